/*
 * Shows one merchant's profile, the follow, report and call actions, the merchant's new-goods list
 * split into root-category tabs, and the recent price changes of the quote the screen was opened
 * from. onCreate reads the extras and sends the first requests. Every reply comes back to
 * MyHandler, which sends it on by its "action" value. The getBussFieldSetValue reply decides
 * whether the category tabs are loaded at all. bindRootData then builds the tabs and asks for the
 * first product page. Later pages are requested when the scroll view reaches the bottom, and a new
 * MyHandler instance is created whenever the list restarts, so late replies from earlier requests
 * are ignored.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.BussDetailMain;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.dao.search.IndexMain;
import com.app.t1zhaohuo.ui.adapter.BussDianPuProductAdapter;
import com.app.t1zhaohuo.ui.adapter.BussUpdatePriceAdapter;
import com.app.t1zhaohuo.ui.dialog.CallPhoneDialog;
import com.app.t1zhaohuo.ui.dialog.PermissionNoticeDialog;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.util.BarTitleUtil;
import com.util.CallPhoneUtil;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 商家详情（全新）：商家资料、关注/举报/电话，商家的全新商品（按根分类分页）和报价的最近改价记录。
 * 只有 buss_id 是必传的；is_myself_buss "0" 表示自己的店铺，此时可设置是否展示全新商品。
 */
public class BussDetailActivity extends AppCompatActivity {
    private ListView update_price_listView;
    private ListView total_product_listView;
    private BussDianPuProductAdapter dianpu_adapter = null;
    private TextView quanxin_view;
    private CheckBox is_show_product_quanxin_view;
    private ImageView follow_buss_img;
    private TextView follow_buss_title;
    private RLScrollView list_forscrollview;
    private LinearLayout root_container;

