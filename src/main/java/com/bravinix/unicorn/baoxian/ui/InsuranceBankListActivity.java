/*
 * Shows a searchable list of bank names, or of one bank's branch names, and hands the tapped name
 * back to the calling activity. On start it first requests a token and stores it with its expiry.
 * Only from that callback does it load the bank data, trying the bundled asset first, then the
 * server, then the on-device cache. The loaded data lives in bankParseResponse, which the list
 * builders and the filter watcher both read, so filtering does nothing until loading finishes.
 * Each edit to the filter box rebuilds the adapter for the current list type, and item clicks read
 * the name from that adapter.
 */
package com.bravinix.unicorn.baoxian.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.bravinix.unicorn.baoxian.beans.InsuranceBank;
import com.bravinix.unicorn.baoxian.beans.InsuranceGetBankListParseResponse;
import com.bravinix.unicorn.baoxian.beans.InsuranceGetBankListResponse;
import com.bravinix.unicorn.baoxian.beans.Response;
import com.bravinix.unicorn.baoxian.beans.TokenResponse;
import com.bravinix.unicorn.baoxian.retrofit.DataSourceUtil2;
import com.bravinix.unicorn.baoxian.util.InsuranceBankListData;
import com.bravinix.unicorn.baoxian.util.SPUtils2;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriber;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubscriberOnNextListener;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.BuaatInsuranceBankListBinding;

import java.util.ArrayList;
import java.util.List;

public class InsuranceBankListActivity extends BaseActivity<BuaatInsuranceBankListBinding> {

    /**
     * Intent extra choosing LIST_TYPE_BANK or LIST_TYPE_SUB_BANK; initList reads it and falls back
     * to LIST_TYPE_BANK when it is absent.
     */
    public static final String KEY_LIST_TYPE = "LIST_TYPE";

    /**
     * Extra naming the bank whose branches are shown in sub-bank mode; it must equal a loaded bank
     * name exactly.
     */
    public static final String KEY_BANK_NAME = "BANK_NAME";
    /**
     * Result extra carrying the tapped name, returned with RESULT_OK.
     */
    public static final String KEY_RET_BANK_NAME = "RET_BANK_NAME";

    public static final int LIST_TYPE_BANK = 0;
    public static final int LIST_TYPE_SUB_BANK = 1;

    /**
     * Stays null until one of the load paths succeeds; afterTextChanged checks it so that edits
     * made before loading are ignored.
     */
    private InsuranceGetBankListParseResponse bankParseResponse;

    EditText etFilter;
    ListView lvContent;
    /**
     * Each adapter is replaced on every filter pass, so it holds only the names currently visible.
     */
    ArrayAdapter<String> bankListAdapter;
    ArrayAdapter<String> subBankListAdapter;

    /**
     * Stays 0 (LIST_TYPE_BANK) until initList reads the intent extras after the data has loaded.
     */
    int listType;

    String bankName;
    /**
     * Branch names of bankName, looked up once and then reused; each filter pass builds a new list
     * from it rather than changing it.
     */
    List<String> subBankList;

    @Override
    protected  int inflateLayout() {
        return R.layout.buaat_insurance_bank_list;
    }

