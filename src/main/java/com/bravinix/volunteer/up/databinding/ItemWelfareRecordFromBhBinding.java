/*
 * Pushes the fields of one ClaimFromBH into a row of text views: the activity name, a start–end
 * time string, formatted service hours and a converted claim status, and it also hands the whole
 * item to ClickIntoItemBindings.verify on the status button. setItemBH stores the item, observes
 * it under local id 0 and sets dirty bit 0x1. Later property changes reach onChangeItemBH through
 * onFieldChange and set narrower bits. executeBindings takes and clears the bits under the lock,
 * then recomputes and writes only the views whose mask intersects them. The static inflate and
 * bind methods build the object from a view carrying this layout's tag.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.volunteer.up.R;

public class ItemWelfareRecordFromBhBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag fill slots 5 and 6 of the array built in the
     * constructor; nothing in this class writes data to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.checkStatusBtn, 6);
    }
    // views
    public final com.bravinix.unicorn.views.config.CustomTextView checkStatusBtn;
    public final com.bravinix.unicorn.views.config.CustomTextView compensationStatusBtn;
    public final android.widget.LinearLayout linear;
    /**
     * The root and two text views used only inside this class: mboundView1 shows the activity name
     * and mboundView3 the formatted service hours.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView1;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView3;
    public final com.bravinix.unicorn.views.config.CustomTextView timeTV;
    // variables
    private com.bravinix.unicorn.entity.ClaimFromBH mItemBH;

    public ItemWelfareRecordFromBhBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; only the item, registered as slot 0 in
        // setItemBH, is watched.
        super(bindingComponent, root, 1);
        // Resolves the layout into seven slots: 0–4 are tagged bound views and 5–6 come from
        // sViewsWithIds, and the casts below depend on that exact order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkStatusBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.compensationStatusBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        // Each bound view has its tag cleared once found; checkStatusBtn and linear are looked up
        // by id only and are left untouched.
        this.compensationStatusBtn.setTag(null);
        this.linear = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.timeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.timeTV.setTag(null);
        setRootTag(root);
        // Starts with bit 0x40 alone, which is in every mask of executeBindings, so the first pass
        // writes all views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from property changes that executeBindings
        // has not yet applied.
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
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was ignored.
        if (108 == variableId) {
            setItemBH((com.bravinix.unicorn.entity.ClaimFromBH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBH(com.bravinix.unicorn.entity.ClaimFromBH itemBH) {
        // Moves observation in slot 0 to the new item, so property changes of that item now arrive
        // in onFieldChange and those of the previous one no longer do.
        updateRegistration(0, itemBH);
        this.mItemBH = itemBH;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so setting a new item refreshes
            // all views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.ClaimFromBH getItemBH() {
        return mItemBH;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBH((com.bravinix.unicorn.entity.ClaimFromBH) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the item to its own dirty bit so only the dependent views
     * are rewritten; an unknown id returns false and triggers no rebind. Example: id 180 sets
     * 0x10, which only the mask 0x51 contains, so only mboundView3 is reformatted.
     */
    private boolean onChangeItemBH(com.bravinix.unicorn.entity.ClaimFromBH itemBH, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving while views are being
            // written sets fresh bits and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBHServiceHours = null;
        com.bravinix.unicorn.entity.ClaimFromBH itemBH = mItemBH;
        java.lang.String itemBHActivityEndPeriod = null;
        java.lang.String itemBHActivityStartPeriod = null;
        java.lang.String itemBHInsuranceTimes = null;
        java.lang.String itemBHClaimStatus = null;
        java.lang.String itemBHActivityName = null;
        java.lang.String itemBHShowTime = null;
        java.lang.String itemBHClaimStatusShow = null;

        // 0x7f covers all seven bits, so any pending change enters the compute phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x51 is the item bit 0x1, property bit 0x10 or the full-invalidate bit 0x40.
            if ((dirtyFlags & 0x51L) != 0) {

                    // With no item the hours stay null, yet the string resource is still formatted
                    // with that null argument.
                    if (itemBH != null) {
                        // read ItemBH.serviceHours
                        itemBHServiceHours = itemBH.getServiceHours();
                    }
                    // read @string/insuranceTimes(ItemBH.serviceHours)
                    itemBHInsuranceTimes = mboundView3.getResources().getString(R.string.insuranceTimes, itemBHServiceHours);
            }
            // Both period bits, 0x4 and 0x8, share this block because getShowTimeBH combines start
            // and end into one string, so either change forces both reads.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (itemBH != null) {
                        // read ItemBH.activityEndPeriod
                        itemBHActivityEndPeriod = itemBH.getActivityEndPeriod();
                        // read ItemBH.activityStartPeriod
                        itemBHActivityStartPeriod = itemBH.getActivityStartPeriod();
                    }
                    // read StringXmlFormat.getShowTimeBH(ItemBH.activityStartPeriod, ItemBH.activityEndPeriod)
                    itemBHShowTime = StringXmlFormat.getShowTimeBH(itemBHActivityStartPeriod, itemBHActivityEndPeriod);
            }
            // 0x61 is the item, bit 0x20 or a full invalidate; the raw status is converted by
            // claimStatusShow before it is displayed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemBH != null) {
                        // read ItemBH.claimStatus
                        itemBHClaimStatus = itemBH.getClaimStatus();
                    }
                    // read StringXmlFormat.claimStatusShow(ItemBH.claimStatus)
                    itemBHClaimStatusShow = StringXmlFormat.claimStatusShow(itemBHClaimStatus);
            }
            // Unlike the other blocks this one skips the read entirely for a null item, so the
            // name stays null and the setText below blanks that view.
            if ((dirtyFlags & 0x43L) != 0 && itemBH != null) {
                    // read ItemBH.activityName
                    itemBHActivityName = itemBH.getActivityName();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.compensationStatusBtn, itemBHClaimStatusShow);
        }
        // verify runs again only when the item itself is replaced or all views are invalidated,
        // never on a single property change.
        if ((dirtyFlags & 0x41L) != 0) {

            com.bravinix.unicorn.adapter.binding.ClickIntoItemBindings.verify(this.compensationStatusBtn, itemBH);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBHActivityName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBHInsuranceTimes);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, itemBHShowTime);
        }
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default one.
     */
    public static ItemWelfareRecordFromBhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWelfareRecordFromBhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemWelfareRecordFromBhBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_record_from_bh,
                root, attachToRoot, bindingComponent);
    }

    public static ItemWelfareRecordFromBhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWelfareRecordFromBhBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_welfare_record_from_bh, null, false), bindingComponent);
    }

    public static ItemWelfareRecordFromBhBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemWelfareRecordFromBhBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a different or null tag throws, so a view from
        // another layout cannot be bound here.
        if (!"layout/item_welfare_record_from_bh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfareRecordFromBhBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemBH
        flag 1 (0x2L): ItemBH.activityName
        flag 2 (0x4L), flag 3 (0x8L): ItemBH activity start/end period
        flag 4 (0x10L): ItemBH.serviceHours
        flag 5 (0x20L): ItemBH.claimStatus
        flag 6 (0x40L): null
    flag mapping end*/
}
