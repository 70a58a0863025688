/*
 * Binds a Volunteer bean and a PersonalFragment to the personal_fragment layout. Bean values fill
 * the name, sign, avatar, count, verification and welfare-time views, and the fragment receives
 * clicks from nine clickable views. The bean is observed, so a change to one of its properties
 * arrives in onChangeBean, which maps it to a bit in mDirtyFlags; setBean, setFragment and
 * invalidateAll set bits too. Each setter requests a rebind. executeBindings then snapshots the
 * bits, computes only the values whose masks match, and pushes them into the views. Instances are
 * built through the static inflate or bind methods.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravinix.unicorn.adapter.binding.ImageViewBindings;
import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.mainfragment.PersonalFragment;
import com.bravinix.volunteer.up.R;

public class PersonalFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views are found by id, after the tagged views in slots 0 to 18, and take
        // slots 19 to 23. They get no setTag(null) below and receive no bound values or listeners.
        sViewsWithIds.put(R.id.actAmountTV, 19);
        sViewsWithIds.put(R.id.insuranceStatusTV, 20);
        sViewsWithIds.put(R.id.welfareInfoTV, 21);
        sViewsWithIds.put(R.id.welfarePurseCountTV, 22);
        sViewsWithIds.put(R.id.settingBtn, 23);
    }
    // views
    public final android.widget.LinearLayout InsuranceClaimLL;
    public final com.bravinix.unicorn.views.config.CustomTextView actAmountTV;
    public final com.bravinix.unicorn.views.config.CustomTextView authStatusTV;
    public final com.bravinix.unicorn.views.SwipeLayout containerSwipe;
    public final com.bravinix.unicorn.views.ShapedImageView headIV;
    public final com.bravinix.unicorn.views.config.CustomTextView insuranceStatusTV;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView6;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView7;
    private final com.bravinix.unicorn.views.config.CustomTextView mboundView8;
    public final android.widget.LinearLayout myActivityLL;
    public final com.bravinix.unicorn.views.config.CustomTextView nameTV;
    public final android.support.v7.widget.AppCompatImageView qrTV;
    public final com.bravinix.unicorn.views.config.CustomTextView realAuthTV;
    public final android.widget.LinearLayout realNameLL;
    public final android.widget.LinearLayout setLL;
    public final android.widget.ImageView settingBtn;
    public final com.bravinix.unicorn.views.config.CustomTextView signTV;
    public final android.widget.LinearLayout volunteerInsuranceLL;
    public final android.widget.LinearLayout volunteerWelfareLL;
    public final com.bravinix.unicorn.views.config.CustomTextView welfareInfoTV;
    public final com.bravinix.unicorn.views.config.CustomTextView welfarePurseCountTV;
    public final android.widget.LinearLayout welfarePurseLL;
    public final android.widget.LinearLayout welfareTimeLL;
    public final com.bravinix.unicorn.views.config.CustomTextView welfareTimeTV;
    // variables
    private Volunteer mBean;
    private PersonalFragment mFragment;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setBean uses slot 0 for the Volunteer.
        super(bindingComponent, root, 1);
        // 24 slots: tagged views 0 to 18 plus the five id-located views 19 to 23. The casts below
        // depend on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.InsuranceClaimLL = (android.widget.LinearLayout) bindings[15];
        this.InsuranceClaimLL.setTag(null);
        this.actAmountTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[19];
        this.authStatusTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[13];
        this.authStatusTV.setTag(null);
        this.containerSwipe = (com.bravinix.unicorn.views.SwipeLayout) bindings[0];
        this.containerSwipe.setTag(null);
        this.headIV = (com.bravinix.unicorn.views.ShapedImageView) bindings[1];
        this.headIV.setTag(null);
        this.insuranceStatusTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[20];
        this.mboundView6 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bravinix.unicorn.views.config.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myActivityLL = (android.widget.LinearLayout) bindings[11];
        this.myActivityLL.setTag(null);
        this.nameTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[2];
        this.nameTV.setTag(null);
        this.qrTV = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.qrTV.setTag(null);
        this.realAuthTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[4];
        this.realAuthTV.setTag(null);
        this.realNameLL = (android.widget.LinearLayout) bindings[12];
        this.realNameLL.setTag(null);
        this.setLL = (android.widget.LinearLayout) bindings[18];
        this.setLL.setTag(null);
        this.settingBtn = (android.widget.ImageView) bindings[23];
        this.signTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[3];
        this.signTV.setTag(null);
        this.volunteerInsuranceLL = (android.widget.LinearLayout) bindings[14];
        this.volunteerInsuranceLL.setTag(null);
        this.volunteerWelfareLL = (android.widget.LinearLayout) bindings[16];
        this.volunteerWelfareLL.setTag(null);
        this.welfareInfoTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[21];
        this.welfarePurseCountTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[22];
        this.welfarePurseLL = (android.widget.LinearLayout) bindings[17];
        this.welfarePurseLL.setTag(null);
        this.welfareTimeLL = (android.widget.LinearLayout) bindings[9];
        this.welfareTimeLL.setTag(null);
        this.welfareTimeTV = (com.bravinix.unicorn.views.config.CustomTextView) bindings[10];
        this.welfareTimeTV.setTag(null);
        setRootTag(root);
        // Starts with every value pending, so the first pass writes all views with defaults even
        // before a bean or fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit. Every mask in executeBindings includes it, so
                // this one bit recomputes and rewrites every view and listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 39 to setBean and id 75 to setFragment with an unchecked cast. Any other id
     * returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 39 :
                setBean((Volunteer) variable);
                break;
            case 75 :
                setFragment((PersonalFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable Volunteer Bean) {
        // Registers the new bean in observable slot 0 before storing it, replacing any bean
        // watched there, so later property changes come back through onFieldChange. Null is
        // allowed and leaves the bean-derived values at their defaults on the next pass.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every bean mask, so a new bean recomputes all bean-derived text and
            // the avatar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // notifyPropertyChanged(39) lets observers of this binding see the bean swap;
        // requestRebind schedules the pass.
        super.requestRebind();
    }
    public Volunteer getBean() {
        return mBean;
    }

    public void setFragment(@Nullable PersonalFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 appears only in the listener mask 0x1002, so swapping the fragment rebinds
            // clicks without recomputing any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public PersonalFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is observed. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((Volunteer) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one dirty bit and returns true; an unknown id returns false and
     * triggers nothing. fieldId 0 means the whole bean changed and sets 0x1, the same bit setBean
     * uses.
     */
    private boolean onChangeBean(Volunteer Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bads
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // goods
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // headUrl
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mids
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // realNameVerifer
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // sign
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // volunteerType
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for a later
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep type defaults (0 or null) when the bean is null. A missing bean
        // therefore shows "0" for the three counts and null for the plain strings instead of
        // failing.
        int beanMids = 0;
        java.lang.String beanNickName = null;
        java.lang.String stringXmlFormatSetSign = null;
        java.lang.String beanHeadUrl = null;
        java.lang.String stringXmlFormatRealNameVerifer = null;
        int beanVtimes = 0;
        int beanRealNameVerifer = 0;
        Volunteer bean = mBean;
        java.lang.String stringValueOfBadsBean = null;
        java.lang.String beanSign = null;
        java.lang.String beanVolunteerType = null;
        int beanBads = 0;
        java.lang.String beanMidsString = null;
        PersonalFragment fragment = mFragment;
        java.lang.String stringValueOfGoodsBean = null;
        android.view.View.OnClickListener androidViewViewOnClJavaLangObjectNullFragment = null;
        int beanGoods = 0;
        java.lang.String stringXmlFormatMinByHour = null;
        int beanTimes = 0;

        // 0x1ffd is every bit except the fragment bit 0x2, so a fragment-only change skips all
        // bean reads. Example: a nickName change gives dirtyFlags 0x8. Both 0x8 & 0x1ffd and 0x8 &
        // 0x1009 are nonzero while every other mask gives 0, so only nameTV is rewritten.
        if ((dirtyFlags & 0x1ffdL) != 0) {
            if ((dirtyFlags & 0x1081L) != 0) {
                if (bean != null) {
                    beanMids = bean.getMids();
                }
                beanMidsString = java.lang.String.valueOf(beanMids);
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (bean != null) {
                    beanNickName = bean.getNickName();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (bean != null) {
                    beanHeadUrl = bean.getHeadUrl();
                }
            }
            // Both counters are read together because minByHour1 takes both. Either of their
            // property bits, 0x200 or 0x400, reloads both.
            if ((dirtyFlags & 0x1601L) != 0) {
                if (bean != null) {
                    beanVtimes = bean.getVtimes();
                    beanTimes = bean.getTimes();
                }
                stringXmlFormatMinByHour = StringXmlFormat.minByHour1(beanTimes, beanVtimes);
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if (bean != null) {
                    beanRealNameVerifer = bean.getRealNameVerifer();
                }
                stringXmlFormatRealNameVerifer = StringXmlFormat.realNameVerifer2(beanRealNameVerifer);
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (bean != null) {
                    beanSign = bean.getSign();
                }
                stringXmlFormatSetSign = StringXmlFormat.setSign(beanSign);
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (bean != null) {
                    beanVolunteerType = bean.getVolunteerType();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (bean != null) {
                    beanBads = bean.getBads();
                }
                stringValueOfBadsBean = java.lang.String.valueOf(beanBads);
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                if (bean != null) {
                    beanGoods = bean.getGoods();
                }
                stringValueOfGoodsBean = java.lang.String.valueOf(beanGoods);
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // If the fragment is null the listener stays null, and the nine views below lose their
            // click handlers. Otherwise the one cached listener is pointed at the new fragment and
            // shared by all nine.
            if (fragment != null) {
                // reuse the cached listener, pointing it at the current fragment
                OnClickListenerImpl impl;
                if (mAndroidViewViewOnCl == null) {
                    impl = new OnClickListenerImpl();
                    mAndroidViewViewOnCl = impl;
                } else {
                    impl = mAndroidViewViewOnCl;
                }
                androidViewViewOnClJavaLangObjectNullFragment = impl.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.InsuranceClaimLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.myActivityLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.qrTV.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.realNameLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.setLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.volunteerInsuranceLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.volunteerWelfareLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.welfarePurseLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
            this.welfareTimeLL.setOnClickListener(androidViewViewOnClJavaLangObjectNullFragment);
        }
        // Each view write below reuses the exact mask of the value it shows, so a view is touched
        // only when that value was recomputed earlier in this same pass.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.authStatusTV, stringXmlFormatRealNameVerifer);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // Receives the raw URL, which is null when there is no bean.
            ImageViewBindings.loadHeadImage(this.headIV, beanHeadUrl);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // mboundView6, 7 and 8 are unnamed text views showing the goods, mids and bads counts,
            // in that order.
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfGoodsBean);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, beanMidsString);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, stringValueOfBadsBean);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.nameTV, beanNickName);
        }
        // realAuthTV shows the volunteer type string; the verification result goes to
        // authStatusTV.
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.realAuthTV, beanVolunteerType);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.signTV, stringXmlFormatSetSign);
        }
        // Written whenever the bean, either time property or a full refresh changed, using the
        // string minByHour1 built above.
        if ((dirtyFlags & 0x1601L) != 0) {
            TextViewBindingAdapter.setText(this.welfareTimeTV, stringXmlFormatMinByHour);
        }
    }
    @NonNull
    public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PersonalFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.personal_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates the tag and binds through
        // bind.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.personal_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PersonalFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Anything else, a missing tag included, throws
        // before any cast in the constructor.
        if (!"layout/personal_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalFragmentBinding(bindingComponent, view);
    }
    /**
     * Shared click forwarder holding one PersonalFragment at a time; executeBindings retargets it
     * rather than allocating a new one each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PersonalFragment value;
        public OnClickListenerImpl setValue(PersonalFragment value) {
            this.value = value;
            // Null in gives null out, so a listener without a fragment is never handed to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
    }
}
