/*
 * Binds the modify-password layout to a ModifyPwdActivity, whose only bound effect is a shared
 * click listener on the back icon and the submit text. setActivity sets a dirty bit and requests a
 * rebind. executeBindings then builds or clears the listener and installs it on both views. The
 * three password fields are only looked up by id and exposed as fields, with no bound values. The
 * static inflate and bind methods check the root's layout tag first.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.ui.personal.ModifyPwdActivity;
import com.bravinix.unicorn.views.ClearableEditText;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityModifyPwdBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three edit texts carry ids but no expressions, so they take slots 3–5 through this
        // map and keep their tags.
        sViewsWithIds.put(R.id.oldPwdET, 3);
        sViewsWithIds.put(R.id.newPwdET, 4);
        sViewsWithIds.put(R.id.newPwdAgainET, 5);
    }
    // views
    @NonNull
    public final AppCompatImageView backIV;
    @NonNull
    public final ClearableEditText newPwdAgainET;
    @NonNull
    public final ClearableEditText newPwdET;
    @NonNull
    public final ClearableEditText oldPwdET;
    @NonNull
    public final CustomTextView submitTV;
    // variables
    private ModifyPwdActivity mActivity;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    @NonNull
    private final LinearLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;
    public ActivityModifyPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because the activity reference is tracked only through
        // setActivity.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the back icon, 2 the submit text and 3–5 the password
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backIV = (AppCompatImageView) bindings[1];
        this.backIV.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPwdAgainET = (ClearableEditText) bindings[5];
        this.newPwdET = (ClearableEditText) bindings[4];
        this.oldPwdET = (ClearableEditText) bindings[3];
        this.submitTV = (CustomTextView) bindings[2];
        this.submitTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit. Combined with the activity bit 0x1 it forms the 0x3
                // mask tested in executeBindings, so either bit refreshes the listeners.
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

    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2, the activity, is accepted; other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((ModifyPwdActivity) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ModifyPwdActivity Activity) {
        // Setting the same or a null activity still marks bit 0x1, so the next pass always
        // reinstalls or clears the listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ModifyPwdActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setActivity call during the pass schedules a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCl = null;
        com.bravinix.unicorn.ui.personal.ModifyPwdActivity activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity yields a null listener, which removes both click handlers. Otherwise
            // the one lazily created OnClickListenerImpl is repointed at the current activity and
            // reused.
            androidViewViewOnCl = ((activity != null) ? (android.view.View.OnClickListener) ((   (mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity   )) : (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Back and submit both forward to the activity's single onClick, which has to branch
            // on the View passed.
            this.backIV.setOnClickListener(androidViewViewOnCl);
            this.submitTV.setOnClickListener(androidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ModifyPwdActivity value;
        public OnClickListenerImpl setValue(ModifyPwdActivity value) {
            this.value = value;
            // Returning null for a null value keeps a listener that would dereference null from
            // being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener returned by setValue with a non-null activity.
            this.value.onClick(arg0); 
        }
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyPwdBinding)DataBindingUtil.<ActivityModifyPwdBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_modify_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_modify_pwd layout tag; anything else raises a
        // RuntimeException.
        if (!"layout/activity_modify_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPwdBinding(bindingComponent, view);
    }
}
