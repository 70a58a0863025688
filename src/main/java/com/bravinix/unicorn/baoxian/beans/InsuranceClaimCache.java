/*
 * Holds an in-progress claim form as public fields with getter/setter pairs: identity, bank
 * details, dates, amount and seven photo lists. Setters of the @Bindable properties call
 * notifyPropertyChanged so bound views redraw, while insuranceId, recordId and claimId change
 * silently. Writing a public field directly skips that notification, so bound values must go
 * through their setters. Because the class is Serializable, the whole form, photo lists included,
 * is handled as one object.
 */
package com.bravinix.unicorn.baoxian.beans;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.finalteam.galleryfinal.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

// notifyPropertyChanged 的参数为数据绑定生成的字段编号
public class InsuranceClaimCache extends BaseObservable implements Serializable {

	public String insuranceId;
	//保险记录id
	public String recordId;
	//意外开始日期
	public Date activityStart;

	//意外结束日期
	public Date activityEnd;

	/**
	 * Records separately whether a claim date was picked. setClaimDateSet does not touch
	 * claimDate, so callers must update both.
	 */
	public boolean isClaimDateSet = false;

	public Date claimDate;//理赔申请时间

	public String regionName;//出险地区

	public String certificateNo;//证件号码

	public String loginMobile;//用户手机号码

    public String loginUserName;//用户姓名

    public String gender;//性别

	public String bankAccountName;//银行账户名
	
	public String bankAccount;//银行账号
	
	public String bank;//银行
	
	public String subBank;//支行

	public String bankCity;//所在银行区域名称

	public String volunteerCode;//志愿者编号

	/**
	 * The amount is boxed, so it stays null until set, and unboxing it before then throws
	 * NullPointerException.
	 */
	public Double claimMoney;

	/**
	 * This is the paired flag for claimMoney, and the caller keeps the two in step, as with
	 * isClaimDateSet.
	 */
	public boolean isClaimMoneySet = false;

	//理赔Id
	public String claimId;

	/**
	 * 各理赔声明书的照片列表
	 */
	public ArrayList<PhotoInfo> medicalFeeBitmap;
	public ArrayList<PhotoInfo> identityBitmap;
	public ArrayList<PhotoInfo> outpatientCaseBitmap;
	public ArrayList<PhotoInfo> hospitalCaseBitmap;
	public ArrayList<PhotoInfo> medicalFeeDetailsBitmap;
	public ArrayList<PhotoInfo> imageCheckReportBitmap;
	public ArrayList<PhotoInfo> accidentProveBitmap;


	/**
	 * Starts every photo list empty, so code that adds or counts photos on a new instance needs no
	 * null checks.
	 */
	public InsuranceClaimCache() {
		medicalFeeBitmap = new ArrayList<>();
		identityBitmap = new ArrayList<>();
		outpatientCaseBitmap = new ArrayList<>();
		hospitalCaseBitmap = new ArrayList<>();
		medicalFeeDetailsBitmap = new ArrayList<>();
		imageCheckReportBitmap = new ArrayList<>();
		accidentProveBitmap = new ArrayList<>();
	}


	public String getInsuranceId() {
		return insuranceId;
	}

	public void setInsuranceId(String insuranceId) {
		this.insuranceId = insuranceId;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}




	@Bindable
	public Date getActivityStart() {
		return activityStart;
	}

	public void setActivityStart(Date activityStart) {
		this.activityStart = activityStart;
		// The id must be the generated one for activityStart; a wrong number refreshes another
		// binding and leaves this one stale.
		notifyPropertyChanged(18);
	}

	@Bindable
	public Date getActivityEnd() {
		return activityEnd;
	}

	public void setActivityEnd(Date activityEnd) {
		this.activityEnd = activityEnd;
		notifyPropertyChanged(5);
	}

	@Bindable
	public Date getClaimDate() {
		return claimDate;
	}

	public void setClaimDate(Date claimDate) {
		this.claimDate = claimDate;
		notifyPropertyChanged(46);
	}

	@Bindable
	public boolean isClaimDateSet() {
		return isClaimDateSet;
	}

	public void setClaimDateSet(boolean claimDateSet) {
		// Assigns the field by its bare name because the parameter is called claimDateSet. Only
		// the flag's binding is notified.
		isClaimDateSet = claimDateSet;
		notifyPropertyChanged(47);
	}

	@Bindable
	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
		notifyPropertyChanged(173);
	}

	@Bindable
	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
		notifyPropertyChanged(37);
	}

	@Bindable
	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
		// The same id 36 is used for bankAccount in InsuranceClaimResultResponse, because
		// generated ids are keyed by property name rather than by class.
		notifyPropertyChanged(36);
	}

	@Bindable
	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
		notifyPropertyChanged(35);
	}

	@Bindable
	public String getSubBank() {
		return subBank;
	}

	public void setSubBank(String subBank) {
		this.subBank = subBank;
		notifyPropertyChanged(195);
	}

	@Bindable
	public String getBankCity() {
		return bankCity;
	}

	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
		notifyPropertyChanged(38);
	}

	@Bindable
	public Double getClaimMoney() {
		return claimMoney;
	}

	/**
	 * Passing null is accepted and still notifies. isClaimMoneySet is not changed here.
	 */
	public void setClaimMoney(Double claimMoney) {
		this.claimMoney = claimMoney;
		notifyPropertyChanged(49);
	}

	@Bindable
	public boolean isClaimMoneySet() {
		return isClaimMoneySet;
	}

	public void setClaimMoneySet(boolean claimMoneySet) {
		isClaimMoneySet = claimMoneySet;
		notifyPropertyChanged(50);
	}

	/**
	 * Like insuranceId and recordId, claimId has no binding and fires no notification.
	 */
	public String getClaimId() {
		return claimId;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	@Bindable
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
		notifyPropertyChanged(76);
	}

	@Bindable
	public String getLoginUserName() {
		return loginUserName;
	}

	public void setLoginUserName(String loginUserName) {
		this.loginUserName = loginUserName;
		notifyPropertyChanged(120);
	}

	@Bindable
	public String getCertificateNo() {
		return certificateNo;
	}

	public void setCertificateNo(String certificateNo) {
		this.certificateNo = certificateNo;
		notifyPropertyChanged(44);
	}

	@Bindable
	public String getLoginMobile() {
		return loginMobile;
	}

	public void setLoginMobile(String loginMobile) {
		this.loginMobile = loginMobile;
		notifyPropertyChanged(119);
	}

	@Bindable
	public String getVolunteerCode() {
		return volunteerCode;
	}

	public void setVolunteerCode(String volunteerCode) {
		this.volunteerCode = volunteerCode;
		notifyPropertyChanged(206);
	}
	
}
