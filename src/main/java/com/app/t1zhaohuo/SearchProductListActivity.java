/*
 * Shows a ranking of searched products under three tabs, paging in more as the user scrolls to the
 * bottom. A tab click stores the tab code, resets page to 1, recolours the tabs and calls
 * getSearchList("0"); bottom-scrolls call getSearchList("1"). A "0" call makes a new handler and
 * clears the adapter, so replies to earlier requests are ignored and old rows vanish at once. Each
 * request sends the current page and advances it; the reply's "isFirst" value decides whether rows
 * replace the list or are appended.
 */
package com.app.t1zhaohuo;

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

import com.app.t1zhaohuo.dao.search.SearchMain;
import com.app.t1zhaohuo.ui.adapter.SearchListAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.ResourcesUtil;

import java.util.List;
import java.util.Map;

public class SearchProductListActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    private SearchListAdapter adapter;
    private ListView product_listView;
    MyHandler myHandler;

    /**
     * Tab code "1", "2" or "3", sent with each request and handed to a new adapter.
     */
    private String currentTab="1";

    /**
     * Set in onScroll as first visible plus visible count; matching totalItemCount means the last
     * row is on screen.
     */
    int lastVisibleItem;
    /**
     * A no-argument Handler binds to the creating thread; it only defers the scroll-triggered
     * load.
     */
    private Handler handler = new Handler();
    /**
     * Set by every getSearchList call and cleared by a reply to the current handler, so scrolling
     * cannot queue a second load meanwhile.
     */
    private boolean isExecGetList=false;

    /**
     * Next page to request; getSearchList post-increments it, and each tab click resets it to 1.
     */
    int page = 1;
    int limit = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product_list);

        // Loading hint, cleared or replaced when the first-page reply arrives.
        BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");

        product_listView=findViewById(R.id.search_list_view);
        // Must exist before the first getSearchList, which passes it to the request.
        myHandler = new MyHandler(this.getMainLooper());

        product_listView.setOnScrollListener(this);
        // Initial load of tab "1" at page 1 as a fresh list.
        getSearchList("0");
        BarTitleUtil.init(this, "搜索排行");
        bindViewListener();
    }

    private void bindViewListener() {
        TextView product_view = (TextView) findViewById(R.id.product);
        TextView pinpai_view = (TextView) findViewById(R.id.pinpai);
        TextView ershou_view = (TextView) findViewById(R.id.ershou);
        product_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before the fresh load so this tab starts at page 1.
                currentTab="1";
                page = 1;
                product_view.setTextColor(Color.WHITE);
                // The selected tab gets white text on the highlight colour; the other two get
                // black text on white.
                product_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.home_quan_ershou_back_on).getDefaultColor());

                pinpai_view.setTextColor(Color.BLACK);
                pinpai_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.white).getDefaultColor());

                ershou_view.setTextColor(Color.BLACK);
                ershou_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.white).getDefaultColor());
                // "0" marks a fresh list: new handler, cleared adapter, page 1.
                getSearchList("0");
            }
        });
        pinpai_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the first tab, with code "2".
                currentTab="2";
                page = 1;
                pinpai_view.setTextColor(Color.WHITE);
                pinpai_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.home_quan_ershou_back_on).getDefaultColor());

                product_view.setTextColor(Color.BLACK);
                product_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.white).getDefaultColor());

                ershou_view.setTextColor(Color.BLACK);
                ershou_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.white).getDefaultColor());
                getSearchList("0");
            }
        });
        ershou_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the first tab, with code "3".
                currentTab="3";
                page = 1;
                ershou_view.setTextColor(Color.WHITE);
                ershou_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.home_quan_ershou_back_on).getDefaultColor());

                product_view.setTextColor(Color.BLACK);
                product_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.white).getDefaultColor());

                pinpai_view.setTextColor(Color.BLACK);
                pinpai_view.setBackgroundColor(ResourcesUtil.getColorStateList(SearchProductListActivity.this, R.color.white).getDefaultColor());
                getSearchList("0");
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(!isExecGetList) {
            // Example: 40 rows, first visible 33 and 7 visible gives 40 equal to totalItemCount
            // 40, so the next page is requested.
            if (totalItemCount == lastVisibleItem) {
                isExecGetList = true;
                // Posting with a 1 ms delay moves the request out of the scroll callback onto a
                // later loop turn.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getSearchList("1");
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

    private void getSearchList(String isFirst) {
        // Set on every call, tab loads included, so a bottom-scroll cannot start another load
        // before this reply.
        isExecGetList = true;
        if("0".equals(isFirst)) {
            // Replies to earlier requests still carry the old handler and are dropped by the
            // identity check in handleMessage.
            myHandler = new MyHandler(getMainLooper());
            if (adapter != null) {
                // Emptied at once so the previous tab's rows disappear while the new ones load.
                adapter.clearAll();
            }
        }

        // page++ sends the current page, e.g. 1 on a tab click, and leaves 2 for the next scroll.
        SearchMain.getSearchProductJson_wx(myHandler, isFirst, currentTab, page++, limit);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper looper) {
            super(looper);
        }


        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result = b.getString("result");
            String action = b.getString("action");
            if ("getSearchProductJson_wx".equals(action)) {
                // The identity check runs only for this action, so replies tagged with other
                // actions skip it.
                if (this != myHandler) {
                    return;
                }
                isExecGetList = false;
                // Echo of the "0" or "1" passed to getSearchList, telling a fresh list from an
                // appended page.
                String isFirst = b.getString("isFirst");
                System.out.println("isFirst=" + isFirst);
                List<Map<String, String>> productList = JsonUtil.getListFromJson(result);
                if ("0".equals(isFirst)) {
                    // A new adapter is made only when rows came back; an empty first page keeps
                    // whatever adapter was attached.
                    if (productList != null && productList.size() > 0) {
                        BarTitleUtil.setSearchHintOptNotice(SearchProductListActivity.this);
                        // The adapter is built with the tab code current when the reply arrives.
                        adapter = new SearchListAdapter(SearchProductListActivity.this, productList, currentTab);
                        product_listView.setAdapter(adapter);
                    }else {
                        BarTitleUtil.setSearchHintOptNotice(SearchProductListActivity.this, "暂无搜索数据！");
                    }
                } else {
                    // Appending needs an adapter; a first page that came back empty leaves
                    // none, so appended rows are skipped until another first load succeeds.
                    if(adapter!=null && productList!=null && productList.size()>0) {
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