    @Override
    protected  void initialization() {
        new TitleBuilder(getActivity()).setTitleText("银行列表")
        .setLeftImage(R.drawable.return_btn_common)
        .setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etFilter = getBinding().editText;
        lvContent = getBinding().listView;

        etFilter.addTextChangedListener(new EtFilterTextChangedListener());

        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions refer to the filtered adapter contents, not the full data, so the name
                // is taken from the adapter that matches listType.
                String bank = null;
                switch (listType) {
                case LIST_TYPE_BANK:
                    bank = bankListAdapter.getItem(position);
                    break;
                case LIST_TYPE_SUB_BANK:
                    bank = subBankListAdapter.getItem(position);
                    break;
                default:
                    return;
                }
                Intent data = new Intent();
                data.putExtra(KEY_RET_BANK_NAME, bank);
                // The caller receives exactly the displayed name, and the activity closes straight
                // after.
                setResult(RESULT_OK, data);
                finish();
            }
        });

        // The token request comes first and every load path starts inside its success callback, so
        // bank data is read only after a token response arrives.
        DataSourceUtil2.getInstance().token(
                new ProgressSubscriber<Response<TokenResponse>>(new
                    SubscriberOnNextListener<Response<TokenResponse>>() {

                    @Override
                    public void onNext(Response<TokenResponse> tokenResponse) {
                        // Token and expiry are saved together through SPUtils2 before any bank
                        // data is read.
                        SPUtils2.setToken(DataSourceUtil2.getToken(tokenResponse.getResult().getToken()),
                                tokenResponse.getResult().getExpireTime());

                        // The bundled asset holds JSON parsed by Gson despite its name; a null
                        // result, from a missing or unreadable asset, sends the activity to the
                        // server instead.
                        bankParseResponse = InsuranceBankListData.readLocalAssets(getActivity(), "bankList.xml.txt");
                        if (bankParseResponse != null) {
                            initList();
                        }
                        else {
                            DataSourceUtil2.getInstance().getBankList(
                                    new ProgressSubscriber<Response<InsuranceGetBankListResponse>>(new
                                            SubscriberOnNextListener<Response<InsuranceGetBankListResponse>>() {

                                        @Override
                                        public void onNext(Response<InsuranceGetBankListResponse> response) {
                                            // A response without a result falls back to the list
                                            // cached by an earlier successful fetch; the server
                                            // message is shown only when there is no cache either.
                                            if (response.getResult() == null) {
                                                bankParseResponse = InsuranceBankListData.readLocalCache(getActivity(), "bankList.xml");
                                                if (bankParseResponse != null) {
                                                    initList();
                                                }
                                                else {
                                                    showToastDefault(response.getMsg());
                                                }
                                            }
                                            else {
                                                InsuranceGetBankListResponse responseString = response.getResult();
                                                InsuranceGetBankListParseResponse parseResponse = new InsuranceGetBankListParseResponse();
                                                // The server sends the list as plist XML in getData;
                                                // it is parsed into InsuranceBank objects and stored
                                                // together with the server's version.
                                                List<InsuranceBank> insuranceBankList = InsuranceBankListData.parseResult(responseString.getData());
                                                parseResponse.setVersion(responseString.getVersion());
                                                parseResponse.setData(insuranceBankList);
                                                // Written under bankList.xml, which CacheWriter
                                                // stores as bankList.xml.txt, the same file the
                                                // fallback read above opens.
                                                InsuranceBankListData.writeLocalCache(getActivity(), parseResponse, "bankList.xml");

                                                // Reading the file back means the list shown is the
                                                // JSON round-tripped copy; if the write failed, this
                                                // returns any older cache instead.
                                                bankParseResponse = InsuranceBankListData.readLocalCache(getActivity(), "bankList.xml");
                                                initList();
                                            }
                                        }
                                    }, getActivity()));
                        }
                    }
                }, getActivity()));
    }

    private void initList() {
        Bundle data = getIntent().getExtras();
        // Extras are read only now, after the data has loaded; the empty filter string passed
        // below matches every name.
        listType = data.getInt(KEY_LIST_TYPE, LIST_TYPE_BANK);
        switch (listType) {
        case LIST_TYPE_BANK:
            listBank("");
            break;
        case LIST_TYPE_SUB_BANK:
            bankName = data.getString(KEY_BANK_NAME);
            listSubBank("");
            break;
        }
    }

    private void listBank(String filterStr) {
        List<String> bankList = new ArrayList<String>();
        // Keeps names that contain filterStr anywhere, case-sensitively, in data order; for
        // example the filter "Bank" keeps "City Bank" but not "city bank".
        for(InsuranceBank bank:bankParseResponse.getData()) {
            if(bank.getName().indexOf(filterStr)>=0) {
                bankList.add(bank.getName());
            }
        }

        // Setting a new adapter replaces the rows with the filtered names; each row shows its name
        // in the item layout's text view.
        bankListAdapter = new ArrayAdapter<String>(InsuranceBankListActivity.this,
                R.layout.buaat_item_bank_list, R.id.tv_item_bank_list_name, bankList);
        lvContent.setAdapter(bankListAdapter);
    }

    private void listSubBank(String filterStr) {
        // Sub-bank names are looked up once for the selected bank and then reused while filtering
        if(subBankList==null)
            for(InsuranceBank bank:bankParseResponse.getData()) {
                // Exact, case-sensitive match on the bank name, and the first match wins.
                if(bank.getName().equals(bankName)) {
                    subBankList = bank.getParts();
                    break;
                }
            }

        List<String> list = new ArrayList<String>();
        for(String bank : subBankList) {
            // Same substring rule as listBank: indexOf is case-sensitive and an empty filter keeps
            // every branch.
            if(bank.indexOf(filterStr)>=0) {
                list.add(bank);
            }
        }

        subBankListAdapter = new ArrayAdapter<String>(InsuranceBankListActivity.this,
                R.layout.buaat_item_bank_list, R.id.tv_item_bank_list_name, list);
        lvContent.setAdapter(subBankListAdapter);
    }

    class EtFilterTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Once the bank data has loaded, filtering reruns on every edit and rebuilds the adapter
         * for the current list type.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (bankParseResponse == null) {
                return;
            }
            String str = s.toString();
            switch (listType) {
            case LIST_TYPE_BANK:
                listBank(str);
                break;
            case LIST_TYPE_SUB_BANK:
                listSubBank(str);
                break;
            }
        }
    }
}
