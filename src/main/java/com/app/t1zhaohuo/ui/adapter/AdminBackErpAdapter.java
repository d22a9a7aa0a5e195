/*
 * Shows one row per merchant record on an admin screen. getView inflates the row layout only when
 * no recycled view is given, keeps its widgets in a ViewHolder stored as the view tag, and then
 * fills them from the Map at that position. The login, usage and expiry lines are hidden when
 * their controlling strings fail StringUtil.checkStr. The order-count line is written only when
 * ConfigMain.my_own_buss_id is "1". The adapter works on the caller's list object itself, so
 * addItem and removeItem change what getCount reports, but the ListView redraws only after
 * notifyDataSetChanged.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.BussDetailActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.util.ImgUtil;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class AdminBackErpAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Holds the caller's list object, not a copy. Each element is cast to Map when a row is bound.
	 */
	private List list;
	private LayoutInflater customInflater;
	private int selectItem = -1;

	public AdminBackErpAdapter(Context mContext, List list){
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

	/**
	 * The id is just the position, so the same record gets a different id after an earlier item is
	 * added or removed.
	 */
	public long getItemId(int position) {
		return position;
	}
	public void addItem(Map map) {
		this.list.add(map);
	}
	/**
	 * Removes by index through List.remove(int). An index outside 0..size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public void removeItem(int position) {
		this.list.remove(position);
	}


	public View getView(int position, View convertView, ViewGroup parent)
	{

		Map map = (Map)getItem(position);

		System.out.println("position="+position+",map="+map);

		ViewHolder holder = null;
		// A recycled row still carries the text and visibility of the record it last showed. That
		// is why each line below sets its visibility in both branches.
		if (convertView == null)
		{
			// The row is inflated with a null parent, so layout params from the ListView are not
			// applied to the row root.
			convertView = customInflater.inflate(R.layout.activity_admin_back_erp_item,null);
			holder = new ViewHolder();

			//布局中的控件
			holder.item_avatarUrl = convertView.findViewById(R.id.item_avatarUrl);
			holder.buss_info = convertView.findViewById(R.id.buss_info);
			holder.last_login_date_time= convertView.findViewById(R.id.last_login_date_time);
			holder.continuous_days = convertView.findViewById(R.id.continuous_days);
			holder.daoqi_date_info = convertView.findViewById(R.id.daoqi_date_info);
			holder.total_bills_info= convertView.findViewById(R.id.total_bills_info);
			holder.tongji_info = convertView.findViewById(R.id.tongji_info);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		if(list!=null && list.size()>0){

			//头像
			ImgUtil.requestImg(mContext,holder.item_avatarUrl,(String)map.get("avatarUrl"));

			//昵称
			String nick_name = (String)map.get("nick_name");
			// A nick name that fails checkStr becomes empty, so the header reads "name()".
			if(!StringUtil.checkStr(nick_name)){
				nick_name = "";
			}

			final String buss_name = (String)map.get("buss_name");
			{
				// The red span runs from the last "(" to one past the last ")", which covers the
				// appended nick name. Example: buss_name "A" and nick "b" give "A(b)", and the
				// span is 1..4, which is "(b)". A null buss_name prints as "null".
				final String buss_info_text = buss_name+"("+nick_name+")";
				final SpannableString msp_buss_info = new SpannableString(buss_info_text);
				msp_buss_info.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), buss_info_text.lastIndexOf("(") , buss_info_text.lastIndexOf(")")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.buss_info.setText(msp_buss_info);
			}
			//根据管理员帐号，显示的内容不同
			{
				//最后登录时间
				final String last_login_date_time = (String)map.get("last_login_date_time");
				if(!StringUtil.checkStr(last_login_date_time)){
					holder.last_login_date_time.setVisibility(View.GONE);
				}else{
					holder.last_login_date_time.setVisibility(View.VISIBLE);
					holder.last_login_date_time.setText("最后登录时间："+last_login_date_time);
					holder.last_login_date_time.getPaint().setFakeBoldText(true);
				}

				//连续使用天数
				final String continuous_days = String.valueOf(map.get("continuous_days"));
				//在线 / 总数
				final String onlines = String.valueOf(map.get("onlines"));
				final String users = String.valueOf(map.get("users"));
				// This line is shown or hidden by last_login_date_time, not by its own values. The
				// days, online and user counts come from String.valueOf, so a missing key prints
				// as "null".
				if(!StringUtil.checkStr(last_login_date_time)){
					holder.continuous_days.setVisibility(View.GONE);
				}else{
					holder.continuous_days.setVisibility(View.VISIBLE);
					holder.continuous_days.setText("连续使用天数："+continuous_days+"                    在线 / 总数："+onlines+" / "+users);
					holder.continuous_days.getPaint().setFakeBoldText(true);
				}

				//到期时间，剩余天数
				final String daoqi_date_info = (String)map.get("daoqi_date_info");
				if(!StringUtil.checkStr(daoqi_date_info)){
					holder.daoqi_date_info.setVisibility(View.GONE);
				}else{
					final String soft_left_days = String.valueOf(map.get("soft_left_days"));
					holder.daoqi_date_info.setVisibility(View.VISIBLE);
					final String tmp_daoqi_date_info = "到期时间："+daoqi_date_info+"，剩余天数："+soft_left_days;
					final SpannableString msp_daoqi_date_info = new SpannableString(tmp_daoqi_date_info);

					// The red span starts just after the first full-width colon and ends at the
					// first full-width comma, so it covers only the daoqi_date_info value. It is
					// added only when one of the two status phrases appears anywhere in the text.
					if(tmp_daoqi_date_info.indexOf("未开始试用")!=-1 || tmp_daoqi_date_info.indexOf("已到期")!=-1){
						//ForegroundColorSpan主要是对字体颜色进行操作
						msp_daoqi_date_info.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), tmp_daoqi_date_info.indexOf("：")+1 , tmp_daoqi_date_info.indexOf("，"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					holder.daoqi_date_info.setText(msp_daoqi_date_info);
					holder.daoqi_date_info.getPaint().setFakeBoldText(true);
				}

				//根据当前管理员显示订单数量
				if("1".equals(ConfigMain.my_own_buss_id)){

					//今日单数 / 昨日单数 / 总单数
					final String now_bills = String.valueOf(map.get("now_bills"));
					final String zuotian_bills = String.valueOf(map.get("zuotian_bills"));
					final String total_bills = String.valueOf(map.get("total_bills"));
					// Only now_bills decides visibility. zuotian_bills and total_bills are printed
					// as String.valueOf gives them.
					if(!StringUtil.checkStr(now_bills)){
						holder.total_bills_info.setVisibility(View.GONE);
					}else{
						holder.total_bills_info.setVisibility(View.VISIBLE);
						holder.total_bills_info.setText("今日 / 昨日 / 总单数："+now_bills+" / "+zuotian_bills+" / "+total_bills);
						holder.total_bills_info.getPaint().setFakeBoldText(true);
					}
				}

			}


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
		//布局中的控件

		ImageView item_avatarUrl;
		TextView buss_info;
		TextView last_login_date_time;
		TextView	continuous_days;
		TextView daoqi_date_info;
		TextView total_bills_info;
		ConstraintLayout tongji_info;

	}



	private void go_to_page_buss(Map<String,String> data_map){

		String buss_id = String.valueOf(data_map.get("buss_id"));

		String pid = String.valueOf(data_map.get("pid"));
		String is_yuangong = "0";
		if("0".equals(pid)){
			is_yuangong = "1";
		}

		Intent intent = new Intent(mContext,BussDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("buss_id", buss_id);
		bundle.putString("is_yuangong", is_yuangong);
		intent.putExtras(bundle);
		mContext.startActivity(intent);
	}


}
