/*
 * Shows one ActivitySign record in a list row. mboundView1 gets activityName, mboundView3 gets the
 * times value formatted by StringXmlFormat.minByHourWithLeftPlace, and timeTV gets the start and
 * end dates combined by StringXmlFormat.getShowTime. Setting the item, or a property change
 * reported by the observable item, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads only the properties those bits cover. Because the two dates feed one text, a change
 * to either date rereads both.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemPersonWelfareRecordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linear is found by id at slot 4; no value is bound to it.
        sViewsWithIds.put(com.bravinix.volunteer.up.R.id.linear, 4);
    }

    /**
     * Bits: 0x1 the whole item, 0x2 activityName, 0x4 and 0x8 the two date properties, 0x10 times,
     * and 0x20 full invalidation. The value -1 marks all dirty until the first bind.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.LinearLayout linear;
    private final android.widget.LinearLayout mboundView0;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView1;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView3;
    public final com.bravinix.unicorn.views.config.CustomTextView timeTV;
    private com.bravinix.unicorn.entity.ActivitySign mItem;

    public ItemPersonWelfareRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 3 are the root and the three bound text views, located by their tags. Slot 4
        // is linear.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linear = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.timeTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of 0x31, 0x23 and 0x2d, so all three texts are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 107 matches the id setItem notifies. A value that is not an ActivitySign throws a
            // ClassCastException.
            case 107 :
                setItem((com.bravinix.unicorn.entity.ActivitySign) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setItem(com.bravinix.unicorn.entity.ActivitySign item) {
        // Moves the change listener from the old item to the new one under local field 0.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        // Only schedules the bind; views change when executeBindings runs.
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.ActivitySign getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.bravinix.unicorn.entity.ActivitySign) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.bravinix.unicorn.entity.ActivitySign item, int fieldId) {
        // Example: property 19 sets 0x4. Then 0x2d & 0x4 is nonzero, so both dates are reread and
        // timeTV is reset. Meanwhile 0x31 & 0x4 and 0x23 & 0x4 are zero, so the other two views
        // are left alone.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // one of the activity dates
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // activityName
            case 13: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // one of the activity dates
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // times
            case 199: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Property ids not listed return false and mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared in one locked step, so changes during the view updates schedule
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String showTimeItemActivityDates = null;
        com.bravinix.unicorn.entity.ActivitySign item = mItem;
        int androidxdatabindingViewDataBindingSafeUnboxItemTimes = 0;
        java.lang.String itemActivityName = null;
        java.lang.String itemActivityEndDate = null;
        java.lang.String minByHourItemTimes = null;
        java.lang.String itemActivityStartDate = null;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.times
                    androidxdatabindingViewDataBindingSafeUnboxItemTimes = item.getTimes();
                }
                // Called even without an item, in which case it receives 0.
                minByHourItemTimes = com.bravinix.unicorn.binding.StringXmlFormat.minByHourWithLeftPlace(androidxdatabindingViewDataBindingSafeUnboxItemTimes);
            }
            if ((dirtyFlags & 0x23L) != 0 && item != null) {
                // read item.activityName
                itemActivityName = item.getActivityName();
            }
            // 0x2d joins both date bits with the whole-item and invalidation bits, because
            // getShowTime needs the start and end together.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (item != null) {
                    // read item.activityStartDate
                    itemActivityStartDate = item.getActivityStartDate();
                    // read item.activityEndDate
                    itemActivityEndDate = item.getActivityEndDate();
                }
                // With no item, both arguments are null.
                showTimeItemActivityDates = com.bravinix.unicorn.binding.StringXmlFormat.getShowTime(itemActivityStartDate,
                        itemActivityEndDate);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemActivityName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, minByHourItemTimes);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, showTimeItemActivityDates);
        }
    }
    public static ItemPersonWelfareRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonWelfareRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast matches because DataBindingUtil creates the binding class tied to this layout.
        return (ItemPersonWelfareRecordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.item_person_welfare_record, root, attachToRoot, bindingComponent);
    }
    public static ItemPersonWelfareRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonWelfareRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, which checks the root tag.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.item_person_welfare_record, null, false), bindingComponent);
    }
    public static ItemPersonWelfareRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonWelfareRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without the item_person_welfare_record tag causes a RuntimeException that names
        // the tag it has.
        if (!"layout/item_person_welfare_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonWelfareRecordBinding(bindingComponent, view);
    }
}
