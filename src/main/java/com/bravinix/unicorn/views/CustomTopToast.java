/*
 * Shows a single reused toast at the top of the screen. makeText builds the instance once,
 * inflating custom_top_toast into the shared static view and text view. Each later call only swaps
 * the text, shows the toast and schedules r to cancel it 500 ms later. Setup runs only on the
 * first call, so the duration and top offset chosen then apply to every later message.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bravinix.volunteer.up.R;

public class CustomTopToast extends Toast {

	private static View v;
	private static TextView tv;
	private static CustomTopToast result;

	@Override
	public void show() {
		super.show();
	}

	/**
	 * 构造方法.
	 */
	public CustomTopToast(Context context) {
		super(context);
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		v = inflate.inflate(R.layout.custom_top_toast, null);
		tv = (TextView) v.findViewById(R.id.info_toast);
	}

	private static Handler mHandler = new Handler();

	private static Runnable r = new Runnable() {
		@Override
		public void run() {
			result.cancel();
		}
	};

	/**
	 * 显示提示信息.
	 *
	 * @param context   上下文.
	 * @param textStr   提示文字.
	 * @param haveTitle 是否有标题.
	 */
	public static void makeText(Context context, CharSequence textStr, boolean haveTitle) {
		// Drops any pending cancel left by an earlier call, so a quick second message is not
		// hidden by the first call's timer.
		mHandler.removeCallbacks(r);
		if ( result == null ) {
			result = new CustomTopToast(context.getApplicationContext());
			//背景图处理
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.mipmap.back_log_btn);
			int titleH = bitmap.getHeight();
			int offsetHeight = 0;
			// The offset is the height of the back_log_btn bitmap plus 8 pixels when a title is
			// present, otherwise just 8.
			if ( haveTitle )
				offsetHeight = titleH + 8;
			else
				offsetHeight = 8;
			//全屏背景处理
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			v.setMinimumWidth(metrics.widthPixels);
			//水平间距
			v.setPadding(5, 0, 5, 0);
			result.setView(v);
			if ( ( textStr != null ) ) {
				if ( textStr.length() < 5 ) {
					result.setDuration(Toast.LENGTH_SHORT);
				} else
					result.setDuration(Toast.LENGTH_LONG);
			} else {
				result.setDuration(Toast.LENGTH_SHORT);
			}
			result.setGravity(Gravity.TOP, 0, offsetHeight);
		}
		tv.setText(textStr);
		result.show();
		mHandler.postDelayed(r, 500);
	}

}
