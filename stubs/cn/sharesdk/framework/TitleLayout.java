// Stand-in for ShareSDK's page title bar (the SDK is served by no registry): a bar holding the title
// text, as shown on the stand-in's sign-in page.
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleLayout extends LinearLayout {
    private final TextView tvTitle;

    public TitleLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setGravity(Gravity.CENTER_VERTICAL);
        tvTitle.setPadding(pad, pad, pad, pad);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
