/*
 * Binds a list of maps to rows of a list shown inside a dialog, each row showing the map's "name"
 * and "add_str". The row whose "id" equals the id given at construction is drawn blue and all
 * others black. Tapping a row first passes that row's id and name to the listener set through
 * setNotifyCall2, if one is set, and then dismisses the dialog.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.CallPhoneUtil;

import java.util.List;
import java.util.Map;

/**
 * 自定义适配器
 */
public class PhoneColorAdapter extends BaseAdapter{
	private Context mContext; 

	private List list;
	private int selectItem=-1;
	private String current_product_color_switch_id;
	private int layoutID;
	private Dialog dialog;
	private LayoutInflater customInflater;
	private NotifyCall2 mNotifyCall;

	public void setSelectItem(int selectItem){
		this.selectItem=selectItem;
	}

	/**
	 * Every row click dismisses this dialog, so it must be the dialog hosting the list.
	 * current_product_color_switch_id must not be null, because getView calls equals on it.
	 */
	public PhoneColorAdapter(Context mContext,List list,String current_product_color_switch_id,int layoutID,Dialog dialog) {
		this.mContext=mContext;
		this.list = list;
		this.current_product_color_switch_id=current_product_color_switch_id;
		this.layoutID=layoutID;
		this.dialog=dialog;
		customInflater = LayoutInflater.from(mContext);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// Each list element must be a Map<String,String>, or this cast fails.
		final Map<String,String> map=(Map<String,String>)getItem(position);
		
		// A view is inflated only when none is recycled; a recycled row gets its ViewHolder back
		// from the tag instead of searching for its views again.
		if (convertView == null) {
			convertView = customInflater.inflate(this.layoutID, null);
				
			vh = new ViewHolder();
			vh.name = (TextView) convertView.findViewById(R.id.name);
			vh.add_str = (TextView) convertView.findViewById(R.id.add_str);
			
			convertView.setTag(vh);
		}else{
			vh=(ViewHolder)convertView.getTag();
		}
		
		final String name=map.get("name");
		vh.name.setText(name);
		vh.add_str.setText(map.get("add_str"));
		
		// String.valueOf turns a missing "id" into the text "null", and that text is then compared
		// and reported like any other id.
		final String id=String.valueOf(map.get("id"));
		//当前选中项显示为蓝色
		if(current_product_color_switch_id.equals(id)){
			vh.name.setTextColor(0xFF0000FF);
		}else{
			vh.name.setTextColor(0xFF000000);
		}
		
		// The listener is replaced on every bind, so a recycled row reports the id and name of the
		// item it now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
		    
		    @Override
			public void onClick(View arg0) {
		    	System.out.println("click.id="+id);
		    	// Without a listener, a click only closes the dialog.
		    	if(PhoneColorAdapter.this.mNotifyCall!=null){
					 PhoneColorAdapter.this.mNotifyCall.notifyData2(id,name);
				}
		    	//销毁弹出框
		    	dialog.dismiss();
			}
		});

		return convertView;	 
		
	}

	//拨打电话
	public void callPhone(String phone){
		CallPhoneUtil.startCallPhone(phone,mContext);
	}

	public class ViewHolder{
		TextView name;
		TextView add_str;
	}


	public interface NotifyCall2{
	        public void notifyData2(String id,String name);
	    }
	    public void setNotifyCall2(NotifyCall2  call){
	        mNotifyCall=call;
	       
    }
}
