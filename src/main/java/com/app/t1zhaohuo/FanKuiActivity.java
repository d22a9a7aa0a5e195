/*
 * Lets a user report a quote, post new or used buy/sell info, or send a suggestion, with text and
 * optional images. The type extra picks the title from TITLES and decides whether the report
 * section is set up or hidden. For reports, the report types arrive asynchronously through
 * MyHandler and fill jubao_type_adapter, which submit needs before it sends. submit uploads each
 * picked image on a background thread, joins the returned names, then posts the form. Every
 * outcome returns to the main thread through MyHandler, which re-enables the button or closes with
 * result 2.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.activity.JuBaoRuleActivity;
import com.app.t1zhaohuo.dao.search.FanKuiMain;
import com.app.t1zhaohuo.ui.adapter.JubaoTypeAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.util.BarTitleUtil;
import com.util.CompressImgUtil;
import com.util.JsonUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;
import com.util.ToastUtil;
import com.util.UploadImgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 反馈页面：type 0 举报报价（商家、商品、库存状态、举报类型、扣分规则），1 全新、2 二手出/求货信息，
 * 3 意见建议；文字加最多4张图片，图片逐张上传后提交，成功后返回 2。
 */
public class FanKuiActivity extends AppCompatActivity {
    /**
     * Indexed directly by the type extra, so type must be 0 to 3.
     */
    private static final String[] TITLES = {"举报", "发布全新信息", "发布二手信息", "意见建议"};
    private int type = 0;
    private String buss_id = "";
    private String product_id = "";
    private String is_erp = "";
    /**
     * Kept when the caller passes no or an empty is_all_new; it is sent with the report-types
     * query, to the rules screen and with the report.
     */
    private String is_all_new = "0";
    private EditText fankui_content_view;
    private TextView submit_view;
    /**
     * Stays null until the report-types reply arrives; submit treats null as no selection.
     */
    private JubaoTypeAdapter jubao_type_adapter = null;
    private UploadImgUtil uploadImgUtil;
    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_kui);
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is absent, which opens the report form.
        type = bundle.getInt("type");
        buss_id = bundle.getString("buss_id");
        BarTitleUtil.init(this, TITLES[type]);

        myHandler = new MyHandler(getMainLooper());
        fankui_content_view = findViewById(R.id.fankui_content);
        submit_view = findViewById(R.id.submit);
        submit_view.setOnClickListener(v -> submit());

        uploadImgUtil = new UploadImgUtil(this, this);
        uploadImgUtil.initWidget();
        // Limits the picker to 4 images.
        uploadImgUtil.initTitleView(4, Color.BLACK);

        if (type == 0) {
            initJubao(bundle);
        } else {
            // For non-report types every report-only view is hidden, leaving only the text box and
            // images.
            gone(R.id.total_jubao_layout, R.id.jubao_buss_layout, R.id.jubao_buss_title, R.id.jubao_buss_name,
                    R.id.jubao_product_layout, R.id.jubao_product_title, R.id.jubao_product_name, R.id.product_status_layout,
                    R.id.product_status_title, R.id.product_status, R.id.jubao_type_layout, R.id.jubao_type_title,
                    R.id.jubao_type_list_view, R.id.jubao_rule);
        }
    }

    //举报：显示商家、商品及库存状态，获取举报类型
    private void initJubao(Bundle bundle) {
        product_id = bundle.getString("product_id");
        is_erp = bundle.getString("is_erp");
        if (StringUtil.checkStr(bundle.getString("is_all_new"))) {
            is_all_new = bundle.getString("is_all_new");
        }
        String title_name = bundle.getString("title_name");
        String price = bundle.getString("price");
        String stock_status = bundle.getString("stock_status");

        ((TextView) findViewById(R.id.jubao_buss_name)).setText(bundle.getString("buss_name"));
        // 从商家详情举报时只带商家（和报价id），没有商品名称和库存状态，不显示这两项
        if (StringUtil.checkStr(title_name)) {
            ((TextView) findViewById(R.id.jubao_product_name)).setText(title_name + " " + bundle.getString("total_price_type_name") + " " + price + "元");
        } else {
            gone(R.id.jubao_product_layout, R.id.jubao_product_title, R.id.jubao_product_name);
        }
        if (StringUtil.checkStr(stock_status)) {
            ((TextView) findViewById(R.id.product_status)).setText("0".equals(stock_status) ? "有货" : "2".equals(stock_status) ? "可能有货" : "无货");
        } else {
            gone(R.id.product_status_layout, R.id.product_status_title, R.id.product_status);
        }

        findViewById(R.id.jubao_rule).setOnClickListener(v -> {
            Intent intent = new Intent(FanKuiActivity.this, JuBaoRuleActivity.class);
            intent.putExtra("is_all_new", is_all_new);
            startActivity(intent);
        });

        // The reply comes back to MyHandler under action get_total_jubao_type_json, where the list
        // adapter is built.
        FanKuiMain.get_total_jubao_type_json(myHandler, buss_id, price, stock_status, is_all_new);
    }

    private void gone(int... ids) {
        for (int id : ids) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    private void submit() {
        String content = fankui_content_view.getText().toString().trim();
        Map<String, String> map = new HashMap<>();
        if (type == 0) {
            // Reports need a chosen type but may have empty text; the other types need text
            // instead.
            Map selected = jubao_type_adapter == null ? null : (Map) jubao_type_adapter.getSelectedItem();
            if (selected == null) {
                ToastUtil.makeText(this, "请选择举报类型！");
                return;
            }
            // String.valueOf turns a missing id into the text "null" instead of failing.
            map.put("jubao_type_id", String.valueOf(selected.get("id")));
            map.put("product_id", product_id);
            map.put("is_erp", is_erp);
            map.put("is_all_new", is_all_new);
        } else if (!StringUtil.checkStr(content)) {
            ToastUtil.makeText(this, "请输入内容！");
            return;
        }
        map.put("wx_login_status", ConfigMain.wx_login_status);
        map.put("buss_id", buss_id);
        map.put("type", "" + type);
        map.put("content", content);

        // Stays disabled until a handler reply, blocking repeat taps while the thread runs; each
        // failure reply re-enables it and success closes the screen.
        submit_view.setEnabled(false);
        // Copies the adapter data so the background thread iterates a snapshot rather than the
        // picker's live list.
        List<LocalMedia> img_list = new ArrayList<>(uploadImgUtil.adapter.getData());
        // 图片逐张压缩上传，得到文件名后再提交
        new Thread(() -> {
            StringBuilder img_names = new StringBuilder();
            for (LocalMedia media : img_list) {
                String path = CompressImgUtil.compressSingleImage(FanKuiActivity.this, media.getRealPath(), 1080);
                String name = FanKuiMain.uploadImg(path, buss_id, type, "fankui");
                // An empty name or one starting with "-" aborts the whole submission; nothing is
                // posted, even if earlier images were uploaded.
                if (!StringUtil.checkStr(name) || name.startsWith("-")) {
                    OkHttpUtil.send(myHandler, "jubao_upload_img_wx", "-1", null);
                    return;
                }
                // Names are comma-joined, e.g. a.jpg then b.jpg gives "a.jpg,b.jpg"; with no
                // images the field is an empty string.
                img_names.append(img_names.length() > 0 ? "," : "").append(name);
            }
            map.put("img_names", img_names.toString());
            // addFanKuiTotalInfo runs on this worker thread and its reply is handed to the main
            // thread, where only "1" counts as success.
            OkHttpUtil.send(myHandler, "addFanKuiTotalInfo", FanKuiMain.addFanKuiTotalInfo(map), null);
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and permission results are forwarded to UploadImgUtil, which owns the selected
        // image list.
        uploadImgUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        uploadImgUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String result = b.getString("result");
            String action = b.getString("action");
            if ("get_total_jubao_type_json".equals(action)) {
                List list = JsonUtil.getListFromJson(result);
                // A null or unparsable reply still gets an empty adapter, so submit later reports
                // no selection instead of finding a null adapter.
                jubao_type_adapter = new JubaoTypeAdapter(FanKuiActivity.this, list == null ? new ArrayList() : list);
                ((ListView) findViewById(R.id.jubao_type_list_view)).setAdapter(jubao_type_adapter);
            } else if ("jubao_upload_img_wx".equals(action)) {
                submit_view.setEnabled(true);
                ToastUtil.makeText(FanKuiActivity.this, "图片上传失败！");
            } else if ("addFanKuiTotalInfo".equals(action)) {
                if ("1".equals(result)) {
                    ToastUtil.makeText(FanKuiActivity.this, "提交成功！");
                    // Result code 2 tells the caller the submission went through.
                    setResult(2, new Intent());
                    finish();
                } else {
                    submit_view.setEnabled(true);
                    ToastUtil.makeText(FanKuiActivity.this, "提交失败！");
                }
            }
        }
    }
}
