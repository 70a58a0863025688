/*
 * Attaches the data binding runtime to a fragment_blank view tree whose only mapped view is the
 * root frame. Callers reach the constructor through inflate or bind, which confirm that the root
 * carries the fragment_blank layout tag. Construction then schedules one pass, and because no
 * variable exists, that pass only resets the dirty word.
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

import com.bravinix.volunteer.up.R;

/**
 * Binding for fragment_blank, which no screen inflates: only the root, with no variables.
 */
public class FragmentBlankBinding extends ViewDataBinding {

    /**
     * Null tables tell mapBindings there is nothing to look up beyond the root: no includes and no
     * children with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 is the full rebind; there are no variables. All bits are set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBlankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is requested, and slot 0 receives the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // With the marker tag removed, calling bind on this root again throws rather than creating
        // a second binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the construction value -1 with the single full-rebind bit, then asks the
            // runtime to run executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset share the lock that invalidateAll uses, so no bit set
            // during a pass is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static FragmentBlankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBlankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding for
        // it.
        return DataBindingUtil.<FragmentBlankBinding>inflate(inflater, R.layout.fragment_blank, root, attachToRoot, bindingComponent);
    }

    public static FragmentBlankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBlankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The tree is inflated detached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_blank, null, false), bindingComponent);
    }

    public static FragmentBlankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBlankBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal must match the tag the layout root carries; anything else, including a null
        // tag, raises a RuntimeException that names the tag found.
        if (!"layout/fragment_blank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBlankBinding(bindingComponent, view);
    }
}
