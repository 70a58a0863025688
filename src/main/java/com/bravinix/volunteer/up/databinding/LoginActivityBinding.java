/*
 * Wires seven clickable views to a LoginActivity through a single listener. setActivity stores the
 * activity and sets bit 0x1; executeBindings then wraps it in one reusable OnClickListenerImpl and
 * installs that same instance on each clickable view, so the activity's onClick decides what a
 * click means from the view passed in. The activity is held as a plain reference and not observed,
 * so only setActivity or invalidateAll cause a rebind. The two edit texts are exposed by id and
 * get no bindings.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.ui.personal.LoginActivity;
import com.bravinix.volunteer.up.R;

public class LoginActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two edit texts are located by id into slots 8 and 9 and receive no listener or data.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobileET, 8);
        sViewsWithIds.put(R.id.passwordET, 9);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView backIV;
    public final com.bravinix.unicorn.views.config.CustomTextView findPasswordTV;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.ClearableEditText mobileET;
    public final com.bravinix.unicorn.views.ClearableEditText passwordET;
    public final android.support.v7.widget.AppCompatImageView qqAuthIV;
    public final com.bravinix.unicorn.views.config.CustomTextView registerTV;
    public final android.support.v7.widget.AppCompatImageView sinaAuthIV;
    public final com.bravinix.unicorn.views.config.CustomTextView submitTV;
    public final android.support.v7.widget.AppCompatImageView wechatAuthIV;
    // variables
    private com.bravinix.unicorn.ui.personal.LoginActivity mActivity;
    // listeners
    private OnClickListenerImpl mClickListener;

    public LoginActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Ten slots: 0–7 are tagged views bound below, 8 and 9 come from sViewsWithIds; the casts
        // depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backIV = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.backIV.setTag(null);
        this.findPasswordTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.findPasswordTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileET = (com.bravinix.unicorn.views.ClearableEditText) bindings[8];
        this.passwordET = (com.bravinix.unicorn.views.ClearableEditText) bindings[9];
        this.qqAuthIV = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.qqAuthIV.setTag(null);
        this.registerTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.registerTV.setTag(null);
        this.sinaAuthIV = (android.support.v7.widget.AppCompatImageView) bindings[6];
        this.sinaAuthIV.setTag(null);
        this.submitTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.submitTV.setTag(null);
        this.wechatAuthIV = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.wechatAuthIV.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, covered by the 0x3 mask, so the first pass runs; with no activity yet each
        // view gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false without touching any
        // state.
        if (2 == variableId) {
            setActivity((com.bravinix.unicorn.ui.personal.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.bravinix.unicorn.ui.personal.LoginActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x1 alone is enough because the single 0x3 mask in executeBindings covers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.personal.LoginActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setActivity during binding
            // leaves a bit set and causes another pass.
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.ui.personal.LoginActivity activity = mActivity;
        android.view.View.OnClickListener activityJavaLangObjectNullableAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null activity leaves the listener null, so the calls below remove any listener
            // installed for an earlier activity instead of leaving it in place.
            if (activity != null) {
                // one shared listener forwards every click to the activity
                activityJavaLangObjectNullableAndroidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(activity);
            }

            // All seven views receive the same listener instance, so the receiving onClick must
            // tell clicks apart by the View argument.
            this.backIV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.findPasswordTV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.qqAuthIV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.registerTV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.sinaAuthIV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.submitTV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
            this.wechatAuthIV.setOnClickListener(activityJavaLangObjectNullableAndroidViewViewOnClickListener);
        }
    }

    public static LoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LoginActivityBinding) DataBindingUtil.inflate(inflater, R.layout.login_activity, root, attachToRoot,
                bindingComponent);
    }

    public static LoginActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.login_activity, null, false), bindingComponent);
    }

    public static LoginActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag differs from this layout's, including a null tag, by throwing.
        if (!"layout/login_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }

    /**
     * One instance is reused across rebinds: setValue retargets it in place, so every view already
     * holding it follows the new activity. It returns null for a null value, letting callers clear
     * listeners instead of installing one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginActivity value;
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged, so a single handler serves all seven views.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
