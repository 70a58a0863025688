/*
 * Shows one GroupMember in a member-management row: real name, nickname, remark text, activity
 * count, volunteer time, latest join date, and an admin sign driven by role. setItem observes the
 * item through slot 0 and marks bit 0x1. onChangeItem turns each property id into its own bit.
 * executeBindings reads and clears the mask under the lock, rebuilds only the texts whose bits are
 * set, then writes them to the matching views. Bits 0x1 (item replaced) and 0x100 (invalidate all)
 * are in every view mask, so either refreshes the whole row. Instances come from the static
 * inflate and bind methods.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.GroupMember;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class GroupManageMemberItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // arrowBtn has no bound expression and is found by id, into slot 8. Slot 0 is the root and
        // slots 1 to 7 hold the bound views.
        sViewsWithIds.put(R.id.arrowBtn, 8);
    }

    // views
    public final CustomTextView activityNumTV;
    public final AppCompatImageView adminSignIV;
    public final ImageView arrowBtn;
    public final CustomTextView demoTV;
    private final LinearLayout mboundView0;
    public final CustomTextView nickNameTV;
    public final CustomTextView realNameTV;
    public final CustomTextView recentJoinActivityTV;
    public final CustomTextView welfareTimeTV;
    // variables
    private GroupMember mItem;
    /**
     * All bits are set at construction until invalidateAll narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;

    public GroupManageMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observed-field slot, which setItem uses for the item.
        super(bindingComponent, root, 1);
        // 9 slots, for indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityNumTV = (CustomTextView) bindings[4];
        this.activityNumTV.setTag(null);
        this.adminSignIV = (AppCompatImageView) bindings[7];
        this.adminSignIV.setTag(null);
        this.arrowBtn = (ImageView) bindings[8];
        this.demoTV = (CustomTextView) bindings[3];
        this.demoTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameTV = (CustomTextView) bindings[2];
        this.nickNameTV.setTag(null);
        this.realNameTV = (CustomTextView) bindings[1];
        this.realNameTV.setTag(null);
        this.recentJoinActivityTV = (CustomTextView) bindings[6];
        this.recentJoinActivityTV.setTag(null);
        this.welfareTimeTV = (CustomTextView) bindings[5];
        this.welfareTimeTV.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the invalidate-all bit; it sits in each of the seven masks tested in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means a bind has been requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 107 is the item variable. Other ids return false so the caller knows this layout
            // does not declare them.
            case 107:
                setItem((GroupMember) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(GroupMember item) {
        // Re-points the slot-0 listener from the old item to the new one, or removes it for null,
        // so property changes come back through onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public GroupMember getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((GroupMember) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(GroupMember item, int fieldId) {
        // Field id 0 means every property changed and counts as a new item. The others map
        // one-to-one: 167 real name 0x2, 140 nickname 0x4, 68 remark 0x8, 23 activity count 0x10,
        // 199 time 0x20, 113 last join day 0x40, and 176 role 0x80. True requests a rebind; an
        // unknown id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass stay pending for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityNumText = null;
        String welfareTimeText = null;
        String recentJoinActivityText = null;
        GroupMember item = mItem;
        int adminSignVisibility = 0;
        String itemLastJoinDay = null;
        String nickNameText = null;
        int itemRole = 0;
        int itemActivitys = 0;
        int itemTimes = 0;
        String itemNickName = null;
        String itemDemo = null;
        String demoText = null;
        String itemRealName = null;

        // 0x1ff is every data bit plus invalidate-all. With none set, the locals keep their
        // defaults and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x111L) != 0) {
                // A null item leaves the count at 0, so the text is sum_activity formatted with 0.
                // The int is boxed so it can pass as a format argument.
                if (item != null) {
                    // read item.activitys
                    itemActivitys = item.getActivitys();
                }
                activityNumText = activityNumTV.getResources().getString(R.string.sum_activity, Integer.valueOf(itemActivitys));
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // lastJoinDay stays null for a null item, and that null is still passed to getDate
                // before last_join_date is formatted.
                if (item != null) {
                    // read item.lastJoinDay
                    itemLastJoinDay = item.getLastJoinDay();
                }
                // read StringXmlFormat.getDate(item.lastJoinDay)
                String formattedDate = StringXmlFormat.getDate(itemLastJoinDay);
                recentJoinActivityText = recentJoinActivityTV.getResources().getString(R.string.last_join_date, formattedDate);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // role defaults to 0, so a null item hides the admin sign. For example, role 1
                // gives VISIBLE, while role 0 or negative gives INVISIBLE, which keeps the sign's
                // space.
                if (item != null) {
                    // read item.role
                    itemRole = item.getRole();
                }
                // read item.role > 0
                boolean hasRole = itemRole > 0;

                if ((dirtyFlags & 0x181L) != 0) {
                    if (hasRole) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                adminSignVisibility = hasRole ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // times stays 0 for a null item. minByHour turns the value into the text placed
                // into time_vol.
                if (item != null) {
                    // read item.times
                    itemTimes = item.getTimes();
                }
                // read StringXmlFormat.minByHour(item.times)
                String formattedHours = StringXmlFormat.minByHour(itemTimes);
                welfareTimeText = welfareTimeTV.getResources().getString(R.string.time_vol, formattedHours);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // The nickname, possibly null, is placed into the nickName format string rather
                // than shown bare.
                if (item != null) {
                    // read item.nickName
                    itemNickName = item.getNickName();
                }
                nickNameText = nickNameTV.getResources().getString(R.string.nickName, itemNickName);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                // The remark goes through getDemo, and the result is shown as is, with no format
                // string.
                if (item != null) {
                    // read item.demo
                    itemDemo = item.getDemo();
                }
                // read StringXmlFormat.getDemo(item.demo)
                demoText = StringXmlFormat.getDemo(itemDemo);
            }
            // The real name is passed to realNameTV without any formatting; a null item gives null
            // text.
            if ((dirtyFlags & 0x103L) != 0) {
                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                }
            }
        }
        // In the apply phase, each view is written only under the mask that computed its value, so
        // views whose inputs did not change keep their content.
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.activityNumTV, activityNumText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Visibility is set first, then personRole is given the same role that decided it.
            this.adminSignIV.setVisibility(adminSignVisibility);
            ImageViewBindings.personRole(this.adminSignIV, itemRole);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.demoTV, demoText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameTV, nickNameText);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.realNameTV, itemRealName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.recentJoinActivityTV, recentJoinActivityText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.welfareTimeTV, welfareTimeText);
        }
    }

    public static GroupManageMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GroupManageMemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates group_manage_member_item through DataBindingUtil, which returns this layout's
        // binding.
        return (GroupManageMemberItemBinding)DataBindingUtil.inflate(inflater, com.bravinix.volunteer.up.R.layout.group_manage_member_item, root, attachToRoot, bindingComponent);
    }

    public static GroupManageMemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GroupManageMemberItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.group_manage_member_item, null, false), bindingComponent);
    }

    public static GroupManageMemberItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupManageMemberItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/group_manage_member_item_0. Any other view throws
        // rather than being bound.
        if (!"layout/group_manage_member_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupManageMemberItemBinding(bindingComponent, view);
    }
}
