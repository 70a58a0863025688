/*
 * Shows the logged-in volunteer's personal page: it fetches volunteer and insurance data from the
 * server, binds the volunteer to the layout, caches both in SPUtils, and sends taps on the page's
 * entries to other activities. A refresh comes from a pull, from the first time the page becomes
 * visible, or from a visit while the name field is still empty. Each refresh goes through
 * onRefresh, which shows the spinner and calls getData, and the subscriber callbacks hide the
 * spinner again. Settings is opened for a result with request code 110. An OK result with that
 * code makes the host MainActivity exit the page.
 */
package com.bravinix.unicorn.ui.mainfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bravinix.unicorn.MainApplication;
import com.bravinix.unicorn.baoxian.InsuranceClaimActivity;
import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.Insurance;
import com.bravinix.unicorn.entity.Personal;
import com.bravinix.unicorn.entity.Volunteer;
import com.bravinix.unicorn.ui.MainActivity;
import com.bravinix.unicorn.ui.WebActivity;
import com.bravinix.unicorn.ui.base.BaseFragment;
import com.bravinix.unicorn.ui.org.activity.MyActivity;
import com.bravinix.unicorn.ui.personal.PersonWelfareRecordActivity;
import com.bravinix.unicorn.ui.personal.PersonalWelfareCardActivity;
import com.bravinix.unicorn.ui.personal.RealNameActivity;
import com.bravinix.unicorn.ui.personal.SetActivity;
import com.bravinix.unicorn.ui.personal.WelfareDetailActivity;
import com.bravinix.unicorn.ui.personal.WelfarePauseActivity;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.views.SwipeLayout;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.PersonalFragmentBinding;

import rx.Subscriber;

