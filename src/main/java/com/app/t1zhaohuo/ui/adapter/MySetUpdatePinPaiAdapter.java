/*
 * Binds a list of brand maps to rows holding a brand name and a switch for automatic price change
 * on listed goods. getView reuses rows through a ViewHolder and sets the switch from the map's
 * is_update value. A tap on the switch, when ConfigMain.checkWxUserLoginAndBuss allows it, sends
 * the flipped value through MyMain.setBussPinPaiIsAutoUpdate and, on success, writes it back into
 * the row map.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class MySetUpdatePinPaiAdapter extends BaseAdapter {
	private List list;
	private Context mContext;
	private LayoutInflater mlayoutInflater;
	private int selectItem = -1;

	public MySetUpdatePinPaiAdapter(Context context, List list) {
		super();
		this.mContext = context;
		this.list = list;
		mlayoutInflater = LayoutInflater.from(context);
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
	
	public void addItem(Map position) {
		list.add(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Map map = (Map) getItem(position);
		ViewHolder holder;

		if (convertView == null) {
			convertView = mlayoutInflater.inflate(R.layout.activity_my_set_update_pin_pai_item, null);
			holder = new ViewHolder();
			holder.pinpai_name =  convertView.findViewById(R.id.pinpai_name);
			holder.bag_setting_switch =  convertView.findViewById(R.id.bag_setting_switch);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(this.list == null || this.list.size() <= 0) return convertView;
			
		final String pinpai_name = (String)map.get("pinpai_name");
		holder.pinpai_name.setText(pinpai_name);
		String is_update = String.valueOf(map.get("is_update"));  //上架商品自动改价  0开  1关
		// is_update "0" means auto price change is on, so the switch is checked; any other value,
		// including a missing key read as "null", shows it off.
		if("0".equals(is_update)) {		
			holder.bag_setting_switch.setChecked(true);
		}else {
			holder.bag_setting_switch.setChecked(false);
		}
        
		// A click listener rather than a change listener, so the setChecked calls made while
		// binding never start a server update.
		holder.bag_setting_switch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ConfigMain.checkWxUserLoginAndBuss()) {
					// Read again from the map at click time, so after a successful change a second
					// tap flips back. Example: stored "0" sends "1"; stored "1" or anything else
					// sends "0".
					String is_update = String.valueOf(map.get("is_update"));  //上架商品自动改价  0开  1关
					String new_is_update = "0";
					if("0".equals(is_update)) {		
						new_is_update = "1";
					}
	                System.out.println(is_update+",,"+new_is_update);
	                String updateResult = MyMain.setBussPinPaiIsAutoUpdate(new_is_update, pinpai_name);
	                // The result is parsed as an integer and 1 or more counts as success; only
	                // then is the map updated. A non-numeric result makes parseInt throw
	                // NumberFormatException inside the click handler.
	                if(Integer.parseInt(updateResult) >= 1) {
	    				ToastUtil.makeText(mContext, "修改成功");
	    				map.put("is_update", new_is_update);
	                }else {
	    				ToastUtil.makeText(mContext, "修改失败");
	                }
				}
			}
		});

		return convertView;
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	public class ViewHolder {
		TextView pinpai_name;
		Switch bag_setting_switch;
	}

}
