package com.bravinix.unicorn.utils.retrofit.api;

import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Diary;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.entity.VolunteerComment;

import java.util.Map;

import rx.Subscriber;

// 接口接入
public interface DataSourceInterface {

    /**
     *
     * @param subscriber 回调
     */
    void login(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 绑定手机号
     * @param subscriber
     * @param param
     */
    void bundMobile(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 发送验证码
     * @param subscriber
     * @param number
     */
    void sendCode(Subscriber<HttpResult> subscriber, String number, String type);

    /**
     * 修改密码
     * @param subscriber
     * @param map
     */
    void modifyPwd(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 找回密码
     * @param subscriber
     * @param map
     */
    void findPwd(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 修改手机
     * @param subscriber
     * @param map phone verifyCode
     */
    void changePhone(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 修改个人信息
     * @param subscriber
     * @param map
     */
    void modifyPersonInfo(Subscriber<HttpResult> subscriber, Map map);

    /**
     * Returns nothing, like every call here; the token reaches the caller only through the
     * subscriber's callbacks.
     */
    void getRongCloudToken(Subscriber<HttpResult> subscriber, String userId);

    /**
     * Takes only the callback; no user or other argument is passed in.
     */
    void getQiuNiuToken(Subscriber<HttpResult> subscriber);

    /**
     * 上传头像
     * @param subscriber
     * @param map
     */
    void updatePortrait(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 实名认证
     * @param subscriber
     * @param map
     */
    void realName(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 主页活动
     * @param subscriber
     * @param userId
     * @param page
     */
    void queryIndex(Subscriber<HttpResult> subscriber, String userId, String groupId, int page);

    /**
     *
     * @param subscriber
     * @param userId
     * @param groupId
     */
    void queryOneGroup(Subscriber<HttpResult> subscriber, String userId, String groupId);

    /**
     *
     * @param subscriber
     * @param param
     */
    void create(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 删除活动
     * @param subscriber
     * @param param
     */
    void deleteGroupActivity(Subscriber<HttpResult> subscriber, Map param);
    /**
     * 搜志愿集市
     * @param subscriber
     * @param key
     */
    void searchGk(Subscriber<HttpResult> subscriber, String key);

    /**
     * 志愿集市信息
     * @param subscriber
     * @param id
     */
    void alreadyGkList(Subscriber<HttpResult> subscriber, String id);

    /**
     * 志愿集市提交申请
     * @param subscriber
     * @param param
     */
    void submitGroupGk(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 踢出用户
     * @param subscriber
     * @param param
     */
    void expelGroupVolunteer(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 同意拒绝
     * @param subscriber
     * @param param
     */
    void verifyGroupVolunteer(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 3.我的关系
     * @param subscriber
     * @param userId
     * @param type
     */
    void getMyRelationship(Subscriber<HttpResult> subscriber, String userId, int type);

    /**
     * Same query family as getMyRelationship, but narrowed by a groupId string instead of an int
     * type.
     */
    void getMyRelationshipWithGroup(Subscriber<HttpResult> subscriber, String userId, String groupId);

    /**
     * 置管
     * @param subscriber
     * @param param
     */
    void setAdmin(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 取消退出
     * @param subscriber
     * @param param
     */
    void exitGroup(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 志愿集市招募
     * @param subscriber
     * @param param
     */
    void createActivityRecruit(Subscriber<HttpResult> subscriber, Map param);

    /**
     * Takes an untyped Map like createActivityRecruit, so the key names are agreed with the
     * implementation and never checked by the compiler.
     */
    void stopActivityRecruit(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 删除活动标签
     * @param subscriber
     * @param param
     */
    void delActivityTag(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 添加活动标签
     * @param subscriber
     * @param param
     */
    void addActivityTag(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 添加活动地址
     * @param subscriber
     * @param param
     */
    void addActivityAddress(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 删除活动地址
     * @param subscriber
     * @param param
     */
    void delActivityAddress(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 获取tag
     * @param subscriber
     * @param groupId
     */
    void getActivityTag(Subscriber<HttpResult> subscriber, String groupId);

    /**
     *  志愿集市信息
     * @param subscriber
     * @param activityId
     * @param userId
     */
    void getActivityDetailsData(Subscriber<HttpResult> subscriber, String activityId, String userId);

    /**
     * 志愿集市招募
     * @param subscriber
     * @param userId
     * @param joinTitle
     */
    void activityRecruitWithAnswer(Subscriber<HttpResult> subscriber, String userId, String joinTitle);

    /**
     * 参与者信息
     * @param subscriber
     * @param activityId
     * @param pageNum
     */
    void activityMemberList(Subscriber<HttpResult> subscriber, String activityId, int pageNum);

    /**
     * 申请加入活动
     * @param subscriber
     * @param verify
     */
    void activityRecruitVerfier(Subscriber<HttpResult>  subscriber, Map verify);

    /**
     * activityOrGroup is a plain int selector, so its accepted values are set by the
     * implementation. pageNum comes last, as in the other paged lists.
     */
    void activityRecruitList(Subscriber<HttpResult> subscriber, String activityId, int activityOrGroup, int pageNum);

    void getDictions(Subscriber<HttpResult> subscriber);

    /**
     * The name is spelled "platfrom" as it stands; renaming it touches every implementer and
     * caller.
     */
    void platfromList(Subscriber<HttpResult> subscriber);
    /**
     * type is an int filter and pageNum pages the result, the same shape as myJoinClub.
     */
    void purseHistory(Subscriber<HttpResult> subscriber, String userId, int type, int pageNum);
    void welfarePurse(Subscriber<HttpResult> subscriber, String userId);

    void myJoinClub(Subscriber<HttpResult> subscriber, String userId, int type, int pageNum);
    /**
     * Both ids are String, so passing activityId first still compiles and silently queries the
     * wrong pair.
     */
    void isApply(Subscriber<HttpResult> subscriber, String userId, String activityId);
    /**
     * The Map keys are unchecked here, as with every Map-taking call.
     */
    void exitActivity(Subscriber<HttpResult> subscriber, Map param);
    /**
     * 发起志愿活动
     * @param subscriber subscriber
     * @param activityVO activityVO
     */
    void publishActivity(Subscriber<HttpResult> subscriber, ActivityVO activityVO);

    /**
     *
     * @param subscriber
     * @param param
     */
    void joinGroup(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 申请志愿
     * @param subscriber
     * @param param
     */
    void submitApply(Subscriber<HttpResult> subscriber, Map param);

    /**
     * 搜索
     * @param subscriber
     * @param param
     */
    void searchIndex(Subscriber<HttpResult> subscriber, String param, String userId);

    /**
     * 查询活动
     * @param subscriber
     */
    void queryMyActivity(Subscriber<HttpResult> subscriber, String userId, int activityType);

    /**
     * 活动签到
     * @param subscriber
     * @param map
     */
    void signActivity(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 查询地址
     * @param subscriber
     */
    void queryAddress(Subscriber<HttpResult> subscriber, String activityId, int type);

    /**
     * 查询活动详情
     * @param subscriber
     */
    void queryActivityDetail(Subscriber<HttpResult> subscriber, String activityId, String userId);
    /**
     * Same parameters, in the same order, as queryActivityDetail. Swapping activityId and userId
     * compiles without warning because both are String.
     */
    void queryActivityManager(Subscriber<HttpResult> subscriber, String activityId, String userId);

    /**
     * memberId comes before activityId, the reverse of the order used by queryActivityDetail. Both
     * are String, so a swap is not caught.
     */
    void queryByMemberAndActivity(Subscriber<HttpResult> subscriber, String memberId, String activityId);
    /**
     * 获取节日
     * @param subscriber
     */
    void queryFestival(Subscriber<HttpResult> subscriber);

    /**
     * 编辑活动
     * @param subscriber
     * @param activityVO
     */
    void alterActivity(Subscriber<HttpResult> subscriber, ActivityVO activityVO);
    /**
     * 志愿者信息
     * @param subscriber
     * @param volunteerId
     */
    void getVolunteerInfo(Subscriber<HttpResult> subscriber, String volunteerId);

    /**
     * 志愿者评价
     * @param subscriber
     * @param comment
     */
    void commentVolunteer(Subscriber<HttpResult> subscriber, VolunteerComment comment);

    /**
     * 待评价志愿列表
     * @param subscriber
     * @param userId
     * @param pageNum
     */
    void waitEvaluateVolunteerList(Subscriber<HttpResult> subscriber, String userId, int pageNum);
    /**
     * 学校信息/公会信息
     * @param subscriber
     * @param orgId
     */
    void orgDetails(Subscriber<HttpResult> subscriber, String orgId);

    /**
     * 组织人员列表查询
     * @param subscriber
     * @param orgId
     */
    void queryOrgMember(Subscriber<HttpResult> subscriber, String orgId, int page, int level);

    /**
     * 三方登录
     * @param subscriber
     * @param openId
     * @param openWay
     */
    void thirdPlatformLogin(Subscriber<HttpResult> subscriber, String openId, Map openWay);

    /**
     * 设置为演示人员
     * @param subscriber
     * @param map
     */
    void setDemo(Subscriber<HttpResult> subscriber, Map map);

    /**
     * 搜索员工
     * @param subscriber
     * @param keyword
     */
    void searchOrgMember(Subscriber<HttpResult> subscriber, String keyword, String userId);

    /**
     * 发起活动招募
     * @param subscriber
     * @param groupRecruitParams
     */
    void submitGroupRecruitApply(Subscriber<HttpResult> subscriber, Map groupRecruitParams);

    /**
     * 发起招募
     * @param subscriber
     * @param orgRecuritVerify
     */
    void publishOrgRecurit(Subscriber<HttpResult> subscriber, OrgRecuritVerify orgRecuritVerify);

    void queryVersion(Subscriber<HttpResult> subscriber, int type);

    /**
     * month comes before year and both are int, so swapped arguments compile. getActivityDiary and
     * getGroupDiary use the same order.
     */
    void orgRecuritVerify(Subscriber<HttpResult> subscriber, String orgId, int month, int year);

    /**
     * topicId is a String here but an int in getTopicDetailsData, so one id needs converting
     * between the two calls.
     */
    void queryTopicComment(Subscriber<HttpResult> subscriber, String topicId, int pageNum);

    void queryActivitySign(Subscriber<HttpResult> subscriber, String activityId, int index);

    /**
     * int topicId, unlike the String taken by queryTopicComment.
     */
    void getTopicDetailsData(Subscriber<HttpResult> subscriber, int topicId);

    void createTopicComment(Subscriber<HttpResult> subscriber, Map comment);

    void clickZan(Subscriber<HttpResult> subscriber, Map zan);
    void getActivityDiary(Subscriber<HttpResult> subscriber, String activityId, int month, int year);
    void getGroupDiary(Subscriber<HttpResult> subscriber, String groupId, int month, int year);
    /**
     * Takes a Diary object rather than a Map, so its fields are fixed by that class.
     */
    void publishDiary(Subscriber<HttpResult> subscriber, Diary diary);
    void queryActivityQr(Subscriber<HttpResult> subscriber, String userId, String activityId);
    void queryGroupQr(Subscriber<HttpResult> subscriber, String userId, String groupId);
    void queryVolunteerQr(Subscriber<HttpResult> subscriber, String userId);
    /**
     * recruitId is an int here and in groupRecruitWithAnswer, while most other ids in this
     * interface are String.
     */
    void getGroupRecruitDetails(Subscriber<HttpResult> subscriber, int recruitId);
    /**
     * The name "Verfier" is spelled as it stands, matching activityRecruitVerfier.
     */
    void groupRecruitVerfier(Subscriber<HttpResult> subscriber, Map verify);
    void groupRecruitWithAnswer(Subscriber<HttpResult> subscriber, int recruitId);
    void getVolunteerInfoByScan(Subscriber<HttpResult> subscriber, String code);
    void commonVerifyPass(Subscriber<HttpResult> subscriber, Map param);
    /**
     * time is a plain int with no unit or range stated here.
     */
    void groupActivityList(Subscriber<HttpResult> subscriber, String groupId, String userId, int time);
    void getGroupDetailsData(Subscriber<HttpResult> subscriber, String groupId);

    /**
     * page is passed through as given; no lower bound is enforced at this level.
     */
    void queryWelfareRecordFromBH(Subscriber<HttpResult> subscriber, String userId, int page);

    void queryPersonWelfareRecord(Subscriber<HttpResult> subscriber, String userId, int page);
}
