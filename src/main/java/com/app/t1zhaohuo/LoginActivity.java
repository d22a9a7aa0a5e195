/*
 * Signs a user in by phone number with either an SMS code or a password. On success it fills
 * ConfigMain's login fields, saves them to the login cache under the keys initBussLogin reads,
 * remembers the phone number and finishes with result 2. login_type selects the mode, and
 * setLoginType switches the hint, input type and visible controls to match while clearing the
 * typed secret. The agreement links open MySetNoticeActivity, and the agreement box must be ticked
 * before login proceeds.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.LoginMain;
import com.app.t1zhaohuo.my_activity.MySetNoticeActivity;
import com.util.BarTitleUtil;
import com.util.CacheUtil;
import com.util.JsonUtil;
import com.util.SmsCodeUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：手机号+短信验证码（login_type 1）或手机号+密码（login_type 2），成功后保存登录信息并返回2
 */
public class LoginActivity extends AppCompatActivity {

    private EditText username;
    private EditText password;
    private TextView get_phone_code_view;
    private ImageView show_pswd;
    private TextView use_phone_login_title;
    private CheckBox checkbox1;
    private int login_type = 1;
    private boolean is_show_pswd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        BarTitleUtil.init(this, "登录");

        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        get_phone_code_view = findViewById(R.id.get_phone_code);
        show_pswd = findViewById(R.id.show_pswd);
        use_phone_login_title = findViewById(R.id.use_phone_login_title);
        checkbox1 = findViewById(R.id.checkbox1);

        //上次登录的手机号
        String phone = CacheUtil.readCachePhone_t1zh(this);
        // Prefills the number saved by the last successful login.
        if (StringUtil.checkStr(phone)) username.setText(phone);

        setLoginType(1);
        bindXieyi();
        bindListener();
        new SmsCodeUtil(this, get_phone_code_view, "YOUR_APP_KEY", "sendLoginAuthCode");
    }

    public String getPhone() {
        return username.getText().toString().trim();
    }

    //切换验证码登录(1)/密码登录(2)
    private void setLoginType(int type) {
        login_type = type;
        // Every mode switch hides the password again and empties the field, so a code typed for
        // one mode is never sent in the other.
        is_show_pswd = false;
        show_pswd.setImageResource(R.mipmap.no_show_pswd);
        password.setText("");
        get_phone_code_view.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        show_pswd.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        password.setHint(type == 2 ? "请输入密码" : "请输入验证码");
        password.setInputType(type == 2 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        use_phone_login_title.setText(type == 2 ? "使用手机验证码登录" : "使用密码登录");
    }

    //用户协议(notice_type 1)、隐私政策(notice_type 3)
    private void bindXieyi() {
        String s = "《用户协议》和《隐私政策》";
        SpannableString span = new SpannableString(s);
        // The first span covers characters 0 to 5, the first bracketed title; the second starts at
        // 7, after the joining character, and runs to the end.
        span.setSpan(new NoticeSpan(1), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new NoticeSpan(3), 7, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView login_xieyi = findViewById(R.id.login_xieyi);
        login_xieyi.setText(span);
        login_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // Tapping the area beside the checkbox toggles it as well.
        findViewById(R.id.checkbox_notice).setOnClickListener(v -> checkbox1.setChecked(!checkbox1.isChecked()));
    }

    private class NoticeSpan extends ClickableSpan {
        private final int notice_type;

        NoticeSpan(int notice_type) {
            this.notice_type = notice_type;
        }

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(LoginActivity.this, MySetNoticeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("notice_type", notice_type);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void bindListener() {
        use_phone_login_title.setOnClickListener(v -> setLoginType(login_type == 2 ? 1 : 2));
        show_pswd.setOnClickListener(v -> {
            is_show_pswd = !is_show_pswd;
            show_pswd.setImageResource(is_show_pswd ? R.mipmap.show_pswd : R.mipmap.no_show_pswd);
            // Keeps the text class while swapping visible and hidden password variations, then
            // moves the cursor back to the end, since changing the input type can move it.
            password.setInputType(InputType.TYPE_CLASS_TEXT | (is_show_pswd ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            password.setSelection(password.getText().length());
        });
        findViewById(R.id.submit).setOnClickListener(v -> login());
    }

    private void login() {
        String phone = getPhone();
        String pwd = password.getText().toString().trim();
        // Checks run in order: phone, then secret, then agreement, and the first failure shows its
        // message and stops.
        if (!StringUtil.checkPhone(phone)) {
            ToastUtil.makeText(this, "手机号非法，必须为11位数字！");
            return;
        }
        if (!StringUtil.checkStr(pwd)) {
            ToastUtil.makeText(this, login_type == 2 ? "请输入密码！" : "请输入验证码！");
            return;
        }
        if (!checkbox1.isChecked()) {
            ToastUtil.makeText(this, "请先阅读并同意《用户协议》和《隐私政策》！");
            return;
        }
        String result = LoginMain.login(login_type, phone, pwd, "1", Build.MODEL);
        Map map = JsonUtil.getMapFromJson(result);
        // Any reply other than ret "1" is a failure, and the server's error text is appended when
        // present.
        if (map == null || !"1".equals(map.get("ret"))) {
            String error_msg = map == null ? null : (String) map.get("error");
            ToastUtil.showSimpleDialog(this, StringUtil.checkStr(error_msg) ? "登录失败，" + error_msg : "登录失败！");
            return;
        }
        ConfigMain.wx_login_status = (String) map.get("wx_login_status");
        ConfigMain.app_login_status = (String) map.get("app_login_status");
        ConfigMain.my_own_buss_id = (String) map.get("my_own_buss_id");
        ConfigMain.is_wx_user_ruzhu_buss = (String) map.get("is_wx_user_ruzhu_buss");
        // Sets the logged-in value, because checkWxUserLogin needs both this flag and a token.
        ConfigMain.is_wx_user_login = "0";
        // Both lookups use the new token, so they must come after wx_login_status is assigned.
        ConfigMain.parent_buss_id = LoginMain.get_parent_buss_id(ConfigMain.wx_login_status);
        ConfigMain.buss_province_id = LoginMain.get_buss_province_id(ConfigMain.wx_login_status);

        // Keys match the ones initBussLogin reads back, so the session is restored on the next
        // start.
        Map<String, String> m = new HashMap<>();
        m.put("wx_login_status", ConfigMain.wx_login_status);
        m.put("app_login_status", ConfigMain.app_login_status);
        m.put("my_own_buss_id", ConfigMain.my_own_buss_id);
        m.put("parent_buss_id", ConfigMain.parent_buss_id);
        m.put("is_wx_user_login", ConfigMain.is_wx_user_login);
        m.put("is_wx_user_ruzhu_buss", ConfigMain.is_wx_user_ruzhu_buss);
        m.put("buss_province_id", ConfigMain.buss_province_id);
        CacheUtil.writeCacheLogin_t1zh(this, JsonUtil.getJsonFromMap(m));
        CacheUtil.writeCachePhone_t1zh(this, phone);

        ToastUtil.makeText(this, "登录成功");
        setResult(2, new Intent());
        finish();
    }
}
