/*
 * Fills a list row from an AlreadyGk item. The platform name goes to gkNameTV, the parent code is
 * formatted into the gkCode string resource for gkCodeTV, and StringXmlFormat.getGkStatus turns
 * the numeric status into text for gkStatusTV. setMyItems and property-change callbacks from the
 * observable item only record bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits and updates just the views they cover. The static inflate and bind methods
 * create the binding around the item_org_already_gk view tree.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemOrgAlreadyGkBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linear has an id but no bound value, so it is placed at slot 4 by id rather than by a
        // binding tag.
        sViewsWithIds.put(com.bravinix.volunteer.up.R.id.linear, 4);
    }

    /**
     * Bits: 0x1 the whole item, 0x2 platformName, 0x4 parentCode, 0x8 status, and 0x10 full
     * invalidation. The value -1 marks everything dirty until the first bind.
     */
    private long mDirtyFlags = -1L;
    public final com.bravinix.unicorn.views.config.CustomTextView gkCodeTV;
    public final com.bravinix.unicorn.views.config.CustomTextView gkNameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView gkStatusTV;
    public final android.widget.LinearLayout linear;
    private final android.widget.RelativeLayout mboundView0;
    private com.bravinix.unicorn.entity.AlreadyGk mMyItems;

    public ItemOrgAlreadyGkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: the root at 0, the three text views at 1 to 3 from their tags, and linear at
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gkCodeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.gkCodeTV.setTag(null);
        this.gkNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[1];
        this.gkNameTV.setTag(null);
        this.gkStatusTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.gkStatusTV.setTag(null);
        this.linear = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside each of the masks 0x15, 0x13 and 0x19, so a full invalidation
                // rewrites all three texts.
                mDirtyFlags = 0x10L;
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
            // 135 is the id that setMyItems also passes to notifyPropertyChanged. Other ids return
            // false and leave the binding unchanged.
            case 135 :
                setMyItems((com.bravinix.unicorn.entity.AlreadyGk) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setMyItems(com.bravinix.unicorn.entity.AlreadyGk MyItems) {
        // Registers the new item as observed local field 0 and drops the listener on the old one,
        // so onChangeMyItems hears only from the current item.
        updateRegistration(0, MyItems);
        this.mMyItems = MyItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.AlreadyGk getMyItems() {
        return mMyItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyItems((com.bravinix.unicorn.entity.AlreadyGk) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyItems(com.bravinix.unicorn.entity.AlreadyGk MyItems, int fieldId) {
        // Example: a status change (190) sets 0x8. Then 0x19 & 0x8 is nonzero, but 0x15 & 0x8 and
        // 0x13 & 0x8 are zero, so only gkStatusTV is rewritten.
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // parentCode
            case 151: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // platformName
            case 158: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // status
            case 190: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The snapshot and reset happen under the lock, so bits set during the view updates
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gkCodeMyItemsParentCode = null;
        int androidxdatabindingViewDataBindingSafeUnboxMyItemsStatus = 0;
        com.bravinix.unicorn.entity.AlreadyGk myItems = mMyItems;
        java.lang.String stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxStringXmlFormatGetGkStatusMyItemsStatus = null;
        java.lang.String androidxdatabindingViewDataBindingSafeUnboxMyItemsPlatformName = null;
        java.lang.String myItemsParentCode = null;

        // 0x1f is the union of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (myItems != null) {
                    // read myItems.parentCode
                    myItemsParentCode = myItems.getParentCode();
                }
                // The resource is formatted even when myItems is null, with a null argument. It
                // uses gkCodeTV's resources.
                gkCodeMyItemsParentCode = this.gkCodeTV.getResources().getString(com.bravinix.volunteer.up.R.string.gkCode,
                        myItemsParentCode);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (myItems != null) {
                    // read myItems.status
                    androidxdatabindingViewDataBindingSafeUnboxMyItemsStatus = myItems.getStatus();
                }
                // With no item the status stays 0, and 0 is what getGkStatus receives.
                stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxStringXmlFormatGetGkStatusMyItemsStatus = com.bravinix.unicorn.binding.StringXmlFormat.getGkStatus(androidxdatabindingViewDataBindingSafeUnboxMyItemsStatus);
            }
            // The name is left null when there is no item.
            if ((dirtyFlags & 0x13L) != 0 && myItems != null) {
                // read myItems.platformName
                androidxdatabindingViewDataBindingSafeUnboxMyItemsPlatformName = myItems.getPlatformName();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gkCodeTV, gkCodeMyItemsParentCode);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gkNameTV, androidxdatabindingViewDataBindingSafeUnboxMyItemsPlatformName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gkStatusTV, stringValueOfAndroidxdatabindingViewDataBindingSafeUnboxStringXmlFormatGetGkStatusMyItemsStatus);
        }
    }
    public static ItemOrgAlreadyGkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrgAlreadyGkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast matches because DataBindingUtil picks the binding class tied to
        // item_org_already_gk.
        return (ItemOrgAlreadyGkBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.item_org_already_gk, root, attachToRoot, bindingComponent);
    }
    public static ItemOrgAlreadyGkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrgAlreadyGkBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then validated by bind.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.item_org_already_gk, null, false), bindingComponent);
    }
    public static ItemOrgAlreadyGkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrgAlreadyGkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_org_already_gk is accepted. Anything else throws a
        // RuntimeException that includes the tag found.
        if (!"layout/item_org_already_gk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrgAlreadyGkBinding(bindingComponent, view);
    }
}
