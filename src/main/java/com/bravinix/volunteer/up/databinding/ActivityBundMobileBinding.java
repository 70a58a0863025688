/*
 * Binds the activity_bund_mobile layout to its views and to one host activity object that handles
 * their clicks. A static inflate or bind call checks the root view's tag, then the constructor
 * pulls seven views out of the hierarchy into fields and marks everything dirty. Setting the
 * activity, through setActivity or setVariable with id 2, raises a dirty bit and asks for a
 * rebind. The base class later runs executeBindings, which puts one shared click listener on the
 * back image, the code button and the submit text. Dirty flags are read and written only under the
 * binding's own lock.
 */
package com.bravinix.volunteer.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.volunteer.up.R;

public class ActivityBundMobileBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; for example R.id.mobileET goes to
     * slot 4 and becomes mobileET. Slots 0 to 3 are not listed here and are filled by views found
     * through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobileET, 4);
        sViewsWithIds.put(R.id.codeET, 5);
        sViewsWithIds.put(R.id.passwordET, 6);
    }
    // views
    public final android.support.v7.widget.AppCompatImageView backIV;
    public final com.bravinix.unicorn.views.config.CustomTextView codeBtn;
    public final android.widget.EditText codeET;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.ClearableEditText mobileET;
    public final com.bravinix.unicorn.views.ClearableEditText passwordET;
    public final com.bravinix.unicorn.views.config.CustomTextView submitTV;
    // variables
    private com.bravinix.unicorn.ui.personal.BundMobileActivity mActivity;
    /**
     * Created on the first bind that has a non-null activity and reused after that; each later
     * rebind only repoints it at the current activity.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityBundMobileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root layout, the three clickable views and the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backIV = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // Clears the tag this view was found by, now that a field holds it.
        this.backIV.setTag(null);
        this.codeBtn = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.codeBtn.setTag(null);
        this.codeET = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileET = (com.bravinix.unicorn.views.ClearableEditText) bindings[4];
        this.passwordET = (com.bravinix.unicorn.views.ClearableEditText) bindings[6];
        this.submitTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.submitTV.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings sets the listeners even if no
        // activity is ever given.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale by setting bit 0x2, replacing any pending bits, and schedules
     * a rebind; executeBindings treats 0x2 like a changed activity because it tests the mask 0x3.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags, and true again after any setActivity or
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable this layout takes, and any other id returns false. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setActivity((com.bravinix.unicorn.ui.personal.BundMobileActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the activity before raising bit 0x1, so the rebind it requests reads the new value.
     * Passing null is allowed and ends with the click listeners removed.
     */
    public void setActivity(com.bravinix.unicorn.ui.personal.BundMobileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.personal.BundMobileActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setActivity on another thread
        // during a pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityViewOnClickAndroidViewViewOnClickListener = null;
        com.bravinix.unicorn.ui.personal.BundMobileActivity activity = mActivity;

        // Example: after setActivity the flags are 0x1 and after invalidateAll they are 0x2;
        // either gives a non-zero result with 0x3, while flags of 0 skip all view updates.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity::onClick
                    if (mAndroidViewViewOnCl == null) {
                        mAndroidViewViewOnCl = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null activity, so one
                    // instance serves all three views.
                    activityViewOnClickAndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null activity the listener is still null here, which clears any listener set
            // earlier.
            this.backIV.setOnClickListener(activityViewOnClickAndroidViewViewOnClickListener);
            this.codeBtn.setOnClickListener(activityViewOnClickAndroidViewViewOnClickListener);
            this.submitTV.setOnClickListener(activityViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravinix.unicorn.ui.personal.BundMobileActivity value;
        /**
         * Returns null when given null, so no listener without a target is handed out.
         */
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.personal.BundMobileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so the activity tells the three views apart by that
            // argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityBundMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBundMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBundMobileBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_bund_mobile, root, attachToRoot, bindingComponent);
    }
    public static ActivityBundMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBundMobileBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_bund_mobile, null, false), bindingComponent);
    }
    public static ActivityBundMobileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged "layout/activity_bund_mobile_0"; any other tag, or none, throws
     * RuntimeException with the tag in the message.
     */
    public static ActivityBundMobileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_bund_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBundMobileBinding(bindingComponent, view);
    }
}
