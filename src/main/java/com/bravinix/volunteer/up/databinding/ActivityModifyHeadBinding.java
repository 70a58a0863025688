/*
 * Binds the modify-head layout, which declares no variables and no expressions, so only the root
 * LinearLayout is tracked. The dirty mask still runs the usual cycle: invalidateAll sets it and
 * executeBindings clears it. The static inflate and bind methods verify the layout tag before
 * constructing.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.volunteer.up.R;

public class ActivityModifyHeadBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // runtime
    private long mDirtyFlags = -1;
    public ActivityModifyHeadBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in the layout is observed.
        super(bindingComponent, root, 0);
        // One slot, holding the root view at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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

    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist, so every id returns false and the object is ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views, but clearing the mask is still needed so
        // hasPendingBindings reports false after the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyHeadBinding)DataBindingUtil.<ActivityModifyHeadBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_modify_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_modify_head, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the activity_modify_head layout tag raises a RuntimeException.
        if (!"layout/activity_modify_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyHeadBinding(bindingComponent, view);
    }
}
