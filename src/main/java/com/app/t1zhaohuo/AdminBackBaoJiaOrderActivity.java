/*
 * Shows quotation-order statistics as a paged list with a summary text above it, filtered by
 * is_erp ("1" from the image button, "0" from the text button). requestData sends both the page
 * request and the summary request through AdminBackMain with the current myHandler. Replies come
 * back to MyHandler on the main looper and are dispatched on the Bundle's "action". onScroll
 * records how far down the list is visible, and onScrollStateChanged uses that to load the next
 * page once the last row is on screen. A tab switch resets page and replaces myHandler so that
 * replies for the old filter are discarded.
 */
package com.app.t1zhaohuo;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.AdminBackMain;
import com.app.t1zhaohuo.ui.adapter.AdminBackBaoJiaOrderAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.ResourcesUtil;

import java.util.List;
import java.util.Map;

public class AdminBackBaoJiaOrderActivity extends AppCompatActivity implements AbsListView.OnScrollListener {
    MyHandler myHandler;
    AdminBackBaoJiaOrderAdapter adapter;
    private ListView listView;
    public String is_erp = "1";
    /**
     * Set when a next-page load is scheduled. It is cleared only by a list reply that reaches the
     * current handler.
     */
    private boolean isExecGetList = false;

    private WebView webView;

    private TextView textView;

    /**
     * One past the index of the last visible row. It equals totalItemCount when the last row is
     * visible; for example, first 5 plus 5 visible gives 10, out of 10 rows.
     */
    int lastVisibleItem;
    int totalItemCount;

    /**
     * Created with the activity on the main thread. It is used only to defer the next-page request
     * until after the scroll callback returns.
     */
    private Handler handler = new Handler();

    int page = 1;
    int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_back_bao_jia_order);

        listView = (ListView) findViewById(R.id.list_view);
        //设置滑动监听器
        listView.setOnScrollListener(this);

        textView = (TextView) findViewById(R.id.tongji_view);

        myHandler = new MyHandler(this.getMainLooper());

        BarTitleUtil.init(this, "报价单统计");
        //绑定图片和文本菜单的监听器
        this.bindMenuListener();

        requestData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked on every scroll state change, including the change to idle, so stopping at the
        // bottom also triggers a load. The flag stops a second load while one is pending.
        if (!isExecGetList && totalItemCount == lastVisibleItem) {
            isExecGetList = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //为判断是否滑动到最下面服务
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    /**
     * 绑定文本和图片类型的listener
     */
    private void bindMenuListener() {
        TextView img_view = (TextView) findViewById(R.id.img);
        TextView text_view = (TextView) findViewById(R.id.text);
        img_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_erp = "1";
                page = 1;
                myHandler = new MyHandler(AdminBackBaoJiaOrderActivity.this.getMainLooper());

                img_view.setTextColor(Color.WHITE);
                ColorStateList myCsl = ResourcesUtil.getColorStateList(AdminBackBaoJiaOrderActivity.this, R.color.home_quan_ershou_back_on);
                img_view.setBackgroundColor(myCsl.getDefaultColor());

                text_view.setTextColor(Color.BLACK);
                myCsl = ResourcesUtil.getColorStateList(AdminBackBaoJiaOrderActivity.this, R.color.home_quan_ershou_back);
                text_view.setBackgroundColor(myCsl.getDefaultColor());

                requestData();
            }
        });

        text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_erp = "0";
                page = 1;
                myHandler = new MyHandler(AdminBackBaoJiaOrderActivity.this.getMainLooper());

                text_view.setTextColor(Color.WHITE);
                ColorStateList myCsl = ResourcesUtil.getColorStateList(AdminBackBaoJiaOrderActivity.this, R.color.home_quan_ershou_back_on);
                text_view.setBackgroundColor(myCsl.getDefaultColor());

                img_view.setTextColor(Color.BLACK);
                myCsl = ResourcesUtil.getColorStateList(AdminBackBaoJiaOrderActivity.this, R.color.home_quan_ershou_back);
                img_view.setBackgroundColor(myCsl.getDefaultColor());

                requestData();
            }
        });

    }

    /**
     * 请求报价单统计数据
     */
    private void requestData() {
        // Post-increment, so page 1 is sent and page becomes 2. The same is_erp value filters both
        // the list and the summary.
        AdminBackMain.getT1zhBaoJiaTonjiJson(myHandler, page++, limit, is_erp);

        // The summary is re-requested with each page load and tab switch.
        AdminBackMain.getTotalBaoJiaOrderTongJiInfo(myHandler, is_erp);
    }


    /**
     * 设置报价单统计信息
     */
    private void bindTongJiListData(List<Map<String, String>> list) {
        // Joins each row's name and text, with CRLF between rows. For example, rows (A,1) and
        // (B,2) give "A1\r\nB2". A missing key adds the text "null", because of string
        // concatenation.
        String info = "";
        String pre = "";
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = list.get(i);

            String name = map.get("name");
            String text = map.get("text");

            pre = name + text;

            if (i > 0) {
                info += "\r\n";
            }
            info += pre;
        }

        textView.setText(info);
        textView.getPaint().setFakeBoldText(true);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            // Replies to a handler replaced by a tab switch belong to the previous filter.
            if (this != myHandler) {
                return;
            }
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result = b.getString("result");
            String action = b.getString("action");
            if ("getTotalT1zhBaoJiaTonjiJsonNew".equals(action)) {
                isExecGetList = false;

                List<Map<String, String>> jsonList = JsonUtil.getListFromJson(result);

                // Page "1" builds a new adapter. Later pages are appended, and an empty later page
                // returns without refreshing the list.
                if ("1".equals(b.getString("page"))) {
                    adapter = new AdminBackBaoJiaOrderAdapter(AdminBackBaoJiaOrderActivity.this, jsonList);
                    listView.setAdapter(adapter);
                } else {
                    if (jsonList == null || jsonList.size() <= 0) {
                        System.out.println("没有数据了！");
                        return;
                    } else {
                        for (int i = 0; i < jsonList.size(); i++) {
                            Map<String, String> map = jsonList.get(i);
                            adapter.addItem(map);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if ("getTotalTongJiInfo".equals(action)) {
                List<Map<String, String>> jsonList = JsonUtil.getListFromJson(result);
                bindTongJiListData(jsonList);
            }

        }
    }

}
