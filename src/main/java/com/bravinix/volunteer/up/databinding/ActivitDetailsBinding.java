/*
 * Binds the activit_details layout to an ActivityDetails bean and a type string, filling text
 * views, an image view and a rating bar from them. Setters store a variable, set a dirty bit and
 * request a rebind, and bean property changes arrive through onFieldChange and onChangeBean, which
 * set one bit per property. executeBindings later takes and clears the dirty bits, recomputes only
 * the values whose bits are set and writes them to their views. The static inflate and bind
 * methods build instances, and bind rejects a root view whose tag does not match this layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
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
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

/**
 * Each bit of mDirtyFlags stands for one input: 0x1 is the bean itself, 0x2 the type, 0x4 through
 * 0x8000 single bean properties, and 0x10000 a full invalidate. Every view mask in executeBindings
 * contains 0x10000.
 */
public class ActivitDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids to slots 13 to 25 of the bindings array, for views that have ids but no bound
     * expressions; slots 0 to 12 are found through their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 13);
        sViewsWithIds.put(R.id.topNSV, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.shareIV, 16);
        sViewsWithIds.put(R.id.scanIV, 17);
        sViewsWithIds.put(R.id.serciveConditionRL, 18);
        sViewsWithIds.put(R.id.listView, 19);
        sViewsWithIds.put(R.id.arrowBtn, 20);
        sViewsWithIds.put(R.id.readMoreTV, 21);
        sViewsWithIds.put(R.id.listView1, 22);
        sViewsWithIds.put(R.id.chatIV, 23);
        sViewsWithIds.put(R.id.bottomLL, 24);
        sViewsWithIds.put(R.id.backIV, 25);
    }
    // views
    public final CustomTextView activityAddressTV;
    public final CustomTextView activityContentTV;
    public final CustomTextView activityDateTV;
    public final CustomTextView activityGYTimeTV;
    public final ImageView activityImgsIV;
    public final CustomTextView activityNameTV;
    public final ImageView arrowBtn;
    public final AppCompatImageView backIV;
    public final LinearLayout bottomLL;
    public final AppCompatImageView chatIV;
    public final ExpandableHeightGridView listView;
    public final ExpandableHeightGridView listView1;
    public final CustomTextView nameTV;
    public final CustomTextView orgNameTV;
    public final CustomTextView phoneNumTV;
    public final CustomTextView readMoreTV;
    public final AppCompatImageView scanIV;
    public final LinearLayout serciveConditionRL;
    public final AppCompatImageView shareIV;
    public final RatingBar starRB;
    public final SwipeLayout swipe;
    public final NestedScrollView topNSV;
    public final View view;
    /**
     * Kept private because only the constructor and executeBindings use these two views.
     */
    private final RelativeLayout rootLayout;
    private final CustomTextView applysNumTV;
    public final CustomTextView submitTV;
    // variables
    private ActivityDetails mBean;
    private String mType;
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x10000 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; only the bean is registered, as local field
        // 0 in setBean.
        super(bindingComponent, root, 1);
        // Gathers the 26 views of the layout into one array, indexed by tag number or through
        // sViewsWithIds; sIncludes is null because nothing is included.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.activityAddressTV = (CustomTextView) bindings[7];
        // Views that carry bound expressions have their tag cleared once found; the id-only views
        // taken from sViewsWithIds are left as they are.
        this.activityAddressTV.setTag(null);
        this.activityContentTV = (CustomTextView) bindings[8];
        this.activityContentTV.setTag(null);
        this.activityDateTV = (CustomTextView) bindings[3];
        this.activityDateTV.setTag(null);
        this.activityGYTimeTV = (CustomTextView) bindings[4];
        this.activityGYTimeTV.setTag(null);
        this.activityImgsIV = (ImageView) bindings[1];
        this.activityImgsIV.setTag(null);
        this.activityNameTV = (CustomTextView) bindings[2];
        this.activityNameTV.setTag(null);
        this.arrowBtn = (ImageView) bindings[20];
        this.backIV = (AppCompatImageView) bindings[25];
        this.bottomLL = (LinearLayout) bindings[24];
        this.chatIV = (AppCompatImageView) bindings[23];
        this.listView = (ExpandableHeightGridView) bindings[19];
        this.listView1 = (ExpandableHeightGridView) bindings[22];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.applysNumTV = (CustomTextView) bindings[9];
        this.applysNumTV.setTag(null);
        this.nameTV = (CustomTextView) bindings[10];
        this.nameTV.setTag(null);
        this.orgNameTV = (CustomTextView) bindings[5];
        this.orgNameTV.setTag(null);
        this.phoneNumTV = (CustomTextView) bindings[11];
        this.phoneNumTV.setTag(null);
        this.readMoreTV = (CustomTextView) bindings[21];
        this.scanIV = (AppCompatImageView) bindings[17];
        this.serciveConditionRL = (LinearLayout) bindings[18];
        this.shareIV = (AppCompatImageView) bindings[16];
        this.starRB = (RatingBar) bindings[6];
        this.starRB.setTag(null);
        this.submitTV = (CustomTextView) bindings[12];
        this.submitTV.setTag(null);
        this.swipe = (SwipeLayout) bindings[13];
        this.topNSV = (NestedScrollView) bindings[14];
        this.view = (View) bindings[15];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even before
        // a bean or type is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x10000 alone is enough because it
            // appears in every view mask.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a setter, a bean property change or invalidateAll, means a
            // pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 39 and 202 select the bean and the type. Any other id leaves state untouched and
        // returns false, so the caller knows this binding has no such variable.
        switch (variableId) {
            case 39:
                setBean((com.bravinix.unicorn.entity.ActivityDetails) variable);
                break;
            case 202:
                setType((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setType(String Type) {
        this.mType = Type;
        synchronized (this) {
            // Bit 0x2 is in the submitTV mask 0x10002 and in no other mask, so changing only the
            // type skips every bean read in the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that variable 202 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    public String getType() {
        return mType;
    }

    public void setBean(com.bravinix.unicorn.entity.ActivityDetails Bean) {
        // Moves the property listener from the previous bean to the new one as local field 0, so
        // the new bean's property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 is in every bean-driven mask, so a new bean refreshes all views that read
            // from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public com.bravinix.unicorn.entity.ActivityDetails getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made in setBean; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.bravinix.unicorn.entity.ActivityDetails) object, fieldId);
        }
        return false;
    }

    // each observed bean property marks its own dirty bit
    private boolean onChangeBean(com.bravinix.unicorn.entity.ActivityDetails Bean, int fieldId) {
        // A known property id returns true, which makes the caller schedule a rebind; an unknown
        // id returns false. Field id 0 sets 0x1, the same bit as a new bean, so every bean view
        // refreshes. For example, property 24 sets 0x400, which only the address mask 0x10401
        // contains.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Properties 29 and 139 both feed the applicant count text, because that text combines
            // two bean values.
            case 29: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 58: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 68: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 74: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 81: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 83: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 86: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 87: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Properties 132 and 133 drive only the phone view (0x8000) and the monitor name view
            // (0x4000).
            case 132: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 133: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 136: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 139: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 189: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMonitorRealName = null;
        java.lang.String BeangetGroupName = null;
        // The bean is read once into a local, so the whole pass works from the same object.
        com.bravinix.unicorn.entity.ActivityDetails Bean = mBean;
        java.lang.String stringShowTimeNoSpaceBeanStartTimeBeanEndTime = null;
        int BeangetGroupGoods = 0;
        java.lang.String stringGetGYTimeBeanStartTimeBeanEndTime = null;
        java.lang.String BeangetDemo = null;
        java.lang.String BeanMonitorPhone = null;
        int BeangetApplys = 0;
        java.lang.String BeangetAddress = null;
        int BeangetNeeds = 0;
        java.lang.String BeanName = null;
        java.lang.String BeanEndTime = null;
        int BeangetGroupMids = 0;
        int BeangetGroupBads = 0;
        java.lang.String stringGetApplysNumBeanApplysBeanNeeds = null;
        java.lang.String type = mType;
        int stringShowCommentBeanGetGroupGoodsBeanGetGroupMidsBeanGetGroupBads = 0;
        java.lang.String BeanStartTime = null;
        java.lang.String BeanCoverImg = null;

        // 0x1fffd covers every bit except 0x2, so a pass caused only by setType skips all bean
        // reads.
        if ((dirtyFlags & 0x1fffdL) != 0) {


            if ((dirtyFlags & 0x10009L) != 0) {

                    // With a null bean every local keeps its null or 0 default, and those defaults
                    // are then written to the views.
                    if (Bean != null) {
                        // read Bean.name
                        BeanName = Bean.getName();
                    }
            }
            // Mask 0x10031 reacts to property bits 0x10 and 0x20 as well as to the bean. A change
            // in either recomputes both formatted times, because each time uses both start and
            // end.
            if ((dirtyFlags & 0x10031L) != 0) {

                    if (Bean != null) {
                        // read Bean.startTime
                        BeanStartTime = Bean.getStartTime();
                        // read Bean.endTime
                        BeanEndTime = Bean.getEndTime();
                    }
                    // read com.bravinix.unicorn.binding.StringXmlFormat.getShowTimeNoSpace(Bean.startTime, Bean.endTime)
                    stringShowTimeNoSpaceBeanStartTimeBeanEndTime = StringXmlFormat.getShowTimeNoSpace(BeanStartTime, BeanEndTime);
                    // read com.bravinix.unicorn.binding.StringXmlFormat.getGYTime(Bean.startTime, Bean.endTime)
                    stringGetGYTimeBeanStartTimeBeanEndTime = StringXmlFormat.getGYTime(BeanStartTime, BeanEndTime);
            }
            // The three group counts are combined by StringXmlFormat.showComment into one int for
            // the rating bar; with a null bean it is computed from 0, 0 and 0.
            if ((dirtyFlags & 0x10381L) != 0) {

                    if (Bean != null) {
                        // read Bean.getGroupGoods()
                        BeangetGroupGoods = Bean.getGroupGoods();
                        // read Bean.getGroupMids()
                        BeangetGroupMids = Bean.getGroupMids();
                        // read Bean.getGroupBads()
                        BeangetGroupBads = Bean.getGroupBads();
                    }
                    // read com.bravinix.unicorn.binding.StringXmlFormat.showComment(Bean.getGroupGoods(), Bean.getGroupMids(), Bean.getGroupBads())
                    stringShowCommentBeanGetGroupGoodsBeanGetGroupMidsBeanGetGroupBads = StringXmlFormat.showComment(BeangetGroupGoods, BeangetGroupMids, BeangetGroupBads);
            }
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (Bean != null) {
                        // read Bean.getDemo()
                        BeangetDemo = Bean.getDemo();
                    }
            }
            // The cover image URL stays null when the bean is null, and it is still passed to the
            // image loader below.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (Bean != null) {
                        // read Bean.coverImg
                        BeanCoverImg = Bean.getCoverImg();
                    }
            }
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (Bean != null) {
                        // read Bean.monitorPhone
                        BeanMonitorPhone = Bean.getMonitorPhone();
                    }
            }
            // Applicants and needs are read together and formatted by
            // StringXmlFormat.getApplysNum, so a change in either one redoes the whole text.
            if ((dirtyFlags & 0x13001L) != 0) {

                    if (Bean != null) {
                        // read Bean.getApplys()
                        BeangetApplys = Bean.getApplys();
                        // read Bean.getNeeds()
                        BeangetNeeds = Bean.getNeeds();
                    }
                    // read com.bravinix.unicorn.binding.StringXmlFormat.getApplysNum(Bean.applys, Bean.needs)
                    stringGetApplysNumBeanApplysBeanNeeds = StringXmlFormat.getApplysNum(BeangetApplys, BeangetNeeds);
            }
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (Bean != null) {
                        // read Bean.getAddress()
                        BeangetAddress = Bean.getAddress();
                    }
            }
            if ((dirtyFlags & 0x10041L) != 0) {

                    if (Bean != null) {
                        // read Bean.getGroupName()
                        BeangetGroupName = Bean.getGroupName();
                    }
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (Bean != null) {
                        // read Bean.getMonitorRealName()
                        beanMonitorRealName = Bean.getMonitorRealName();
                    }


                    // The monitor name is always formatted into R.string.activity_monitor, even
                    // when the bean is null and the argument is therefore null.
                    beanMonitorRealName = nameTV.getResources().getString(R.string.activity_monitor, beanMonitorRealName);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10401L) != 0) {

            // Views are written only after all values are computed, each under the same mask that
            // guarded its computation, so a view changes only when one of its inputs is dirty.
            TextViewBindingAdapter.setText(this.activityAddressTV, BeangetAddress);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            TextViewBindingAdapter.setText(this.activityContentTV, BeangetDemo);
        }
        if ((dirtyFlags & 0x10031L) != 0) {

            TextViewBindingAdapter.setText(this.activityDateTV, stringShowTimeNoSpaceBeanStartTimeBeanEndTime);
            TextViewBindingAdapter.setText(this.activityGYTimeTV, stringGetGYTimeBeanStartTimeBeanEndTime);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // The image goes through ImageViewBindings.loadImageUrlWithRecruit instead of a direct
            // setter, and a null URL is handed over as is.
            ImageViewBindings.loadImageUrlWithRecruit(this.activityImgsIV, BeanCoverImg);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            TextViewBindingAdapter.setText(this.activityNameTV, BeanName);
        }
        if ((dirtyFlags & 0x13001L) != 0) {

            TextViewBindingAdapter.setText(this.applysNumTV, stringGetApplysNumBeanApplysBeanNeeds);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            TextViewBindingAdapter.setText(this.nameTV, beanMonitorRealName);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            TextViewBindingAdapter.setText(this.orgNameTV, BeangetGroupName);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumTV, BeanMonitorPhone);
        }
        if ((dirtyFlags & 0x10381L) != 0) {

            // setRating takes a float, so the int from showComment is widened.
            this.starRB.setRating(stringShowCommentBeanGetGroupGoodsBeanGetGroupMidsBeanGetGroupBads);
        }
        // This is the only write that tests the type bit 0x2.
        if ((dirtyFlags & 0x10002L) != 0) {

            TextViewBindingAdapter.setText(this.submitTV, type);
        }
    }

    public static ActivitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout and can attach the result to
        // root.
        return (ActivitDetailsBinding) DataBindingUtil.inflate(inflater, com.bravinix.volunteer.up.R.layout.activit_details, root, attachToRoot, bindingComponent);
    }

    public static ActivitDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the resulting view is not attached
        // anywhere.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activit_details, null, false), bindingComponent);
    }

    public static ActivitDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. Any other tag, including null, throws
        // instead of binding casts onto the wrong views.
        if (!"layout/activit_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitDetailsBinding(bindingComponent, view);
    }
}
