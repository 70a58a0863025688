/*
 * Keeps the most recent progress dialog in a static field so that a later static call can dismiss
 * it.
 */
package com.bravinix.unicorn.baoxian;

import android.app.ProgressDialog;
import android.content.Context;

public class PromptManager {

	/**
	 * Replaced on every show, so closeProgressDialog reaches only the latest dialog.
	 */
	private static ProgressDialog dialog;

	/**
	 * 显示一个进度条，不能手动取消，并返回该进度条
	 */
	public static ProgressDialog showProgressDialog(Context context, String message) {
		dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		if (message == null) {
			dialog.setMessage("请稍候..");
		} else {
			dialog.setMessage(message);
		}
		dialog.show();
		return dialog;
	}
	
	/**
	 * 关闭进度条
	 */
	public static void closeProgressDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
