/*
 * Lets the user pick days from a set of weekdays passed in as the "week" extra and returns the
 * choice. Each character of "week" is a day number from 1 to 7 and becomes a labelled row. Days
 * already chosen arrive as a semicolon-separated "weekNum" extra and are pre-checked. Confirming
 * returns the checked labels as "weekS" and their day numbers as "weekNum", both joined with
 * semicolons.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bravinix.unicorn.adapter.ChooseWeekAdapter;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.StringUtils2;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.volunteer.up.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 选择周期
 */
public class ChooseWeekActivity extends BaseActivity {
    private ChooseWeekAdapter adapter;
    private ListView listView;

    private ArrayList<String> list = new ArrayList<>();
    private String week;
    /**
     * Checked flag per row, parallel to list and checkStr.
     */
    private Boolean[] check;
    /**
     * Day character per row, used to map between rows and day numbers.
     */
    private String[] checkStr;
    private StringBuilder weekS = new StringBuilder();
    private StringBuilder weekNum = new StringBuilder();
    private String[] weeks = new String[]{"一", "二", "三", "四", "五", "六", "日"};
    /**
     * Keyed by day character; its insertion order keeps the result in row order.
     */
    private LinkedHashMap<String, String> map = new LinkedHashMap<>();

    @Override
    protected int inflateLayout() {
        return R.layout.activity_choose_week;
    }

    @Override
    protected void initialization() {
        week = getIntent().getStringExtra("week");
        initDate();
        new TitleBuilder(getActivity()).setTitleText("周期").setLeftText("返回")
                .setRightText("确定").setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the checked rows, then builds both strings. Example: with rows from
                // "135" and the first and third checked, weekS becomes "星期一;星期五;" and weekNum
                // "1;5;", before removeSeparator is applied with ";".
                for (int i = 0; i < check.length; i++) {
                    if (check[i]) {
                        map.put(checkStr[i], list.get(i));
                    }
                }
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    weekS.append(map.get(key) + ";");
                    // The day number is the 1-based position of the day character in weeks, not
                    // the row index.
                    weekNum.append((StringUtils2.indexOfArray(weeks, key) + 1) + ";");
                }
                Intent intent = getIntent();
                intent.putExtra("weekS", StringUtils2.removeSeparator(weekS.toString(), ";"));
                intent.putExtra("weekNum", StringUtils2.removeSeparator(weekNum.toString(), ";"));
                setResult(RESULT_OK, intent);
                finish();
            }
        }).build();

        /**
         * 显示已选周期
         */
        String weekNum = (String) getIntent().getSerializableExtra("weekNum");
        // Each stored number is turned into a day character and then into a row index through
        // checkStr, so the order of numbers in "weekNum" does not matter.
        if (weekNum != null && !"".equals(weekNum)) {
            String[] weekNums = weekNum.split(";");
            for (int i = 0; i < weekNums.length; i++) {
                int index = Integer.valueOf(StringUtils2.indexOfArray(checkStr, StringUtils2.getWeekStrByNum(Integer.valueOf(weekNums[i]))));
                check[index] = true;
            }
        }

        listView = (ListView) findViewById(R.id.listView);
        adapter = new ChooseWeekAdapter(list, check, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseWeekAdapter.ViewHolder holder = (ChooseWeekAdapter.ViewHolder) view.getTag();
                holder.cb.toggle();
                // The toggle is recorded both in the adapter's selection map and in check, which
                // the confirm button reads.
                ChooseWeekAdapter.getIsSelected().put(position, holder.cb.isChecked());
                if (holder.cb.isChecked()) check[position] = true;
                else check[position] = false;
            }
        });
    }

    /**
     * Builds the rows from "week". A digit d maps to weeks[d - 1]; for example "135" gives labels
     * 星期一, 星期三, 星期五 and day characters 一, 三, 五, all unchecked.
     */
    private void initDate() {
        if (!list.isEmpty()) list.clear();
        check = new Boolean[week.length()];
        checkStr = new String[week.length()];
        for (int i = 0; i < week.length(); i++) {
            int index = Integer.valueOf(week.charAt(i) + "") - 1;
            list.add("星期" + weeks[index]);
            check[i] = false;
            checkStr[i] = weeks[index];
        }
    }
}
