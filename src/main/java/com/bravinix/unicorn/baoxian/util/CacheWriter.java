/*
 * Stores and loads strings as files in the app's private internal storage, adding a .txt suffix to
 * any name that lacks it, so saving and reading "bankList.xml" both use "bankList.xml.txt".
 */
package com.bravinix.unicorn.baoxian.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CacheWriter {

    /**
     * 向手机写入数据
     *
     * @param mContext 上下文
     * @param fileName 文件名
     * @param data 数据内容
     */
    public static void save(Context mContext, String fileName, String data)
            throws Exception {
        if (!fileName.endsWith(".txt")) {
            fileName = fileName + ".txt";
        }
        // Re-decode the ISO-8859-1 bytes of the file name as UTF-8
             byte[] bytes = fileName.getBytes("iso8859-1");
        String fileNameyte = new String(bytes, "utf-8");
        // Mode 0 is Context.MODE_PRIVATE, so an existing file is overwritten rather than appended
        // to.
        FileOutputStream fos = mContext.openFileOutput(fileNameyte,
                 0);
        try {
            // Encoded with the platform default charset, which matches the default-charset decode
            // in read.
            fos.write(data.getBytes());
        } finally {
            fos.close();
        }
     }

     /**
      * 读取手机上相应文件的内容
      */
     public static String read(Context mContext, String fileName)
             throws Exception {
        if (!fileName.endsWith(".txt")) {
            fileName = fileName + ".txt";
        }
        FileInputStream fin = mContext.openFileInput(fileName);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bu = new byte[1024];
        int len = 0;
        // Copies in 1024-byte chunks until read returns -1; a missing file throws from
        // openFileInput up to the caller.
        while ((len = fin.read(bu)) != -1) {
            bos.write(bu, 0, len);
        }
        fin.close();
        bos.close();
        String json = bos.toString();
        return json;
    }
}
