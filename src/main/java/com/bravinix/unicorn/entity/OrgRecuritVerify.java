/*
 * Holds one volunteer's application to an organization's recruitment post. It combines the
 * volunteer's identity and profile fields, the post's title, description, deadline, counts and
 * images, and the organization's ids, code, verification question, answer and status. Most
 * properties have a @Bindable getter, and their setters store the value and then call
 * notifyPropertyChanged so that bound views refresh. The upload-image, current-image and
 * notification-id accessors are plain and send no notification. The class is Serializable, but its
 * BaseObservable superclass is not, so a deserialized copy carries only these fields and starts
 * with no listeners.
 */
package com.bravinix.unicorn.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

// The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
public class OrgRecuritVerify extends BaseObservable implements Serializable {


    /**
     * 义工ID
     */
    private int volunteerId;
    /**
     * 义工编码
     */
    private String volunteerCode;
    /**
     * 会员编码
     */
    private String memberCode;
    /**
     * 义工手机号
     */
    private String mobile;
    /**
     * 义工昵称
     */
    private String nickName;
    /**
     * 义工真实姓名
     */
    private String realName;
    /**
     * 义工头像
     */
    private String headUrl;
    /**
     * 义工个性签名
     */
    private String sign;

    /**
     * Reads the answer field, which is declared below these accessors; where a field sits in the
     * class has no effect on access.
     */
    @Bindable
    public String getAnswer() {
        return answer;
    }

    /**
     * Each setter assigns the field before it notifies, because listeners that react to id 27 read
     * back through getAnswer. If the order were reversed, they would see the old answer.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
        notifyPropertyChanged(27);
    }

    /**
     * 招募说明
     */
    private String answer;
    /**
     * 招募标题
     */
    private String title;
    /**
     * 招募描述
     */
    private String demo;
    /**
     * 招募截止报名时间
     */
    private String stopApplyTime;
    /**
     * 招募人数
     */
    private int needs;
    /**
     * 职业
     */
    private String job;
    /**
     * 技能
     */
    private String skill;
    /**
     * 服务意向
     */
    private String serviceField;
    /**
     * 招募主图
     */
    private String img;

    public String getUploadImgs() {
        return uploadImgs;
    }

    /**
     * Stores the string exactly as given, including null or empty, and fires no change
     * notification.
     */
    public void setUploadImgs(String uploadImgs) {
        this.uploadImgs = uploadImgs;
    }

    /**
     * 招募宣传图
     */
    private String uploadImgs;


    /**
     * 招募创建时间
     */
    private String createTime;
    /**
     * 置顶状态
     */
    private int top;
    /**
     * 报名人数
     */
    private int applys;
    /**
     * 本条招募通知ID
     */
    private int groupRecruitVolunteerId;
    /**
     *机构ID
     */
    private int groupVolunteerId;
    /**
     *机构编号
     */
    private String groupCode;
    /**
     * 验证问题
     */
    private String question;
    /**
     * 申请数据状态
     */
    private int status;

    /**
     * 当前图片
     */
    private String currentImg;

    /**
     * 招募认证需要的id关联通知表
     */
    private int notificationId;

    /**
     * Like every int field here, notificationId is 0 until set, so a stored 0 cannot be told apart
     * from a value that was never set.
     */
    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * isRealVerfier keeps whatever int it is given; no value is checked or mapped to a meaning
     * here.
     */
    @Bindable
    public int getIsRealVerfier() {
        return isRealVerfier;
    }

    public void setIsRealVerfier(int isRealVerfier) {
        this.isRealVerfier = isRealVerfier;
        notifyPropertyChanged(105);
    }

    /**
     * 机构是否实经认证过
     */
    private int isRealVerfier;


