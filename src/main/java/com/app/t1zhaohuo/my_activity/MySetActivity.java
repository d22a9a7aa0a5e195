/*
 * Shows the settings screen. Which rows appear depends on whether a user is logged in and whether
 * that user owns a business. Each row's click listener opens a notice page, the shop-address
 * dialog, account deletion or logout. For business users, onCreate asks MyMain for the stored
 * field values; the reply arrives in MyHandler on the main looper, which sets the product-display
 * switch and the is_show_product_check flag that the switch listener later flips and sends back. A
 * successful account deletion or logout finishes this screen with RESULT_OK.
 */
package com.app.t1zhaohuo.my_activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.LoginMain;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.ui.dialog.UpdateBussAddressDialog;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class MySetActivity extends AppCompatActivity {
    View line;
    View line2;
    View line4;
    ConstraintLayout is_show_dianpu_info;
    ConstraintLayout update_dianpu_address_info;
    ConstraintLayout user_xieyi_info;
    ConstraintLayout user_rule_info;
    ConstraintLayout account_delete_layout;
    TextView login_out;
    private Switch bag_setting_switch;

    /**
     * Mirrors the switch: true means the business field is_show_product is "0" on the server and
     * false means any other value. It is set from the server reply in MyHandler and flipped by the
     * switch listener.
     */
    private boolean is_show_product_check;
    /**
     * Receives the asynchronous replies of MyMain calls. It is built on the main looper, so
     * handleMessage can touch views directly.
     */
    MyHandler myHandler;
    /**
     * Registered in bindLinstener and used only by the account-deletion row, so its callback sees
     * only the deletion page's result.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set);
        // Must exist before the getBussFieldSetValue request below, which is handed this handler
        // to post its reply to.
        myHandler=new MyHandler(this.getMainLooper());

        BarTitleUtil.init(this, "我的设置");

        is_show_dianpu_info=findViewById(R.id.is_show_dianpu_info);
        bag_setting_switch=(Switch) findViewById(R.id.bag_setting_switch);
        update_dianpu_address_info = findViewById(R.id.update_dianpu_address_info);
        user_rule_info=findViewById(R.id.user_rule_info);

        login_out=findViewById(R.id.login_out);
        account_delete_layout =findViewById(R.id.account_delete_layout);


        line = findViewById(R.id.line);
        line2 = findViewById(R.id.line2);
        line4 = findViewById(R.id.line4);


       // The logout row stays at its layout visibility unless a user is logged in.
       if (ConfigMain.checkWxUserLogin()){
           login_out.setVisibility(View.VISIBLE);
       }

        // The address, rules and product-display rows and their separators are shown only for a
        // logged-in business owner. The switch's real state arrives later in MyHandler, not from
        // this request's return.
        if (ConfigMain.checkWxUserLoginAndBuss()){
            //加载个各货源设置
            MyMain.getBussFieldSetValue(myHandler,ConfigMain.my_own_buss_id);

            //是否显示更新店铺地址信息
            is_show_dianpu_info.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            update_dianpu_address_info.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);

            user_rule_info.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        }

        bindLinstener();
    }



    /**
     * Must run during onCreate because AndroidX requires registerForActivityResult to be called
     * before the activity reaches STARTED and throws otherwise. The listeners can only be bound
     * after the findViewById calls in onCreate, or the fields would be null.
     */
    private void bindLinstener() {
        //注册监听，这句一定要在onCreate()中执行。
        //注销账号页面返回成功后，关闭当前页面
        intentActivityResultLauncher =registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        System.out.println("回调成功！！result="+result);
                        // Only RESULT_OK from the deletion page is passed on: this screen also
                        // returns RESULT_OK to its own caller and closes. Any other code leaves it
                        // open.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = new Intent();
                            MySetActivity.this.setResult(Activity.RESULT_OK, intent);
                            MySetActivity.this.finish();
                        }
                    }
                });



        update_dianpu_address_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecked at click time, so the tap does nothing if the user is no longer a
                // logged-in business owner.
                if (ConfigMain.checkWxUserLoginAndBuss()) {
                    //更新店铺地址信息
                    UpdateBussAddressDialog.showBottomDialog(MySetActivity.this, ConfigMain.my_own_buss_id);
                }
            }
        });


        user_xieyi_info=(ConstraintLayout)findViewById(R.id.user_xieyi_info);
        user_xieyi_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // notice_type selects the text MySetNoticeActivity loads: 1 is the user agreement
                // here, 3 the privacy policy and 2 the business rules.
                Intent intent = new Intent(MySetActivity.this, MySetNoticeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("notice_type", 1);
                intent.putExtras(bundle);
                MySetActivity.this.startActivity(intent);
            }
        });

        ConstraintLayout yinse_zhengce_info=(ConstraintLayout)findViewById(R.id.yinse_zhengce_info);
        yinse_zhengce_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MySetActivity.this, MySetNoticeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("notice_type", 3);
                intent.putExtras(bundle);
                MySetActivity.this.startActivity(intent);
            }
        });



        user_rule_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConfigMain.checkWxUserLoginAndBuss()) {
                    // Unlike the agreement and privacy rows, the rules page opens only for a
                    // logged-in business owner.
                    Intent intent = new Intent(MySetActivity.this, MySetNoticeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("notice_type", 2);
                    intent.putExtras(bundle);
                    MySetActivity.this.startActivity(intent);
                }
            }
        });


        //注销账号
        account_delete_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ConfigMain.checkWxUserLogin()){
                    ToastUtil.makeText(MySetActivity.this, "您还没登录，请先登录！");
                    return;
                }

                // The checks run in a fixed order and the first failure shows a toast and stops:
                // not logged in, the fixed test number, a business account, an error field from
                // the server, then an invalid phone. The reply must parse to a map holding "tel"
                // and optionally "error".
                String my_own_account_json = MyMain.check_can_delete_account();
                Map json_map=JsonUtil.getMapFromJson(my_own_account_json);
                String account_tel= (String)json_map.get("tel");
                String error= (String)json_map.get("error");

                //测试账号不允许注销。
                if("16000000000".equals(account_tel)) {
                    ToastUtil.makeText(MySetActivity.this, "该账号为测试账号，暂不能注销！");
                    return;
                }

               // Checked before the server error, so a business owner always gets this message
               // even when the server also reported an error.
               if  (ConfigMain.checkWxUserLoginAndBuss()){
                   ToastUtil.makeText(MySetActivity.this, "该账号已注册商家，暂不能注销！");
                    return;
               }

                if  (StringUtil.checkStr(error)){
                    ToastUtil.makeText(MySetActivity.this, error);
                    return;
                }

                // Reached only when there is no error text, so a missing or malformed tel still
                // ends here rather than opening the deletion page.
                if  (!StringUtil.checkPhone(account_tel)){
                    ToastUtil.makeText(MySetActivity.this, "获取到的手机号非法，请稍后再试！");
                    return;
                }

                Intent intent = new Intent(MySetActivity.this, MyAccountDeleteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("phone", account_tel);
                intent.putExtras(bundle);
                // Launched through the registered launcher rather than startActivity, so the
                // deletion page's result reaches the callback in bindLinstener.
                intentActivityResultLauncher.launch(intent);
            }
        });



        bag_setting_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch's own toggle on click is overridden: its checked state is set from
                // the flipped flag, so the widget and is_show_product_check stay equal.
                if (ConfigMain.checkWxUserLoginAndBuss()){
                    if (is_show_product_check){
                        is_show_product_check=false;
                        bag_setting_switch.setChecked(false);
                    }else{
                        is_show_product_check=true;
                        bag_setting_switch.setChecked(true);
                    }

                    // Checked sends "0" and unchecked sends "1", the same mapping MyHandler reads
                    // back. Only a reply of exactly "1" counts as success.
                    String result=MyMain.updateBussField(ConfigMain.my_own_buss_id,"is_show_product",is_show_product_check?"0":"1");
                    if ("1".equals(result)){
                        ToastUtil.makeText(MySetActivity.this, "修改成功");
                    }else{
                        ToastUtil.makeText(MySetActivity.this, "修改失败");
                    }
                }
            }
        });

        //退出登录。
        login_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MySetActivity.this);
                builder.setTitle("确定要退出登录吗?");
                // The server logout runs first; local login state is cleared only when it answers
                // exactly "1". Any other answer just dismisses the dialog with nothing changed.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //请求后台退出登录
                        String login_out_result=LoginMain.login_out();
                        if ("1".equals(login_out_result)){
                            ConfigMain.login_out(MySetActivity.this);
                            Intent intent = new Intent();
                            MySetActivity.this.setResult(Activity.RESULT_OK, intent);
                            MySetActivity.this.finish();
                        }
                    }
                });
                // An empty handler: cancelling only dismisses the dialog.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            }
        });
    }

    /**
     * A non-static inner class, so it can write the activity's switch and flag directly.
     */
    public class MyHandler extends Handler{
        public MyHandler(){
        }
        public MyHandler(Looper looper){
            super(looper);
        }

         @Override
         public void handleMessage(Message msg) {
             Bundle b = msg.getData();
             System.out.println("b123=" + b);
             // A reply is applied only if checkStr accepts it, it does not start with "-" and its
             // action is getBussFieldSetValue; any other message is ignored.
             String result = b.getString("result");

             //更新货源设置
             if (StringUtil.checkStr(result) && ( !result.startsWith("-") )   &&  "getBussFieldSetValue".equals(b.getString("action"))) {
                 System.out.println("result=" + result);
                 Map json = JsonUtil.getMapFromJson(result);

                 String is_show_product = (String) (json.get("is_show_product"));

                 // Only "0" checks the switch. Any other value, including a missing key, unchecks
                 // it.
                 if ("0".equals(is_show_product)) {
                     is_show_product_check = true;
                     bag_setting_switch.setChecked(true);
                 }else{
                     is_show_product_check = false;
                     bag_setting_switch.setChecked(false);
                 }
             }

         }
     }

}
