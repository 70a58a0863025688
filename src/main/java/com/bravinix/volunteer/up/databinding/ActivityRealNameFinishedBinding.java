/*
 * Binds the activity_real_name_finished layout and keeps a RealNameFinishedActivity as the single
 * variable. Constructing it maps the root alone, removes the layout tag from it and calls
 * invalidateAll; setActivity and invalidateAll then mark bits in mDirtyFlags, and executeBindings
 * drains them, writing no view.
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

import com.bravinix.unicorn.ui.personal.RealNameFinishedActivity;
import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_real_name_finished: a title bar and a fixed notice. The activity variable is
 * kept but writes no view.
 */
public class ActivityRealNameFinishedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    // variables
    private RealNameFinishedActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRealNameFinishedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, for the root; the array's length has to cover every index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag test in bind reads this same tag, so after this line a repeat bind of the view
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is due from here: hasPendingBindings returns true until executeBindings
        // has consumed 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything dirty at once, so other bits need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whichever bits it holds, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The switch knows only id 2, routed to setActivity after a cast to
        // RealNameFinishedActivity; a wrong type throws there, and other ids return false.
        switch (variableId) {
            case 2:
                setActivity((RealNameFinishedActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(RealNameFinishedActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps bits already waiting: 0x2 before the first pass turns into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public RealNameFinishedActivity getActivity() {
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
            // Taking a copy and zeroing under one lock keeps a concurrent setActivity from being
            // wiped out by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivityRealNameFinishedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRealNameFinishedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRealNameFinishedBinding>inflate(inflater, R.layout.activity_real_name_finished, root, attachToRoot, bindingComponent);
    }

    public static ActivityRealNameFinishedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRealNameFinishedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout parameters from the XML are not resolved against
        // one, then passed to bind.
        return bind(inflater.inflate(R.layout.activity_real_name_finished, null, false), bindingComponent);
    }

    public static ActivityRealNameFinishedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRealNameFinishedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched tag, such as from another layout or a root bound before, throws; so does a
        // null view, at getTag.
        if (!"layout/activity_real_name_finished_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameFinishedBinding(bindingComponent, view);
    }
}