    @Bindable
    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Id 82 is also used by Sign.setGroupCode. Ids are generated per property name, so the same
     * name gets the same number in every class.
     */
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
        notifyPropertyChanged(82);
    }

    @Bindable
    public int getGroupVolunteerId() {
        return groupVolunteerId;
    }

    public void setGroupVolunteerId(int groupVolunteerId) {
        this.groupVolunteerId = groupVolunteerId;
        notifyPropertyChanged(89);
    }

    /**
     * Uses the get prefix for a boolean, and data binding resolves a showBtn expression through
     * it. The value is false until setShowBtn runs.
     */
    @Bindable
    public boolean getShowBtn() {
        return showBtn;
    }

    /**
     * Stored and serialized with the data fields, but toString leaves it out.
     */
    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
        notifyPropertyChanged(185);
    }

    private boolean showBtn;

    /**
     * groupRecruitVolunteerId, groupVolunteerId and volunteerId are separate int ids. Each starts
     * at 0, and nothing here checks one against another.
     */
    @Bindable
    public int getGroupRecruitVolunteerId() {
        return groupRecruitVolunteerId;
    }

    public void setGroupRecruitVolunteerId(int groupRecruitVolunteerId) {
        this.groupRecruitVolunteerId = groupRecruitVolunteerId;
        notifyPropertyChanged(88);
    }

    @Bindable
    public int getVolunteerId() {
        return volunteerId;
    }

    public void setVolunteerId(int volunteerId) {
        this.volunteerId = volunteerId;
        // Id 207 matches Sign.setVolunteerId because both bind a property named volunteerId.
        notifyPropertyChanged(207);
    }

    @Bindable
    public String getVolunteerCode() {
        return volunteerCode;
    }

    public void setVolunteerCode(String volunteerCode) {
        this.volunteerCode = volunteerCode;
        notifyPropertyChanged(206);
    }

    @Bindable
    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(140);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(200);
    }

    @Bindable
    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
        notifyPropertyChanged(68);
    }

    /**
     * stopApplyTime and createTime are raw strings with no parsing or format check, so ordering
     * them by time needs parsing by the caller.
     */
    @Bindable
    public String getStopApplyTime() {
        return stopApplyTime;
    }

    public void setStopApplyTime(String stopApplyTime) {
        this.stopApplyTime = stopApplyTime;
        notifyPropertyChanged(191);
    }

    /**
     * needs and applys are independent counts. Nothing here keeps applys at or below needs, and
     * either may be negative.
     */
    @Bindable
    public int getNeeds() {
        return needs;
    }

    public void setNeeds(int needs) {
        this.needs = needs;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getServiceField() {
        return serviceField;
    }

    public void setServiceField(String serviceField) {
        this.serviceField = serviceField;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(59);
    }

    /**
     * top accepts any int as given; no range is enforced.
     */
    @Bindable
    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
        notifyPropertyChanged(201);
    }

    @Bindable
    public int getApplys() {
        return applys;
    }

    public void setApplys(int applys) {
        this.applys = applys;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
        notifyPropertyChanged(164);
    }

    /**
     * status is a raw int with no range check. It notifies with id 190, the same id Sign uses for
     * its status.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(190);
    }

    /**
     * Plain accessor pair like uploadImgs; setting currentImg sends no notification.
     */
    public String getCurrentImg() {
        return currentImg;
    }

    public void setCurrentImg(String currentImg) {
        this.currentImg = currentImg;
    }

    /**
     * Builds the text by concatenation, so null strings print as null. The group ids, group code,
     * isRealVerfier, showBtn, uploadImgs, currentImg and notificationId are not included, so they
     * do not appear in log output.
     */
    @Override
    public String toString() {
        return "OrgRecuritVerify{" +
                "volunteerId=" + volunteerId +
                ", volunteerCode='" + volunteerCode + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", realName='" + realName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", sign='" + sign + '\'' +
                ", answer='" + answer + '\'' +
                ", title='" + title + '\'' +
                ", demo='" + demo + '\'' +
                ", stopApplyTime='" + stopApplyTime + '\'' +
                ", needs=" + needs +
                ", job='" + job + '\'' +
                ", skill='" + skill + '\'' +
                ", serviceField='" + serviceField + '\'' +
                ", img='" + img + '\'' +
                ", createTime='" + createTime + '\'' +
                ", top=" + top +
                ", applys=" + applys +
                ", question='" + question + '\'' +
                ", status=" + status +
                '}';
    }
}
