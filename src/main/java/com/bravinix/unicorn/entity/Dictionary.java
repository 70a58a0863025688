/*
 * Gathers twelve separate lists into one holder: eleven of CodeName entries and one of Province
 * entries, each read and replaced as a whole through its own getter and setter pair. No list is
 * created when the object is built, so each stays null until its setter is called. The class
 * implements ExportListener, whose only requirement is toString, and its toString builds text from
 * the stored lists.
 */
package com.bravinix.unicorn.entity;

import com.bravinix.unicorn.entity.base.CodeName;

import java.util.LinkedList;

public class Dictionary  implements ExportListener{
    private LinkedList<CodeName> ActivityRecruitImg;
    private LinkedList<CodeName> GroupRecruitImg;
    private LinkedList<CodeName> cardType;
    private LinkedList<CodeName> parts;
    private LinkedList<CodeName> userSkill;
    private LinkedList<CodeName> job;
    /**
     * The only list typed to Province instead of CodeName; code that treats the lists alike must
     * allow for this one.
     */
    private LinkedList<Province> prvoinceCityDistr;
    private LinkedList<CodeName> edutcation;
    private LinkedList<CodeName> userServiceFiled;
    private LinkedList<CodeName> groupServiceFiled;
    private LinkedList<CodeName> sex;
    private LinkedList<CodeName> hotTags;



    public LinkedList<CodeName> getHotTags() {
        return hotTags;
    }

    /**
     * Setters here store the caller's list object itself, not a copy, and getters return that same
     * object, so changes made through either side are seen by both.
     */
    public void setHotTags(LinkedList<CodeName> hotTags) {
        this.hotTags = hotTags;
    }

    public LinkedList<CodeName> getJob() {
        return job;
    }

    public void setJob(LinkedList<CodeName> job) {
        this.job = job;
    }

    public LinkedList<CodeName> getActivityRecruitImg() {
        return ActivityRecruitImg;
    }

    /**
     * The field name starts with a capital letter and the parameter does not, so the bare name on
     * the left refers to the field.
     */
    public void setActivityRecruitImg(LinkedList<CodeName> activityRecruitImg) {
        ActivityRecruitImg = activityRecruitImg;
    }

    public LinkedList<CodeName> getGroupRecruitImg() {
        return GroupRecruitImg;
    }

    public void setGroupRecruitImg(LinkedList<CodeName> groupRecruitImg) {
        GroupRecruitImg = groupRecruitImg;
    }

    public LinkedList<CodeName> getCardType() {
        return cardType;
    }

    public void setCardType(LinkedList<CodeName> cardType) {
        this.cardType = cardType;
    }

    public LinkedList<CodeName> getParts() {
        return parts;
    }

    public void setParts(LinkedList<CodeName> parts) {
        this.parts = parts;
    }

    public LinkedList<CodeName> getUserSkill() {
        return userSkill;
    }

    public void setUserSkill(LinkedList<CodeName> userSkill) {
        this.userSkill = userSkill;
    }

    public LinkedList<Province> getPrvoinceCityDistr() {
        return prvoinceCityDistr;
    }

    public void setPrvoinceCityDistr(LinkedList<Province> prvoinceCityDistr) {
        this.prvoinceCityDistr = prvoinceCityDistr;
    }

    public LinkedList<CodeName> getEdutcation() {
        return edutcation;
    }

    public void setEdutcation(LinkedList<CodeName> edutcation) {
        this.edutcation = edutcation;
    }

    public LinkedList<CodeName> getUserServiceFiled() {
        return userServiceFiled;
    }

    public void setUserServiceFiled(LinkedList<CodeName> userServiceFiled) {
        this.userServiceFiled = userServiceFiled;
    }

    public LinkedList<CodeName> getGroupServiceFiled() {
        return groupServiceFiled;
    }

    public void setGroupServiceFiled(LinkedList<CodeName> groupServiceFiled) {
        this.groupServiceFiled = groupServiceFiled;
    }

    public LinkedList<CodeName> getSex() {
        return sex;
    }

    public void setSex(LinkedList<CodeName> sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Each list is rendered by LinkedList's own toString as bracketed, comma-separated
        // elements, relying on the element types' toString; a list never set appears as null.
        return "Dictionary{" +
                "ActivityRecruitImg=" + ActivityRecruitImg +
                ", GroupRecruitImg=" + GroupRecruitImg +
                ", cardType=" + cardType +
                ", parts=" + parts +
                ", userSkill=" + userSkill +
                ", job=" + job +
                ", prvoinceCityDistr=" + prvoinceCityDistr +
                ", edutcation=" + edutcation +
                ", userServiceFiled=" + userServiceFiled +
                ", groupServiceFiled=" + groupServiceFiled +
                ", sex=" + sex +
                '}';
    }
}
