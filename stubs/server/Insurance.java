/*
 * Routes five insurance paths to handlers that read and change the shared State: claims live in
 * st.claims, and a volunteer's insuranceId and insuranceNo are set by activate. A claim may be
 * filed only for a sign record of the same member. A record whose latest claim has status "3" gets
 * that claim refilled rather than a new one. Search answers copies with every photo list emptied.
 */
package server;

// Part of the stand-in for the app's backend (see StubServer): the insurance API that the claim
// screens reach through DataSourceUtil2, written from those callers. Answers are {ret, msg, result}
// (the insurance Response bean); the paths are the ones DataSourceUtil2's interface calls, under
// insurance/.
// A volunteer's insurance is activated on the page GET pa?volunteerCode=..&memberCode=.. (the link
// the profile screen opens); the seed's volunteers with a volunteer number already have one.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Map;

import static server.State.empty;
import static server.State.eq;
import static server.State.obj;
import static server.State.s;

class Insurance {
    private static final String[] PHOTO_LISTS = {"medicalPayList", "identificationList", "medicalRecordList",
            "inHospitalList", "medicalExpenseList", "checkReportList", "accidentList"};
    private static final String[] CLAIM_TEXT = {"bankAccount", "bankAccountName", "bankAccountCity", "bankName",
            "bankBranchName", "bankSubBranchName", "contactAddress", "applyCost", "dangerDate"};

    private final State st;

    Insurance(State st) {
        this.st = st;
    }

    static JsonObject answer(int ret, String msg, Object result) {
        JsonObject r = obj("ret", ret, "msg", msg);
        State.put(r, "result", result);
        return r;
    }

    void register(StubServer s) {
        s.get("insurance/token", r -> token());
        s.get("insurance/bankList", r -> answer(0, "", obj("data", bankPlist(), "version", s(st.insurance, "bankVersion", "1"))));
        s.post("insurance/volunteer", r -> volunteerInsurance(s(r.body, "volunteerCode")));
        s.post("insurance/claim/create", r -> createClaim(r.body));
        s.post("insurance/claim/search", r -> searchClaims(s(r.body, "recordId"), s(r.body, "volunteerCode")));
    }

    JsonObject token() {
        String expire = LocalDateTime.now().plusHours(2).format(State.TIME);
        return answer(0, "", obj("token", "ins-" + st.nextId(), "expireTime", expire));
    }

    /** The banks of the seed as the plist the client parses: dicts of a name string and an array of branches. */
    String bankPlist() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><array>");
        JsonArray banks = st.insurance.has("banks") ? st.insurance.getAsJsonArray("banks") : new JsonArray();
        for (int n = 0; n < banks.size(); n++) {
            JsonObject b = banks.get(n).getAsJsonObject();
            sb.append("<dict><key>name</key><string>").append(s(b, "name")).append("</string><key>parts</key><array>");
            for (int p = 0; b.has("parts") && p < b.getAsJsonArray("parts").size(); p++) {
                sb.append("<string>").append(b.getAsJsonArray("parts").get(p).getAsString()).append("</string>");
            }
            sb.append("</array></dict>");
        }
        return sb.append("</array></plist>").toString();
    }

    private JsonObject byVolunteerCode(String volunteerCode) {
        if (empty(volunteerCode)) return null;
        for (JsonObject v : st.volunteers.values()) if (eq(v, "volunteerCode", volunteerCode)) return v;
        return null;
    }

    JsonObject volunteerInsurance(String volunteerCode) {
        JsonObject v = byVolunteerCode(volunteerCode);
        if (v == null) return answer(1, "志愿者不存在", null);
        if (empty(s(v, "insuranceNo"))) return answer(1, "请先领取保险", null);
        return answer(0, "", obj("insuranceId", s(v, "insuranceId"), "insuranceNo", s(v, "insuranceNo"),
                "volunteerCode", volunteerCode));
    }

    /** Activates the volunteer's insurance (a volunteer number is needed, i.e. membership of a group). */
    String activate(Map<String, String> query) {
        JsonObject v = st.volunteer(query.get("memberCode"));
        if (v == null) v = byVolunteerCode(query.get("volunteerCode"));
        if (v == null || empty(s(v, "volunteerCode"))) return "加入一个公益组织后，可激活保险";
        if (empty(s(v, "insuranceNo"))) {
            int id = st.nextId();
            v.addProperty("insuranceId", "I" + id);
            v.addProperty("insuranceNo", "BX" + id);
        }
        return "保险已激活，保单号 " + s(v, "insuranceNo");
    }

    JsonObject createClaim(JsonObject b) {
        String insuranceId = s(b, "insuranceId");
        JsonObject v = null;
        for (JsonObject x : st.volunteers.values()) if (!empty(insuranceId) && eq(x, "insuranceId", insuranceId)) v = x;
        if (v == null) return answer(1, "保险不存在", null);
        JsonObject sign = State.byId(st.signs, State.i(b, "recordId"));
        if (sign == null || !eq(sign, "memberCode", s(v, "memberCode"))) return answer(1, "服务记录不存在", null);
        if (empty(s(b, "bankAccount")) || empty(s(b, "applyCost"))) return answer(1, "请填写银行账户和申请金额", null);
        JsonObject old = claimFor(st, s(b, "recordId"));
        if (old != null && !"3".equals(s(old, "claimStatus"))) return answer(1, "该服务记录已申请理赔", null);
        JsonObject c = old != null ? old : obj("claimId", "C" + st.nextId(), "recordId", s(b, "recordId"),
                "insuranceId", insuranceId, "insuranceNo", s(v, "insuranceNo"), "volunteerCode", s(v, "volunteerCode"),
                "activityCode", s(sign, "activityCode"), "advanceCost", "0", "realCost", "0", "remittanceDate", "");
        if (old == null) {
            c.addProperty("claimNo", "LP" + s(c, "claimId").substring(1));
            st.claims.add(c);
        }
        for (String k : CLAIM_TEXT) c.addProperty(k, s(b, k, ""));
        for (String k : PHOTO_LISTS) c.add(k, b.has(k) && b.get(k).isJsonArray() ? b.get(k) : new JsonArray());
        c.addProperty("claimStatus", "0");
        c.addProperty("claimStatusName", "已提交");
        c.addProperty("createTime", State.now());
        return answer(0, "理赔申请已提交", obj("claimId", s(c, "claimId")));
    }

    JsonObject searchClaims(String recordId, String volunteerCode) {
        JsonArray list = new JsonArray();
        for (JsonObject c : st.claims) {
            if ((empty(recordId) || eq(c, "recordId", recordId)) && eq(c, "volunteerCode", volunteerCode)) {
                JsonObject o = c.deepCopy();
                for (String k : PHOTO_LISTS) o.add(k, new JsonArray());
                list.add(o);
            }
        }
        return answer(0, "", list);
    }

    /** The latest claim for a service (sign) record, or null. */
    static JsonObject claimFor(State st, String recordId) {
        JsonObject found = null;
        for (JsonObject c : st.claims) if (eq(c, "recordId", recordId)) found = c;
        return found;
    }
}
