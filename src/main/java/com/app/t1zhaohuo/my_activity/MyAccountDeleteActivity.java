/*
 * Lets the user delete their account after entering an SMS code. onCreate reads the phone number
 * from the intent extras, shows it through StringUtil.getMoHuPhone, and hands the code button to
 * SmsCodeUtil with the action name sendAccountDeleteAuthCode. Tapping the delete button checks the
 * typed code and asks for confirmation. It then sends the code through
 * MyMain.start_delete_account, and the "ret" field of the JSON reply decides the outcome. On
 * success the user is logged out and the activity finishes with RESULT_OK.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.SmsCodeUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class MyAccountDeleteActivity extends AppCompatActivity {

    /**
     * Created on the main looper in onCreate, so every message it receives is handled on the UI
     * thread.
     */
    MyHandler myHandler;

    private TextView get_phone_code_view;

    private EditText sms_code_view;

    /**
     * Replaced in onCreate by the "phone" extra, so the launching intent must carry extras with
     * that key; getExtras returns null when no extras were sent.
     */
    private String phone = "";

    private TextView start_delete_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_delete);
        Bundle bundle = getIntent().getExtras();
        this.phone = bundle.getString("phone");

        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.init(this,"账号注销");

        EditText phone_view = (EditText) findViewById(R.id.phone);
        phone_view.setText(StringUtil.getMoHuPhone(phone));

        get_phone_code_view = (TextView) findViewById(R.id.get_phone_code);
        sms_code_view = (EditText) findViewById(R.id.sms_code);
        start_delete_account = (TextView) findViewById(R.id.start_delete_account);

        bindLinstener();

        // The SmsCodeUtil instance is not stored in a field; only its constructor arguments tie it
        // to this screen's code button.
        new SmsCodeUtil(this,get_phone_code_view, "YOUR_APP_KEY","sendAccountDeleteAuthCode");
    }

    /**
     * Returns the number exactly as read from the extras, while the on-screen field shows the
     * StringUtil.getMoHuPhone form of it.
     */
    public String getPhone() {
        return this.phone;
    }

    private void bindLinstener() {
        start_delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sms_code = sms_code_view.getText().toString();
                // The code is checked with StringUtil.checkNumber using bounds "4" and "6" before
                // any dialog opens; on failure a toast is shown and nothing is sent.
                if (!StringUtil.checkNumber(sms_code,"4","6")) {
                    ToastUtil.makeText(MyAccountDeleteActivity.this,"短信验证码非法，必须为纯数字！");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MyAccountDeleteActivity.this);
                builder.setTitle("确定要注销该账号吗，一旦注销后将无法恢复，是否继续?");
                //确定按钮
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reply is a JSON string turned into a map, and "ret" and "error" are
                        // read from it as strings; the negative button below closes the dialog
                        // without sending anything.
                        String result = MyMain.start_delete_account(sms_code);
                        Map map = JsonUtil.getMapFromJson(result);
                        String ret = (String) map.get("ret");
                        // Success needs a non-empty "ret" that parses to a positive integer: "1"
                        // succeeds, while "0", "-1" or a missing value fail, and the server's
                        // "error" text is appended after 注销失败 when one is present.
                        if (!StringUtil.checkStr(ret) || Integer.parseInt(ret) <= 0) {
                            String error_msg = (String) map.get("error");
                            String message = "";
                            if (StringUtil.checkStr(error_msg)) {
                                message = "注销失败，"+error_msg;
                            } else {
                                message = "注销失败！";
                            }
                            ToastUtil.showSimpleDialog(MyAccountDeleteActivity.this, message);
                            return;
                        } else {
                            ToastUtil.makeText(MyAccountDeleteActivity.this,"恭喜，注销成功！");
                            // After the success toast the activity waits 2000 ms, then clears the
                            // login through ConfigMain.login_out before returning RESULT_OK with
                            // an empty intent and finishing, so the caller resumes with the logout
                            // already done.
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    ConfigMain.login_out(MyAccountDeleteActivity.this);
                                    Intent data = new Intent();
                                    AppCompatActivity appCompatActivity = MyAccountDeleteActivity.this;
                                    appCompatActivity.setResult(AppCompatActivity.RESULT_OK, data);
                                    appCompatActivity.finish();
                                }
                            }, 2000);
                        }
                    }
                });
                // 取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
    }

    public class MyHandler extends Handler {

        public MyHandler()
        {
        }

        public MyHandler(Looper L)
        {
            super(L);
        }

        // 重写此方法,接受数据
        @Override
        public void handleMessage(Message msg) {
            // 此处可以更新UI
            Bundle b = msg.getData();
            System.out.println("b123="+b);
            String action = b.getString("action");
            String result = b.getString("result");
            // Replies that are empty or start with "-" are dropped before the action is looked at;
            // among the actions, only "getBussFieldSetValue" is matched.
            if (!StringUtil.checkStr(result) || result.startsWith("-")) {
                return;
            }
            if ("getBussFieldSetValue".equals(action)) {
                System.out.println("result="+result);
                Map json_map = JsonUtil.getMapFromJson(result);
                String is_show_product = (String) json_map.get("is_show_product");
            }
        }
    }

}
