package com.bravinix.unicorn.views;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bravinix.unicorn.utils.Util;

/**
 * Short toasts on the application context, so screens, binding adapters and the background
 * service can all call it; a call from another thread is handed to the main thread.
 */
public class ToastUtil {

    public static void show(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Toast.makeText(Util.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
