/*
 * Binds the settings screen to a SetActivity so that nine clickable views send their clicks to
 * that activity's onClick(View). setActivity stores the activity and marks it dirty.
 * executeBindings then wraps it in one reused OnClickListenerImpl and sets that listener on every
 * clickable view, or sets null on all of them when the activity is null. The activity is not
 * observed, so only setActivity or invalidateAll start a new pass. headIV and versionTV are
 * exposed by id and take no part in binding.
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

public class SetActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // headIV and versionTV sit in slots 10 and 11 and are found by id only; no expression
        // binds them.
        sViewsWithIds.put(R.id.headIV, 10);
        sViewsWithIds.put(R.id.versionTV, 11);
    }

    // views
    public final android.widget.LinearLayout aboutLL;
    public final android.widget.LinearLayout changeMobileLL;
    public final android.widget.LinearLayout changePasswordLL;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    public final android.widget.TextView loginOutTV;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout newHelpLL;
    public final android.widget.LinearLayout serviceChatLL;
    public final android.widget.LinearLayout uploadHeaderLL;
    public final android.widget.LinearLayout uploadInfoLL;
    public final android.widget.LinearLayout versionLL;
    public final com.bravinix.unicorn.views.config.CustomTextView versionTV;
    // variables
    private com.bravinix.unicorn.ui.personal.SetActivity mActivity;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    // runtime
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 2, the activity variable; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        switch (variableId) {
            // activity
            case 2:
                setActivity((com.bravinix.unicorn.ui.personal.SetActivity) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.bravinix.unicorn.ui.personal.SetActivity Activity) {
        // There is no updateRegistration call here: the activity is a plain reference, so its own
        // changes never reach onFieldChange, which returns false.
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 marks a new activity; both this bit and the full-refresh bit 0x2 fall in the
            // 0x3 mask of executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public com.bravinix.unicorn.ui.personal.SetActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravinix.unicorn.ui.personal.SetActivity activity = mActivity;
        android.view.View.OnClickListener activityAndroidViewViewOnCli = null;

        // Either bit, 0x1 from setActivity or 0x2 from invalidateAll, rebuilds the listener and
        // rebinds all nine views. No finer split is needed because they all share one listener.
        if ((dirtyFlags & 0x3L) != 0) {



            if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the listener stays null, so the setters below clear every
                // click handler rather than keep one aimed at an earlier activity.
                if (activity != null) {
                    // read activity::onClick

                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    activityAndroidViewViewOnCli = mAndroidViewViewOnCl.setValue(activity);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.changeMobileLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.changePasswordLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.loginOutTV.setOnClickListener(activityAndroidViewViewOnCli);
            this.newHelpLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.serviceChatLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.uploadHeaderLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.uploadInfoLL.setOnClickListener(activityAndroidViewViewOnCli);
            this.versionLL.setOnClickListener(activityAndroidViewViewOnCli);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The activity that receives clicks; it is replaced on each bind pass that has an
         * activity.
         */
        private com.bravinix.unicorn.ui.personal.SetActivity value;
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.personal.SetActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass that result straight to
            // the setters.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so SetActivity.onClick tells the rows apart by the
            // view it receives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 to 9 are the click-bound views, and slots 10 and 11 are the
        // id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.aboutLL = (android.widget.LinearLayout) bindings[6];
        this.aboutLL.setTag(null);
        this.changeMobileLL = (android.widget.LinearLayout) bindings[4];
        this.changeMobileLL.setTag(null);
        this.changePasswordLL = (android.widget.LinearLayout) bindings[3];
        this.changePasswordLL.setTag(null);
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[10];
        this.loginOutTV = (android.widget.TextView) bindings[9];
        this.loginOutTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newHelpLL = (android.widget.LinearLayout) bindings[7];
        this.newHelpLL.setTag(null);
        this.serviceChatLL = (android.widget.LinearLayout) bindings[5];
        this.serviceChatLL.setTag(null);
        this.uploadHeaderLL = (android.widget.LinearLayout) bindings[1];
        this.uploadHeaderLL.setTag(null);
        this.uploadInfoLL = (android.widget.LinearLayout) bindings[2];
        this.uploadInfoLL.setTag(null);
        this.versionLL = (android.widget.LinearLayout) bindings[8];
        this.versionLL.setTag(null);
        this.versionTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit alone passes the 0x3 test, so the first pass sets listeners
            // even before an activity is set; in that case they are null.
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

    @NonNull
    public static SetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (SetActivityBinding) DataBindingUtil.<SetActivityBinding>inflate(inflater, R.layout.set_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.set_activity, null, false), bindingComponent);
    }

    @NonNull
    public static SetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is a string representing the laid-out config that was inflated.
        Object tag = view.getTag();
        // Throws RuntimeException for any view not inflated from set_activity, including one with
        // a null tag.
        if (!"layout/set_activity_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SetActivityBinding(bindingComponent, view);
    }
}