public class PersonalFragment extends BaseFragment<PersonalFragmentBinding>
    implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Refresh container taken from the binding; this fragment is its refresh listener, and onRefresh
   * posts to it to show the spinner.
   */
  private SwipeLayout swipe;

  public static PersonalFragment newInstance() {
    return new PersonalFragment();
  }

  @Override protected int inflateLayout() {
    return R.layout.personal_fragment;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 110 matches the one used when opening SetActivity in onClick; the cast requires the
    // host to be MainActivity.
    if (resultCode == Activity.RESULT_OK && requestCode == 110) {
      ((MainActivity) getActivity()).exitPage();
    }
  }

  @Override protected void initialization() {
    swipe = getBinding().containerSwipe;
    swipe.setOnRefreshListener(this);
    // The status label reads activated only when a cached insurance exists and its insurance
    // number is non-empty; a null insurance or an empty number gives the not-activated label.
    if (SPUtils.getInsurance() != null && !(StringUtils2.isEmpty(
        SPUtils.getInsurance().getInsuranceNo()))) {
      getBinding().insuranceStatusTV.setText("已激活");
    } else {
      getBinding().insuranceStatusTV.setText("未激活");
    }
  }

  @Override protected void userVisibleHint() {
    System.out.println("=======PERSONAL========");
    // The first-run flag is cleared before refreshing, so only the first visible call forces a
    // load; later visits reload only while nameTV is still empty, for example after an earlier
    // fetch failed.
    if (SPUtils.getPersonalFirstRun()) {
      SPUtils.setPersonalFirstRun(false);
      onRefresh();
    } else {
      if (TextUtils.isEmpty(getBinding().nameTV.getText())) {
        onRefresh();
      }
    }
  }

  public void onClick(View v) {
    // When not logged in, every tap on the page is ignored.
    if (Util.isLogin()) {
      switch (v.getId()) {
        case R.id.InsuranceClaimLL://保险理赔

          // The claim screen opens only with a cached insurance number; otherwise a prompt dialog
          // is shown that just dismisses itself.
          if (SPUtils.getInsurance() != null && !StringUtils2.isEmpty(
              SPUtils.getInsurance().getInsuranceNo())) {
            Intent intent = new Intent(getActivity(), InsuranceClaimActivity.class);
            startActivity(intent);
          } else {
            activity.showBaseDialog("提示", "请先领取保险", null, true, true,
                (dialog, which) -> dialog.dismiss());
          }

          break;
        case R.id.volunteerWelfareLL://公益金
          Intent intent = new Intent(getActivity(), WelfareDetailActivity.class);
          startActivity(intent);
          break;
        case R.id.volunteerInsuranceLL://保险
          // The insurance page needs a volunteer code; without one the dialog asks the user to
          // join an organization first.
          if (StringUtils2.isEmpty(SPUtils.getVolunteer().getVolunteerCode())) {
            activity.showBaseDialog("提示", "加入一个公益组织后，可激活保险", null, true, true,
                (dialog, which) -> dialog.dismiss());
          } else {
            Intent intent2 = new Intent(getActivity(), WebActivity.class);
            // The insurance page address carries the cached volunteerCode and memberCode as query
            // parameters and is passed with a page title to WebActivity.
            String url = "http://a.volunteerhost.example/up/pa?platform=U&volunteerCode=" + SPUtils
                .getVolunteer()
                .getVolunteerCode() + "&memberCode=" + SPUtils.getVolunteer().getMemberCode();
            Log.d("mtag", "url==================" + url);
            intent2.putExtra("url", url);
            intent2.putExtra("name", "志愿保险");
            startActivity(intent2);
          }
          break;
        case R.id.welfareTimeLL://公益时
          Intent intent1 = new Intent(activity, PersonWelfareRecordActivity.class);
          startActivity(intent1);
          break;

        case R.id.welfarePurseLL://公益钱袋子
          Intent intent11 = new Intent(activity, WelfarePauseActivity.class);
          startActivity(intent11);
          break;
        case R.id.qrTV://二维码
          // The QR card has the same volunteer-code requirement as the insurance entry.
          if (StringUtils2.isEmpty(SPUtils.getVolunteer().getVolunteerCode())) {
            activity.showBaseDialog("提示", "加入一个公益组织后，可获得二维码", null, true, true,
                (dialog, which) -> dialog.dismiss());
          } else {
            Intent intent2 = new Intent(activity, PersonalWelfareCardActivity.class);
            startActivity(intent2);
          }
          break;
        case R.id.setLL://设置
          Intent intent13 = new Intent(activity, SetActivity.class);
          // Started for a result with code 110 so onActivityResult can react when settings returns
          // RESULT_OK.
          startActivityForResult(intent13, 110);
          break;
        case R.id.myActivityLL://我的活动
          Intent intent4 = new Intent(activity, MyActivity.class);
          startActivity(intent4);
          break;
        case R.id.realNameLL://实名认证
          Intent intent5 = new Intent(activity, RealNameActivity.class);
          // The cached real-name verification value is handed on so RealNameActivity can show the
          // current state.
          intent5.putExtra("realNameVerifer", SPUtils.getVolunteer().getRealNameVerifer());
          startActivity(intent5);
          break;
        default:
          break;
      }
    }
  }

  @Override public void onRefresh() {
    if (Util.isLogin()) {
      // setRefreshing is posted through the view's message queue instead of being called at once,
      // and getData then starts the request.
      swipe.post(new Runnable() {
        @Override public void run() {
          swipe.setRefreshing(true);
        }
      });
      getData();
    }
  }

  /**
   * Requests volunteer info for the cached memberCode; onCompleted and onError both stop the
   * refresh spinner.
   */
  void getData() {
    DataSourceUtil.getInstance(MainApplication.from(getActivity()))
        .getVolunteerInfo(new Subscriber<HttpResult>() {

          @Override public void onCompleted() {
            getBinding().containerSwipe.setRefreshing(false);
          }

          @Override public void onError(Throwable e) {
            getBinding().containerSwipe.setRefreshing(false);
            e.printStackTrace();
            ToastUtil.show("获取个人信息失败，请下拉重试");
          }

          @Override public void onNext(HttpResult httpResult) {
            // Code 0 means success: the untyped result is turned back into JSON and re-read with
            // Personal as its data type to get the volunteer and insurance objects; any other code
            // changes nothing.
            if (httpResult.getCode() == 0) {
              HttpResult<Personal> personal =
                  HttpResult.fromJson(httpResult.toJson(Personal.class), Personal.class);
              Volunteer volunteer = personal.getData().getVolunteerVO();
              Insurance insurance = personal.getData().getInsurance();
              getBinding().setBean(volunteer);
              // Caching these keeps the insurance and volunteer-code checks in onClick and
              // initialization in line with the latest fetch.
              SPUtils.setVolunteer(volunteer);
              SPUtils.setInsurance(insurance);
              if (SPUtils.getInsurance() != null && !(StringUtils2.isEmpty(
                  SPUtils.getInsurance().getInsuranceNo()))) {
                getBinding().insuranceStatusTV.setText("已激活");
              } else {
                getBinding().insuranceStatusTV.setText("未激活");
              }
            }
          }
        }, SPUtils.getVolunteer().getMemberCode());
  }
}
