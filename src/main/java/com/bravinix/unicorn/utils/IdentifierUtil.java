/*
 * Looks up resource ids by name and type in the app's own package. getResId returns 0 when nothing
 * is found, while the typed helpers throw NullPointerException for a null name or a missing
 * resource.
 */
package com.bravinix.unicorn.utils;

import android.content.Context;

public class IdentifierUtil {
    /**
     * 根据路径id查找资源文件id
     * @param context
     * @param path 路径id
     * @param name 资源名
     * @return 资源的id
     */
    public static int getResId(Context context,String path,String name) {
        // path is the resource type passed to getIdentifier, such as "layout" or "drawable".
        int resId = context.getResources().getIdentifier(name, path, context.getPackageName());
        // getIdentifier returns 0 for an unknown name; any non-positive result is reported as 0.
        return resId <= 0 ? 0 : resId;
    }
    /**
     * 根据layout资源名称得到其id
     * @param context
     * @param name
     *            层文件资源
     * @return 层id
     */
    public static int getIdentifierByLayout(Context context, String name) {
        // A null name is rejected before the lookup happens.
        if (name == null)
            throw new NullPointerException("name is null");
        int resId = context.getResources().getIdentifier(name, "layout",
                context.getPackageName());
        // A missing layout is reported by throwing instead of returning 0, so callers never
        // receive an invalid id.
        if (resId <= 0)
            throw new NullPointerException("layout is null");
        return resId;
    }

    /**
     * 根据id资源名称得到其值
     * @param context
     * @param name
     *            资源名
     * @return 控件id
     */
    public static int getIdentifierById(Context context, String name) {
        if (name == null)
            throw new NullPointerException("name is null");
        // Same checks as the layout lookup, applied to view ids of type "id".
        int resId = context.getResources().getIdentifier(name, "id",
                context.getPackageName());
        if (resId <= 0)
            throw new NullPointerException("id is null");
        return resId;
    }

    /**
     * 根据名称得到drawable下的图片资源
     * @param context
     * @param name
     *            图片资源名称
     * @return 图片id
     */
    public static int getIdentifierByDrawable(Context context, String name) {
        if (name == null)
            throw new NullPointerException("name is null");
        // Same checks, applied to drawable resources.
        int resId = context.getResources().getIdentifier(name, "drawable",
                context.getPackageName());
        if (resId <= 0)
            throw new NullPointerException("drawable is null");
        return resId;
    }

    /**
     * 根据名称得到mipmap下的图片资源
     * @param context
     * @param name
     *            图片资源名称
     * @return 图片id
     */
    public static int getIdentifierByMipmap(Context context, String name) {
        if (name == null)
            throw new NullPointerException("name is null");
        // Same checks, applied to mipmap resources.
        int resId = context.getResources().getIdentifier(name, "mipmap",
                context.getPackageName());
        if (resId <= 0)
            throw new NullPointerException("mipmap is null");
        return resId;
    }
}
