/*
 * Shows the penalty rules as HTML, for either regular businesses or, when the is_all_new extra is
 * "1", for second-hand businesses. onCreate sets the titles and asks FanKuiMain for the rule text.
 * The reply reaches MyHandler on the main thread and is drawn into notice_view.
 */
package com.app.t1zhaohuo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.FanKuiMain;
import com.util.BarTitleUtil;
import com.util.StringUtil;

/**
 * 查看扣分规则
 */

public class JuBaoRuleActivity extends AppCompatActivity {
    MyHandler myHandler;
    private TextView notice_view;
    private String is_all_new="0";
    private String is_all_new_name="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_notice);

        notice_view = findViewById(R.id.notice_view);

        Bundle extras = getIntent().getExtras();
        is_all_new = extras.getString("is_all_new");
        // A missing or empty value falls back to "0"; only "1" adds the prefix to both titles.
        if (!StringUtil.checkStr(is_all_new)) {
            is_all_new = "0";
        }
        if ("1".equals(is_all_new)) {
            is_all_new_name = "【二手】";
        }

        TextView notice_title = (TextView)findViewById(R.id.notice_title);
        notice_title.setText(is_all_new_name+"扣分规则");

        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.init(this,is_all_new_name+"扣分规则");

        FanKuiMain.get_buss_jubao_rule(myHandler,is_all_new);
    }

    private void set_jubao_rule_info(String str){
        // The regex replaces every occurrence of "font", so each <font ...> tag becomes <span ...>
        // before Html.fromHtml parses it.
        str = str.replaceAll("font","span");

        notice_view.setTextSize(14);
        notice_view.setText(Html.fromHtml(str));
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Bundle b123 = msg.getData();
            System.out.println("b123="+b123);
            String result = b123.getString("result");
            String action = b123.getString("action");
            // The reply carries this action name, not the request method's name; the text is
            // trimmed before it is drawn, and other actions are ignored.
            if ("getSystemParamValueByName".equals(action)) {
                set_jubao_rule_info(result.trim());
            }
        }
    }
}
