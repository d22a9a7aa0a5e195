/*
 * Shows the user's own published posts of one type as a list that fetches ten more rows each time
 * the user scrolls to the bottom. onCreate reads "fabu_type", sets the title and requests page 1.
 * onScroll records the position, and onScrollStateChanged queues the next request once the last
 * row is visible. MyHandler receives replies carrying "action", "page" and "result": page 1 builds
 * a new HomeFankuiListAdapter and later pages append to it.
 */
package com.app.t1zhaohuo.my_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.IndexMain;
import com.app.t1zhaohuo.ui.adapter.HomeFankuiListAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

public class MyFaBuInfoActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private ListView listView;

    /**
     * Replaced by the "fabu_type" extra; "1" titles the screen 全新 and any other value 二手, and the
     * value is sent with every request.
     */
    private String fabu_type = "1";

    HomeFankuiListAdapter adapter;

    MyHandler myHandler;

    /**
     * Set when a scroll-triggered request is queued and cleared only when a getTotalBussFanKuiJson
     * reply arrives, so at most one such request waits at a time.
     */
    private boolean isExecGetList = false;

    private Handler handler = new Handler();

    /**
     * Next page to fetch; requestData sends the current value and then increments it, so the first
     * call asks for page 1, the next for page 2, and so on.
     */
    int page = 1;

    int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_fa_bu_info);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnScrollListener(this);

        Bundle bundle = getIntent().getExtras();
        fabu_type = bundle.getString("fabu_type");

        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
        BarTitleUtil.init(this,"我发布的"+("1".equals(fabu_type)?"全新":"二手"));

        requestData();
    }

    int totalItemCount;
    int lastVisibleItem;

    @Override
    public void onScrollStateChanged(AbsListView view, int i) {
        // The bottom is reached when firstVisibleItem + visibleItemCount equals the row count,
        // e.g. 5 + 5 = 10 rows; the request is posted with a 1 ms delay instead of running inside
        // the scroll callback.
        if (!this.isExecGetList && totalItemCount == lastVisibleItem) {
            isExecGetList = true;
            handler.postDelayed(new Runnable() {
                public void run() {
                    requestData();
                }
            }, 1);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    private void requestData() {
        IndexMain.getTotalBussFanKuiJson(myHandler,page++,limit,this.fabu_type, ConfigMain.my_own_buss_id,"0",ConfigMain.wx_login_status,"");
    }

    public class MyHandler extends Handler {

        public MyHandler()
        {
        }

        public MyHandler(Looper L)
        {
            super(L);
        }

        // 重写此方法,接受数据
        @Override
        public void handleMessage(Message msg) {
            // 此处可以更新UI
            Bundle b = msg.getData();
            System.out.println("b123="+b);
            String result = b.getString("result");
            String action = b.getString("action");
            if ("getTotalBussFanKuiJson".equals(action)) {
                isExecGetList = false;
                Map mapFromJson = JsonUtil.getMapFromJson(result);
                // The rows sit under the reply's "data" key, which is turned back into text with
                // toString and parsed again as a list of maps.
                List list = JsonUtil.getListFromJson(mapFromJson.get("data").toString());
                // Page 1 replaces the adapter, so an empty first page shows 暂无数据; on later pages
                // an empty list only logs, while page has already advanced.
                if ("1".equals(b.getString("page"))) {
                    if (list != null && list.size() > 0) {
                        BarTitleUtil.setSearchHintOptNotice(MyFaBuInfoActivity.this);
                    } else {
                        BarTitleUtil.setSearchHintOptNotice(MyFaBuInfoActivity.this, "暂无数据");
                    }
                    adapter = new HomeFankuiListAdapter(MyFaBuInfoActivity.this, list, listView);
                    listView.setAdapter(adapter);
                } else {
                    if (list != null && list.size() > 0 && adapter != null) {
                        for (int i=0;i<list.size();i++) {
                            Map json_map = (Map) list.get(i);
                            adapter.addItem(json_map);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        System.out.println("没有数据了！");
                    }
                }
            }
        }
    }
}
