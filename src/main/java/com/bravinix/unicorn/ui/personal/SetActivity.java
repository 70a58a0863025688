/*
 * Settings screen for the logged-in volunteer. It shows the stored avatar and sends taps to
 * profile, password, phone, support chat, the about page, the update check and logout. An avatar
 * change starts at the action sheet and goes to either a gallery pick or a camera capture; on API
 * 23 and up, the capture waits for a runtime camera grant. onActivityResult passes the chosen
 * image to beginCrop, and the crop result goes to handleCrop, which uploads the file and posts the
 * returned URL to the server. photoUri carries the camera target from the capture request to its
 * result. Logout clears the stored volunteer on a worker thread, then finishes through
 * SetMoreHandler on the calling looper.
 */
package com.bravinix.unicorn.ui.personal;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.WebActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.MediaUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.chat.RongCloudUtil;
import com.bravinix.unicorn.utils.qiniu.QiniuUploadListener;
import com.bravinix.unicorn.utils.qiniu.QiniuUploadUitls;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.utils.update.UpdateChecker;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.unicorn.widgets.crop.Crop;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.SetActivityBinding;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class SetActivity extends BaseActivity<SetActivityBinding> {

	/**
	 * Kept in a field so onKeyDown can close an open sheet on back instead of leaving the screen.
	 */
	private ActionSheet actionSheet;
	/**
	 * Built in exitLogin on the caller's looper, which is the main looper because exitLogin is
	 * reached from a dialog click; so handleMessage can touch views and call finish.
	 */
	private SetMoreHandler myhandler;// 退出登陆的handle
	/**
	 * Row inserted into the external images collection before the camera starts; the camera writes
	 * into it through EXTRA_OUTPUT. onActivityResult uses it when the result intent has no data
	 * Uri, and deletes it when a capture does not return OK.
	 */
	private Uri photoUri;// 头像Uri;
	/**
	 * A field rather than a local because the click listener is built inside the constructor call,
	 * before the dialog reference exists, and still has to cancel it.
	 */
	private TextViewAlertDialogDoubleButton dialog;

	@Override
	protected int inflateLayout() {
		return R.layout.set_activity;
	}

	@Override
	protected void initialization() {
		new TitleBuilder(this).setTitleText("设置").setLeftImage(R.drawable.return_btn_common)
		        .setLeftOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        finish();
			        }
		        }).build();
		// Reads the stored volunteer up to three times; with no volunteer or no head URL, the
		// layout's own image stays in place.
		if (SPUtils.getVolunteer() != null && SPUtils.getVolunteer().getHeadUrl() != null) {
			Glide.with(getActivity()).load(SPUtils.getVolunteer().getHeadUrl()).placeholder(R.mipmap.name_manadet_icon)
			        .centerCrop().into(getBinding().headIV);
		}
		getBinding().versionTV.setText("1.2.3");
	}

	/**
	 * Some rows act in place: action sheet, support chat, update check, logout dialog. Others only
	 * set intent, which is started once after the switch; a row that leaves it null starts
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
			case R.id.uploadHeaderLL:
				showActionSheet();
				break;
			case R.id.uploadInfoLL:
				intent = new Intent(this, PersonInfoActivity.class);
				break;
			case R.id.changePasswordLL:
				intent = new Intent(this, ModifyPwdActivity.class);
				break;
			case R.id.changeMobileLL:
				intent = new Intent(this, ChangePhoneActivity.class);
				break;
			case R.id.serviceChatLL:
				CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("小志").build();
				String customerId;
				if ("100009".equals("1003")) {
					customerId = "YOUR_KEFU_ID_TEST";
				} else {
					customerId = "YOUR_KEFU_ID";
				}
				// Opens a customer service conversation with the chosen id and fixed nickname; no
				// intent is set, so nothing else starts.
				RongIM.getInstance().startCustomerServiceChat(getActivity(), customerId, "客服", csInfo);
				break;
			case R.id.aboutLL:
				intent = new Intent(getActivity(), WebActivity.class);
				String url = "http://test.volunteer-app.example:3030/up/h5/1003/about.html";
				intent.putExtra("url", url);
				intent.putExtra("name", "关于");
				break;
			case R.id.versionLL:
				new UpdateChecker(getActivity(), "set").checkForDialog();
				break;
			case R.id.loginOutTV:
				exitLoginDialog();
				break;
		}
		if (intent != null) {
			startActivity(intent);
		}
	}

	/**
	 * 退出登录
	 */
	private void exitLogin() {
		// This progress stays up until SetMoreHandler.handleMessage cancels it, after the stored
		// volunteer has been cleared.
		showProgress("正在退出登录", false, false, null);
		Looper looper = Looper.myLooper();
		myhandler = new SetMoreHandler(looper);
		// Clearing runs off the UI thread; the empty message only signals completion back to the
		// handler and carries no obj.
		new Thread() {
			@Override
			public void run() {
				Message msg = Message.obtain();
				SPUtils.cleanVolunteer();
				myhandler.sendMessage(msg);
			}
		}.start();

	}

	/**
	 * Both buttons cancel the dialog first; only a click whose view id is dialogLeftBtn goes on to
	 * exitLogin.
	 */
	public void exitLoginDialog() {
		dialog = new TextViewAlertDialogDoubleButton(this, "提示", "退出", "取消", "退出登录？",
		        new View.OnClickListener() {
			        @Override
			        public void onClick(View view) {
				        dialog.cancel();
				        switch (view.getId()) {
					        case R.id.dialogLeftBtn:
						        exitLogin();
						        break;
					        default:
						        break;
				        }
			        }
		        });
		dialog.show();
	}

	public void showActionSheet() {
		// Positions follow the array order: 0 is the camera, 1 is the gallery.
		actionSheet = new ActionSheet("取消", new String[] { "拍照", "从相册中选择" }, this, new OnItemClickListener() {
			@Override
			public void onItemClick(String item, int position) {
				if (position == 1) {
					Crop.pickImage(getActivity());
				} else if (position == 0) {
					// On API 23 and up the camera is launched only after PermissionGen reports the
					// CAMERA grant, in doSomething; older versions launch it right here.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
						PermissionGen.needPermission(getActivity(), REQUEST_CODE_REQUEST_PERMISSION,
						        new String[] { Manifest.permission.CAMERA
						        });

					} else {
						// The output row lives in external storage, so without mounted media
						// nothing is launched and a toast is shown.
						if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
							// Current time in milliseconds, used as the image title.
							String localTempImageFileName = "" + String.valueOf(new Date().getTime());
							Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							ContentValues values = new ContentValues();
							values.put(MediaStore.Images.Media.TITLE, localTempImageFileName);
							photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
							it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
							// 9161 is the request code onActivityResult matches for a capture.
							startActivityForResult(it, 9161);
						} else {
							showTopToast("SD卡已卸载或不存在", true);
						}
					}
				}
			}
		});
		actionSheet.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		if (requestCode == 9161 && resultCode == RESULT_OK) {
			Uri data = null;
			// A data Uri in the result wins; the prepared photoUri is used only when there is
			// none.
			if (result != null && result.getData() != null) {
				data = result.getData();
			} else {
				if (photoUri != null) {
					data = photoUri;
				}
			}
			if (data != null) {
				beginCrop(data);
			} else {
				showToastDefault("暂不支持拍照，请从相册中选择");
			}
		} else if (requestCode == 9162 && resultCode == RESULT_OK) {
			beginCrop(result.getData());
		} else if (requestCode == Crop.REQUEST_CROP) {
			// Every crop result is handed on, whatever its result code; handleCrop tells OK, error
			// and the rest apart.
			handleCrop(resultCode, result);
		} else if (requestCode == 9161 && photoUri != null) {
			getContentResolver().delete(photoUri, null, null);
			photoUri = null;
		}
	}

	/**
	 * 裁剪头像
	 */
	private void beginCrop(Uri source) {
		// A fixed file name in the cache dir, so each crop overwrites the previous one; handleCrop
		// reads it back through Crop.getOutput.
		Uri dest = Uri.fromFile(new File(getCacheDir(), "cropped"));
		// asSquare fixes the crop to a 1:1 ratio; the result returns under Crop.REQUEST_CROP.
		Crop.of(source, dest).asSquare().start(this);
	}

	/**
	 * 上传到七牛云
	 */
	private void handleCrop(int resultCode, final Intent data) {
		// On OK the cropped file is uploaded; on upload success its URL is posted with the member
		// code. Only a response code of 0 updates the avatar view, the volunteer's head URL and
		// the chat header.
		if (resultCode == RESULT_OK) {
			QiniuUploadUitls.getInstance().uploadImage(MediaUtils.getFileAbsolutePath(Crop.getOutput(data), getActivity()), new QiniuUploadListener() {
				@Override
				public void onSuccess(final String fileRealUrl) {
					Map<String, String> mapParms = new HashMap<>();
					mapParms.put("memberCode", SPUtils.getVolunteer().getMemberCode());
					mapParms.put("portrait", fileRealUrl);
					DataSourceUtil.getInstance(Util.getApp()).updatePortrait(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
						@Override
						public void onNext(HttpResult httpResult) {
							if (httpResult.getCode() == 0) {
								try {
									// The new avatar is shown from the local cropped file, not
									// downloaded from the returned URL.
									getBinding().headIV.setImageBitmap(MediaStore.Images.Media.getBitmap(getContentResolver(), Crop.getOutput(data)));
									Volunteer volunteer = SPUtils.getVolunteer();
									volunteer.setHeadUrl(fileRealUrl);
									RongCloudUtil.setRefreshUserHeader(volunteer);
								} catch (IOException e) {
									showToastDefault(e.getMessage());
									e.printStackTrace();
								}
							}
							// The server's message is shown for every response, whatever its code.
							showToastDefault(httpResult.getMessage());
						}
					}, getActivity()), mapParms);

				}

				@Override
				public void onError(int i, String s) {
					// An upload failure is logged and toasted with its code and message; the
					// avatar is left unchanged.
					Logger.d(s);
					showToastDefault("errorCode:" + i + "------errorMessage:" + s);
				}

				@Override
				public void onProgress(int i) {
				}
			});
		} else if (resultCode == 404) {
			// 404 is treated as the crop error code; any other non-OK result, such as a cancel, is
			// ignored.
			Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open action sheet and consumes the key; otherwise the screen
		// finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (actionSheet != null && actionSheet.isShowing()) {
				actionSheet.dismiss();
				return true;
			}
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes logout on the looper it was built with: ends the progress, disconnects chat, sets
	 * RESULT_OK for the caller, and closes the screen.
	 */
	class SetMoreHandler extends Handler {
		public SetMoreHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			cancelProgress();
			String obj = (String) msg.obj;
			RongCloudUtil.disConnect();
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Ties the needPermission call to the methods annotated with the same request code.
	 */
	public static final int REQUEST_CODE_REQUEST_PERMISSION = 100;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// PermissionGen routes the outcome to the method annotated with @PermissionSuccess or
		// @PermissionFail for this request code.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@PermissionSuccess(requestCode = REQUEST_CODE_REQUEST_PERMISSION)
	public void doSomething() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			String localTempImageFileName = "" + String.valueOf(new Date().getTime());
			Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, localTempImageFileName);
			photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			it.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(it, 9161);
		}
	}

	@PermissionFail(requestCode = REQUEST_CODE_REQUEST_PERMISSION)
	public void doFailSomething() {
		// Only tells the user the camera was refused; the dialog's button just dismisses it.
		showBaseDialog("提示", "您已禁止调用相机功能", "确定", true, true, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
	}
}
