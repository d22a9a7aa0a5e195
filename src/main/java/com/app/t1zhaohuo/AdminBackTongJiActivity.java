/*
 * Shows a back-office statistics summary as one text block. onCreate sends a single request
 * through MyMain with the business id and login status from ConfigMain. MyHandler runs on the main
 * looper and turns a "getTotalTongJiInfo" reply into one line per row of name and text.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class AdminBackTongJiActivity extends AppCompatActivity {
	private TextView textView;
	MyHandler myHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_admin_back_tong_ji);
		BarTitleUtil.init(this, "后台统计");

		textView = (TextView) findViewById(R.id.tongji_view);

		//统计信息
		myHandler = new MyHandler(getMainLooper());
		MyMain.getTotalTongJiInfo(myHandler, ConfigMain.my_own_buss_id, ConfigMain.wx_login_status);
	}

	/**
	 * Rows are separated by CRLF with no trailing break, so a single row yields just its name
	 * followed by its text. The list must not be null.
	 */
	private void bindTongJiListData(List<Map<String, String>> list) {
		String aString = "";
		for(int i=0; i<list.size(); i++) {
			Map<String, String> temp = list.get(i);
			String tempString = temp.get("name")+temp.get("text");
			if(i>0) {
				aString += "\r\n";
			}
			aString += tempString;
		}
		textView.setText(aString);
	}


	public class MyHandler extends Handler {
		public MyHandler() { }
		public MyHandler(Looper L) { super(L); }

		// 子类必须重写此方法,接受数据
		@Override
		public void handleMessage(Message msg) {
			Bundle b123 = msg.getData();
			System.out.println("b123="+b123);
			String resultStr = b123.getString("result");
			String action = b123.getString("action");
			// Replies that StringUtil.checkStr rejects, or that start with "-", are dropped, and
			// the view keeps its current text.
			if(!StringUtil.checkStr(resultStr) || resultStr.startsWith("-")) return;

			if("getTotalTongJiInfo".equals(action)) {
				List<Map<String, String>> list = JsonUtil.getListFromJson(resultStr);
				bindTongJiListData(list);

			}
		}
	}
}
