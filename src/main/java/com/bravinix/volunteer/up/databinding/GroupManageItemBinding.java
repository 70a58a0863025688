/*
 * Shows one GroupMember in a group-management row: the group image, group name, a role label with
 * a role sign, and a formatted join date. setItem registers the item for property callbacks, sets
 * dirty bit 0x1 and requests a rebind. onChangeItem maps each changed property id to its own bit.
 * executeBindings reads and clears the bit mask under the lock, recomputes only the values whose
 * bits are set, then pushes them to the views. Every view mask also contains 0x1 (item replaced)
 * and 0x20 (invalidate all), so either of those refreshes every view. Instances come from the
 * static inflate and bind methods.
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
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class GroupManageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * arrowBtn has no bound expression and is found by its id, into slot 6. The bound views fill
     * slots 0 to 5 of the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.arrowBtn, 6);
    }

    // views
    public final ImageView arrowBtn;
    public final ShapedImageView groupHeadIV;
    public final CustomTextView groupNameTV;
    public final CustomTextView joinTimeTV;
    public final AppCompatImageView memberRolesSignTV;
    public final CustomTextView memberRolesTV;
    private final LinearLayout mboundView0;
    // variables
    private GroupMember mItem;
    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public GroupManageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1);
        // 7 is the slot count, covering indices 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.arrowBtn = (ImageView) bindings[6];
        this.groupHeadIV = (ShapedImageView) bindings[2];
        this.groupHeadIV.setTag(null);
        this.groupNameTV = (CustomTextView) bindings[3];
        this.groupNameTV.setTag(null);
        this.joinTimeTV = (CustomTextView) bindings[5];
        this.joinTimeTV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberRolesSignTV = (AppCompatImageView) bindings[1];
        this.memberRolesSignTV.setTag(null);
        this.memberRolesTV = (CustomTextView) bindings[4];
        this.memberRolesTV.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit, and each view mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means a bind has been requested but has not run yet.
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
            // 107 is the item variable id. Any other id returns false, telling the caller this
            // layout has no such variable.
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
        // Moves the slot-0 property listener from the previous item to this one, or drops it for
        // null. Later property changes then arrive in onFieldChange with localFieldId 0.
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
        // Field id 0 means every property changed and is treated like a new item. The other ids
        // each set one bit: 59 the join date (0x10), 85 the group image (0x4), 87 the group name
        // (0x8) and 176 the role (0x2). Returning true asks for a rebind; an unknown id returns
        // false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 87) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy, then clear, inside the lock. A change that lands while binding runs sets a
            // fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String roleText = null;
        String itemCreateTime = null;
        int roleSignVisibility = 0;
        GroupMember item = mItem;
        String itemGroupName = null;
        String itemGroupLog = null;
        int itemRole = 0;
        String joinDateText = null;

        // 0x3f covers all six bits. If none is set, every local keeps its default and nothing
        // below is applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null item leaves createTime null, and that null still goes through getDate and
                // into the join_date text.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }
                // read StringXmlFormat.getDate(item.createTime)
                String formattedDate = StringXmlFormat.getDate(itemCreateTime);
                joinDateText = joinTimeTV.getResources().getString(R.string.join_date, formattedDate);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (item != null) {
                    // read item.groupLog
                    itemGroupLog = item.getGroupLog();
                }
            }
            // With a null item the role stays 0, so the sign is hidden. For example, role 2 gives
            // hasRole true and a VISIBLE sign, while role 0 or below gives INVISIBLE, which keeps
            // the sign's space in the row.
            if ((dirtyFlags & 0x23L) != 0) {
                if (item != null) {
                    // read item.role
                    itemRole = item.getRole();
                }
                // read StringXmlFormat.personRoleString(item.role)
                String roleName = StringXmlFormat.personRoleString(itemRole);
                // read (item.role) > (0)
                boolean hasRole = itemRole > 0;

                if ((dirtyFlags & 0x23L) != 0) {
                    if (hasRole) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                roleText = memberRolesTV.getResources().getString(R.string.person_role, roleName);
                roleSignVisibility = hasRole ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // In the apply phase, each view is written under the same mask that computed its value, so
        // views whose inputs did not change keep their current content.
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindings.loadHeadImage(this.groupHeadIV, itemGroupLog);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameTV, itemGroupName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.joinTimeTV, joinDateText);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.memberRolesSignTV.setVisibility(roleSignVisibility);
            // personRole receives the same role value that decided the visibility just above.
            ImageViewBindings.personRole(this.memberRolesSignTV, itemRole);
            TextViewBindingAdapter.setText(this.memberRolesTV, roleText);
        }
    }

    public static GroupManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GroupManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates group_manage_item through DataBindingUtil, which returns the binding object for
        // that layout.
        return (GroupManageItemBinding)DataBindingUtil.inflate(inflater, com.bravinix.volunteer.up.R.layout.group_manage_item, root, attachToRoot, bindingComponent);
    }

    public static GroupManageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GroupManageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.group_manage_item, null, false), bindingComponent);
    }

    public static GroupManageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GroupManageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/group_manage_item_0. A view inflated from any other
        // layout throws instead of being bound.
        if (!"layout/group_manage_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupManageItemBinding(bindingComponent, view);
    }
}
