/*
 * Pairs an image Uri with a Bitmap; both are public and null until assigned.
 */
package com.bravinix.unicorn.baoxian.beans;

import android.graphics.Bitmap;
import android.net.Uri;

public class InsurancePictureCache {

    public Uri uri;

    public Bitmap bitmap;

    public InsurancePictureCache() {

    }
}
