/*
 * Binds the activity-details scrolling layout to an ActivityDetails bean, a type string and the
 * ActivityDetailsActivity that handles clicks. Setters and bean property-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the bean properties whose bits are set, formats some of them through StringXmlFormat
 * and writes them to the matching views. Each observed bean property has its own bit, so a change
 * to one property refreshes only the views that use it, while replacing the whole bean or calling
 * invalidateAll refreshes everything. The static inflate and bind methods build an instance from
 * the layout resource or from an already inflated view.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.ActivityDetails;
import com.bravinix.unicorn.ui.org.activity.ActivityDetailsActivity;
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityDetailsScrollingBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 22 to 31 are used here, above the 0 to 21 range used by bound views, so
     * the two groups never collide.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 22);
        sViewsWithIds.put(R.id.toolbarLayout, 23);
        sViewsWithIds.put(R.id.video_danmu, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.playButton, 26);
        sViewsWithIds.put(R.id.tabLineIV, 27);
        sViewsWithIds.put(R.id.topNSV, 28);
        sViewsWithIds.put(R.id.listView, 29);
        sViewsWithIds.put(R.id.arrowBtn, 30);
        sViewsWithIds.put(R.id.listView1, 31);
    }

    public final CustomTextView activityAddressTV;
    public final CustomTextView activityContentTV;
    public final CustomTextView activityDateTV;
    public final CustomTextView activityGYTimeTV;
    public final ImageView activityImgsIV;
    public final CustomTextView activityNameTV;
    public final AppBarLayout appBar;
    public final ImageView arrowBtn;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView chatIV;
    public final CoordinatorLayout coordinatorLayout;
    public final ExpandableHeightGridView listView;
    public final ExpandableHeightGridView listView1;
    public final CustomTextView nameTV;
    public final CustomTextView orgNameTV;
    public final CustomTextView phoneNumTV;
    public final ButtonBarLayout playButton;
    public final CustomTextView readMoreTV;
    public final FloatingActionButton scanBtn;
    public final LinearLayout serciveConditionRL;
    public final FloatingActionButton shareBtn;
    public final RatingBar starRB;
    public final CustomTextView submitTV;
    public final ImageView tabLineIV;
    public final AppCompatImageView toolBarBackIV;
    public final AppCompatImageView toolBarShareBtn;
    public final AppCompatImageView toolBarcodeBtn;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final NestedScrollView topNSV;
    public final RelativeLayout videoDanmu;
    /**
     * Unnamed bound view in slot 15 that shows the applicants-to-needs text built by
     * StringXmlFormat.getApplysNum.
     */
    private final CustomTextView mboundView15;
    private ActivityDetailsActivity mActivity;
    /**
     * Cached click listener, created once and then retargeted through setValue on each rebind, so
     * repeated bindings do not allocate new listeners.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private ActivityDetails mBean;
    private String mType;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with the single
     * full-refresh bit 0x20000.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailsScrollingBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 is the number of observable local fields. Only the bean is
        // registered, at local field id 0, in setBean.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 32-slot array, indices 0 to 31. Bound views are
        // found by their tags, and the others are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.activityAddressTV = (CustomTextView) bindings[11];
        // Clearing the tag used to locate a bound view leaves the tag free for other use. Views
        // from sViewsWithIds, such as appBar below, keep their tags untouched.
        this.activityAddressTV.setTag(null);
        this.activityContentTV = (CustomTextView) bindings[13];
        this.activityContentTV.setTag(null);
        this.activityDateTV = (CustomTextView) bindings[7];
        this.activityDateTV.setTag(null);
        this.activityGYTimeTV = (CustomTextView) bindings[8];
        this.activityGYTimeTV.setTag(null);
        this.activityImgsIV = (ImageView) bindings[1];
        this.activityImgsIV.setTag(null);
        this.activityNameTV = (CustomTextView) bindings[6];
        this.activityNameTV.setTag(null);
        this.appBar = (AppBarLayout) bindings[22];
        this.arrowBtn = (ImageView) bindings[30];
        this.backBtn = (AppCompatImageView) bindings[2];
        this.backBtn.setTag(null);
        this.chatIV = (AppCompatImageView) bindings[17];
        this.chatIV.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.listView = (ExpandableHeightGridView) bindings[29];
        this.listView1 = (ExpandableHeightGridView) bindings[31];
        this.mboundView15 = (CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.nameTV = (CustomTextView) bindings[16];
        this.nameTV.setTag(null);
        this.orgNameTV = (CustomTextView) bindings[9];
        this.orgNameTV.setTag(null);
        this.phoneNumTV = (CustomTextView) bindings[18];
        this.phoneNumTV.setTag(null);
        this.playButton = (ButtonBarLayout) bindings[26];
        this.readMoreTV = (CustomTextView) bindings[14];
        this.readMoreTV.setTag(null);
        this.scanBtn = (FloatingActionButton) bindings[20];
        this.scanBtn.setTag(null);
        this.serciveConditionRL = (LinearLayout) bindings[12];
        this.serciveConditionRL.setTag(null);
        this.shareBtn = (FloatingActionButton) bindings[19];
        this.shareBtn.setTag(null);
        this.starRB = (RatingBar) bindings[10];
        this.starRB.setTag(null);
        this.submitTV = (CustomTextView) bindings[21];
        this.submitTV.setTag(null);
        this.tabLineIV = (ImageView) bindings[27];
        this.toolBarBackIV = (AppCompatImageView) bindings[3];
        this.toolBarBackIV.setTag(null);
        this.toolBarShareBtn = (AppCompatImageView) bindings[4];
        this.toolBarShareBtn.setTag(null);
        this.toolBarcodeBtn = (AppCompatImageView) bindings[5];
        this.toolBarcodeBtn.setTag(null);
        this.toolbar = (Toolbar) bindings[25];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[23];
        this.topNSV = (NestedScrollView) bindings[28];
        this.videoDanmu = (RelativeLayout) bindings[24];
        // Tags the root so the binding can later be found from the view. This must run before
        // invalidateAll so the first rebind has a fully set-up binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x20000. That bit is
            // included in every mask tested in executeBindings, so the next pass rewrites every
            // bound view.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some setter, bean change or invalidateAll has not yet been
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters. An unknown id returns false so the
        // caller can tell the layout has no such variable. A wrongly typed value throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 202:
                setType((String) variable);
                break;
            case 39:
                setBean((ActivityDetails) variable);
                break;
            case 2:
                setActivity((ActivityDetailsActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setType(String type) {
        this.mType = type;
        // The field is written before the lock is taken, so a concurrent executeBindings may read
        // the new value before the bit is set. At worst that causes one extra pass, never a missed
        // one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    public String getType() {
        return mType;
    }

    public void setBean(ActivityDetails bean) {
        // Stops observing the previous bean and observes the new one as local field 0. Later
        // property changes on it then arrive in onFieldChange and onChangeBean.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized (this) {
            // Bit 0x1 appears in every bean-dependent mask, so a new bean refreshes all views that
            // read from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public ActivityDetails getBean() {
        return mBean;
    }

    public void setActivity(ActivityDetailsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x4 is tested only by the listener step in executeBindings, so a new activity
            // rewires click handlers without touching any text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ActivityDetailsActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed. Any other id returns false, meaning no rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeBean((ActivityDetails) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ActivityDetails bean, int fieldId) {
        // Field id 0 signals that all properties changed, so it sets the same whole-bean bit as
        // setBean. Returning true asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 24) {
            // address
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 58) {
            // coverImg
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 68) {
            // demo
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 87) {
            // groupName
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 132) {
            // monitorPhone
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 133) {
            // monitorRealName
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 136) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 189) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A property not used by this layout is ignored, and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = null;
        ActivityDetails bean = mBean;
        java.lang.String beanAddress = null;
        java.lang.String androidStringActivit = null;
        java.lang.String serviceResult = null;
        java.lang.String beanGroupName = null;
        java.lang.String serviceResult1 = null;
        ActivityDetailsActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        java.lang.String beanMonitorPhone = null;
        java.lang.String serviceResultInt = null;
        int serviceResultIntInt = 0;
        int showCommentInt = 0;
        java.lang.String stringXmlFormatLimitName = null;
        java.lang.String demoBean = null;
        int beanGroupGoods = 0;
        java.lang.String beanCoverImg = null;
        java.lang.String beanName = null;
        boolean noComments = false;
        int beanGroupMids = 0;
        int beanApplys = 0;
        int beanNeeds = 0;
        java.lang.String beanEndTime = null;
        java.lang.String beanStartTime = null;
        java.lang.String beanMonitorRealName = null;
        int beanGroupBads = 0;

        // 0x3fff9 covers every bit except 0x2 (type) and 0x4 (activity), so bean reads are skipped
        // when only those two changed. Example: an address change sets 0x800, and only mask
        // 0x20801 below matches, so only activityAddressTV is rewritten.
        if ((dirtyFlags & 0x3fff9L) != 0) {
            if ((dirtyFlags & 0x20011L) != 0) {
                // With a null bean every local keeps its default of null or 0. Those defaults are
                // still written, which clears the views.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
            }
            // Mask 0x20061 combines the whole-bean bit, the full-refresh bit and the bits for
            // field ids 74 (0x40) and 189 (0x20). Both formatted date strings are rebuilt whenever
            // either of those fields changes.
            if ((dirtyFlags & 0x20061L) != 0) {
                if (bean != null) {
                    // read bean.startTime, bean.endTime
                    beanStartTime = bean.getStartTime();
                    beanEndTime = bean.getEndTime();
                }
                serviceResult = StringXmlFormat.getShowTimeNoSpace(beanStartTime, beanEndTime);
                serviceResult1 = StringXmlFormat.getGYTime(beanStartTime, beanEndTime);
            }
            // Mask 0x20701 joins the bits for field ids 83 (0x100), 86 (0x200) and 81 (0x400). The
            // three comment counts are always read together because the rating and the visibility
            // both depend on all three.
            if ((dirtyFlags & 0x20701L) != 0) {
                if (bean != null) {
                    // read bean.groupGoods, bean.groupMids, bean.groupBads
                    beanGroupGoods = bean.getGroupGoods();
                    beanGroupMids = bean.getGroupMids();
                    beanGroupBads = bean.getGroupBads();
                }
                showCommentInt = StringXmlFormat.showComment(beanGroupGoods, beanGroupMids, beanGroupBads);
                // The sum is computed by StringXmlFormat. Only an exact zero counts as no
                // comments, and any other value, including a negative one, shows the bar.
                noComments = (StringXmlFormat.showSumComment(beanGroupGoods, beanGroupMids, beanGroupBads) == 0);
                if ((dirtyFlags & 0x20701L) != 0) {
                    if (noComments) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // hide the rating bar when there are no comments
                serviceResultIntInt = noComments ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                if (bean != null) {
                    // read bean.demo
                    demoBean = bean.getDemo();
                }
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                if (bean != null) {
                    // read bean.coverImg
                    beanCoverImg = bean.getCoverImg();
                }
            }
            if ((dirtyFlags & 0x30001L) != 0) {
                if (bean != null) {
                    // read bean.monitorPhone
                    beanMonitorPhone = bean.getMonitorPhone();
                }
            }
            // Mask 0x26001 includes the bits for field ids 29 and 139. The text is rebuilt from
            // both counts even when only one of them changed.
            if ((dirtyFlags & 0x26001L) != 0) {
                if (bean != null) {
                    // read bean.applys, bean.needs
                    beanApplys = bean.getApplys();
                    beanNeeds = bean.getNeeds();
                }
                serviceResultInt = StringXmlFormat.getApplysNum(beanApplys, beanNeeds);
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                if (bean != null) {
                    // read bean.address
                    beanAddress = bean.getAddress();
                }
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                if (bean != null) {
                    // read bean.groupName
                    beanGroupName = bean.getGroupName();
                }
            }
            // The name is shortened by limitNameLength first, then passed as the format argument
            // of the activity_monitor string resource. It is resolved through nameTV's resources
            // so the text follows that view's configuration.
            if ((dirtyFlags & 0x28001L) != 0) {
                if (bean != null) {
                    // read bean.monitorRealName
                    beanMonitorRealName = bean.getMonitorRealName();
                }
                stringXmlFormatLimitName = StringXmlFormat.limitNameLength(beanMonitorRealName);
                androidStringActivit = nameTV.getResources().getString(R.string.activity_monitor, stringXmlFormatLimitName);
            }
        }
        // When activity is null this block leaves the listener null, and the writes below then
        // remove the click handlers from all eleven views.
        if ((dirtyFlags & 0x20004L) != 0) {
            if (activity != null) {
                // read (activity)::onClick
                androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // read type
            type = mType;
        }

        // The write phase tests the same masks as the read phase, so each view is updated only
        // when a value it depends on was just recomputed.
        if ((dirtyFlags & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.activityAddressTV, beanAddress);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.activityContentTV, demoBean);
        }
        if ((dirtyFlags & 0x20061L) != 0) {
            TextViewBindingAdapter.setText(this.activityDateTV, serviceResult);
            TextViewBindingAdapter.setText(this.activityGYTimeTV, serviceResult1);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            ImageViewBindings.loadImageUrlWithRecruit(this.activityImgsIV, beanCoverImg);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            TextViewBindingAdapter.setText(this.activityNameTV, beanName);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            // All eleven views share one listener, so the activity's onClick must tell them apart
            // by the view passed in.
            this.backBtn.setOnClickListener(androidViewViewOnCli);
            this.chatIV.setOnClickListener(androidViewViewOnCli);
            this.phoneNumTV.setOnClickListener(androidViewViewOnCli);
            this.readMoreTV.setOnClickListener(androidViewViewOnCli);
            this.scanBtn.setOnClickListener(androidViewViewOnCli);
            this.serciveConditionRL.setOnClickListener(androidViewViewOnCli);
            this.shareBtn.setOnClickListener(androidViewViewOnCli);
            this.submitTV.setOnClickListener(androidViewViewOnCli);
            this.toolBarBackIV.setOnClickListener(androidViewViewOnCli);
            this.toolBarShareBtn.setOnClickListener(androidViewViewOnCli);
            this.toolBarcodeBtn.setOnClickListener(androidViewViewOnCli);
        }
        if ((dirtyFlags & 0x26001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, serviceResultInt);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            TextViewBindingAdapter.setText(this.nameTV, androidStringActivit);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            TextViewBindingAdapter.setText(this.orgNameTV, beanGroupName);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumTV, beanMonitorPhone);
        }

        // Visibility and rating share one mask, so the bar is never shown with a rating left over
        // from older counts. The int rating is widened to a float for setRating.
        if ((dirtyFlags & 0x20701L) != 0) {
            this.starRB.setVisibility(serviceResultIntInt);
            this.starRB.setRating(showCommentInt);
        }
        if ((dirtyFlags & 0x20002L) != 0) {
            // The type string is shown as the submit view's text. Because it is a plain field and
            // not observed, it refreshes only through setType or invalidateAll.
            TextViewBindingAdapter.setText(this.submitTV, type);
        }
    }

    /**
     * Uses the application-wide default binding component, then defers to the four-argument
     * overload.
     */
    public static ActivityDetailsScrollingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailsScrollingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets a parent supply layout params, and attaches the
        // view only when attachToRoot is true.
        return (ActivityDetailsScrollingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_details_scrolling, root, attachToRoot, bindingComponent);
    }

    public static ActivityDetailsScrollingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailsScrollingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind, so
        // the returned root has no layout params from a parent.
        return bind(inflater.inflate(R.layout.activity_details_scrolling, null, false), bindingComponent);
    }

    public static ActivityDetailsScrollingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailsScrollingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. Binding any other view fails fast instead of
        // casting unrelated views into the wrong fields.
        if (!"layout/activity_details_scrolling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsScrollingBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks from all bound views to one ActivityDetailsActivity, whose target can be
     * swapped without creating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ActivityDetailsActivity value;

        public OnClickListenerImpl setValue(ActivityDetailsActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller ends up setting no listener instead of
            // one that would have nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view along unchanged. The activity's onClick decides what to do
            // based on which view it receives.
            this.value.onClick(arg0);
        }
    }
}
