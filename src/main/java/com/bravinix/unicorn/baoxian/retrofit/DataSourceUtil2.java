package com.bravinix.unicorn.baoxian.retrofit;

/*
 * 功能说明：保险理赔接口的数据源(令牌、银行列表、志愿者保险、理赔申请和进度)。
 *
 * Base URL: ApiConst.INSURANCE, or RetrofitSingleton.host() + "insurance/" when the system property
 * up.server names another server (see RetrofitSingleton.host()). Every answer is a Response
 * {ret (0 = ok), msg, result}. Paths, relative to the base:
 *   GET  token          -> result TokenResponse {token, expireTime "yyyy-MM-dd HH:mm:ss"}
 *   GET  bankList       -> result InsuranceGetBankListResponse {data: the banks as a plist (XML), version}
 *   POST volunteer      body {volunteerCode}                      -> result Insurance {insuranceId}
 *   POST claim/create   body InsuranceClaimRequest                -> result {claimId}
 *   POST claim/search   body {recordId, volunteerCode}            -> result [InsuranceClaimResultResponse]
 */

import com.bravinix.unicorn.baoxian.beans.Insurance;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimRequest;
import com.bravinix.unicorn.baoxian.beans.InsuranceClaimResultResponse;
import com.bravinix.unicorn.baoxian.beans.InsuranceGetBankListResponse;
import com.bravinix.unicorn.baoxian.beans.Response;
import com.bravinix.unicorn.baoxian.beans.TokenResponse;
import com.bravinix.unicorn.utils.retrofit.RetrofitSingleton;
import com.bravinix.unicorn.utils.retrofit.SchedulersCompat;
import com.bravinix.unicorn.utils.retrofit.api.ApiConst;
import com.bravinix.unicorn.utils.retrofit.func.RetryWhenNetworkException;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DataSourceUtil2 {

    interface InsuranceApi {
        @GET("token")
        Observable<Response<TokenResponse>> token();

        @GET("bankList")
        Observable<Response<InsuranceGetBankListResponse>> getBankList();

        @POST("volunteer")
        Observable<Response<Insurance>> getVolunteerInsurance(@Body Map<String, Object> map);

        @POST("claim/create")
        Observable<Response<Object>> createInsuranceClaim(@Body InsuranceClaimRequest request);

        @POST("claim/search")
        Observable<Response<List<InsuranceClaimResultResponse>>> searchClaimResult(@Body Map map);
    }

    private static volatile DataSourceUtil2 instance;

    private final InsuranceApi api;

    private DataSourceUtil2() {
        String host = RetrofitSingleton.host();
        String base = ApiConst.HOST.equals(host) ? ApiConst.INSURANCE : host + "insurance/";
        api = RetrofitSingleton.retrofit(base, 60).create(InsuranceApi.class);
    }

    public static DataSourceUtil2 getInstance() {
        if (instance == null) {
            synchronized (DataSourceUtil2.class) {
                if (instance == null) {
                    instance = new DataSourceUtil2();
                }
            }
        }
        return instance;
    }

    /**
     * The token to store (SPUtils2.setToken) from the one the server sent: it is kept as sent.
     */
    public static String getToken(String token) {
        return token;
    }

    /**
     * Requests on the IO thread, retries network failures and delivers on the main thread.
     */
    @SuppressWarnings("unchecked")
    private void toSubscribe(Observable ob, Subscriber s) {
        ob.compose(SchedulersCompat.applyIoSchedulers())
                .retryWhen(new RetryWhenNetworkException())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    public void token(Subscriber<Response<TokenResponse>> subscriber) {
        toSubscribe(api.token(), subscriber);
    }

    public void getBankList(Subscriber<Response<InsuranceGetBankListResponse>> subscriber) {
        toSubscribe(api.getBankList(), subscriber);
    }

    public void getVolunteerInsurance(Subscriber<Response<Insurance>> subscriber, Map<String, Object> map) {
        toSubscribe(api.getVolunteerInsurance(map), subscriber);
    }

    public void createInsuranceClaim(Subscriber<Response> subscriber, InsuranceClaimRequest request) {
        toSubscribe(api.createInsuranceClaim(request), subscriber);
    }

    public void searchClaimResult(Subscriber<Response<List<InsuranceClaimResultResponse>>> subscriber, Map map) {
        toSubscribe(api.searchClaimResult(map), subscriber);
    }
}