    private String buss_id = "";
    private String product_id = "";
    private String is_myself_buss = "";
    /**
     * Starts at "0" and is replaced only when StringUtil.checkStr accepts the extra. It is passed
     * to every list request, to the product adapter and to the report screen.
     */
    private String is_all_new = "0";
    private String buss_name = "";
    /**
     * Stays "1" until the getBussFieldSetValue reply or the checkbox sets it. getProductListById
     * sends nothing unless it is "0", so no product page is requested before then.
     */
    private String is_show_product_quanxin = "1";
    /** 关注前的状态："0" 已关注（再点取消），"1" 未关注 */
    private String is_follow_pre = "1";
    /** 程序同步勾选状态时为 false，监听器不回写设置 */
    private boolean is_trigger_checkbox = true;
    /** 滚动到底部翻页时只允许一个请求在途 */
    private boolean isExecGetList = false;
    /**
     * Holds the selected root category id. bindRootData sets it to the first tab, a tap sets it to
     * the tapped tab's view id, and the setting change clears it to "".
     */
    private String pid0;
    /**
     * Holds the next page to request. getProductListById post-increments it, so after a reset to 1
     * the first request asks for page 1 and the next scroll asks for page 2.
     */
    int page = 1;
    int limit = 10;

    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buss_detail);
        BarTitleUtil.init(this, "商家详情", 0, "2");

        Bundle bundle = getIntent().getExtras();
        buss_id = bundle.getString("buss_id");
        product_id = bundle.getString("product_id");
        is_myself_buss = bundle.getString("is_myself_buss");
        if (StringUtil.checkStr(bundle.getString("is_all_new"))) {
            is_all_new = bundle.getString("is_all_new");
        }

        quanxin_view = findViewById(R.id.quanxin);
        is_show_product_quanxin_view = findViewById(R.id.is_show_product_quanxin);
        follow_buss_img = findViewById(R.id.follow_buss_img);
        follow_buss_title = findViewById(R.id.follow_buss_title);
        update_price_listView = findViewById(R.id.update_price_listView);
        total_product_listView = findViewById(R.id.total_product_listView);
        root_container = findViewById(R.id.horizontalScrollViewItemContainer);
        list_forscrollview = findViewById(R.id.list_forscrollview);

        // 自己的店铺：显示全新商品展示开关，不显示关注和举报
        boolean owner = "0".equals(is_myself_buss);
        for (int id : new int[]{R.id.is_show_product_quanxin, R.id.is_show_product_quanxin_notice}) {
            findViewById(id).setVisibility(owner ? View.VISIBLE : View.GONE);
        }
        for (int id : new int[]{R.id.follow_buss_info, R.id.follow_buss_img, R.id.follow_buss_title,
                R.id.jubao_buss_info, R.id.jubao_buss_img, R.id.jubao_buss_title}) {
            findViewById(id).setVisibility(owner ? View.GONE : View.VISIBLE);
        }

        // The handler must exist before bindViewListener and requestUrl run, because both pass
        // myHandler to their requests.
        myHandler = new MyHandler(getMainLooper());
        bindViewListener();
        requestUrl();
    }

    private void bindViewListener() {
        list_forscrollview.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // isExecGetList is set before the request goes out, so repeated scroll events at
                // the bottom do not send duplicate page requests. The MyHandler list reply clears
                // it again.
                if (!isExecGetList && list_forscrollview.isAtBottom()) {
                    isExecGetList = true;
                    getProductListById("1");
                }
            }
        });

        findViewById(R.id.call_buss_tel_info).setOnClickListener(v -> CallPhoneDialog.showBottomDialog(BussDetailActivity.this, buss_id));

        findViewById(R.id.follow_buss_info).setOnClickListener(v -> {
            if (!ConfigMain.checkWxUserLogin_notice(BussDetailActivity.this)) {
                return;
            }
            // is_follow_pre is sent as the current state ("0" = followed) and tells the call which
            // way to toggle. Only the result "1" counts as success.
            String result = IndexMain.followBuss_wx(buss_id, ConfigMain.wx_login_status, is_follow_pre);
            if ("1".equals(result)) {
                ToastUtil.makeText(BussDetailActivity.this, "0".equals(is_follow_pre) ? "您已取消关注该商家" : "您已成功关注该商家");
                // On success the stored state flips: "0" becomes "1" and anything else becomes
                // "0". setFollowView also writes it back into is_follow_pre for the next tap.
                setFollowView("0".equals(is_follow_pre) ? "1" : "0");
            } else {
                ToastUtil.makeText(BussDetailActivity.this, "操作失败");
            }
        });

        findViewById(R.id.jubao_buss_info).setOnClickListener(v -> {
            if (!ConfigMain.checkWxUserLogin_notice(BussDetailActivity.this)) {
                return;
            }
            // 从报价进入时带有 product_id，先检查能否举报该报价
            if (StringUtil.checkStr(product_id)) {
                // The check reply is JSON. A non-empty "error" value blocks the report and is
                // shown as the toast. A null map lets the report go ahead.
                Map jubao_flag_map = JsonUtil.getMapFromJson(BussMain.check_can_jubao_buss(product_id, buss_id, "1"));
                String error = jubao_flag_map == null ? null : (String) jubao_flag_map.get("error");
                if (StringUtil.checkStr(error)) {
                    ToastUtil.makeText(BussDetailActivity.this, error);
                    return;
                }
            }
            // Opens the feedback screen with type 0, the merchant, the quote and the merchant
            // name. The name is still "" if the profile reply has not arrived yet.
            Intent intent = new Intent(BussDetailActivity.this, FanKuiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            bundle.putString("buss_id", buss_id);
            bundle.putString("product_id", product_id);
            bundle.putString("buss_name", buss_name);
            bundle.putString("is_all_new", is_all_new);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        is_show_product_quanxin_view.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // is_trigger_checkbox is false while MyHandler ticks the box from the saved setting,
            // so that programmatic change is not written back. The owner check keeps visitors from
            // changing the setting.
            if (!is_trigger_checkbox || !"0".equals(is_myself_buss)) {
                return;
            }
            // A ticked box means "show", which is stored on the server as "0". The local copy
            // changes only after the call returns "1".
            String result = BussDetailMain.updateBussField(buss_id, "is_show_product_quanxin", isChecked ? "0" : "1");
            if ("1".equals(result)) {
                is_show_product_quanxin = isChecked ? "0" : "1";
                page = 1;
                // Replacing the handler makes list replies from earlier requests fail the this !=
                // myHandler check in MyHandler, so they cannot add rows to the cleared list.
                myHandler = new MyHandler(getMainLooper());
                if (dianpu_adapter != null) {
                    dianpu_adapter.clear();
                    dianpu_adapter.notifyDataSetChanged();
                }
                // The old tabs are removed before the tabs are rebuilt, because bindRootData only
                // appends. Clearing pid0 means no request uses the old category.
                root_container.removeAllViews();
                pid0 = "";
                if (isChecked) {
                    // Asks for the root categories again. Its reply goes to bindRootData, which
                    // rebuilds the tabs and requests page 1.
                    BussDetailMain.getBussDetailInfo2_wx(myHandler, buss_id, is_all_new);
                    quanxin_view.setVisibility(View.VISIBLE);
                } else {
                    quanxin_view.setVisibility(View.INVISIBLE);
                }
            } else {
                ToastUtil.makeText(BussDetailActivity.this, "设置失败！");
            }
        });
    }

    private void requestUrl() {
        // The four requests are sent together and their replies may come back in any order. The
        // price-change list is requested only when the screen was opened from a quote with a
        // product_id.
        BussDetailMain.getBussDetailInfo_wx(myHandler, buss_id, is_all_new);
        IndexMain.getIsFollowBuss_wx(myHandler, buss_id);
        if (StringUtil.checkStr(product_id)) {
            BussDetailMain.getTotalProductUpdateJson(myHandler, product_id);
        }
        BussDetailMain.getBussFieldSetValue(myHandler, buss_id);
    }

    /**
     * Stores the new state in is_follow_pre as well as updating the icon and label, so the next
     * follow tap sends the state shown on screen.
     */
    private void setFollowView(String is_follow) {
        is_follow_pre = is_follow;
        if ("0".equals(is_follow)) {
            follow_buss_img.setImageResource(R.drawable.img_follow);
            follow_buss_title.setText("已关注");
        } else {
            follow_buss_img.setImageResource(R.drawable.img_no2_follow);
            follow_buss_title.setText("关注商家");
        }
    }

    //初始化商家基本信息
    private void initBussInfo(Map<String, Object> map) {
        // avatarUrl, shichang_name and tel are checked for null. Every other key read here uses
        // toString() directly, so the reply must contain nick_name, name, city_name, menpai_no,
        // province_name, area_name, address and remark.
        ImgUtil.requestImg(this, findViewById(R.id.item_avatarUrl), map.get("avatarUrl") == null ? "" : "" + map.get("avatarUrl"));
        ((TextView) findViewById(R.id.item_nick_name)).setText(map.get("nick_name").toString());
        buss_name = map.get("name").toString();
        ((TextView) findViewById(R.id.item_buss_name_value)).setText(buss_name + "(" + map.get("city_name").toString() + ")");
        String shichang_name = StringUtil.checkObj(map.get("shichang_name")) ? map.get("shichang_name").toString() : "";
        ((TextView) findViewById(R.id.item_buss_menpai_value)).setText(shichang_name + map.get("menpai_no").toString());
        ((TextView) findViewById(R.id.item_buss_address_value)).setText(map.get("province_name").toString() + map.get("city_name").toString() + map.get("area_name").toString() + map.get("address").toString());
        // An empty or missing phone number hides both the label and the value row, not just the
        // text.
        showOrHide(R.id.item_buss_tel_title, R.id.item_buss_tel_value, map.get("tel") == null ? "" : map.get("tel").toString());
        showOrHide(R.id.item_buss_remark_title, R.id.item_buss_remark_value, map.get("remark").toString());
    }

    private void showOrHide(int title_id, int value_id, String value) {
        // One visibility value is used for both the title view and the value view, so they always
        // appear or disappear together.
        int visibility = StringUtil.checkStr(value) ? View.VISIBLE : View.GONE;
        findViewById(title_id).setVisibility(visibility);
        TextView value_view = findViewById(value_id);
        value_view.setVisibility(visibility);
        value_view.setText(value);
    }

    //绑定根数据
    private void bindRootData(List<Map<String, String>> data) {
        this.page = 1;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Tab size comes from the screen width. For example, a width of 1080 px gives a tab width
        // of 108 and a height of 108 / 1.5 = 72, and the left margin becomes (int)(0.3 * 72) = 21.
        // All tabs share this one params object.
        int width = (int) (ScreenUtils.getScreenWidth(this) * 0.1);
        int height = (int) (width / 1.5);
        params.gravity = Gravity.CENTER;
        params.setMargins((int) (0.3 * height), 10, 0, 10);
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> map = data.get(i);
            TextView textView = new TextView(this);
            // 分类id作为view id，点击时由getId()取回pid0
            textView.setId(Integer.parseInt(String.valueOf(map.get("product_conf_pid0"))));
            textView.setText(map.get("name"));
            // The first tab starts out selected and sets pid0, so the getProductListById("0") call
            // below loads that category. An empty list adds no tabs and leaves pid0 unchanged.
            if (i == 0) {
                textView.setTextColor(Color.WHITE);
                textView.setBackgroundResource(R.drawable.ic_buss_search_upload);
                this.pid0 = String.valueOf(map.get("product_conf_pid0"));
            } else {
                textView.setTextColor(Color.parseColor("#777777"));
                textView.setBackgroundResource(R.drawable.ic_buss_detail_huise);
            }
            textView.setTextSize(13);
            textView.setGravity(Gravity.CENTER);
            textView.setWidth(width);
            textView.setHeight(height);
            textView.setLayoutParams(params);
            textView.getPaint().setFakeBoldText(true);
            textView.setOnClickListener(v -> performItemClick(textView));
            root_container.addView(textView);
        }
        getProductListById("0");
    }

    private void performItemClick(TextView textView) {
        this.page = 1;
        // The new handler makes replies to the previous tab's page requests stale, so they are
        // dropped instead of being shown under the new tab.
        myHandler = new MyHandler(getMainLooper());
        // The category id is read back from the view id that bindRootData set, so pid0 becomes the
        // decimal form of that integer.
        this.pid0 = "" + textView.getId();
        for (int j = 0; j < root_container.getChildCount(); j++) {
            TextView tab = (TextView) root_container.getChildAt(j);
            boolean selected = tab.getId() == textView.getId();
            tab.setTextColor(selected ? Color.WHITE : Color.parseColor("#777777"));
            tab.setBackgroundResource(selected ? R.drawable.ic_buss_search_upload : R.drawable.ic_buss_detail_huise);
        }
        getProductListById("0");
    }

    /** isFirst "0" 重新开始，"1" 追加下一页；只有展示全新商品（"0"）时才请求 */
    private void getProductListById(String isFirst) {
        if ("0".equals(is_show_product_quanxin)) {
            // isFirst travels with the request and comes back in the reply. "0" replaces the
            // adapter and "1" appends to it. page++ sends the current page and moves the counter
            // on.
            BussDetailMain.getBussDetailListById_wx(myHandler, isFirst, buss_id, pid0, is_all_new, page++, limit);
        }
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String result1 = b.getString("result");
            String action = b.getString("action");
            if ("getBussDetailInfo_wx".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);
                if (map != null) {
                    initBussInfo(map);
                }
            } else if ("getIsFollowBuss_wx".equals(action)) {
                // 返回关注的条数，大于0为已关注
                setFollowView(StringUtil.toInt(result1) > 0 ? "0" : "1");
            } else if ("getTotalProductUpdateJson".equals(action)) {
                // A reply that is empty or contains the text "error" anywhere leaves the
                // price-change list empty.
                if (!StringUtil.checkStr(result1) || result1.indexOf("error") != -1) {
                    return;
                }
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);
                List<Map<String, Object>> list = JsonUtil.getListFromJson(map.get("data").toString());
                update_price_listView.setAdapter(new BussUpdatePriceAdapter(BussDetailActivity.this, list));
            } else if ("getBussFieldSetValue".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);
                // A reply that cannot be parsed counts as "1" (hidden). A missing key becomes the
                // string "null", which is also not "0".
                is_show_product_quanxin = map == null ? "1" : String.valueOf(map.get("is_show_product_quanxin"));
                if ("0".equals(is_show_product_quanxin)) {
                    // The flag is lowered only while setChecked runs, so the listener ignores this
                    // change. It is raised straight after, so a tap by the user is saved again.
                    is_trigger_checkbox = false;
                    is_show_product_quanxin_view.setChecked(true);
                    is_trigger_checkbox = true;
                    BussDetailMain.getBussDetailInfo2_wx(myHandler, buss_id, is_all_new);
                } else {
                    quanxin_view.setVisibility(View.INVISIBLE);
                }
            } else if ("getBussDetailInfo2_wx".equals(action)) {
                List<Map<String, String>> list = JsonUtil.getListFromJson(result1);
                if (list != null) {
                    bindRootData(list);
                }
            } else if ("getBussDetailListById_wx".equals(action)) {
                // Only replies that arrive on the current handler are used. Stale replies return
                // before isExecGetList is cleared.
                if (this != myHandler) {
                    return;
                }
                isExecGetList = false;
                List<Map<String, Object>> buss_list = JsonUtil.getListFromJson(result1);
                if (buss_list != null && buss_list.size() > 0) {
                    // An empty or unparsable page changes nothing. A later page that arrives
                    // before any first page has built the adapter is also dropped.
                    if ("0".equals(b.getString("isFirst"))) {
                        dianpu_adapter = new BussDianPuProductAdapter(BussDetailActivity.this, buss_list, is_all_new);
                        total_product_listView.setAdapter(dianpu_adapter);
                    } else if (dianpu_adapter != null) {
                        for (int i = 0; i < buss_list.size(); i++) {
                            dianpu_adapter.addItem(buss_list.get(i));
                        }
                        dianpu_adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionNoticeDialog.closeBottomDialog();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the phone permission. Once it is granted, the call is placed with
        // CallPhoneUtil.requestPermission_phone. The notice dialog is closed first in every case.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CallPhoneUtil.callPhone(CallPhoneUtil.requestPermission_phone, BussDetailActivity.this);
            } else {
                ToastUtil.makeText(BussDetailActivity.this, "请授权");
            }
        }
    }
}
