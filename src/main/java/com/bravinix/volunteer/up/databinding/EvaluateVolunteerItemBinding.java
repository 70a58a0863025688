/*
 * Exposes the rating row's head image and name text as fields and has no data variables. The
 * constructor reads them from a three-slot array built by mapBindings and queues one pass. After
 * that, the dirty long changes only through invalidateAll and is cleared by executeBindings, both
 * under this object's lock. Rows can be inflated through the static methods or bound from a view
 * that carries the row layout's tag.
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
import android.widget.TextView;

import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.volunteer.up.R;

/**
 * Binding for evaluate_volunteer_item, a row of the volunteers still to be rated: head picture and
 * name, found by id. There are no variables.
 */
public class EvaluateVolunteerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The head image takes slot 1 and the name slot 2, and the constructor reads those same
        // indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headIV, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
    }

    // views
    public final ShapedImageView headIV;
    private final LinearLayout mboundView0;
    public final TextView nameTV;
    /**
     * Bit 0x1 is the full rebind; there are no variables. All bits are set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public EvaluateVolunteerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headIV = (ShapedImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Calling bind again on a root already bound this way throws, because this clears the tag
        // bind looks for.
        this.mboundView0.setTag(null);
        this.nameTV = (TextView) bindings[2];
        setRootTag(root);
        // Leaves the flags at 0x1 and a pass queued once construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to the single rebind bit, because there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still queued or not yet run.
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
            // Read and reset together under the lock, so an invalidateAll racing with this pass
            // either lands in this pass or leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static EvaluateVolunteerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EvaluateVolunteerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates inflation and attachment to DataBindingUtil with this row layout's id.
        return DataBindingUtil.<EvaluateVolunteerItemBinding>inflate(inflater, R.layout.evaluate_volunteer_item, root, attachToRoot, bindingComponent);
    }

    public static EvaluateVolunteerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EvaluateVolunteerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and attachToRoot false, then routes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.evaluate_volunteer_item, null, false), bindingComponent);
    }

    public static EvaluateVolunteerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvaluateVolunteerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/evaluate_volunteer_item_0" passes; a null or different tag
        // throws a RuntimeException showing the tag found.
        if (!"layout/evaluate_volunteer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EvaluateVolunteerItemBinding(bindingComponent, view);
    }
}
