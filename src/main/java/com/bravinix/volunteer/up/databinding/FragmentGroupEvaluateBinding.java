/*
 * Connects the data binding runtime to a fragment_group_evaluate tree, exposing its XRecyclerView
 * by id and holding one Fragment variable. The variable can be set through setVariable with id 75
 * or through setFragment directly. Each set marks bit 0x1, announces the change and requests a
 * pass. Because executeBindings writes no view, passes only clear the dirty word, and the fragment
 * is just held for getFragment.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for fragment_group_evaluate: the evaluation list, found by id. Two fragments use it
 * (organisation and activity evaluations), so the fragment variable has their common type; it
 * writes no view.
 */
public class FragmentGroupEvaluateBinding extends ViewDataBinding {

    /**
     * No included layouts, so only the id table below drives mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the list's view id to binding slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.listView, 1);
    }

    // views
    public final XRecyclerView listView;
    private final LinearLayout mboundView0;
    // variables
    private Fragment mFragment;
    /**
     * Bits: 0x1 fragment, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the list at 1, matching the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (XRecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 rather than the fragment bit, so the first pass is
        // scheduled even before any fragment is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is cleared only by the default branch, so the result says whether this
        // binding recognised the id.
        boolean variableSet = true;
        switch (variableId) {
            case 75:
                // The cast throws ClassCastException if the value is not a Fragment; null passes
                // through and is stored.
                setFragment((Fragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then ORs in bit 0x1 so any earlier full-rebind bit survives; for
     * example, flags 0x2 become 0x3.
     */
    public void setFragment(Fragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear property id 75, the same id that setVariable
        // routes here.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Returns whatever setFragment last stored, or null if it was never called.
     */
    public Fragment getFragment() {
        return mFragment;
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
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 drops both bits at once, so hasPendingBindings turns false until the
            // next set or invalidateAll.
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static FragmentGroupEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGroupEvaluateBinding>inflate(inflater, R.layout.fragment_group_evaluate, root, attachToRoot, bindingComponent);
    }

    public static FragmentGroupEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupEvaluateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the tree to bind for its tag check.
        return bind(inflater.inflate(R.layout.fragment_group_evaluate, null, false), bindingComponent);
    }

    public static FragmentGroupEvaluateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupEvaluateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other root throws with its
        // tag in the message.
        if (!"layout/fragment_group_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupEvaluateBinding(bindingComponent, view);
    }
}
