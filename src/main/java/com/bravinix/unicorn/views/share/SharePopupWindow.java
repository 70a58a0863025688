/*
 * Shows a bottom popup with a grid of share targets from ShareData and opens the OnekeyShare page
 * for the one tapped. After the first real layout, the grid's width sets the row height handed to
 * ShareAdapter. A tap dismisses the popup, and 200 ms later the target's type name is mapped to a
 * platform and passed to showShare, which fills the share from the current ShareItem. Share
 * results come back through a Handler to handleMessage, which shows them as a toast.
 */
package com.bravinix.unicorn.views.share;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.volunteer.up.R;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 分享的弹出框
 */
public class SharePopupWindow extends PopupWindow implements Handler.Callback {
	private Context cxt;
	public View mMenuView;
	private ShareAdapter adapter;
	private GridView shareGrid;
	private LinearLayout cancleLin;
	private int mImageThumbSpacing;
	private int mImageThumbSize;
	private LinkedList<ShareView> list;
	/**
	 * Read only when showShare runs, so a setItem call made before the tap changes what is shared.
	 */
	private ShareItem item;

	public ShareItem getItem() {
		return item;
	}

	public void setItem(ShareItem item) {
		this.item = item;
	}

	/**
	 * isHaveExtr is passed to ShareData.getData: true lists all six targets, false only the first
	 * four.
	 */
	public SharePopupWindow(Context context, ShareItem item, Boolean isHaveExtr) {
		super(context);
		cxt = context;
		this.item = item;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.share, null);

		// Minimum cell width in pixels: the share_qq_off bitmap's height plus 16sp and 10dp
		// converted to pixels; together with the spacing, it decides how many columns fit.
		mImageThumbSize = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_qq_off).getHeight()
				+DeviceUtils.sp2px(context,16f)+DeviceUtils.dip2px(context,10f);
		mImageThumbSpacing = context.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);

		shareGrid = (GridView) mMenuView.findViewById(R.id.shareGrid);
		cancleLin = (LinearLayout) mMenuView.findViewById(R.id.cancleLin); // 取消按钮

		list = ShareData.getData(isHaveExtr);

		adapter = new ShareAdapter(context, list);
		shareGrid.setAdapter(adapter);

		// 监听GridView的尺寸变化
		shareGrid.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// Example: a width of 1080 with size 120 and spacing 8 gives 1080 / 128 =
						// 8 columns (integer division) and a row height of 1080 / 8 - 8 = 127.
						int numColumns = (int) Math
								.floor(shareGrid.getWidth()
										/ (mImageThumbSize + mImageThumbSpacing));
						if (numColumns > 0) {
							int columnWidth = (shareGrid.getWidth() / numColumns)
									- mImageThumbSpacing;
							adapter.setItemHeight(columnWidth);
							// While the grid is still 0 wide, numColumns is 0 and the listener
							// stays registered. The height is therefore set at the first layout
							// with a real width and never again.
							shareGrid.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}
					}
				});

		shareGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View v,
					final int position, long id) {
				// The share page opens 200 ms after this dismiss, through a Handler bound to the
				// thread that handles the click.
				SharePopupWindow.this.dismiss(); // 关闭弹出框
				final ShareView vo = (ShareView) parent
						.getItemAtPosition(position);
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// Note the mapping: wechatf opens Wechat, while wechat opens
						// WechatMoments.
						if (vo.getTypeName().equals("wechatf")) {
							showShare(false, Wechat.NAME, false);
						} else if (vo.getTypeName().equals("wechat")) {
							showShare(false, WechatMoments.NAME, false);
						} else if (vo.getTypeName().equals("sina")) {
							showShare(false, SinaWeibo.NAME, false);
						} else if (vo.getTypeName().equals("qq")) {
							showShare(false, QQ.NAME, false);
						} else if (vo.getTypeName().equals("link")) {

						} else if (vo.getTypeName().equals("refresh")) {

						}
					}
				}, 200);
			}
		});

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		cancleLin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

	}

	/**
	 * 显示分享相关的页面
	 * 
	 * @param silent
	 * @param platform
	 *            WechatMoments.NAME微信朋友圈分享
	 * @param captureView
	 */
	private void showShare(boolean silent, String platform, boolean captureView) {

		final OnekeyShare oks = new OnekeyShare();
		oks.setTitle(item.getTitle());
		oks.setTitleUrl(item.getUrl());
		oks.setUrl(item.getUrl());
		// Sina Weibo gets item.getImg() with a fixed query string appended, plus getDesc(); every
		// other platform gets getIcon() and getDesc2().
		if(SinaWeibo.NAME.equals(platform)){
			oks.setImageUrl(item.getImg() + "?imageView2/1/w/80/h/80");
			oks.setText(item.getDesc());
		}else{
			oks.setImageUrl(item.getIcon());
			oks.setText(item.getDesc2());
		}
		
		oks.setSilent(silent);
		// A null platform leaves the target platform unset on OnekeyShare.
		if (platform != null) {
			oks.setPlatform(platform);
		}
		// 在自动授权时禁用SSO方式
		oks.disableSSOWhenAuthorize();
		// The outcome comes back to handleMessage: arg1 1 success, 2 error, 3 cancel; arg2 the action.
		final Handler report = new Handler(this);
		// Each callback posts a message (what 0) to a Handler created on the thread running
		// showShare. The toast is therefore shown on that thread, whatever thread the SDK reports
		// on.
		oks.setCallback(new PlatformActionListener() {
			@Override
			public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
				report.obtainMessage(0, 1, action, plat).sendToTarget();
			}

			@Override
			public void onError(Platform plat, int action, Throwable t) {
				report.obtainMessage(0, 2, action, plat).sendToTarget();
			}

			@Override
			public void onCancel(Platform plat, int action) {
				report.obtainMessage(0, 3, action, plat).sendToTarget();
			}
		});
		oks.show(cxt);
	}


	@Override
	public boolean handleMessage(Message msg) {
		// obj carries the Platform and arg2 the action code; an arg1 outside 1 to 3 leaves the
		// text as just the action label.
		Platform plat = (Platform) msg.obj;
		String text = actionToString(msg.arg2);
		switch (msg.arg1) {
		case 1: {
			// 成功
			text = plat.getName() + " completed at " + text;
		}
			break;
		case 2: {
			// 失败
			text = plat.getName() + " caught error at " + text;
		}
			break;
		case 3: {
			// 取消
			text = plat.getName() + " canceled at " + text;
		}
			break;
		}

		Toast.makeText(cxt, text, Toast.LENGTH_SHORT).show();
		// Returning false lets the Handler's own handleMessage run as well, as Handler.Callback
		// defines.
		return false;
	}

	/**
	 * Maps an action code to a label for the toast; codes with no case, such as 3 or 4, give
	 * UNKNOWN.
	 */
	public static String actionToString(int action) {
		switch (action) {
		case 1:
			return "ACTION_AUTHORIZING";
		case 2:
			return "ACTION_GETTING_FRIEND_LIST";
		case 6:
			return "ACTION_FOLLOWING_USER";
		case 5:
			return "ACTION_SENDING_DIRECT_MESSAGE";
		case 7:
			return "ACTION_TIMELINE";
		case 8:
			return "ACTION_USER_INFOR";
		case 9:
			return "ACTION_SHARE";
		default: {
			return "UNKNOWN";
		}
		}
	}
}
