/*
 * Binds the publish screen's layout to two inputs, an int type and a PublishActivity, and keeps
 * its views in step with them. The constructor maps the 27 views into fields and schedules a full
 * rebind. setType and setActivity set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and updates only the views that the changed input feeds. The
 * type sets the start-date title text and whether the end-date and week rows show, while the
 * activity becomes the one click handler shared by ten row layouts.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bravinix.volunteer.up.R;

public class ActivityPublishBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for the views located by id, slots 12 to
     * 26; slots 0 to 11 hold the views the layout binds expressions to, which are located by tag
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleET, 12);
        sViewsWithIds.put(R.id.contentET, 13);
        sViewsWithIds.put(R.id.noScrollGV, 14);
        sViewsWithIds.put(R.id.startDateTV, 15);
        sViewsWithIds.put(R.id.endDateTV, 16);
        sViewsWithIds.put(R.id.startTimeTV, 17);
        sViewsWithIds.put(R.id.endTimeTV, 18);
        sViewsWithIds.put(R.id.weekTV, 19);
        sViewsWithIds.put(R.id.addressTV, 20);
        sViewsWithIds.put(R.id.tagTV, 21);
        sViewsWithIds.put(R.id.verifyTB, 22);
        sViewsWithIds.put(R.id.scopeTV, 23);
        sViewsWithIds.put(R.id.linkManTV, 24);
        sViewsWithIds.put(R.id.needsET, 25);
        sViewsWithIds.put(R.id.skillTV, 26);
    }
    // views
    public final android.widget.LinearLayout addressLL;
    public final com.bravinix.unicorn.views.config.CustomTextView addressTV;
    public final com.bravinix.unicorn.views.config.CustomEditText contentET;
    public final android.widget.LinearLayout endDateLL;
    public final com.bravinix.unicorn.views.config.CustomTextView endDateTV;
    public final android.widget.LinearLayout endTimeLL;
    public final com.bravinix.unicorn.views.config.CustomTextView endTimeTV;
    public final com.bravinix.unicorn.views.config.CustomTextView linkManTV;
    private final android.widget.LinearLayout mboundView0;
    public final com.bravinix.unicorn.views.config.CustomEditText needsET;
    public final com.bravinix.unicorn.views.ExpandableHeightGridView noScrollGV;
    public final android.widget.LinearLayout orgMemberLL;
    public final android.widget.LinearLayout scopeLL;
    public final com.bravinix.unicorn.views.config.CustomTextView scopeTV;
    public final android.widget.LinearLayout skillLL;
    public final com.bravinix.unicorn.views.config.CustomTextView skillTV;
    public final android.widget.LinearLayout startDateLL;
    public final com.bravinix.unicorn.views.config.CustomTextView startDateTV;
    public final com.bravinix.unicorn.views.config.CustomTextView startDateTitleTV;
    public final android.widget.LinearLayout startTimeLL;
    public final com.bravinix.unicorn.views.config.CustomTextView startTimeTV;
    public final android.widget.LinearLayout tagLL;
    public final com.bravinix.unicorn.views.config.CustomTextView tagTV;
    public final com.bravinix.unicorn.views.config.CustomEditText titleET;
    public final android.widget.ToggleButton verifyTB;
    public final android.widget.LinearLayout weekLL;
    public final com.bravinix.unicorn.views.config.CustomTextView weekTV;
    // variables
    private com.bravinix.unicorn.ui.org.activity.PublishActivity mActivity;
    private int mType;
    private com.bravinix.volunteer.up.databinding.ActivityPublishBinding.OnClickListenerImpl activityClickListener;
    /**
     * Bit 0x1 marks a type change, 0x2 an activity change and 0x4 a full invalidation; starting at
     * -1 sets every bit, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count, 0 to 26; each index cast below must match the slot the layout or
        // sViewsWithIds assigns to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.addressLL = (android.widget.LinearLayout) bindings[7];
        // Clearing the tag of each tag-located view returns the tag to app code once the view has
        // been mapped.
        this.addressLL.setTag(null);
        this.addressTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[20];
        this.contentET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[13];
        this.endDateLL = (android.widget.LinearLayout) bindings[3];
        this.endDateLL.setTag(null);
        this.endDateTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[16];
        this.endTimeLL = (android.widget.LinearLayout) bindings[5];
        this.endTimeLL.setTag(null);
        this.endTimeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[18];
        this.linkManTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[24];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.needsET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[25];
        this.noScrollGV = (com.bravinix.unicorn.views.ExpandableHeightGridView) bindings[14];
        this.orgMemberLL = (android.widget.LinearLayout) bindings[10];
        this.orgMemberLL.setTag(null);
        this.scopeLL = (android.widget.LinearLayout) bindings[9];
        this.scopeLL.setTag(null);
        this.scopeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[23];
        this.skillLL = (android.widget.LinearLayout) bindings[11];
        this.skillLL.setTag(null);
        this.skillTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[26];
        this.startDateLL = (android.widget.LinearLayout) bindings[1];
        this.startDateLL.setTag(null);
        this.startDateTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[15];
        this.startDateTitleTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.startDateTitleTV.setTag(null);
        this.startTimeLL = (android.widget.LinearLayout) bindings[4];
        this.startTimeLL.setTag(null);
        this.startTimeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[17];
        this.tagLL = (android.widget.LinearLayout) bindings[8];
        this.tagLL.setTag(null);
        this.tagTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[21];
        this.titleET = (com.bravinix.unicorn.views.config.CustomEditText) bindings[12];
        this.verifyTB = (android.widget.ToggleButton) bindings[22];
        this.weekLL = (android.widget.LinearLayout) bindings[6];
        this.weekLL.setTag(null);
        this.weekTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[19];
        setRootTag(root);
        // Schedules the first executeBindings so the views reflect the starting type 0 and the
        // null activity.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks used in executeBindings (0x5 and 0x6) include, so every
     * binding runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any change is recorded but not yet applied; the flags are read under the same
     * lock the setters write under.
     */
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
     * Routes a value by its numeric variable id; returns false for ids this layout does not
     * declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 202: type, 2: activity
        if (202 == variableId) {
            setType((Integer) variable);
        }
        else if (2 == variableId) {
            setActivity((com.bravinix.unicorn.ui.org.activity.PublishActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the type, sets bit 0x1, notifies observers of id 202 and asks for a rebind; the views
     * change only when executeBindings runs later.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    /**
     * Uses the same pattern with bit 0x2; only the click listeners read this bit, so a new
     * activity does not recompute the title or the row visibility.
     */
    public void setActivity(com.bravinix.unicorn.ui.org.activity.PublishActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.bravinix.unicorn.ui.org.activity.PublishActivity getActivity() {
        return mActivity;
    }

    /**
     * No variable of this binding is observed, so a field change never requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits that the next rebind picks up, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityStartTitle = null;
        int type = mType;
        boolean activityActivityType = false;
        com.bravinix.unicorn.ui.org.activity.PublishActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        int activityActivityVisibleViewGONE0 = 0;

        // Mask 0x5 means a type change or a full invalidation. Example: after setType alone the
        // flags are 0x1, so this block and the visibility block run, while the listener blocks
        // masked with 0x6 are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            activityStartTitle = com.bravinix.unicorn.binding.StringXmlFormat.activityTimeTitle(type);
            activityActivityType = com.bravinix.unicorn.binding.StringXmlFormat.activityType(type);
            if((dirtyFlags & 0x5L) != 0) {
                if(activityActivityType) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

            // When StringXmlFormat.activityType returns false, the end-date and week rows are
            // removed from the layout with GONE rather than only hidden.
            if(activityActivityType) {
                    activityActivityVisibleViewGONE0 = View.VISIBLE;
            } else {
                    activityActivityVisibleViewGONE0 = View.GONE;
            }
        }

        // One listener object is kept and pointed at the current activity, so a rebind does not
        // allocate a new one; with a null activity the local stays null and the rows below lose
        // their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::onClick
                        if(this.activityClickListener == null ) {
                            this.activityClickListener = new OnClickListenerImpl();
                        }

                        activityOnClickAndroidViewViewOnClickListener = this.activityClickListener.setValue(activity);

                }
        }
        // All ten rows share one listener, so the activity's onClick must tell them apart by the
        // view it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addressLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.endDateLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.endTimeLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.orgMemberLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.scopeLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.skillLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.startDateLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.startTimeLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tagLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.weekLL.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
           this.endDateLL.setVisibility(activityActivityVisibleViewGONE0);
            // The title text and both row visibilities come from the type values computed above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDateTitleTV, activityStartTitle);
           this.weekLL.setVisibility(activityActivityVisibleViewGONE0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives forwarded clicks; it is reassigned on each rebind that sets
         * bit 0x2 or 0x4.
         */
        private com.bravinix.unicorn.ui.org.activity.PublishActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener; otherwise returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(com.bravinix.unicorn.ui.org.activity.PublishActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Inflates the layout with the default binding component. The overloads without a parent
     * inflate a detached view and go through bind.
     */
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPublishBinding>inflate(inflater, R.layout.activity_publish, root, attachToRoot, bindingComponent);
    }
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPublishBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_publish, null, false), bindingComponent);
    }
    public static ActivityPublishBinding bind(android.view.View view){
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root view carrying this layout's root tag; any other view throws instead of
     * being bound against the wrong view hierarchy.
     */
    public static ActivityPublishBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublishBinding(bindingComponent, view);
    }
}
