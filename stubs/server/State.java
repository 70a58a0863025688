package server;

// Part of the stand-in for the app's backend (see StubServer): the data it keeps in memory, started
// from the plain records of seed.json and changed by every write the app sends. Records are Gson
// JsonObjects whose keys are the JSON keys the app uses where it has one.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE_SIZE = 10;

    final String baseUrl;
    final Map<String, JsonObject> volunteers = new LinkedHashMap<>();   // by memberCode; holds password
    final Map<String, JsonObject> groups = new LinkedHashMap<>();       // by groupCode
    final List<JsonObject> groupVolunteers = new ArrayList<>();         // memberships {id, groupCode, memberCode, status, role}
    final List<JsonObject> groupRecruits = new ArrayList<>();
    final List<JsonObject> groupRecruitVolunteers = new ArrayList<>();  // applications to group recruits
    final List<JsonObject> platforms = new ArrayList<>();
    final List<JsonObject> gkUnits = new ArrayList<>();
    final List<JsonObject> groupGk = new ArrayList<>();
    final Map<String, JsonObject> activities = new LinkedHashMap<>();   // by activityCode
    final List<JsonObject> applies = new ArrayList<>();                 // applications to activities
    final List<JsonObject> signs = new ArrayList<>();
    final List<JsonObject> moneyRecords = new ArrayList<>();            // wallet entries {memberCode, type 1 income / 2 expense, money}
    final List<JsonObject> diaries = new ArrayList<>();
    final List<JsonObject> topics = new ArrayList<>();
    final List<JsonObject> topicComments = new ArrayList<>();
    final Set<String> likes = new HashSet<>();                          // topicCode + "/" + memberCode
    final List<JsonObject> sysTags = new ArrayList<>();
    final List<JsonObject> memberTags = new ArrayList<>();
    final List<JsonObject> addresses = new ArrayList<>();
    final List<JsonObject> claims = new ArrayList<>();                  // insurance claims
    final Map<String, String> smsCodes = new HashMap<>();               // mobile -> code waiting to be used
    final Map<String, String> lastSms = new HashMap<>();                // mobile -> last code sent
    JsonObject dictionary = new JsonObject();
    JsonObject festival = new JsonObject();
    JsonObject version = new JsonObject();
    JsonObject insurance = new JsonObject();
    private int seq = 1000;
    private final SecureRandom random = new SecureRandom();

    State(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** Loads the seed file; "${base}" in it stands for this server's base URL. */
    void load(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("${base}", baseUrl);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonObject v : rows(seed, "volunteers")) volunteers.put(s(v, "memberCode"), v);
        for (JsonObject g : rows(seed, "groups")) groups.put(s(g, "groupCode"), g);
        for (JsonObject a : rows(seed, "activities")) activities.put(s(a, "activityCode"), a);
        groupVolunteers.addAll(rows(seed, "groupVolunteers"));
        groupRecruits.addAll(rows(seed, "groupRecruits"));
        platforms.addAll(rows(seed, "platforms"));
        gkUnits.addAll(rows(seed, "gkUnits"));
        applies.addAll(rows(seed, "applies"));
        signs.addAll(rows(seed, "signs"));
        moneyRecords.addAll(rows(seed, "moneyRecords"));
        diaries.addAll(rows(seed, "diaries"));
        topics.addAll(rows(seed, "topics"));
        topicComments.addAll(rows(seed, "topicComments"));
        sysTags.addAll(rows(seed, "sysTags"));
        if (seed.has("dictionary")) dictionary = seed.getAsJsonObject("dictionary");
        if (seed.has("festival")) festival = seed.getAsJsonObject("festival");
        if (seed.has("version")) version = seed.getAsJsonObject("version");
        if (seed.has("insurance")) insurance = seed.getAsJsonObject("insurance");
    }

    private static List<JsonObject> rows(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---- ids, SMS codes ----

    int nextId() {
        return ++seq;
    }

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        lastSms.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    /** A code is good once: a right one is used up. */
    boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }

    // ---- look-ups ----

    JsonObject volunteer(String memberCode) {
        return memberCode == null ? null : volunteers.get(memberCode);
    }

    JsonObject byMobile(String mobile) {
        if (empty(mobile)) return null;
        for (JsonObject v : volunteers.values()) {
            if (mobile.equals(s(v, "mobile"))) return v;
        }
        return null;
    }

    /** The member's latest membership row of the group, or null. */
    JsonObject membership(String groupCode, String memberCode) {
        JsonObject found = null;
        for (JsonObject gv : groupVolunteers) {
            if (eq(gv, "groupCode", groupCode) && eq(gv, "memberCode", memberCode)) found = gv;
        }
        return found;
    }

    /** The row of the list with the id, or null. */
    static JsonObject byId(List<JsonObject> rows, int id) {
        for (JsonObject row : rows) if (i(row, "id") == id) return row;
        return null;
    }

    /** The role (0 member, 1 admin, 2 founder) of an accepted member, else -1. */
    int role(String groupCode, String memberCode) {
        JsonObject gv = membership(groupCode, memberCode);
        return gv != null && i(gv, "status") == 2 ? i(gv, "role") : -1;
    }

    /** The profile a volunteer must fill before joining: mobile, real name and ID number. */
    static boolean finished(JsonObject v) {
        return v != null && !empty(s(v, "mobile")) && !empty(s(v, "realName")) && !empty(s(v, "cardNO"));
    }

    /** Gives a volunteer who joins a group a volunteer number. */
    void giveVolunteerCode(String memberCode) {
        JsonObject v = volunteer(memberCode);
        if (v != null && empty(s(v, "volunteerCode"))) v.addProperty("volunteerCode", "V" + nextId());
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static boolean eq(JsonObject o, String k, String value) {
        return value != null && value.equals(s(o, k));
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    /** A JsonObject from key, value pairs; a null value is left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    /** Copies the keys as strings, "" for a missing one. */
    static void copyS(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.addProperty(k, s(from, k, ""));
    }

    /** Copies the keys as whole numbers, 0 for a missing one. */
    static void copyI(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) to.addProperty(k, i(from, k));
    }

    static JsonArray arr(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** One page (1-based, PAGE_SIZE rows) of a list; past the end it is empty. */
    static <T> List<T> page(List<T> all, int pageNumber) {
        int from = Math.max(0, (pageNumber - 1) * PAGE_SIZE);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static JsonObject pageInfo(int pageNumber, int total) {
        return obj("pageNumber", pageNumber, "pageSize", PAGE_SIZE, "totalRow", total,
                "totalPage", (total + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null if it is none of them. */
    static LocalDateTime time(String text) {
        if (text == null) return null;
        String t = text.trim();
        try {
            if (t.length() == 10) return LocalDate.parse(t).atStartOfDay();
            if (t.length() == 16) t = t + ":00";
            return LocalDateTime.parse(t, TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes a time the client sent in the server's form (adds the seconds). */
    static String norm(String text) {
        LocalDateTime t = time(text);
        return t == null ? text : t.format(TIME);
    }
}
