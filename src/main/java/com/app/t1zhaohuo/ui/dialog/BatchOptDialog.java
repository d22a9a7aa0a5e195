/*
 * Shows a bottom sheet that lists batch operations and hands the tapped entry to the hosting
 * activity. Each entry is a map whose "name" is displayed and whose whole map goes to
 * BaseActivity.exec_opt, and init_total_btn_map builds such entries. An optional title button runs
 * a caller-supplied action. Unlike the audit dialog, the sheet is shown at once.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.base.BaseActivity;
import com.base.OnClickListener;
import com.util.ScreenUtils;
import com.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchOptDialog {

	/**
	 * 展开底部dialog
	 */
	@SuppressLint("InflateParams")
	public static void showBottomDialog(final Context mContext,final List<Map<String,String>> total_btn_list) {
		// An empty title and a null listener mean the title button stays hidden.
		showBottomDialog(mContext,total_btn_list,"",null);
	}

	/**
	 * 展开底部dialog
	 */
	@SuppressLint("InflateParams")
	public static void showBottomDialog(final Context mContext,final List<Map<String,String>> total_btn_list,String title,OnClickListener listener) {

		// The context must be a BaseActivity; any other context makes this cast throw
		// ClassCastException before the dialog is built.
		final BaseActivity activity = (BaseActivity)mContext;
		
		final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);

		View view = View.inflate(mContext, R.layout.dialog_batch_opt, null);
		dialog.setContentView(view);

		ListView listView = (ListView)view.findViewById(R.id.list_view);
		
	    String[] from = { "name"};
	    int[] to = { R.id.name};
	    // Binds only each map's "name" value to the R.id.name view of a row; the "id" value stays
	    // in the map for exec_opt.
	    SimpleAdapter mAdapter = new SimpleAdapter(mContext, total_btn_list, R.layout.dialog_batch_opt_item, from, to);
	    listView.setAdapter(mAdapter);
	    
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The row position indexes the same list the adapter displays, so the map passed
				// on matches the tapped row.
				Map<String,String> map = total_btn_list.get(arg2);
				System.out.println("点击了item="+map);
				activity.exec_opt(map);				
				dialog.dismiss();
			}
		});

	    ((TextView)view.findViewById(R.id.dialog_title)).setText("批量操作");
		// The title button is set up and made visible only when both a usable title and a listener
		// are given.
		if(StringUtil.checkStr(title) && listener!=null){
			TextView title_btn_tv = (TextView)view.findViewById(R.id.title_btn);
			title_btn_tv.setText(title);
			title_btn_tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onClick();		
					dialog.dismiss();
				}
			});
			title_btn_tv.setVisibility(View.VISIBLE);
		}
		
		// 标题取消按钮
		view.findViewById(R.id.cancel_title).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim_style_300ms);

		int screenHeight = ScreenUtils.getScreenHeight(mContext);
		// Full width and 60% of the screen height, e.g. 2000 px gives 1200 px.
		dialogWindow.setLayout(LayoutParams.FILL_PARENT,
				(int) (screenHeight * 0.6)); // 设置窗口高度为屏幕高度的60%
		dialog.show();
	}

	/**
	 * Appends one entry with the "id" and "name" keys this dialog reads, in the order it should
	 * appear in the list.
	 */
	public static void init_total_btn_map(List<Map<String,String>>  total_btn_list,String id,String name) {
		Map<String,String> batchOpt = new HashMap<String,String>();
		batchOpt.put("id", id);
		batchOpt.put("name",name);
		total_btn_list.add(batchOpt);
	}

}
