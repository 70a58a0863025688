package com.bravinix.unicorn.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Checks a mainland 18-digit resident ID number (province code, birth date, check digit) and
 * reads the holder's gender from it.
 */
public class IdcardInfoExtractor {

    private static final List<String> PROVINCE_CODES = Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    private final String idcard;
    private final boolean right;

    public IdcardInfoExtractor(String idcard) {
        this.idcard = idcard == null ? "" : idcard.trim().toUpperCase(Locale.ROOT);
        this.right = check(this.idcard);
    }

    public boolean isRightIdcard() {
        return right;
    }

    /**
     * "男" when the 17th digit is odd, "女" when it is even; null for a wrong number.
     */
    public String getGender() {
        if (!right) {
            return null;
        }
        return (idcard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    private static boolean check(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        if (!PROVINCE_CODES.contains(id.substring(0, 2))) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(id.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}
