/*
 * Declares the Retrofit endpoints of the app's server API, each method mapping one HTTP route to
 * an RxJava 1 Observable. Brace placeholders in a route are filled from the matching @Path
 * argument, and @Body maps or entity objects such as ActivityVO, Diary and VolunteerComment are
 * serialized by the converter the Retrofit instance carries. With an RxJava call adapter the
 * request is sent on subscription, not when the method is called. Relative routes resolve against
 * the Retrofit base URL, and they repeat the prefixes kept in ApiConst as literals instead of
 * referencing them.
 */
package com.bravinix.unicorn.utils.retrofit.api;

import com.bravinix.unicorn.entity.ActivityVO;
import com.bravinix.unicorn.entity.Diary;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.OrgRecuritVerify;
import com.bravinix.unicorn.entity.VolunteerComment;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiInterface {

    /**
     * The route is an absolute URL, so Retrofit ignores the base URL for this call and sends the
     * DELETE to that host and port; the int id fills the last segment, e.g. id 7 gives .../task/7.
     */
    @DELETE("http://192.168.2.9:9080/test/api/v1/task/{id}")
    Observable<String> delListReposObj(@Path("id") int id);


    /**
     * Builds one GET from three segments: city "sh", memberCode "m1" and pageNumber 2 request
     * v1/index/sh/m1/2 relative to the base URL. Retrofit fails the call if city or memberCode is
     * null, because path values may not be null.
     */
    @GET("v1/index/{city}/{memberCode}/{pageNumber}")
    Observable<HttpResult> queryIndex(@Path("city") String city, @Path("memberCode") String memberCode, @Path("pageNumber") int pageNumber);

    /**
     * 第三方登录微信
     *
     * @param map
     * @return
     */
    @POST("v1/account/wechat")
    Observable<HttpResult> thirdPlatformLoginWechat(@Body Map map);

    /**
     * 第三方登录新浪微博
     *
     * @param map
     * @return
     */
    @POST("v1/account/sina")
    Observable<HttpResult> thirdPlatformLoginSina(@Body Map map);

    /**
     * 第三方登录腾讯QQ
     *
     * @param map
     * @return
     */
    @POST("v1/account/tencent")
    Observable<HttpResult> thirdPlatformLoginQq(@Body Map map);


    /**
     * 获取活动详情
     *
     * @param activityCode
     * @param memberCode
     * @return
     */
    @GET("v1/activity/activityCode/{activityCode}/{memberCode}")

    Observable<HttpResult> queryActivityDetail(@Path("activityCode") String activityCode, @Path("memberCode") String memberCode);


    /**
     * 查询活动(获取活动列表)
     *
     * @return
     */
    @GET("v1/activity/group/{groupCode}/{memberCode}/{pageNumber}")
    Observable<HttpResult> groupActivityList(@Path("groupCode") String groupCode, @Path("memberCode") String memberCode, @Path("pageNumber") int pageNumber);

    /**
     * 查询BH签到福利记录
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/activitySign/queryFromBH/{memberCode}/{pageNumber}")
    Observable<HttpResult> queryWelfareRecordFromBH(@Path("memberCode") String memberCode, @Path("pageNumber") int pageNumber);

    /**
     * 我报名的活动
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/activityApply/queryActivityByMember/{memberCode}/{pageNumber}")
    Observable<HttpResult> queryMyActivity(@Path("memberCode") String memberCode, @Path("pageNumber") int pageNumber);


    /**
     * 查看福利记录
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/activitySign/queryByMemberCode/{memberCode}/{pageNumber}")
    Observable<HttpResult> queryPersonWelfareRecord(@Path("memberCode") String memberCode, @Path("pageNumber") int pageNumber);


    /**
     * 发布日记
     *
     * @param
     * @param
     * @param
     * @return
     */
    @POST("v1/activityDiary/create")
    Observable<HttpResult> publishDiary(@Body Diary diary);


    /**
     * 活动签到
     *
     * @param
     * @param
     * @param
     * @return
     */
    @POST("v1/activitySignRecord/create")
    Observable<HttpResult> signActivity(@Body Map map);

    /**
     * 查询个人在活动中的签到记录
     *
     * @param
     * @return
     */
    @GET("v1/activitySignRecord/queryByMemberAndActivity/{memberCode}/{activityCode}")
    Observable<HttpResult> queryByMemberAndActivity(@Path("memberCode") String memberCode, @Path("activityCode") String activityCode);


    /**
     * 报名
     *
     * @param
     * @param
     * @param
     * @return
     */
    @POST("v1/activityRecruit/apply")
    Observable<HttpResult> submitApply(@Body Map map);


    /**
     * 查看报名答案
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/activityRecruit/answer/{activityCode}/{memberCode}")
    Observable<HttpResult> activityRecruitWithAnswer(@Path("activityCode") String activityCode, @Path("memberCode") String memberCode);

    /**
     * 查看机构招募报名答案
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/groupRecruit/answer/{groupRecruitVolunteerId}")
    Observable<HttpResult> groupRecruitWithAnswer(@Path("groupRecruitVolunteerId") int groupRecruitVolunteerId);

    /**
     * 退出活动
     *
     * @param
     * @param
     * @param
     * @return
     */
    @POST("v1/activityApply/exit")
    Observable<HttpResult> exitActivity(@Body Map map);

    /**
     * 查询是能报名
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/activityApply/isApply/{activityCode}/{memberCode}")
    Observable<HttpResult> isApply(@Path("activityCode") String activityCode, @Path("memberCode") String memberCode);

    /**
     * 查询是能报名(个人与组织的关系)
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/groupVolunteer/isApply/{memberCode}/{groupCode}")
    Observable<HttpResult> getMyRelationshipWithGroup(@Path("memberCode") String memberCode, @Path("groupCode") String groupCode);


    /**
     * 查询是否能报名(我和招募的关系)
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/groupRecruit/isApply/{memberCode}/{id}")
    Observable<HttpResult> getMyRelationship(@Path("memberCode") String memberCode, @Path("id") int id);

    /**
     * 获取机构招募详情
     *
     * @param
     * @return
     */
    @GET("v1/groupRecruit/{id}")
    Observable<HttpResult> getGroupRecruitDetails(@Path("id") int id);

    /**
     * 获取机构招募审核列表
     *
     * @param
     * @return
     */
    @GET("v1/groupRecruit/groupCode/{groupCode}/{status}/{pageNumber}")
    Observable<HttpResult> orgRecuritVerify(@Path("groupCode") String groupCode, @Path("status") int status, @Path("pageNumber") int pageNumber);


    /**
     * 获取福利钱包记录
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/volunteer/money/{memberCode}/{type}/{pageNumber}")
    Observable<HttpResult> purseHistory(@Path("memberCode") String memberCode, @Path("type") int type,
                                        @Path("pageNumber") int pageNumber);

    /**
     * 福利钱包
     *
     * @param
     * @return
     */
    @GET("v1/volunteer/money/{memberCode}")
    Observable<HttpResult> welfarePurse(@Path("memberCode") String memberCode);


    /**
     * 获取个人信息展示
     *
     * @param
     * @param
     * @return
     */
    @GET("v1/volunteer/memberCode/{memberCode}")
    Observable<HttpResult> getVolunteerInfo(@Path("memberCode") String memberCode);


    /**
     * 扫描二维码
     *
     * @param
     * @param
     * @return
     */
    @GET("v1/volunteer/volunteerCode/{memberCode}")
    Observable<HttpResult> getVolunteerInfoByScan(@Path("memberCode") String memberCode);

    /**
     * 机构详情
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/group/groupCode/{groupCode}")
    Observable<HttpResult> orgDetails(@Path("groupCode") String groupCode);

    /**
     * 发布公益机构招募
     *
     * @param
     * @param
     * @return
     */
    @POST("v1/groupRecruit/create")
    Observable<HttpResult> publishOrgRecurit(@Body OrgRecuritVerify orgRecuritVerify);


    /**
     * 查看日志(根据组织查看日资日记)
     *
     * @param
     * @param
     * @param
     * @return
     */
    @GET("v1/activityDiary/groupCode/{groupCode}/{type}/{pageNumber}")
    Observable<HttpResult> getGroupDiary(@Path("groupCode") String groupCode, @Path("type") int type, @Path("pageNumber") int pageNumber);

    /**
     * 退出俱乐部
     *
     * @param
     * @param
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/exit")
    Observable<HttpResult> exitGroup(@Body Map map);

    /**
     * 加入俱乐部
     *
     * @param
     * @param
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/apply")
    Observable<HttpResult> joinGroup(@Body Map map);

    /**
     * 我加入的俱乐部
     *
     * @param
     * @param
     * @return
     */
    @GET("v1/groupVolunteer/volunteer/{memberCode}/{status}/{pageNumber}")
    Observable<HttpResult> myJoinClub(@Path("memberCode") String memberCode, @Path("status") int status, @Path("pageNumber") int pageNumber);

    /**
     * 个人信息修改更新头像
     *
     * @param
     * @return
     */
    @POST("v1/volunteer/updatePortrait")
    Observable<HttpResult> updatePortrait(@Body Map map);

    /**
     * 用户信息修改
     *
     * @param
     * @return
     */
    @POST("v1/volunteer/update")
    Observable<HttpResult> modifyPersonInfo(@Body Map map);

    /**
     * 点赞
     *
     * @param
     * @get
     */
    @POST("v1/sysTopicAgreen/agreen ")
    Observable<HttpResult> clickZan(@Body Map map);


    /**
     * 查询已加入的俱乐部与报名记录查询
     *
     * @param
     * @return
     */
    @GET("v1/groupVolunteer/oneGroup/{memberCode}/{groupCode}")
    Observable<HttpResult> queryOneGroup(@Path("memberCode") String memberCode, @Path("groupCode") String groupCode);

    /**
     * 审核俱乐部
     *
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/verfier")
    Observable<HttpResult> commonVerifyPass(@Body Map map);


    /*
     * 修改活动
     *
     * @param
     * @return
     */
    @POST("v1/activity/update")
    Observable<HttpResult> alterActivity(@Body ActivityVO activityVO);

    /*
     * 删除标签
     *
     * @param
     * @return
     */
    @POST("v1/activityTag/del")
    Observable<HttpResult> delActivityTag(@Body Map map);

    /*
     * 删除地址
     *
     * @param
     * @return
     */
    @POST("v1/activityAddress/del")
    Observable<HttpResult> delActivityAddress(@Body Map map);

    /*
     * 获取活动地址
     *
     * @param
     * @return
     */
    @GET("v1/activityAddress/memberCode/{memberCode}/{pageNumber}")
    Observable<HttpResult> queryAddress(@Path("memberCode") String memberCode, @Path("pageNumber") int pageNumber);


    /*
     * 添加活动地址
     *
     * @param
     * @return
     */
    @POST("v1/activityAddress/create")
    Observable<HttpResult> addActivityAddress(@Body Map map);


    /*
     * 获取标签
     *
     * @param
     * @return
     */
    @GET("v1/activityTag/memberCode/{memberCode}/1")
    Observable<HttpResult> getActivityTag(@Path("memberCode") String memberCode);

    /*
     * 添加标签
     *
     * @param
     * @return
     */
    @POST("v1/activityTag/create")
    Observable<HttpResult> addActivityTag(@Body Map map);

    /*
     * 获取用户签到列表
     *
     * @param
     * @return
     */
    @GET("v1/activitySign/queryByActivityCode/{activityCode}/{pageNumber}")
    Observable<HttpResult> queryActivitySign(@Path("activityCode") String activityCode, @Path("pageNumber") int pageNumber);

    /*
     * 获取活动详情
     *
     * @param
     * @return
     */
    @GET("v1/activity/activityCode/{activityCode}/{memberCode}")
    Observable<HttpResult> getActivityDetailsData(@Path("activityCode") String activityCode, @Path("memberCode") String memberCode);

    /*
     * 添加评论
     *
     * @param
     * @return
     */
    @POST("v1/activitySign/comment")
    Observable<HttpResult> commentVolunteer(@Body VolunteerComment vc);


    /*
     * 获取待评价的志愿者列表
     *
     * @param
     * @return
     */
    @GET("v1/activitySign/queryUnCommentByActivityCode/{activityCode}/{pageNumber}")
    Observable<HttpResult> waitEvaluateVolunteerList(@Path("activityCode") String activityCode, @Path("pageNumber") int pageNumber);

    /**
     * 获取公益机构详情
     *
     * @param
     * @return
     */
    @GET("v1/group/groupCode/{groupCode}")
    Observable<HttpResult> getGroupDetailsData(@Path("groupCode") String groupCode);

    /**
     * 获取活动日记
     *
     * @param
     * @return
     */
    @GET("v1/activityDiary/activityCode/{activityCode}/{type}/{pageNumber}")
    Observable<HttpResult> getActivityDiary(@Path("activityCode") String activityCode, @Path("type") int type, @Path("pageNumber") int pageNumber);

    /**
     * 获取话题详情
     *
     * @param
     * @return
     */
    @GET("v1/sysTopic/id/{id}")
    Observable<HttpResult> getTopicDetailsData(@Path("id") int id);

    /**
     * 获取话题评论
     *
     * @param
     * @return
     */
    @GET("v1/sysTopicCommnet/sysTopcode/{code}/{pageNumber}")
    Observable<HttpResult> queryTopicComment(@Path("code") String code, @Path("pageNumber") int pageNumber);

    /**
     * 添加话题评论
     *
     * @param
     * @return
     */
    @POST("v1/sysTopicCommnet/create")
    Observable<HttpResult> createTopicComment(@Body Map map);

    /**
     * 二维码扫描
     *
     * @param
     * @return
     */
    @GET("v1/scan/activity/{activityCode}/{memberCode}")
    Observable<HttpResult> queryActivityQr(@Path("activityCode") String activityCode, @Path("memberCode") String memberCode);

    /**
     * 查询活动管理
     *
     * @param
     * @return
     */
    @GET("v1/activity/activityManager/{activityCode}/{memberCode}")
    Observable<HttpResult> queryActivityManager(@Path("activityCode") String activityCode, @Path("memberCode") String memberCode);


    /**
     * 查询俱乐部二维码
     *
     * @param
     * @return
     */
    @GET("v1/scan/group/{groupCode}/{memberCode}")
    Observable<HttpResult> queryGroupQr(@Path("groupCode") String groupCode, @Path("memberCode") String memberCode);

    /**
     * 查询志愿者二维码
     *
     * @param
     * @return
     */
    @GET("v1/scan/volunteer/{memberCode}")
    Observable<HttpResult> queryVolunteerQr(@Path("memberCode") String memberCode);

    /**
     * 实名认证
     *
     * @param
     * @return
     */
    @POST("v1/volunteer/createVerifer")
    Observable<HttpResult> realName(@Body Map Map);

    /**
     * 查询版本
     *
     * @param
     * @return
     */
    @GET("v1/version/{code}")
    Observable<HttpResult> queryVersion(@Path("code") int code);

    /**
     * 发起活动
     *
     * @param
     * @return
     */
    @POST("v1/activity/create")
    Observable<HttpResult> publishActivity(@Body ActivityVO activityVO);

    /**
     * 获取节日海报数据
     *
     * @param
     * @return
     */
    @GET("v1/festival/")
    Observable<HttpResult> queryFestival();

    /**
     * 查询七牛token
     *
     * @param
     * @get
     */
    @GET("common/qiniu/token")
    Observable<HttpResult> getQiuNiuToken();

    /**
     * 查询融云token
     *
     * @param
     * @get
     */
    @GET("common/rongYun/token/{memberCode}")
    Observable<HttpResult> getRongCloudToken(@Path("memberCode") String memberCode);


    /**
     * 获取我加入的队伍列表
     *
     * @return
     */
    @GET("v1/group/joinOrgs/{groupCode}")
    Observable<HttpResult> alreadyGkList(@Path("groupCode") String groupCode);

    /**
     * 搜索志愿团队
     *
     * @param
     * @return
     */
    @GET("v1/platfrom/searchByName/{name}")
    Observable<HttpResult> searchGk(@Path("name") String name);

    /**
     * 获取字典数据
     *
     * @param
     * @return
     */
    @GET("v1/dictionary/dictions")
    Observable<HttpResult> getDictions();

    /**
     * 创建用户
     *
     * @param
     * @return
     */
    @POST("v1/account/create")
    Observable<HttpResult> create(@Body Map Map);

    /**
     * Posts the whole map as the request body, so its keys become the body's field names after
     * conversion; ApiConst.CHANGEPHONE holds the same route.
     */
    @POST("v1/account/updateMobile")
    Observable<HttpResult> changePhone(@Body Map Map);

    /**
     * 活动列表（活动管理）
     *
     * @param
     * @return
     */
    @GET("v1/activityApply/queryAllByActivity/{activityCode}/{pageNumber}")
    Observable<HttpResult> activityMemberList(@Path("activityCode") String activityCode, @Path("pageNumber") int pageNumber);

    /**
     * 按状态查询活动报名者
     *
     * @param
     * @return
     */
    @GET("v1/activityApply/queryByActivity/{activityCode}/{status}/{pageNumber}")
    Observable<HttpResult> activityRecruitList(@Path("activityCode") String activityCode, @Path("status") int status, @Path("pageNumber") int pageNumber);

    /**
     * 绑定手机号
     *
     * @param
     * @return
     */
    @POST("v1/account/bundMobile")
    Observable<HttpResult> bundMobile(@Body Map Map);

    /**
     * 添加报名者
     *
     * @param
     * @return
     */
    @POST("v1/activityRecruit/verfier")
    Observable<HttpResult> activityRecruitVerfier(@Body Map Map);

    /**
     * 查询机构成员列表
     *
     * @param
     * @return
     */
    @GET("v1/groupVolunteer/group/{groupCode}/{status}/{pageNumber}")
    Observable<HttpResult> queryOrgMember(@Path("groupCode") String groupCode, @Path("status") int status, @Path("pageNumber") int pageNumber);

    /**
     * 搜索成员
     *
     * @param
     * @return
     */
    @GET("v1/groupVolunteer/search/{groupCode}/{name}")
    Observable<HttpResult> searchOrgMember(@Path("groupCode") String groupCode, @Path("name") String name);

    /**
     * 添加申请志愿者
     *
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/verfier")
    Observable<HttpResult> verifyGroupVolunteer(@Body Map Map);

    /**
     * 设置机构管理员
     *
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/setAdmin")
    Observable<HttpResult> setAdmin(@Body Map Map);

    /**
     * 踢出成员
     *
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/expel")
    Observable<HttpResult> expelGroupVolunteer(@Body Map Map);

    /**
     * 停止活动招募
     *
     * @param
     * @return
     */
    @POST("v1/activityRecruit/stop")
    Observable<HttpResult> stopActivityRecruit(@Body Map Map);

    /**
     * 设置demo
     *
     * @param
     * @return
     */
    @POST("v1/groupVolunteer/setdemo")
    Observable<HttpResult> setDemo(@Body Map Map);

    /**
     * 删除活动
     *
     * @param
     * @return
     */
    @POST("v1/activity/delete")
    Observable<HttpResult> deleteGroupActivity(@Body Map Map);


    /**
     * 审核机构招募报名
     *
     * @param
     * @return
     */
    @POST("v1/groupRecruit/verfier")
    Observable<HttpResult> groupRecruitVerfier(@Body Map Map);

    /**
     * 提交轻小队申请
     *
     * @param
     * @return
     */
    @POST("v1/group/joinOrg")
    Observable<HttpResult> submitGroupGk(@Body Map Map);

    /**
     * 轻小队申请
     *
     * @param
     * @return
     */
    @POST("v1/groupRecruit/apply")
    Observable<HttpResult> submitGroupRecruitApply(@Body Map Map);

    /**
     * 创建活动诉求
     *
     * @param
     * @return
     */
    @POST("v1/activityRecruit/create")
    Observable<HttpResult> createActivityRecruit(@Body Map Map);

    /**
     * 分页查询
     *
     * @param reqUrl
     * @param pageNumber
     * @return
     */

    @FormUrlEncoded
    @POST("services/{reqUrl}.action")
    Observable<String> listRepos(@Path("reqUrl") String reqUrl, @Field("pageNumber") int pageNumber);

    @FormUrlEncoded
    @POST("services/{reqUrl}.action")
    Observable<String> listReposMap(@Path("reqUrl") String reqUrl, @FieldMap Map<String, Object> map);

    /**
     * 登陆
     *
     * @param
     * @return
     */
    @POST("v1/account/login")
    Observable<HttpResult> login(@Body Map Map);

    /**
     * 修改密码
     *
     * @param
     * @return
     */
    @POST("v1/account/modifypasswd")
    Observable<HttpResult> modifyPwd(@Body Map Map);

    /**
     * 找回密码
     *
     * @param
     * @return
     */
    @POST("v1/account/setNewPasswd")
    Observable<HttpResult> findPwd(@Body Map Map);

    /**
     * 首页搜索活动列表
     *
     * @param
     * @return
     */
    @GET("v1/index/{type}/{tag}")
    Observable<HttpResult> searchIndex(@Path("type") String type, @Path("tag") String tag);

    /**
     * 发送验证码
     *
     * @param
     * @return
     */
    @GET("v1/account/{type}/sendCode/{mobile}")
    Observable<HttpResult> sendCode(@Path("type") String type, @Path("mobile") String mobile);

    /**
     * 平台查询
     *
     * @param
     * @return
     */
    @GET("v1/platfrom")
    Observable<HttpResult> platfromList();


}
