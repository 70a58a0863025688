/*
 * Gives the activity_result_search screen typed fields for five views and holds the activity set
 * on it. bind checks the root's tag and constructs the object; the constructor fills the five
 * public view fields from one mapBindings pass, clears the root's tag and schedules a first
 * rebind. setActivity and invalidateAll raise bits in mDirtyFlags, which executeBindings clears
 * under the lock hasPendingBindings also takes.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinix.unicorn.ui.search.ResultSearchActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_result_search: the search bar (back, input, clear, search) over the result
 * list, all found by id. The activity wires the bar itself; its variable writes no view.
 */
public class ActivityResultSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 5 in the mapped array; slot 0 is the root, so the
        // constructor asks for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goBackBtn, 1);
        sViewsWithIds.put(R.id.searchET, 2);
        sViewsWithIds.put(R.id.clearIV, 3);
        sViewsWithIds.put(R.id.searchTV, 4);
        sViewsWithIds.put(R.id.listView, 5);
    }

    // views
    public final ImageView clearIV;
    public final ImageView goBackBtn;
    public final XRecyclerView listView;
    private final LinearLayout mboundView0;
    public final EditText searchET;
    public final TextView searchTV;
    // variables
    private ResultSearchActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityResultSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The fields below read slots 1 to 5 by the numbers in sViewsWithIds, so a change to that
        // table must be matched here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clearIV = (ImageView) bindings[3];
        this.goBackBtn = (ImageView) bindings[1];
        this.listView = (XRecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root loses its tag; that makes a second bind on it throw.
        this.mboundView0.setTag(null);
        this.searchET = (EditText) bindings[2];
        this.searchTV = (TextView) bindings[4];
        setRootTag(root);
        // Flags end at 0x2 with a pass requested; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending 0x1, which the full-rebind bit already covers.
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
        boolean variableSet = true;
        // Id 2, the activity, is the one variable; an object that is not a ResultSearchActivity
        // throws ClassCastException at the cast, null is stored as is, and other ids return false.
        switch (variableId) {
            case 2:
                setActivity((ResultSearchActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(ResultSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps a waiting full rebind: 0x2 before the first pass becomes 0x3; 0 after a
            // pass becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ResultSearchActivity getActivity() {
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
            // Copy and clear in one locked step, so a setActivity during the pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivityResultSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResultSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityResultSearchBinding>inflate(inflater, R.layout.activity_result_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityResultSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResultSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent, so no parent layout parameters; the tag is then checked in bind.
        return bind(inflater.inflate(R.layout.activity_result_search, null, false), bindingComponent);
    }

    public static ActivityResultSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResultSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view of another layout or an already bound root fails here, as does a null view, at
        // getTag.
        if (!"layout/activity_result_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResultSearchBinding(bindingComponent, view);
    }
}
