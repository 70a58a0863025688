/*
 * Wraps a layout whose only bound view is its root, offering callers no variables and no views.
 * The constructor maps the root, clears its tag and schedules a pass that only resets the dirty
 * flags. hasPendingBindings is therefore true just until that pass has run. Inflate and bind build
 * instances after checking the root's tag.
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

import com.bravinix.volunteer.up.R;

/**
 * Binding for activity_conversation, which no screen inflates: only the root, with no variables.
 */
public class ActivityConversationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id-only slot, so no id map is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is the full rebind; there are no variables. All bits are set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityConversationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single full-rebind bit.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that clears the bit again.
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
        // Zeroing under the lock pairs with the lock in hasPendingBindings, so the two never race
        // on the flag value.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written from a variable, so a pass only clears the flags.
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConversationBinding>inflate(inflater, R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are ignored; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_conversation, null, false), bindingComponent);
    }

    public static ActivityConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_conversation_0 is accepted; others raise a
        // RuntimeException naming the tag found.
        if (!"layout/activity_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConversationBinding(bindingComponent, view);
    }
}
