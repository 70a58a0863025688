/*
 * Binds one insurance claim cache bean to the text views of the affirm-info layout. It keeps a
 * reference to every view that has an id or a bound expression, and on each change it refreshes
 * only the views whose bean properties changed. The constructor maps the view tree and then calls
 * invalidateAll, so the first pass fills every field. setBean and onChangeBean set bits in
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits, reads only the
 * getters whose bits are set, and writes the values into the matching TextViews. The static
 * inflate and bind methods create instances from the activity_affirm_info layout.
 */
package com.bravinix.volunteer.up.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cn.trycat.ninegridimg.NineGridImageView;

import com.bravinix.volunteer.up.R;

public class ActivityAffirmInfoBinding extends ViewDataBinding {

    /**
     * Passing null to mapBindings means this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view (one with no bound text) to its fixed slot in the bindings array,
     * slots 13 to 28.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 13);
        sViewsWithIds.put(R.id.img_my_more_yrz, 14);
        sViewsWithIds.put(R.id.certificateTypeTV, 15);
        sViewsWithIds.put(R.id.insuranceInfoBtn, 16);
        sViewsWithIds.put(R.id.applicatTypeTV, 17);
        sViewsWithIds.put(R.id.bankInfoBtn, 18);
        sViewsWithIds.put(R.id.imageDataBtn, 19);
        sViewsWithIds.put(R.id.medicalFeeGV, 20);
        sViewsWithIds.put(R.id.identityGV, 21);
        sViewsWithIds.put(R.id.outpatientCaseGV, 22);
        sViewsWithIds.put(R.id.hospitalCaseGV, 23);
        sViewsWithIds.put(R.id.medicalFeeDetailsGV, 24);
        sViewsWithIds.put(R.id.TextView29, 25);
        sViewsWithIds.put(R.id.imageCheckReportGV, 26);
        sViewsWithIds.put(R.id.accidentProveGV, 27);
        sViewsWithIds.put(R.id.submitBtn, 28);
    }
    public final android.widget.TextView TextView29;
    public final NineGridImageView accidentProveGV;
    public final android.widget.TextView accountNameTV;
    public final android.widget.TextView accountNumTV;
    public final android.widget.TextView applayMoneyTV;
    public final android.widget.TextView applicatAddressTV;
    public final android.widget.TextView applicatNameTV;
    public final android.widget.TextView applicatSexTV;
    public final android.widget.TextView applicatTypeTV;
    public final android.widget.TextView applicatmobileTV;
    public final android.widget.ImageView bankInfoBtn;
    public final android.widget.TextView branchBankTV;
    public final android.widget.TextView certificateNumTV;
    public final android.widget.TextView certificateTypeTV;
    public final android.widget.TextView compensationDateTV;
    public final NineGridImageView hospitalCaseGV;
    public final NineGridImageView identityGV;
    public final NineGridImageView imageCheckReportGV;
    public final android.widget.ImageView imageDataBtn;
    public final android.widget.ImageView imgMyMoreYrz;
    public final android.widget.ImageView insuranceInfoBtn;
    /**
     * The current bean, which may be null; it is observed through listener slot 0.
     */
    private com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache mBean;

    /**
     * Bit meanings: 0x1 = bean replaced or all properties changed, 0x2 = loginUserName, 0x4 =
     * gender, 0x8 = certificateNo, 0x10 = claimDate, 0x20 = regionName, 0x40 = loginMobile, 0x80 =
     * bankAccountName, 0x100 = bankAccount, 0x200 = bankCity, 0x400 = bank, 0x800 = subBank,
     * 0x1000 = claimMoney, 0x2000 = refresh everything. The starting value -1 sets every bit, so
     * hasPendingBindings is true even before the first invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * The root view sits in slot 0. It is kept private because callers reach it through the base
     * class root.
     */
    private final android.widget.LinearLayout mainLayout;
    public final NineGridImageView medicalFeeDetailsGV;
    public final NineGridImageView medicalFeeGV;
    public final android.widget.TextView openBankCityTV;
    public final android.widget.TextView openBankTV;
    public final NineGridImageView outpatientCaseGV;
    public final android.widget.ScrollView scrollView1;
    public final android.widget.Button submitBtn;

    public ActivityAffirmInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable listener slot, which holds the bean as local field 0.
        super(bindingComponent, root, 1);

