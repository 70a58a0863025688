/*
 * Binds a FindPwdActivity to the find-password layout so that the back icon, code button and
 * submit text all route their clicks to the activity's onClick. Setting the activity marks bit 0x1
 * and requests a rebind. executeBindings then builds or reuses one OnClickListenerImpl and
 * attaches it to those three views. No observable fields are tracked, so onFieldChange never
 * schedules work. Static inflate and bind methods create the binding after checking the root's
 * layout tag.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class ActivityFindPwdBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three input fields have no binding expressions and are reached only through these
        // id-to-slot entries, slots 4 to 6.
        sViewsWithIds.put(R.id.mobileET, 4);
        sViewsWithIds.put(R.id.codeET, 5);
        sViewsWithIds.put(R.id.passwordET, 6);
    }
    public final android.support.v7.widget.AppCompatImageView backIV;
    public final com.bravinix.unicorn.views.config.CustomTextView codeBtn;
    public final android.widget.EditText codeET;
    private final android.widget.LinearLayout rootLayout;
    public final com.bravinix.unicorn.views.ClearableEditText mobileET;
    public final com.bravinix.unicorn.views.ClearableEditText passwordET;
    public final com.bravinix.unicorn.views.config.CustomTextView submitTV;
    private com.bravinix.unicorn.ui.personal.FindPwdActivity mActivity;
    /**
     * Single cached listener reused across rebinds; only its target activity is replaced.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Bit 0x1 marks a new activity and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFindPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields: nothing in this layout is watched for property changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backIV = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.backIV.setTag(null);
        this.codeBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.codeBtn.setTag(null);
        this.codeET = (android.widget.EditText) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileET = (com.bravinix.unicorn.views.ClearableEditText) bindings[4];
        this.passwordET = (com.bravinix.unicorn.views.ClearableEditText) bindings[6];
        this.submitTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.submitTV.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((com.bravinix.unicorn.ui.personal.FindPwdActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(com.bravinix.unicorn.ui.personal.FindPwdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.personal.FindPwdActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.ui.personal.FindPwdActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the listener null, so the setOnClickListener calls below
                // clear click handling on all three views.
                if (activity != null) {
                    // read activity::onClick
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity));
                }
        }
        // Mask 0x3 covers both the activity bit and the full-rebind bit. All three clickable views
        // share one listener, so the activity's onClick must tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIV.setOnClickListener(androidViewViewOnCli);
            this.codeBtn.setOnClickListener(androidViewViewOnCli);
            this.submitTV.setOnClickListener(androidViewViewOnCli);
        }
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFindPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_pwd, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.activity_find_pwd, null, false), bindingComponent);
    }

    public static ActivityFindPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout by comparing the root tag; a mismatch throws
        // RuntimeException.
        if (!"layout/activity_find_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPwdBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravinix.unicorn.ui.personal.FindPwdActivity value;
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.personal.FindPwdActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener gets attached, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the activity's onClick.
            this.value.onClick(arg0); 
        }
    }
}
