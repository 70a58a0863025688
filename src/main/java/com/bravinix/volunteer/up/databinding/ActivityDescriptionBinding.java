/*
 * Binds the activity_description layout, whose only mapped view is its root LinearLayout. The
 * constructor maps the tree into a one-slot array, and every static inflate and bind overload ends
 * in that constructor. setVariable accepts one variable id and rejects the rest. The dirty flag,
 * guarded by the instance lock, only records whether a rebind is pending, and executeBindings
 * clears it without updating any view.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.ui.personal.DescriptionActivity;
import com.bravinix.volunteer.up.R;

public class ActivityDescriptionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout gets a field of its own; only the root is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at construction, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding just the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0x1 here; hasPendingBindings only tests for nonzero, so either value
            // marks a rebind as pending.
            mDirtyFlags = 0x2L;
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
        // Starts true, so the one recognised id falls through to return true, and only the default
        // case resets it.
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // the activity variable is accepted but not bound
                break;
            default:
                // Any id other than 2 is reported as not belonging to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(DescriptionActivity activity) {
    }
    public DescriptionActivity getActivity() {
        return null;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so hasPendingBindings turns false; no view depends
            // on them.
            mDirtyFlags = 0;
        }
    }

    public static ActivityDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated view.
        return DataBindingUtil.<ActivityDescriptionBinding>inflate(inflater, R.layout.activity_description, root, attachToRoot, bindingComponent);
    }

    public static ActivityDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDescriptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind before the binding is built.
        return bind(inflater.inflate(R.layout.activity_description, null, false), bindingComponent);
    }

    public static ActivityDescriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDescriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_description carries this tag; any other view, or a null tag,
        // raises a RuntimeException naming the tag found.
        if (!"layout/activity_description_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDescriptionBinding(bindingComponent, view);
    }
}
