/*
 * List adapter that shows at most three ConditionName entries, each as an icon and a shortened
 * label of its content. Rows are recycled through a ViewHolder kept in the view tag. The label
 * rule is picked in this order: separator-split content first, then special titles, then plain
 * truncation to four characters.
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

public class ListViewConditionAdapter extends BaseAdapter {
    private List<ConditionName> list;
    private Context context;
    LayoutInflater inflater;

    public ListViewConditionAdapter(List<ConditionName> list,Context context){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the list at three rows. Five entries give 3 rows, and two entries give 2.
        return list.size()<=3?list.size():3;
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
        ViewHolder vh;
        if (view==null){
            view=inflater.inflate(R.layout.activity_details_condition_item,parent,false);
            vh=new ViewHolder();
            view.setTag(vh);
            vh.name=(TextView) view.findViewById(R.id.nameTV);
            vh.head=(ImageView)view.findViewById(R.id.headIV);
        }else {
            vh=(ViewHolder) view.getTag();
        }
        ConditionName conditionName=list.get(i);
        // Separators are checked before titles, so content containing ';' or ',' takes these
        // branches whatever its title is.
        if (conditionName.getContent().contains(";")){
            // If the first piece has at most four characters it is shown as it is. Otherwise the
            // first four characters of the whole content are shown, so 'ABCDEF;G' gives 'ABCD'.
            vh.name.setText(conditionName.getContent().split(";")[0].length()<=4 ?conditionName.getContent().split(";")[0]:conditionName.getContent().subSequence(0,4));
        }else if (conditionName.getContent().contains(",")){
            vh.name.setText(conditionName.getContent().split(",")[0].length()<=4 ?conditionName.getContent().split(",")[0]:conditionName.getContent().subSequence(0,4));
        }else if ("签到范围".equals(conditionName.getTitle())){
            // The content must parse as an integer for showKilometer.
            vh.name.setText(StringXmlFormat.showKilometer(Integer.parseInt(conditionName.getContent())));
        }else if ("成立日期".equals(conditionName.getTitle())){
            // Keeps the first seven characters and turns '年' into '/', so 'abcd年ef月' becomes
            // 'abcd/ef'. The content must be at least seven characters long.
            vh.name.setText(conditionName.getContent().substring(0,7).replace("年","/"));
        }else if ("注册地址".equals(conditionName.getTitle())){
            // Keeps only the text between the first and last '-'. For example, 'A-BCDEFG-H' gives
            // 'BCDEFG', which is shown as 'BCDE...'.
            String address=conditionName.getContent().substring(conditionName.getContent().indexOf("-")+1,conditionName.getContent().lastIndexOf("-"));
            vh.name.setText(address.length()>4?address.substring(0,4)+"...":address);
        }else {
            // Any other content is cut to its first four characters, with no ellipsis added.
            vh.name.setText(conditionName.getContent().length()<=4 ?conditionName.getContent():conditionName.getContent().subSequence(0,4));
        }
        // The icon resource is looked up by its name through Util.getResource.
        vh.head.setImageResource(Util.getResource(conditionName.getImgName()));
        return view;
    }

    class ViewHolder{
        ImageView head;
        TextView name;
    }
}
