/*
 * Encodes a string into bytes in a given charset. On API level 9 and above it calls the Charset
 * overload of getBytes; below that it looks the charset up by name and returns null if the name is
 * not supported.
 */
package com.bravinix.unicorn.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class StringCodingUtils {
    public static byte[] getBytes(String src, Charset charSet){
        byte[] bytes=null;
        if(Build.VERSION.SDK_INT<9) {//android2.2以下调用
            try {
                bytes= src.getBytes(charSet.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else{
            bytes= src.getBytes(charSet);
        }
        return bytes;
    }
}
