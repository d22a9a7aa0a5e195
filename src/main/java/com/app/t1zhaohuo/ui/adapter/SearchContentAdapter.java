/*
 * Binds maps to rows of a layout chosen by the caller, showing "text" in the name view and
 * "add_str" in the price view. When a row view is first inflated, its name view gets a maximum
 * line count chosen by pid0 and uniform text auto-sizing. When isShowGuidLine is false, each bind
 * sets the row's guideline end offset to 0. The layout must contain views with the ids name, price
 * and guideline.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;

import com.app.t1zhaohuo.R;

import java.util.List;
import java.util.Map;

/**
 * 自定义适配器
 */
public class SearchContentAdapter extends BaseAdapter {
	private int pid0;
	private List list;
    private LayoutInflater customInflater;
	private int layoutID;
	
	private boolean isShowGuidLine;
	private int selectItem=-1;
	public void setSelectItem(int selectItem){
		this.selectItem=selectItem;
	}

	public SearchContentAdapter(LayoutInflater customInflater,List list,int layoutID,boolean isShowGuidLine,int pid0) {
		this.customInflater=customInflater;
		this.list = list;
		this.layoutID=layoutID;
		this.isShowGuidLine=isShowGuidLine;
		this.pid0=pid0;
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
		Map<String,String> map=(Map<String,String>)getItem(position);
		if (convertView == null) {
			convertView = customInflater.inflate(this.layoutID, null);
			vh = new ViewHolder();
			vh.name = (TextView) convertView.findViewById(R.id.name);
			vh.price = (TextView) convertView.findViewById(R.id.price);
			vh.guideline = (Guideline) convertView.findViewById(R.id.guideline);
			convertView.setTag(vh);
			
			//TextView文本溢出处理
			tvOverFlowed(vh.name);
			
		}else{
			vh=(ViewHolder)convertView.getTag();
		}
		
		if(list!=null && list.size()>0){
			
			vh.name.setText(map.get("text"));
			vh.price.setText(map.get("add_str"));
			
			if(!this.isShowGuidLine) {
				// This places the guideline 0 pixels from the parent's end edge, and it is
				// repeated on every bind.
				vh.guideline.setGuidelineEnd(0);
			}
			
		}

		return convertView;	 
		
	}
	
	// 按分类设置最大行数，并开启字号自动缩放
	private void tvOverFlowed(TextView tv) {
		// pid0 5 allows 3 lines, pid0 7 allows 2, and any other value allows 1.
		if(this.pid0==5){
			tv.setMaxLines(3);
		}else if(this.pid0==7){
			tv.setMaxLines(2);
		}else{
			tv.setMaxLines(1);
		}
		
		// The first call turns on uniform auto-sizing with default bounds, and the next call
		// replaces those bounds.
		TextViewCompat.setAutoSizeTextTypeWithDefaults(tv,TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
		// Text size is then chosen between 9sp and 15sp in 1sp steps so that the text fits the
		// view.
		TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 9, 15, 1, TypedValue.COMPLEX_UNIT_SP);
	}


	public class ViewHolder{
	    TextView name;
		TextView price;
		Guideline guideline;
	}

}
