/*
 * Collects photos for seven claim document categories, each backed by its own PhotoInfo list,
 * adapter and grid, and writes them to a shared claim cache. A grid tap copies that category's
 * list into the static Bimp.tempSelectBitmap buffer and stores the category's request code in
 * currentSelectImage. The tap then either previews the list or opens an action sheet offering the
 * camera or the gallery. Camera results reach onActivityResult, which appends a new PhotoInfo to
 * the buffer, and onResume then copies the buffer back into the category named by
 * currentSelectImage. In edit mode the lists start from the cache, and the next button requires
 * the first three categories to be non-empty before the lists are written back to the cache.
 */
package com.bravinix.unicorn.baoxian;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import cn.finalteam.galleryfinal.Bimp;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.GlidePauseOnScrollListener;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.PhotoInfo;
import cn.finalteam.galleryfinal.PhotoPreviewActivity;
import cn.finalteam.galleryfinal.loader.GlideImageLoader;
import cn.finalteam.galleryfinal.utils.MediaScanner;

import com.bravinix.unicorn.baoxian.adapter.ChoosePhotoListAdapter;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.MediaUtils;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.actionsheet.ActionSheet;
import com.bravinix.unicorn.widgets.actionsheet.OnItemClickListener;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityUploadingImageBinding;

import java.util.ArrayList;
import java.util.Date;

/**
 * 上传保险理赔相关资料页
 */

public class UpLoadingImageActivity extends BaseActivity<ActivityUploadingImageBinding> {

	/**
	 * Request code passed to requestPermissions for the camera permission and matched again in
	 * onRequestPermissionsResult.
	 */
	public static final int REQUEST_CAMERA = 1;
	private static final int SEEK_REQUEST_CHOOSE = 1;

	/**
	 * Each category code serves three roles: it is the value stored in currentSelectImage, the
	 * camera request code, and the base for the gallery request code, which is the code plus one,
	 * so 20 becomes 21.
	 */
	private static final int REQUEST_ADD_IMAGE_ODP_PAPER = 20;// 门(急)诊病历请求码
	private static final int REQUEST_ADD_IMAGE_IN_HOSPITAL_PAPER = 30;// 住院病历请求码
	private static final int REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS_DETAIL = 40;// 住院费用明细清单请求码
	private static final int REQUEST_ADD_IMAGE_IMAGE_REPORT = 50;// 影像检查报告请求码
	private static final int REQUEST_INSURANCE_CHECK = 70;// 报案备案
	private static final int REQUEST_ADD_IMAGE_ACCIDENT_PROVE_PAPER = 60;// 意外伤害证明(原因证明)请求码
	private static final int REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS = 80;// 住院费用请求原始凭证码
	private static final int REQUEST_ADD_IMAGE_IDENTIFICATION_PAPER = 10;// 身份证明请求码

	/**
	 * 离开、进入界面标识
	 */
	private String from;

	/**
	 * Built once in initialization with a limit of 9 photos per multi-select and preview enabled,
	 * then reused for every gallery launch from showActionSheet.
	 */
	private FunctionConfig functionConfig;
	/**
	 * Created in initialization, used by updateGallery to scan each new file as image/jpeg, and
	 * released in onDestroy.
	 */
	private MediaScanner mMediaScanner;
	/**
	 * MediaStore row inserted just before the camera opens. onActivityResult uses it when the
	 * result Intent carries no Uri, and deletes it when a non-OK result arrives for the current
	 * category's request code.
	 */
	private Uri photoUri;
	/**
	 * Request code of the category last tapped. It stays 0 until the first tap, so onResume
	 * matches no case on first launch; after that it picks which list onResume refills from the
	 * buffer.
	 */
	private int currentSelectImage;

