/*
 * Shows a paged list of merchant audit entries with two filter tabs, loading ten rows per request
 * and fetching more when the list is scrolled to its end. Each request hands MyHandler, the next
 * page number, the limit and the type to MyMain.getTotalAuditBussJson, and MyHandler reads action,
 * page and result from the returned message Bundle. page, type and myHandler are shared state: tab
 * clicks and the dialog's notifyData set page back to 1 before requesting again.
 */
package com.app.t1zhaohuo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.ui.adapter.BussAuditAdapter;
import com.app.t1zhaohuo.ui.dialog.AuditBussDialog;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.ResourcesUtil;

import java.util.List;
import java.util.Map;

public class BussAuditActivity extends AppCompatActivity implements AbsListView.OnScrollListener,AuditBussDialog.NotifyCall {

	/**
	 * Rebuilt from the page 1 rows, then extended in place by each later page.
	 */
	BussAuditAdapter adapter;
	private ListView listView;
	/**
	 * Set when a scroll triggers a load and cleared only by a getTotalBussJson result, so one
	 * scroll gesture cannot queue several page requests.
	 */
	private boolean isExecGetList=false;
	private Handler handler=new Handler();
	int lastVisibleItem,totalItemCount;
	public AuditBussDialog dialog=null;
	/**
	 * Filter sent with each request: "1" for the img tab, "2" for the text tab.
	 */
	public String type="1";

	@Override
	public void notifyData() {
		// Starting from page 1 makes the handler replace the adapter instead of appending to it.
		page=1;
		requestData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buss_audit);

		listView=(ListView) findViewById(R.id.list_view);

		listView.setOnScrollListener(this);
		// Must be set before the requestData below, because the request carries this handler.
		myHandler=new MyHandler(this.getMainLooper());

		//初始化了
		BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
		BarTitleUtil.init(this, "商家审核");

		bindMenuListener();

		requestData();

		dialog=new AuditBussDialog(this);
		dialog.setNotifyCall(this);
	}

	int page=1;
	int limit=10; //每次查询的个数

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Loads only when the last row is visible, e.g. first 5 plus 5 visible equals a total of
		// 10.
		if(!isExecGetList&&totalItemCount==lastVisibleItem){
			isExecGetList=true;
			//如果没有开始查询
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					requestData();
				}
			}, 1L);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		lastVisibleItem=firstVisibleItem+visibleItemCount;
		this.totalItemCount=totalItemCount;
	}

	/*
	 * 绑定选择的事件
	 */
	private void bindMenuListener(){
		final TextView img_view=(TextView)findViewById(R.id.img);
		final TextView text_view=(TextView)findViewById(R.id.text);

		img_view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//先设置值
				type="1";
				page=1;
				// A fresh handler makes replies to the previous tab's requests stale, since
				// handleMessage drops any message not received by the current myHandler.
				myHandler=new MyHandler(getMainLooper());

				img_view.setTextColor(Color.WHITE);
				img_view.setBackgroundColor(ResourcesUtil.getColorStateList(
						BussAuditActivity.this,  //活动
						R.color.home_quan_ershou_back_on  //颜色
				).getDefaultColor());

				text_view.setTextColor(Color.BLACK);
				text_view.setBackgroundColor(ResourcesUtil.getColorStateList(
						BussAuditActivity.this,  //活动
						R.color.home_quan_ershou_back  //颜色
				).getDefaultColor());
				requestData();
			}
		});

		text_view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				type="2";
				page=1;
				myHandler=new MyHandler(getMainLooper());

				text_view.setTextColor(Color.WHITE);
				text_view.setBackgroundColor(ResourcesUtil.getColorStateList(
						BussAuditActivity.this,  //活动
						R.color.home_quan_ershou_back_on  //颜色
				).getDefaultColor());

				img_view.setTextColor(Color.BLACK);
				img_view.setBackgroundColor(ResourcesUtil.getColorStateList(
						BussAuditActivity.this,  //活动
						R.color.home_quan_ershou_back  //颜色
				).getDefaultColor());
				requestData();
			}
		});
	}

	MyHandler myHandler;
	/*
	 * 开始网络请求
	 */
	private void requestData(){

		// The post-increment sends the current page and advances it, so page 1 is sent and page
		// becomes 2 for the next scroll load.
		MyMain.getTotalAuditBussJson(myHandler, page++, limit,type);
	}

	/*
	 * @模块 返回结果通知(每个查询的返回数据，不同的页码都是不一样的,所以统一回到这里来实现)
	 */
	@SuppressLint("HandlerLeak")
	public class MyHandler extends Handler{
		public MyHandler() {
		}
		public MyHandler(Looper mainLooper) {
			super(mainLooper);
		}
		@Override
		public void handleMessage(Message msg) {
			// Ignores replies that reach a handler which a tab switch has since replaced.
			if(this!=myHandler){
				return;
			}
			Bundle b=msg.getData();
			System.out.println("b123="+b);
			String actionStr=b.getString("result");

			//商家列表数据回调的结果
			if("getTotalBussJson".equals(b.getString("action"))){

				// Clearing the flag lets the next scroll to the end request the following page.
				isExecGetList=false;
				List listData = JsonUtil.getListFromJson(JsonUtil.getMapFromJson(actionStr).get("data").toString());

				// Page 1 replaces the adapter with a new one; later pages append to it, and are
				// skipped while no page 1 result has made one.
				if("1".equals(b.getString("page"))){
					if(listData!=null&&listData.size()>0){
						BarTitleUtil.setSearchHintOptNotice(BussAuditActivity.this);
					}else{
						BarTitleUtil.setSearchHintOptNotice(BussAuditActivity.this,"暂无数据");
					}
					adapter=new BussAuditAdapter(BussAuditActivity.this,listData);
					listView.setAdapter(adapter);
				}else{
					// With no adapter yet, or an empty page, nothing is appended.
					if(listData!=null&&listData.size()>0&&adapter!=null){
						Map map;
						for(int i=0;i<listData.size();i++){
							map=(Map)listData.get(i);
							adapter.addItem(map);
						}
						adapter.notifyDataSetChanged();
					}else{
						System.out.println("没有数据了！");
					}
				}
			}
		}
	}
}
