/*
 * Api binds each path given to StubServer's get and post to a handler that reads path values or
 * the JSON body, checks them in a fixed order and returns the first failure, mostly with code 1
 * but also 2, 1048 or 10003. On success a handler changes the shared State (its maps of
 * volunteers, groups and activities, and its lists of memberships, applications, sign records,
 * diaries and comments) and builds the reply by joining those records in views such as
 * volunteerView, groupView and activityView. Memberships, recruit applications and activity
 * applications use the same status values: 0 waiting, 2 accepted, and -1 refused, left or
 * expelled. Activity stages are worked out again from the current clock and the activity's start
 * and end times on every call, and deleting an activity only sets its deleted flag, which later
 * lookups skip. Paged lists are cut from the full result with page and pageInfo.
 */
package server;

// Part of the stand-in for the app's backend (see StubServer): the ApiInterface endpoints, written
// from the app's calls and the fields its screens read. Every answer is {code, message, data}
// computed from State.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.State.arr;
import static server.State.byId;
import static server.State.copyI;
import static server.State.copyS;
import static server.State.d;
import static server.State.empty;
import static server.State.eq;
import static server.State.i;
import static server.State.now;
import static server.State.obj;
import static server.State.page;
import static server.State.pageInfo;
import static server.State.s;
import static server.State.time;

class Api {
    private static final String[] VOLUNTEER_TEXT = {"memberCode", "volunteerCode", "mobile", "nickName", "realName",
            "headUrl", "sign", "cardType", "cardNO", "residenceAddress", "job", "serviceField", "skill", "qq", "weChat",
            "sex", "birthDay", "education", "nation", "nativePlace"};
    private static final String[] VOLUNTEER_INT = {"realNameVerifer", "times", "vtimes", "goods", "mids", "bads"};

    private final State st;

    Api(State st) {
        this.st = st;
    }

