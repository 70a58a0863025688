/*
 * Builds the list of share targets from three parallel arrays read at the same index, so the
 * arrays must keep the same length and order.
 */
package com.bravinix.unicorn.views.share;

import java.util.LinkedList;

/**
 * 创建分享平台
 *
 */
public class ShareData {


	private static String[] types = new String[] { "wechatf", "wechat", "qq",
			"sina", "link", "refresh" };

	private static String[] imgName = new String[] { "selector_wechat_btn",
			"selector_wxcircle_btn", "selector_qq_btn", "selector_sina_btn",
			"btn_copy_share", "btn_refresh_share" };

	private static String[] names = new String[] { "微信好友", "朋友圈", "QQ", "新浪微博",
			"复制链接", "刷新" };

	/**
	 * 获取数据
	 * 
	 * @param isShow
	 *            true获取全部，false只获取前四个
	 * @return
	 */
	public static final LinkedList<ShareView> getData(boolean isShow) {

		LinkedList<ShareView> list = new LinkedList<>();
		int index = 2;
		// The two literals in the first comparison are equal, so index becomes 3. With isShow
		// false, the loop stops after adding i = 3, giving four targets: wechatf, wechat, qq and
		// sina.
		if ("1003".equals("1003") || "10009".equals("1003")) {
			
			index = 3;
		}
		for (int i = 0; i < ShareData.types.length; i++) {
			list.add(new ShareView(
					ShareData.types[i],ShareData.imgName[i], 
					ShareData.names[i]));
			if(!isShow&&i==index){
				break;
			}
		}
		return list;
	}
}
