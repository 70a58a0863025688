/*
 * Binds one GroupActivity to the views of the activity_manage_item layout. It fills in the status
 * text and background, the creator's head image, the name, the time range, the apply and attend
 * counts, and whether the sign icon is visible. Calling setItem, or a change notice from the
 * registered item, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * those bits under the lock, clears them, and writes only the views whose mask overlaps them.
 * Instances come from the inflate overloads or from bind, which first checks the root view's tag.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.GroupActivity;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityManageItemBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found through this table; contentLL
     * lands in slot 8 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLL, 8);
    }
    // views
    public final CustomTextView activityApplyTV;
    public final CustomTextView activityFinishTV;
    public final ShapedImageView activityHeadIV;
    public final CustomTextView activityNameTV;
    public final AppCompatImageView activitySignIV;
    public final CustomTextView activityStartSignTV;
    public final CustomTextView activityTimeTV;
    public final LinearLayout contentLL;
    private final RelativeLayout rootLayout;
    // variables
    private GroupActivity mItem;

    public ActivityManageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; the only one is the item, which setItem
        // registers in slot 0.
        super(bindingComponent, root, 1);
        // Nine slots: indices 0 to 7 are bound views found by their tags, and index 8 is contentLL
        // found by id, which is why it is the one view not given setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityApplyTV = (CustomTextView) bindings[5];
        this.activityApplyTV.setTag(null);
        this.activityFinishTV = (CustomTextView) bindings[6];
        this.activityFinishTV.setTag(null);
        this.activityHeadIV = (ShapedImageView) bindings[1];
        this.activityHeadIV.setTag(null);
        this.activityNameTV = (CustomTextView) bindings[2];
        this.activityNameTV.setTag(null);
        this.activitySignIV = (AppCompatImageView) bindings[7];
        this.activitySignIV.setTag(null);
        this.activityStartSignTV = (CustomTextView) bindings[4];
        this.activityStartSignTV.setTag(null);
        this.activityTimeTV = (CustomTextView) bindings[3];
        this.activityTimeTV.setTag(null);
        this.contentLL = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces any pending bits; 0x200 is part of
                // every mask in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view has not yet caught up with its data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 107 is the same id that setItem passes to notifyPropertyChanged; any other id
            // returns false, telling the caller this binding has no such variable.
            case 107 :
                setItem((GroupActivity) variable);
                return true;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GroupActivity Item) {
        // Slot 0 moves the change listener from the previous item to the new one, and
        // onFieldChange sends that slot's events to onChangeItem. A null item is allowed, and
        // executeBindings then falls back to zero counts and null strings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the item refreshes all views, not just the
            // ones whose values differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public GroupActivity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GroupActivity) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the item into one dirty bit, for example id 30 sets 0x80, which
     * under mask 0x281 rewrites only activityFinishTV. Id 0 sets 0x1 and so refreshes everything.
     * An unknown id marks nothing and returns false, so no rebind is caused.
     */
    private boolean onChangeItem(GroupActivity Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 30: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 136: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 176: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 189: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int roleVisibility = 0;
        Spannable showMyActivityStatusActStatus__ = null;
        int actStatus5 = 0;
        String activityApplyTVResourcesGetStringRAppApplyApplys_Applys1 = null;
        Drawable showActivityStatusBgActStatus2 = null;
        int applys3 = 0;
        String creatUserHead = null;
        String name = null;
        String startTime2 = null;
        String endtime = null;
        String activityFinishTVResourcesGetStringRAppAttendAttends_Attends0 = null;
        int attends6 = 0;
        String showTimeNoSpaceStartTime_Endtime4 = null;
        GroupActivity item = mItem;
        int role4 = 0;
        
        // 0x3ff covers every bit from 0x1 to 0x200, so nothing is computed when no tracked bit is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                // With a null item actStatus stays 0, and the status text and background are still
                // computed from that 0.
                if (item != null) {
                    actStatus5 = item.getActStatus();
                }
                // The status text and the root background both come from actStatus, so both share
                // mask 0x203 and always change together.
                showMyActivityStatusActStatus__ = StringXmlFormat.showMyActivityStatus(actStatus5);
                showActivityStatusBgActStatus2 = StringXmlFormat.showActivityStatusBg(actStatus5);
            }
            if ((dirtyFlags & 0x231L) != 0) {
                if (item != null) {
                    endtime = item.getEndTime();
                    startTime2 = item.getStartTime();
                }
                // Start and end time are formatted into one string, so a change to either bit,
                // 0x10 or 0x20, reformats both.
                showTimeNoSpaceStartTime_Endtime4 = StringXmlFormat.getShowTimeNoSpace(startTime2, endtime);
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (item != null) {
                    attends6 = item.getAttends();
                }
                // The count is passed as the format argument of R.string.attend; an attends of 12
                // fills 12 into that resource's placeholder.
                activityFinishTVResourcesGetStringRAppAttendAttends_Attends0 = activityFinishTV.getResources().getString(R.string.attend, attends6);
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (item != null) {
                    applys3 = item.getApplys();
                }
                // Same pattern as the attend text, using the applys count and R.string.apply.
                activityApplyTVResourcesGetStringRAppApplyApplys_Applys1 = activityApplyTV.getResources().getString(R.string.apply, applys3);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (item != null) {
                    name = item.getName();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (item != null) {
                    role4 = item.getRole();
                }
                // Any role of 0 or below, including the default 0 for a null item, hides the icon.
                boolean roleGreaterThan05 = role4 > 0;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (roleGreaterThan05) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // the sign icon is shown only for users holding a role
                roleVisibility = roleGreaterThan05 ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (item != null) {
                    creatUserHead = item.getCreateUserHead();
                }
            }
        }
    
        // Each view write uses the same mask as the step that computed its value, so a view is
        // written only in a pass where its value was actually worked out.
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.activityApplyTV, activityApplyTVResourcesGetStringRAppApplyApplys_Applys1);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The head image is loaded through ImageViewBindings, with null passed when there is
            // no item.
            ImageViewBindings.loadHeadImage(this.activityHeadIV, creatUserHead);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.activityNameTV, name);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.activitySignIV.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.activityStartSignTV, showMyActivityStatusActStatus__);
            // The background goes on the root RelativeLayout, so the whole row takes the status
            // colour.
            ViewBindingAdapter.setBackground(this.rootLayout, showActivityStatusBgActStatus2);
        }
        if ((dirtyFlags & 0x231L) != 0) {
            TextViewBindingAdapter.setText(this.activityTimeTV, showTimeNoSpaceStartTime_Endtime4);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.activityFinishTV, activityFinishTVResourcesGetStringRAppAttendAttends_Attends0);
        }
    }

    public static ActivityManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityManageItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manage_item, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityManageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_manage_item, null, false), bindingComponent);
    }

    public static ActivityManageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws
        // instead of being cast into the wrong binding.
        if (!"layout/activity_manage_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: item.actStatus
        0x4L: item.createUserHead
        0x8L: item.name
        0x10L, 0x20L: item start and end time
        0x40L: item.applys
        0x80L: item.attends
        0x100L: item.role
        0x200L: invalidate all
    flag mapping end*/
}
