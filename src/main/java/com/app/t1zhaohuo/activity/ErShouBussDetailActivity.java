/*
 * Shows one second-hand product of a business, along with that business's profile, a price-update
 * list and, when the business's second-hand display is switched on, a paged list of its other
 * products grouped under category tabs. onCreate reads the intent extras, builds MyHandler on the
 * main looper and makes four BussDetailMain requests. handleMessage then takes the answers tagged
 * by the Bundle's "action" string and fills the matching views. The tab row, page counter,
 * selected pid0 and current handler are shared state. A tab click or a switch toggle resets page
 * to 1 and installs a new handler, so list answers addressed to the old handler are dropped.
 * Scrolling to the bottom asks for the next page of the same pid0.
 */
package com.app.t1zhaohuo.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.BussDetailMain;
import com.app.t1zhaohuo.ui.adapter.BussDianPuProductAdapter;
import com.app.t1zhaohuo.ui.adapter.BussUpdatePriceAdapter;
import com.app.t1zhaohuo.ui.dialog.CallPhoneDialog;
import com.app.t1zhaohuo.ui.dialog.PermissionNoticeDialog;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.bumptech.glide.Glide;
import com.util.BarTitleUtil;
import com.util.CacheUtil;
import com.util.CallPhoneUtil;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.ListUtil;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;
import java.util.Map;

public class ErShouBussDetailActivity extends AppCompatActivity {
    ConstraintLayout call_buss_tel_layout;
    private Banner home_banner;
    private List<String> product_image_list = null;
    private ListView update_price_listView;
    private ListView product_label_listView;
    private BussUpdatePriceAdapter adapter = null;
    private ListView total_product_listView;
    private BussDianPuProductAdapter dianpu_adapter = null;
    private TextView product_name_view;
    private TextView price_view;
    private TextView price_type_view;
    private TextView bianhao_view;
    private TextView waiguan_view;
    private TextView battery_view;

    private TextView copy_bianhao_view;
    private ConstraintLayout ershou_product_bianhao_waiguan_layout;
    private TextView ershou_view;
    private CheckBox is_show_product_ershou_view;
    private CheckBox is_bring_price_view;
    private TextView is_show_product_ershou_notice;
    private String buss_id = "";
    /**
     * Only "0" makes the visibility checkbox and its notice visible, and only "0" lets the
     * checkbox listener write the setting to the server.
     */
    private String is_myself_buss = "";
    /**
     * Parsed from the "is_erp" extra and passed only to the product detail request.
     */
    private int is_erp = 1;
    /**
     * "0" means the second-hand product list is shown and page requests are allowed. Any other
     * value makes getProductListById send nothing. It is set from the getBussFieldSetValue answer
     * or after a successful toggle.
     */
    private String is_show_product_ershou = "1";
    /**
     * False only while handleMessage ticks the checkbox itself, so the listener does not send that
     * change back to the server.
     */
    private boolean is_trigger_checkbox = true;
    private RLScrollView list_forscrollview;
    /**
     * True from a bottom-scroll request until the current handler receives a list answer; while it
     * is true, further scroll events do not request another page.
     */
    private boolean isExecGetList = false;

    /**
     * Fixed at "1" here and passed to every product request and to the product list adapter.
     */
    private String is_all_new = "1";
    private String product_id = "0";

    private LinearLayout root_container;
    /**
     * Category id of the selected tab, sent with each page request. It is set from the first tab
     * in bindRootData or from the clicked tab, and cleared to "" when the visibility switch
     * changes.
     */
    private String pid0;
    /**
     * 商家中的商品根信息
     */
    List<Map<String, String>> total_root_list = null;

    int lastVisibleItem;
    int totalItemCount;
    /**
     * Number of the next page to request. getProductListById sends it and then increments it, so
     * after the first load it is 2.
     */
    int page = 1;
    /**
     * Products per page sent with each list request.
     */
    int limit = 10;

