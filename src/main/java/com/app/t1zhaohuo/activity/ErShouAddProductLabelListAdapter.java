/*
 * Shows a list of label maps as numbered rows, each with its "name" value and a delete icon.
 * Tapping the icon opens a confirmation dialog. On confirm, the map is removed from the shared
 * list, the view is refreshed, and the hosting activity is told. The context passed in must be
 * that activity.
 */
package com.app.t1zhaohuo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ErShouAddProductLabelListAdapter extends BaseAdapter {
	
	public class ViewHolder {
		TextView index;
		TextView name;
		ImageView delete_label;
	}
	
	public List list;   //数据集合	
	private Context mContext;
	private LayoutInflater customInflater;	
	private int selectItem = -1;
	
	private ErShouAddProductActivity activity;

	public ErShouAddProductLabelListAdapter(Context context, List list) {
		// The cast throws ClassCastException if the context is not an ErShouAddProductActivity.
		activity = (ErShouAddProductActivity)context;
		mContext = context;
		this.list = list;
		customInflater = LayoutInflater.from(context);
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

	public List getData() {
		return this.list;
	}

	public void addItem(Map map) {
		list.add(map);
	}

	//移除一个数据项
	public void removeItem(int position) {
		list.remove(position);
	}

	public void clear() {
		// Assigns a fresh list instead of emptying the old one, so a list obtained earlier from
		// getData keeps its items.
		list = new ArrayList();
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {

		Map map = (Map) getItem(position);		
		
		System.out.println("position="+position+",map="+map);
		
		ViewHolder viewHolder = null;

		if (convertView == null) {//触发更新list_item			
			// Inflating happens only when no recycled row is offered; the holder tag lets reused
			// rows skip the findViewById lookups.
			convertView = customInflater.inflate(R.layout.activity_ershou_add_product_label_item, null);

			viewHolder = new ViewHolder();

			viewHolder.index = (TextView) convertView.findViewById(R.id.index);
			viewHolder.name = (TextView) convertView.findViewById(R.id.name);
			viewHolder.delete_label = (ImageView) convertView.findViewById(R.id.delete_label);

			convertView.setTag(viewHolder);
		} else {//不触发更新list_item(对性能优化)			
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if (list != null && list.size() > 0) {//有数据
			
			String id = String.valueOf(map.get("id"));
			// Each map must hold a non-null "name" entry, since toString is called on it.
			viewHolder.name.setText(map.get("name").toString());						
			// Numbers are 1-based: position 0 shows "1".
			viewHolder.index.setText(String.valueOf(position + 1));						
			
		}

		// The listener is set again on every bind, so a recycled row deletes its current position,
		// not the one it first showed.
		viewHolder.delete_label.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {

				System.out.println("点击了删除按钮！！！");		
				
				ToastUtil.showAlertDialog(mContext, "提示", "确定要删除该标签吗？", "确定", "取消", new DialogInterface.OnClickListener() {						
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						removeItem(position);						
						// Removing shifts later items down; rebinding renumbers the rows and gives
						// their listeners the new positions.
						notifyDataSetChanged();		
						
						activity.set_no_label_notice_is_show();
						
					}
				}, null);
			}
		});

		return convertView;
	}  
	
}
