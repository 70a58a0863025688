package com.bravinix.unicorn.utils.retrofit;

import android.content.Context;

import com.bravinix.unicorn.utils.retrofit.api.ApiConst;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功能说明：Retrofit单例(OkHttp + Gson + RxJava)，为DataSourceUtil提供Api实例
 */
public class RetrofitSingleton {

    private static volatile RetrofitSingleton instance;
    private static String host;

    private final Retrofit retrofit;

    private RetrofitSingleton() {
        retrofit = retrofit(host(), 30);
    }

    /**
     * A Retrofit on the base URL with the responses' Gson and RxJava calls, whose reads and writes
     * may take timeoutSeconds; DataSourceUtil2 makes the insurance API's with it.
     */
    public static Retrofit retrofit(String baseUrl, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The context is not kept: DataSourceUtil passes the application context, and the client holds
     * nothing tied to a screen.
     */
    public static RetrofitSingleton getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitSingleton.class) {
                if (instance == null) {
                    instance = new RetrofitSingleton();
                }
            }
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The Gson of the responses. Raw HttpResult data arrives as maps; numbers in them are read as
     * Long when whole, so that HttpResult.toJson writes 12 and not 12.0 when the screens re-type
     * the data (a String field then reads "12", an int field 12).
     */
    private static Gson gson() {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    }

    /**
     * The base URL of the app's server: ApiConst.HOST, unless the Java system property
     * {@code up.server} names another server (e.g. {@code -Dup.server=http://127.0.0.1:8080/}, the
     * server stand-in in stubs/server, which serves the API paths such as v1/account/login at its
     * root). The property is read once, on the first call; set it before the first request. The
     * other clients of the same server (DataSourceUtil2's insurance API, the picture upload) take
     * their base from here too.
     */
    public static synchronized String host() {
        if (host == null) {
            String server = System.getProperty("up.server");
            if (server == null || server.trim().isEmpty()) {
                host = ApiConst.HOST;
            } else {
                server = server.trim();
                host = server.endsWith("/") ? server : server + "/";
            }
        }
        return host;
    }
}
