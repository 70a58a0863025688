/*
 * Shows a Volunteer and wires a PersonalDetailsActivity into the views of the
 * activity_personal_details layout. Setters and change callbacks from the observed Volunteer do
 * not touch views. They set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the object lock, reads only the affected bean properties and writes
 * them into the matching views. The bean is registered in observable slot 0, so its property
 * notifications come back through onFieldChange. The activity is not observed and only supplies
 * the click handler shared by the back, pass and reject views.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.personal.PersonalDetailsActivity;
import com.bravinix.unicorn.views.ExpandableHeightListView;
import com.bravinix.unicorn.views.ShapedImageView;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.config.CustomTextView;
import com.bravinix.volunteer.up.R;

public class ActivityPersonalDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 17 to 19 of the bindings
     * array, so mapBindings can still find them by id; slots 0 to 16 hold views that are located
     * by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.containerSwipe, 17);
        sViewsWithIds.put(R.id.listView, 18);
        sViewsWithIds.put(R.id.bottomll, 19);
    }

    public final AppCompatImageView backIV;
    public final LinearLayout bottomll;
    public final SwipeLayout containerSwipe;
    public final ShapedImageView headIV;
    public final ExpandableHeightListView listView;
    private final RelativeLayout mboundView0;
    private final CustomTextView mboundView10;
    private final CustomTextView mboundView11;
    private final CustomTextView mboundView12;
    private final CustomTextView mboundView13;
    private final AppCompatImageView mboundView3;
    private final CustomTextView mboundView6;
    private final CustomTextView mboundView7;
    private final CustomTextView mboundView8;
    private final CustomTextView mboundView9;
    public final CustomTextView nicknameTV;
    public final CustomTextView passBtn;
    public final CustomTextView realAuthTV;
    public final CustomTextView rejectBtn;
    public final CustomTextView signTV;

    // variables
    private PersonalDetailsActivity mActivity;
    private Volunteer mBean;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ActivityPersonalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable local slots; only slot 0, the bean, is
        // used.
        super(bindingComponent, root, 1);
        // 20 is the size of the bindings array, covering slots 0 to 19; each cast below must match
        // the view type placed in that slot by the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.backIV = (AppCompatImageView) bindings[14];
        // Clears the tag that was used to locate this view, so the tag does not stay on the view
        // after binding; every tag-located view gets the same treatment.
        this.backIV.setTag(null);
        // The views in slots 17 to 19 were found by id rather than by tag, so there is no tag to
        // clear.
        this.bottomll = (LinearLayout) bindings[19];
        this.containerSwipe = (SwipeLayout) bindings[17];
        this.headIV = (ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.listView = (ExpandableHeightListView) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameTV = (CustomTextView) bindings[2];
        this.nicknameTV.setTag(null);
        this.passBtn = (CustomTextView) bindings[15];
        this.passBtn.setTag(null);
        this.realAuthTV = (CustomTextView) bindings[5];
        this.realAuthTV.setTag(null);
        this.rejectBtn = (CustomTextView) bindings[16];
        this.rejectBtn.setTag(null);
        this.signTV = (CustomTextView) bindings[4];
        this.signTV.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the root.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask tested in executeBindings, so this single bit
                // makes every read and every view write run. It replaces rather than ORs, wiping
                // any bits set earlier.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter or field change sets a bit until executeBindings
            // clears the flags, e.g. right after setBean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; returns false for any other id so the caller
     * knows this layout has no such variable. A value of the wrong type fails with a
     * ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // activity
            setActivity((PersonalDetailsActivity) variable);
        }
        else if (39 == variableId) {
            // bean
            setBean((Volunteer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(Volunteer Bean) {
        // Registers the new bean as the observable in slot 0, replacing any previous one, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every bean-dependent mask, so replacing the bean refreshes all bean
            // views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // Schedules a later executeBindings pass instead of running it now, so several setter
        // calls fold into one pass.
        super.requestRebind();
    }
    public Volunteer getBean() {
        return mBean;
    }
    public void setActivity(PersonalDetailsActivity Activity) {
        // The activity is not registered as an observable; only the reference matters, as the
        // target of the shared click listener.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public PersonalDetailsActivity getActivity() {
        return mActivity;
    }

    /**
     * Slot 0 is the only observable slot; returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((Volunteer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(Volunteer Bean, int fieldId) {
        // Field id 0 means every property may have changed, so it sets the bean bit, which
        // refreshes all bean views. Each other id sets one property bit: e.g. a nickName change
        // (140) sets 0x8, and in the next pass only the 0x10009 branches run, so only nicknameTV
        // is rewritten.
        if (fieldId == 0) {
            // bean._all
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // bean.bads
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // bean.goods
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // bean.headUrl
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // bean.job
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // bean.mids
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 140) {
            // bean.nickName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // bean.residenceAddress
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 179) {
            // bean.serviceField
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 183) {
            // bean.sex
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // bean.sign
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // bean.skill
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 199) {
            // bean.times
            synchronized(this) {
                    // times and vtimes feed one combined text, so the 0x4000 bit here and the
                    // 0x8000 bit below both trigger the same 0x1c001 branch.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 209) {
            // bean.volunteerType
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 211) {
            // bean.vtimes
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Changes to properties this layout does not show return false and cause no rebind.
        return false;
    }

    /**
     * Applies pending changes to the views: it takes the dirty bits, computes only the values
     * whose bits are set, then writes only those views. Each view write is guarded by the same
     * mask as its read, so a view is never overwritten with the null or 0 default of a value that
     * was not computed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets
            // fresh bits and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanMids = 0;
        java.lang.String beanNickName = null;
        java.lang.String beanServiceField = null;
        java.lang.String beanHeadUrl = null;
        int stringXmlFormatShowSexBeanSex = 0;
        int beanVtimes = 0;
        // The bean is read into a local once, so the whole pass uses one object even if setBean
        // runs meanwhile.
        Volunteer bean = mBean;
        java.lang.String beanSkill = null;
        java.lang.String beanResidenceAddress = null;
        java.lang.String stringValueOfBeanBads = null;
        java.lang.String beanSign = null;
        java.lang.String beanVolunteerType = null;
        int beanBads = 0;
        java.lang.String beanSex = null;
        PersonalDetailsActivity activity = mActivity;
        java.lang.String stringValueOfBeanMids = null;
        android.view.View.OnClickListener mActivityOnClickAndroidViewViewOnCl = null;
        java.lang.String stringValueOfBeanGoods = null;
        java.lang.String beanJob = null;
        java.lang.String stringXmlFormatSetSignBeanSign = null;
        int beanGoods = 0;
        java.lang.String beanVtimesTimes = null;
        int beanTimes = 0;

        // 0x1fffd is every bit except 0x2 (activity), so when only the activity changed, no bean
        // property is read.
        if ((dirtyFlags & 0x1fffdL) != 0) {


                // Each mask is the invalidate bit 0x10000, the bean bit 0x1 and one property bit,
                // here 0x100. With a null bean the count falls back to 0 and the view shows "0".
                if ((dirtyFlags & 0x10101L) != 0) {
                        // read bean.mids
                        beanMids = ((bean != null) ? bean.getMids() : 0);
                        stringValueOfBeanMids = java.lang.String.valueOf(beanMids);
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                        // read bean.nickName
                        beanNickName = ((bean != null) ? bean.getNickName() : null);
                }
                if ((dirtyFlags & 0x10801L) != 0) {
                        // read bean.serviceField
                        beanServiceField = ((bean != null) ? bean.getServiceField() : null);
                }
                if ((dirtyFlags & 0x10005L) != 0) {
                        // read bean.headUrl
                        beanHeadUrl = ((bean != null) ? bean.getHeadUrl() : null);
                }
                // 0x1c001 combines invalidate, vtimes (0x8000), times (0x4000) and bean, since
                // minByHour1 needs both counts; a null bean passes 0 for each.
                if ((dirtyFlags & 0x1c001L) != 0) {
                        // read bean.vtimes
                        beanVtimes = ((bean != null) ? bean.getVtimes() : 0);
                        // read bean.times
                        beanTimes = ((bean != null) ? bean.getTimes() : 0);


                        // read StringXmlFormat.minByHour1(bean.times, bean.vtimes)
                        beanVtimesTimes = StringXmlFormat.minByHour1(beanTimes, beanVtimes);
                }
                if ((dirtyFlags & 0x10401L) != 0) {
                        // read bean.skill
                        beanSkill = ((bean != null) ? bean.getSkill() : null);
                }
                if ((dirtyFlags & 0x12001L) != 0) {
                        // read bean.residenceAddress
                        beanResidenceAddress = ((bean != null) ? bean.getResidenceAddress() : null);
                }
                if ((dirtyFlags & 0x10021L) != 0) {
                        // read bean.sign
                        beanSign = ((bean != null) ? bean.getSign() : null);
                        // The raw sign is passed through StringXmlFormat.setSign1 before display,
                        // and the call is made even when the bean is null.
                        stringXmlFormatSetSignBeanSign = StringXmlFormat.setSign1(beanSign);
                }
                if ((dirtyFlags & 0x10041L) != 0) {
                        // read bean.volunteerType
                        beanVolunteerType = ((bean != null) ? bean.getVolunteerType() : null);
                }
                if ((dirtyFlags & 0x10201L) != 0) {
                        // read bean.bads
                        beanBads = ((bean != null) ? bean.getBads() : 0);
                        stringValueOfBeanBads = java.lang.String.valueOf(beanBads);
                }
                if ((dirtyFlags & 0x10011L) != 0) {
                        // read bean.sex
                        beanSex = ((bean != null) ? bean.getSex() : null);


                        // read StringXmlFormat.showSex(bean.sex)
                        stringXmlFormatShowSexBeanSex = StringXmlFormat.showSex(beanSex);
                }
                if ((dirtyFlags & 0x11001L) != 0) {
                        // read bean.job
                        beanJob = ((bean != null) ? bean.getJob() : null);
                }
                if ((dirtyFlags & 0x10081L) != 0) {
                        // read bean.goods
                        beanGoods = ((bean != null) ? bean.getGoods() : 0);
                        stringValueOfBeanGoods = java.lang.String.valueOf(beanGoods);
                }
        }
        // One listener instance is created lazily and then only re-pointed at the current
        // activity. When the activity is null the listener stays null.
        if ((dirtyFlags & 0x10002L) != 0 && activity != null) {
                // read activity::onClick
                mActivityOnClickAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(activity));
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // The three views share one listener; a null activity clears their click handlers.
            this.backIV.setOnClickListener(mActivityOnClickAndroidViewViewOnCl);
            this.passBtn.setOnClickListener(mActivityOnClickAndroidViewViewOnCl);
            this.rejectBtn.setOnClickListener(mActivityOnClickAndroidViewViewOnCl);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameTV, beanNickName);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            ImageViewBindings.loadHeadImage(this.headIV, beanHeadUrl);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            TextViewBindingAdapter.setText(this.signTV, stringXmlFormatSetSignBeanSign);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            // Unlike the text fields, sex is shown as the int returned by StringXmlFormat.showSex,
            // handed to the image view of slot 3.
            ImageViewBindings.srcCompat(this.mboundView3, stringXmlFormatShowSexBeanSex);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TextViewBindingAdapter.setText(this.realAuthTV, beanVolunteerType);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfBeanGoods);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, stringValueOfBeanMids);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, stringValueOfBeanBads);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, beanSkill);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, beanServiceField);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, beanJob);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, beanResidenceAddress);
        }
        if ((dirtyFlags & 0x1c001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, beanVtimesTimes);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component, honouring the parent and attach
     * flag.
     */
    public static ActivityPersonalDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds the resulting view.
     */
    public static ActivityPersonalDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_details, null, false), bindingComponent);
    }
    public static ActivityPersonalDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one with a null tag, with a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_personal_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalDetailsBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; set only through setValue.
         */
        private PersonalDetailsActivity value;
        /**
         * Returns null for a null activity, so the caller ends up installing no listener rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(PersonalDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view itself, so the activity's onClick has to tell the back,
            // pass and reject views apart.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): activity
        flag 2 (0x4L): bean.headUrl
        flag 3 (0x8L): bean.nickName
        flag 4 (0x10L): bean.sex
        flag 5 (0x20L): bean.sign
        flag 6 (0x40L): bean.volunteerType
        flag 7 (0x80L): bean.goods
        flag 8 (0x100L): bean.mids
        flag 9 (0x200L): bean.bads
        flag 10 (0x400L): bean.skill
        flag 11 (0x800L): bean.serviceField
        flag 12 (0x1000L): bean.job
        flag 13 (0x2000L): bean.residenceAddress
        flag 14 (0x4000L): bean.times
        flag 15 (0x8000L): bean.vtimes
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
