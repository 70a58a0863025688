/*
 * Customizes the ShareSDK authorization page when it is created: it hides the ShareSDK logo,
 * styles the title bar, and replaces the default pop-up animation with a horizontal slide.
 */
package com.bravinix.unicorn.views.share;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.bravinix.unicorn.utils.IdentifierUtil;

public class MyAdapter extends AuthorizeAdapter {
	@Override
	public void onCreate() {
		
		//隐藏分享平台logo
		hideShareSDKLogo();
		
		//设置分享界面标题栏
		TitleLayout llTitle = getTitleLayout();
		// The title string is found by its resource name, second_title, through IdentifierUtil
		// rather than through a generated R constant.
		int resID = IdentifierUtil.getResId(getActivity(), "string", "second_title");
		llTitle.getTvTitle().setText(resID);
		llTitle.setBackgroundColor(Color.GRAY);
		llTitle.getTvTitle().setGravity(Gravity.CENTER);
	
		//设置弹出页面样式
		disablePopUpAnimation();
		View rv = (View) getBodyView().getParent();
		// Starts one full width to the left of its final place (X goes from -1 to 0 relative to
		// itself) and slides in over 1000 ms with no vertical movement; it is set on the body's
		// parent, so the whole page moves.
		TranslateAnimation ta = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,
				0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f);
		ta.setDuration(1000);
		rv.setAnimation(ta);

	}
}