        // There are 29 slots: slot 0 is the root, slots 1 to 12 are the TextViews with bound text,
        // and slots 13 to 28 are the id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.TextView29 = (android.widget.TextView) bindings[25];
        this.accidentProveGV = (NineGridImageView) bindings[27];
        this.accountNameTV = (android.widget.TextView) bindings[7];
        // Only the thirteen views with bound text (slots 0 to 12) have their tags cleared after
        // mapping. The id-only views keep whatever tag the layout gave them.
        this.accountNameTV.setTag(null);
        this.accountNumTV = (android.widget.TextView) bindings[8];
        this.accountNumTV.setTag(null);
        this.applayMoneyTV = (android.widget.TextView) bindings[12];
        this.applayMoneyTV.setTag(null);
        this.applicatAddressTV = (android.widget.TextView) bindings[5];
        this.applicatAddressTV.setTag(null);
        this.applicatNameTV = (android.widget.TextView) bindings[1];
        this.applicatNameTV.setTag(null);
        this.applicatSexTV = (android.widget.TextView) bindings[2];
        this.applicatSexTV.setTag(null);
        this.applicatTypeTV = (android.widget.TextView) bindings[17];
        this.applicatmobileTV = (android.widget.TextView) bindings[6];
        this.applicatmobileTV.setTag(null);
        this.bankInfoBtn = (android.widget.ImageView) bindings[18];
        this.branchBankTV = (android.widget.TextView) bindings[11];
        this.branchBankTV.setTag(null);
        this.certificateNumTV = (android.widget.TextView) bindings[3];
        this.certificateNumTV.setTag(null);
        this.certificateTypeTV = (android.widget.TextView) bindings[15];
        this.compensationDateTV = (android.widget.TextView) bindings[4];
        this.compensationDateTV.setTag(null);
        this.hospitalCaseGV = (NineGridImageView) bindings[23];
        this.identityGV = (NineGridImageView) bindings[21];
        this.imageCheckReportGV = (NineGridImageView) bindings[26];
        this.imageDataBtn = (android.widget.ImageView) bindings[19];
        this.imgMyMoreYrz = (android.widget.ImageView) bindings[14];
        this.insuranceInfoBtn = (android.widget.ImageView) bindings[16];
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.medicalFeeDetailsGV = (NineGridImageView) bindings[24];
        this.medicalFeeGV = (NineGridImageView) bindings[20];
        this.openBankCityTV = (android.widget.TextView) bindings[9];
        this.openBankCityTV.setTag(null);
        this.openBankTV = (android.widget.TextView) bindings[10];
        this.openBankTV.setTag(null);
        this.outpatientCaseGV = (NineGridImageView) bindings[22];
        this.scrollView1 = (android.widget.ScrollView) bindings[13];
        this.submitBtn = (android.widget.Button) bindings[28];
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets bit 0x2000 so the first executeBindings writes all twelve text views, even when no
        // bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every mask in executeBindings includes 0x2000, so any
                // bits set earlier are already covered.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings to run later instead of running it on this call stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 39: bean
            if (39 == variableId) {
                setBean((com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBean(com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache Bean) {
        // Moves the property listener in slot 0 from the old bean to the new one, so the new
        // bean's changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every field's mask, so replacing the bean refreshes every text
            // view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its bean property (id 39) changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into its dirty bit; fieldId 0 means all properties changed. For
     * example, claimMoney has id 49 and sets 0x1000, which matches only the 0x3001 mask, so only
     * applayMoneyTV is rewritten. Ids it does not know return false, and no rebind follows.
     */
    private boolean onChangeBean(com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache Bean, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // regionName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // claimDate
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // bankAccountName
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // bank
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 195) {
            // subBank
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 119) {
            // loginMobile
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // bankCity
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // gender
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // certificateNo
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // claimMoney
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // bankAccount
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 120) {
            // loginUserName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. Changes arriving during this pass set
        // new bits and schedule another pass, so none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBankAccountName = null;
        java.lang.Double beanClaimMoney = null;
        java.lang.String beanBankAccount = null;
        java.util.Date beanClaimDate = null;
        java.lang.String claimDateNYR = null;
        java.lang.String beanRegionName = null;
        java.lang.String beanBank = null;
        java.lang.String beanSubBank = null;
        java.lang.String beanBankCity = null;
        java.lang.String beanGender = null;
        java.lang.String beanLoginUserName = null;
        java.lang.String beanLoginMobile = null;
        java.lang.String stringValueOfBeanClaimMoney = null;
        // Works on a local copy of the bean so that a setBean on another thread cannot swap it in
        // the middle of this pass.
        com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache bean = mBean;
        java.lang.String beanCertificateNo = null;

        // 0x3fff is the union of all fourteen dirty bits. With none set, every read and write
        // below is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each mask is the property's own bit, plus 0x1 (bean replaced), plus 0x2000 (refresh
            // everything). For example, 0x2009 = 0x2000 | 0x8 | 0x1. With a null bean the local
            // stays null, and that null is what gets written to the view.
            if (((dirtyFlags & 0x2009L) != 0) && (bean != null)) {
                    // read Bean.CertificateNo
                    beanCertificateNo = bean.getCertificateNo();
            }
            if (((dirtyFlags & 0x2081L) != 0) && (bean != null)) {
                    // read Bean.BankAccountName
                    beanBankAccountName = bean.getBankAccountName();
            }
            // The string conversion sits outside the bean null check, so it runs whenever this
            // mask matches. A claim of 12.5 is shown as "12.5".
            if (((dirtyFlags & 0x3001L) != 0)) {
                if (bean != null) {
                    // read Bean.ClaimMoney
                    beanClaimMoney = bean.getClaimMoney();
                }
                    // read String.valueOf(Bean.ClaimMoney)
                    stringValueOfBeanClaimMoney = java.lang.String.valueOf(beanClaimMoney);
            }
            if (((dirtyFlags & 0x2101L) != 0) && (bean != null)) {
                    // read Bean.BankAccount
                    beanBankAccount = bean.getBankAccount();
            }
            // The date goes through StringXmlFormat.getNYR before display. It is passed null when
            // there is no bean.
            if (((dirtyFlags & 0x2011L) != 0)) {
                if (bean != null) {
                    // read Bean.ClaimDate
                    beanClaimDate = bean.getClaimDate();
                }
                    // The formatted date is written to compensationDateTV rather than the raw
                    // Date.
                    claimDateNYR = com.bravinix.unicorn.binding.StringXmlFormat.getNYR(beanClaimDate);
            }
            if (((dirtyFlags & 0x2021L) != 0) && (bean != null)) {
                    // read Bean.RegionName
                    beanRegionName = bean.getRegionName();
            }
            if (((dirtyFlags & 0x2401L) != 0) && (bean != null)) {
                    // read Bean.Bank
                    beanBank = bean.getBank();
            }
            if (((dirtyFlags & 0x2801L) != 0) && (bean != null)) {
                    // read Bean.SubBank
                    beanSubBank = bean.getSubBank();
            }
            if (((dirtyFlags & 0x2201L) != 0) && (bean != null)) {
                    // read Bean.BankCity
                    beanBankCity = bean.getBankCity();
            }
            if (((dirtyFlags & 0x2005L) != 0) && (bean != null)) {
                    // read Bean.Gender
                    beanGender = bean.getGender();
            }
            if (((dirtyFlags & 0x2003L) != 0) && (bean != null)) {
                    // read Bean.LoginUserName
                    beanLoginUserName = bean.getLoginUserName();
            }
            if (((dirtyFlags & 0x2041L) != 0) && (bean != null)) {
                    // read Bean.LoginMobile
                    beanLoginMobile = bean.getLoginMobile();
            }
        }
        // Each write below uses the same mask as its read above. A view is written only when the
        // value for it was read in this pass.
        if ((dirtyFlags & 0x2081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameTV, beanBankAccountName);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumTV, beanBankAccount);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applayMoneyTV, stringValueOfBeanClaimMoney);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applicatAddressTV, beanRegionName);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applicatNameTV, beanLoginUserName);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applicatSexTV, beanGender);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applicatmobileTV, beanLoginMobile);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.branchBankTV, beanSubBank);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.certificateNumTV, beanCertificateNo);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.compensationDateTV, claimDateNYR);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openBankCityTV, beanBankCity);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.openBankTV, beanBank);
        }
    }

    /**
     * Inflates the layout into the given parent using the library's default binding component.
     */
    public static ActivityAffirmInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAffirmInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, which is
        // cast to this class.
        return (ActivityAffirmInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.bravinix.volunteer.up.R.layout.activity_affirm_info, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates the layout with no parent, using the default binding component.
     */
    public static ActivityAffirmInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAffirmInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and does not attach it, then wraps the result with
        // bind.
        return bind(inflater.inflate(com.bravinix.volunteer.up.R.layout.activity_affirm_info, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static ActivityAffirmInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAffirmInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_affirm_info_0", which only a view inflated
        // from this layout has. Any other view throws a RuntimeException that includes the tag it
        // actually has.
        if (!"layout/activity_affirm_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each call. The constructor maps the views and schedules the
        // first full refresh.
        return new ActivityAffirmInfoBinding(bindingComponent, view);
    }
}
