/*
 * Lists credit-score records. getView fills a numbered row from each Map's string fields and
 * registers the adapter itself as the parent ListView's item-click listener. onItemClick turns the
 * tapped row Map into JSON with JsonUtil and starts CreditScoreDetailActivity with that string
 * under "item_str".
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.t1zhaohuo.CreditScoreDetailActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

//登录人信用分记录 对应的adapter
public class BussCreditScoreAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context mContext;
    private List list;
    private LayoutInflater customInflater;
    private int selectItem = -1;

    public BussCreditScoreAdapter(Context mContext, List list){
        this.mContext = mContext;
        this.list = list;
        customInflater = LayoutInflater.from(mContext);
    }
    public int getCount() {
        return this.list.size();
    }
    public Object getItem(int position)
    {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
    public void addItem(Map map) {
        this.list.add(map);
    }
    public ListViewForScrollView sss;

    public View getView(int position, View convertView, ViewGroup parent)
    {

        Map map = (Map)getItem(position);

        System.out.println("position="+position+",map="+map);

        ViewHolder holder = null;
        if (convertView == null)
        {

            convertView = customInflater.inflate(R.layout.activity_user_back_credit_score_item,null);

            holder = new ViewHolder();

            //布局中的控件
            holder.index = convertView.findViewById(R.id.index);
            holder.credit_type_name= convertView.findViewById(R.id.credit_type_name);
            holder.reward_score= convertView.findViewById(R.id.reward_score);
            holder.create_time = convertView.findViewById(R.id.create_time);
            holder.total_reward_score = convertView.findViewById(R.id.total_reward_score);

            convertView.setTag(holder);


        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        if(list!=null && list.size()>0){

            //序号（记录区分）
            holder.index.setText(""+(position+1));

            //信用分描述
            {
                // Each field is cast to String, so a non-String value such as a number throws
                // ClassCastException.
                final String credit_type_name = (String)map.get("credit_type_name");
                holder.credit_type_name.setText(credit_type_name);
            }
            //奖励或惩罚分值
            {
                final String reward_score = (String)map.get("reward_score");
                holder.reward_score.setText(reward_score);
            }
            //创建时间
            {
                final String create_time = (String)map.get("create_time");
                holder.create_time.setText(create_time);
            }
            //总分值
            {
                final String total_reward_score = (String)map.get("total_reward_score");
                holder.total_reward_score.setText(total_reward_score);
            }

        }

        // parent must be a ListView or this cast throws. Registering on every getView call just
        // sets the same listener again.
        ListView listView = (ListView) parent;
        listView.setOnItemClickListener(this );



        return convertView;
    }
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
    public class ViewHolder
    {
        //布局中的控件
        TextView	index;
        TextView	credit_type_name;
        TextView	reward_score;
        TextView create_time;
        TextView	total_reward_score;
    }







    /**
     * position indexes list directly, so the list must not change between drawing the rows and the
     * tap.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //通过这个position，可以取出数据list对应的对象
        Object obj = list.get(position);
        System.out.println("map="+obj);
        Map<String,String> map = (Map)obj;
        //跳转到信用分详情界面中

        String item_str = JsonUtil.getJsonFromMap(map);

        Intent intent = new Intent(mContext,CreditScoreDetailActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("item_str", item_str);
        intent.putExtras(bundle);
        mContext.startActivity(intent);


    }
}
