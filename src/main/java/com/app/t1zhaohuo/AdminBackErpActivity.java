/*
 * Shows a paged list of stock statistics and a summary text block, loading more pages as the user
 * scrolls to the end of the list. requestData asks AdminBackMain for the next list page and for
 * the summary. The replies come back as Messages on MyHandler, which runs on the main looper and
 * dispatches on the bundle's "action" key. The scroll callbacks record the list position, and
 * isExecGetList stops another page request until a list reply has arrived.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.AdminBackMain;
import com.app.t1zhaohuo.ui.adapter.AdminBackErpAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

public class AdminBackErpActivity extends AppCompatActivity implements AbsListView.OnScrollListener {
    private WebView webView;
    private ListView listView;
    private TextView textView;

    AdminBackErpAdapter adapter;
    MyHandler myHandler;

    /**
     * onScroll sets these and onScrollStateChanged reads them to tell that the last row is
     * visible.
     */
    int lastVisibleItem;
    int totalItemCount;
    /**
     * True from the moment a scroll starts a page request until MyHandler gets a list reply, so
     * repeated scrolling at the bottom starts only one load.
     */
    private boolean isExecGetList = false;
    private Handler handler = new Handler();
    /**
     * Next page to request; requestData post-increments it, so its first call asks for page 1 and
     * its second for page 2.
     */
    int page = 1;
    int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_back_erp);
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnScrollListener(this);
        textView = (TextView) findViewById(R.id.tongji_view);
        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.init(this, "进销存统计");

        //执行查询
        requestData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Example: with 10 rows loaded, firstVisibleItem 3 and 7 visible rows give lastVisibleItem
        // 3+7=10, which equals totalItemCount 10, so the next scroll state change loads another
        // page.
        if (!isExecGetList && totalItemCount == lastVisibleItem) {
            isExecGetList = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1); // 1毫秒以后执行刷新操作！
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    /**
     * 请求进销存统计列表（下一页）及汇总数据
     */
    private void requestData() {
        AdminBackMain.getTotalErpTonjiJson(myHandler, page++, limit);

        // The summary is fetched again with every page request.
        AdminBackMain.getTotalErpTonjiJson_total(myHandler);
    }

    /**
     * Expects a non-null list. Rows ("Sales: ","12") and ("Stock: ","4") become "Sales:
     * 12\r\nStock: 4", which is then drawn bold.
     */
    private void bindTongJiListData(List<Map<String, String>> list) {
        String aString = "";
        for(int i=0; i<list.size(); i++) {
            Map<String, String> temp = list.get(i);
            String tempString = temp.get("name")+temp.get("text");
            if(i>0) aString += "\r\n";
            aString += tempString;
        }
        textView.setText(aString);
        textView.getPaint().setFakeBoldText(true);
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
            if("getTotalErpTonjiJson".equals(action)) {
                // Cleared for every list reply, even an empty one, so the next scroll to the end
                // can request the following page.
                isExecGetList = false;
                List<Map<String, String>> list = JsonUtil.getListFromJson(resultStr);

                // A reply for page 1 replaces the adapter, and any other page appends to it. A
                // later page that arrives while no page 1 has made an adapter is skipped.
                if("1".equals(b123.getString("page"))) {
                    adapter = new AdminBackErpAdapter(AdminBackErpActivity.this, list);
                    listView.setAdapter(adapter);

                } else {
                    if(list!=null && list.size()>0 && adapter!=null) {
                        for(int i=0; i<list.size(); i++) {
                            adapter.addItem(list.get(i));
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        System.out.println("没有数据了！");
                    }
                }

            } else if("getTotalErpTonjiJson_total".equals(action)) {
                List<Map<String, String>> list = JsonUtil.getListFromJson(resultStr);
                bindTongJiListData(list);
            }
        }
    }

}
