/*
 * Shows the applicant name, mobile and claim date from the shared UIManager cache and requires a
 * contact address picked in LinkmanAddressActivity. Next stores the address in cache.regionName,
 * then either returns RESULT_OK (when extra "from" is "edit") or opens
 * CompensationBankMsgActivity, finishing in both cases.
 */
package com.bravinix.unicorn.baoxian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DateUtils;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityCompensationDetailsBinding;

/**
 * 理赔填写详细信息的界面
 */
public class CompensationDetailsActivity extends BaseActivity<ActivityCompensationDetailsBinding> {
    private String from;

    /**
     * 联系地址：必填
     */
    private TextView contactAddressTV;

    private InsuranceClaimCache cache = UIManager.getInstance().getCache();

    @Override
    protected int inflateLayout() {
        return R.layout.activity_compensation_details;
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

        contactAddressTV = getBinding().contactAddressTV;
        from = getIntent().getStringExtra("from");

        getBinding().applicatNameTV.setText(cache.loginUserName);
        // claimDate was set by CompensationActivity before this screen opened, and it is printed
        // as year-month-day.
        getBinding().applicatDateTV.setText(DateUtils.getTime(cache.claimDate, "yyyy-MM-dd"));
        getBinding().applicatmobileTV.setText(cache.loginMobile);

        // The previous address is restored only in edit mode; otherwise the field starts empty.
        if("edit".equals(from)){
            contactAddressTV.setText(cache.regionName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.contactAddressTV:
                //理赔页面联系地址选择跳转点
                Intent intent = new Intent(this, LinkmanAddressActivity.class);
                // Request code 100 ties the reply to onActivityResult, which reads the "address"
                // extra.
                startActivityForResult(intent, 100);
                break;
            case R.id.nextBtn:
                //去填写银行信息，检查必填的联系地址，把数据缓存，并跳过去
                if (!TextUtils.isEmpty(contactAddressTV.getText())) {
                    //把新的地址数据存入缓存
                    cache.regionName = contactAddressTV.getText().toString();
                    if("edit".equals(from)){
                        setResult(RESULT_OK);
                    }else{
                        //跳转到填写银行信息
                        Intent intent1 = new Intent(this, CompensationBankMsgActivity.class);
                        startActivity(intent1);
                    }
                    // Because this screen finishes, Back from the bank screen skips this form.
                    finish();
                } else {
                    showToastDefault("请输入联系地址！！!");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // A null intent or a cancelled pick leaves the current address text unchanged.
            if(data == null) {
                return;
            }
            String address = data.getStringExtra("address");
            contactAddressTV.setText(address);
        }
    }

}
