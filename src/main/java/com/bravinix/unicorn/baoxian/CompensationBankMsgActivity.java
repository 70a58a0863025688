/*
 * Collects the payee's bank details and the claim amount for the claim flow. Bank and branch names
 * come back from InsuranceBankListActivity through onActivityResult, and the account city comes
 * from a province-city-district picker window. The next button runs checkData, which checks the
 * fields in order and, only when all of them pass, writes them into the shared UIManager cache via
 * checkMoneyOk. When launched with extra "from" equal to "edit", it pre-fills from that cache and
 * returns RESULT_OK to its caller instead of moving on to UpLoadingImageActivity.
 */
package com.bravinix.unicorn.baoxian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bravinix.unicorn.baoxian.beans.InsuranceClaimCache;
import com.bravinix.unicorn.baoxian.ui.InsuranceBankListActivity;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.MapUtils;
import com.bravinix.unicorn.utils.OptionsWindowHelper;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityCompensationBankMsgBinding;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kankan.wheel.widget.CharacterPickerWindow;

/**
 * 理赔填写银行信息的界面
 */
public class CompensationBankMsgActivity extends BaseActivity<ActivityCompensationBankMsgBinding> {

    //来源，"edit" 表示从编辑页进入，数据通过缓存传递
    private String from;

    //选择银行的请求码
    public static final int REQUEST_BANK = 0x00000065;
    //选择支行的请求码
    public static final int REQUEST_SUB_BANK = 0x00000066;

    /**
     * 帐户名称
     */
    private EditText bankAccountNameET;
    /**
     * 银行账号
     */
    private EditText bankAccountET;
    /**
     * 开户城市：带选择
     */
    private TextView bankAccountCityTV;
    /**
     * 开户行：带选择
     */
    private TextView bankNameTV;
    /**
     * 开户分行：带选择
     */
    private TextView bankBranchNameTV;
    /**
     * 申请金额：必填
     */
    private EditText applyCostET;

    /**
     * Built on first use by showWindow and then reused; onPause dismisses it if it is showing.
     */
    private CharacterPickerWindow window;

    /**
     * Read from the singleton at construction, so it is the same object that checkMoneyOk later
     * writes to.
     */
    private InsuranceClaimCache cache = UIManager.getInstance().getCache();

    @Override
    protected int inflateLayout() {
        return R.layout.activity_compensation_bank_msg;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(getActivity())
                .setLeftImage(R.drawable.return_btn_common)
                .setTitleText("银行信息")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();

        from = getIntent().getStringExtra("from");

        bankAccountNameET = getBinding().bankAccountNameET;
        bankAccountET = getBinding().bankAccountET;
        bankAccountCityTV = getBinding().bankAccountCityTV;
        bankNameTV = getBinding().bankNameTV;
        bankBranchNameTV = getBinding().bankBranchNameTV;
        applyCostET = getBinding().applyCostET;

        // Without the "edit" extra the form starts empty, even if the cache holds bank data from
        // an earlier pass.
        if("edit".equals(from)){
            bankAccountNameET.setText(cache.bankAccountName);
            bankAccountET.setText(cache.bankAccount);
            bankAccountCityTV.setText(cache.bankCity);
            bankNameTV.setText(cache.bank);
            bankBranchNameTV.setText(cache.subBank);
            // claimMoney is a double, so the text is its Double.toString form: 200 is shown as
            // 200.0, which passes checkMoneyOk again.
            applyCostET.setText(cache.claimMoney+"");
        }

    }

