package com.bravinix.unicorn.baoxian.beans;

/**
 * 保险接口的返回结构 {ret, msg, result}：ret 0 为成功，否则 msg 为提示
 */
public class Response<T> {

    private int ret;
    private String msg;
    private T result;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
