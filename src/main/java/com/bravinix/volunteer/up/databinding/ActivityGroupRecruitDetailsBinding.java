/*
 * Binds the group recruitment details screen. It looks up the views of one layout and holds three
 * inputs: a type string, a GroupRecruitDetails bean and the details activity. It copies those
 * inputs into the views when a rebind runs. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * refreshes only the groups of views whose inputs changed. Changes fired by the bean itself reach
 * onFieldChange through the observer registered in setBean, and the static inflate and bind
 * methods are the ways to obtain an instance.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bravinix.volunteer.up.R;

public class ActivityGroupRecruitDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to their slot in the array from
     * mapBindings; slots 17 to 24 are used here, after the bound views at 0 to 16.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 17);
        sViewsWithIds.put(R.id.toolbarLayout, 18);
        sViewsWithIds.put(R.id.video_danmu, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.playButton, 21);
        sViewsWithIds.put(R.id.topNSV, 22);
        sViewsWithIds.put(R.id.listView, 23);
        sViewsWithIds.put(R.id.arrowBtn, 24);
    }

    // views
    public final com.bravinix.unicorn.views.config.CustomTextView activityContentTV;
    public final com.bravinix.unicorn.views.config.CustomTextView activityDateTV;
    public final android.widget.ImageView activityImgsIV;
    public final com.bravinix.unicorn.views.config.CustomTextView activityNameTV;
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.ImageView arrowBtn;
    public final android.support.v7.widget.AppCompatImageView backBtn;
    public final android.support.v7.widget.AppCompatImageView chatIV;
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final com.bravinix.unicorn.views.config.CustomTextView groupNameTV;
    public final com.bravinix.unicorn.views.ExpandableHeightGridView listView;
    /**
     * Kept private and reached only inside this class; executeBindings writes the formatted
     * applys/needs count into it.
     */
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView11;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final com.bravinix.unicorn.views.config.CustomTextView phoneNumTV;
    public final android.support.v7.widget.ButtonBarLayout playButton;
    public final com.bravinix.unicorn.views.config.CustomTextView readMoreTV;
    public final android.widget.LinearLayout serciveConditionRL;
    public final android.support.design.widget.FloatingActionButton shareBtn;
    public final com.bravinix.unicorn.views.config.CustomTextView submitTV;
    public final android.support.v7.widget.AppCompatImageView toolBarBackIV;
    public final android.support.v7.widget.AppCompatImageView toolBarShareBtn;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    public final android.support.v4.widget.NestedScrollView topNSV;
    public final android.widget.RelativeLayout videoDanmu;
    // variables
    private String mType;
    private com.bravinix.unicorn.entity.GroupRecruitDetails mBean;
    private com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity mActivity;
    /**
     * Cached across rebinds, so a change of activity reuses the same listener object instead of
     * allocating a new one.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags: 0x1 bean, 0x2 type, 0x4 activity, 0x8 all
    private long mDirtyFlags = -1L;

    public ActivityGroupRecruitDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which setBean fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        // Finds all 25 views of the layout once, placing each at its index in the returned array:
        // tagged views go to slots 0 to 16 and the ids in sViewsWithIds to 17 to 24.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.activityContentTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[8];
        // Clearing the tag after lookup removes the marker used to find this view; the same is
        // done for every view from slots 0 to 16 below.
        this.activityContentTV.setTag(null);
        this.activityDateTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.activityDateTV.setTag(null);
        this.activityImgsIV = (android.widget.ImageView) bindings[1];
        this.activityImgsIV.setTag(null);
        this.activityNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[5];
        this.activityNameTV.setTag(null);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[17];
        this.arrowBtn = (android.widget.ImageView) bindings[24];
        this.backBtn = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.backBtn.setTag(null);
        this.chatIV = (android.support.v7.widget.AppCompatImageView) bindings[13];
        this.chatIV.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.groupNameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[7];
        this.groupNameTV.setTag(null);
        this.listView = (com.bravinix.unicorn.views.ExpandableHeightGridView) bindings[23];
        this.mboundView11 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[12];
        this.nameTV.setTag(null);
        this.phoneNumTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[14];
        this.phoneNumTV.setTag(null);
        this.playButton = (android.support.v7.widget.ButtonBarLayout) bindings[21];
        this.readMoreTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[9];
        this.readMoreTV.setTag(null);
        this.serciveConditionRL = (android.widget.LinearLayout) bindings[10];
        this.serciveConditionRL.setTag(null);
        this.shareBtn = (android.support.design.widget.FloatingActionButton) bindings[15];
        this.shareBtn.setTag(null);
        this.submitTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[16];
        this.submitTV.setTag(null);
        this.toolBarBackIV = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.toolBarBackIV.setTag(null);
        this.toolBarShareBtn = (android.support.v7.widget.AppCompatImageView) bindings[4];
        this.toolBarShareBtn.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[20];
        this.toolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[18];
        this.topNSV = (android.support.v4.widget.NestedScrollView) bindings[22];
        this.videoDanmu = (android.widget.RelativeLayout) bindings[19];
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Sets the all-bit and schedules a pass, so the first executeBindings refreshes every
        // group of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting with 0x8 instead of OR-ing loses nothing, because 0x8 is inside every mask
        // executeBindings tests (0x9, 0xc and 0xa).
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Dispatches by numeric id: 202 goes to setType, 39 to setBean and 2 to setActivity. An object
     * of the wrong type throws ClassCastException, and any other id returns false without changing
     * state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (202 == variableId) {
            setType((String) variable);
        }
        else if (39 == variableId) {
            setBean((com.bravinix.unicorn.entity.GroupRecruitDetails) variable);
        }
        else if (2 == variableId) {
            setActivity((com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the submit text depends on this value: bit 0x2 matches only mask 0xa in
     * executeBindings.
     */
    public void setType(String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public String getType() {
        return mType;
    }
    /**
     * Registers the new bean in observer slot 0 in place of any earlier one, so the bean's own
     * change notifications mark it dirty through onFieldChange.
     */
    public void setBean(com.bravinix.unicorn.entity.GroupRecruitDetails Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.bravinix.unicorn.entity.GroupRecruitDetails getBean() {
        return mBean;
    }
    /**
     * Bit 0x4 selects only the listener block, so changing the activity rewires clicks without
     * touching any text.
     */
    public void setActivity(com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.bravinix.unicorn.entity.GroupRecruitDetails) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only fieldId 0, marking the whole bean dirty. Any other field id returns false, so
     * no rebind follows.
     */
    private boolean onChangeBean(com.bravinix.unicorn.entity.GroupRecruitDetails Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called while bindings run sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringRecruitStop = null;
        java.lang.String recruitDemo = null;
        java.lang.String stringXmlFormatLimitMonitor = null;
        int needs = 0;
        int applys = 0;
        java.lang.String androidStringActivityMonitor = null;
        java.lang.String phone = null;
        java.lang.String type = mType;
        com.bravinix.unicorn.entity.GroupRecruitDetails bean = mBean;
        com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity activity = mActivity;
        java.lang.String stringXmlFormatGetRecruitStopDate = null;
        java.lang.String stopApplyTime = null;
        android.view.View.OnClickListener androidViewViewOnCl = null;
        java.lang.String stringXmlFormatGetApplysNumApplysNeeds = null;
        java.lang.String monitor = null;
        java.lang.String recruitImg = null;
        java.lang.String title = null;
        java.lang.String groupName = null;

        // Example: after only setBean, dirtyFlags is 0x1. Because 0x1 & 0x9 is nonzero, this block
        // runs, while 0x1 & 0xc and 0x1 & 0xa are zero, so the listeners and the submit text stay
        // as they are.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null bean every value stays null or 0, and those are what reach the
                // formatters and views below.
                if (bean != null) {
                    phone = bean.getPhone();
                    recruitImg = bean.getImg();
                    recruitDemo = bean.getDemo();
                    title = bean.getTitle();
                    applys = bean.getApplys();
                    monitor = bean.getMonitor();
                    stopApplyTime = bean.getStopApplyTime();
                    needs = bean.getNeeds();
                    groupName = bean.getGroupName();
                }

                stringXmlFormatLimitMonitor = com.bravinix.unicorn.binding.StringXmlFormat.limitNameLength(monitor);
                stringXmlFormatGetRecruitStopDate = com.bravinix.unicorn.binding.StringXmlFormat.getRecruitStopDate(stopApplyTime);
                stringXmlFormatGetApplysNumApplysNeeds = com.bravinix.unicorn.binding.StringXmlFormat.getApplysNum(applys, needs);
        }
        // When activity is null, the result is null and every listener below is cleared; otherwise
        // the cached listener is pointed at the current activity.
        if ((dirtyFlags & 0xcL) != 0) {

                // one shared listener forwarding clicks to the activity
                androidViewViewOnCl = (((activity) != (null)) ? ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity) : null);
        }
        // Puts the formatted monitor name and stop date into string resources, reading Resources
        // from the views that will show them.
        if ((dirtyFlags & 0x9L) != 0) {

                androidStringActivityMonitor = nameTV.getResources().getString(R.string.activity_monitor, stringXmlFormatLimitMonitor);
                androidStringRecruitStop = activityDateTV.getResources().getString(R.string.recruitStop, stringXmlFormatGetRecruitStopDate);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityContentTV, recruitDemo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityDateTV, androidStringRecruitStop);
            com.bravinix.unicorn.adapter.binding.ImageViewBindings.loadImageUrlWithRecruit(this.activityImgsIV, recruitImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activityNameTV, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameTV, groupName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringXmlFormatGetApplysNumApplysNeeds);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, androidStringActivityMonitor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumTV, phone);
        }
        // Ten views share this one listener, so the activity's onClick must tell them apart by the
        // view it receives.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backBtn.setOnClickListener(androidViewViewOnCl);
            this.chatIV.setOnClickListener(androidViewViewOnCl);
            this.groupNameTV.setOnClickListener(androidViewViewOnCl);
            this.phoneNumTV.setOnClickListener(androidViewViewOnCl);
            this.readMoreTV.setOnClickListener(androidViewViewOnCl);
            this.serciveConditionRL.setOnClickListener(androidViewViewOnCl);
            this.shareBtn.setOnClickListener(androidViewViewOnCl);
            this.submitTV.setOnClickListener(androidViewViewOnCl);
            this.toolBarBackIV.setOnClickListener(androidViewViewOnCl);
            this.toolBarShareBtn.setOnClickListener(androidViewViewOnCl);
        }
        // Mask 0xa is hit by setType and by invalidateAll; submitTV shows the type string as
        // given.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitTV, type);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; it is replaced by setValue on each pass where bit 0x4
         * or 0x8 is set.
         */
        private com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity value;
        /**
         * Returns itself for a non-null activity and null otherwise, so the caller can pass the
         * result straight to setOnClickListener, where null clears the listener.
         */
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.GroupRecruitDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null activity; for a null activity
            // executeBindings installs no listener, so this line is not reached.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Overloads taking a parent inflate this layout through DataBindingUtil, using the default
     * component when none is passed.
     */
    public static ActivityGroupRecruitDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupRecruitDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGroupRecruitDetailsBinding)android.databinding.DataBindingUtil.<ActivityGroupRecruitDetailsBinding>inflate(inflater, R.layout.activity_group_recruit_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attaches nothing, then goes through bind, which checks the root
     * tag.
     */
    public static ActivityGroupRecruitDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupRecruitDetailsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_group_recruit_details, null, false), bindingComponent);
    }
    public static ActivityGroupRecruitDetailsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupRecruitDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's root marker, so bind
        // cannot build a binding over another layout's view.
        if (!"layout/activity_group_recruit_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupRecruitDetailsBinding(bindingComponent, view);
    }
}
