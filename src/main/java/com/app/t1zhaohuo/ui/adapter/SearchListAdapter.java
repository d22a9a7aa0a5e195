/*
 * Shows product search results as numbered rows, rendering "product_name" as HTML in fake bold.
 * When the name passes StringUtil.checkStr, tapping the row opens the product's merchant quotes
 * through CommonMain.open_product_buss_baojia: the new-phone page for tab "1" and the used-phone
 * list for tab "3". clearAll empties the list and refreshes the view at once, while addItem only
 * appends to it.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

/**
 * 自定义适配器
 */
public class SearchListAdapter extends BaseAdapter{

	private List list;
    private LayoutInflater mlayoutInflater;
    private Context mContext;
    private String currentTab;
    
    
	private int selectItem=-1;
	public void setSelectItem(int selectItem){
		this.selectItem=selectItem;
	}

	public SearchListAdapter(Context mContext,List list,String currentTab) {
		this.mContext=mContext;
		this.list = list;
		mlayoutInflater = LayoutInflater.from(mContext);
		this.currentTab=currentTab;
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
	
	//清空数据
	public void clearAll(){
		// clearAll refreshes immediately, unlike addItem, so after a series of adds the caller
		// must call notifyDataSetChanged.
		list.clear();
		this.notifyDataSetChanged();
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
			convertView = mlayoutInflater.inflate(R.layout.activity_search_product_item, null);
			vh = new ViewHolder();
			vh.item_layout=(ConstraintLayout)convertView.findViewById(R.id.item_layout);
			vh.name = (TextView) convertView.findViewById(R.id.name);
			
			vh.index = (TextView) convertView.findViewById(R.id.index);
			
			convertView.setTag(vh);
		}else{
			vh=(ViewHolder)convertView.getTag();
		}
		
		if(list!=null && list.size()>0){
			
			// The shown number is 1-based, so position 0 shows "1".
			vh.index.setText(""+(position+1));
			
			String productName=(String)map.get("product_name");
			// The name text and the click listener are set only when the name passes this check.
			if(StringUtil.checkStr(productName)){
				Spanned sp = Html.fromHtml(productName);
				vh.name.setText(sp);
				vh.name.getPaint().setFakeBoldText(true);//加粗
				
				vh.item_layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						System.out.println("data_map231="+String.valueOf(map));
						// Tab "1" passes is_all_new "0" and tab "3" passes "1". For any other tab,
						// a click only prints the map.
						if("1".equals(SearchListAdapter.this.currentTab)){
							CommonMain.open_product_buss_baojia(mContext,map,"0"); 
				        }else if("3".equals(SearchListAdapter.this.currentTab)){
				        	CommonMain.open_product_buss_baojia(mContext,map,"1"); 
				        }
					}
				});     
			}
			
			
		}

		return convertView;	 
		
	}


	public class ViewHolder{
	    TextView name;
	    TextView index;
	    ConstraintLayout item_layout;
	}

}
