/*
 * Lets the current volunteer pick up to three activity tags from two sources and returns them to
 * the caller. Custom tags arrive from the server into list and appear in a checkbox grid, and
 * their checked positions are tracked in mapTag. System tags come in the same response into
 * sysList and are picked in a flow layout, which rewrites sysSelectedList on each change. Adding
 * and deleting custom tags go through dialogs that send requests. Each request reports back to the
 * one listener, which branches on the type string ("init", "add", "del") and reloads both lists
 * after a successful add or delete. The done button merges both selections and finishes with
 * RESULT_OK.
 */
package com.bravinix.unicorn.ui.org.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.bravinix.unicorn.entity.HttpResult;
import com.bravinix.unicorn.entity.base.IdName;
import com.bravinix.unicorn.entity.list.TagList;
import com.bravinix.unicorn.ui.base.BaseActivity;
import com.bravinix.unicorn.utils.DeviceUtils;
import com.bravinix.unicorn.utils.ListUtils;
import com.bravinix.unicorn.utils.SPUtils;
import com.bravinix.unicorn.utils.retrofit.DataSourceUtil;
import com.bravinix.unicorn.utils.retrofit.subscribers.ProgressSubscriberWithType;
import com.bravinix.unicorn.utils.retrofit.subscribers.SubcriberOnNext;
import com.bravinix.unicorn.views.ExpandableHeightGridView;
import com.bravinix.unicorn.views.TitleBuilder;
import com.bravinix.unicorn.views.ToastUtil;
import com.bravinix.unicorn.views.dialog.CustomAlertDialog;
import com.bravinix.unicorn.views.dialog.TextViewAlertDialogDoubleButton;
import com.bravinix.unicorn.widgets.FlowTag.FlowTagLayout;
import com.bravinix.unicorn.widgets.FlowTag.OnTagSelectListener;
import com.bravinix.unicorn.widgets.FlowTag.TagAdapter;
import com.bravinix.volunteer.up.R;
import com.bravinix.volunteer.up.databinding.ActivityChooseTagBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设置标签
 */
public class ChooseTagActivity extends BaseActivity<ActivityChooseTagBinding> implements View.OnClickListener {

    /**
     * Input field of the most recent add dialog, read again when that dialog's confirm button
     * fires.
     */
    private EditText text;
    /**
     * Custom tags from the server; grid positions and the keys of mapTag index into this list.
     */
    private java.util.List<IdName> list = new ArrayList<>();
    /**
     * System tags from the server, shown in the flow layout.
     */
    private java.util.List<IdName> sysList = new ArrayList<>();
    /**
     * Custom tags chosen at done time, rebuilt from mapTag by getCustomTagData.
     */
    private java.util.List<IdName> selectedList = new ArrayList<>();
    /**
     * System tags currently selected; the whole list is replaced on every flow-layout selection
     * change.
     */
    private java.util.List<IdName> sysSelectedList = new ArrayList<>();
    private ExpandableHeightGridView customTag;
    private FlowTagLayout sysTag;
    /**
     * Grid position to checked flag. It is created by MyAdapter's constructor and emptied after a
     * successful delete, because positions shift once the list reloads.
     */
    private Map<Integer, Boolean> mapTag;
    private MyAdapter adapter;
    private TagAdapter sysAdapter;
    private CustomAlertDialog dialog;
    private TextViewAlertDialogDoubleButton dialogDel;
    /**
     * Intent extra key under which the chosen tags are returned.
     */
    public static final String TAGS = "tags";

    @Override
    protected int inflateLayout() {
        return R.layout.activity_choose_tag;
    }

