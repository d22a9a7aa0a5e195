/*
 * Shows merchant and employee audit records for BussAuditActivity. The Context passed in must be
 * that activity, because the constructor and bindViewListener both cast it. getView recycles rows
 * through a ViewHolder tag and fills the text from the row Map. It reads activity.type to decide
 * whether the audit-time line appears. bindViewListener then attaches the handlers for the audit
 * button, the phone call and copying the WeChat id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.app.t1zhaohuo.BussAuditActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.util.CallPhoneUtil;
import com.util.ImgUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

//商家审核列表对应的adapter
public class BussAuditAdapter extends BaseAdapter {
	private Context mContext;
	private List list;
	private LayoutInflater customInflater;
	private int selectItem = -1;
	/**
	 * This is the same object as mContext, cast once. A Context of another type throws
	 * ClassCastException at construction.
	 */
	private BussAuditActivity activity;
	public BussAuditAdapter(Context mContext, List list){
		this.mContext = mContext;
		this.activity = (BussAuditActivity) mContext;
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
			// The row is inflated with a null parent; its holder is attached as the tag so
			// recycled rows can reuse the lookups.
			convertView = customInflater.inflate(R.layout.activity_buss_audit_item,null);

			holder = new ViewHolder();

			//布局中的控件
			holder.item_avatarUrl = convertView.findViewById(R.id.item_avatarUrl);
			holder.buss_info = convertView.findViewById(R.id.buss_info);
			holder.create_time= convertView.findViewById(R.id.create_time);
			holder.content1= convertView.findViewById(R.id.content1);
			holder.content4= convertView.findViewById(R.id.content4);
			holder.content1_value= convertView.findViewById(R.id.content1_value);
			holder.content2_value= convertView.findViewById(R.id.content2_value);
			holder.content3_value= convertView.findViewById(R.id.content3_value);
			holder.content4_value= convertView.findViewById(R.id.content4_value);
			holder.start_audit = convertView.findViewById(R.id.start_audit);
			holder.tel = convertView.findViewById(R.id.tel);
			holder.copy_wx_no = convertView.findViewById(R.id.copy_wx_no);
			holder.audit_result = convertView.findViewById(R.id.audit_result);

			convertView.setTag(holder);

		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}

		if(list!=null && list.size()>0){

			//头像
			ImgUtil.requestImg(mContext,holder.item_avatarUrl,(String)map.get("avatarUrl"));
			// A pid of "0" marks a merchant. Any other value, including "null" from a missing key,
			// takes the employee branch below.
			final String pid = String.valueOf(map.get("pid"));
			{
				//昵称
				String nick_name = (String)map.get("nick_name");
				if(!StringUtil.checkStr(nick_name)){
					nick_name = "";
				}
				holder.buss_info.setText(nick_name);
			}

			{
				//创建时间
				final String create_time = (String)map.get("create_time");
				holder.create_time.setText(create_time);
			}

			//商家名称(城市)，员工另加所属商家
			{
				String value  = (String)map.get("name");
				final String city_name = (String)map.get("city_name");
				value+= "("+city_name+")";
				//员工
				if(!"0".equals(pid)){
					holder.content1.setText("员工名称：");
					final String p_name = (String)map.get("p_name");
					value+="，所属商家："+p_name;

				}else{
					holder.content1.setText("商家名称：");
				}
				final SpannableString msp_value = new SpannableString(value);
				if(value.indexOf("，所属商家")!=-1){
					//ForegroundColorSpan主要是对字体颜色进行操作
					msp_value.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), value.indexOf("所属商家") , value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				}
				holder.content1_value.setText(msp_value);

			}
			{
				//市场/门牌号

				String shichang_name = (String)map.get("shichang_name");

				// shichang_name must not be null here. When it contains the font tag, only the
				// text between the opening tag and the first "</font>" is kept. Example: "<font
				// color=red>X</font>" becomes "X".
				if(shichang_name.indexOf("<font color=red>")!=-1){

					shichang_name = shichang_name.substring(shichang_name.indexOf("<font color=red>")+"<font color=red>".length(),shichang_name.indexOf("</font>"));
				}

				final String menpai_no = (String)map.get("menpai_no");
				final String content2_value = shichang_name+" / "+menpai_no;
				holder.content2_value.setText(content2_value);

			}

			{
				//地址
				final String address = (String)map.get("address");
				holder.content3_value.setText(address);

			}

			{
				//备注
				final String remark = (String)map.get("remark");
				// The remark label and its value are hidden or shown together, so a recycled row
				// never shows only one of them.
				if(!StringUtil.checkStr(remark)){
					holder.content4.setVisibility(View.GONE);
					holder.content4_value.setVisibility(View.GONE);
				}else{
					holder.content4.setVisibility(View.VISIBLE);
					holder.content4_value.setVisibility(View.VISIBLE);

					holder.content4_value.setText(remark);
				}
			}
			//type=2，显示审核时间
			if("2".equals(activity.type)){
				final String tmp = "审核时间："+map.get("audit_time");
				holder.audit_result.setText(tmp);
				holder.audit_result.setVisibility(View.VISIBLE);
			}else{
				holder.audit_result.setVisibility(View.GONE);
			}
			//按钮：type=0 表示审核已通过
			final String str_type = String.valueOf(map.get("type"));
			// The color is set to red before the type check because a recycled row may still be
			// black from a row with type "0".
			holder.start_audit.setTextColor(Color.parseColor("#ff0000"));
			String type_name = (String)map.get("type_name");
			if("0".equals(str_type)){
				//已通过
				holder.start_audit.setTextColor(Color.parseColor("#000000"));
				type_name = "审核已通过";
			}
			holder.start_audit.setText(type_name);
			// Listeners are bound again on every bind; otherwise a recycled row would keep
			// handlers that captured the previous row's map.
			bindViewListener(holder,map);
		}


		return convertView;
	}

	/**
	 * Captures the row map and its values in final locals, so each click acts on the record shown
	 * when the row was bound.
	 */
	private void bindViewListener(ViewHolder holder,Map<String,String> map){
		final BussAuditActivity activity = (BussAuditActivity) mContext;
		final String type_name = map.get("type_name");
		holder.start_audit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//等待审核
				if("等待审核".equals(type_name)){
					//弹出开始审核
					activity.dialog.showBottomDialog(mContext,map);
					activity.dialog.showDialog();
				}
			}
		});

		//查看电话
		final String tel = (String)map.get("tel");
		holder.tel.setText("电话："+tel);
		holder.tel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("打电话="+tel);

				CallPhoneUtil.startCallPhone(tel,mContext);

			}
		});

		//查看微信号
		final String wx_no = (String)map.get("wx_no");
		// The copy button is shown only when wx_no passes checkStr. When hidden, its old listener
		// stays but cannot be tapped.
		if(StringUtil.checkStr(wx_no)){
			holder.copy_wx_no.setVisibility(View.VISIBLE);
			holder.copy_wx_no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					System.out.println("复制微信号="+wx_no);

					StringUtil.copyStr(mContext,wx_no);
					ToastUtil.makeText(mContext,"微信号已复制!");
				}
			});
		}else{
			holder.copy_wx_no.setVisibility(View.GONE);
		}

	}


	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}
	/**
	 * Caches all widget lookups for one audit row.
	 */
	public class ViewHolder
	{
		//布局中的控件

		ImageView item_avatarUrl;
		TextView buss_info;
		TextView create_time;
		TextView	content1;
		TextView	content4;
		TextView	content1_value;
		TextView	content2_value;
		TextView 	content3_value;
		TextView	content4_value;
		TextView start_audit;
		TextView tel;
		TextView copy_wx_no;
		TextView audit_result;

	}



}
