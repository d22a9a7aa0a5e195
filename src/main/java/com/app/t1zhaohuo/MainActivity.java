/*
 * Hosts three bottom-navigation tabs as fragments that are kept alive and switched by hide/show
 * instead of being replaced, so each tab keeps its state. At startup it shows the privacy dialog
 * if needed, checks the cached login, asks whether a new app version exists and loads the root
 * category list. All replies come back to MyHandler, which acts on them by their "action" value.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.t1zhaohuo.dao.search.IndexMain;
import com.app.t1zhaohuo.dao.search.LoginMain;
import com.app.t1zhaohuo.dao.search.MyAppcationMain;
import com.app.t1zhaohuo.dao.search.SearchMain;
import com.app.t1zhaohuo.ui.dialog.UpdateAppDialog;
import com.app.t1zhaohuo.ui.dialog.YinSiZhengCeDialog;
import com.app.t1zhaohuo.ui.home.HomeFragment;
import com.app.t1zhaohuo.ui.notifications.NotificationsFragment;
import com.app.t1zhaohuo.ui.search.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.util.CacheUtil;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * 主界面：首页、商品查询、我的三个tab（show/hide切换），启动时检查登录、隐私政策、版本更新并加载根分类
 */
public class MainActivity extends AppCompatActivity {

    //首页fragment，由HomeFragment自己登记
    public HomeFragment home_fragment;
    //根分类（pid0）及品牌（pid1），SearchFragment等待其加载完成
    public List<Map<String, String>> total_pid0_pid1_list;
    /**
     * Slot 0 is home, slot 1 is search and slot 2 is notifications. current_index is -1 until a
     * tab is shown.
     */
    private final Fragment[] fragments = new Fragment[3];
    private int current_index = -1;
    private BottomNavigationView navView;
    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myHandler = new MyHandler(getMainLooper());

        navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            showFragment(id == R.id.navigation_home ? 0 : (id == R.id.navigation_dashboard ? 1 : 2));
            return true;
        });
        // After the activity is recreated, the fragment manager may already hold fragments under
        // the tags "tab0" to "tab2". They are reused here, and the visible one becomes current, so
        // no second copy is added.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (fragments[i] != null && !fragments[i].isHidden()) current_index = i;
        }
        // Only on a fresh start, when no fragment is visible, does the home tab open.
        if (current_index < 0) showFragment(0);

        //隐私政策未同意则弹窗
        if (!"0".equals(CacheUtil.readSimpleCache(this, "is_agreement_yinsizhengce"))) {
            YinSiZhengCeDialog.showBottomDialog(this);
        }
        //校验缓存的登录信息，并更新用户最后活跃时间
        if (ConfigMain.checkWxUserLogin()) {
            LoginMain.check_app_login_from_cache(myHandler, ConfigMain.app_login_status);
            IndexMain.updateAppUserLastTime(myHandler);
        }
        MyAppcationMain.checkAppUpdate(myHandler, BuildConfig.VERSION_NAME);
        SearchMain.getTotalRootProductConfJson(myHandler);
    }

    private void showFragment(int index) {
        // Selecting the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (index == current_index) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current_index >= 0) ft.hide(fragments[current_index]);
        if (fragments[index] == null) {
            // A fragment is created the first time its tab opens and is added with its "tab" tag,
            // which the restore loop in onCreate uses to find it later.
            fragments[index] = index == 0 ? new HomeFragment() : (index == 1 ? new SearchFragment() : new NotificationsFragment());
            ft.add(R.id.nav_host_fragment_activity_main, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        ft.commit();
        current_index = index;
    }

    //切换到商品查询tab
    public void switchToSearchFragment(View view) {
        // Changing the selected menu item calls the listener set in onCreate, so the tab switch
        // takes the same path as a tap on the bar.
        navView.setSelectedItemId(R.id.navigation_dashboard);
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String result = b.getString("result");
            String action = b.getString("action");
            if ("check_app_login_from_cache".equals(action)) {
                Map map = JsonUtil.getMapFromJson(result);
                //登录已过期，清除本地登录信息
                if (map != null && !"1".equals(map.get("ret"))) {
                    ConfigMain.login_out(MainActivity.this);
                }
            } else if ("checkAppUpdate".equals(action)) {
                Map map = JsonUtil.getMapFromJson(result);
                // The update dialog appears whenever the reply parses into a map.
                if (map != null) {
                    UpdateAppDialog.showBottomDialog(MainActivity.this, (String) map.get("app_url"), (String) map.get("app_version"), (String) map.get("market_name"));
                }
            } else if ("getTotalRootProductConfJson".equals(action)) {
                // Overwritten on every reply. An unparsable reply leaves the field null.
                total_pid0_pid1_list = JsonUtil.getListFromJson(result);
            }
        }
    }
}