    @Override
    protected void initialization() {
        new TitleBuilder(this).setTitleText("活动标签")
                .setLeftImage(R.drawable.return_btn_common).setLeftOnClickListener(this)
                .setRightText("完成").setRightOnClickListener(this).build();

        customTag = getBinding().gridView;
        adapter = new MyAdapter();
        customTag.setAdapter(adapter);
        // A click hides any delete icons and flips the checkbox through the holder stored on the
        // row view. The new state is recorded by position, so it survives row recycling and can be
        // read at done time.
        customTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.showDelBtn(false);
                MyAdapter.ViewHolder holder = (MyAdapter.ViewHolder) view.getTag();
                CheckBox cb = holder.cb;
                cb.toggle();
                mapTag.put(position, cb.isChecked());
            }
        });
        // A long press asks whether to delete that tag; returning true consumes the event so no
        // click follows.
        customTag.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                initDialog(position);
                return true;
            }
        });

        sysTag = getBinding().sysTag;
        sysAdapter = new TagAdapter(this, sysList);
        sysTag.setAdapter(sysAdapter);
        sysTag.setTagCheckedMode(2); //设置特殊的模式
        // Each selection change replaces sysSelectedList with the sysList entries at the reported
        // indices instead of appending, so it mirrors the current selection.
        sysTag.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (!sysSelectedList.isEmpty())
                    sysSelectedList.clear();
                sysSelectedList.addAll(ListUtils.getListByIndex(sysList,selectedList));
            }
        });

        // Loads both tag lists; the result arrives through listener with type "init".
        initMobileData();
    }

    /**
     * Shows a confirm dialog for deleting the custom tag at position. The confirm button sends
     * memberCode and that tag's id to the server, and the outcome is handled by listener under
     * type "del". The id is read from list when the button is pressed, so position refers to the
     * list as it is at that moment.
     */
    public void initDialog(final int position) {
        dialogDel = new TextViewAlertDialogDoubleButton(getActivity(), "删除标签",
                "确定", "取消", "确定删除此标签", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                switch (arg0.getId()) {
                    case R.id.dialogLeftBtn:
                        dialogDel.dismiss();
                        Map map=new HashMap<>();
                        map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                        map.put("activityTagId",list.get(position).getId());
                        DataSourceUtil.getInstance(getActivity()).delActivityTag(
                                new ProgressSubscriberWithType<>(listener, ChooseTagActivity.this.getActivity(), "del"), map);
                        break;
                    case R.id.dialogRightBtn:
                        dialogDel.dismiss();
                        break;
                }
            }
        });
        dialogDel.show();
    }


    /**
     * Single callback for every request on this screen; the type string given to each
     * ProgressSubscriberWithType arrives here as type and selects the branch.
     */
    private SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult> listener = new SubcriberOnNext.SubscriberOnNextListenerWithType<HttpResult>() {

        @Override
        public void onNext(HttpResult result, String type) {
            if ("init".equals(type)) {
                // For the load, code 1 means failure: only the message is shown and the current
                // lists stay unchanged.
                if (result.getCode() == 1) {
                    showToastDefault(result.getMessage());
                    return;
                }
                // Round-trips the generic result through JSON to get the data typed as TagList,
                // which carries both the custom list and the system tags.
                HttpResult<TagList> temp = HttpResult.fromJson(result.toJson(TagList.class), TagList.class);

                // The lists are cleared and refilled in place because both adapters were built
                // around these same list objects.
                if (!list.isEmpty())
                    list.clear();
                list.addAll(temp.getData().getList());
                adapter.notifyDataSetChanged();

                if (!sysList.isEmpty())
                    sysList.clear();
                sysList.addAll(temp.getData().getSysTag());
                sysAdapter.notifyDataSetChanged();
            } else if ("add".equals(type)) {
                if (result != null) {
                    // Code 0 means success, so the lists are reloaded to show the new tag; the
                    // server message is shown either way.
                    if (result.getCode() == 0)
                        initMobileData();
                    showToastDefault(result.getMessage());
                }

            } else if ("del".equals(type)) {
                if (result != null) {
                    // After a delete, stored positions would point at different tags once the list
                    // reloads, so all checks are dropped first.
                    if (result.getCode() == 0) {
                        if (mapTag == null)
                            mapTag = new HashMap<>();
                        else if (!mapTag.isEmpty())
                            mapTag.clear();
                        initMobileData();
                    }
                    showToastDefault(result.getMessage());
                }
            }
        }
    };

    /**
     * Requests the current volunteer's custom and system tags by member code.
     */
    private void initMobileData() {
        DataSourceUtil.getInstance(getActivity()).getActivityTag(
                new ProgressSubscriberWithType<>(listener, getActivity(), "init"), SPUtils.getVolunteer().getMemberCode());
    }

    /**
     * Handles the title bar, the add button and both buttons of the add dialog, which receives
     * this activity as its click listener.
     */
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.addFAB:
                // A new input field is built each time, so the dialog never shows the previous
                // text.
                text = new EditText(getActivity());
                int padding = DeviceUtils.dip2px(getActivity(), 10);
                text.setPadding(padding, padding, padding, padding);
                text.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.Common_Background7));
                dialog = new CustomAlertDialog(getActivity(), "添加标签", "确定", "取消", text, this);
                dialog.show();
                break;
            case R.id.titleBarIVLeft:
                finish();
                break;
            case R.id.titleBarTVRight:
                // Selection rules, traced: nothing chosen shows a prompt; 2 custom plus 2 system
                // gives 4 and is rejected; 1 custom plus 2 system gives 3 and passes. The list is
                // written into this activity's own launching intent, which is then passed back as
                // the result.
                getCustomTagData();
                if (selectedList.isEmpty() && sysSelectedList.isEmpty())
                    showToastDefault("未选择标签");
                else if (selectedList.size() + sysSelectedList.size() > 3)
                    showToastDefault("标签不能超过3个");
                else {
                    if(selectedList.isEmpty()) {
                        getIntent().putExtra(TAGS, (Serializable) sysSelectedList);
                    }else if(sysSelectedList.isEmpty()){
                        getIntent().putExtra(TAGS, (Serializable) selectedList);
                    }else {
                        // Appending the system tags into selectedList does not build up over time,
                        // because getCustomTagData clears it before each use.
                        selectedList.addAll(sysSelectedList);
                        getIntent().putExtra(TAGS, (Serializable) selectedList);
                    }
                    setResult(RESULT_OK,getIntent());
                    finish();
                }
                break;
            case R.id.dialogLeftBtn:
                // Hides the keyboard before validating, whether or not the name is accepted.
                DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), text);
                if (TextUtils.isEmpty(text.getText().toString().trim())) {
                    showToastDefault("添加标签为空");
                } else {
                    String name = text.getText().toString().trim();
                    // Names longer than four characters are rejected; for example "abcde" has
                    // length 5. The dialog stays open so the user can correct the name.
                    if (name.length() > 4) {
                        ToastUtil.show("请最多输入四个字符");
                        break;
                    }
                    // Duplicates are checked only against custom tags, by exact trimmed name;
                    // returning here also leaves the dialog open.
                    for (IdName tag : list) {
                        if (name.equals(tag.getName())) {
                            ToastUtil.show("该标签已存在");
                            return;
                        }
                    }

                    // The dialog closes only once the name passes every check; the server's answer
                    // arrives under type "add".
                    dialog.dismiss();
                    Map map=new HashMap<>();
                    map.put("memberCode", SPUtils.getVolunteer().getMemberCode());
                    map.put("name",name);
                    DataSourceUtil.getInstance(getActivity()).addActivityTag(
                            new ProgressSubscriberWithType<>(listener, getActivity(), "add"),map);
                }
                break;
            case R.id.dialogRightBtn:
                DeviceUtils.hideInputSoftFromWindowMethod(getActivity(), text);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Rebuilds selectedList from mapTag: each position flagged true maps to the tag at that
     * position in list. It relies on mapTag being non-null, which holds once MyAdapter has been
     * created in initialization.
     */
    public void getCustomTagData() {
        if (!selectedList.isEmpty())
            selectedList.clear();
        Set<Map.Entry<Integer, Boolean>> set = mapTag.entrySet();
        for (Iterator<Map.Entry<Integer, Boolean>> it = set.iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Boolean> entry = (Map.Entry<Integer, Boolean>) it.next();
            int position = entry.getKey();
            boolean isChecked = entry.getValue();
            if (isChecked) selectedList.add(list.get(position));
        }
    }

    /**
     * Grid adapter for custom tags; it reads list for the content and mapTag for the checked
     * state.
     */
    class MyAdapter extends BaseAdapter {

        private DelInferface inter;
        /**
         * Whether rows show their delete icon; every row is refreshed through notifyDataSetChanged
         * when this changes.
         */
        private Boolean showBtn = false;
        LayoutInflater inflater = getLayoutInflater();


        /**
         * Creating the adapter also creates the shared mapTag.
         */
        MyAdapter() {
            mapTag = new HashMap<>();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void showDelBtn(Boolean show) {
            showBtn = show;
            notifyDataSetChanged();
        }

        public void setDelInferface(DelInferface inter) {
            this.inter = inter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_gridview_custom_tag, parent,
                        false);
                holder = new ViewHolder();
                holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The delete icon gets a click handler only when a DelInferface has been set.
            if (inter != null) {
                holder.iv.setOnClickListener(new DelClick(position, inter));
            }
            holder.cb.setText(list.get(position).getName());
            // The checked state is set on every bind from mapTag, with a missing entry meaning
            // unchecked, so a recycled row never keeps another tag's check.
            holder.cb.setChecked(Boolean.TRUE.equals(mapTag.get(position)));
            if (showBtn)
                holder.iv.setVisibility(View.VISIBLE);
            else
                holder.iv.setVisibility(View.INVISIBLE);
            return convertView;
        }

        public class ViewHolder {
            CheckBox cb;
            ImageView iv;
        }
    }

    /**
     * Click handler that remembers a row position and forwards it to a DelInferface.
     */
    public class DelClick implements View.OnClickListener {

        private int position;
        private DelInferface inter;

        public DelClick(int position, DelInferface inter) {
            super();
            this.position = position;
            this.inter = inter;
        }

        @Override
        public void onClick(View v) {
            inter.delClick(position);
        }
    }

    /**
     * Callback that receives the position of the tag whose delete icon was clicked.
     */
    interface DelInferface {
        void delClick(int position);
    }
}
