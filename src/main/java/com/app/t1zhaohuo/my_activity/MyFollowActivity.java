/*
 * Lists the businesses or products the user follows, chosen by the "follow_type" extra, with the
 * same bottom-of-list paging as MyFaBuInfoActivity. When follow_type is 1, requestData calls
 * MyMain.getTotalFollowBussJson_wx, and for any other value it calls getTotalFollowProductJson_wx.
 * The reply's "result" is parsed directly as a list of row maps. Page 1 creates a new
 * MyFollowAdapter and later pages append to it, while isExecGetList blocks a new request until the
 * pending reply arrives.
 */
package com.app.t1zhaohuo.my_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

public class MyFollowActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private ListView listView;

    /**
     * Read with getInt, so a missing key gives 0, which selects products; the adapter receives
     * this value and uses the same 1-or-other split.
     */
    private int follow_type = 1;

    MyFollowAdapter adapter;

    MyHandler myHandler;

    private boolean isExecGetList = false;

    private Handler handler = new Handler();

    /**
     * Next page number; each requestData call sends it and then advances it by one.
     */
    int page = 1;

    int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_follow);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnScrollListener(this);

        Bundle bundle = getIntent().getExtras();
        follow_type = bundle.getInt("follow_type");

        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
        BarTitleUtil.init(this,follow_type==1?"关注的商家":"关注的商品");

        requestData();
    }

    int totalItemCount;
    int lastVisibleItem;

    @Override
    public void onScrollStateChanged(AbsListView view, int i) {
        // Fires when the count of rows up to the last visible one equals the total and no request
        // is pending; MyHandler clears the flag.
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
        if (follow_type == 1) {
            MyMain.getTotalFollowBussJson_wx(myHandler,page++,limit);
        } else {
            MyMain.getTotalFollowProductJson_wx(myHandler,page++,limit);
        }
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
            // Both list actions share one branch; follow_type is set only in onCreate, so replies
            // match the adapter's row type.
            if ("getTotalFollowBussJson_wx".equals(action) || "getTotalFollowProductJson_wx".equals(action)) {
                isExecGetList = false;
                List list = JsonUtil.getListFromJson(result);
                if ("1".equals(b.getString("page"))) {
                    if (list != null && list.size() > 0) {
                        BarTitleUtil.setSearchHintOptNotice(MyFollowActivity.this);
                    } else {
                        BarTitleUtil.setSearchHintOptNotice(MyFollowActivity.this, "暂无数据");
                    }
                    // A fresh adapter on page 1 discards any earlier rows; the adapter keeps this
                    // same list object and later pages append to it through addItem.
                    adapter = new MyFollowAdapter(MyFollowActivity.this, list, follow_type);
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
