/*
 * Gives typed access to the views of the activity_compensation layout. Every static inflate and
 * bind overload ends in the constructor, which walks the inflated tree once and keeps each view
 * that has an id in a public field. The layout declares no variables or observable fields, so the
 * dirty-flag methods only record whether a rebind is pending, and executeBindings clears that
 * record without touching any view. The flag is read and written under the instance lock, because
 * requestRebind can run executeBindings on a later frame.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

public class ActivityCompensationBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the eight ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_insurance_date_select_date, 1);
        sViewsWithIds.put(R.id.ll_insurance_date_select_date, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.selectDateTV, 4);
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.textView5, 6);
        sViewsWithIds.put(R.id.tv_registry_sex, 7);
        sViewsWithIds.put(R.id.TextView02, 8);
    }

    // views
    public final TextView TextView02;
    public final FrameLayout flInsuranceDateSelectDate;
    public final LinearLayout llInsuranceDateSelectDate;
    public final TextView selectDateTV;
    public final TextView textView1;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView tvRegistrySex;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityCompensationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the root in slot 0 plus the eight id'd views in slots 1 to 8; each field below
        // casts the view found in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.TextView02 = (TextView) bindings[8];
        this.flInsuranceDateSelectDate = (FrameLayout) bindings[1];
        this.llInsuranceDateSelectDate = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping; setRootTag then attaches this binding
        // to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.selectDateTV = (TextView) bindings[4];
        this.textView1 = (TextView) bindings[3];
        this.textView4 = (TextView) bindings[5];
        this.textView5 = (TextView) bindings[6];
        this.tvRegistrySex = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this layout uses; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        boolean variableSet = false;
        // No variable id matches, so the result is false for every id, telling the caller that the
        // variable is not part of this layout.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
            // invalidation is either taken here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityCompensationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params and, when attachToRoot is true, also receives the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompensationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCompensationBinding>inflate(inflater, R.layout.activity_compensation, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompensationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompensationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_compensation, null, false), bindingComponent);
    }

    public static ActivityCompensationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompensationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_compensation carries this tag; any other view, including one
        // with a null tag, makes equals return false and raises a RuntimeException naming the tag
        // found.
        if (!"layout/activity_compensation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompensationBinding(bindingComponent, view);
    }
}
