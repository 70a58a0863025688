/*
 * Static, stateless helpers that turn raw model values (role and status codes, date strings,
 * counts, distances) into display-ready strings, colored Spannables, drawables, resource ids and
 * boolean flags. Date helpers hand parsing and formatting to DateUtils; some name the input
 * pattern they expect, others use DateUtils' default. Every drawable and color lookup goes through
 * the application context returned by Util.getApp(), so that context must exist before those
 * helpers run. The methods share no state; only a few forward to another here, such as
 * showSumComment to showComment and showWithEmpty to signTime.
 */
package com.bravinix.unicorn.binding;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.volunteer.up.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

public class StringXmlFormat {
    /**
     * Returns the "no comments yet" text when all three counts sum to zero, otherwise the total in
     * brackets, e.g. 3, 1, 0 gives "评价(4)".
     */
    public static String evaluateNum(int goods,int midens,int bads) {
        int evaluate = goods+midens+bads;
        if(evaluate==0){
            return "还没有评论";
        }else {
            return "评价("+(String.valueOf(goods+midens+bads)+")");
        }
    }

    public static String getInternalTimes(String date){
        return DateUtils.getTimeInterval(date);
    }

    /**
     * Any positive role code turns this flag on; showPublishActivity applies the same test, while
     * showCSR needs exactly role 2.
     */
    public static boolean showRole(int role){
        return role>0;
    }
    public static boolean showPublishActivity(int role){
        return role>0;
    }
    public static boolean showCSR(int role){
        return role == 2;
    }
    /**
     * Returns null for role 0 or below; any positive role gets the same admin icon, unlike
     * personRole, which picks the icon by the exact role.
     */
    public static Drawable personRoleActivity(int role){
        Drawable drawable = null;
        if(role > 0){
            drawable=ContextCompat.getDrawable(Util.getApp(),R.drawable.adm_memana_icon);
        }
        return drawable;
    }

    /**
     * Only roles 1 and 2 map to an icon; every other value yields null.
     */
    public static Drawable personRole(int role){
        Drawable drawable = null;
        if(role== 1){
            drawable=ContextCompat.getDrawable(Util.getApp(),R.drawable.adm_memana_icon);
        } else if(role== 2){
            drawable=ContextCompat.getDrawable(Util.getApp(),R.drawable.cre_memana_icon);
        }
        return drawable;
    }

    /**
     * Only the exact string "女" selects the woman icon; null, empty or any other value falls back
     * to the man icon.
     */
    public static int showSex(String sex){
        int imgId;
        if("女".equals(sex)){
            imgId=R.drawable.woman_icon_gender;
        }else {
            imgId=R.drawable.man_icon_gender;
        }
        return imgId;
    }

    /**
     * A non-empty platform string gets the verified-mark drawable; null or empty returns null.
     * showIcon tests the same condition the other way round.
     */
    public static Drawable addVSign(String platfrom){
        Drawable drawable=null;
        if(!TextUtils.isEmpty(platfrom)){
            drawable=ContextCompat.getDrawable(Util.getApp(),R.mipmap.ngo_orgad_yes);
        }
        return drawable;
    }

