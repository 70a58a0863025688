/*
 * Connects the activity_real_name layout to a verification status value and a RealNameActivity.
 * The status, run through the StringXmlFormat helpers, supplies a header icon and title and
 * decides which of two containers is visible. When realNameVeriferView returns true, the header
 * row mboundView1 is shown and the NestedScrollView mboundView4 is hidden; otherwise the reverse.
 * The activity receives clicks from eight rows through one shared listener. Setters mark bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears the
 * bits and updates only the affected views, and the constructor's invalidateAll makes the first
 * pass update all of them.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bravinix.volunteer.up.R;

public class ActivityRealNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These are views with ids but no bound values: the edit fields, the value texts and the
     * certificate images. They land in slots 13 to 21 of the mapBindings array, and this class
     * writes nothing to them beyond exposing them as fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.realNameET, 13);
        sViewsWithIds.put(R.id.cardTypeTV, 14);
        sViewsWithIds.put(R.id.cardNoET, 15);
        sViewsWithIds.put(R.id.certificateFrontIV, 16);
        sViewsWithIds.put(R.id.certificateBackIV, 17);
        sViewsWithIds.put(R.id.residenceAddressTV, 18);
        sViewsWithIds.put(R.id.jobTV, 19);
        sViewsWithIds.put(R.id.serviceFieldTV, 20);
        sViewsWithIds.put(R.id.skillTV, 21);
    }

    public final com.bravinix.unicorn.views.config.CustomEditText cardNoET;

    public final android.widget.LinearLayout cardTypeLL;

    public final com.bravinix.unicorn.views.config.CustomTextView cardTypeTV;

    public final android.widget.ImageView certificateBackIV;

    public final android.widget.LinearLayout certificateBackLL;

    public final android.widget.ImageView certificateFrontIV;

    public final android.widget.LinearLayout certificateFrontLL;

    public final android.widget.LinearLayout jobLL;

    public final com.bravinix.unicorn.views.config.CustomTextView jobTV;

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.LinearLayout mboundView1;

    private final android.widget.ImageView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.support.v4.widget.NestedScrollView mboundView4;

    private final android.widget.LinearLayout mboundView6;

    public final com.bravinix.unicorn.views.config.CustomEditText realNameET;

    public final android.widget.LinearLayout residenceAddressLL;

    public final com.bravinix.unicorn.views.config.CustomTextView residenceAddressTV;

    public final android.widget.LinearLayout serviceFieldLL;

    public final com.bravinix.unicorn.views.config.CustomTextView serviceFieldTV;

    public final android.widget.LinearLayout skillLL;

    public final com.bravinix.unicorn.views.config.CustomTextView skillTV;

    /**
     * Bits: 0x1 verification status, 0x2 activity, 0x4 full invalidate. The initial -1 keeps
     * hasPendingBindings true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityRealNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // There are 22 slots. Slots 0 to 12 are tagged views whose tags are cleared as each one is
        // captured; 13 to 21 are the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);


        this.cardNoET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[15];

        this.cardTypeLL = (android.widget.LinearLayout) bindings[5];

        this.cardTypeLL.setTag(null);

        this.cardTypeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[14];

        this.certificateBackIV = (android.widget.ImageView) bindings[17];

        this.certificateBackLL = (android.widget.LinearLayout) bindings[8];

        this.certificateBackLL.setTag(null);

        this.certificateFrontIV = (android.widget.ImageView) bindings[16];

        this.certificateFrontLL = (android.widget.LinearLayout) bindings[7];

        this.certificateFrontLL.setTag(null);
        this.jobLL = (android.widget.LinearLayout) bindings[10];

        this.jobLL.setTag(null);

        this.jobTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[19];

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (android.widget.LinearLayout) bindings[1];

        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.ImageView) bindings[2];

        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView4 = (android.support.v4.widget.NestedScrollView) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView6 = (android.widget.LinearLayout) bindings[6];

        this.mboundView6.setTag(null);

        this.realNameET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[13];

        this.residenceAddressLL = (android.widget.LinearLayout) bindings[9];

        this.residenceAddressLL.setTag(null);

        this.residenceAddressTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[18];

        this.serviceFieldLL = (android.widget.LinearLayout) bindings[11];

        this.serviceFieldLL.setTag(null);

        this.serviceFieldTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[20];

        this.skillLL = (android.widget.LinearLayout) bindings[12];

        this.skillLL.setTag(null);

        this.skillTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[21];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 4 lies inside both masks executeBindings tests (0x5 and 0x6), so the next pass
                // sets visibilities, icon, title and all eight listeners.
                mDirtyFlags = 4L;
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
        // Ids match those the setters pass to notifyPropertyChanged. An unknown id returns false
        // and leaves state alone, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (168 == variableId) {
            setRealNameVerifer((Integer) variable);
        } else if (2 == variableId) {
            setActivity((com.bravinix.unicorn.ui.personal.RealNameActivity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Kept boxed and handed as-is to the three StringXmlFormat helpers in executeBindings.
     */
    private Integer mRealNameVerifer;

    public void setRealNameVerifer(Integer realNameVerifer) {
        this.mRealNameVerifer = realNameVerifer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public Integer getRealNameVerifer() {
        return mRealNameVerifer;
    }
    private com.bravinix.unicorn.ui.personal.RealNameActivity mActivity;
    public void setActivity(com.bravinix.unicorn.ui.personal.RealNameActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.personal.RealNameActivity getActivity() {
        return mActivity;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a bit set by a concurrent setter
        // for the next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer realNameVerifer = mRealNameVerifer;
        com.bravinix.unicorn.ui.personal.RealNameActivity activity = mActivity;

        android.graphics.drawable.Drawable verifierIcon = null;
        // Both visibilities start at 0, which is View.VISIBLE. They are applied only under the 0x5
        // mask, and that same block always recomputes them first.
        int verifierContentVisibility = 0;
        java.lang.String verifierTitle = null;
        android.view.View.OnClickListener activityControl = null;
        boolean verifierView = false;
        int verifierHeaderVisibility = 0;
        // Runs on a status change or a full invalidate. The icon, title and view flag all come
        // from the same status value. The view flag then chooses complementary visibilities: true
        // gives the header VISIBLE and the scroll content GONE, false the reverse, so exactly one
        // of the two is shown.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferIcon(realNameVerifer)
                    verifierIcon = com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferIcon(realNameVerifer);
                    // read com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferView(realNameVerifer)
                    verifierView = com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferView(realNameVerifer);
                    // read com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferTitle(realNameVerifer)
                    verifierTitle = com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferTitle(realNameVerifer);
        if((dirtyFlags & 0x5L) != 0) {
            if(verifierView) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
                    // read com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferView(realNameVerifer) ? View.VISIBLE : View.GONE
                    verifierHeaderVisibility = ((verifierView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read com.bravinix.unicorn.binding.StringXmlFormat.realNameVeriferView(realNameVerifer) ? View.GONE : View.VISIBLE
                    verifierContentVisibility = ((verifierView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // If activity is null the listener stays null and every row's listener is cleared.
        // Otherwise the single OnClickListenerImpl, created on first use, is pointed at the
        // current activity.
        if ((dirtyFlags & 0x6L) != 0) {


            if (activity != null) {
                // read activity::onClick
                activityControl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity));
            }
        }

        // All eight rows share one listener instance, so RealNameActivity.onClick receives
        // whichever row view was tapped and must handle each of them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardTypeLL.setOnClickListener(activityControl);
            this.certificateBackLL.setOnClickListener(activityControl);
            this.certificateFrontLL.setOnClickListener(activityControl);
            this.jobLL.setOnClickListener(activityControl);
            this.mboundView6.setOnClickListener(activityControl);
            this.residenceAddressLL.setOnClickListener(activityControl);
            this.serviceFieldLL.setOnClickListener(activityControl);
            this.skillLL.setOnClickListener(activityControl);
        }
        // Worked case: after only setRealNameVerifer the flags are 0x1. 0x1 & 0x5 is 1, so this
        // block runs; 0x1 & 0x6 is 0, so the listeners above are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(verifierHeaderVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, verifierIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, verifierTitle);
            this.mboundView4.setVisibility(verifierContentVisibility);
        }
    }

    private OnClickListenerImpl mAndroidViewViewOnCl;

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this target without a null check, but executeBindings attaches the
         * listener only when setValue returned a non-null instance.
         */
        private com.bravinix.unicorn.ui.personal.RealNameActivity value;
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.personal.RealNameActivity value) {
            this.value = value;
            // Null in gives null out, so the result can be passed straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static ActivityRealNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_real_name into root and returns the binding created
        // for it.
        return android.databinding.DataBindingUtil.<ActivityRealNameBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_real_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityRealNameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then bound through bind, which verifies the root tag first.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_real_name, null, false), bindingComponent);
    }
    public static ActivityRealNameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRealNameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of activity_real_name carries this tag. Any other view throws
        // RuntimeException naming the tag it actually has.
        if (!"layout/activity_real_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRealNameBinding(bindingComponent, view);
    }
}
