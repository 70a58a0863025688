/*
 * Connects the data binding runtime to a usually_listview tree, exposing the XRecyclerView and the
 * FrameLayout by id and holding an AppCompatActivity variable. Setting the activity, by
 * setVariable with id 2 or by setActivity, stores it, marks bit 0x1, notifies listeners and
 * requests a pass. executeBindings only clears the bits, so the activity is merely held for
 * getActivity.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for usually_listview, the shared list screen: the list and the frame shown while it is
 * empty, both found by id. List screens of two bases use it, so the activity variable has their
 * common type; it writes no view.
 */
public class UsuallyListviewBinding extends ViewDataBinding {

    /**
     * No included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // listView takes slot 1 and emptyView slot 2; the constructor's casts read these same
        // slots.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    // views
    public final FrameLayout emptyView;
    /**
     * Read from slot 1 of the mapped array and cast to XRecyclerView.
     */
    public final XRecyclerView listView;
    private final LinearLayout mboundView0;
    // variables
    private AppCompatActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UsuallyListviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, list at 1, empty frame at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.emptyView = (FrameLayout) bindings[2];
        this.listView = (XRecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the marker gone, bind on this root throws if it is called again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, the full-rebind bit, over the initial -1; an activity set later adds
            // 0x1 on top.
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
        switch (variableId) {
            case 2:
                // Any AppCompatActivity subclass fits the cast; another type throws, and null is
                // stored as is.
                setActivity((AppCompatActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Keeps earlier bits by ORing: flags of 0x2 after construction become 0x3 here, and the next
     * pass clears both.
     */
    public void setActivity(AppCompatActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 2, the same id that setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Null until setActivity or setVariable with id 2 supplies a value.
     */
    public AppCompatActivity getActivity() {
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a set arriving during the pass raises its bit again and is
            // not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static UsuallyListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UsuallyListviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Parent-aware inflation through DataBindingUtil, which also builds this binding.
        return DataBindingUtil.<UsuallyListviewBinding>inflate(inflater, R.layout.usually_listview, root, attachToRoot, bindingComponent);
    }

    public static UsuallyListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UsuallyListviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.usually_listview, null, false), bindingComponent);
    }

    public static UsuallyListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UsuallyListviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root lacking this layout's marker tag, a null tag included.
        if (!"layout/usually_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsuallyListviewBinding(bindingComponent, view);
    }
}
