/*
 * Gives an activity_look_more_evaluate screen typed access to its tab strip and pager and holds
 * the activity passed to it. The bind overloads check the root's tag and then call the
 * constructor, which maps the tree once and schedules a first pass; the inflate overload with a
 * parent hands the work to DataBindingUtil. setActivity and invalidateAll raise bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears them under the lock that
 * hasPendingBindings reads.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_look_more_evaluate: the good/medium/bad tabs over the pager of evaluation
 * lists, both found by id. Two screens use it (the organisation's and the diary's evaluations), so
 * the activity variable has their common type; it writes no view.
 */
public class ActivityLookMoreEvaluateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root, so ids
     * start at 1 and the constructor's size of 3 is one past the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evaluateTAB, 1);
        sViewsWithIds.put(R.id.evaluateViewPager, 2);
    }

    // views
    public final TabLayout evaluateTAB;
    public final ViewPager evaluateViewPager;
    private final LinearLayout mboundView0;
    // variables
    private FragmentActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLookMoreEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 1 and 2 come from the id table above; adding a view needs a new entry there and a
        // larger size here.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.evaluateTAB = (TabLayout) bindings[1];
        this.evaluateViewPager = (ViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that bind checked is cleared, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-bits start value for the full-rebind bit alone and asks for a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or setActivity until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; a value that is not a FragmentActivity throws ClassCastException
        // at the cast, while null is stored.
        switch (variableId) {
            case 2:
                setActivity((FragmentActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(FragmentActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps a pending full rebind: if the first pass has not run, the flags go from 0x2
            // to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Null until setActivity, or setVariable with id 2, has run.
     */
    public FragmentActivity getActivity() {
        return mActivity;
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
            // Copying and zeroing in one locked step means a setActivity during the pass raises a
            // bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    /**
     * The parent only lends layout parameters unless attachToRoot is true.
     */
    public static ActivityLookMoreEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLookMoreEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLookMoreEvaluateBinding>inflate(inflater, R.layout.activity_look_more_evaluate, root, attachToRoot, bindingComponent);
    }

    public static ActivityLookMoreEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLookMoreEvaluateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_look_more_evaluate, null, false), bindingComponent);
    }

    public static ActivityLookMoreEvaluateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLookMoreEvaluateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound here, fails this check; a null view
        // throws NullPointerException on getTag.
        if (!"layout/activity_look_more_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLookMoreEvaluateBinding(bindingComponent, view);
    }
}
