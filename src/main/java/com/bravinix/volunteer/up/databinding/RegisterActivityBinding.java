/*
 * Wraps the register_activity layout and exposes its back icon, mobile, code and password inputs,
 * code button, submit text and declaration text as fields for direct use. The layout declares no
 * variables or expressions, so setVariable, onFieldChange and executeBindings do no binding work.
 * The dirty flag only records whether the first pass has run. Callers get an instance through the
 * inflate or bind methods, which end in the constructor.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class RegisterActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.mobileET, 2);
        sViewsWithIds.put(R.id.codeET, 3);
        sViewsWithIds.put(R.id.codeBtn, 4);
        sViewsWithIds.put(R.id.passwordET, 5);
        sViewsWithIds.put(R.id.submitTV, 6);
        sViewsWithIds.put(R.id.declareTV, 7);
    }

    // views
    public final android.support.v7.widget.AppCompatImageView backIV;
    public final com.bravinix.unicorn.views.config.CustomTextView codeBtn;
    public final android.widget.EditText codeET;
    public final com.bravinix.unicorn.views.config.CustomTextView declareTV;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.ClearableEditText mobileET;
    public final com.bravinix.unicorn.views.ClearableEditText passwordET;
    public final com.bravinix.unicorn.views.config.CustomTextView submitTV;

    // runtime
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The constructor reserves zero observable fields, so nothing is registered and no change
        // can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; after it, hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 8 slots: slot 0 is the root and slots 1 to 7 are the id-mapped views from
        // sViewsWithIds, so every public field here is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backIV = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.codeBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.codeET = (android.widget.EditText) bindings[3];
        this.declareTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mobileET = (com.bravinix.unicorn.views.ClearableEditText) bindings[2];
        this.passwordET = (com.bravinix.unicorn.views.ClearableEditText) bindings[5];
        this.submitTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing tests individual bits; it keeps hasPendingBindings
            // true until executeBindings next runs.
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

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (RegisterActivityBinding) DataBindingUtil.<RegisterActivityBinding>inflate(inflater, R.layout.register_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.register_activity, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string representing the laid-out config that was inflated.
        Object tag = view.getTag();
        // Throws RuntimeException for any view not inflated from register_activity, including one
        // with a null tag.
        if (!"layout/register_activity_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new RegisterActivityBinding(bindingComponent, view);
    }
}