    /**
     * Parses with DateUtils' default pattern and keeps only hour and minute; there is no empty
     * check here, unlike getDate and the helpers below it.
     */
    public static String getHM(String time){
       return DateUtils.getTime(DateUtils.getDateFormString(time), "HH:mm");
    }
    public static String getDate(String time){
        return StringUtils2.isEmpty(time)?"":DateUtils.getTime(DateUtils.getDateFormString(time), "yyyy年MM月dd日");
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" input and keeps month and day; an empty or null string returns
     * "" before parsing is attempted.
     */
    public static String getMD(String time){
        return StringUtils2.isEmpty(time)?"":DateUtils.getTime(DateUtils.getDateFormString(time, "yyyy-MM-dd HH:mm:ss"), "MM月dd日");
    }
    public static String getYMD(String time){
        return StringUtils2.isEmpty(time)?"":DateUtils.getTime(DateUtils.getDateFormString(time, "yyyy-MM-dd"), "yyyy年MM月dd日");

    }
    public static String getSimpleYMD(String time){
        return StringUtils2.isEmpty(time)?"":DateUtils.getTime(DateUtils.getDateFormString(time, "yyyy-MM-dd"), "yyyy/MM/dd");

    }
    public static String getRecruitStopDate(String time){
        return StringUtils2.isEmpty(time)?"":DateUtils.getTime(DateUtils.getDateFormString(time, "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm");
    }
    /**
     * Same output format as the Date overload below, but parses the string with DateUtils' default
     * pattern first.
     */
    public static String getNYR(String time) {
        return StringUtils2.isEmpty(time)?"":DateUtils.getTime(DateUtils.getDateFormString(time),"yyyy-MM-dd");
    }

    public static String getNYR(Date time) {
        return time== null?"":DateUtils.getTime(time,"yyyy-MM-dd");
    }

    /**
     * Builds " MM月dd日 HH:mm - HH:mm": the date and start time both come from startTime, and
     * endTime contributes only its clock time, so a span crossing midnight shows no end date. If
     * either value is empty the result is "".
     */
    public static String getShowTime(String startTime,String endTime){
        if(!StringUtils2.isEmpty(startTime)&&!StringUtils2.isEmpty(endTime)){
            return " "+DateUtils.getTime(DateUtils.getDateFormString(startTime), "MM月dd日")+" "+
                    DateUtils.getTime(DateUtils.getDateFormString(startTime), "HH:mm")+" - "+DateUtils.getTime(DateUtils.getDateFormString(endTime), "HH:mm");
        }else {
            return "";
        }

    }
    /**
     * Same as getShowTime but without the leading space.
     */
    public static String getShowTimeNoSpace(String startTime,String endTime){
        if(!StringUtils2.isEmpty(startTime)&&!StringUtils2.isEmpty(endTime)){
            return DateUtils.getTime(DateUtils.getDateFormString(startTime), "MM月dd日")+" "+
                    DateUtils.getTime(DateUtils.getDateFormString(startTime), "HH:mm")+" - "+DateUtils.getTime(DateUtils.getDateFormString(endTime), "HH:mm");
        }else {
            return "";
        }

    }
    /**
     * Like getShowTime, but input must be in "yyyyMMdd HHmmss" form and the dash has no spaces
     * around it.
     */
    public static String getShowTimeBH(String startTime,String endTime){
        if(!StringUtils2.isEmpty(startTime)&&!StringUtils2.isEmpty(endTime)){
            return  " "+DateUtils.getTime(DateUtils.getDateFormString(startTime,"yyyyMMdd HHmmss"), "MM月dd日")+" "+
                    DateUtils.getTime(DateUtils.getDateFormString(startTime,"yyyyMMdd HHmmss"), "HH:mm")+"-"+DateUtils.getTime(DateUtils.getDateFormString(endTime,"yyyyMMdd HHmmss"), "HH:mm");
        }else {
            return "";
        }

    }
    /**
     * The lock flag is checked first, so a locked activity shows the archived label whatever its
     * status. Status 0 and 1 share one color; any other status is treated as ended. Each span
     * covers characters 0 to 3, the full three-character label.
     */
    public static Spannable showActivityStatus(int status,int lock){
        Spannable str;
        if(lock==1){
            str=new SpannableString("已封存");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background6)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(status==0){
            str=new SpannableString("招募中");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background1)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(status==1){
            str=new SpannableString("进行中");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background1)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            str=new SpannableString("已结束");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background6)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return str;
    }
    /**
     * Both branches pass color resources to getDrawable, which returns a plain color drawable;
     * only status 3 gets the TextView_Background color.
     */
    public static Drawable showActivityStatusBg(int status) {
      return  status == 3 ?
                ContextCompat.getDrawable( Util.getApp(),R.color.TextView_Background) :
                ContextCompat.getDrawable( Util.getApp(),R.color.Common_Background7);

    }

    /**
     * Role 1 is admin, 2 founder; every other value, including 0 and negatives, falls back to
     * registered volunteer.
     */
    public static String personRoleString(int role){
        String joinTypeStr;
        if(role== 1){
            joinTypeStr= "管理员";
        } else if(role== 2){
            joinTypeStr="创始人";
        } else {
            joinTypeStr= "注册志愿者";
        }
        return joinTypeStr;
    }

    /**
     * Empty or null input gives the "no remark yet" text; otherwise the remark is prefixed with a
     * label.
     */
    public static String getDemo(String demo){
        return StringUtils2.isEmpty(demo)?
                "暂未备注":"备注："+demo;
    }


    /**
     * Uses a different status numbering from showActivityStatus: 1 and 2 both mean recruiting, 3
     * in progress, anything else ended.
     */
    public static Spannable showMyActivityStatus(int status){
        Spannable str;
        if(status==1||status==2){
            str=new SpannableString("招募中");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background2)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(status==3){
            str=new SpannableString("进行中");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background1)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            str=new SpannableString("已结束");
            str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background6)),0,3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return str;
    }


    public static String  minByHour(int minTime){
        return DateUtils.minByHour(minTime);
    }


    /**
     * Adds the two minute counts before formatting, e.g. 90 and 30 are formatted as 120 minutes.
     */
    public static String  minByHour1(int times,int vTimes){
        int minTime=times+vTimes;
        return DateUtils.minByHour(minTime);
    }

    public static String  minByHourWithLeftPlace(int minTime){
        return  " "+ DateUtils.minByHour(minTime);
    }

    public static boolean activityType(int activityType) {
        return activityType == 3;
    }

    /**
     * Only type 3 gets the start-date title, matching the flag returned by activityType.
     */
    public static String activityTimeTitle(int activityType) {
        return activityType == 3 ? "开始日期" : "活动日期";
    }

    public static String actOrgTitle(String type){
        return "ActivityRecruit".equals(type)?"招募活动志愿者":"招募组织志愿者";
    }

    /**
     * Status 1 is under review, 2 verified; every other value gets the unverified icon, so the
     * result is never null, unlike realNameVeriferIcon.
     */
    public static Drawable realNameVeriferLeftDrawable(int verifer){
        Drawable drawable;
        if(verifer==1){
            drawable =ContextCompat.getDrawable( Util.getApp(),R.mipmap.authentication_actaud_icon);
        }else if(verifer==2){
            drawable =ContextCompat.getDrawable( Util.getApp(),R.mipmap.certified_actaud_icon);
        }else {
            drawable =ContextCompat.getDrawable( Util.getApp(),R.mipmap.unau_me_icon2);
        }
        return drawable;
    }
    /**
     * Same mapping as realNameVerifer2 but with a leading space before each label.
     */
    public static String realNameVerifer(int verifer){
        return  verifer==1?" 审核中":verifer==2? " 注册志愿者":" 普通志愿者";
    }

    public static String realNameVerifer2(int verifer){
        return  verifer==1?"审核中":verifer==2? "注册志愿者":"普通志愿者";
    }

    /**
     * Returns null for any status other than 1 or 2, and realNameVeriferTitle returns "" for those
     * same values.
     */
    public static Drawable realNameVeriferIcon(int realNameVerifer){
        return  realNameVerifer==1?ContextCompat.getDrawable(Util.getApp(),R.mipmap.icon_aud_icon):
                realNameVerifer==2?ContextCompat.getDrawable(Util.getApp(),R.mipmap.icon_comp_icon):null;
    }
    public static String realNameVeriferTitle(int realNameVerifer){
        return  realNameVerifer==1?"实名认证审核中...":realNameVerifer==2? "您已完成实名认证！":"";
    }
    public static boolean realNameVeriferView(int realNameVerifer){
        return realNameVerifer>0;
    }
    /**
     * Unknown or null types fall through to the recruiting icon.
     */
    public static Drawable homeType(String type){
       return "Group".equals(type)?ContextCompat.getDrawable(Util.getApp(),R.mipmap.org_search_results):
        "Activity".equals(type)?ContextCompat.getDrawable(Util.getApp(),R.mipmap.act_search_results):
                "SysTopic".equals(type)?ContextCompat.getDrawable(Util.getApp(),R.mipmap.topic_search_results):
                        ContextCompat.getDrawable(Util.getApp(),R.mipmap.recruiting_search_results);
    }

    /**
     * Highlights only the first occurrence of font in opaque blue (ARGB 0xff0000ff), e.g. "abcabc"
     * with "bc" colors characters 1 to 3. An empty font matches at index 0 and adds a zero-length
     * span.
     */
    public static  Spannable searchFontColor(String string, String font){
        Spannable spannable = new SpannableString(string);
        if (string.contains(font)) {
            int index = string.indexOf(font);
            int len = font.length();
            spannable.setSpan(new ForegroundColorSpan(0xff0000ff),index,index+len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * An empty inTime means the user has not signed in yet, so the sign-in button shows; otherwise
     * the sign-out button. actSignText uses the same test for its label.
     */
    public static Drawable actSignBG(String inTime){
        return StringUtils2.isEmpty(inTime)?
                ContextCompat.getDrawable(Util.getApp(),R.mipmap.btn_actsign_btn):
                ContextCompat.getDrawable(Util.getApp(),R.mipmap.checkout_actsign_btn);
    }
    public static String actSignText(String inTime){
       return StringUtils2.isEmpty(inTime)? "我要签到":"我要签出";
    }

    /**
     * -1 means no limit; otherwise metres become kilometres through float division, e.g. 1500
     * gives "1.5公里" and 2000 gives "2.0公里".
     */
    public static String showKilometer(int scope){
        return scope == -1?"不限":scope/1000.0f+"公里";
    }

    /**
     * Statuses 1 and 2 show the remaining days, 3 shows in progress, and anything else shows
     * ended; locked is not read. The span covers the whole string, so the color applies to all of
     * it.
     */
    public static Spannable getSurplusDays(int surplusDays,int status,int locked){
        Spannable spannable;
        if (status==1||status==2) {
            String daysStr="距报名截止还剩"+surplusDays+"天";
            spannable = new SpannableString(daysStr);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background2)), 0,
                    daysStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else if(status==3){
            String daysStr="活动正在进行中";
            spannable = new SpannableString(daysStr);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background1)), 0,
                    daysStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            String daysStr="活动已结束";
            spannable = new SpannableString(daysStr);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Util.getApp(),R.color.Common_Background6)), 0,
                    daysStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return  spannable;
    }

    /**
     * Both waiting counts are summed into one review figure, e.g. 2, 3, 10 gives "10成员/5审核".
     */
    public static String showWaite(int waiteVerifers,int waiteRecruits,int volunteers){
        return volunteers+"成员/"+(waiteRecruits+waiteVerifers)+"审核";
    }

    /**
     * One star per 18000 units of time with integer division, capped at five, e.g. 40000 gives 2
     * and 200000 gives 5.
     */
    public static int  showStar(int time){
        int star = time/(60*60*5);
        if(star > 5){
            star=5;
        }
        return star;
    }

    /**
     * Weights good at 5, medium at 4.7 and bad at 4.4, averages them and rounds to one decimal
     * with US symbols so parseDouble can read the dot. The branches are tried in order, so
     * overlapping ranges go to the first match. For example, one medium only gives 4.7, which
     * fails the first two tests and passes the 4.5 to 4.8 test, so the result is 3; two goods give
     * 5.0 and return 5. A level of 4.1 or below keeps 0.
     */
    public static int  showComment(int goods, int mid, int bad){
        int comment=0;
        int num = goods+mid+bad;
        String result;
        DecimalFormat myformat = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        result = myformat.format((double) (goods * 5 + mid * 4.7+ bad * 4.4) / num);
        double level = Double.parseDouble(result);
        if( level > 4.9){
            comment=5;
        }else if(4.7 < level&& level < 5.0){
            comment=4;
        }else if(4.5 < level&& level< 4.8){
            comment=3;
        }else if(4.3 < level&& level < 4.6){
            comment=2;
        }else if(4.1 < level&& level < 4.4){
            comment=1;
        }
        return comment;

    }
    public static int  showSumComment(int goods, int mid, int bad){
        return showComment(goods,mid,bad);
    }
    /**
     * Builds a three-part HTML string and colors only the number, which is distance in metres
     * converted to kilometres with two decimals, e.g. 1234 becomes "1.23".
     */
    public static Spanned distanceFontColor(int distance){
        String str=
                "<font color=\"#8C9092\">距离活动地点</font>"
                        +"<font color=\"#ff5257\">"+formatNumber(distance / 1000.0f) +"</font>"
                        +"<font color=\"#8C9092\">公里" + "</font>";
        return Html.fromHtml(str);
    }
    public static String signTime(String time){
        return DateUtils.getTime(DateUtils.getDateFormString(time), "HH:mm");

    }
    /**
     * Empty input shows the "none yet" text; anything else is formatted as HH:mm by signTime.
     */
    public static String showWithEmpty(String str){
        return StringUtils2.isEmpty(str)?
                "暂无":signTime(str);
    }

    /**
     * &nbsp; keeps the gaps between label and count, because HTML collapses plain spaces.
     */
    public static Spanned evaluation(int goods,int mids, int bads){

        String evaluation="<font color=\"#3c3f40\">"+"好"+"</font>" +"<font color=\"#ff5257\">&nbsp;&nbsp;"+goods+"</font>&nbsp;&nbsp;"
                + "<font color=\"#3c3f40\">" + "中" + "</font>" + "<font color=\"#ff5257\">&nbsp;&nbsp;" + mids + "</font>&nbsp;&nbsp;"
                + "<font color=\"#3c3f40\">" + "差" + "</font>" + "<font color=\"#ff5257\">&nbsp;&nbsp;" + bads + "</font>";
        return Html.fromHtml(evaluation);
    }

    /**
     * Only -10 gives the sign-up prompt; every other value shows the quit prompt.
     */
    public static String isApply(int isApply){
        return isApply == -10?"点击去报名":"点击去退出";
    }

    public static String getTimeInterval(String date){
        return DateUtils.getTimeInterval(date);
    }


    /**
     * 0 is pending and 2 is approved; every other code, including 1, reads as rejected.
     */
    public static String getGkStatus(int status){
        return status == 0?"待审核":
                status == 2?"已通过":
                        "未通过";
    }

    /**
     * Always two decimals, rounded by DecimalFormat's default HALF_EVEN mode. The pattern is built
     * with the default locale, so the decimal separator follows the device settings.
     */
    public static String formatNumber(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return ""+df.format(d);
    }

    /**
     * More than one day shows the count, exactly one shows the last-day text, and zero or negative
     * shows ended.
     */
    public static String homeRecruitDaysShow(int days){
       return days>1?"招募还剩"+days+"天":(days==1?"招募最后一天":"招募已结束");
    }

    /**
     * Null or empty gives the default claim label; codes "0" to "4" map to their labels and any
     * other code reads as closed.
     */
    public static String claimStatusShow(String status){
        return TextUtils.isEmpty(status)?"理赔":(
                "0".equals(status)?"已提交":(
                        "1".equals(status)?"已确认":(
                                "2".equals(status)?"不通过":(
                                        "3".equals(status)?"补充资料":(
                                                "4".equals(status)?"已受理":"已结案")))));
    }
    /**
     * Both times must be "yyyy-MM-dd HH:mm"; the millisecond difference is divided by 60000 into
     * whole minutes, e.g. 09:00 to 11:30 gives 150, which minByHour formats. If either time is
     * empty, the result is "".
     */
    public static String getGYTime(String startTime, String endTime) {
        String gtime="";
        if(!StringUtils2.isEmpty(startTime) && !StringUtils2.isEmpty(endTime)){
            Date start = DateUtils.parseDate(startTime,"yyyy-MM-dd HH:mm");
            Date end = DateUtils.parseDate(endTime,"yyyy-MM-dd HH:mm");
            long millis = (DateUtils.getMillis(end) - DateUtils.getMillis(start))/(60*1000);
            gtime = DateUtils.minByHour((int) (millis));
        }
        return gtime;
    }

    /**
     * A limit of 0 means the headcount is unlimited, so the count is shown without a target.
     */
    public static String getApplysNum(int applysNum,int limitNum){
        return limitNum==0?"已报名"+applysNum+" / 不限制人数":"已报名"+applysNum+" / 需"+limitNum+"人";
    }
    /**
     * A limit of 0 yields an empty string instead of "0".
     */
    public static String personalLimit(int limit){
        return limit==0?"":""+limit;
    }

    /**
     * Keeps the first 10 UTF-16 characters, e.g. "abcdefghijkl" becomes "abcdefghij"; null or
     * empty becomes "".
     */
    public static String limitNameLength(String name){
        return StringUtils2.isEmpty(name)?
                "":name.length()>10?name.substring(0,10):name;
    }

    public static String setSign(String sign){
        return StringUtils2.isEmpty(sign)?
                "您还没有设置签名":sign;
    }

    /**
     * Same as setSign, but the fallback text speaks of another user instead of the viewer.
     */
    public static String setSign1(String sign){
        return StringUtils2.isEmpty(sign)?
                "他还没有签名":sign;
    }

    /**
     * True only when the platform is null or empty, the opposite of the test in addVSign.
     */
    public static boolean showIcon(String platForm){//true显示，false不显示
        return TextUtils.isEmpty(platForm);
    }

}