	/**
	 * One list per category. Each instance is handed to its adapter in initGV, and the code only
	 * clears and refills these lists in place, never reassigning them.
	 */
	public ArrayList<PhotoInfo> medicalFeeBitmap = new ArrayList<>(),// 医疗费用原始凭证
			identityBitmap = new ArrayList<>(),// 身份证明文件
			outpatientCaseBitmap = new ArrayList<>(),// 门(急)诊病历
			hospitalCaseBitmap = new ArrayList<>(),// 住院病例
			medicalFeeDetailsBitmap = new ArrayList<>(),// 住院费用明细清单
			imageCheckReportBitmap = new ArrayList<>(),// 影像检查原始报告单
			accidentProveBitmap = new ArrayList<>();// 意外伤害证明(原因证明)

	private ChoosePhotoListAdapter identityAdapter, outpatientCaseAdapter, hospitalCaseAdapter,
			medicalFeeDetailsAdapter, imageCheckReportAdapter, accidentProveAdapter, medicalFeeAdapter;

	private GridView identityGV, outpatientCaseGV, hospitalCaseGV, medicalFeeDetailsGV, imageCheckReportGV,
			accidentProveGV, medicalFeeGV;

	private ActionSheet actionSheet;

	/**
	 * Claim cache taken from UIManager when the activity object is constructed. initGV reads from
	 * it in edit mode, and saveCacheList overwrites its seven lists.
	 */
	private InsuranceClaimCache cache = UIManager.getInstance().getCache();

	@Override
	protected int inflateLayout() {
		return R.layout.activity_uploading_image;
	}