    static JsonObject result(int code, String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    static JsonObject ok(String message, JsonElement data) {
        return result(0, message, data);
    }

    static JsonObject fail(String message) {
        return result(1, message, new JsonObject());
    }

    static JsonObject list(List<JsonObject> items) {
        return obj("list", arr(items));
    }

    static JsonObject list(List<JsonObject> all, int pageNumber) {
        return obj("list", arr(page(all, pageNumber)), "page", pageInfo(pageNumber, all.size()));
    }

    void register(StubServer s) {
        // account
        s.get("v1/account/{type}/sendCode/{mobile}", r -> sendCode(r.p("type"), r.p("mobile")));
        s.post("v1/account/create", r -> create(r.body));
        s.post("v1/account/login", r -> login(r.body));
        s.post("v1/account/wechat", r -> thirdLogin("wechat", r.body));
        s.post("v1/account/sina", r -> thirdLogin("sina", r.body));
        s.post("v1/account/tencent", r -> thirdLogin("tencent", r.body));
        s.post("v1/account/bundMobile", r -> bundMobile(r.body));
        s.post("v1/account/modifypasswd", r -> modifyPassword(r.body));
        s.post("v1/account/setNewPasswd", r -> findPassword(r.body));
        s.post("v1/account/updateMobile", r -> changePhone(r.body));
        // volunteer
        s.get("v1/volunteer/memberCode/{memberCode}", r -> personal(r.p("memberCode")));
        s.post("v1/volunteer/update", r -> updateVolunteer(r.body));
        s.post("v1/volunteer/updatePortrait", r -> updatePortrait(r.body));
        s.post("v1/volunteer/createVerifer", r -> realName(r.body));
        s.get("v1/volunteer/money/{memberCode}", r -> money(r.p("memberCode")));
        s.get("v1/volunteer/money/{memberCode}/{type}/{pageNumber}", r -> moneyRecords(r.p("memberCode"), r.pi("type"), r.pi("pageNumber")));
        s.get("v1/volunteer/volunteerCode/{code}", r -> scanVolunteer(r.p("code")));
        // groups and membership
        s.get("v1/groupVolunteer/oneGroup/{memberCode}/{groupCode}", r -> oneGroup(r.p("memberCode"), r.p("groupCode")));
        s.get("v1/groupVolunteer/volunteer/{memberCode}/{status}/{pageNumber}", r -> myGroups(r.p("memberCode"), r.pi("status"), r.pi("pageNumber")));
        s.get("v1/group/groupCode/{groupCode}", r -> groupDetails(r.p("groupCode")));
        s.get("v1/groupVolunteer/isApply/{memberCode}/{groupCode}", r -> groupRelation(r.p("memberCode"), r.p("groupCode")));
        s.post("v1/groupVolunteer/apply", r -> joinGroup(r.body));
        s.post("v1/groupVolunteer/exit", r -> exitGroup(r.body));
        s.get("v1/groupVolunteer/group/{groupCode}/{status}/{pageNumber}", r -> groupMembers(r.p("groupCode"), r.pi("status"), r.pi("pageNumber")));
        s.get("v1/groupVolunteer/search/{groupCode}/{name}", r -> searchMembers(r.p("groupCode"), r.p("name")));
        s.post("v1/groupVolunteer/verfier", r -> verifyMember(r.body));
        s.post("v1/groupVolunteer/setAdmin", r -> setAdmin(r.body));
        s.post("v1/groupVolunteer/setdemo", r -> setDemo(r.body));
        s.post("v1/groupVolunteer/expel", r -> expel(r.body));
        // group recruits
        s.post("v1/groupRecruit/create", r -> createGroupRecruit(r.body));
        s.get("v1/groupRecruit/{id}", r -> groupRecruit(r.pi("id")));
        s.get("v1/groupRecruit/isApply/{memberCode}/{id}", r -> groupRecruitRelation(r.p("memberCode"), r.pi("id")));
        s.post("v1/groupRecruit/apply", r -> applyGroupRecruit(r.body));
        s.get("v1/groupRecruit/groupCode/{groupCode}/{status}/{pageNumber}", r -> groupRecruitApplies(r.p("groupCode"), r.pi("status"), r.pi("pageNumber")));
        s.get("v1/groupRecruit/answer/{id}", r -> groupRecruitAnswer(r.pi("id")));
        s.post("v1/groupRecruit/verfier", r -> verifyGroupRecruit(r.body));
        // affiliation (Gk)
        s.get("v1/platfrom", r -> ok("", list(st.platforms)));
        s.get("v1/platfrom/searchByName/{name}", r -> searchGk(r.p("name")));
        s.post("v1/group/joinOrg", r -> joinOrg(r.body));
        s.get("v1/group/joinOrgs/{groupCode}", r -> joinedOrgs(r.p("groupCode")));
        // activities
        s.post("v1/activity/create", r -> publishActivity(r.body));
        s.post("v1/activity/update", r -> alterActivity(r.body));
        s.post("v1/activity/delete", r -> deleteActivity(r.body));
        s.get("v1/activity/group/{groupCode}/{memberCode}/{pageNumber}", r -> groupActivities(r.p("groupCode"), r.p("memberCode"), r.pi("pageNumber")));
        s.get("v1/activityApply/queryActivityByMember/{memberCode}/{pageNumber}", r -> myActivities(r.p("memberCode"), r.pi("pageNumber")));
        s.get("v1/activity/activityCode/{activityCode}/{memberCode}", r -> activityDetails(r.p("activityCode"), r.p("memberCode")));
        s.get("v1/activity/activityManager/{activityCode}/{memberCode}", r -> activityManager(r.p("activityCode"), r.p("memberCode")));
        s.post("v1/activityRecruit/create", r -> createActivityRecruit(r.body));
        s.post("v1/activityRecruit/stop", r -> stopActivityRecruit(r.body));
        s.post("v1/activityRecruit/apply", r -> applyActivity(r.body));
        s.post("v1/activityApply/exit", r -> exitActivity(r.body));
        s.get("v1/activityApply/queryAllByActivity/{activityCode}/{pageNumber}", r -> activityMembers(r.p("activityCode"), r.pi("pageNumber")));
        s.get("v1/activityApply/queryByActivity/{activityCode}/{status}/{pageNumber}", r -> activityApplies(r.p("activityCode"), r.pi("status"), r.pi("pageNumber")));
        s.get("v1/activityRecruit/answer/{activityCode}/{memberCode}", r -> activityAnswer(r.p("activityCode"), r.p("memberCode")));
        s.post("v1/activityRecruit/verfier", r -> verifyActivityApply(r.body));
        s.get("v1/activityApply/isApply/{activityCode}/{memberCode}", r -> activityRelation(r.p("activityCode"), r.p("memberCode")));
        // sign-in, evaluation, welfare
        s.get("v1/activitySignRecord/queryByMemberAndActivity/{memberCode}/{activityCode}", r -> signRecord(r.p("memberCode"), r.p("activityCode")));
        s.post("v1/activitySignRecord/create", r -> sign(r.body));
        s.get("v1/activitySign/queryByActivityCode/{activityCode}/{pageNumber}", r -> activitySigns(r.p("activityCode"), r.pi("pageNumber"), false));
        s.get("v1/activitySign/queryUnCommentByActivityCode/{activityCode}/{pageNumber}", r -> activitySigns(r.p("activityCode"), r.pi("pageNumber"), true));
        s.post("v1/activitySign/comment", r -> commentVolunteer(r.body));
        s.get("v1/activitySign/queryByMemberCode/{memberCode}/{pageNumber}", r -> welfareRecord(r.p("memberCode"), r.pi("pageNumber")));
        s.get("v1/activitySign/queryFromBH/{memberCode}/{pageNumber}", r -> welfareForClaims(r.p("memberCode"), r.pi("pageNumber")));
        // diaries
        s.post("v1/activityDiary/create", r -> publishDiary(r.body));
        s.get("v1/activityDiary/activityCode/{activityCode}/{type}/{pageNumber}", r -> activityDiaries(r.p("activityCode"), r.pi("type"), r.pi("pageNumber")));
        s.get("v1/activityDiary/groupCode/{groupCode}/{type}/{pageNumber}", r -> groupDiaries(r.p("groupCode"), r.pi("type"), r.pi("pageNumber")));
        // topics
        s.get("v1/sysTopic/id/{id}", r -> topic(r.pi("id")));
        s.post("v1/sysTopicAgreen/agreen", r -> like(r.body));
        s.get("v1/sysTopicCommnet/sysTopcode/{code}/{pageNumber}", r -> topicComments(r.p("code"), r.pi("pageNumber")));
        s.post("v1/sysTopicCommnet/create", r -> commentTopic(r.body));
        // home feed and search
        s.get("v1/index/{city}/{memberCode}/{pageNumber}", r -> ok("", obj("list", arr(page(feed(r.p("city")), r.pi("pageNumber"))))));
        s.get("v1/index/{type}/{tag}", r -> search(r.p("type"), r.p("tag")));
        // dictionary, tags, addresses
        s.get("v1/dictionary/dictions", r -> ok("", st.dictionary));
        s.get("v1/activityTag/memberCode/{memberCode}/{pageNumber}", r -> tags(r.p("memberCode")));
        s.post("v1/activityTag/create", r -> addTag(r.body));
        s.post("v1/activityTag/del", r -> delTag(r.body));
        s.get("v1/activityAddress/memberCode/{memberCode}/{pageNumber}", r -> addresses(r.p("memberCode"), r.pi("pageNumber")));
        s.post("v1/activityAddress/create", r -> addAddress(r.body));
        s.post("v1/activityAddress/del", r -> delAddress(r.body));
        // splash, version, tokens, QR
        s.get("v1/festival", r -> empty(s(st.festival, "img")) ? fail("暂无节日海报") : ok("", st.festival));
        s.get("v1/version/{code}", r -> ok("", st.version));
        s.get("common/qiniu/token", r -> ok("", obj("token", "upload-" + st.nextId(), "uploadUrl", st.baseUrl + "upload", "domain", st.baseUrl + "files/")));
        s.get("common/rongYun/token/{memberCode}", r -> st.volunteer(r.p("memberCode")) == null ? fail("用户不存在")
                : ok("", obj("token", "chat-" + r.p("memberCode"), "userId", r.p("memberCode"))));
        s.get("v1/scan/activity/{activityCode}/{memberCode}", r -> activityManager(r.p("activityCode"), r.p("memberCode")));
        s.get("v1/scan/group/{groupCode}/{memberCode}", r -> st.groups.containsKey(r.p("groupCode"))
                ? ok("", obj("group", groupView(st.groups.get(r.p("groupCode")), r.p("memberCode")))) : fail("机构不存在"));
        s.get("v1/scan/volunteer/{memberCode}", r -> scanVolunteer(r.p("memberCode")));
    }

    // ================= account =================

    JsonObject sendCode(String type, String mobile) {
        if (empty(mobile) || !mobile.matches("\\d{6,15}")) return fail("请输入正确的手机号");
        boolean known = st.byMobile(mobile) != null;
        if ("findpasswd".equals(type) && !known) return fail("该手机号未注册");
        if (!"findpasswd".equals(type) && known) return fail("该手机号已注册");
        st.newSmsCode(mobile);
        return ok("验证码已发送", new JsonObject());
    }

    JsonObject create(JsonObject b) {
        String mobile = s(b, "mobile");
        String password = s(b, "password");
        if (empty(mobile) || empty(password)) return fail("手机号和密码不能为空");
        if (st.byMobile(mobile) != null) return fail("该手机号已注册");
        if (!st.useSmsCode(mobile, s(b, "code"))) return fail("验证码错误");
        JsonObject v = newVolunteer(mobile, password);
        v.addProperty("area", s(b, "area", ""));
        return ok("注册成功", volunteerView(v));
    }

    private JsonObject newVolunteer(String mobile, String password) {
        String memberCode = "M" + st.nextId();
        JsonObject v = new JsonObject();
        for (String k : VOLUNTEER_TEXT) v.addProperty(k, "");
        for (String k : VOLUNTEER_INT) v.addProperty(k, 0);
        v.addProperty("memberCode", memberCode);
        v.addProperty("mobile", mobile);
        v.addProperty("password", password);
        v.addProperty("nickName", "志愿者" + (mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : memberCode));
        v.addProperty("headUrl", st.baseUrl + "img/head_" + memberCode + ".png");
        v.addProperty("money", 0);
        v.addProperty("createTime", now());
        st.volunteers.put(memberCode, v);
        return v;
    }

    JsonObject login(JsonObject b) {
        JsonObject v = st.byMobile(s(b, "mobile"));
        if (v == null) return fail("该手机号未注册");
        if (!eq(v, "password", s(b, "password"))) return fail("密码错误");
        return ok("登录成功", volunteerView(v));
    }

    JsonObject thirdLogin(String platform, JsonObject b) {
        String openid = s(b, "openid");
        if (empty(openid)) return fail("授权失败");
        for (JsonObject v : st.volunteers.values()) {
            if (eq(v, platform + "Openid", openid)) return ok("登录成功", volunteerView(v));
        }
        JsonObject v = newVolunteer("", "");
        v.addProperty("nickName", "志愿者" + v.get("memberCode").getAsString().substring(1));
        v.addProperty(platform + "Openid", openid);
        return ok("登录成功", volunteerView(v));
    }

    JsonObject bundMobile(JsonObject b) {
        JsonObject v = st.volunteer(s(b, "memberCode"));
        String mobile = s(b, "mobile");
        if (v == null) return fail("用户不存在");
        if (empty(mobile) || empty(s(b, "passwd"))) return fail("手机号和密码不能为空");
        JsonObject other = st.byMobile(mobile);
        if (other != null && other != v) return fail("该手机号已注册");
        if (!st.useSmsCode(mobile, s(b, "code"))) return fail("验证码错误");
        v.addProperty("mobile", mobile);
        v.addProperty("password", s(b, "passwd"));
        return ok("绑定成功", volunteerView(v));
    }

    JsonObject modifyPassword(JsonObject b) {
        JsonObject v = st.byMobile(s(b, "mobile"));
        if (v == null) return fail("用户不存在");
        if (!eq(v, "password", s(b, "oldPasswd"))) return fail("原密码错误");
        if (empty(s(b, "newPsswd"))) return fail("新密码不能为空");
        v.addProperty("password", s(b, "newPsswd"));
        return ok("密码修改成功", new JsonObject());
    }

    JsonObject findPassword(JsonObject b) {
        JsonObject v = st.byMobile(s(b, "mobile"));
        if (v == null) return fail("该手机号未注册");
        if (empty(s(b, "passwd"))) return fail("新密码不能为空");
        if (!st.useSmsCode(s(b, "mobile"), s(b, "code"))) return fail("验证码错误");
        v.addProperty("password", s(b, "passwd"));
        return ok("密码重置成功", new JsonObject());
    }

    JsonObject changePhone(JsonObject b) {
        JsonObject v = st.byMobile(s(b, "oldMobile"));
        String newMobile = s(b, "newMobile");
        if (v == null) return fail("原手机号未注册");
        if (!eq(v, "password", s(b, "password"))) return fail("密码错误");
        if (empty(newMobile)) return fail("请输入新手机号");
        if (st.byMobile(newMobile) != null) return fail("该手机号已注册");
        if (!st.useSmsCode(newMobile, s(b, "code"))) return fail("验证码错误");
        v.addProperty("mobile", newMobile);
        return ok("手机号修改成功", new JsonObject());
    }

    // ================= volunteer =================

    JsonObject volunteerView(JsonObject v) {
        JsonObject o = new JsonObject();
        copyS(o, v, VOLUNTEER_TEXT);
        copyI(o, v, VOLUNTEER_INT);
        o.addProperty("volunteerType", i(v, "realNameVerifer") == 2 ? "实名志愿者" : "注册志愿者");
        return o;
    }

    JsonObject personal(String memberCode) {
        JsonObject v = st.volunteer(memberCode);
        if (v == null) return fail("用户不存在");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject gv : st.groupVolunteers) {
            if (eq(gv, "memberCode", memberCode) && i(gv, "status") == 2 && st.groups.containsKey(s(gv, "groupCode"))) {
                JsonObject g = st.groups.get(s(gv, "groupCode"));
                groups.add(obj("groupCode", s(g, "groupCode"), "name", s(g, "name"), "role", i(gv, "role")));
            }
        }
        JsonObject insurance = obj("insuranceNo", s(v, "insuranceNo", ""));
        return ok("", obj("volunteerVO", volunteerView(v), "insurance", insurance, "groups", arr(groups)));
    }

    JsonObject updateVolunteer(JsonObject b) {
        JsonObject v = st.volunteer(s(b, "memberCode"));
        if (v == null) return fail("用户不存在");
        for (String k : new String[]{"nickName", "realName", "cardType", "cardNO", "residenceAddress", "job",
                "serviceField", "skill", "sign", "weChat", "sex"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) v.addProperty(k, s(b, k));
        }
        if (b.has("QQ") && !b.get("QQ").isJsonNull()) v.addProperty("qq", s(b, "QQ"));
        return ok("保存成功", volunteerView(v));
    }

    JsonObject updatePortrait(JsonObject b) {
        JsonObject v = st.volunteer(s(b, "memberCode"));
        if (v == null) return fail("用户不存在");
        if (empty(s(b, "portrait"))) return fail("请选择头像");
        v.addProperty("headUrl", s(b, "portrait"));
        return ok("头像修改成功", new JsonObject());
    }

