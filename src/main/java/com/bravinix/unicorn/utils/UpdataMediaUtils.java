/*
 * Turns a File into a file-scheme Uri and broadcasts a media-scanner scan intent for it through
 * the given context.
 */
package com.bravinix.unicorn.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 媒体库刷新工具类
 */
public class UpdataMediaUtils {

	/**
	 * 更新媒体库
	 * @param context
	 * @param file
	 */
	public static void refresh(Context context, File file) {
		Uri data = Uri.fromFile(file);
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
	}

}
