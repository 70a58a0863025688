/*
 * List adapter that shows ConditionName entries as rows of icon, title and content, reusing rows
 * through a ViewHolder kept in the view tag. Content is shown as it is except under two titles.
 * For '签到范围' the numeric content is formatted by StringXmlFormat.showKilometer. For '注册地址' the
 * hyphen separators are stripped.
 */
package com.bravinix.unicorn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravinix.unicorn.binding.StringXmlFormat;
import com.bravinix.unicorn.entity.base.ConditionName;
import com.bravinix.unicorn.utils.Util;
import com.bravinix.volunteer.up.R;

import java.util.List;

public class ConditionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ConditionName> list;

    public ConditionAdapter(Context cxt,List<ConditionName> list){
        inflater=LayoutInflater.from(cxt);
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view==null){
            view=inflater.inflate(R.layout.service_condition_item,parent,false);
            viewHolder=new ViewHolder();
            // The holder is tagged on first inflation, so recycled rows skip the findViewById
            // lookups.
            view.setTag(viewHolder);
            viewHolder.typeName=(TextView) view.findViewById(R.id.typeNameTV);
            viewHolder.content=(TextView)view.findViewById(R.id.contentTV);
            viewHolder.img=(ImageView)view.findViewById(R.id.typeImg);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }
        ConditionName dict=list.get(i);
        viewHolder.typeName.setText(dict.getTitle());
        // Content under this title must parse as an integer, or Integer.parseInt throws
        // NumberFormatException.
        if ("签到范围".equals(dict.getTitle())){
            viewHolder.content.setText(StringXmlFormat.showKilometer(Integer.parseInt(dict.getContent())));
        }else if ("注册地址".equals(dict.getTitle())){
            String address=dict.getContent();
            // Removes only the first and last '-' and keeps everything else. 'A-B-C' becomes
            // 'ABC', while 'A-B-C-D' becomes 'AB-CD'. The content needs at least two hyphens,
            // otherwise substring throws.
            viewHolder.content.setText(address.substring(0,address.indexOf("-"))+address.substring(address.indexOf("-")+1,address.lastIndexOf("-"))+address.substring(address.lastIndexOf("-")+1,address.length()));
        }else {
            viewHolder.content.setText(dict.getContent());
        }
        // The icon resource is looked up by its name through Util.getResource.
        viewHolder.img.setImageResource(Util.getResource(dict.getImgName()));
        return view;
    }

    class ViewHolder {
        TextView typeName;
        TextView content;
        ImageView img;
    }
}
