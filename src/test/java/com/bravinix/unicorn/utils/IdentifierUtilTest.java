/*
 * Resolves mipmap, drawable and string names through IdentifierUtil in a Robolectric application
 * and compares the results with the generated R ids. It also checks what each lookup does with a
 * name that does not exist.
 */
package com.bravinix.unicorn.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.bravinix.volunteer.up.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Resource names resolve to the ids aapt gave them, through the resource package Robolectric reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifierUtilTest {

    @Test
    public void namesResolveToTheirIds() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(R.mipmap.iconfont_downgrey, IdentifierUtil.getIdentifierByMipmap(context, "iconfont_downgrey"));
        assertEquals(R.drawable.return_btn_common, IdentifierUtil.getIdentifierByDrawable(context, "return_btn_common"));
        assertEquals(R.string.app_name, IdentifierUtil.getResId(context, "string", "app_name"));
        // For an unknown name, getResId gives 0 rather than failing.
        assertEquals(0, IdentifierUtil.getResId(context, "string", "no_such_string"));
    }

    @Test
    public void anUnknownNameIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Unlike getResId, the drawable lookup throws a NullPointerException for an unknown
            // name, and its message names the resource type.
            IdentifierUtil.getIdentifierByDrawable(context, "no_such_drawable");
            // An AssertionError is not a NullPointerException, so it escapes the catch below and
            // fails the test when nothing was thrown.
            throw new AssertionError("no exception");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().contains("drawable"));
        }
    }
}
