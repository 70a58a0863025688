/*
 * Gives the activity_recruit_front_cover screen its picture grid as a typed field and keeps the
 * activity set on it. bind checks the root's tag and constructs the object; the constructor maps
 * two slots, clears the root's tag and requests a first pass. setActivity and invalidateAll mark
 * bits in mDirtyFlags, and each executeBindings pass clears them without touching the grid.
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

import cn.trycat.ninegridimg.NineGridImageView;
import com.bravinix.unicorn.ui.org.RecruitFrontCoverActivity;
import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_recruit_front_cover: the grid of cover pictures, found by id. The activity
 * variable is kept but writes no view.
 */
public class ActivityRecruitFrontCoverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // nineGIV takes slot 1 of the mapped array; slot 0 is the root, hence the size of 2 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nineGIV, 1);
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * Public and final, so callers reach the grid directly; this binding never writes to it.
     */
    public final NineGridImageView nineGIV;
    // variables
    private RecruitFrontCoverActivity mActivity;
    /**
     * Bits: 0x1 activity, 0x2 rebind everything. All bits are set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecruitFrontCoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, which makes a second bind on it throw.
        this.mboundView0.setTag(null);
        this.nineGIV = (NineGridImageView) bindings[1];
        setRootTag(root);
        // After this the flags hold 0x2 and hasPendingBindings is true until a pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not ORed: a pending 0x1 is replaced by 0x2, which covers it.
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
        // Id 2 alone is accepted and cast to RecruitFrontCoverActivity; an object of another type
        // throws ClassCastException, null is simply stored, and other ids return false.
        switch (variableId) {
            case 2:
                setActivity((RecruitFrontCoverActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(RecruitFrontCoverActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Example: flags at 0 after a pass become 0x1; flags still at 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public RecruitFrontCoverActivity getActivity() {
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
            // Copy and clear happen under one lock, so a bit raised while the pass runs waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivityRecruitFrontCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecruitFrontCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRecruitFrontCoverBinding>inflate(inflater, R.layout.activity_recruit_front_cover, root, attachToRoot, bindingComponent);
    }

    public static ActivityRecruitFrontCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecruitFrontCoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is inflated without a parent's layout parameters before
        // bind checks it.
        return bind(inflater.inflate(R.layout.activity_recruit_front_cover, null, false), bindingComponent);
    }

    public static ActivityRecruitFrontCoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRecruitFrontCoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a view of another layout, a root already bound here, or, at getTag, a null
        // view.
        if (!"layout/activity_recruit_front_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecruitFrontCoverBinding(bindingComponent, view);
    }
}
