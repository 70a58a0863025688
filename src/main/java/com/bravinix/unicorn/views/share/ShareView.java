/*
 * Serializable holder of one share target: the type key that SharePopupWindow matches to a
 * platform, the drawable name that ShareAdapter resolves, and the label text.
 */
package com.bravinix.unicorn.views.share;

import java.io.Serializable;

/**
 * 初始化分享对象
 */
public class ShareView implements Serializable{

	private String shareImgName;
	private String typeName;
	
	private String shareTextName;

	/**
	 * Arguments come as type, image name, label, which is not field order; ShareData passes them
	 * in that order.
	 */
	public ShareView(String typeName, String shareImgName, String shareTextName) {

		this.typeName = typeName;
		this.shareImgName = shareImgName;
		this.shareTextName = shareTextName;

	}

	public String getShareImgName() {
		return shareImgName;
	}

	public void setShareImgName(String shareImgName) {
		this.shareImgName = shareImgName;
	}

	public String getShareTextName() {
		return shareTextName;
	}

	public void setShareTextName(String shareTextName) {
		this.shareTextName = shareTextName;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

}
