/*
 * Binds the topic details screen: it finds the layout's views once, holds a Topic bean and a
 * TopicDetailsActivity as binding variables, and copies their values onto the views when a rebind
 * runs. Setters and bean change notices only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, then updates only the
 * view groups whose inputs changed. Text and image views are filled from the bean, and seven
 * clickable views share one listener that passes clicks to the activity. Every inflate and bind
 * path ends in the constructor.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Topic;
import com.bravinix.unicorn.ui.topic.TopicDetailsActivity;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityTopicDetailsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.video_danmu, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.playButton, 16);
        sViewsWithIds.put(R.id.tabLineIV, 17);
        sViewsWithIds.put(R.id.zanNumTV, 18);
        sViewsWithIds.put(R.id.topNSV, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }
    // views
    @NonNull
    public final ImageView activityImgsIV;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView backBtn;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CustomTextView creatTimeTV;
    @NonNull
    public final CustomTextView participantTV;
    @NonNull
    public final ButtonBarLayout playButton;
    @NonNull
    public final FloatingActionButton shareBtn;
    @NonNull
    public final CustomTextView submitTV;
    @NonNull
    public final ImageView tabLineIV;
    @NonNull
    public final AppCompatImageView toolBarBackIV;
    @NonNull
    public final AppCompatImageView toolBarShareBtn1;
    @NonNull
    public final AppCompatImageView toolBarZanBtn;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final NestedScrollView topNSV;
    @NonNull
    public final CustomTextView topicNameTV;
    @NonNull
    public final RelativeLayout videoDanmu;
    @NonNull
    public final WebView webView;
    @NonNull
    public final FloatingActionButton zanBtn;
    @NonNull
    public final TextView zanNumTV;
    // variables
    @Nullable
    private TopicDetailsActivity mActivity;
    @Nullable
    private Topic mBean;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Pending-update bits: 0x1 bean, 0x2 activity, 0x4 everything. The starting value of -1 sets
     * every bit until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which setBean uses for the bean.
        super(bindingComponent, root, 1);
        // Fills a 21-entry array indexed by slot; each cast below assumes that slot holds the view
        // type named there, so layout changes must keep these indices in step.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.activityImgsIV = (ImageView) bindings[1];
        // Clearing the tag removes the binding marker from each tagged view once it is found;
        // views reached by id (slots 12 to 20) carry no such tag and are left alone.
        this.activityImgsIV.setTag(null);
        this.appBar = (AppBarLayout) bindings[12];
        this.backBtn = (AppCompatImageView) bindings[2];
        this.backBtn.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.creatTimeTV = (CustomTextView) bindings[7];
        this.creatTimeTV.setTag(null);
        this.participantTV = (CustomTextView) bindings[8];
        this.participantTV.setTag(null);
        this.playButton = (ButtonBarLayout) bindings[16];
        this.shareBtn = (FloatingActionButton) bindings[9];
        this.shareBtn.setTag(null);
        this.submitTV = (CustomTextView) bindings[11];
        this.submitTV.setTag(null);
        this.tabLineIV = (ImageView) bindings[17];
        this.toolBarBackIV = (AppCompatImageView) bindings[3];
        this.toolBarBackIV.setTag(null);
        this.toolBarShareBtn1 = (AppCompatImageView) bindings[4];
        this.toolBarShareBtn1.setTag(null);
        this.toolBarZanBtn = (AppCompatImageView) bindings[5];
        this.toolBarZanBtn.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[13];
        this.topNSV = (NestedScrollView) bindings[19];
        this.topicNameTV = (CustomTextView) bindings[6];
        this.topicNameTV.setTag(null);
        this.videoDanmu = (RelativeLayout) bindings[14];
        this.webView = (WebView) bindings[20];
        this.zanBtn = (FloatingActionButton) bindings[10];
        this.zanBtn.setTag(null);
        this.zanNumTV = (TextView) bindings[18];
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view even if no variable
        // has been set; with no bean the title is null and the participant count is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and 0x4 alone passes both masks in executeBindings
                // (0x5 and 0x6), so both the bean views and the click listeners are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or bean change notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((TopicDetailsActivity) variable);
                break;
            case 39 :
                setBean((Topic) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable Topic Bean) {
        // Registers the bean in observed slot 0 so its change notices reach onFieldChange; a null
        // or different bean replaces the earlier registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending activity bit; the bean bit later drives the text and image
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public Topic getBean() {
        return mBean;
    }

    public void setActivity(@Nullable TopicDetailsActivity Activity) {
        // The activity is not observed, so the click listeners change only when this setter is
        // called again.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public TopicDetailsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(Topic Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole bean dirty and returns true so that a rebind is
            // scheduled; notices for any other field id are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock, so a setter that runs during this method
            // sets new bits for the next rebind instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanBackground = null;
        java.lang.String androidStringParticipants = null;
        Topic bean = mBean;
        java.lang.String BeanTitle = null;
        TopicDetailsActivity activity = mActivity;
        java.lang.String BeanCreateTime = null;
        int BeanParticipants = 0;
        android.view.View.OnClickListener activityOnClickListener = null;
        java.lang.String androidStringTopicCreateTime = null;

        // 0x1: bean, 0x2: activity, 0x4: invalidate all
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean leaves the background, title and create time null and participants 0, so
            // the views are reset, not skipped.
            if (bean != null) {
                BeanBackground = bean.getBackground();
                BeanTitle = bean.getTitle();
                BeanCreateTime = bean.getCreateTime();
                BeanParticipants = bean.getParticipants();
            }
            java.lang.String stringXmlFormatGetMDBeanCreateTime = StringXmlFormat.getMD(BeanCreateTime);
            // Both texts are formatted resources: participants gets the count as an Integer and
            // topicCreateTime gets the create time after StringXmlFormat.getMD; for example, a
            // bean with 12 participants fills the participants pattern with 12.
            androidStringParticipants = participantTV.getResources().getString(R.string.participants, Integer.valueOf(BeanParticipants));
            androidStringTopicCreateTime = creatTimeTV.getResources().getString(R.string.topicCreateTime, stringXmlFormatGetMDBeanCreateTime);
        }
        // Example: calling setActivity alone leaves flags at 0x2, which passes the 0x6 mask but
        // not 0x5, so only the listener block runs. One OnClickListenerImpl is created the first
        // time and reused on later rebinds.
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {
            activityOnClickListener = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindings.loadImageUrlWithRecruit(this.activityImgsIV, BeanBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.creatTimeTV, androidStringTopicCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.participantTV, androidStringParticipants);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.topicNameTV, BeanTitle);
        }
        // If the activity is null the listener stays null, and setting null clears the click
        // handlers on all seven views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backBtn.setOnClickListener(activityOnClickListener);
            this.shareBtn.setOnClickListener(activityOnClickListener);
            this.submitTV.setOnClickListener(activityOnClickListener);
            this.toolBarBackIV.setOnClickListener(activityOnClickListener);
            this.toolBarShareBtn1.setOnClickListener(activityOnClickListener);
            this.toolBarZanBtn.setOnClickListener(activityOnClickListener);
            this.zanBtn.setOnClickListener(activityOnClickListener);
        }
    }

    /**
     * Holds one activity and passes each click, with the clicked view, to its onClick; setValue
     * returns null for a null activity so callers can clear listeners with its result.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TopicDetailsActivity value;
        public OnClickListenerImpl setValue(TopicDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_topic_details and builds this binding from it;
        // attachToRoot decides whether the new view is added to root.
        return (ActivityTopicDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_topic_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.activity_topic_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTopicDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTopicDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws RuntimeException before construction.
        if (!"layout/activity_topic_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopicDetailsBinding(bindingComponent, view);
    }
}
