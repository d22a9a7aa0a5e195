/*
 * Lists quoted products matching search criteria from the intent extras and loads further pages as
 * the user reaches the bottom. requestData sends the criteria with the current page and then
 * advances it. Each reply comes to MyHandler on the main looper: a page-1 reply installs a new
 * adapter and later pages are appended. The yesterday switch flips a flag, restarts at page 1 and
 * replaces myHandler, so replies still addressed to an older handler are dropped. isExecGetList
 * stops scrolling from starting another load until a reply arrives.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.IndexMain;
import com.app.t1zhaohuo.ui.adapter.QuickSearchAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class QuickSearchActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private ListView listView;
    MyHandler myHandler;

    private QuickSearchAdapter adapter;

    /**
     * Index just past the last visible row, from onScroll; equal to totalItemCount when the list
     * bottom is on screen.
     */
    int lastVisibleItem;
    /**
     * Set only by the scroll path and cleared by a matching reply, so a second bottom-scroll
     * cannot queue a duplicate page.
     */
    private boolean isExecGetList=false;

    private String is_all_new;
    private String pid0;
    private String pid1;
    private String key_word;
    private String start_price;
    private String end_price;
    private String title_name;

    /**
     * A no-argument Handler binds to the thread that creates the activity; it only defers the
     * scroll-triggered load.
     */
    private Handler handler = new Handler();

    /**
     * false sends the flag "1" and true sends "0"; the toggle also changes the empty-result
     * message.
     */
    private boolean is_show_zuotian=false;

    /**
     * The next page to ask for; requestData post-increments it, so after the first request it
     * reads 2.
     */
    int page = 1;
    int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_search);

        listView = findViewById(R.id.search_list_view);
        listView.setOnScrollListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        is_all_new = bundle.getString("is_all_new");
        // When checkStr rejects the extra, "0" is sent instead.
        if (!StringUtil.checkStr(is_all_new)) {
            is_all_new = "0";
        }
        pid0 = bundle.getString("pid0");
        pid1 = bundle.getString("pid1");
        key_word = bundle.getString("key_word");
        start_price = bundle.getString("start_price");
        end_price = bundle.getString("end_price");
        title_name = bundle.getString("title_name");

        myHandler=new MyHandler(this.getMainLooper());

        // Shows a loading hint until the page-1 reply clears it or replaces it with an
        // empty-result message.
        BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");
        BarTitleUtil.init(this, title_name, 13);

        Switch zuotian_switch=findViewById(R.id.zuotian_switch);

        zuotian_switch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(is_show_zuotian) {
                    is_show_zuotian = false;
                }else {
                    is_show_zuotian = true;
                }
                // The adapter is not cleared here; the coming page-1 reply replaces it with fresh
                // rows.
                page = 1;
                // A new handler makes replies to requests sent before the toggle fail the this !=
                // myHandler check.
                myHandler = new MyHandler(getMainLooper());
                requestData();
            }
        });

        requestData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: 20 rows loaded, first visible 12 and 8 visible gives lastVisibleItem 20 equal
        // to totalItemCount 20, so the next page is loaded.
        if(!isExecGetList) {
            if (totalItemCount == lastVisibleItem) {
                isExecGetList = true;
                // Posting with a 1 ms delay runs the request on a later turn of the loop instead
                // of inside the scroll callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 1);
            }
        }
    }

    int totalItemCount;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    private void requestData() {
        String zuotian_flag="1";
        if(is_show_zuotian){
            zuotian_flag="0";
        }

        // page++ sends the current value and then increments, so the first call sends 1 and leaves
        // page at 2.
        IndexMain.getQuickSearchProductJson_wx(myHandler, is_all_new, pid0, pid1, key_word, start_price, end_price, zuotian_flag, page++, limit);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper looper) {
            super(looper);
        }


        public void handleMessage(Message msg) {
            // Drops replies meant for a handler replaced by the switch, so stale pages cannot land
            // in the new list.
            if (this != myHandler) {
                return;
            }
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result = b.getString("result");
            String action = b.getString("action");
            if ("getQuickSearchProductJson_wx".equals(action)) {
                // Cleared before parsing so the next bottom-scroll can load again even if this
                // page turns out empty.
                isExecGetList = false;
                // The reply echoes the requested page as a string; only "1" is treated as a fresh
                // list.
                String isFirst = b.getString("page");
                List<Map<String, String>> productList = JsonUtil.getListFromJson(result);
                if ("1".equals(isFirst)) {
                    if (productList != null && productList.size() > 0) {
                        BarTitleUtil.setSearchHintOptNotice(QuickSearchActivity.this);
                    }else {
                        // Suggests trying yesterday's quotes only while that view is not already
                        // shown.
                        BarTitleUtil.setSearchHintOptNotice(QuickSearchActivity.this, "暂无报价数据" + (is_show_zuotian?"！":"，您可以尝试查询昨天报价！"));
                    }
                    // A page-1 reply always replaces the adapter, which drops rows from earlier
                    // pages or the previous switch state.
                    adapter = new QuickSearchAdapter(QuickSearchActivity.this, productList);
                    listView.setAdapter(adapter);
                } else {
                    // Appending needs an adapter from a page-1 reply; until then appended rows are skipped.
                    if(productList!=null && productList.size()>0 && adapter!=null) {
                        for (int i = 0; i < productList.size(); i++) {
                            adapter.addItem(productList.get(i));
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        System.out.println("没有数据了！");
                    }
                }
            }
        }
    }
}