    /**
     * 严格控制金额：整数部分最多8位，小数最多2位；通过后把银行信息写入缓存
     */
    private boolean checkMoneyOk(){
        //判断金额等不能为空
        if(applyCostET.getText().toString().trim().equals("")) {
            ToastUtil.show("请输入申请金额");
            return false;
        } else {
            //判断输入的金额是否小于1个亿
            String[] money = applyCostET.getText().toString().trim().split("\\.");
            // The split is on a literal dot, so "12345678.99" gives ["12345678", "99"] and passes,
            // while "123456789" has a nine-digit integer part and is rejected.
            if(money.length > 0 && money[0].length() > 8) {
                ToastUtil.show("申请金额必须小于100,000,000");
                return false;
            }
            // Checked only when a dot is present: "1.234" has a three-digit fraction and is
            // rejected, while "1.2" passes.
            if(money.length > 1 && money[1].length() > 2) {
                ToastUtil.show("只能输入两位小数");
                return false;
            }
            // Locale.US keeps the dot as decimal separator whatever the device locale, so the
            // formatted text parses back with Double.parseDouble; for example "12.5" becomes
            // "12.50" and is stored as 12.5.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            InsuranceClaimCache cache = UIManager.getInstance().getCache();
            cache.bankAccountName = bankAccountNameET.getText().toString().trim();
            cache.bankAccount = bankAccountET.getText().toString().trim();
            cache.bankCity = bankAccountCityTV.getText().toString().trim();
            cache.bank = bankNameTV.getText().toString().trim();
            cache.subBank = bankBranchNameTV.getText().toString().trim();
            // The bank fields are written only here, after every emptiness check in checkData and
            // both amount checks have passed, so the cache changes only when the whole form is
            // valid.
            cache.claimMoney = Double.parseDouble(df.format(Double.parseDouble(applyCostET.getText().toString().trim())));
            return true;
        }

    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any picker or list is shown.
        Util.hideKeyboard(getActivity());
        switch (v.getId()){
            case R.id.bankAccountCityTV:
                //选择开户城市
                showWindow(v);
                break;
            case R.id.bankNameTV:
                intentBank();
                break;
            case R.id.bankBranchNameTV:
                intentSubBank();
                break;
            case R.id.nextBtn:
                if(checkData()){
                    // In edit mode the caller receives RESULT_OK, and the updated values are
                    // already in the cache.
                    if("edit".equals(from)){
                        //如果是在编辑页面，修改可以完毕，返回
                        setResult(RESULT_OK);
                    }else{
                        //如果没有别的问题，页面跳转，银行的信息已经缓存，需要上传的图片即可
                        Intent intent = new Intent(getActivity(), UpLoadingImageActivity.class);
                        startActivity(intent);
                    }
                    // Finishing in both branches removes this screen from the back stack, so Back
                    // from the upload screen does not return here.
                    finish();
                }
                break;
        }
    }

    /**
     * 跳到银行列表
     */
    private void intentBank() {
        Intent intent = new Intent(this, InsuranceBankListActivity.class);
        Bundle data = new Bundle();
        data.putInt("LIST_TYPE", 0);
        intent.putExtras(data);
        // LIST_TYPE 0 asks for banks. The branch is cleared right after launching, so even a
        // cancelled pick leaves it empty and a branch must be chosen again.
        startActivityForResult(intent, REQUEST_BANK);
        // 切换到其他银行后，要重置“开户支行”名称信息
        bankBranchNameTV.setText("");
    }

    /**
     * 跳到支行列表
     */
    private void intentSubBank(){
        // A branch list needs the bank name, which is sent as BANK_NAME with LIST_TYPE 1.
        if (TextUtils.isEmpty(bankNameTV.getText())) {
            Toast.makeText(this, "请选择开户行", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, InsuranceBankListActivity.class);
        Bundle data = new Bundle();
        data.putInt("LIST_TYPE", 1);
        data.putString("BANK_NAME", bankNameTV.getText().toString().trim());
        intent.putExtras(data);
        startActivityForResult(intent, REQUEST_SUB_BANK);
    }


    /**
     * 检查数据
     */
    public boolean checkData() {
        // The else-if chain stops at the first failing field, so each press shows only one toast,
        // and checkMoneyOk runs only when all five text fields are filled.
        boolean checkOk = true;
        if (TextUtils.isEmpty(bankAccountNameET.getText())) {
            ToastUtil.show("帐户名不能为空！！！");
            checkOk = false;
        } else if (TextUtils.isEmpty(bankAccountET.getText())){
            ToastUtil.show("银行账号不能为空！！！");
            checkOk = false;
        }else if (TextUtils.isEmpty(bankAccountCityTV.getText())) {
            ToastUtil.show("开户城市不能为空！！！");
            checkOk = false;
        } else if (TextUtils.isEmpty(bankNameTV.getText())) {
            ToastUtil.show("开户行不能为空！！！");
            checkOk = false;
        } else if (TextUtils.isEmpty(bankBranchNameTV.getText())){
            ToastUtil.show("开户分行不能为空！！！");
            checkOk = false;
        } else if (!checkMoneyOk()) {
            checkOk = false;
        }
        return checkOk;
    }

    //选择开户城市
    private void showWindow(View view) {
        if (window == null) {
            // 添加选择监听
            window = OptionsWindowHelper.builder(getActivity(), MapUtils.getPCDMap(MapUtils.initProvinceDatas(getActivity())), new OptionsWindowHelper.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(String pickname, String cityname, String districtname) {
                    // The city field holds the three levels joined by hyphens, as
                    // province-city-district.
                    getBinding().bankAccountCityTV.setText(pickname+"-"+cityname+"-"+ districtname);
                }
            });
        }
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //防止活动销毁时，window窗口未销毁而报错
        if(window != null) {
            if(window.isShowing()){
                window.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the same RET_BANK_NAME extra; a cancelled list leaves the bank
        // and branch texts as they are.
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case REQUEST_BANK:
                    bankNameTV.setText(data.getStringExtra("RET_BANK_NAME"));
                    break;
                case REQUEST_SUB_BANK:
                    bankBranchNameTV.setText(data.getStringExtra("RET_BANK_NAME"));
                    break;
            }
        }
    }

}
