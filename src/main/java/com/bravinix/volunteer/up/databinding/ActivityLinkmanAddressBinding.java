/*
 * Exposes the views of the contact address layout as fields: an EditText, two TextView labels, two
 * TextViews at slots 4 and 5, three WheelViews and their containers. The constructor finds all ten
 * views once. No data variables exist, so this class never writes to any view: setVariable rejects
 * every id and executeBindings only clears the dirty flags. The static inflate and bind methods
 * create instances after checking the root tag.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bravinix.volunteer.up.R;

public class ActivityLinkmanAddressBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * All nine ids map to slots 1 to 9; slot 0 is the root, which mapBindings finds by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputAddressET, 1);
        sViewsWithIds.put(R.id.selectResultTV, 2);
        sViewsWithIds.put(R.id.relativeLayoutTitle, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.linearLayoutContent, 6);
        sViewsWithIds.put(R.id.id_province, 7);
        sViewsWithIds.put(R.id.id_city, 8);
        sViewsWithIds.put(R.id.id_district, 9);
    }

    // views
    public final com.bravinix.unicorn.datepicker.wheel.WheelView idCity;
    public final com.bravinix.unicorn.datepicker.wheel.WheelView idDistrict;
    public final com.bravinix.unicorn.datepicker.wheel.WheelView idProvince;
    public final android.widget.EditText inputAddressET;
    public final android.widget.LinearLayout linearLayoutContent;
    /**
     * Private root view, and the only view whose tag is cleared after lookup.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout relativeLayoutTitle;
    public final android.widget.TextView selectResultTV;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvConfirm;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityLinkmanAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since no observable variable is bound.
        super(bindingComponent, root, 0);
        // Collects the ten views into an array indexed as in sViewsWithIds, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.idCity = (com.bravinix.unicorn.datepicker.wheel.WheelView) bindings[8];
        this.idDistrict = (com.bravinix.unicorn.datepicker.wheel.WheelView) bindings[9];
        this.idProvince = (com.bravinix.unicorn.datepicker.wheel.WheelView) bindings[7];
        this.inputAddressET = (android.widget.EditText) bindings[1];
        this.linearLayoutContent = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayoutTitle = (android.widget.RelativeLayout) bindings[3];
        this.selectResultTV = (android.widget.TextView) bindings[2];
        this.tvCancel = (android.widget.TextView) bindings[5];
        this.tvConfirm = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it does nothing beyond making one executeBindings pass
                // run.
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts no variables: every id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags so hasPendingBindings turns false; no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityLinkmanAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinkmanAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLinkmanAddressBinding)android.databinding.DataBindingUtil.<ActivityLinkmanAddressBinding>inflate(inflater, R.layout.activity_linkman_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityLinkmanAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and goes through bind, so the root tag is checked.
     */
    public static ActivityLinkmanAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_linkman_address, null, false), bindingComponent);
    }
    public static ActivityLinkmanAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLinkmanAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws if the view does not carry this layout's root tag, which also rejects a view from
        // another layout.
        if (!"layout/activity_linkman_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinkmanAddressBinding(bindingComponent, view);
    }
}
