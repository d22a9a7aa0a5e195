/*
 * Shows quick-search results, with each row showing "total_name" and "avg_price". Tapping a row's
 * name opens BussActivity with the integer ids pid0 to pid4, a title built from total_name, and
 * is_all_new. addItem appends to the list the caller passed in and does not refresh the view, so
 * the caller must call notifyDataSetChanged afterwards.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.R;

import java.util.List;
import java.util.Map;

/**
 * 自定义适配器
 */
public class QuickSearchAdapter extends BaseAdapter{

	private List list;
    private LayoutInflater mlayoutInflater;
    private Context mContext;
    
    
	private int selectItem=-1;
	public void setSelectItem(int selectItem){
		this.selectItem=selectItem;
	}

	/**
	 * The list is kept by reference, so addItem also changes the caller's list.
	 */
	public QuickSearchAdapter(Context mContext,List list) {
		this.mContext=mContext;
		this.list = list;
		mlayoutInflater = LayoutInflater.from(mContext);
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
	
	//为当前页适配器增加一项
	public void addItem(Map<String,String> m){
	   list.add(m);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		final Map<String,String> map=(Map<String,String>)getItem(position);
		
		if (convertView == null) {
			convertView = mlayoutInflater.inflate(R.layout.activity_quick_search_item, null);
			vh = new ViewHolder();
			vh.name = (TextView) convertView.findViewById(R.id.name);
			vh.price = (TextView) convertView.findViewById(R.id.price);
			convertView.setTag(vh);
		}else{
			vh=(ViewHolder)convertView.getTag();
		}
		
		if(list!=null && list.size()>0){
			
			String name=map.get("total_name");
			vh.name.setText(name);
			vh.price.setText("均价："+map.get("avg_price"));
			
			// The click target is only the name text, and the listener is reattached on each bind
			// so a recycled row uses its current map.
			vh.name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					System.out.println("data_map231="+String.valueOf(map));
					Intent intent = new Intent(QuickSearchAdapter.this.mContext, BussActivity.class);
					
					String is_all_new=String.valueOf(map.get("is_all_new"));
					String title_name=(String)map.get("total_name");
					// Each "--" in the title becomes "-", so "A--B" is passed as "A-B".
					if(title_name.indexOf("--")!=-1){
						title_name=title_name.replace("--","-");
					}
					
					Bundle bundle = new Bundle();
					// Integer.parseInt throws NumberFormatException when a pid key is missing
					// (String.valueOf gives "null") or is not a number, so every row needs pid0 to
					// pid4 as integer text.
					bundle.putInt("pid0",Integer.parseInt(String.valueOf(map.get("pid0"))));
				    bundle.putInt("pid1",Integer.parseInt(String.valueOf(map.get("pid1"))));
				    bundle.putInt("pid2",Integer.parseInt(String.valueOf(map.get("pid2"))));
				    bundle.putInt("pid3",Integer.parseInt(String.valueOf(map.get("pid3"))));
				    bundle.putInt("pid4",Integer.parseInt(String.valueOf(map.get("pid4"))));
				    bundle.putString("title_name",title_name);
				    bundle.putString("is_all_new",is_all_new);
				    intent.putExtras(bundle);
				    
				    QuickSearchAdapter.this.mContext.startActivity(intent);
				}
			});     
		}

		return convertView;	 
		
	}


	public class ViewHolder{
	    TextView name;
		TextView price;
	}

}
