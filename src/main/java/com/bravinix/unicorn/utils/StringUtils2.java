/*
 * Static string helpers: emptiness checks, email and mobile-number checks, lenient parsing to int,
 * long and boolean with fallbacks, stream-to-string reading, joining with separator trimming,
 * weekday number and character mapping, and conversion of topic JSON to HTML. The only shared
 * state is the email Pattern, which is compiled once and never changed.
 */
package com.bravinix.unicorn.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravinix.unicorn.entity.TopicContent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils2 {

    /**
     * 邮箱验证的正则表达式.或者说判断一个字符串是不是满足邮箱的格式
     */
    private final static Pattern emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    /**
     * 方法摘要： 判断是否为空字符串
     *
     * @param str
     * @return 如果为空，则返回true
     */
    public static boolean isEmpty2(String str) {
        // Unlike isEmpty, this also treats strings made only of spaces, tabs, CR and LF as empty;
        // for example, " \t\n" returns true, while any other character, including other Unicode
        // whitespace, counts as content.
        if (null == str || str.length() == 0) {
            return true;
        } else {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * 判断字符串是否null或者为空
     * @param str
     * @return  true 空  false 非空
     */
    public static boolean isEmpty(String str){
        // Does not look at whitespace, so "  " returns false here but true from isEmpty2.
        if(str==null || str.length()==0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 判断是否是Email
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (null == email || email.trim().length() == 0) {
            return false;
        }
        return emailer.matcher(email).matches();
    }

    /**
     * 转换字符串类型
     *
     * @param intValue
     * @param defValue
     * @return
     */
    public static int toInt(String intValue, int defValue) {
        try {
            // Any exception leaves the fallback in place: toInt("42", -1) gives 42, while "x", "
            // 42", null or the too-large "3000000000" all give -1.
            defValue = Integer.parseInt(intValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    /**
     * 方法摘要：转换Obj->int类型
     *
     * @param obj
     * @return
     */
    public static int toInt(Object obj) {
        if (obj != null) {
            // Goes through toString, so Integer 5 gives 5, but Double 5.0 becomes "5.0", fails to
            // parse and gives 0.
            return toInt(obj.toString(), 0);
        } else {
            return 0;
        }
    }

    /**
     * 方法摘要：字符串类型转换Long
     *
     * @param longValue
     * @return
     */
    public static long toLong(String longValue) {
        long defValue = 0;
        try {
            // Failure returns 0, so an unparsable value cannot be told apart from "0".
            defValue = Long.parseLong(longValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    /**
     * 字符串到Bool类型的转换
     *
     * @param boolValue
     * @return
     */
    public static boolean toBool(String boolValue) {
        boolean defValue = false;
        try {
            // parseBoolean returns true only for "true" in any letter case and false for null or
            // anything else, without throwing.
            defValue = Boolean.parseBoolean(boolValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    /**
     * 方法摘要：获得流当中的String结果。
     *
     * @param is
     * @return
     */
    public static String toConvertString(InputStream is) {
        // readLine strips line endings and nothing is added back, so "a\nb" comes out as "ab"; the
        // reader uses the platform default charset, and the caller's stream is closed on return.
        StringBuffer res = new StringBuffer();
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader read = new BufferedReader(isr);

        try {
            String line;
            line = read.readLine();
            while (line != null) {
                res.append(line);
                line = read.readLine();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (isr != null) {
                    isr.close();
                    isr.close();
                }
                if (read != null) {
                    read.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
        }
        return res.toString();
    }

    /**
     * 方法摘要：返回一个字符是否包含在给出数组当中。如果包含在其中就返回其下标值，否则返回-1
     *
     * @param str
     * @return
     */
    public static int indexOfArray(String[] array, String str) {
        // A null array or null str gives -1, and with duplicates the first index is returned; a
        // null element in the array throws a NullPointerException at equals.
        if (str == null || array == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals(str))
                return i;
        }
        return -1;
    }

    /**
     * 方法的摘要： 将一个集合转换成分割的字符串
     *
     * @param ids
     * @param separator
     * @return
     */
    public static String join(List<String> ids, String separator) {
        // A null list gives null, and an empty list gives "". ["a","b"] with "," builds ",a,b",
        // and trimming turns it into "a,b"; separator characters at the ends of the first or last
        // element are trimmed as well, so [",x"] gives "x".
        String tmp_id = null;
        if (ids != null) {
            String str_id = "";
            for (String id : ids) {
                str_id = str_id + separator + id;
            }
            tmp_id = removeSeparator(str_id, separator);
        }
        return tmp_id;
    }

    /**
     * 方法的摘要：移除掉左右两边出现的;
     *
     * @param str
     * @return
     */
    public static String removeFenHaoDot(String str) {
        // Null or empty input returns null here, while removeSeparator returns "".
        if (str == null || "".equals(str)) {
            return null;
        }
        // Removes runs of ';' only at the two ends and keeps those inside; for example, ";;a;b;"
        // becomes "a;b".
        String regex = "^;*|;*$";
        return str.replaceAll(regex, "");
    }

    /**
     * 方法的摘要：移除掉左右两边都出现指定字符的现象
     *
     * @param str
     * @param separator
     * @return
     */
    public static String removeSeparator(String str, String separator) {
        // Null or empty input returns "" before any regex is built.
        if (isEmpty(str)) {
            return "";
        }
        // separator is quoted, so characters like "." or "|" match literally, and '*' repeats
        // only its last character; e.g. ",,a,b," with "," becomes "a,b".
        String quoted = Pattern.quote(separator);
        String regex = "^" + quoted + "*|" + quoted + "*$";
        return str.replaceAll(regex, "");
    }

    public static int getWeekNumByStr(String ss) {
        // Checks the characters in order and returns on the first one found; text with none of the
        // six, including the character for 7, returns 7, and a null ss throws.
        if (ss.contains("一")) {
            return 1;
        } else if (ss.contains("二")) {
            return 2;
        } else if (ss.contains("三")) {
            return 3;
        } else if (ss.contains("四")) {
            return 4;
        } else if (ss.contains("五")) {
            return 5;
        } else if (ss.contains("六")) {
            return 6;
        } else {
            return 7;
        }
    }

    public static String getWeekStrByNum(int num) {
        // The inverse mapping for 1 to 7; any other number falls through and returns null.
        switch (num) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "日";
        }
        return null;
    }
    /**
     * 将话题内容的JSON转换为HTML
     *
     * @param content
     * @return
     */
    public static String topicContent2Html(String content) {
        Gson gson = new Gson();
        // Parses a JSON array of TopicContent; Gson returns null for null input, and malformed
        // JSON throws before any HTML is built.
        List<TopicContent> list = gson.fromJson(content,
                new TypeToken<List<TopicContent>>() {
                }.getType());
        StringBuffer html = new StringBuffer("");
        // A null or empty list yields "" with no html or body wrapper.
        if (list != null && !list.isEmpty()) {
            html.append(
                   "<html><body>");
            for (TopicContent item : list) {
                // Only the "text" and "img" types produce output, and items of any other type are
                // skipped; String.valueOf turns a null value into the text "null".
                if ("text".equals(item.getType())) {
                    html.append(String
                            .format("<div style=\"margin-bottom:20px;line-height:1.5;\">%s</div>",
                                    TextUtils.htmlEncode(String.valueOf(item.getValue()))));
                } else if ("img".equals(item.getType())) {
                    html.append("<div style=\"margin-bottom:20px;\">"
                            + "<img src=\""
                            + TextUtils.htmlEncode(String.valueOf(item.getValue()))
                            + "\" style=\"width:100%;display:block;margin:0px 0px;\"/>"
                            + "</div>");
                }
            }
            html.append("</body></html>");

        }

        return html.toString();
    }
    public static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][34587]\\d{9}";// "[1]"代表第1位为数字1，"[34587]"代表第二位可以为3、4、5、8、7中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        // Null or empty input returns false; otherwise matches() needs the whole string to fit, so
        // "13812345678" passes, while "+8613812345678" or a number with spaces fails.
        if (TextUtils.isEmpty(mobiles))
            return false;
        else
            return mobiles.matches(telRegex);
    }
}
