/*
 * Keeps one lazily created instance that hands out an RSA public key. The key is read from the
 * asset rsa_public_key.pem on the first call to getPublicKey and stored in a static field.
 */
package com.bravinix.unicorn.utils;

import android.content.Context;

import com.bravinix.unicorn.utils.security.util.RSAUtils;

import java.security.PublicKey;

public class RSASingleton {

    /**
     * volatile makes the double-checked null test in getInstance see a fully constructed instance.
     */
    private static volatile RSASingleton singleton = null;
    /**
     * Static, so the key is shared by all callers and loaded at most once after a successful read.
     */
    private static PublicKey publikKey;

    private RSASingleton(){}

    public static RSASingleton getInstance(){
        if(singleton == null) {
            synchronized (RSASingleton.class) {
                if (singleton == null) {
                    singleton = new RSASingleton();
                }
            }
        }
        return singleton;
    }

    private void initPublicKey(Context context) {
        try {
            // Any failure is printed and leaves the key null, so getPublicKey returns null and the
            // next call tries the load again.
            publikKey = RSAUtils.loadPublicKey(context.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PublicKey getPublicKey(Context context) {
        // Context is used only while the key is still null; once it is loaded, later calls return
        // the stored key.
        if(publikKey == null){
            initPublicKey(context);
        }

        return publikKey;
    }
}
