/*
 * Read-only token answer; expireTime stays a String, so it is parsed with the noted pattern before
 * any comparison.
 */
package com.bravinix.unicorn.baoxian.beans;

import java.io.Serializable;

/**
 * 保险接口的令牌
 */
public class TokenResponse implements Serializable {

    private String token;
    // yyyy-MM-dd HH:mm:ss
    private String expireTime;

    public String getToken() {
        return token;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
