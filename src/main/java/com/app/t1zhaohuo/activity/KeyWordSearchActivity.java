/*
 * Runs a product keyword search and shows the results as a paged list that grows as the user
 * scrolls. The IME search key, the search button and the clear button drive it: reload resets the
 * page to 1, swaps in a fresh handler and asks for the first page. Reaching the list's bottom asks
 * for the next page. Responses reach MyHandler on the main looper, where page "1" replaces the
 * adapter and later pages are appended to it. The page, key_word, isExecGetList and the current
 * myHandler are shared by all these paths.
 */
package com.app.t1zhaohuo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.SearchMain;
import com.app.t1zhaohuo.ui.adapter.KeyWordSearchAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class KeyWordSearchActivity extends AppCompatActivity implements AbsListView.OnScrollListener {

    MyHandler myHandler;
    /**
     * Set by onScroll as first visible index plus visible count; when it equals totalItemCount,
     * the last row is on screen.
     */
    int lastVisibleItem;
    int totalItemCount;
    private ListView listView;
    private KeyWordSearchAdapter adapter;
    /**
     * True while a page request is outstanding, so repeated scroll events do not fire duplicate
     * requests; cleared only when the search response arrives.
     */
    private boolean isExecGetList = false;
    private String key_word;
    private EditText key_word_input = null;
    /**
     * Page number of the next request; requestData sends it and then increments it.
     */
    int page = 1;
    int limit = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_word_search_product);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnScrollListener(this);
        key_word_input = (EditText) findViewById(R.id.key_word_input);
        // Bound to the main looper, so handleMessage runs on the UI thread and can touch the list
        // and adapter.
        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.setSearchHintOptNotice(this, "暂无搜索数据");
        BarTitleUtil.init(this, "商品搜索", 13);
        key_word_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers the keyboard's search and done actions as well as a hardware Enter key;
                // for IME actions event can be null, hence the check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    System.out.println("search_btn.onClick!!!");
                    reload();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(key_word_input.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        TextView search_btn = (TextView) findViewById(R.id.search_btn);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("search_btn.onClick!!!");
                reload();
            }
        });
        ImageView clear_key_word = (ImageView) findViewById(R.id.clear_key_word);
        clear_key_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                key_word = "";
                key_word_input.setText(key_word);
                clear_list_data();
            }
        });
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Example: with 50 rows, first visible 42 and 8 visible, lastVisibleItem is 50, which
        // equals the total, so the next page is requested.
        if (!isExecGetList && totalItemCount == lastVisibleItem) {
            //到达底部
            isExecGetList = true;
            // The 1 ms post runs requestData on the handler's looper after this callback returns,
            // and reload's removeCallbacksAndMessages can cancel it.
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1);
        }
    }

    /**
     * 此方法是在滚动时调用
     *
     * @param view             该参数表示你已经滚动到其上面的视图
     * @param firstVisibleItem 用于表示第一个可见项
     * @param visibleItemCount 参数表示可见项的数目
     * @param totalItemCount   参数表示列表视图中的总项目数
     */
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public void reload() {
        page = 1;
        // Cancels any delayed next-page request. The new handler instance then makes replies to
        // earlier requests fail the identity check in handleMessage.
        myHandler.removeCallbacksAndMessages(null);
        myHandler = new MyHandler(getMainLooper());
        key_word = key_word_input.getText().toString();
        clear_list_data();
        // An empty keyword only shows a toast; the list was already cleared just above.
        if (!StringUtil.checkStr(key_word)) {
            ToastUtil.makeText(this, "商品关键字不能为空，请输入！");
        } else {
            BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");
            // Set before the request so a scroll to the bottom cannot fire a second request while
            // page 1 is pending.
            isExecGetList = true;
            requestData();
        }
    }

    private void clear_list_data() {
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void requestData() {
        // Post-increment: the first call after reload sends page 1 and leaves page at 2.
        SearchMain.getKeyWordSearchProductJson_wx(myHandler, key_word, page++, limit);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops replies addressed to a handler that reload has since replaced.
            if (this != myHandler) {
                return;
            }
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result = b.getString("result");
            String action = b.getString("action");
            if ("search_total_product_wx".equals(action)) {
                // Cleared for any reply with this action, including empty ones, so the next scroll
                // to the bottom can ask again.
                isExecGetList = false;
                List result_list = JsonUtil.getListFromJson(result);
                // The first page builds a new adapter, and the hint shows whether anything was
                // found.
                if ("1".equals(b.getString("page"))) {
                    if (result_list != null && result_list.size() > 0) {
                        BarTitleUtil.setSearchHintOptNotice(KeyWordSearchActivity.this);
                    } else {
                        BarTitleUtil.setSearchHintOptNotice(KeyWordSearchActivity.this, "暂无搜索数据");
                    }
                    adapter = new KeyWordSearchAdapter(KeyWordSearchActivity.this, result_list);
                    listView.setAdapter(adapter);
                } else {
                    // Later pages are appended one map at a time; an empty page changes nothing.
                    if (result_list != null && result_list.size() > 0) {
                        for (int i = 0; i < result_list.size(); i++) {
                            adapter.addItem((Map) result_list.get(i));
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
