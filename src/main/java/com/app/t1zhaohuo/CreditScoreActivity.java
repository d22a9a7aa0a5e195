/*
 * Lists the user's credit-score records one page at a time. onCreate requests page 1, and
 * scrolling to the end of the list requests the next page. MyHandler builds the adapter when page
 * "1" comes back and appends rows for every later page. isExecGetList allows only one page request
 * at a time.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.UserBackMain;
import com.app.t1zhaohuo.ui.adapter.BussCreditScoreAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * 商家信用分记录，extras buss_id、is_all_new（0-全新 1-二手），分页加载，点击一条进入详情。
 */
public class CreditScoreActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private ListView listView;
    BussCreditScoreAdapter adapter;
    private boolean isExecGetList = false;
    MyHandler myHandler;
    int lastVisibleItem;
    int totalItemCount;
    private String is_all_new;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_back_credit_score);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnScrollListener(this);

        // Only is_all_new is read. "1" gives the second-hand title, and any other value gives the
        // default title.
        is_all_new = getIntent().getExtras().getString("is_all_new");

        myHandler = new MyHandler(this.getMainLooper());
        BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");
        BarTitleUtil.init(this, "1".equals(is_all_new) ? "二手信用分记录" : "信用分记录");

        requestData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // onScroll keeps both counters up to date. When they are equal, the last row is visible.
        // For example, with 10 rows, first visible row 4 and 6 visible rows, 4 + 6 = 10 means the
        // list is at the bottom.
        if (!isExecGetList && totalItemCount == lastVisibleItem) {
            isExecGetList = true;
            // The 1 ms post runs the request on a later pass of the main thread instead of inside
            // the scroll callback.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1);
        }
    }

    int page = 1;
    int limit = 10;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    private void requestData() {
        // page++ sends the current number and then moves the counter on, so the calls ask for
        // pages 1, 2, 3 in order. The counter keeps growing after an empty page.
        UserBackMain.getTotalCreditScoreDetail_wx_list(myHandler, is_all_new, page++, limit);
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String result = b.getString("result");
            if ("getTotalCreditScoreDetail_wx_list".equals(b.getString("action"))) {
                isExecGetList = false;
                // 返回JSON数组，每条的值均为字符串
                List list = JsonUtil.getListFromJson(result);
                // The "page" value comes back with the reply. Page 1 always gets a new adapter,
                // even when the list is empty, and the hint is set to "暂无数据" in that case.
                if ("1".equals(b.getString("page"))) {
                    if (null != list && list.size() > 0) {
                        BarTitleUtil.setSearchHintOptNotice(CreditScoreActivity.this);
                    } else {
                        BarTitleUtil.setSearchHintOptNotice(CreditScoreActivity.this, "暂无数据");
                    }
                    adapter = new BussCreditScoreAdapter(CreditScoreActivity.this, list);
                    listView.setAdapter(adapter);
                } else {
                    // Later pages only append. An empty page leaves the list as it is, and a later
                    // page is dropped if there is no adapter yet.
                    if (null != list && list.size() > 0 && adapter != null) {
                        for (int i = 0; i < list.size(); i++) {
                            adapter.addItem((Map) list.get(i));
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
