/*
 * Maps property names to small integer ids. _all is 0, and the named entries are numbered 1 to 216
 * in steps of one, with the names in character-code order. A name's id therefore depends on where
 * the name sits in that order, not on anything about the property itself.
 */
package com.bravinix.volunteer.up;

public class BR {
    /**
     * _all is the only entry with id 0. Because 0 is below every named id, it can be told apart
     * from any single property.
     */
    public static final int _all = 0;
    /**
     * Numbering starts at 1 and rises by one per entry, so an id equals the entry's place in the
     * list. The 216 named ids plus _all make 217 constants.
     */
    public static final int actStatus = 1;
    public static final int activity = 2;
    public static final int activityAddress = 3;
    public static final int activityCode = 4;
    /**
     * A name that is a prefix of another sorts first: activityEnd (5) precedes activityEndDate
     * (6), activityEndPeriod (7) and activityEndTime (8).
     */
    public static final int activityEnd = 5;
    public static final int activityEndDate = 6;
    public static final int activityEndPeriod = 7;
    public static final int activityEndTime = 8;
    public static final int activityId = 9;
    public static final int activityLat = 10;
    public static final int activityLng = 11;
    public static final int activityLocation = 12;
    public static final int activityName = 13;
    public static final int activityRecruitId = 14;
    public static final int activityRecruitVolunteerId = 15;
    public static final int activityScope = 16;
    public static final int activitySignId = 17;
    public static final int activityStart = 18;
    public static final int activityStartDate = 19;
    public static final int activityStartPeriod = 20;
    public static final int activityStartTime = 21;
    public static final int activityTags = 22;
    /**
     * Uppercase sorts before lowercase here. activityTags (22) comes before activitys (23) because
     * 'T' has a lower character code than 's'.
     */
    public static final int activitys = 23;
    public static final int address = 24;
    public static final int advanceCost = 25;
    /**
     * Adding a name means placing it by this order, which shifts every later id up by one. Any
     * stored raw number, as opposed to a reference to the constant, would then point at a
     * different name.
     */
    public static final int allTimes = 26;
    public static final int answer = 27;
    public static final int applyCost = 28;
    public static final int applys = 29;
    public static final int attends = 30;
    public static final int background = 31;
    public static final int badComment = 32;
    /**
     * badComment (32) directly precedes badComments (33), following the prefix-first rule.
     */
    public static final int badComments = 33;
    public static final int bads = 34;
    public static final int bank = 35;
    public static final int bankAccount = 36;
    public static final int bankAccountName = 37;
    public static final int bankCity = 38;
    public static final int bean = 39;
    public static final int birthDay = 40;
    public static final int browses = 41;
    public static final int cardNO = 42;
    public static final int cardType = 43;
    public static final int certificateNo = 44;
    public static final int city = 45;
    public static final int claimDate = 46;
    public static final int claimDateSet = 47;
    public static final int claimId = 48;
    public static final int claimMoney = 49;
    public static final int claimMoneySet = 50;
    public static final int claimNo = 51;
    public static final int claimStatus = 52;
    public static final int claimStatusName = 53;
    /**
     * These are static final ints, so their values are copied into the classes that use them at
     * compile time. Any renumbering needs those classes rebuilt as well.
     */
    public static final int code = 54;
    public static final int comments = 55;
    /**
     * commnetType (56) is its own name. It sits after comments (55) because 'e' sorts before 'n'
     * at the fifth character.
     */
    public static final int commnetType = 56;
    public static final int content = 57;
    public static final int coverImg = 58;
    public static final int createTime = 59;
    public static final int createUserHead = 60;
    public static final int createUserId = 61;
    public static final int createUserNickName = 62;
    public static final int createUserRealName = 63;
    public static final int dangerDate = 64;
    public static final int data = 65;
    public static final int days = 66;
    public static final int delStatus = 67;
    public static final int demo = 68;
    public static final int detailUrl = 69;
    public static final int display = 70;
    public static final int distance = 71;
    public static final int district = 72;
    public static final int education = 73;
    public static final int endTime = 74;
    public static final int fragment = 75;
    public static final int gender = 76;
    public static final int goodComment = 77;
    public static final int goodComments = 78;
    public static final int goods = 79;
    public static final int group = 80;
    public static final int groupBads = 81;
    public static final int groupCode = 82;
    public static final int groupGoods = 83;
    public static final int groupId = 84;
    public static final int groupLog = 85;
    public static final int groupMids = 86;
    public static final int groupName = 87;
    public static final int groupRecruitVolunteerId = 88;
    public static final int groupVolunteerId = 89;
    public static final int hasCommnet = 90;
    public static final int headUrl = 91;
    /**
     * headUrl (91) and hearUrl (92) are distinct names with distinct ids. Changing the id of one
     * does not affect the other.
     */
    public static final int hearUrl = 92;
    public static final int id = 93;
    public static final int img = 94;
    public static final int imgName = 95;
    public static final int imgs = 96;
    /**
     * inAddress, inDistance and inTime (97 to 99) precede insuranceNo (100) because their third
     * characters are uppercase.
     */
    public static final int inAddress = 97;
    public static final int inDistance = 98;
    public static final int inTime = 99;
    public static final int insuranceNo = 100;
    public static final int intro = 101;
    public static final int isApply = 102;
    public static final int isFinished = 103;
    public static final int isGroupVolunteer = 104;
    public static final int isRealVerfier = 105;
    public static final int isRecruit = 106;
    public static final int item = 107;
    public static final int itemBH = 108;
    public static final int itemRecruit = 109;
    public static final int itemTopic = 110;
    /**
     * items (111) follows itemBH, itemRecruit and itemTopic for the same uppercase-first reason.
     */
    public static final int items = 111;
    public static final int job = 112;
    public static final int lastJoinDay = 113;
    public static final int lat = 114;
    /**
     * liveness (115) precedes lives (116). They first differ at the fifth character, where 'n'
     * sorts before 's'.
     */
    public static final int liveness = 115;
    public static final int lives = 116;
    public static final int lng = 117;
    public static final int locked = 118;
    public static final int loginMobile = 119;
    public static final int loginUserName = 120;
    public static final int logo = 121;
    public static final int mediumComment = 122;
    public static final int member = 123;
    public static final int memberCode = 124;
    public static final int midComments = 125;
    public static final int mids = 126;
    public static final int mobile = 127;
    public static final int money = 128;
    public static final int monitor = 129;
    public static final int monitorHead = 130;
    public static final int monitorNickName = 131;
    public static final int monitorPhone = 132;
    public static final int monitorRealName = 133;
    public static final int monthTime = 134;
    public static final int myItems = 135;
    public static final int name = 136;
    public static final int nation = 137;
    public static final int nativePlace = 138;
    public static final int needs = 139;
    public static final int nickName = 140;
    public static final int number = 141;
    public static final int obj = 142;
    public static final int objList = 143;
    public static final int objectId = 144;
    public static final int oldModile = 145;
    public static final int orgName = 146;
    public static final int outAddress = 147;
    public static final int outDistance = 148;
    public static final int outTime = 149;
    public static final int page = 150;
    public static final int parentCode = 151;
    public static final int parentName = 152;
    public static final int parentVerifyStatus = 153;
    public static final int participants = 154;
    public static final int phone = 155;
    public static final int platform = 156;
    public static final int platformId = 157;
    public static final int platformName = 158;
    public static final int promulgator = 159;
    public static final int province = 160;
    /**
     * province (160) and prvoince (161) are separate entries, ordered by 'o' sorting before 'v' at
     * the third character.
     */
    public static final int prvoince = 161;
    public static final int qq = 162;
    /**
     * quesstion (163) and question (164) are likewise separate, ordered by 's' before 't' at the
     * fifth character.
     */
    public static final int quesstion = 163;
    public static final int question = 164;
    public static final int rank = 165;
    public static final int realCost = 166;
    public static final int realName = 167;
    public static final int realNameVerifer = 168;
    public static final int recordId = 169;
    public static final int recordStatus = 170;
    public static final int recordType = 171;
    public static final int regAddress = 172;
    public static final int regionName = 173;
    public static final int remittanceDate = 174;
    public static final int residenceAddress = 175;
    public static final int role = 176;
    public static final int scope = 177;
    public static final int search = 178;
    public static final int serviceField = 179;
    public static final int serviceHours = 180;
    public static final int serviceScore = 181;
    public static final int setupDate = 182;
    public static final int sex = 183;
    public static final int shareIcon = 184;
    public static final int showBtn = 185;
    public static final int sign = 186;
    public static final int skill = 187;
    public static final int startActs = 188;
    public static final int startTime = 189;
    public static final int status = 190;
    public static final int stopApplyTime = 191;
    public static final int stopStatus = 192;
    public static final int stopTime = 193;
    public static final int streetName = 194;
    public static final int subBank = 195;
    public static final int surplusDays = 196;
    public static final int tags = 197;
    public static final int time = 198;
    public static final int times = 199;
    public static final int title = 200;
    public static final int top = 201;
    public static final int type = 202;
    public static final int userId = 203;
    /**
     * vm (204) sorts before volunteer (205) because 'm' precedes 'o' at the second character.
     */
    public static final int vm = 204;
    public static final int volunteer = 205;
    public static final int volunteerCode = 206;
    public static final int volunteerId = 207;
    public static final int volunteerItem = 208;
    public static final int volunteerType = 209;
    /**
     * volunteers (210) comes after volunteerType (209) for the uppercase-first reason.
     */
    public static final int volunteers = 210;
    public static final int vtimes = 211;
    public static final int waiteRecruits = 212;
    public static final int waiteVerifers = 213;
    /**
     * weChat (214) precedes weekDay (215) since 'C' sorts before 'e'.
     */
    public static final int weChat = 214;
    public static final int weekDay = 215;
    /**
     * yearTimes holds the highest id, 216, so valid ids run from 0 to 216.
     */
    public static final int yearTimes = 216;
}
