/*
 * Carries the fields sent with a claim: policy and record ids, incident date, bank details,
 * contact address, amount and seven photo lists. Every field starts null, and the accessors only
 * store and return references, with no checks or conversion. Dates and amounts are Strings here,
 * unlike the Date and Double in InsuranceClaimCache, so whoever fills the request formats them
 * first. Each photo list holds raw Maps, so entry keys and value types depend on the code that
 * builds them.
 */
package com.bravinix.unicorn.baoxian.beans;

import java.util.List;
import java.util.Map;

/**
 * Subclassed by InsuranceUpdateClaimRequest, which adds only a claim id.
 */
public class InsuranceClaimRequest {
	
	//保险ID
	private String insuranceId = null;

	//保险录id
	private String recordId = null;

	//出险日期
	private String dangerDate = null;

	/**
	 * 银行账号
	 */
	private String bankAccount = null;

	/**
	 * 账号姓名
	 */
	private String bankAccountName = null;

	/**
	 * 账号归属的城市
	 */
	private String bankAccountCity = null;

	/**
	 * 银行名称
	 */
	private String bankName = null;

	/**
	 * 账号分行
	 */
	private String bankBranchName = null;

	/**
	 * 账号支行
	 */
	private String bankSubBranchName = null;

	/**
	 * 联系人住址
	 */
	private String contactAddress = null;

	/**
	 * 申请资金
	 */
	private String applyCost = null;

	/**
	 * 门诊诊疗费证明及医药费原始发票
	 */
	private List<Map> medicalPayList = null;

	/**
	 *  事故当事人身份证明
	 */
	private List<Map> identificationList = null;

	/**
	 * 门诊就诊病例_非保险个人
	 */
	private List<Map> medicalRecordList = null;

	/**
	 * 住院病例(出院小结)_非保险个人
	 */
	private List<Map> inHospitalList = null;

	/**
	 * 医疗费用明细（必须有主要用药和项目相关栏目）_非保险个人
	 */
	private List<Map> medicalExpenseList = null;

	/**
	 * 影像检查资料_非保险个人
	 */
	private List<Map> checkReportList = null;

	/**
	 * 出险证明 _保险
	 */
	private List<Map> accidentList = null;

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

	public String getDangerDate() {
		return dangerDate;
	}

	/**
	 * Takes the incident date as text already formatted; nothing here parses or validates it.
	 */
	public void setDangerDate(String dangerDate) {
		this.dangerDate = dangerDate;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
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

	/**
	 * bankBranchName and bankSubBranchName are separate fields, while InsuranceClaimCache has only
	 * subBank, so the branch stays null unless it is set separately.
	 */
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

	public String getApplyCost() {
		return applyCost;
	}

	/**
	 * The amount is text with no numeric check, so any string passes through unchanged.
	 */
	public void setApplyCost(String applyCost) {
		this.applyCost = applyCost;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this request. It is null
	 * until set.
	 */
	public List<Map> getMedicalPayList() {
		return medicalPayList;
	}

	/**
	 * Stores the given list without copying, so later edits by the caller show up here.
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
	 * Although placed last, this belongs with the bank fields and has the same store-and-return
	 * behaviour.
	 */
	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}
}