    JsonObject realName(JsonObject b) {
        JsonObject v = st.volunteer(s(b, "memberCode"));
        if (v == null) return fail("用户不存在");
        if (empty(s(b, "realName")) || empty(s(b, "cardNO"))) return fail("请填写姓名和证件号码");
        if (i(v, "realNameVerifer") == 2) return fail("您已通过实名认证");
        for (String k : new String[]{"realName", "cardType", "cardNO", "residenceAddress", "serviceField", "job", "skill", "One", "Two"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) v.addProperty(k, s(b, k));
        }
        v.addProperty("realNameVerifer", 1);
        return ok("提交成功，请等待审核", new JsonObject());
    }

    JsonObject money(String memberCode) {
        JsonObject v = st.volunteer(memberCode);
        if (v == null) return fail("用户不存在");
        return ok("", obj("money", i(v, "money")));
    }

    JsonObject moneyRecords(String memberCode, int type, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : st.moneyRecords) {
            if (eq(m, "memberCode", memberCode) && i(m, "type") == type) rows.add(m);
        }
        return ok("", list(rows, pageNumber));
    }

    JsonObject scanVolunteer(String code) {
        for (JsonObject v : st.volunteers.values()) {
            if (eq(v, "memberCode", code) || (eq(v, "volunteerCode", code) && !empty(code))) return ok("", volunteerView(v));
        }
        return fail("用户不存在");
    }

    // ================= groups =================

    JsonObject groupView(JsonObject g, String viewer) {
        String gc = s(g, "groupCode");
        JsonObject o = g.deepCopy();
        int members = 0, waiting = 0;
        JsonObject founder = null;
        for (JsonObject gv : st.groupVolunteers) {
            if (!eq(gv, "groupCode", gc)) continue;
            if (i(gv, "status") == 2) members++;
            if (i(gv, "status") == 0) waiting++;
            if (i(gv, "status") == 2 && i(gv, "role") == 2) founder = st.volunteer(s(gv, "memberCode"));
        }
        int recruitsWaiting = 0;
        for (JsonObject a : st.groupRecruitVolunteers) {
            JsonObject rec = byId(st.groupRecruits, i(a, "groupRecruitId"));
            if (rec != null && eq(rec, "groupCode", gc) && i(a, "status") == 0) recruitsWaiting++;
        }
        int acts = 0, started = 0, times = 0;
        for (JsonObject a : groupActivityRows(gc)) {
            acts++;
            if (actStatus(a) < 4) started++;
            times += activityTimes(s(a, "activityCode"));
        }
        o.addProperty("volunteers", members);
        o.addProperty("waiteVerifers", waiting);
        o.addProperty("waiteRecruits", recruitsWaiting);
        o.addProperty("activitys", acts);
        o.addProperty("startActs", started);
        o.addProperty("times", times);
        o.addProperty("goodComment", groupDiaryRows(gc, 2).size());
        o.addProperty("mediumComment", groupDiaryRows(gc, 1).size());
        o.addProperty("badComment", groupDiaryRows(gc, -1).size());
        o.addProperty("role", Math.max(0, st.role(gc, viewer)));
        if (founder != null) {
            o.addProperty("memberCode", s(founder, "memberCode"));
            o.addProperty("nickName", s(founder, "nickName", ""));
            o.addProperty("realName", s(founder, "realName", ""));
            o.addProperty("hearUrl", s(founder, "headUrl", ""));
        }
        return o;
    }

    JsonObject oneGroup(String memberCode, String groupCode) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject gv : st.groupVolunteers) {
            if (eq(gv, "memberCode", memberCode) && i(gv, "status") == 2 && st.groups.containsKey(s(gv, "groupCode"))) {
                if (eq(gv, "groupCode", groupCode)) mine.add(0, gv);
                else mine.add(gv);
            }
        }
        if (mine.isEmpty()) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject g : st.groups.values()) all.add(groupView(g, memberCode));
            return result(2, "您还没有加入任何机构", list(all));
        }
        JsonObject g = st.groups.get(s(mine.get(0), "groupCode"));
        List<JsonObject> one = new ArrayList<>();
        one.add(groupView(g, memberCode));
        return ok("", list(one));
    }

    JsonObject memberView(JsonObject gv) {
        JsonObject v = st.volunteer(s(gv, "memberCode"));
        JsonObject g = st.groups.get(s(gv, "groupCode"));
        JsonObject o = new JsonObject();
        copyS(o, v, "memberCode", "volunteerCode", "mobile", "nickName", "realName", "headUrl", "sign");
        o.addProperty("groupVolunteerId", i(gv, "id"));
        o.addProperty("groupCode", s(gv, "groupCode"));
        o.addProperty("groupName", s(g, "name", ""));
        o.addProperty("groupLog", s(g, "logo", ""));
        o.addProperty("role", i(gv, "role"));
        o.addProperty("status", i(gv, "status"));
        o.addProperty("demo", s(gv, "demo", ""));
        o.addProperty("createTime", s(gv, "createTime", ""));
        int acts = 0, times = 0;
        String last = "";
        for (JsonObject sg : st.signs) {
            JsonObject a = st.activities.get(s(sg, "activityCode"));
            if (a != null && eq(sg, "memberCode", s(gv, "memberCode")) && eq(a, "groupCode", s(gv, "groupCode"))) {
                acts++;
                times += i(sg, "times");
                if (s(sg, "inTime", "").compareTo(last) > 0) last = s(sg, "inTime");
            }
        }
        o.addProperty("activitys", acts);
        o.addProperty("times", times);
        o.addProperty("lastJoinDay", last.length() >= 10 ? last.substring(0, 10) : last);
        return o;
    }

    JsonObject myGroups(String memberCode, int status, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gv : st.groupVolunteers) {
            if (eq(gv, "memberCode", memberCode) && i(gv, "status") == status && st.groups.containsKey(s(gv, "groupCode"))) {
                rows.add(memberView(gv));
            }
        }
        return ok("", list(rows, pageNumber));
    }

    JsonObject groupDetails(String groupCode) {
        JsonObject g = st.groups.get(groupCode);
        if (g == null) return result(1, "机构不存在", obj("diaries", new JsonArray()));
        List<JsonObject> diaries = new ArrayList<>();
        for (JsonObject d : groupDiaryRows(groupCode, null)) diaries.add(diaryView(d));
        return ok("", obj("group", groupView(g, null), "diaries", arr(diaries)));
    }

    JsonObject groupRelation(String memberCode, String groupCode) {
        JsonObject gv = st.membership(groupCode, memberCode);
        return ok("", obj("isApply", gv == null ? -1 : i(gv, "status"), "refuseCase", s(gv, "refuseCase", "")));
    }

    JsonObject joinGroup(JsonObject b) {
        String memberCode = s(b, "memberCode");
        String groupCode = s(b, "groupCode");
        JsonObject v = st.volunteer(memberCode);
        if (v == null) return fail("请先登录");
        if (!st.groups.containsKey(groupCode)) return fail("机构不存在");
        if (!State.finished(v)) return result(10003, "请先完善个人资料", new JsonObject());
        JsonObject gv = st.membership(groupCode, memberCode);
        if (gv != null && i(gv, "status") == 0) return result(1048, "您已提交申请，请等待审核", new JsonObject());
        if (gv != null && i(gv, "status") == 2) return fail("您已是该机构成员");
        addMembership(groupCode, memberCode, 0);
        return ok("申请已提交，请等待审核", new JsonObject());
    }

    private JsonObject addMembership(String groupCode, String memberCode, int status) {
        JsonObject gv = obj("id", st.nextId(), "groupCode", groupCode, "memberCode", memberCode, "status", status,
                "role", 0, "demo", "", "createTime", now());
        st.groupVolunteers.add(gv);
        return gv;
    }

    JsonObject exitGroup(JsonObject b) {
        JsonObject gv = st.membership(s(b, "groupCode"), s(b, "memberCode"));
        if (gv == null || i(gv, "status") != 2) return fail("您不是该机构成员");
        if (i(gv, "role") == 2) return fail("机构创建者不能退出机构");
        gv.addProperty("status", -1);
        gv.addProperty("cause", s(b, "cause", ""));
        return ok("已退出机构", new JsonObject());
    }

    JsonObject groupMembers(String groupCode, int status, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gv : st.groupVolunteers) {
            if (eq(gv, "groupCode", groupCode) && i(gv, "status") == status) rows.add(memberView(gv));
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -i(o, "role")));
        return ok("", list(rows, pageNumber));
    }

    JsonObject searchMembers(String groupCode, String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gv : st.groupVolunteers) {
            JsonObject v = st.volunteer(s(gv, "memberCode"));
            if (eq(gv, "groupCode", groupCode) && i(gv, "status") == 2 && v != null
                    && (s(v, "realName", "").contains(name) || s(v, "nickName", "").contains(name))) {
                rows.add(memberView(gv));
            }
        }
        return ok("", list(rows));
    }

    JsonObject verifyMember(JsonObject b) {
        JsonObject gv = byId(st.groupVolunteers, i(b, "groupVolunteerId"));
        if (gv == null) return fail("申请不存在");
        if (i(gv, "status") != 0) return fail("该申请已审核");
        int status = b.has("status") ? i(b, "status") : 2;
        gv.addProperty("status", status == 2 ? 2 : -1);
        if (status == 2) st.giveVolunteerCode(s(gv, "memberCode"));
        for (JsonObject a : st.groupRecruitVolunteers) {
            if (i(a, "groupVolunteerId") == i(gv, "id") && i(a, "status") == 0) a.addProperty("status", status == 2 ? 2 : -1);
        }
        return ok("审核成功", new JsonObject());
    }

    JsonObject setAdmin(JsonObject b) {
        JsonObject gv = byId(st.groupVolunteers, i(b, "groupVolunteerId"));
        if (gv == null || i(gv, "status") != 2) return fail("成员不存在");
        if (i(gv, "role") == 2) return fail("不能修改创建者的权限");
        gv.addProperty("role", i(b, "status") == 1 ? 1 : 0);
        return ok(i(b, "status") == 1 ? "已设为管理员" : "已取消管理员", new JsonObject());
    }

    JsonObject setDemo(JsonObject b) {
        JsonObject gv = byId(st.groupVolunteers, i(b, "groupVolunteerId"));
        if (gv == null) return fail("成员不存在");
        gv.addProperty("demo", s(b, "demo", ""));
        return ok("备注已保存", new JsonObject());
    }

    JsonObject expel(JsonObject b) {
        JsonObject gv = byId(st.groupVolunteers, i(b, "groupVolunteerId"));
        if (gv == null || i(gv, "status") != 2) return fail("成员不存在");
        if (i(gv, "role") == 2) return fail("不能移除机构创建者");
        gv.addProperty("status", -1);
        gv.addProperty("cause", s(b, "reason", ""));
        return ok("已移出机构", new JsonObject());
    }

    // ================= group recruits =================

    private boolean recruitOpen(JsonObject r) {
        LocalDateTime stop = time(s(r, "stopApplyTime"));
        return stop == null || stop.isAfter(LocalDateTime.now());
    }

    private int recruitApplys(int id) {
        int n = 0;
        for (JsonObject a : st.groupRecruitVolunteers) if (i(a, "groupRecruitId") == id && i(a, "status") == 2) n++;
        return n;
    }

    JsonObject createGroupRecruit(JsonObject b) {
        String groupCode = s(b, "groupCode");
        if (!st.groups.containsKey(groupCode)) return fail("机构不存在");
        if (st.role(groupCode, s(b, "memberCode")) < 1) return fail("只有机构管理员可以发布招募");
        if (empty(s(b, "title"))) return fail("请填写招募标题");
        JsonObject r = obj("id", st.nextId(), "groupCode", groupCode, "memberCode", s(b, "memberCode"),
                "title", s(b, "title"), "demo", s(b, "demo", ""), "img", s(b, "img", ""), "job", s(b, "job", ""),
                "skill", s(b, "skill", ""), "serviceField", s(b, "serviceField", ""), "needs", i(b, "needs"),
                "stopApplyTime", State.norm(s(b, "stopApplyTime", "")), "question", s(b, "question", ""),
                "createTime", now());
        st.groupRecruits.add(r);
        return ok("招募发布成功", new JsonObject());
    }

    JsonObject groupRecruit(int id) {
        JsonObject r = byId(st.groupRecruits, id);
        if (r == null) return fail("招募不存在");
        JsonObject g = st.groups.get(s(r, "groupCode"));
        JsonObject pub = st.volunteer(s(r, "memberCode"));
        JsonObject o = new JsonObject();
        copyS(o, r, "title", "demo", "img", "groupCode", "stopApplyTime", "question", "job", "skill", "serviceField", "createTime");
        o.addProperty("id", id);
        o.addProperty("needs", i(r, "needs"));
        o.addProperty("applys", recruitApplys(id));
        o.addProperty("status", recruitOpen(r) ? 1 : 2);
        copyS(o, pub, "nickName", "realName", "memberCode", "headUrl");
        o.addProperty("groupName", s(g, "name", ""));
        o.addProperty("monitor", s(g, "monitor", ""));
        o.addProperty("phone", s(g, "phone", ""));
        o.addProperty("shareIcon", s(g, "logo", ""));
        o.addProperty("shareUrl", st.baseUrl + "h5/groupRecruit/" + id);
        JsonArray conditions = new JsonArray();
        conditions.add(condition("职业要求", s(r, "job"), "professional_icon_conditions"));
        conditions.add(condition("技能要求", s(r, "skill"), "skills_icon_talent"));
        conditions.add(condition("服务领域", s(r, "serviceField"), "service_icon_sector"));
        conditions.add(condition("招募人数", i(r, "needs") > 0 ? i(r, "needs") + "人" : "不限", "professional_icon_conditions"));
        o.add("listConditions", conditions);
        return ok("", obj("groupRecruit", o));
    }

    private static JsonObject condition(String title, String content, String img) {
        return obj("title", title, "content", empty(content) ? "不限" : content, "imgName", img);
    }

    private JsonObject recruitApply(int recruitId, String memberCode) {
        JsonObject found = null;
        for (JsonObject a : st.groupRecruitVolunteers) {
            if (i(a, "groupRecruitId") == recruitId && eq(a, "memberCode", memberCode)) found = a;
        }
        return found;
    }

    JsonObject groupRecruitRelation(String memberCode, int id) {
        JsonObject a = recruitApply(id, memberCode);
        return ok("", obj("isApply", a == null ? -1 : i(a, "status"), "refuseCase", s(a, "refuseCase", "")));
    }

    JsonObject applyGroupRecruit(JsonObject b) {
        String memberCode = s(b, "memberCode");
        JsonObject v = st.volunteer(memberCode);
        JsonObject r = byId(st.groupRecruits, i(b, "groupRecruitId"));
        if (v == null) return fail("请先登录");
        if (r == null) return fail("招募不存在");
        if (!State.finished(v)) return result(10003, "请先完善个人资料", new JsonObject());
        if (!recruitOpen(r)) return fail("招募已结束");
        if (st.role(s(r, "groupCode"), memberCode) >= 0) return fail("您已是该机构成员");
        JsonObject old = recruitApply(i(r, "id"), memberCode);
        if (old != null && i(old, "status") >= 0) return fail("您已报名，请勿重复提交");
        JsonObject gv = st.membership(s(r, "groupCode"), memberCode);
        if (gv == null || i(gv, "status") != 0) gv = addMembership(s(r, "groupCode"), memberCode, 0);
        st.groupRecruitVolunteers.add(obj("id", st.nextId(), "groupRecruitId", i(r, "id"), "memberCode", memberCode,
                "groupVolunteerId", i(gv, "id"), "question", s(b, "question", s(r, "question", "")),
                "answer", s(b, "answer", ""), "status", 0, "createTime", now()));
        return ok("报名成功，请等待审核", new JsonObject());
    }

    private JsonObject recruitApplyView(JsonObject a) {
        JsonObject v = st.volunteer(s(a, "memberCode"));
        JsonObject r = byId(st.groupRecruits, i(a, "groupRecruitId"));
        JsonObject o = new JsonObject();
        copyS(o, v, "memberCode", "volunteerCode", "mobile", "nickName", "realName", "headUrl", "sign");
        o.addProperty("groupRecruitVolunteerId", i(a, "id"));
        o.addProperty("groupVolunteerId", i(a, "groupVolunteerId"));
        o.addProperty("groupCode", s(r, "groupCode", ""));
        o.addProperty("title", s(r, "title", ""));
        o.addProperty("status", i(a, "status"));
        o.addProperty("isRealVerfier", i(v, "realNameVerifer"));
        o.addProperty("createTime", s(a, "createTime", ""));
        o.addProperty("showBtn", i(a, "status") == 0);
        o.addProperty("question", s(a, "question", ""));
        o.addProperty("answer", answers(s(a, "question", ""), s(a, "answer", "")));
        return o;
    }

    /** Pads the ";"-joined answers to as many parts as there are questions (the answer views index them). */
    static String answers(String questions, String answers) {
        int q = questions.isEmpty() ? 0 : questions.split(";").length;
        List<String> parts = new ArrayList<>();
        for (String a : answers.isEmpty() ? new String[0] : answers.split(";")) parts.add(a);
        while (parts.size() < q) parts.add(" ");
        return String.join(";", parts);
    }

    JsonObject groupRecruitApplies(String groupCode, int status, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.groupRecruitVolunteers) {
            JsonObject r = byId(st.groupRecruits, i(a, "groupRecruitId"));
            if (r != null && eq(r, "groupCode", groupCode) && i(a, "status") == status) rows.add(recruitApplyView(a));
        }
        return ok("", list(rows, pageNumber));
    }

    JsonObject groupRecruitAnswer(int id) {
        JsonObject a = byId(st.groupRecruitVolunteers, id);
        return a == null ? fail("报名记录不存在") : ok("", recruitApplyView(a));
    }

    JsonObject verifyGroupRecruit(JsonObject b) {
        JsonObject a = byId(st.groupRecruitVolunteers, i(b, "groupRecruitVolunteerId"));
        if (a == null) return fail("报名记录不存在");
        if (i(a, "status") != 0) return fail("该报名已审核");
        boolean pass = i(b, "status") == 2;
        a.addProperty("status", pass ? 2 : -1);
        a.addProperty("refuseCase", s(b, "refuseCase", ""));
        JsonObject gv = byId(st.groupVolunteers, i(a, "groupVolunteerId"));
        JsonObject r = byId(st.groupRecruits, i(a, "groupRecruitId"));
        if (pass && (gv == null || i(gv, "status") != 0)) gv = addMembership(s(r, "groupCode"), s(a, "memberCode"), 0);
        if (gv != null && i(gv, "status") == 0) {
            gv.addProperty("status", pass ? 2 : -1);
            gv.addProperty("refuseCase", s(b, "refuseCase", ""));
            a.addProperty("groupVolunteerId", i(gv, "id"));
        }
        if (pass) st.giveVolunteerCode(s(a, "memberCode"));
        return ok(pass ? "已通过" : "已拒绝", new JsonObject());
    }

    // ================= affiliation (Gk) =================

    JsonObject searchGk(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : st.gkUnits) if (s(u, "name", "").contains(name)) rows.add(u);
        return ok("", list(rows));
    }

    JsonObject joinOrg(JsonObject b) {
        String groupCode = s(b, "groupCode");
        if (!st.groups.containsKey(groupCode)) return fail("机构不存在");
        if (st.role(groupCode, s(b, "memberCode")) < 1) return fail("只有机构管理员可以申请挂靠");
        JsonObject unit = null;
        for (JsonObject u : st.gkUnits) if (eq(u, "onepass", s(b, "parentCode"))) unit = u;
        if (unit == null) return fail("请选择挂靠单位");
        JsonObject platform = byId(st.platforms, i(b, "platform"));
        if (platform == null) return fail("请选择平台");
        for (JsonObject gk : st.groupGk) {
            if (eq(gk, "groupCode", groupCode) && eq(gk, "parentCode", s(unit, "onepass")) && i(gk, "status") >= 0) {
                return fail("已申请挂靠该单位");
            }
        }
        st.groupGk.add(obj("groupCode", groupCode, "parentCode", s(unit, "onepass"), "parentName", s(unit, "name"),
                "platformId", s(platform, "id"), "platformName", s(platform, "name"), "status", 0));
        return ok("申请已提交", new JsonObject());
    }

    JsonObject joinedOrgs(String groupCode) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gk : st.groupGk) if (eq(gk, "groupCode", groupCode)) rows.add(gk);
        return ok("", list(rows));
    }

    // ================= activities =================

    private List<JsonObject> groupActivityRows(String groupCode) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.activities.values()) {
            if (eq(a, "groupCode", groupCode) && i(a, "deleted") == 0) rows.add(a);
        }
        return rows;
    }

    /** 1 recruiting group members only, 2 recruiting publicly, 3 in progress, 4 ended. */
    int actStatus(JsonObject a) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(s(a, "startTime"));
        LocalDateTime end = time(s(a, "endTime"));
        if (end != null && now.isAfter(end)) return 4;
        if (start != null && !now.isBefore(start)) return 3;
        return recruitOf(a) != null ? 2 : 1;
    }

    /** The activity's open recruitment, or null. */
    private static JsonObject recruitOf(JsonObject a) {
        return a != null && a.has("recruit") && a.get("recruit").isJsonObject() ? a.getAsJsonObject("recruit") : null;
    }

    private int activityTimes(String activityCode) {
        int t = 0;
        for (JsonObject sg : st.signs) if (eq(sg, "activityCode", activityCode)) t += i(sg, "times");
        return t;
    }

    private JsonObject latestApply(String activityCode, String memberCode) {
        JsonObject found = null;
        for (JsonObject a : st.applies) {
            if (eq(a, "activityCode", activityCode) && eq(a, "memberCode", memberCode)) found = a;
        }
        return found;
    }

    private List<JsonObject> appliesOf(String activityCode, int status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.applies) {
            if (eq(a, "activityCode", activityCode) && i(a, "status") == status) rows.add(a);
        }
        return rows;
    }

    private int diaryCount(String activityCode, int type) {
        int n = 0;
        for (JsonObject d : st.diaries) if (eq(d, "activityCode", activityCode) && i(d, "type") == type) n++;
        return n;
    }

    /** The viewer's role in an activity: the group role, at least 1 for the monitor and 2 for the creator. */
    private int activityRole(JsonObject a, String viewer) {
        int role = Math.max(0, st.role(s(a, "groupCode"), viewer));
        if (eq(a, "monitorMemberCode", viewer)) role = Math.max(role, 1);
        if (eq(a, "createUserMemberCode", viewer)) role = 2;
        return role;
    }

    /** Every field of GroupActivity and ActivityDetails, for the viewer (memberCode or "null"). */
    JsonObject activityView(JsonObject a, String viewer) {
        String code = s(a, "activityCode");
        JsonObject g = st.groups.get(s(a, "groupCode"));
        JsonObject monitor = st.volunteer(s(a, "monitorMemberCode"));
        JsonObject creator = st.volunteer(s(a, "createUserMemberCode"));
        JsonObject recruit = recruitOf(a);
        int actStatus = actStatus(a);
        JsonObject o = new JsonObject();
        copyS(o, a, "activityCode", "name", "demo", "imgs", "startTime", "endTime", "weekDay", "address", "tags",
                "province", "city", "district", "createTime", "skill", "groupCode");
        copyI(o, a, "id", "type", "needs", "scope", "locked", "browses");
        o.addProperty("lng", d(a, "lng"));
        o.addProperty("lat", d(a, "lat"));
        o.addProperty("actStatus", actStatus);
        o.addProperty("status", actStatus == 4 ? 2 : actStatus == 3 ? 1 : 0);
        String imgs = s(a, "imgs", "");
        String cover = recruit != null && !empty(s(recruit, "img")) ? s(recruit, "img")
                : !imgs.isEmpty() ? imgs.split(";")[0] : s(g, "coverImg", "");
        o.addProperty("coverImg", cover);
        o.addProperty("shareIcon", cover);
        o.addProperty("detailUrl", st.baseUrl + "h5/activity/" + code);
        o.addProperty("times", activityTimes(code));
        o.addProperty("applys", appliesOf(code, 2).size());
        o.addProperty("waiteRecruits", appliesOf(code, 0).size());
        int attends = 0;
        for (JsonObject sg : st.signs) if (eq(sg, "activityCode", code) && !empty(s(sg, "inTime"))) attends++;
        o.addProperty("attends", attends);
        o.addProperty("goodComments", diaryCount(code, 2));
        o.addProperty("midComments", diaryCount(code, 1));
        o.addProperty("badComments", diaryCount(code, -1));
        o.addProperty("role", activityRole(a, viewer));
        o.addProperty("groupName", s(g, "name", ""));
        o.addProperty("groupId", i(g, "groupId"));
        String gc = s(a, "groupCode");
        o.addProperty("groupGoods", groupDiaryRows(gc, 2).size());
        o.addProperty("groupMids", groupDiaryRows(gc, 1).size());
        o.addProperty("groupBads", groupDiaryRows(gc, -1).size());
        o.addProperty("monitorMebmerCode", s(a, "monitorMemberCode", ""));
        o.addProperty("monitorNickName", s(monitor, "nickName", ""));
        o.addProperty("monitorRealName", s(monitor, "realName", ""));
        o.addProperty("monitorHead", s(monitor, "headUrl", ""));
        o.addProperty("monitorPhone", s(monitor, "mobile", ""));
        o.addProperty("createUserMemberCode", s(a, "createUserMemberCode", ""));
        o.addProperty("createUserNickName", s(creator, "nickName", ""));
        o.addProperty("createUserRealName", s(creator, "realName", ""));
        o.addProperty("createUserHead", s(creator, "headUrl", ""));
        LocalDateTime start = time(s(a, "startTime"));
        o.addProperty("surplusDays", start == null ? 0 : (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), start.toLocalDate())));
        o.addProperty("isRecruit", recruit != null ? 1 : 0);
        o.addProperty("activityRecruitId", recruit != null ? i(recruit, "id") : 0);
        o.addProperty("quesstion", recruit != null ? s(recruit, "question", "") : "");
        JsonObject apply = latestApply(code, viewer);
        o.addProperty("isApply", st.volunteer(viewer) == null ? -10 : apply == null ? -1 : i(apply, "status"));
        o.addProperty("isGroupVolunteer", st.role(s(a, "groupCode"), viewer) >= 0 ? 1 : 0);
        o.addProperty("isFinished", State.finished(st.volunteer(viewer)) ? 1 : 0);
        JsonArray terms = new JsonArray();
        terms.add(condition("技能要求", s(a, "skill"), "skills_icon_talent"));
        if (recruit != null) terms.add(condition("职业要求", s(recruit, "job"), "professional_icon_conditions"));
        terms.add(condition("招募人数", i(a, "needs") > 0 ? i(a, "needs") + "人" : "不限", "professional_icon_conditions"));
        terms.add(obj("title", "签到范围", "content", String.valueOf(i(a, "scope")), "imgName", "service_icon_sector"));
        o.add("terms", terms);
        return o;
    }

    JsonObject publishActivity(JsonObject b) {
        String groupCode = s(b, "groupCode");
        String creator = s(b, "crateUseMemberCode");
        if (!st.groups.containsKey(groupCode)) return fail("机构不存在");
        if (st.role(groupCode, creator) < 0) return fail("您不是该机构成员，不能发布活动");
        if (empty(s(b, "name"))) return fail("请填写活动名称");
        LocalDateTime start = time(s(b, "startTime"));
        LocalDateTime end = time(s(b, "endTime"));
        if (start == null || end == null || !end.isAfter(start) && i(b, "type") != 3) return fail("活动时间不正确");
        List<JsonObject> made = new ArrayList<>();
        if (i(b, "type") == 3) {
            // A periodic activity becomes one activity on each chosen weekday between the two dates.
            Set<Integer> days = new LinkedHashSet<>();
            for (String w : s(b, "weekDay", "").split(";")) {
                if (w.trim().matches("[1-7]")) days.add(Integer.parseInt(w.trim()));
            }
            if (end.toLocalTime().isBefore(start.toLocalTime())) return fail("活动时间不正确");
            for (LocalDate day = start.toLocalDate(); !day.isAfter(end.toLocalDate()) && made.size() < 100; day = day.plusDays(1)) {
                if (days.contains(day.getDayOfWeek().getValue())) {
                    made.add(newActivity(b, day.atTime(start.toLocalTime()), day.atTime(end.toLocalTime())));
                }
            }
            if (made.isEmpty()) return fail("所选日期内没有选中的星期");
        } else {
            made.add(newActivity(b, start, end));
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : made) views.add(activityView(a, creator));
        return ok("活动发布成功", obj("list", arr(views), "page", pageInfo(1, views.size())));
    }

    private JsonObject newActivity(JsonObject b, LocalDateTime start, LocalDateTime end) {
        JsonObject a = new JsonObject();
        a.addProperty("id", st.nextId());
        a.addProperty("activityCode", "A" + i(a, "id"));
        a.addProperty("groupCode", s(b, "groupCode"));
        a.addProperty("createUserMemberCode", s(b, "crateUseMemberCode"));
        a.addProperty("createTime", now());
        a.addProperty("browses", 0);
        a.addProperty("locked", 0);
        a.addProperty("deleted", 0);
        writeActivity(a, b);
        a.addProperty("startTime", start.format(State.TIME));
        a.addProperty("endTime", end.format(State.TIME));
        st.activities.put(s(a, "activityCode"), a);
        return a;
    }

    private void writeActivity(JsonObject a, JsonObject b) {
        for (String k : new String[]{"name", "demo", "imgs", "weekDay", "skill", "province", "city", "district",
                "address", "tags", "monitorMemberCode"}) {
            a.addProperty(k, s(b, k, ""));
        }
        for (String k : new String[]{"type", "needs", "scope"}) a.addProperty(k, i(b, k));
        a.addProperty("lng", d(b, "lng"));
        a.addProperty("lat", d(b, "lat"));
        if (empty(s(a, "monitorMemberCode"))) a.addProperty("monitorMemberCode", s(b, "crateUseMemberCode", ""));
        a.addProperty("startTime", State.norm(s(b, "startTime")));
        a.addProperty("endTime", State.norm(s(b, "endTime")));
    }

    private JsonObject liveActivity(String code) {
        JsonObject a = st.activities.get(code);
        return a == null || i(a, "deleted") != 0 ? null : a;
    }

    JsonObject alterActivity(JsonObject b) {
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (a == null) return fail("活动不存在");
        if (activityRole(a, s(b, "crateUseMemberCode")) < 1) return fail("您没有权限修改该活动");
        if (actStatus(a) > 2) return fail("活动已开始，不能修改");
        LocalDateTime start = time(s(b, "startTime"));
        LocalDateTime end = time(s(b, "endTime"));
        if (empty(s(b, "name"))) return fail("请填写活动名称");
        if (start == null || end == null || !end.isAfter(start)) return fail("活动时间不正确");
        writeActivity(a, b);
        return ok("活动修改成功", new JsonObject());
    }

    JsonObject deleteActivity(JsonObject b) {
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (a == null) return fail("活动不存在");
        if (activityRole(a, s(b, "memberCode")) < 1) return fail("您没有权限删除该活动");
        if (actStatus(a) > 2) return fail("活动已开始，不能删除");
        a.addProperty("deleted", 1);
        a.addProperty("deleteReason", s(b, "reason", ""));
        return ok("活动已删除", new JsonObject());
    }

    private static final Comparator<JsonObject> NEWEST_START =
            Comparator.comparing((JsonObject a) -> s(a, "startTime", "")).reversed();

    JsonObject groupActivities(String groupCode, String memberCode, int pageNumber) {
        List<JsonObject> rows = groupActivityRows(groupCode);
        rows.sort(NEWEST_START);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : page(rows, pageNumber)) views.add(activityView(a, memberCode));
        return ok("", obj("list", arr(views), "page", pageInfo(pageNumber, rows.size())));
    }

    JsonObject myActivities(String memberCode, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.activities.values()) {
            if (i(a, "deleted") != 0) continue;
            JsonObject ap = latestApply(s(a, "activityCode"), memberCode);
            if (eq(a, "createUserMemberCode", memberCode) || eq(a, "monitorMemberCode", memberCode)
                    || ap != null && i(ap, "status") >= 0) {
                rows.add(a);
            }
        }
        rows.sort(NEWEST_START);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : page(rows, pageNumber)) views.add(activityView(a, memberCode));
        return ok("", obj("list", arr(views), "page", pageInfo(pageNumber, rows.size())));
    }

    JsonObject activityDetails(String code, String memberCode) {
        JsonObject a = liveActivity(code);
        if (a == null) return result(1, "活动不存在或已删除", obj("applys", new JsonArray()));
        a.addProperty("browses", i(a, "browses") + 1);
        List<JsonObject> applys = new ArrayList<>();
        for (JsonObject ap : appliesOf(code, 2)) {
            JsonObject v = st.volunteer(s(ap, "memberCode"));
            applys.add(obj("nickName", s(v, "nickName", ""), "headUrl", s(v, "headUrl", ""), "memberCode", s(ap, "memberCode")));
        }
        return ok("", obj("activity", activityView(a, memberCode), "applys", arr(applys)));
    }

    JsonObject activityManager(String code, String memberCode) {
        JsonObject a = liveActivity(code);
        if (a == null) return result(1, "活动不存在或已删除", obj("activity", new JsonObject()));
        return ok("", obj("activity", activityView(a, memberCode)));
    }

    JsonObject createActivityRecruit(JsonObject b) {
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (a == null) return fail("活动不存在");
        int status = actStatus(a);
        if (status == 2) return fail("该活动正在招募中");
        if (status > 2) return fail("活动已开始，不能发布招募");
        a.add("recruit", obj("id", st.nextId(), "job", s(b, "job", ""), "skill", s(b, "skill", ""),
                "serviceField", s(b, "serviceField", ""), "img", s(b, "img", ""), "question", s(b, "question", "")));
        return ok("招募发布成功", new JsonObject());
    }

    JsonObject stopActivityRecruit(JsonObject b) {
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (a == null) return fail("活动不存在");
        if (actStatus(a) != 2) return fail("该活动没有在招募");
        a.remove("recruit");
        return ok("已停止招募", new JsonObject());
    }

    JsonObject applyActivity(JsonObject b) {
        String memberCode = s(b, "memberCode");
        JsonObject v = st.volunteer(memberCode);
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (v == null) return fail("请先登录");
        if (a == null) return fail("活动不存在");
        int status = actStatus(a);
        if (status > 2) return fail("活动已开始，报名已截止");
        if (!State.finished(v)) return fail("请先完善个人资料");
        JsonObject old = latestApply(s(a, "activityCode"), memberCode);
        if (old != null && i(old, "status") >= 0) return fail("您已报名该活动");
        boolean member = st.role(s(a, "groupCode"), memberCode) >= 0;
        if (!member && status != 2) return fail("该活动仅限机构成员报名");
        if (i(a, "needs") > 0 && appliesOf(s(a, "activityCode"), 2).size() >= i(a, "needs")) return fail("报名人数已满");
        st.applies.add(obj("id", st.nextId(), "activityCode", s(a, "activityCode"), "memberCode", memberCode,
                "status", member ? 2 : 0, "answer", s(b, "answer", ""), "createTime", now()));
        return ok(member ? "报名成功" : "报名成功，请等待审核", new JsonObject());
    }

    JsonObject exitActivity(JsonObject b) {
        JsonObject a = liveActivity(s(b, "activityCode"));
        JsonObject ap = latestApply(s(b, "activityCode"), s(b, "memberCode"));
        if (a == null) return fail("活动不存在");
        if (ap == null || i(ap, "status") < 0) return fail("您未报名该活动");
        if (actStatus(a) > 2) return fail("活动已开始，不能退出");
        ap.addProperty("status", -1);
        ap.addProperty("cause", s(b, "cause", ""));
        return ok("已退出活动", new JsonObject());
    }

    JsonObject activityMembers(String code, int pageNumber) {
        JsonObject a = st.activities.get(code);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ap : appliesOf(code, 2)) {
            JsonObject v = st.volunteer(s(ap, "memberCode"));
            JsonObject gv = a == null ? null : st.membership(s(a, "groupCode"), s(ap, "memberCode"));
            JsonObject o = new JsonObject();
            copyS(o, v, "memberCode", "nickName", "realName", "mobile", "headUrl");
            o.addProperty("demo", s(gv, "demo", ""));
            o.addProperty("role", a != null && eq(a, "monitorMemberCode", s(ap, "memberCode")) ? 1 : 0);
            rows.add(o);
        }
        JsonObject data = list(rows, pageNumber);
        data.addProperty("waiteRecruits", appliesOf(code, 0).size());
        return ok("", data);
    }

    private JsonObject applyView(JsonObject ap) {
        JsonObject v = st.volunteer(s(ap, "memberCode"));
        JsonObject a = st.activities.get(s(ap, "activityCode"));
        JsonObject recruit = recruitOf(a);
        JsonObject o = new JsonObject();
        copyS(o, v, "memberCode", "nickName", "realName", "mobile", "headUrl");
        o.addProperty("activityRecruitVolunteerId", i(ap, "id"));
        o.addProperty("activityCode", s(ap, "activityCode"));
        o.addProperty("status", i(v, "realNameVerifer"));
        o.addProperty("applyStatus", i(ap, "status"));
        o.addProperty("isRealVerfier", empty(s(v, "volunteerCode")) ? 0 : 1);
        String question = recruit == null ? "" : s(recruit, "question", "");
        o.addProperty("question", question);
        o.addProperty("answer", answers(question, s(ap, "answer", "")));
        return o;
    }

    JsonObject activityApplies(String code, int status, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ap : appliesOf(code, status)) rows.add(applyView(ap));
        return ok("", list(rows, pageNumber));
    }

    JsonObject activityAnswer(String code, String memberCode) {
        JsonObject ap = latestApply(code, memberCode);
        if (ap == null) return fail("报名记录不存在");
        return ok("", applyView(ap));
    }

    JsonObject verifyActivityApply(JsonObject b) {
        JsonObject ap = byId(st.applies, i(b, "activityRecruitVolunteerId"));
        if (ap == null) return fail("报名记录不存在");
        if (i(ap, "status") != 0) return fail("该报名已审核");
        boolean pass = i(b, "status") == 2;
        JsonObject a = st.activities.get(s(ap, "activityCode"));
        if (pass && a != null && i(a, "needs") > 0 && appliesOf(s(a, "activityCode"), 2).size() >= i(a, "needs")) {
            return fail("报名人数已满");
        }
        ap.addProperty("status", pass ? 2 : -1);
        ap.addProperty("refuseCase", s(b, "refuseCase", ""));
        return ok(pass ? "已通过" : "已拒绝", new JsonObject());
    }

    JsonObject activityRelation(String code, String memberCode) {
        JsonObject ap = latestApply(code, memberCode);
        return ok("", obj("isApply", st.volunteer(memberCode) == null ? -10 : ap == null ? -1 : i(ap, "status"),
                "refuseCase", s(ap, "refuseCase", "")));
    }

    // ================= sign-in, evaluation, welfare =================

    private JsonObject signOf(String activityCode, String memberCode) {
        for (JsonObject sg : st.signs) {
            if (eq(sg, "activityCode", activityCode) && eq(sg, "memberCode", memberCode)) return sg;
        }
        return null;
    }

    JsonObject signRecord(String memberCode, String activityCode) {
        JsonObject a = st.activities.get(activityCode);
        JsonObject v = st.volunteer(memberCode);
        JsonObject sg = signOf(activityCode, memberCode);
        JsonObject o = new JsonObject();
        copyS(o, v, "nickName", "realName", "headUrl");
        copyS(o, sg, "inTime", "outTime", "inAddress", "outAddress");
        copyI(o, sg, "inDistance", "outDistance", "times");
        o.addProperty("activityName", s(a, "name", ""));
        o.addProperty("activityStartTime", s(a, "startTime", ""));
        o.addProperty("activityEndTime", s(a, "endTime", ""));
        o.addProperty("activityAddress", s(a, "address", ""));
        o.addProperty("activityLng", d(a, "lng"));
        o.addProperty("activityLat", d(a, "lat"));
        o.addProperty("activityScope", i(a, "scope"));
        return a == null ? result(1, "活动不存在", o) : ok("", o);
    }

    /** Metres between two points given in degrees. */
    static int distance(double lng1, double lat1, double lng2, double lat2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * r * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** The first call signs in, the second signs out; service time is the whole minutes between them (at least 1). */
    JsonObject sign(JsonObject b) {
        String memberCode = s(b, "memberCode");
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (a == null) return fail("活动不存在");
        JsonObject ap = latestApply(s(a, "activityCode"), memberCode);
        if (ap == null || i(ap, "status") != 2) return fail("您未报名该活动或报名未通过");
        if (actStatus(a) == 4 && signOf(s(a, "activityCode"), memberCode) == null) return fail("活动已结束，不能签到");
        int meters = distance(d(b, "lng"), d(b, "lat"), d(a, "lng"), d(a, "lat"));
        if (i(a, "scope") > 0 && meters > i(a, "scope")) return fail("您不在签到范围内（距离活动地点" + meters + "米）");
        JsonObject sg = signOf(s(a, "activityCode"), memberCode);
        if (sg == null) {
            st.signs.add(obj("id", st.nextId(), "activityCode", s(a, "activityCode"), "memberCode", memberCode,
                    "inTime", now(), "inAddress", s(a, "address", ""), "inDistance", meters, "times", 0));
            return ok("签到成功", new JsonObject());
        }
        if (!empty(s(sg, "outTime"))) return fail("您已签出");
        String out = now();
        int minutes = (int) Math.max(1, Duration.between(time(s(sg, "inTime")), time(out)).toMinutes());
        sg.addProperty("outTime", out);
        sg.addProperty("outAddress", s(a, "address", ""));
        sg.addProperty("outDistance", meters);
        sg.addProperty("times", minutes);
        JsonObject v = st.volunteer(memberCode);
        v.addProperty("times", i(v, "times") + minutes);
        return ok("签出成功，本次服务" + minutes + "分钟", new JsonObject());
    }

    JsonObject activitySigns(String code, int pageNumber, boolean unCommented) {
        JsonObject a = st.activities.get(code);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sg : st.signs) {
            if (!eq(sg, "activityCode", code)) continue;
            if (unCommented && (empty(s(sg, "outTime")) || sg.has("commentType"))) continue;
            JsonObject v = st.volunteer(s(sg, "memberCode"));
            JsonObject o = new JsonObject();
            copyS(o, v, "memberCode", "nickName", "realName", "headUrl");
            copyS(o, sg, "inTime", "inAddress", "outTime", "outAddress");
            copyI(o, sg, "inDistance", "outDistance", "times");
            o.addProperty("activitySignId", i(sg, "id"));
            o.addProperty("activityName", s(a, "name", ""));
            o.addProperty("hasCommnet", sg.has("commentType") ? 1 : 0);
            o.addProperty("commnetType", i(sg, "commentType"));
            rows.add(o);
        }
        return ok("", list(rows, pageNumber));
    }

    JsonObject commentVolunteer(JsonObject b) {
        JsonObject sg = byId(st.signs, i(b, "activitySignId"));
        if (sg == null) return fail("签到记录不存在");
        if (sg.has("commentType")) return fail("已评价过该志愿者");
        int type = i(b, "type");
        if (type != 2 && type != 1 && type != -1) return fail("请选择评价");
        sg.addProperty("commentType", type);
        sg.addProperty("commentBy", s(b, "memberCode", ""));
        JsonObject v = st.volunteer(s(sg, "memberCode"));
        String key = type == 2 ? "goods" : type == 1 ? "mids" : "bads";
        if (v != null) v.addProperty(key, i(v, key) + 1);
        return ok("评价成功", new JsonObject());
    }

    private List<JsonObject> finishedSigns(String memberCode) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sg : st.signs) {
            if (eq(sg, "memberCode", memberCode) && !empty(s(sg, "outTime"))) rows.add(sg);
        }
        rows.sort(Comparator.comparing((JsonObject sg) -> s(sg, "inTime", "")).reversed());
        return rows;
    }

    JsonObject welfareRecord(String memberCode, int pageNumber) {
        JsonObject v = st.volunteer(memberCode);
        List<JsonObject> rows = new ArrayList<>();
        int all = 0, year = 0, month = 0;
        String thisMonth = now().substring(0, 7);
        for (JsonObject sg : finishedSigns(memberCode)) {
            JsonObject a = st.activities.get(s(sg, "activityCode"));
            int t = i(sg, "times");
            all += t;
            if (s(sg, "inTime").startsWith(thisMonth.substring(0, 4))) year += t;
            if (s(sg, "inTime").startsWith(thisMonth)) month += t;
            rows.add(obj("recordId", i(sg, "id"), "activityName", s(a, "name", ""), "activityStartDate",
                    s(a, "startTime", ""), "activityEndDate", s(a, "endTime", ""), "times", t, "tags", s(a, "tags", "")));
        }
        JsonObject data = obj("VTimes", i(v, "vtimes"), "Times", i(v, "times"), "allTimes", all, "yearTimes", year,
                "monthTimes", month, "page", pageInfo(pageNumber, rows.size()), "ActivitySign", arr(page(rows, pageNumber)));
        return v == null ? result(1, "用户不存在", data) : ok("", data);
    }

    JsonObject welfareForClaims(String memberCode, int pageNumber) {
        DateTimeFormatter bh = DateTimeFormatter.ofPattern("yyyyMMdd HHmmss");
        List<JsonObject> rows = new ArrayList<>();
        int all = 0;
        for (JsonObject sg : finishedSigns(memberCode)) {
            JsonObject a = st.activities.get(s(sg, "activityCode"));
            all += i(sg, "times");
            JsonObject claim = Insurance.claimFor(st, s(sg, "id"));
            rows.add(obj("recordId", s(sg, "id"), "activityName", s(a, "name", ""),
                    "activityStartPeriod", time(s(sg, "inTime")).format(bh),
                    "activityEndPeriod", time(s(sg, "outTime")).format(bh),
                    "serviceHours", hours(i(sg, "times")), "claimStatus", claim == null ? null : s(claim, "claimStatus")));
        }
        return ok("", obj("totalServiceHours", hours(all), "totalServiceScore", String.valueOf(all / 60),
                "list", arr(page(rows, pageNumber))));
    }

    private static String hours(int minutes) {
        return String.format("%.1f", minutes / 60.0);
    }

    // ================= diaries =================

    JsonObject publishDiary(JsonObject b) {
        JsonObject a = liveActivity(s(b, "activityCode"));
        if (st.volunteer(s(b, "memberCode")) == null) return fail("请先登录");
        if (a == null) return fail("活动不存在");
        if (empty(s(b, "message"))) return fail("请填写活动总结");
        int type = i(b, "type");
        st.diaries.add(obj("id", st.nextId(), "activityCode", s(a, "activityCode"), "memberCode", s(b, "memberCode"),
                "message", s(b, "message"), "imgs", s(b, "imgs", ""), "type", type == 1 || type == -1 ? type : 2,
                "createTime", now()));
        return ok("活动总结发布成功", new JsonObject());
    }

    private JsonObject diaryView(JsonObject d) {
        JsonObject v = st.volunteer(s(d, "memberCode"));
        JsonObject a = st.activities.get(s(d, "activityCode"));
        JsonObject o = new JsonObject();
        copyS(o, d, "activityCode", "message", "imgs", "createTime", "memberCode");
        copyI(o, d, "id", "type");
        o.addProperty("activityName", s(a, "name", ""));
        o.addProperty("nickName", s(v, "nickName", ""));
        o.addProperty("headUrl", s(v, "headUrl", ""));
        return o;
    }

    /** The group's diaries of one type (all types for null), newest first. */
    private List<JsonObject> groupDiaryRows(String groupCode, Integer type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : st.diaries) {
            JsonObject a = st.activities.get(s(d, "activityCode"));
            if (a != null && eq(a, "groupCode", groupCode) && (type == null || i(d, "type") == type)) rows.add(0, d);
        }
        return rows;
    }

    JsonObject activityDiaries(String code, int type, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : st.diaries) {
            if (eq(d, "activityCode", code) && i(d, "type") == type) rows.add(0, diaryView(d));
        }
        JsonObject a = st.activities.get(code);
        JsonObject data = list(rows, pageNumber);
        data.add("activityVO", a == null ? new JsonObject() : activityView(a, null));
        return a == null ? result(1, "活动不存在", data) : ok("", data);
    }

    JsonObject groupDiaries(String groupCode, int type, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : groupDiaryRows(groupCode, type)) rows.add(diaryView(d));
        return ok("", list(rows, pageNumber));
    }

    // ================= topics =================

    private JsonObject topicByCode(String code) {
        for (JsonObject t : st.topics) if (eq(t, "code", code)) return t;
        return null;
    }

    private JsonObject topicView(JsonObject t) {
        String code = s(t, "code");
        JsonObject o = new JsonObject();
        copyS(o, t, "code", "title", "intro", "background", "createTime", "nickName");
        copyI(o, t, "id", "browses");
        JsonElement content = t.get("content");
        o.addProperty("content", content == null ? "[]" : content.isJsonPrimitive() ? content.getAsString() : content.toString());
        int goods = 0;
        for (String like : st.likes) if (like.startsWith(code + "/")) goods++;
        Set<String> people = new LinkedHashSet<>();
        for (JsonObject c : st.topicComments) if (eq(c, "code", code)) people.add(s(c, "memberCode"));
        o.addProperty("goods", goods + i(t, "goods"));
        o.addProperty("participants", people.size());
        return o;
    }

    JsonObject topic(int id) {
        JsonObject t = byId(st.topics, id);
        if (t == null) return fail("话题不存在");
        t.addProperty("browses", i(t, "browses") + 1);
        return ok("", topicView(t));
    }

    JsonObject like(JsonObject b) {
        String memberCode = s(b, "memberCode");
        if (st.volunteer(memberCode) == null) return fail("请先登录");
        if (topicByCode(s(b, "code")) == null) return fail("话题不存在");
        if (!st.likes.add(s(b, "code") + "/" + memberCode)) return fail("您已经点过赞了");
        return ok("点赞成功", new JsonObject());
    }

    JsonObject topicComments(String code, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : st.topicComments) {
            if (!eq(c, "code", code)) continue;
            JsonObject v = st.volunteer(s(c, "memberCode"));
            JsonObject o = new JsonObject();
            copyS(o, c, "memberCode", "demo", "createTime");
            copyS(o, v, "nickName", "headUrl");
            rows.add(0, o);
        }
        return ok("", list(rows, pageNumber));
    }

    JsonObject commentTopic(JsonObject b) {
        if (st.volunteer(s(b, "memberCode")) == null) return fail("请先登录");
        if (topicByCode(s(b, "code")) == null) return fail("话题不存在");
        if (empty(s(b, "demo"))) return fail("评论内容不能为空");
        st.topicComments.add(obj("code", s(b, "code"), "memberCode", s(b, "memberCode"), "demo", s(b, "demo"),
                "createTime", now()));
        return ok("评论成功", new JsonObject());
    }

    // ================= home feed and search =================

    private JsonObject activityItem(JsonObject a, String type) {
        JsonObject v = activityView(a, null);
        return obj("type", type, "code", s(a, "activityCode"), "objectId", i(a, "id"), "id", i(a, "id"),
                "title", s(a, "name", ""), "img", s(v, "coverImg"), "days", i(v, "surplusDays"),
                "browses", i(a, "browses"), "participants", i(v, "applys"), "orgName", s(v, "groupName"),
                "nickName", s(v, "createUserNickName"), "intro", s(a, "demo", ""), "createTime", s(a, "createTime", ""));
    }

    private JsonObject recruitItem(JsonObject r) {
        JsonObject g = st.groups.get(s(r, "groupCode"));
        JsonObject pub = st.volunteer(s(r, "memberCode"));
        LocalDateTime stop = time(s(r, "stopApplyTime"));
        int days = stop == null ? 0 : (int) ChronoUnit.DAYS.between(LocalDate.now(), stop.toLocalDate());
        return obj("type", "GroupRecruit", "code", s(r, "groupCode"), "objectId", i(r, "id"), "id", i(r, "id"),
                "title", s(r, "title", ""), "img", s(r, "img", ""), "days", days, "browses", 0,
                "participants", recruitApplys(i(r, "id")), "orgName", s(g, "name", ""), "nickName", s(pub, "nickName", ""),
                "intro", s(r, "demo", ""), "createTime", s(r, "createTime", ""));
    }

    private JsonObject topicItem(JsonObject t) {
        JsonObject v = topicView(t);
        return obj("type", "SysTopic", "code", s(t, "code"), "objectId", i(t, "id"), "id", i(t, "id"),
                "title", s(t, "title", ""), "img", s(t, "background", ""), "days", 0, "browses", i(t, "browses"),
                "participants", i(v, "participants"), "orgName", "", "nickName", s(t, "nickName", ""),
                "intro", s(t, "intro", ""), "createTime", s(t, "createTime", ""));
    }

    private JsonObject groupItem(JsonObject g) {
        return obj("type", "Group", "code", s(g, "groupCode"), "objectId", i(g, "groupId"), "id", i(g, "groupId"),
                "title", s(g, "name", ""), "img", s(g, "logo", ""), "days", 0, "browses", 0,
                "participants", i(groupView(g, null), "volunteers"), "orgName", s(g, "name", ""), "nickName", "",
                "intro", s(g, "demo", ""), "createTime", s(g, "createTime", ""));
    }

    private static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> s(o, "createTime", "")).reversed();

    /**
     * The home feed of a city (all cities when none is known): its activities not yet started, the
     * open recruits of its groups, and the topics, which belong to no city; newest first.
     */
    List<JsonObject> feed(String city) {
        boolean all = empty(city);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : st.activities.values()) {
            if (i(a, "deleted") == 0 && actStatus(a) <= 2 && (all || eq(a, "city", city))) items.add(activityItem(a, "ActivityRecruit"));
        }
        for (JsonObject r : st.groupRecruits) {
            if (recruitOpen(r) && (all || eq(st.groups.get(s(r, "groupCode")), "city", city))) items.add(recruitItem(r));
        }
        for (JsonObject t : st.topics) items.add(topicItem(t));
        items.sort(NEWEST);
        return items;
    }

    /** type "tag": a hot tag, matched against tags, names and service fields; "search": free text in titles too. */
    JsonObject search(String type, String word) {
        List<JsonObject> items = new ArrayList<>();
        if (!empty(word)) {
            for (JsonObject a : st.activities.values()) {
                if (i(a, "deleted") == 0 && (s(a, "name", "").contains(word) || s(a, "tags", "").contains(word)
                        || "search".equals(type) && s(a, "demo", "").contains(word))) {
                    items.add(activityItem(a, "Activity"));
                }
            }
            for (JsonObject g : st.groups.values()) {
                if (s(g, "name", "").contains(word) || s(g, "serviceField", "").contains(word)) items.add(groupItem(g));
            }
            for (JsonObject r : st.groupRecruits) {
                if (s(r, "title", "").contains(word) || s(r, "serviceField", "").contains(word)) items.add(recruitItem(r));
            }
            for (JsonObject t : st.topics) if (s(t, "title", "").contains(word)) items.add(topicItem(t));
        }
        items.sort(NEWEST);
        return ok("", list(items));
    }

    // ================= tags and addresses =================

    JsonObject tags(String memberCode) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : st.memberTags) if (eq(t, "memberCode", memberCode)) mine.add(obj("id", i(t, "id"), "name", s(t, "name")));
        return ok("", obj("SysTag", arr(st.sysTags), "list", arr(mine)));
    }

    JsonObject addTag(JsonObject b) {
        String memberCode = s(b, "memberCode");
        String name = s(b, "name");
        if (st.volunteer(memberCode) == null) return fail("请先登录");
        if (empty(name)) return fail("请输入标签名称");
        for (JsonObject t : st.sysTags) if (eq(t, "name", name)) return fail("标签已存在");
        for (JsonObject t : st.memberTags) if (eq(t, "memberCode", memberCode) && eq(t, "name", name)) return fail("标签已存在");
        st.memberTags.add(obj("id", st.nextId(), "memberCode", memberCode, "name", name));
        return ok("标签添加成功", new JsonObject());
    }

    JsonObject delTag(JsonObject b) {
        for (JsonObject t : st.memberTags) {
            if (i(t, "id") == i(b, "activityTagId") && eq(t, "memberCode", s(b, "memberCode"))) {
                st.memberTags.remove(t);
                return ok("标签已删除", new JsonObject());
            }
        }
        return fail("标签不存在");
    }

    JsonObject addresses(String memberCode, int pageNumber) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : st.addresses) {
            if (eq(a, "memberCode", memberCode)) {
                JsonObject o = a.deepCopy();
                o.remove("memberCode");
                o.addProperty("activityAddressId", i(a, "id"));
                rows.add(0, o);
            }
        }
        return ok("", list(rows, pageNumber));
    }

    JsonObject addAddress(JsonObject b) {
        String memberCode = s(b, "memberCode");
        if (st.volunteer(memberCode) == null) return fail("请先登录");
        if (empty(s(b, "name")) || empty(s(b, "address"))) return fail("请填写地点名称和详细地址");
        st.addresses.add(obj("id", st.nextId(), "memberCode", memberCode, "name", s(b, "name"),
                "province", s(b, "province", ""), "city", s(b, "city", ""), "district", s(b, "district", ""),
                "address", s(b, "address"), "lng", d(b, "lng"), "lat", d(b, "lat")));
        return ok("地址添加成功", new JsonObject());
    }

    JsonObject delAddress(JsonObject b) {
        for (JsonObject a : st.addresses) {
            if (i(a, "id") == i(b, "activityAddressId") && eq(a, "memberCode", s(b, "memberCode"))) {
                st.addresses.remove(a);
                return ok("地址已删除", new JsonObject());
            }
        }
        return fail("地址不存在");
    }
}
