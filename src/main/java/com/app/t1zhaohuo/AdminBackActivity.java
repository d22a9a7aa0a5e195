/*
 * Runs the admin back-office screen. It shows a paged list in one of two tabs (currentTab "1" or
 * "2"), two pending-audit count badges, and a pair of cascading spinners that choose a merchant
 * before the upload screens can open. Every request goes out through MyMain with myHandler, and
 * every reply comes back to MyHandler.handleMessage on the main looper, where the Bundle's
 * "action" string decides what happens. Pull-to-refresh, the bottom-scroll listener and both tab
 * buttons all go through requestData and share page, limit and isExecGetList. The spinners are
 * only filled once the merchant-name reply has populated total_buss_list.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.ui.Item;
import com.app.t1zhaohuo.ui.adapter.AdminBackAdapter;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.ListViewUtil;
import com.util.ResourcesUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdminBackActivity extends AppCompatActivity {
    MyHandler myHandler;
    /**
     * Flat merchant rows, each read through the "buss_id", "pid" and "name" keys. It is assigned
     * only from the getAdminBackBussNameJson reply, and initSpinner runs only after that
     * assignment, so the spinner callbacks that filter it see it filled.
     */
    private List<Map<String, String>> total_buss_list;
    private AdminBackAdapter adapter;
    private ListView listView;
    private RLScrollView list_forscrollview;
    /**
     * Guards the scroll-to-bottom load so that only one next-page request is sent at a time. It is
     * cleared when a list reply arrives, including a reply that starts with "-" or is empty.
     */
    private boolean isExecGetList = false;
    private SwipeRefreshLayout swipeRefreshLayout;

    TextView wait_audit_count_view, wait_audit_count_today_view;
    private ArrayAdapter<Item> adapter1, adapter2;
    private List<Item> parent_list = new ArrayList<>();

    /**
     * Tab filter passed to the list request. The image button sets "1" and the text button sets
     * "2".
     */
    public String currentTab = "1";

    private Spinner spinner1, spinner2;
    /**
     * Set only by a spinner2 selection. checkBuss treats a value that fails StringUtil.checkStr,
     * or the id "0", as no merchant chosen.
     */
    private String select_buss_id, select_buss_name;

    /**
     * Next page to request. requestData post-increments it, so page 1 is sent and page then holds
     * 2. Pull-to-refresh and the tab buttons reset it to 1 so that the reply carries page "1",
     * which makes the handler rebuild the adapter rather than append to it.
     */
    int page = 1;
    int limit = 5;

    /**
     * 设置下拉刷新监听器
     */
    private void pullDownListener() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);

        //只设置了一个颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        //设置刷新背景色
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        //设置刷新的监听事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                System.out.println("swipeRefreshLayout.onRefresh");
                // Starting again from page 1 makes the reply replace the list instead of adding to
                // it.
                page = 1;
                requestData();
                // The indicator is stopped as soon as the requests are sent, because the reply
                // arrives later through myHandler.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_back);

        //下拉刷新事件
        pullDownListener();

        listView = (ListView) findViewById(R.id.listView);
        list_forscrollview = (RLScrollView) findViewById(R.id.list_forscrollview);
        //给一个监听事件，就是滑到底部之后再判断
        list_forscrollview.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Scroll events keep firing while the view rests at the bottom. The flag lets only
                // the first of them send a page request until a list reply clears it.
                if (!isExecGetList && list_forscrollview.isAtBottom()) {
                    isExecGetList = true;
                    requestData();
                }
            }
        });
        BarTitleUtil.init(this, "管理员后台");

        initParentList();
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        spinner2 = (Spinner) findViewById(R.id.spinner2);

        wait_audit_count_view = (TextView) findViewById(R.id.wait_audit_count);
        wait_audit_count_today_view = (TextView) findViewById(R.id.wait_audit_count_today);

        // Bound to the main looper so that handleMessage can update views directly.
        myHandler = new MyHandler(this.getMainLooper());

        // The merchant names are requested only here, once per creation; the list and count
        // requests below do not depend on them.
        MyMain.getAdminBackBussNameJson(myHandler);
        requestData();

        bindMenuListener();

        //各个list的监听事件
        bindViewListener();
    }

    private void requestData() {
        // Post-increment: this call sends the current page and leaves page pointing at the
        // following one. For example, with page=3 and limit=5 it asks for page 3 and page becomes
        // 4.
        MyMain.getAdminBackBussImgTextJson(myHandler, currentTab, page++, limit);

        // The audit counts are fetched again with every page load, refresh or tab switch, so the
        // badges follow the list.
        MyMain.getTotalWaitAuditCount(myHandler);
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
                currentTab = "1";
                page = 1;
                // A fresh handler makes list replies still addressed to the previous instance fail
                // the identity check in handleMessage, so the old tab's rows are not mixed into
                // the new one.
                myHandler = new MyHandler(AdminBackActivity.this.getMainLooper());

                img_view.setTextColor(Color.WHITE);
                // Only the default colour of the state list is used, as a flat background; the
                // selected tab gets the "on" colour and the other gets the plain one.
                ColorStateList myCsl = ResourcesUtil.getColorStateList(AdminBackActivity.this, R.color.home_quan_ershou_back_on);
                img_view.setBackgroundColor(myCsl.getDefaultColor());

                text_view.setTextColor(Color.BLACK);
                myCsl = ResourcesUtil.getColorStateList(AdminBackActivity.this, R.color.home_quan_ershou_back);
                text_view.setBackgroundColor(myCsl.getDefaultColor());

                requestData();
            }
        });

        text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTab = "2";
                page = 1;
                myHandler = new MyHandler(AdminBackActivity.this.getMainLooper());

                text_view.setTextColor(Color.WHITE);
                ColorStateList myCsl = ResourcesUtil.getColorStateList(AdminBackActivity.this, R.color.home_quan_ershou_back_on);
                text_view.setBackgroundColor(myCsl.getDefaultColor());

                img_view.setTextColor(Color.BLACK);
                myCsl = ResourcesUtil.getColorStateList(AdminBackActivity.this, R.color.home_quan_ershou_back);
                img_view.setBackgroundColor(myCsl.getDefaultColor());

                requestData();
            }
        });

    }

    /**
     * 各个list的监听事件
     */
    private void bindViewListener() {
        ConstraintLayout tongji = (ConstraintLayout) findViewById(R.id.tongji_info);
        ConstraintLayout baojia_order_tongji_info = (ConstraintLayout) findViewById(R.id.baojia_order_tongji_info);
        ConstraintLayout erp_tongji_info = (ConstraintLayout) findViewById(R.id.erp_tongji_info);
        ConstraintLayout uploadBaojiaImg = (ConstraintLayout) findViewById(R.id.uploadBaojiaImg);
        ConstraintLayout uploadBaojiaText = (ConstraintLayout) findViewById(R.id.uploadBaojiaText);
        ConstraintLayout buss_audit_layout = (ConstraintLayout) findViewById(R.id.buss_audit_layout);

        tongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminBackActivity.this, AdminBackTongJiActivity.class);
                startActivity(intent);
            }
        });

        baojia_order_tongji_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminBackActivity.this, AdminBackBaoJiaOrderActivity.class);
                startActivity(intent);
            }
        });

        erp_tongji_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminBackActivity.this, AdminBackErpActivity.class);
                startActivity(intent);
            }
        });

        uploadBaojiaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the upload screen only when a real merchant is selected, and passes its id
                // and name in the extras Bundle.
                if (checkBuss()) {
                    Bundle b = new Bundle();
                    b.putString("buss_id", select_buss_id);
                    b.putString("buss_name", select_buss_name);

                    Intent intent = new Intent(AdminBackActivity.this, UploadBaoJiaImgActivity.class);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }
        });

        uploadBaojiaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBuss()) {
                    Bundle b = new Bundle();
                    b.putString("buss_id", select_buss_id);
                    b.putString("buss_name", select_buss_name);

                    Intent intent = new Intent(AdminBackActivity.this, UploadBaoJiaTextActivity.class);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            }
        });

        buss_audit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminBackActivity.this, BussAuditActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 校验商家是否已选择
     */
    private boolean checkBuss() {
        // An id of "0" counts as no selection, the same as an empty or missing id.
        if (!StringUtil.checkStr(select_buss_id) || "0".equals(select_buss_id)) {
            ToastUtil.makeText(this, "请先选择商家");
            return false;
        }

        return true;
    }

    /**
     * 初始化第一级菜单
     */
    private void initParentList() {
        // The ids "0" and "1" line up with spinner1 positions, because initSpinner passes the
        // position as the pid filter. Reordering this list would change which merchants appear in
        // spinner2.
        Item i1 = new Item("0", "图识别商家");
        Item i2 = new Item("1", "收藏商家");

        parent_list.add(i1);
        parent_list.add(i2);
    }

    /**
     * 第二级栏目ArrayList
     */
    private List<Item> getTotalSubItemList(String pid) {
        List<Item> sub_list = new ArrayList<>();
        // Linear scan that keeps rows whose "pid" equals the given pid. A row without "pid" never
        // matches, because equals(null) is false. The result is empty if nothing matches.
        for (int i = 0; i < total_buss_list.size(); i++) {
            Map<String, String> m = total_buss_list.get(i);
            String buss_id = m.get("buss_id");
            String pid_for_temp = m.get("pid");
            String name_for_temp = m.get("name");

            if (pid.equals(pid_for_temp)) {
                sub_list.add(new Item(buss_id, name_for_temp));
            }
        }

        return sub_list;
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            // Every reply carries its payload in "result" and a tag in "action". List replies also
            // carry "page".
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result = b.getString("result");
            String action = b.getString("action");
            // A missing result or one starting with "-" is dropped for every action. On a list
            // reply isExecGetList is cleared first, so bottom-scroll loads can fire again.
            if (!StringUtil.checkStr(result) || result.startsWith("-")) {
                if ("getAdminBackBussImgJson".equals(action)
                        || "getAdminBackBussTextJson".equals(action)) {
                    isExecGetList = false;
                }
                return;
            }

            if ("getAdminBackBussNameJson".equals(action)) {
                // Each name reply rebuilds both spinner adapters from scratch.
                total_buss_list = JsonUtil.getListFromJson(result);
                initSpinner();
            } else if ("getAdminBackBussImgJson".equals(action)
                    || "getAdminBackBussTextJson".equals(action)) {//分页，list类型，排除null情况
                // Replies to a handler replaced by a tab switch belong to the other tab.
                if (this != myHandler) {
                    return;
                }
                isExecGetList = false;

                List<Map<String, String>> jsonList = JsonUtil.getListFromJson(result);

                // A first-page reply always replaces the adapter, which drops the rows shown for a
                // previous page sequence.
                if ("1".equals(b.getString("page"))) {
                    adapter = new AdminBackAdapter(AdminBackActivity.this, jsonList);
                    listView.setAdapter(adapter);
                } else {
                    // A later page that is empty, or that arrives before any first-page adapter
                    // exists, is ignored. The early return also skips the height update below.
                    if (jsonList == null || jsonList.size() <= 0 || adapter == null) {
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
                // The list height is recomputed after every first-page rebuild and after every
                // append.
                ListViewUtil.setListViewHeightBasedOnChildren(listView, AdminBackActivity.this);
            } else if ("getTotalWaitAuditCount".equals(action)) {
                Map<String, String> map = JsonUtil.getMapFromJson(result);
                System.out.println("map=" + map);

                // A missing key becomes "", so the badge is hidden both for a missing value and
                // for "0". For example, "wait_audit_count_today":"3" shows "3", and "0" hides the
                // badge.
                String wait_audit_count_today = map.get("wait_audit_count_today")==null?"": map.get("wait_audit_count_today").toString();
                if (!StringUtil.checkStr(wait_audit_count_today) || "0".equals(wait_audit_count_today)) {
                    wait_audit_count_today_view.setVisibility(View.GONE);
                } else {
                    wait_audit_count_today_view.setVisibility(View.VISIBLE);
                    wait_audit_count_today_view.setText(wait_audit_count_today);
                }

                String wait_audit_count = map.get("wait_audit_count")==null?"": map.get("wait_audit_count").toString();
                if (!StringUtil.checkStr(wait_audit_count) || "0".equals(wait_audit_count)) {
                    wait_audit_count_view.setVisibility(View.GONE);
                } else {
                    wait_audit_count_view.setVisibility(View.VISIBLE);
                    wait_audit_count_view.setText(wait_audit_count);
                }
            }

        }
    }

    /**
     * spinner1 holds the fixed parent list. Choosing an entry in it rebuilds spinner2 from the
     * rows under that parent, and choosing an entry in spinner2 records the merchant that
     * checkBuss and the upload screens use.
     */
    private void initSpinner() {
        adapter1 = new ArrayAdapter<Item>(AdminBackActivity.this,
                R.layout.custom_spiner_text_item, parent_list);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                System.out.println("i====" + position);
                adapter2 = new ArrayAdapter<Item>(AdminBackActivity.this,
                        R.layout.custom_spiner_text_item, getTotalSubItemList(position + ""));
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner2.setAdapter(adapter2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The item comes from adapter2, so its id and name are those of a row in
                // total_buss_list.
                Item item = (Item) arg0.getItemAtPosition(position);
                System.out.println("item====" + item.getId() + "," + item.getName());
                select_buss_id = item.getId();
                select_buss_name = item.getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }


}
