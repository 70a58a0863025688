/*
 * Lets the user pick the claim date for the ClaimFromBH passed as intent extra "obj", which
 * initialization must read before click is used. A picked date outside a window around the
 * activity's start and end periods only shows a toast. An accepted date is shown on screen and
 * written into the UIManager singleton cache, together with the claim id, the stored volunteer's
 * identity and the activity period. Half a second later CompensationDetailsActivity opens and
 * reads that cache.
 */
package com.bravinix.unicorn.baoxian;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;

import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;
import com.bravinix.unicorn.entity.ClaimFromBH;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.utils.IdcardInfoExtractor;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDateListener;
import com.bravinix.unicorn.widgets.slidedatetimepicker.SlideDatePicker;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityCompensationBinding;

import java.util.Date;

/**
 * 根据保单申请理赔，先填写索赔日期
 * 之后填写理赔详细信息、银行信息、照片，最后提交
 */
public class CompensationActivity extends BaseActivity<ActivityCompensationBinding>{

    /**
     * Its start and end periods bound the allowed claim dates, and its record id goes into the
     * cache.
     */
    private ClaimFromBH obj;
    private String claimDateFormat = "yyyyMMdd";

    @Override
    protected int inflateLayout() {
        return R.layout.activity_compensation;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity())
                .setLeftImage(R.drawable.return_btn_common)
                .setTitleText("自助申请")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

        obj = (ClaimFromBH)getIntent().getSerializableExtra("obj");
    }


    public void click(View v){
        //选择理赔申请日期
        new SlideDatePicker.Builder(getActivity())
                .setListener(new SlideDateListener() {
                    @Override
                    public void onDateSet(DatePicker view, Date date) {
                        //所选日期须在活动开始前7天至活动结束后第7天（含当天）之间
                        Date validClaimStart = DateUtils.addDate(DateUtils.parseDate(obj.getActivityStartPeriod(), claimDateFormat), -7);
                        // For an activity starting on day S and ending on day E, the toast names
                        // the range S-7 to E+7, and this value is the E+7 end.
                        Date validClaimEnd = DateUtils.addDate(DateUtils.parseDate(obj.getActivityEndPeriod(), claimDateFormat), 7);
                        // The bound actually compared is E+8, one day later, so a picked date on
                        // E+7 that carries a time of day is still accepted by date.after.
                        Date validClaimEnd2 = DateUtils.addDate(DateUtils.parseDate(obj.getActivityEndPeriod(), claimDateFormat), 8);
                        // Both ends are inclusive, and a rejected date returns before the cache is
                        // touched.
                        if (!date.before(validClaimStart) && !date.after(validClaimEnd2)) {
                            getBinding().selectDateTV.setText(DateUtils.format(date,"yyyy-MM-dd"));
                        } else {
                            showToastDefault(String.format("有效出险时间：%s 至 %s",
                                    DateUtils.getTime(validClaimStart, claimDateFormat),
                                    DateUtils.getTime(validClaimEnd, claimDateFormat)));
                            return;
                        }

                        //创建缓存数据，存就理赔时填写的全部数据
                        InsuranceClaimCache cache = UIManager.getInstance().getCache();
                        // The cache is process-wide, so each accepted date overwrites these fields
                        // from any earlier pass; CompensationDetailsActivity displays
                        // loginUserName and loginMobile from here.
                        cache.recordId = String.valueOf(obj.getRecordId());
                        cache.loginMobile = SPUtils.getVolunteer().getMobile();
                        cache.loginUserName = SPUtils.getVolunteer().getRealName();
                        cache.certificateNo = SPUtils.getVolunteer().getCardNO();
                        cache.volunteerCode = SPUtils.getVolunteer().getVolunteerCode();

                        // Gender is taken only from an 18-character card number that
                        // IdcardInfoExtractor accepts; otherwise cache.gender keeps its previous
                        // value.
                        if(SPUtils.getVolunteer().getCardNO().length() == 18) {
                            IdcardInfoExtractor id = new IdcardInfoExtractor(SPUtils.getVolunteer().getCardNO());
                            boolean cardNoRight = id.isRightIdcard();
                            if(cardNoRight) {
                                cache.gender = id.getGender();
                            }
                        }

                        cache.activityStart = DateUtils.parseDate(obj.getActivityStartPeriod(), "yyyyMMdd HHmmss");
                        cache.activityEnd = DateUtils.parseDate(obj.getActivityEndPeriod(), "yyyyMMdd HHmmss");
                        cache.claimDate = date;
                        cache.isClaimDateSet = true;

                        //选择索赔日期成功后，跳转到理赔详细界面，延时0.5秒钟
                       new Handler().postDelayed(new Runnable(){

                           // Runs 500 ms after the date text is set, so the chosen date shows
                           // before the details screen opens; this activity is not finished, so
                           // Back returns here.
                           public void run() {
                               Intent intent = new Intent(CompensationActivity.this, CompensationDetailsActivity.class);
                               startActivity(intent);
                           }

                       }, 500);

                    }
                })
                .build()
                .show();
    }

}
