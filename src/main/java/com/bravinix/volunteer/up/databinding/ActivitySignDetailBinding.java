/*
 * Binds one sign-in record (SignRecord), two address strings, an int distance and a click target
 * onto the views of the sign-detail screen. Each setter stores its variable, ORs one bit into
 * mDirtyFlags and requests a rebind. Property changes on the observed record arrive through
 * onFieldChange and onChangeBean, which set one bit per property. executeBindings takes and clears
 * the flags under the lock, then recomputes and pushes only the values whose bits are set. The
 * static inflate and bind factories build instances, and bind rejects a root view whose tag does
 * not match this layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.SignRecord;
import com.bravinix.unicorn.ui.org.activity.SignDetailActivity;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivitySignDetailBinding extends ViewDataBinding {

    public final CustomTextView addressTV;
    public final CustomTextView addressTitleTV;
    public final AppCompatImageView backIV;
    public final LinearLayout bottomLL;
    public final CustomTextView dateTV;
    public final CustomTextView distanceTV;
    public final ShapedImageView headIV;
    public final CustomTextView nameTV;
    public final CustomTextView signAddressTV;
    public final CustomTextView signInTV;
    public final CustomTextView signOutTV;
    public final CustomTextView signRoundTV;
    public final CustomTextView signTV;
    public final CustomTextView timeTV;
    public final CustomTextView titleTV;
    public final NestedScrollView topNSV;
    private String mAddress;
    private SignRecord mBean;
    private SignDetailActivity mActivity;
    private String mStreetName;
    private int mDistance;
    /**
     * One bit per variable or record property, plus 0x8000 for a full refresh; starting at -1
     * means hasPendingBindings reports true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLL;
    /**
     * Created lazily on the first bind with a non-null activity, then reused with its target
     * swapped through setValue.
     */
    private OnClickListenerImpl mClickListener;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go into the extra slots 15 and 16, after the
     * 15 bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLL, 15);
        sViewsWithIds.put(R.id.topNSV, 16);
    }

    public ActivitySignDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the SignRecord passed to setBean.
        super(bindingComponent, root, 1);
        // 17 slots: indexes 0 to 14 are views tagged by the layout's binding expressions, and 15
        // and 16 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addressTV = ((CustomTextView) bindings[10]);
        // Tags of bound views are cleared once they are mapped; bottomLL and topNSV are only
        // looked up by id and keep their tags.
        this.addressTV.setTag(null);
        this.addressTitleTV = ((CustomTextView) bindings[9]);
        this.addressTitleTV.setTag(null);
        this.backIV = ((AppCompatImageView) bindings[14]);
        this.backIV.setTag(null);
        this.bottomLL = ((LinearLayout) bindings[15]);
        this.dateTV = ((CustomTextView) bindings[6]);
        this.dateTV.setTag(null);
        this.distanceTV = ((CustomTextView) bindings[11]);
        this.distanceTV.setTag(null);
        this.headIV = ((ShapedImageView) bindings[2]);
        this.headIV.setTag(null);
        this.rootLL = ((LinearLayout) bindings[0]);
        this.rootLL.setTag(null);
        this.nameTV = ((CustomTextView) bindings[3]);
        this.nameTV.setTag(null);
        this.signAddressTV = ((CustomTextView) bindings[7]);
        this.signAddressTV.setTag(null);
        this.signInTV = ((CustomTextView) bindings[12]);
        this.signInTV.setTag(null);
        this.signOutTV = ((CustomTextView) bindings[13]);
        this.signOutTV.setTag(null);
        this.signRoundTV = ((CustomTextView) bindings[8]);
        this.signRoundTV.setTag(null);
        this.signTV = ((CustomTextView) bindings[1]);
        this.signTV.setTag(null);
        this.timeTV = ((CustomTextView) bindings[4]);
        this.timeTV.setTag(null);
        this.titleTV = ((CustomTextView) bindings[5]);
        this.titleTV.setTag(null);
        this.topNSV = ((NestedScrollView) bindings[16]);
        setRootTag(root);
        // Queues a first pass so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8000 is part of every mask tested in executeBindings, so
            // the next pass rewrites every view.
            mDirtyFlags = 32768;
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
        // Ids not listed return false so the caller knows this layout has no such variable; for id
        // 71 the Integer is unboxed, so a null value throws NullPointerException.
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setAddress((String) variable);
                break;
            case 39:
                setBean((SignRecord) variable);
                break;
            case 2:
                setActivity((SignDetailActivity) variable);
                break;
            case 194:
                setStreetName((String) variable);
                break;
            case 71:
                setDistance((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddress(String address) {
        mAddress = address;
        synchronized (this) {
            // Bit 2 only reaches the 0x8002 branch, which sets addressTV.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public String getAddress() {
        return mAddress;
    }

    public void setBean(SignRecord bean) {
        // Moves the property-change listener from the previous record to this one, or drops it
        // when bean is null, so later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized (this) {
            // Bit 1 is in every record-derived mask, so replacing the record refreshes all its
            // views.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public SignRecord getBean() {
        return mBean;
    }

    public void setActivity(SignDetailActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 4 rebuilds the click listener for backIV and signTV.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SignDetailActivity getActivity() {
        return mActivity;
    }

    public void setStreetName(String streetName) {
        this.mStreetName = streetName;
        synchronized (this) {
            // Bit 8 only refreshes addressTitleTV.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    public String getStreetName() {
        return mStreetName;
    }

    public void setDistance(int distance) {
        this.mDistance = distance;
        synchronized (this) {
            // Bit 16 reformats distanceTV.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public int getDistance() {
        return mDistance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((SignRecord) object, fieldId);
        }
        return false;
    }

    // Maps a changed bean property id to its dirty flag bit
    private boolean onChangeBean(SignRecord bean, int fieldId) {
        // fieldId 0 means the whole record changed and sets bit 1; each other id sets the one bit
        // of its property. For example, fieldId 99 sets 0x20, which matches mask 0x8021 and
        // rewrites signInTV and signTV. Unknown ids return false and cause no rebind.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
            case 3:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
            case 8:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            case 13:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
            case 16:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
            case 21:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
            case 91:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 99:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 140:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
            case 149:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
            case 199:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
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
            // Taking and zeroing the flags inside the lock means a change made while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanInTime = null;
        java.lang.String activityAddress = null;
        java.lang.String beanActivityEndTime = null;
        java.lang.String beanOutTime = null;
        java.lang.String mAddress = this.mAddress;
        java.lang.String beanActivityStartTime = null;
        Spanned distanceDistanceFontColor = null;
        java.lang.String beanNickName = null;
        SignRecord bean = this.mBean;
        java.lang.String beanHeadUrl = null;
        SignDetailActivity activity = this.mActivity;
        java.lang.String mStreetName = this.mStreetName;
        android.view.View.OnClickListener activityAndroidViewViewOnClickListener = null;
        java.lang.String beanActivityScopeAdaActivityScope1 = null;
        java.lang.String beanInTimeInShowWithEmpty1 = null;
        java.lang.String monthDayHourMinute = null;
        java.lang.String beanActivityName = null;
        int beanActivityScope = 0;
        java.lang.String beanTimeByHour = null;
        int beanTimes = 0;
        java.lang.String beanInTimeActSignText = null;
        int distance = this.mDistance;
        java.lang.String showWithEmptyBeanOutTime = null;


        // 0xffe1 covers bit 1, bits 0x20 to 0x4000 and the full-refresh bit 0x8000, so record
        // getters are skipped when only plain variables changed.
        if ((dirtyFlags & 0xffe1L) != 0) {


            // Each mask is the property's own bit plus 1 (record replaced) and 0x8000 (full
            // refresh); here 0x80 is the bit set for fieldId 140.
            if ((dirtyFlags & 0x8081L) != 0) {

                if (bean != null) {
                    beanNickName = bean.getNickName();
                } else {
                    beanNickName = null;
                }
            } else {
                beanNickName = null;
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                if (bean != null) {
                    beanHeadUrl = bean.getHeadUrl();
                } else {
                    beanHeadUrl = null;
                }
            } else {
                beanHeadUrl = null;
            }
            // With a null record the scope is taken as 0 and still passed to showKilometer, so
            // signRoundTV gets that formatted value rather than null.
            if ((dirtyFlags & 0xa001L) != 0) {


                if (bean != null) {
                    beanActivityScope = bean.getActivityScope();
                } else {
                    beanActivityScope = 0;
                }


                beanActivityScopeAdaActivityScope1 = StringXmlFormat.showKilometer(beanActivityScope);
            }
            // 0x8c01 includes bits 0x800 and 0x400, so a change to either the start or the end
            // time rebuilds the one combined date string.
            if ((dirtyFlags & 0x8c01L) != 0) {


                if (bean != null) {
                    beanActivityStartTime = bean.getActivityStartTime();
                    beanActivityEndTime = bean.getActivityEndTime();
                } else {
                    beanActivityStartTime = null;
                    beanActivityEndTime = null;
                }


                monthDayHourMinute = StringXmlFormat.getShowTimeNoSpace(beanActivityStartTime, beanActivityEndTime);
            }
            if ((dirtyFlags & 0x8021L) != 0) {


                // The sign-in time feeds two views: the formatted time for signInTV and the label
                // for signTV.
                if (bean != null) {
                    beanInTime = bean.getInTime();
                } else {
                    beanInTime = null;
                }


                beanInTimeActSignText = StringXmlFormat.actSignText(beanInTime);


                beanInTimeInShowWithEmpty1 = StringXmlFormat.showWithEmpty(beanInTime);
            }
            // When bean is null, activityAddress keeps its null initial value, so signAddressTV is
            // cleared.
            if ((dirtyFlags & 0x9001L) != 0) {

                if (bean != null) {
                    activityAddress = bean.getActivityAddress();
                }
            }
            if ((dirtyFlags & 0xc001L) != 0) {


                if (bean != null) {
                    beanOutTime = bean.getOutTime();
                } else {
                    beanOutTime = null;
                }


                showWithEmptyBeanOutTime = StringXmlFormat.showWithEmpty(beanOutTime);
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                if (bean != null) {
                    beanActivityName = bean.getActivityName();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {


                // A null record gives 0 for times, which is still converted by minByHour.
                if (bean != null) {
                    beanTimes = bean.getTimes();
                } else {
                    beanTimes = 0;
                }


                beanTimeByHour = StringXmlFormat.minByHour(beanTimes);
            }
        }
        // With a null activity the listener stays null, and the later branch sets null listeners
        // on both views.
        if ((dirtyFlags & 0x8004L) != 0) {

            if (activity != null) {

                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance, or null when activity is null.
                activityAndroidViewViewOnClickListener = mClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x8010L) != 0) {


            // Produces a Spanned, so distanceTV receives styled text rather than a plain String.
            distanceDistanceFontColor = StringXmlFormat.distanceFontColor(distance);
        }
        // Each branch below repeats the mask used to compute its value, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x8002L) != 0) {


            TextViewBindingAdapter.setText(this.addressTV, mAddress);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            TextViewBindingAdapter.setText(this.addressTitleTV, mStreetName);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            // Both views share one listener, so SignDetailActivity.onClick receives the clicked
            // view and must tell them apart itself.
            this.backIV.setOnClickListener(activityAndroidViewViewOnClickListener);
            this.signTV.setOnClickListener(activityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8c01L) != 0) {

            TextViewBindingAdapter.setText(this.dateTV, monthDayHourMinute);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            TextViewBindingAdapter.setText(this.distanceTV, distanceDistanceFontColor);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            // The head image is loaded through the project's ImageViewBindings adapter rather than
            // set directly.
            ImageViewBindings.loadHeadImage(this.headIV, beanHeadUrl);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            TextViewBindingAdapter.setText(this.nameTV, beanNickName);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            TextViewBindingAdapter.setText(this.signAddressTV, activityAddress);
        }
        if ((dirtyFlags & 0x8021L) != 0) {


            TextViewBindingAdapter.setText(this.signInTV, beanInTimeInShowWithEmpty1);
            // signTV gets both a click listener from the activity and a text derived from the
            // sign-in time.
            TextViewBindingAdapter.setText(this.signTV, beanInTimeActSignText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.signOutTV, showWithEmptyBeanOutTime);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextViewBindingAdapter.setText(this.signRoundTV, beanActivityScopeAdaActivityScope1);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(this.timeTV, beanTimeByHour);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.titleTV, beanActivityName);
        }
    }

    public static ActivitySignDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, honoring root and
        // attachToRoot.
        return (ActivitySignDetailBinding) DataBindingUtil.<ActivitySignDetailBinding>inflate(inflater, R.layout.activity_sign_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_sign_detail, null, false), bindingComponent);
    }

    public static ActivitySignDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from any other layout fails here instead of
        // failing later on a bad cast in mapBindings.
        if (!"layout/activity_sign_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignDetailBinding(bindingComponent, view);
    }

    /**
     * One listener instance is reused across rebinds; only its target changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SignDetailActivity value;

        public OnClickListenerImpl setValue(SignDetailActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the views' listeners instead
            // of attaching one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the current activity; this binding
            // attaches the listener only after setValue has returned it for a non-null activity.
            this.value.onClick(arg0);
        }
    }
}
