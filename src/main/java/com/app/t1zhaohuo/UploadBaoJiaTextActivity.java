/*
 * Submits a pasted text quote for a merchant in one request on a background thread, with options
 * read from three radio groups and a switch. Choosing stock import swaps the stock-status-only
 * switch for the third-party stock sync options. Choosing confirmed stock shows the stock warning
 * from ConfigMain. MyHandler receives the reply on the main thread, re-enables the button, and
 * shows either a failure toast or the reply text in a dialog.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.UploadImgMain;
import com.util.BarTitleUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

/**
 * 文字形式上传报价：extras buss_id，管理员为所选商家上传时另带 buss_name。
 * 报价导入 / 库存导入（第三方库存同步，可设T1剩余商品的现货状态）。
 */
public class UploadBaoJiaTextActivity extends AppCompatActivity {

    private String buss_id;
    /**
     * "0" when a buss_name extra is present, otherwise "1".
     */
    private String is_admin_upload;//0-管理员上传
    private EditText baojia_content;
    private RadioGroup radioGroup_total_type, radioGroup_stock, radioGroup_source_t1_left_product_stock_status;
    private Switch only_set_stock_status_switch;
    private TextView stock_notice, submit;
    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_bao_jia_text);

        Bundle bundle = getIntent().getExtras();
        buss_id = bundle.getString("buss_id");
        String buss_name = bundle.getString("buss_name");
        is_admin_upload = StringUtil.checkStr(buss_name) ? "0" : "1";

        TextView buss_name_view = findViewById(R.id.buss_name);
        if ("0".equals(is_admin_upload)) {
            buss_name_view.setText("商家：" + buss_name);
        } else {
            buss_name_view.setVisibility(View.GONE);
        }

        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.init(this, "上传文字报价");

        baojia_content = findViewById(R.id.baojia_content);
        radioGroup_total_type = findViewById(R.id.radioGroup_total_type);
        radioGroup_stock = findViewById(R.id.radioGroup_stock);
        radioGroup_source_t1_left_product_stock_status = findViewById(R.id.radioGroup_source_t1_left_product_stock_status);
        only_set_stock_status_switch = findViewById(R.id.only_set_stock_status_switch);
        stock_notice = findViewById(R.id.stock_notice);
        submit = findViewById(R.id.submit);

        final View only_set_stock_status_layout = findViewById(R.id.only_set_stock_status_layout);
        final View stock_tongbu_layout = findViewById(R.id.stock_tongbu_layout);
        radioGroup_total_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean is_stock_import = checkedId == R.id.radioButton_stock_import;
                only_set_stock_status_layout.setVisibility(is_stock_import ? View.GONE : View.VISIBLE);
                stock_tongbu_layout.setVisibility(is_stock_import ? View.VISIBLE : View.GONE);
            }
        });
        radioGroup_stock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButton_confirm_has_stock) {
                    stock_notice.setText(ConfigMain.upload_baojia_confirm_stock_notice);
                    stock_notice.setVisibility(View.VISIBLE);
                } else {
                    stock_notice.setText("");
                    stock_notice.setVisibility(View.GONE);
                }
            }
        });
        // Defaults are checked after the listeners are attached, so a change here also sets the
        // layout visibility and the stock notice.
        radioGroup_total_type.check(R.id.radioButton_baojia_import);
        radioGroup_stock.check(R.id.radioButton_confirm_has_stock);
        radioGroup_source_t1_left_product_stock_status.check(R.id.radioButton_source_t1_left_product_stock_status_0);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        final String content = baojia_content.getText().toString().trim();
        if (!StringUtil.checkStr(content)) {
            ToastUtil.makeText(this, "请粘贴报价内容！");
            return;
        }
        // Each flag sends "0" for yes and "1" for no, e.g. choosing stock import gives
        // is_thirdparty_stock_import "0".
        final String is_confirm_have_stock = radioGroup_stock.getCheckedRadioButtonId() == R.id.radioButton_confirm_has_stock ? "0" : "1";
        // The switch and the source status below are read whether or not their layouts are
        // visible, and both values are always sent.
        final String is_only_import_stock = only_set_stock_status_switch.isChecked() ? "0" : "1";
        final String is_thirdparty_stock_import = radioGroup_total_type.getCheckedRadioButtonId() == R.id.radioButton_stock_import ? "0" : "1";
        final String source_t1_left_product_stock_status = radioGroup_source_t1_left_product_stock_status.getCheckedRadioButtonId()
                == R.id.radioButton_source_t1_left_product_stock_status_2 ? "2" : "0";

        submit.setEnabled(false);
        ToastUtil.makeText(this, "正在上传，请稍候...");
        new Thread(() -> {
            String result = UploadImgMain.uploadBaoJiaText(buss_id, content, is_admin_upload, is_confirm_have_stock,
                    is_only_import_stock, is_thirdparty_stock_import, source_t1_left_product_stock_status);
            // The worker thread only runs the request; all view changes wait for the handler on
            // the main thread.
            OkHttpUtil.send(myHandler, "upload_baojia_text_wx", result, null);
        }).start();
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String result = b.getString("result");
            if ("upload_baojia_text_wx".equals(b.getString("action"))) {
                // Re-enabled on every reply, since the screen stays open for another import.
                submit.setEnabled(true);
                if (!StringUtil.checkStr(result) || "-1".equals(result)) {
                    ToastUtil.makeText(UploadBaoJiaTextActivity.this, "报价上传失败，请稍后再试！");
                } else {
                    // Any non-empty reply other than "-1" is shown as-is, so the server's text
                    // serves as the result message.
                    ToastUtil.showSimpleDialog(UploadBaoJiaTextActivity.this, result);
                }
            }
        }
    }
}
