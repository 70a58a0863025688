/*
 * Decides whether a token's expiry time, formatted yyyy-MM-dd HH:mm:ss in the device time zone,
 * leaves more than 120 seconds of validity.
 */
package com.bravinix.unicorn.baoxian.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TokenParser {

    public static boolean isTokenValid(String token, String expireTime) {
        if(token == null || expireTime == null) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date expire;
        try {
             expire = sdf.parse(expireTime);
        }
        catch (Exception e) {
            return false;
        }
        // Valid only if the token outlives the next 120 seconds
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.SECOND, 120);
        Date deadline = c.getTime();
        // An expiry of 12:00:00 checked at 11:58:30 gives a deadline of 12:00:30, so false;
        // checked at 11:57:59 the deadline is 11:59:59, so true.
        if(expire.compareTo(deadline) > 0) {
            return true;
        }
        return false;
    }
}
