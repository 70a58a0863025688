package com.bravinix.unicorn.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 功能说明：服务器返回的统一结构 {code, message, data}；code 0 为成功，1 为失败(message 为提示)。
 * 原样解析时 data 是 Map，toJson(X.class) / fromJson(json, X.class) 把它重新解析为 X。
 */
public class HttpResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Writes this result as JSON, data taken as a clazz (a Map holding clazz's fields works too).
     */
    public String toJson(Class<?> clazz) {
        return new Gson().toJson(this, TypeToken.getParameterized(HttpResult.class, clazz).getType());
    }

    public static <T> HttpResult<T> fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(HttpResult.class, clazz).getType());
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
