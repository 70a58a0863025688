/*
 * Turns each JSON string emitted upstream into a Map via JsonUtils.getListRepos, for use with
 * Observable.compose.
 */
package com.bravinix.unicorn.utils.retrofit.transformer;

import com.bravinix.unicorn.utils.retrofit.JsonUtils;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/**
 * 转化为实体接口的仓库
 */
public class ListReposTransformer implements Observable.Transformer<String, Map> {

    @Override
    public Observable<Map> call(Observable<String> stringObservable) {
        return stringObservable.flatMap(new Func1<String, Observable<? extends Map>>() {
            @Override
            public Observable<? extends Map> call(String s) {
                // Each string yields exactly one emission; an exception thrown while parsing
                // reaches subscribers as onError.
                return Observable.just(JsonUtils.getListRepos(s));
            }
        });
    }
}
