/*
 * Holds a claim's result: ids, codes, bank details, incident date, the applied, advanced and paid
 * amounts, remittance date, status, and the same seven photo lists as the request. Only nine
 * properties have @Bindable getters whose setters notify: insuranceNo, claimNo, applyCost,
 * advanceCost, realCost, bankAccount, remittanceDate, dangerDate and claimStatus. Every other
 * setter just assigns. Amounts and dates are all Strings, and the class does no parsing or
 * formatting. Extending BaseObservable and being Serializable, a whole result can be bound and
 * passed around as one object.
 */
package com.bravinix.unicorn.baoxian.beans;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

// notifyPropertyChanged 的参数为数据绑定生成的字段编号
public class InsuranceClaimResultResponse extends BaseObservable implements Serializable {

    //保险ID
    private String insuranceId = null;


    //保险编号  <- insuranceNo
    private String insuranceNo = null;

    //志愿者编号  <-volunteerCode
    private String volunteerCode = null;

    //活动编号  <- activityCode
    private String activityCode = null;

    //保险录id <-recordId
    private String recordId = null;


    //理赔Id <- claimId
    private String claimId = null;

    //理赔编号 <- claimNo
    private String claimNo = null;


    /**
     * 银行账号 <- bankAccount
     */
    private String bankAccount = null;

    /**
     * 账号姓名 <- bankAccountName
     */
    private String bankAccountName = null;

    /**
     * 账号归属的城市 <- bankAccountCity
     */
    private String bankAccountCity = null;

    /**
     * 银行名称 <- bankName
     */
    private String bankName = null;

    /**
     * 账号分行 <- bankBranchName
     */
    private String bankBranchName = null;

    /**
     * 账号支行 <- bankSubBranchName
     */
    private String bankSubBranchName = null;

    /**
     * 联系人住址 <- contactAddress
     */
    private String contactAddress = null;


    /**
     * 申请资金 <- applyCost
     */
    private String applyCost = null;

    /**
     * 垫付资金 <- advanceCost
     */
    private String advanceCost = null;

    /**
     * 实际理赔 <- realCost
     */
    private String realCost = null;

    /**
     * 打款日期 <- remittanceDate
     */
    private String remittanceDate = null;

    /**
     * 出险日期 <- dangerDate
     */
    private String dangerDate = null;

    /**
     * 理赔状态 <- claimStatus
     */
    private String claimStatus = null;

    /**
     * 理赔描述 <- claimStatusName
     */
    private String claimStatusName = null;


    /**
     * 门诊诊疗费证明及医药费原始发票  <- medicalPayList[]
     */
    private List<Map> medicalPayList = null;

    /**
     * 事故当事人身份证明 <- identificationList[]
     */
    private List<Map> identificationList = null;

    /**
     * 门诊就诊病例_非保险个人 <- medicalRecordList[]
     */
    private List<Map> medicalRecordList = null;

    /**
     * 住院病例(出院小结)_非保险个人 <- inHospitalList[]
     */
    private List<Map> inHospitalList = null;

    /**
     * 医疗费用明细（必须有主要用药和项目相关栏目)_非保险个人 <- medicalExpenseList[]
     */
    private List<Map> medicalExpenseList = null;

    /**
     * 影像检查资料_非保险个人 <- checkReportList[]
     */
    private List<Map> checkReportList = null;

    /**
     * 出险证明 _保险 <- accidentList[]
     */
    private List<Map> accidentList = null;

    public String getClaimStatusName() {
        return claimStatusName;
    }

    public void setClaimStatusName(String claimStatusName) {
        this.claimStatusName = claimStatusName;
    }

    @Bindable
    public String getInsuranceNo() {
        return insuranceNo;
    }

    public void setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
        // The id passed must be the one generated for insuranceNo; a mismatched id refreshes some
        // other binding instead.
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getApplyCost() {
        return applyCost;
    }

    public void setApplyCost(String applyCost) {
        this.applyCost = applyCost;
        // The amount stays text, so views show exactly what was set, with no rounding or currency
        // formatting here.
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getAdvanceCost() {
        return advanceCost;
    }

    public void setAdvanceCost(String advanceCost) {
        this.advanceCost = advanceCost;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getRealCost() {
        return realCost;
    }

    public void setRealCost(String realCost) {
        this.realCost = realCost;
        // realCost is notified independently of applyCost and advanceCost, so updating one does
        // not refresh the others.
        notifyPropertyChanged(166);
    }

    @Bindable
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        // Shares id 36 with InsuranceClaimCache.setBankAccount because generated ids are keyed by
        // property name.
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getRemittanceDate() {
        return remittanceDate;
    }

    public void setRemittanceDate(String remittanceDate) {
        this.remittanceDate = remittanceDate;
        notifyPropertyChanged(174);
    }

    @Bindable
    public String getDangerDate() {
        return dangerDate;
    }

    public void setDangerDate(String dangerDate) {
        this.dangerDate = dangerDate;
        // Only the date string is stored; an empty or malformed value is passed on as is.
        notifyPropertyChanged(64);
    }

    /**
     * activityCode and the other non-bindable fields change without any notification, so bound
     * views do not refresh on their own when these are set.
     */
    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountCity() {
        return bankAccountCity;
    }

    public void setBankAccountCity(String bankAccountCity) {
        this.bankAccountCity = bankAccountCity;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankSubBranchName() {
        return bankSubBranchName;
    }

    public void setBankSubBranchName(String bankSubBranchName) {
        this.bankSubBranchName = bankSubBranchName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }






    @Bindable
    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
        // A status change notifies only claimStatus; claimStatusName must be set separately to
        // stay in step.
        notifyPropertyChanged(52);
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    /**
     * Returns the stored list itself, or null when none was set, so callers check before
     * iterating.
     */
    public List<Map> getMedicalPayList() {
        return medicalPayList;
    }

    /**
     * Stores the reference without copying.
     */
    public void setMedicalPayList(List<Map> medicalPayList) {
        this.medicalPayList = medicalPayList;
    }

    public List<Map> getIdentificationList() {
        return identificationList;
    }

    public void setIdentificationList(List<Map> identificationList) {
        this.identificationList = identificationList;
    }

    public List<Map> getMedicalRecordList() {
        return medicalRecordList;
    }

    public void setMedicalRecordList(List<Map> medicalRecordList) {
        this.medicalRecordList = medicalRecordList;
    }

    public List<Map> getInHospitalList() {
        return inHospitalList;
    }

    public void setInHospitalList(List<Map> inHospitalList) {
        this.inHospitalList = inHospitalList;
    }

    public List<Map> getMedicalExpenseList() {
        return medicalExpenseList;
    }

    public void setMedicalExpenseList(List<Map> medicalExpenseList) {
        this.medicalExpenseList = medicalExpenseList;
    }

    public List<Map> getCheckReportList() {
        return checkReportList;
    }

    public void setCheckReportList(List<Map> checkReportList) {
        this.checkReportList = checkReportList;
    }

    public List<Map> getAccidentList() {
        return accidentList;
    }

    public void setAccidentList(List<Map> accidentList) {
        this.accidentList = accidentList;
    }

    /**
     * volunteerCode is bindable in InsuranceClaimCache but plain here, so a view bound to this
     * class's value does not refresh on change.
     */
    public String getVolunteerCode() {
        return volunteerCode;
    }

    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
    }

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
