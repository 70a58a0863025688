/*
 * Holds the views of the image-pager screen after data binding inflates or attaches its layout.
 * The constructor maps the layout's views into slots, keeps the pager and indicator, and schedules
 * one binding pass. Because no variables exist, every pass just resets the dirty flags. The static
 * inflate and bind methods are the entry points; each ends in the constructor, using the default
 * binding component unless one is passed.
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
import android.widget.TextView;

import com.bravinix.unicorn.views.HackyViewPager;
import com.bravinix.volunteer.up.R;

/**
 * Binding for ac_image_pager: a pager for full-screen pictures with a position text over it.
 * Nothing is bound; both views are found by id.
 */
public class AcImagePagerBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets nothing to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps a view id to its slot in the array mapBindings returns: pager goes to 1, indicator
        // to 2, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    // views
    public final TextView indicator;
    private final FrameLayout mboundView0;
    public final HackyViewPager pager;
    /**
     * Bit 0x1 is the full rebind; there are no variables. All bits are set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AcImagePagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (TextView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag now that bind has checked it and mapBindings has found the
        // view.
        this.mboundView0.setTag(null);
        this.pager = (HackyViewPager) bindings[1];
        setRootTag(root);
        // Queues the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single full-rebind bit.
            mDirtyFlags = 0x1L;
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
        // The flags are swapped out under the lock, so a request made during the pass sets fresh
        // bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static AcImagePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AcImagePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcImagePagerBinding>inflate(inflater, R.layout.ac_image_pager, root, attachToRoot, bindingComponent);
    }

    public static AcImagePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AcImagePagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the inflater ignores the root's layout_ attributes.
        return bind(inflater.inflate(R.layout.ac_image_pager, null, false), bindingComponent);
    }

    public static AcImagePagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AcImagePagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is layout/ac_image_pager_0 is accepted; any other tag, or none,
        // raises a RuntimeException naming the tag found.
        if (!"layout/ac_image_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcImagePagerBinding(bindingComponent, view);
    }
}
