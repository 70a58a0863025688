/*
 * Abstract base for string ciphers: subclasses implement encrypt, decrypt and decryptPub, and can
 * use the protected helpers to move between raw bytes and Base64 text.
 */
package com.bravinix.unicorn.utils.security;

import com.bravinix.unicorn.utils.Base64Utils;

public abstract class CipherStrategy {

    public static final String CHARSET = "UTF-8";

    public abstract String encrypt(String data);

    public abstract String decrypt(String data);

    public abstract String decryptPub(String data);

    protected String encodeConvert(byte[] bytes) {
        return Base64Utils.encode(bytes);
    }

    protected byte[] decodeConvert(String base64str) {
        return Base64Utils.decode(base64str);
    }

}
