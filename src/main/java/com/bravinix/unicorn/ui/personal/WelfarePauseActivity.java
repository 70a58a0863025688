/*
 * Shows the volunteer's charity wallet balance, loaded once on open and again on pull-to-refresh,
 * and links to a description screen and to income and expense history. The refresh listener
 * requests the balance for the stored member code, reads a code-0 result as Money, and writes it
 * to both the money field and the balance text.
 */
package com.bravinix.unicorn.ui.personal;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Money;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityWelfarePauseBinding;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

public class WelfarePauseActivity extends BaseActivity<ActivityWelfarePauseBinding> {

	/**
	 * Starts at 0, so the balance reads "0" until the first successful refresh.
	 */
	private int money;

	private SwipeLayout swipe;

	@Override
	protected int inflateLayout() {
		return R.layout.activity_welfare_pause;
	}

	@Override
	protected void initialization() {
		new TitleBuilder(this).setTitleText("公益钱包").setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		}).build();

		swipe = getBinding().containerSwipe;

		getBinding().balanceTV.setText(money + "");

		// The spinner is stopped in onCompleted or onError. A nonzero result code toasts the
		// server message and keeps the old balance.
		final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				DataSourceUtil.getInstance(MainApplication.from(getActivity())).welfarePurse(new Subscriber<HttpResult>() {
					@Override
					public void onCompleted() {
						swipe.setRefreshing(false);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						System.out.println("================" + e.getMessage());
						swipe.setRefreshing(false);
						ToastUtil.show("获取余额失败");
					}

					@Override
					public void onNext(HttpResult httpResult) {
						if (httpResult.getCode() == 0) {
							Logger.d("mtag", "httpResult 0000============" + httpResult.getData());
							// Turns the untyped result into an HttpResult<Money> through its JSON
							// form so the balance can be read as a typed field.
							HttpResult<Money> temp = HttpResult.fromJson(httpResult.toJson(Money.class), Money.class);
							money = temp.getData().getMoney();
							getBinding().balanceTV.setText(money + "");
						} else {
							Logger.d("mtag", "httpResult 1111============" + httpResult.getData());
							ToastUtil.show(httpResult.getMessage());
						}
					}
				}, SPUtils.getVolunteer().getMemberCode());

			}
		};
		swipe.setOnRefreshListener(refreshListener);
		// The spinner is turned on by hand and the listener called directly, so the balance loads
		// once when the screen opens.
		swipe.setRefreshing(true);
		refreshListener.onRefresh();
	}

	@Override
	public void onClick(View view) {
		// Income and expense open the same history screen; the "type" extra is 1 for income and 2
		// for expense.
		Intent intent;
		switch (view.getId()) {
			case R.id.descriptionBtn:
				intent = new Intent(this, DescriptionActivity.class);
				startActivity(intent);
				break;
			case R.id.incomeBtn:
				intent = new Intent(this, PauseHistoryActivity.class);
				intent.putExtra("type", 1);
				startActivity(intent);
				break;
			case R.id.expenseBtn:
				intent = new Intent(this, PauseHistoryActivity.class);
				intent.putExtra("type", 2);
				startActivity(intent);
				break;
		}

	}
}
