/*
 * Turns an inflated condition-popup layout into typed view fields and provides the static
 * factories that produce it. The id table gives each view a slot in the array that mapBindings
 * fills, and the constructor casts those slots into fields and then marks the binding dirty. The
 * dirty-flag long is shared by invalidateAll, hasPendingBindings and executeBindings under this
 * object's lock. No view takes a value from data, so each binding pass only resets that long.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_sercive_condition, the service-condition popup: its title, close icon and
 * condition list, found by id. The popup inflates the layout directly; there are no variables.
 */
public class ActivitySerciveConditionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is kept for the root,
     * so the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTV, 1);
        sViewsWithIds.put(R.id.closeIV, 2);
        sViewsWithIds.put(R.id.conditionListview, 3);
    }

    // views
    public final ImageView closeIV;
    public final ListView conditionListview;
    private final LinearLayout mboundView0;
    public final TextView nameTV;
    /**
     * Bit 0x1 is the full rebind; there are no variables. All bits are set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySerciveConditionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 covers slot 0 for the root plus slots 1 to 3 from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeIV = (ImageView) bindings[2];
        this.conditionListview = (ListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the root's "layout/activity_sercive_condition_0" marker, which bind checks.
        // Calling bind again on the same root view therefore throws instead of making a second
        // binding.
        this.mboundView0.setTag(null);
        this.nameTV = (TextView) bindings[1];
        setRootTag(root);
        // Replaces the all-ones start value with the single rebind bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The bit is set before the pass is requested, so hasPendingBindings already reports true
        // while the pass waits.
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
            // Copying and zeroing in one locked step means a later invalidateAll sets fresh bits
            // that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivitySerciveConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySerciveConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySerciveConditionBinding>inflate(inflater, R.layout.activity_sercive_condition, root, attachToRoot, bindingComponent);
    }

    public static ActivitySerciveConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached and is then
     * checked by bind.
     */
    public static ActivitySerciveConditionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sercive_condition, null, false), bindingComponent);
    }

    public static ActivitySerciveConditionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySerciveConditionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison starts from the literal, so a view with a null tag fails the check and
        // throws this RuntimeException rather than a NullPointerException.
        if (!"layout/activity_sercive_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySerciveConditionBinding(bindingComponent, view);
    }
}