	@Override
	protected void initialization() {
		new TitleBuilder(getActivity()).setLeftImage(R.drawable.return_btn_common).setTitleText("上传影像资料")
				.setLeftOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				}).build();
		// The value "edit" makes initGV preload the cache and makes the next button return
		// RESULT_OK instead of moving on to AffirmInfoActivity.
		from = getIntent().getStringExtra("from");

		mMediaScanner = new MediaScanner(this);
		FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
		ImageLoader imageLoader = new GlideImageLoader();
		PauseOnScrollListener pauseOnScrollListener = new GlidePauseOnScrollListener(false, true);
		// The 9-photo limit applies to a single gallery pick; camera shots are appended one at a
		// time without this limit.
		functionConfigBuilder.setMutiSelectMaxSize(9);
		functionConfigBuilder.setEnablePreview(true);

		functionConfig = functionConfigBuilder.build();
		CoreConfig coreConfig = new CoreConfig.Builder(getActivity(), imageLoader).setFunctionConfig(functionConfig)
				.setPauseOnScrollListener(pauseOnScrollListener).setNoAnimcation(false).build();
		GalleryFinal.init(coreConfig);

		initGV();

		// Asks only when the permission is missing; the outcome comes back through
		// onRequestPermissionsResult with REQUEST_CAMERA.
		if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(getActivity(), new String[] { android.Manifest.permission.CAMERA }, REQUEST_CAMERA);
		}
	}

	/**
	 * Preloads the lists in edit mode, then binds each grid to its list. The seven blocks differ
	 * only in the list, adapter and request code they use.
	 */
	private void initGV() {

		// Replaces each local list's contents with the matching cache list. These are separate
		// ArrayLists, so changes here do not reach the cache until saveCacheList runs, although
		// both lists hold the same PhotoInfo objects.
		if ("edit".equals(from)) {
			if (!medicalFeeBitmap.isEmpty()) {
				medicalFeeBitmap.clear();
			}
			medicalFeeBitmap.addAll(cache.medicalFeeBitmap);
			if (!identityBitmap.isEmpty()) {
				identityBitmap.clear();
			}
			identityBitmap.addAll(cache.identityBitmap);
			if (!outpatientCaseBitmap.isEmpty()) {
				outpatientCaseBitmap.clear();
			}
			outpatientCaseBitmap.addAll(cache.outpatientCaseBitmap);
			if (!hospitalCaseBitmap.isEmpty()) {
				hospitalCaseBitmap.clear();
			}
			hospitalCaseBitmap.addAll(cache.hospitalCaseBitmap);
			if (!medicalFeeDetailsBitmap.isEmpty()) {
				medicalFeeDetailsBitmap.clear();
			}
			medicalFeeDetailsBitmap.addAll(cache.medicalFeeDetailsBitmap);
			if (!imageCheckReportBitmap.isEmpty()) {
				imageCheckReportBitmap.clear();
			}
			imageCheckReportBitmap.addAll(cache.imageCheckReportBitmap);
			if (!accidentProveBitmap.isEmpty()) {
				accidentProveBitmap.clear();
			}
			accidentProveBitmap.addAll(cache.accidentProveBitmap);
		}

		medicalFeeGV = getBinding().medicalFeeGV;
		medicalFeeGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				// Recorded first so that onResume, which runs on return from the preview or
				// camera, knows which list to refill from the buffer.
				currentSelectImage = REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS;
				// Seeds the shared buffer with this category's current photos. Camera results are
				// appended to this buffer, and onResume copies it back over medicalFeeBitmap.
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(medicalFeeBitmap);
				// A position equal to the list size lies just past the last photo. For example,
				// with 3 photos a tap at position 3 opens the source picker, while positions 0 to
				// 2 preview that photo.
				if (position == medicalFeeBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", medicalFeeBitmap);
					// photo_page is the tapped index, so the preview starts at the photo that was
					// tapped.
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		// A transparent selector removes the default highlight drawn on tapped cells.
		medicalFeeGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		medicalFeeAdapter = new ChoosePhotoListAdapter(this, medicalFeeBitmap);
		medicalFeeGV.setAdapter(medicalFeeAdapter);

		// Same flow as the fee grid, using identityBitmap and code 10.
		identityGV = getBinding().identityGV;
		identityGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				currentSelectImage = REQUEST_ADD_IMAGE_IDENTIFICATION_PAPER;
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(identityBitmap);
				if (position == identityBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_IDENTIFICATION_PAPER);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", identityBitmap);
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		identityGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		identityAdapter = new ChoosePhotoListAdapter(this, identityBitmap);
		identityGV.setAdapter(identityAdapter);

		// Same flow, using outpatientCaseBitmap and code 20.
		outpatientCaseGV = getBinding().outpatientCaseGV;
		outpatientCaseGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				currentSelectImage = REQUEST_ADD_IMAGE_ODP_PAPER;
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(outpatientCaseBitmap);
				if (position == outpatientCaseBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_ODP_PAPER);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", outpatientCaseBitmap);
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		outpatientCaseGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		outpatientCaseAdapter = new ChoosePhotoListAdapter(this, outpatientCaseBitmap);
		outpatientCaseGV.setAdapter(outpatientCaseAdapter);

		// Same flow, using hospitalCaseBitmap and code 30.
		hospitalCaseGV = getBinding().hospitalCaseGV;
		hospitalCaseGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				currentSelectImage = REQUEST_ADD_IMAGE_IN_HOSPITAL_PAPER;
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(hospitalCaseBitmap);
				if (position == hospitalCaseBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_IN_HOSPITAL_PAPER);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", hospitalCaseBitmap);
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		hospitalCaseGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		hospitalCaseAdapter = new ChoosePhotoListAdapter(this, hospitalCaseBitmap);
		hospitalCaseGV.setAdapter(hospitalCaseAdapter);

		// Same flow, using medicalFeeDetailsBitmap and code 40.
		medicalFeeDetailsGV = getBinding().medicalFeeDetailsGV;
		medicalFeeDetailsGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				currentSelectImage = REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS_DETAIL;
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(medicalFeeDetailsBitmap);
				if (position == medicalFeeDetailsBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS_DETAIL);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", medicalFeeDetailsBitmap);
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		medicalFeeDetailsGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		medicalFeeDetailsAdapter = new ChoosePhotoListAdapter(this, medicalFeeDetailsBitmap);
		medicalFeeDetailsGV.setAdapter(medicalFeeDetailsAdapter);

		// Same flow, using imageCheckReportBitmap and code 50.
		imageCheckReportGV = getBinding().imageCheckReportGV;
		imageCheckReportGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				currentSelectImage = REQUEST_ADD_IMAGE_IMAGE_REPORT;
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(imageCheckReportBitmap);
				if (position == imageCheckReportBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_IMAGE_REPORT);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", imageCheckReportBitmap);
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		imageCheckReportGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		imageCheckReportAdapter = new ChoosePhotoListAdapter(this, imageCheckReportBitmap);
		imageCheckReportGV.setAdapter(imageCheckReportAdapter);

		// Same flow, using accidentProveBitmap and code 60.
		accidentProveGV = getBinding().accidentProveGV;
		accidentProveGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {// 跳转照片预览页面或跳转到选择照片来源方式（拍照或从相册选取）
				Util.hideKeyboard(getActivity());
				currentSelectImage = REQUEST_ADD_IMAGE_ACCIDENT_PROVE_PAPER;
				if (!Bimp.tempSelectBitmap.isEmpty()) {
					Bimp.tempSelectBitmap.clear();
				}
				Bimp.tempSelectBitmap.addAll(accidentProveBitmap);
				if (position == accidentProveBitmap.size()) {
					showActionSheet(REQUEST_ADD_IMAGE_ACCIDENT_PROVE_PAPER);
				} else {
					Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
					intent.putExtra("photo_list", accidentProveBitmap);
					intent.putExtra("photo_page", position);
					startActivity(intent);
				}
			}
		});
		accidentProveGV.setSelector(new ColorDrawable(Color.TRANSPARENT));
		accidentProveAdapter = new ChoosePhotoListAdapter(this, accidentProveBitmap);
		accidentProveGV.setAdapter(accidentProveAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Runs only after checkDataOk has already saved the lists to the cache. In edit mode the
		// caller gets RESULT_OK; otherwise the flow moves on to AffirmInfoActivity. Both paths
		// finish this screen.
		case R.id.nextBtn:
			// 点击下一步（上传 按钮）
			if (checkDataOk()) {
				if ("edit".equals(from)) {
					setResult(RESULT_OK);
				} else {
					Intent intent = new Intent(getActivity(), AffirmInfoActivity.class);
					startActivity(intent);
				}
				finish();
			}
			break;
		}
	}

	/**
	 * Checks the three required categories in a fixed order and toasts only the first empty one.
	 * For example, with fee photos present but no identity photos, only the identity message
	 * shows. The other four categories may stay empty. Saving happens here, so a true result means
	 * the cache already holds the lists.
	 */
	private boolean checkDataOk() {
		boolean flag = false;
		if (medicalFeeBitmap.isEmpty()) {
			showToastDefault("请选择医疗费用原始凭证");
		} else if (identityBitmap.isEmpty()) {
			showToastDefault("请选择被保险人身份证明");
		} else if (outpatientCaseBitmap.isEmpty()) {
			showToastDefault("请选择门(急)病历");
		} else {
			saveCacheList();
			flag = true;
		}
		return flag;
	}

	/**
	 * Overwrites each of the seven cache lists with the current local contents. Optional
	 * categories are copied as well, even when empty, which empties the matching cache list.
	 */
	public void saveCacheList() {
		if (!cache.medicalFeeBitmap.isEmpty()) {
			cache.medicalFeeBitmap.clear();
		}
		cache.medicalFeeBitmap.addAll(medicalFeeBitmap);
		if (!cache.identityBitmap.isEmpty()) {
			cache.identityBitmap.clear();
		}
		cache.identityBitmap.addAll(identityBitmap);
		if (!cache.outpatientCaseBitmap.isEmpty()) {
			cache.outpatientCaseBitmap.clear();
		}
		cache.outpatientCaseBitmap.addAll(outpatientCaseBitmap);
		if (!cache.hospitalCaseBitmap.isEmpty()) {
			cache.hospitalCaseBitmap.clear();
		}
		cache.hospitalCaseBitmap.addAll(hospitalCaseBitmap);
		if (!cache.medicalFeeDetailsBitmap.isEmpty()) {
			cache.medicalFeeDetailsBitmap.clear();
		}
		cache.medicalFeeDetailsBitmap.addAll(medicalFeeDetailsBitmap);
		if (!cache.imageCheckReportBitmap.isEmpty()) {
			cache.imageCheckReportBitmap.clear();
		}
		cache.imageCheckReportBitmap.addAll(imageCheckReportBitmap);
		if (!cache.accidentProveBitmap.isEmpty()) {
			cache.accidentProveBitmap.clear();
		}
		cache.accidentProveBitmap.addAll(accidentProveBitmap);
	}

	/**
	 * requestCode is the tapped category's code. The camera uses it unchanged so onActivityResult
	 * can match it; the gallery gets the code plus one and reports through
	 * mOnHanlderResultCallback.
	 */
	private void showActionSheet(final int requestCode) {
		actionSheet = new ActionSheet("取消", new String[] { "拍照", "从相册中选择" }, this, new OnItemClickListener() {
			@Override
			public void onItemClick(String item, int position) {
				switch (position) {
				case 0:// 拍照
					// Checked first so that no MediaStore row is created when there is no external
					// storage.
					if (!DeviceUtils.existSDCard()) {
						showToastDefault("没有SD卡");
						return;
					}
					// The current time in milliseconds becomes the image title, so captures
					// started in different milliseconds get distinct titles.
					String localTempImageFileName = String.valueOf(new Date().getTime());
					ContentValues values = new ContentValues();// 新建一个ContentValues对象
					values.put(MediaStore.Images.Media.TITLE, localTempImageFileName);// 设置属性
					// The insert yields a content Uri that is handed to the camera. It is kept in
					// photoUri so onActivityResult can fall back to it or delete it.
					photoUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					GalleryFinal.openCamera(requestCode, photoUri);
					break;
				case 1:// 从相册中选择
					// With category code 20 this launches request 21, a value the switch in
					// onActivityResult does not list.
					GalleryFinal.openGalleryMuti(requestCode + 1, functionConfig, mOnHanlderResultCallback);
					break;
				default:
					break;
				}
			}
		});
		actionSheet.show();
	}

	/**
	 * Passes a new file path to the media scanner as image/jpeg. The null check covers any call
	 * made before initialization has created the scanner.
	 */
	private void updateGallery(String filename) {
		if (mMediaScanner != null) {
			mMediaScanner.scanFile(filename, "image/jpeg");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		switch (currentSelectImage) {
		case REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS_DETAIL:
			if (!medicalFeeDetailsBitmap.isEmpty()) {
				medicalFeeDetailsBitmap.clear();
			}
			medicalFeeDetailsBitmap.addAll(Bimp.tempSelectBitmap);
			medicalFeeDetailsAdapter.notifyDataSetChanged();
			break;
		case REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS:
			if (!medicalFeeBitmap.isEmpty()) {
				medicalFeeBitmap.clear();
			}
			medicalFeeBitmap.addAll(Bimp.tempSelectBitmap);
			medicalFeeAdapter.notifyDataSetChanged();
			break;
		case REQUEST_ADD_IMAGE_IDENTIFICATION_PAPER:
			if (!identityBitmap.isEmpty()) {
				identityBitmap.clear();
			}
			identityBitmap.addAll(Bimp.tempSelectBitmap);
			identityAdapter.notifyDataSetChanged();
			break;
		case REQUEST_ADD_IMAGE_ODP_PAPER:
			if (!outpatientCaseBitmap.isEmpty()) {
				outpatientCaseBitmap.clear();
			}
			outpatientCaseBitmap.addAll(Bimp.tempSelectBitmap);
			outpatientCaseAdapter.notifyDataSetChanged();
			break;
		case REQUEST_ADD_IMAGE_IN_HOSPITAL_PAPER:
			if (!hospitalCaseBitmap.isEmpty()) {
				hospitalCaseBitmap.clear();
			}
			hospitalCaseBitmap.addAll(Bimp.tempSelectBitmap);
			hospitalCaseAdapter.notifyDataSetChanged();
			break;
		case REQUEST_ADD_IMAGE_IMAGE_REPORT:
			if (!imageCheckReportBitmap.isEmpty()) {
				imageCheckReportBitmap.clear();
			}
			imageCheckReportBitmap.addAll(Bimp.tempSelectBitmap);
			imageCheckReportAdapter.notifyDataSetChanged();
			break;
		case REQUEST_ADD_IMAGE_ACCIDENT_PROVE_PAPER:
			if (!accidentProveBitmap.isEmpty()) {
				accidentProveBitmap.clear();
			}
			accidentProveBitmap.addAll(Bimp.tempSelectBitmap);
			accidentProveAdapter.notifyDataSetChanged();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Bimp.tempSelectBitmap is static and outlives this activity, so it is emptied here. The
		// scanner is released first.
		super.onDestroy();
		if (mMediaScanner != null) {
			mMediaScanner.unScanFile();
		}
		if (!Bimp.tempSelectBitmap.isEmpty()) {
			Bimp.tempSelectBitmap.clear();
		}
	}

	/**
	 * Gallery callback. Success does nothing here, and a failure shows only a toast with the
	 * library's message.
	 */
	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
		@Override
		public void onHanlderSuccess(int reqeustCode) {
		}

		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {
			showToastDefault(errorMsg);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		// On success the image Uri comes from the result Intent when present, or else from
		// photoUri, which was set before the camera opened.
		if (resultCode == RESULT_OK) {
			Uri uri = null;
			if (result != null && result.getData() != null) {
				uri = result.getData();
			} else if (photoUri != null) {// 没有在Intent中取到对应的Uri，则在外面层找
				uri = photoUri;
			}
			switch (requestCode) {
			case REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS_DETAIL:// 住院费用明细清单
			case REQUEST_ADD_IMAGE_HOSPITALIZATION_COSTS:// 住院费用原始凭证
			case REQUEST_ADD_IMAGE_IDENTIFICATION_PAPER:// 身份证明
			case REQUEST_ADD_IMAGE_ODP_PAPER:// 门(急)诊病历
			case REQUEST_ADD_IMAGE_IN_HOSPITAL_PAPER:// 住院病例
			case REQUEST_ADD_IMAGE_IMAGE_REPORT:// 影像检查报告
			case REQUEST_ADD_IMAGE_ACCIDENT_PROVE_PAPER:// 意外伤害证明(原因证明)
				// Each accepted image gets a PhotoInfo with an id from Util.getRandom(10000,
				// 99999) and its resolved file path, and is appended to the buffer. onResume then
				// moves it into the current category, and the file is passed to the scanner.
				if (uri != null) {
					String path = MediaUtils.getFileAbsolutePath(uri, getActivity());
					PhotoInfo photoInfo = new PhotoInfo();
					photoInfo.setPhotoId(Util.getRandom(10000, 99999));
					photoInfo.setPhotoPath(path);
					Bimp.tempSelectBitmap.add(photoInfo);
					updateGallery(path);
				} else {
					// With no Uri from either source, nothing is added and a toast reports it.
					showToastDefault("暂不支持拍照上传图片");
				}
				break;
			}
		} else if (requestCode == currentSelectImage && photoUri != null) {
			getActivity().getContentResolver().delete(photoUri, null, null);
			photoUri = null;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case REQUEST_CAMERA:// 请求相机权限的结果
			// An empty grantResults array counts as denied, the same as an explicit refusal.
			if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				showToastDefault("已授权相机功能");
			} else {
				showToastDefault("已禁止拍照");
			}
			break;
		}
	}
}
