/*
 * Builds and shows a two-button AlertDialog at once; only the positive button does more than close
 * the dialog.
 */
package com.bravinix.unicorn.utils.update;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Tells the user about a newer version: its remark and download address, with a button that opens
 * the address.
 */
public class UpdateDialog {

    public static void show(final Context context, String remark, final String url) {
        // A null remark is left out rather than shown as "null"; the URL is shown as given.
        String message = (remark == null ? "" : remark + "\n\n") + "下载地址：" + url;
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(message)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // NEW_TASK lets the view intent start even when the context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