    /**
     * Current handler for all requests. Replacing it makes in-flight list answers from the
     * previous handler be ignored in handleMessage.
     */
    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ershou_buss_detail);
        BarTitleUtil.init(this, "商品详情", 0, "2");
        Banner banner = findViewById(R.id.home_banner);
        this.home_banner = banner;
        call_buss_tel_layout = findViewById(R.id.call_buss_tel_info);
        ershou_view = (TextView) findViewById(R.id.ershou);
        is_show_product_ershou_view = (CheckBox) findViewById(R.id.is_show_product_ershou);
        is_show_product_ershou_notice = (TextView) findViewById(R.id.is_show_product_ershou_notice);
        product_name_view = (TextView) findViewById(R.id.product_name);
        price_view = (TextView) findViewById(R.id.price);

        price_type_view = (TextView) findViewById(R.id.price_type);
        bianhao_view = (TextView) findViewById(R.id.bianhao);
        waiguan_view = (TextView) findViewById(R.id.waiguan);
        battery_view = (TextView) findViewById(R.id.battery);
        copy_bianhao_view = (TextView) findViewById(R.id.copy_bianhao);
        ershou_product_bianhao_waiguan_layout = findViewById(R.id.ershou_product_bianhao_waiguan_layout);
        product_label_listView = (ListView) findViewById(R.id.product_label_listView);
        total_product_listView = (ListView) findViewById(R.id.total_product_listView);

        this.list_forscrollview = (RLScrollView) findViewById(R.id.list_forscrollview);
        this.list_forscrollview.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Blocks repeat requests while one page is still pending, since the scroll
                // listener fires many times near the bottom.
                if (!isExecGetList) {
                    if (list_forscrollview.isAtBottom()) {
                        isExecGetList = true;
                        // "1" marks an appended page, so handleMessage adds to the existing
                        // adapter instead of replacing it.
                        getProductListById("1");
                    }
                }
            }
        });

        //1.获取传递数据
        Bundle bundleFromPrev = this.getIntent().getExtras();
        // The extras must exist; a null Bundle throws here. They carry buss_id, product_id,
        // is_myself_buss and is_erp as strings.
        String id = bundleFromPrev.getString("buss_id");
        String product_id = bundleFromPrev.getString("product_id");
        String is_myself_buss = bundleFromPrev.getString("is_myself_buss");

        String is_erp = bundleFromPrev.getString("is_erp");

        System.out.println("从上个页面获取的参数[buss_id=" + id + ",product_id=" + product_id + ",is_myself_buss=" + is_myself_buss + "],is_erp=" + is_erp);
        this.buss_id = id;
        this.product_id = product_id;
        this.is_myself_buss = is_myself_buss;
        // is_erp must be a decimal string; a missing or non-numeric value throws
        // NumberFormatException.
        this.is_erp = Integer.parseInt(is_erp);
        if ("0".equals(is_myself_buss)) {
            this.is_show_product_ershou_view.setVisibility(View.VISIBLE);
            this.is_show_product_ershou_notice.setVisibility(View.VISIBLE);
        }

        root_container = (LinearLayout) findViewById(R.id.horizontalScrollViewItemContainer);

        // Created before requestUrl, which hands this handler to every initial request.
        myHandler = new MyHandler(getMainLooper());

        update_price_listView = (ListView) findViewById(R.id.update_price_listView);
        // Listeners are bound before the requests go out, so the checkbox listener is already in
        // place when the settings answer ticks the box with is_trigger_checkbox set to false.
        bindViewListener();
        requestUrl();

    }


    private void bindViewListener() {


        is_bring_price_view = (CheckBox) findViewById(R.id.is_bring_price);
        // A cached "0" means the price checkbox starts checked. "1", or no cached value, leaves it
        // unchecked.
        String is_bring_price = CacheUtil.readSimpleCache(ErShouBussDetailActivity.this, "is_bring_price");
        if ("0".equals(is_bring_price)) {
            is_bring_price_view.setChecked(true);
        }
        is_bring_price_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked is stored as "0" and unchecked as "1", the same coding the copy button
                // sends.
                if (isChecked) {
                    CacheUtil.saveSimpleCache(ErShouBussDetailActivity.this, "is_bring_price", "0");
                } else {
                    CacheUtil.saveSimpleCache(ErShouBussDetailActivity.this, "is_bring_price", "1");
                }
            }
        });

        ((TextView) findViewById(R.id.copy_product_info_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live checkbox state rather than the cache, using the same "0" for
                // checked and "1" for unchecked.
                String is_bring_price = is_bring_price_view.isChecked() ? "0" : "1";
                // Returns the answer directly, not through the handler.
                String original_product_info = BussDetailMain.get_copy_ershou_product_info_wx(product_id, is_bring_price);
                if (StringUtil.checkStr(original_product_info)) {
                    // Only an answer containing "msg" is parsed as JSON. Its "msg" value is copied
                    // to the clipboard; any other answer shows the failure toast.
                    if (original_product_info.indexOf("msg") != -1) {
                        Map<String, Object> rst_map = JsonUtil.getMapFromJson(original_product_info);
                        String msg = (String) rst_map.get("msg");
                        StringUtil.copyStr(ErShouBussDetailActivity.this, msg);

                        ToastUtil.makeText(ErShouBussDetailActivity.this, "商品信息已复制！");
                    } else {
                        ToastUtil.makeText(ErShouBussDetailActivity.this, "信息复制失败！");
                    }
                } else {
                    ToastUtil.makeText(ErShouBussDetailActivity.this, "信息复制失败！");
                }

            }
        });

        call_buss_tel_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneDialog.showBottomDialog(ErShouBussDetailActivity.this, buss_id, "1");
            }
        });


        copy_bianhao_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the number view currently shows, which is "" until product
                // details arrive.
                StringUtil.copyStr(ErShouBussDetailActivity.this, bianhao_view.getText().toString());
                ToastUtil.makeText(ErShouBussDetailActivity.this, "编号已复制！");
            }
        });
        this.is_show_product_ershou_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String is_show_product_ershou = "";
                // Skips the server update when handleMessage ticks the box itself, and for anyone
                // whose is_myself_buss is not "0".
                if (is_trigger_checkbox) {
                    if ("0".equals(is_myself_buss)) {
                        // Checked sends "0" (show) and unchecked sends "1" (hide). A returned "1"
                        // is treated as success.
                        is_show_product_ershou = BussDetailMain.updateBussField(buss_id, "is_show_product_ershou", isChecked ? "0" : "1");
                        if ("1".equals(is_show_product_ershou)) {
                            is_show_product_ershou = isChecked ? "0" : "1";
                            ErShouBussDetailActivity.this.is_show_product_ershou = is_show_product_ershou;
                            ErShouBussDetailActivity.this.page = 1;
                            // A fresh handler makes any list page still in flight for the old
                            // state fail the this != myHandler check and be dropped.
                            myHandler = new MyHandler(getMainLooper());
                            if (dianpu_adapter != null) {
                                dianpu_adapter.clear();
                                dianpu_adapter.notifyDataSetChanged();
                            }
                            if (root_container != null) {
                                root_container.removeAllViews();
                            }
                            // Cleared so that bindRootData picks the first tab again when the tabs
                            // are rebuilt.
                            pid0 = "";
                            if (isChecked) {
                                // Turning the switch on reloads the category tabs, which in turn
                                // loads page 1. Turning it off leaves the lists empty, and later
                                // scrolls request nothing because is_show_product_ershou is now
                                // "1".
                                BussDetailMain.getBussDetailInfo2_wx(myHandler, buss_id, is_all_new);
                                ershou_view.setVisibility(View.VISIBLE);
                            } else {
                                ershou_view.setVisibility(View.INVISIBLE);
                            }

                        } else {
                            // On failure the stored setting, page and lists are left as they were.
                            ToastUtil.makeText(ErShouBussDetailActivity.this, "设置失败！");
                        }
                    } else {
                        System.out.println("不需要触发勾选事件!!!");
                    }

                } else {
                    System.out.println("不需要触发勾选事件!!!");

                }

            }
        });

    }


    private void requestUrl() {
        // All four requests share the initial handler, and each answer is handled on its own by
        // its action tag, so no answer depends on another having arrived first.
        BussDetailMain.getProductDetailInfo_ershou(this.myHandler, buss_id, product_id, this.is_erp);
        BussDetailMain.getTotalProductUpdateJson(this.myHandler, product_id);

        //商家信息获取
        BussDetailMain.getBussDetailInfo_wx(this.myHandler, buss_id, this.is_all_new);

        //二手是否开放设置值获取
        BussDetailMain.getBussFieldSetValue(this.myHandler, buss_id);

    }


    //初始化商家基本信息
    private void initBussInfo(Map<String, Object> map) {
        // Fills the business profile from the parsed answer. Every field except avatarUrl and
        // shichang_name is read with toString, so a missing key throws NullPointerException.
        System.out.println("initBussInfo.map=" + map);
        ImageView avatarUrl = findViewById(R.id.item_avatarUrl);
        // A missing avatar becomes "", which is still passed to ImgUtil.
        String avatar_url = map.get("avatarUrl") == null ? "" : "" + map.get("avatarUrl");
        ImgUtil.requestImg(this, avatarUrl, avatar_url);

        TextView nick_name = findViewById(R.id.item_nick_name);
        String nickname = map.get("nick_name").toString();
        nick_name.setText(nickname);


        TextView buss_name = (TextView) findViewById(R.id.item_buss_name_value);
        // Shows the name with the city in brackets; for example, name "A" and city "B" give
        // "A(B)".
        buss_name.setText(map.get("name").toString() + "(" + map.get("city_name").toString() + ")");

        TextView buss_menpai = (TextView) findViewById(R.id.item_buss_menpai_value);
        // The market name is an optional prefix to the door number and is dropped when checkObj
        // rejects it.
        String shichang_name_concate = StringUtil.checkObj(map.get("shichang_name")) ? map.get("shichang_name").toString() : "";
        String concate_buss_menpai = shichang_name_concate + map.get("menpai_no").toString();
        buss_menpai.setText(concate_buss_menpai);

        TextView buss_address = (TextView) findViewById(R.id.item_buss_address_value);
        // Province, city, area and street are joined with no separators.
        String address = map.get("province_name").toString() + map.get("city_name").toString() + map.get("area_name").toString() + map.get("address").toString();
        buss_address.setText(address);

        //初始化商家备注信息
        TextView remark_title = (TextView) findViewById(R.id.item_buss_remark_title);
        TextView remark_value = (TextView) findViewById(R.id.item_buss_remark_value);

        String remark = map.get("remark").toString();
        // An empty remark hides both the title and the value with GONE, so they take no space.
        if (StringUtil.checkStr(remark)) {
            remark_title.setVisibility(View.VISIBLE);
            remark_value.setVisibility(View.VISIBLE);
            remark_value.setText(remark);
        } else {
            remark_title.setVisibility(View.GONE);
            remark_value.setVisibility(View.GONE);
        }
    }

    /**
     * 商家拥有商品的商品根信息列
     */
    private void initRootInfo() {
        bindRootData(this.total_root_list);
    }

    //绑定根数据
    private void bindRootData(List<Map<String, String>> data) {
        // Resets paging before the first request for the new tab row.
        this.page = 1;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);//水平滚动布局中的每一个子项的布局参数
        // Sizes tabs from the screen width. For a width of 1080 px, each tab is 108 px wide and
        // (int)(108 / 1.5) = 72 px high, with a left margin of (int)(0.3 * 72) = 21 px.
        int device_width = ScreenUtils.getScreenWidth(ErShouBussDetailActivity.this);
        int width = (int) (device_width * 0.1);
        int height = (int) (width / 1.5);
        params.gravity = Gravity.CENTER;  //让布局在水平滚动布局中居中显示
        params.setMargins((int) (0.3 * height), 10, 0, 10);//4个参数按顺序分别是左上右下（单位是像素）

        // Every tab shares the same params instance. A null list throws here; an empty list adds
        // no tabs and leaves pid0 as it was.
        for (int i = 0; i < data.size(); i++) {

            Map<String, String> map = data.get(i);
            TextView textView = new TextView(ErShouBussDetailActivity.this);
            // The view id carries product_conf_pid0, so performItemClick can recover it. The value
            // must parse as an int, or NumberFormatException is thrown.
            textView.setId(Integer.parseInt(String.valueOf(map.get("product_conf_pid0"))));
            textView.setText(map.get("name"));
            // The first tab starts highlighted, and its pid0 is the one loaded first.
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
            textView.getPaint().setFakeBoldText(true); // 加粗
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    performItemClick(textView);

                }
            });
            root_container.addView(textView);

            root_container.invalidate();
        }


        // Loads page 1 of the selected tab. "0" makes handleMessage build a new adapter.
        getProductListById("0");
    }

    private void performItemClick(TextView textView) {
        //执行翻页还原操作
        this.page = 1;
        // Drops answers still pending for the previously selected tab.
        myHandler = new MyHandler(getMainLooper());
        //记录当前pid0
        this.pid0 = "" + textView.getId();
        int count = root_container.getChildCount();
        for (int j = 0; j < count; j++) {
            View v2 = root_container.getChildAt(j);
            if (v2 instanceof TextView) {
                TextView tempTextView = (TextView) v2;
                // Tabs are matched by the pid0 stored as their id. The clicked tab gets the
                // highlight, and all others get the grey style.
                if (tempTextView.getId() == textView.getId()) {
                    tempTextView.setTextColor(Color.WHITE);
                    tempTextView.setBackgroundResource(R.drawable.ic_buss_search_upload);
                } else {
                    tempTextView.setTextColor(Color.parseColor("#777777"));
                    tempTextView.setBackgroundResource(R.drawable.ic_buss_detail_huise);
                }
            }
        }
        TextPaint tp = textView.getPaint();

        // Requests page 1 of the new tab after page was reset above.
        getProductListById("0");
        tp.setFakeBoldText(true); // 加粗
    }


    private void getProductListById(String isFirst) {
        // Sends nothing unless second-hand display is on ("0"), so page is not advanced in that
        // case.
        if ("0".equals(is_show_product_ershou)) {
            System.out.println("pid0=" + pid0);
            // Post-increment sends the current page and then advances it; for example, page 1 is
            // requested and page becomes 2.
            BussDetailMain.getBussDetailListById_wx(myHandler, isFirst, buss_id, pid0, is_all_new, page++, limit);
        }

    }


    //填充商品详情信息
    private void init_product_data(Map<String, Object> total_map) {
        // Every key is read with toString, so a missing key in the product answer throws
        // NullPointerException.
        System.out.println("正在初始化二手商品的明细信息，total_map=" + total_map);
        // Kept in a field because initBanner, called last here, and the banner's click preview
        // both read it.
        this.product_image_list = ImgUtil.getOSSImgUrlList(total_map.get("product_imgs").toString());
        String product_labels = total_map.get("product_labels").toString();
        // Labels are listed only when the string is non-empty; otherwise the label list keeps no
        // adapter.
        if (StringUtil.checkStr(product_labels)) {
            set_label_info(product_labels);
        }
        String product_name = total_map.get("product_name").toString();
        String price_type = total_map.get("price_type_conf_name").toString();
        String price = total_map.get("price").toString();
        String bianhao = total_map.get("bianhao").toString();
        String waiguan = total_map.get("waiguan").toString();
        String battery = total_map.get("battery").toString();

        // The block with number, look and battery is hidden only when all three are empty.
        if (!StringUtil.checkStr(bianhao) && !StringUtil.checkStr(waiguan) && !StringUtil.checkStr(battery)) {
            ershou_product_bianhao_waiguan_layout.setVisibility(View.GONE);
        }

        product_name_view.setText(product_name);
        price_view.setText(price);
        price_type_view.setText(price_type);

        bianhao_view.setText(bianhao);
        if (!StringUtil.checkStr(bianhao)) {
            // INVISIBLE keeps the copy button's space in the layout while hiding it.
            copy_bianhao_view.setVisibility(View.INVISIBLE);
        }
        waiguan_view.setText("外观：" + waiguan);
        battery_view.setText("电池：" + battery);

        //初始化banner
        this.initBanner();
    }

    //更改二手商品标签属性
    private void set_label_info(String product_labels) {

        //ListView数据 前面的参数是数组字段，后面的参数是id
        String keys[] = new String[]{"name"};
        // Pairs with keys by position, so each row's "name" value goes into the view with id
        // R.id.name.
        int ids[] = new int[]{R.id.name};

        // Each map in the list holds one label under the key "name".
        List<Map<String, Object>> data = ListUtil.get_list_by_strings("name", product_labels);
        System.out.println("当前set_label_info数据data=" + data);

        SimpleAdapter ad = new SimpleAdapter(ErShouBussDetailActivity.this, data, R.layout.activity_ershou_buss_detail_label_item, keys, ids);
        product_label_listView.setAdapter(ad);


    }

    /**
     * Rebuilds the banner from product_image_list. Glide loads each URL stretched with FIT_XY, and
     * a click opens the preview of the whole list at the tapped position.
     */
    private void initBanner() {
        System.out.println("initBanner.imageList=" + product_image_list);
        this.home_banner.setAdapter(new BannerImageAdapter<String>(this.product_image_list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
            }
        }).setIndicator(new RectangleIndicator(this)).addBannerLifecycleObserver(this).setOnBannerListener((data, position) -> {
            ImgUtil.preview_img(ErShouBussDetailActivity.this, product_image_list,
                    position);
        });

        //设置圆角
        this.home_banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the corners with a 30 px radius.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        // Without clipping, the outline would not crop the banner's images.
        this.home_banner.setClipToOutline(true);

    }

    /**
     * An inner class, so handleMessage reads and writes the activity's fields directly.
     */
    public class MyHandler extends Handler {

        public MyHandler() {
        }


        /**
         * Bound to the main looper, so handleMessage runs on the UI thread where views may be
         * changed.
         */
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }


        @Override
        public void handleMessage(Message msg) {
            // Each message's data Bundle carries "action" and "result", and list answers also
            // carry "isFirst".
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result1 = b.getString("result");
            String is_first = "";
            String action = b.getString("action");
            if ("getBussDetailInfo_wx".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);
                initBussInfo(map);
            } else if ("getTotalProductUpdateJson".equals(action)) {
                // An empty answer, or one containing "error", leaves the price-update list without
                // an adapter.
                if (StringUtil.checkStr(result1)) {
                    if (result1.indexOf("error") != -1) {
                        return;
                    }
                } else {
                    return;
                }
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);
                // The price-update rows come from the answer's "data" field.
                List<Map<String, Object>> list = JsonUtil.getListFromJson(map.get("data").toString());
                adapter = new BussUpdatePriceAdapter(ErShouBussDetailActivity.this, list);
                update_price_listView.setAdapter(adapter);
            } else if ("getProductDetailInfo_ershou".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);

                init_product_data(map);

            } else if ("getBussFieldSetValue".equals(action)) {
                Map<String, Object> map = JsonUtil.getMapFromJson(result1);
                // A missing key throws NullPointerException.
                is_show_product_ershou = map.get("is_show_product_ershou").toString();
                //获取到当前商家商品的可见状态
                //如果是可见
                if ("0".equals(is_show_product_ershou)) {
                    // setChecked runs the checkbox listener at once if the state changes, so the
                    // flag must be false around it and true again afterwards.
                    is_trigger_checkbox = false;
                    is_show_product_ershou_view.setChecked(true);
                    //获取商家的商品根信息
                    BussDetailMain.getBussDetailInfo2_wx(myHandler, buss_id, is_all_new);
                    is_trigger_checkbox = true;
                } else {
                    //关闭二手展示
                    ershou_view.setVisibility(View.INVISIBLE);
                }
            } else if ("getBussDetailInfo2_wx".equals(action)) {
                List<Map<String, String>> list = JsonUtil.getListFromJson(result1);

                // The answer is stored before initRootInfo builds the tab row from it.
                total_root_list = list;
                initRootInfo();
                //商品信息
            } else if ("getBussDetailListById_wx".equals(action)) {
                // Only the handler that is current now may deliver list pages. Answers sent to a
                // handler replaced by a tab click or a toggle are ignored.
                if (this != myHandler) {
                    return;
                }
                // Cleared so that the next bottom scroll may request another page.
                isExecGetList = false;
                is_first = b.getString("isFirst");

                System.out.println("isFirst=" + is_first);
                List<Map<String, Object>> buss_list = JsonUtil.getListFromJson(result1);

                //如果是第一次从头开始刷
                if (buss_list != null && buss_list.size() > 0) {
                    // Appending uses dianpu_adapter, which is only created for isFirst "0", so a
                    // non-first page that arrives before it is skipped. An empty page changes
                    // nothing, so after the last page further scrolls just request empty pages.
                    if ("0".equals(is_first)) {
                        dianpu_adapter = new BussDianPuProductAdapter(ErShouBussDetailActivity.this, buss_list, is_all_new);
                        total_product_listView.setAdapter(dianpu_adapter);
                        //不是第一次刷新
                    } else if (dianpu_adapter != null) {
                        for (int i = 0; i < buss_list.size(); i++) {
                            dianpu_adapter.addItem(buss_list.get(i));
                        }
                        dianpu_adapter.notifyDataSetChanged();
                    }
                } else {
                    System.out.println("没有数据了！");
                }


            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission notice dialog is closed whatever the outcome.
        PermissionNoticeDialog.closeBottomDialog();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 is the only one handled here; all other codes are ignored.
            case 1:
                // An empty result array, as when the request is cancelled, is handled the same as
                // a denial.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("detail授权成功，继续打电话!");
                    CallPhoneUtil.callPhone(CallPhoneUtil.requestPermission_phone, ErShouBussDetailActivity.this);
                } else {
                    ToastUtil.makeText(ErShouBussDetailActivity.this, "请授权");
                }
                break;
            default:
                break;
        }

    }


}
