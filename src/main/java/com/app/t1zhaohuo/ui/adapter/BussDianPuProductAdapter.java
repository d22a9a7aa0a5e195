/*
 * Shows a shop's product prices as rows. Each row gives the name with its price type and optional
 * waiguan_dianchi text, the price in yuan and the update time, on alternating background colors.
 * Tapping a row builds a short title from total_p_name, stores it in the row map and passes the
 * map and is_all_new to CommonMain.open_product_buss_baojia.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BussDianPuProductAdapter extends BaseAdapter {
	private Context mContext;
	private List list;
	private LayoutInflater customInflater;
	private int selectItem = -1;

	//是否是最新的
	private String is_all_new;

	public BussDianPuProductAdapter(Context mContext, List list,String is_all_new){
		this.mContext = mContext;
		this.list = list;
		this.is_all_new = is_all_new;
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

	//清除list数据
	public void clear(){
		// Replaces the field with a new ArrayList instead of emptying the caller's list. The
		// caller's list keeps its items, and later addItem calls go only into the new list.
		this.list = new ArrayList();
	}


	public View getView(int position, View convertView, ViewGroup parent)
	{

		final Map map = (Map)getItem(position);

		System.out.println("buss_detail.map="+map);

		ViewHolder holder = null;
		if (convertView == null)
		{

			convertView = customInflater.inflate(R.layout.activity_buss_detail_product_item,null);

			holder = new ViewHolder();

			//布局中的控件
			holder.product_name = convertView.findViewById(R.id.product_name);
			holder.product_price= convertView.findViewById(R.id.product_price);
			holder.product_time= convertView.findViewById(R.id.product_time);

			convertView.setTag(holder);

		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		if(list!=null && list.size()>0){

			//名称：全称(价格类型) 外观电池
			final String total_p_name =  (String)map.get("total_p_name");
			final String price_type_name =  (String)map.get("price_type_name");
			final String price =  String.valueOf(map.get("price"));
			final String last_update_time =  (String)map.get("last_update_time");

			final String waiguan_dianchi =  (String)map.get("waiguan_dianchi");

			{
				// Example: total_p_name "A--B--C", price_type_name "P" and no waiguan_dianchi give
				// "名称：A--B--C(P) ". trim then drops the trailing space.
				final String product_name_tmp = "名称："+total_p_name+"("+price_type_name+")"+" "+(StringUtil.checkStr(waiguan_dianchi)?waiguan_dianchi:"");
				final String product_name_text = product_name_tmp.trim();

				final SpannableString msp_product_name = new SpannableString(product_name_text);
				// Blue runs from the last "(" to the end. If waiguan_dianchi contains "(", the
				// span starts there instead of at the price type.
				msp_product_name.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")) , product_name_text.lastIndexOf("(") , product_name_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				holder.product_name.setText(msp_product_name);

			}


			{
				//价格：90元
				final String price_info = "价格："+price+"元";
				final SpannableString msp_price = new SpannableString(price_info);
				//ForegroundColorSpan主要是对字体颜色进行操作
				msp_price.setSpan(new ForegroundColorSpan(Color.parseColor("#EA2D2D")), price_info.indexOf("价格：")+"价格：".length() , price_info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.product_price.setText(msp_price);
			}

			{
				final String time_info = "时间："+last_update_time;
				final SpannableString msp_time = new SpannableString(time_info);

				holder.product_time.setText(msp_time);
			}

			// 设置背景色
			if(position%2==0){
				convertView.setBackgroundColor(Color.parseColor("#eef6f7"));
			}else{
				convertView.setBackgroundColor(Color.parseColor("#ece8e8"));
			}

			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//点击这行，打开商品报价界面
					System.out.println("data_map333="+String.valueOf(map));

					final String total_p_name = (String)map.get("total_p_name");
					// The title is the last two "--" segments: "A--B--C" gives "B--C". A name with
					// no "--" yields a one-element array and index -1 throws.
					final String[] arr_total_p_name = total_p_name.split("--");

					final String total_p_name_text = arr_total_p_name[arr_total_p_name.length-2]+"--"+arr_total_p_name[arr_total_p_name.length-1];

					// This writes into the row Map held in list, so title_name stays in the
					// adapter's data after the tap.
					map.put("title_name",total_p_name_text);

					CommonMain.open_product_buss_baojia(mContext,map,is_all_new);
				}
			});



		}

		return convertView;
	}
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}
	/**
	 * Caches the row's widget lookups so that findViewById runs once per inflated view.
	 */
	public class ViewHolder
	{
		ConstraintLayout item_dianpu;
		TextView product_name;
		TextView product_price;
		TextView product_time;

	}

}
