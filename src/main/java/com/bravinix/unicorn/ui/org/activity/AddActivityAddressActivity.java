/*
 * Creates a new activity address for the logged-in member. Tapping nameTV opens
 * MoveLocationActivity, and its "pcd" result (a PCDVO) fills the name and detailed-address fields.
 * The same object supplies the province, city, district and coordinates. The title bar's save
 * button checks that both fields are non-empty and then posts everything together. A reply with
 * code 1 shows the server message, and any other non-null reply returns RESULT_OK and finishes.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.PCDVO;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityAddActivityAddressBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增活动地址
 */

public class AddActivityAddressActivity extends BaseActivity<ActivityAddActivityAddressBinding> {
	/**
	 * Request code used to open MoveLocationActivity and to recognise its result.
	 */
	private static final int ADDRESS = 102;
	private TextView nameTV;
	private TextView addressET;
	/**
	 * Set only from MoveLocationActivity's result; the save request reads its province, city,
	 * district and coordinates.
	 */
	private PCDVO vo; //地址

	@Override
	protected int inflateLayout() {
		return R.layout.activity_add_activity_address;
	}

	@Override
	protected void initialization() {
		new TitleBuilder(getActivity())
				.setTitleText("新增地址")
				.setLeftImage(R.drawable.return_btn_common)
				.setRightText("保存")
				.setLeftOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				})
				.setRightOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (checkInput()){
							Map map = new HashMap<>();
							map.put("memberCode" , SPUtils.getVolunteer().getMemberCode());
							map.put("name" , nameTV.getText().toString().trim());
							map.put("province" , vo.getProvince());
							map.put("city" , vo.getCity());
							map.put("district" , vo.getDistrict());
							map.put("address" , addressET.getText().toString().trim());
							// Coordinates are sent as strings by concatenating the doubles onto
							// "".
							map.put("lng" , "" + vo.getLatLng().longitude);
							map.put("lat" , "" + vo.getLatLng().latitude);
							DataSourceUtil.getInstance(getActivity()).addActivityAddress(new ProgressSubscriber<>(new SubscriberOnNextListener<HttpResult>() {
										   @Override
										   public void onNext(HttpResult result) {
											   // A null reply is ignored; code 1 is treated as
											   // failure, and any other code counts as success.
											   if (result != null){
												   if (result.getCode()==1){
													   showToastDefault(result.getMessage());
												   }else{
													   setResult(RESULT_OK, getIntent());
													   finish();
												   }
											   }
										   }
									   }, getActivity()),map);
						}
					}
				})
				.build();
		nameTV = getBinding().nameTV;
		addressET = getBinding().addressET;

	}

	@Override
	public void onClick(View v) {
		// Only nameTV is handled; it opens the location picker for a result.
		switch (v.getId()) {
			case R.id.nameTV:
				Intent intent = new Intent(this, MoveLocationActivity.class);
				startActivityForResult(intent, ADDRESS);
				break;
		}
	}



	private boolean checkInput() {
		// The name is checked first, so at most one toast appears per save attempt.
		if (TextUtils.isEmpty(nameTV.getText())) {
			showToastDefault("名称为空");
			return false;
		} else if (TextUtils.isEmpty(addressET.getText())) {
			showToastDefault("详细地址为空");
			return false;
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing intent leaves the fields and vo as they were.
		if (data != null && resultCode == RESULT_OK) {
			switch (requestCode) {
				case ADDRESS://地址
					vo = data.getParcelableExtra("pcd");
					nameTV.setText(vo.getName());
					addressET.setText(vo.getAddress());
					break;
			}
		}
	}

}
