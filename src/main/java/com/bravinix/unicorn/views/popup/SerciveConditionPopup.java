/*
 * Builds a full-width, focusable popup that shows a title and a list of ConditionName entries
 * rendered by ConditionAdapter, over a translucent black background with the AnimBottom animation.
 * The content is inflated and filled once in the constructor, and no method replaces the list or
 * the title afterwards. The close icon only dismisses the window.
 */
package com.bravinix.unicorn.views.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravinix.unicorn.adapter.ConditionAdapter;
import com.bravinix.unicorn.entity.base.ConditionName;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * 筛选服务的popupwindow
 */

public class SerciveConditionPopup extends PopupWindow {
    private Context cxt;
    /**
     * Root of the inflated layout, set as the popup's content view; because it is public, callers
     * can reach its child views through it.
     */
    public View mMenuView;
    private ListView listView;
    private ImageView closeIV;
    private ConditionAdapter adapter;
    private TextView nameTV;

    public SerciveConditionPopup(Context context,List<ConditionName> list,String mTitle) {
        super(context);
        cxt=context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the window's size comes from the setWidth and setHeight
        // calls below, not from the layout's own root params.
        mMenuView = inflater.inflate(R.layout.activity_sercive_condition, null);

        // Below API 22 the content gets top padding equal to the status bar height, read at
        // construction time from DeviceUtils.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            mMenuView.setPadding(0, DeviceUtils.getStatusBarHeight(context), 0, 0);
        }

        listView = (ListView)mMenuView.findViewById(R.id.conditionListview);
        closeIV = (ImageView) mMenuView.findViewById(R.id.closeIV);
        nameTV = (TextView)mMenuView.findViewById(R.id.nameTV);
        nameTV.setText(mTitle);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Dismiss only hides the window; the inflated views and the adapter stay with this
        // instance.
        closeIV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        adapter = new ConditionAdapter(context,list);
        listView.setAdapter(adapter);
    }
}
