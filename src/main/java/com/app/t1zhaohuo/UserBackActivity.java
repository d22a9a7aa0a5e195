/*
 * Shows a merchant's back-office screen: onCreate sends four requests through MyMain,
 * AdminBackMain and UserBackMain with myHandler (the auto-update setting, order statistics, and
 * two credit scores), and MyHandler fills the matching views when each reply arrives as a Message.
 * A reply's Bundle carries an "action" naming the request and a "result" string, and the handler
 * routes on the action. Each click listener first checks ConfigMain.checkWxUserLoginAndBuss and
 * does nothing if it returns false; otherwise it copies a link, resets a password, updates quote
 * times, flips the auto-update setting or opens another activity. The flag isSetAutoUpdateBaojia
 * is shared: replies set it and switch clicks flip it.
 */
package com.app.t1zhaohuo;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.dao.search.AdminBackMain;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.dao.search.UserBackMain;
import com.app.t1zhaohuo.my_activity.MySetUpdatePinPaiActivity;
import com.app.t1zhaohuo.ui.dialog.UserBackNoticeDialog;
import com.util.BarTitleUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class UserBackActivity extends AppCompatActivity {


    /**
     * Bound to the main looper in onCreate, so every reply posted to it is handled on the UI
     * thread, where touching views is allowed.
     */
    MyHandler myHandler ;
    private Switch bag_setting_switch;
    /**
     * Local copy of the server's auto-update setting; the switch's shown state is always set from
     * this flag, never read back from the widget.
     */
    private boolean isSetAutoUpdateBaojia;

    /**
     * The statistics row and line51 start out as the layout defines them and are made visible only
     * when statistics arrive for the merchant's own business.
     */
    private ConstraintLayout user_baojia_order_tongji_info;
    private TextView user_baojia_order_tongji_content;
 private View line51;

    private TextView credit_score_num;
    private TextView credit_score_num_ershou;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_back);
        // Created before any request is sent, because each request is given this handler to report
        // back to.
        myHandler = new MyHandler(this.getMainLooper());

        String title = "我的后台";
        BarTitleUtil.init(this, title);

        // The requests go out before some views are looked up; a message posted to myHandler is
        // handled on the main looper, so not before onCreate returns and all fields are set.
        MyMain.getAutoUpdateBaojiaTime(myHandler,ConfigMain.my_own_buss_id);

        AdminBackMain.getBussBaoJiaOrderTongJiInfo(myHandler,ConfigMain.my_own_buss_id);
        user_baojia_order_tongji_info = (ConstraintLayout)findViewById(R.id.user_baojia_order_tongji_info);
        user_baojia_order_tongji_content = (TextView)findViewById(R.id.user_baojia_order_tongji_content);
        line51 = (View)findViewById(R.id.line51);


        bindViewListener();

        // Must run once only: it casts the label's text to String, and after it runs the text is a
        // SpannableString, so a second call would fail the cast.
        gaoliang_show();


        credit_score_num = (TextView)findViewById(R.id.credit_score_num);
        credit_score_num_ershou = (TextView)findViewById(R.id.credit_score_num_ershou);
        // The second argument becomes "is_all_new" in the reply, which MyHandler uses to pick
        // credit_score_num for "0" and credit_score_num_ershou otherwise.
        UserBackMain.getBussCreditScore(myHandler,"0");
        UserBackMain.getBussCreditScore(myHandler,"1");

    }

    // Highlights the text between the parentheses in red
    private void gaoliang_show(){
        // The label's text must contain "(" before ")". For "abc(12)", start is 3 and end is 6, so
        // the span covers 4 to 6, that is "12". If either parenthesis is missing, indexOf returns
        // -1 and setSpan rejects the range.
        TextView tv = (TextView)findViewById(R.id.auto_update_baojia_time);
       String content =  (String)tv.getText() ;
        SpannableString styledText=new SpannableString(content);

        int  start = content.indexOf("(");
        int  end =  content.indexOf(")");

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the red
        // span.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start+1,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setText(styledText);

    }

    /**
     * Every listener below repeats the same login and merchant check, so a click while logged out
     * or without a merchant does nothing.
     */
    private void bindViewListener(){

        ConstraintLayout back_url_info = (ConstraintLayout)findViewById(R.id.back_url_info);
        back_url_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

// 判断用户登录和商家状态
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {

                        try {
                            // The link is the configured host plus a fixed page path; it is only
                            // copied to the clipboard, not opened, and the toast tells the user to
                            // open it on a PC.
                            String url = ConfigMain.host + "/PhonePiFaWeb/index.jsp";
                            StringUtil.copyStr(UserBackActivity.this,url);
                            ToastUtil.makeText( UserBackActivity.this,"后台链接已复制，请去PC端打开");
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                }

            }
        });


        ConstraintLayout back_account_info = (ConstraintLayout)findViewById(R.id.back_account_info);
        back_account_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 判断用户登录和商家状态
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {

                    System.out.println("back_account_info");

                    // The dialog gets the merchant's own id, while the credit score and upload
                    // screens below are given parent_buss_id.
                    UserBackNoticeDialog.showBottomDialog(UserBackActivity.this, ConfigMain.my_own_buss_id);

                }


            }
        });

        TextView reset_back_pswd = (TextView)findViewById(R.id.reset_back_pswd);
        reset_back_pswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {

                    System.out.println("reset_back_pswd");


                    AlertDialog.Builder builder =new  AlertDialog.Builder(UserBackActivity.this);
                    builder.setTitle("确定要重置您的后台密码吗?");

                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {

                            // Runs synchronously inside the dialog callback. Success needs a
                            // non-empty map whose "data" is not "-1"; that value is the new
                            // password, which is copied to the clipboard.
                            Map<String,String> map = MyMain.set_user_password(ConfigMain.my_own_buss_id);

                            if(map!=null && map.size()>0 && !"-1".equals(map.get("data"))) {
                                StringUtil.copyStr(UserBackActivity.this,map.get("data"));
                                ToastUtil.makeText( UserBackActivity.this,"恭喜，重置成功，密码已复制到剪贴板");
                            }else{

                                ToastUtil.makeText( UserBackActivity.this,"后台密码重置失败");
                            }

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();



                }

            }
        });



        ConstraintLayout credit_score_info = (ConstraintLayout)findViewById(R.id.credit_score_info);
        credit_score_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {

                    System.out.println("credit_score_info");


                    Intent intent = new Intent(UserBackActivity.this, CreditScoreActivity.class);

                    Bundle bundle = new Bundle();
                    // Both credit score entries open the same screen and differ only in
                    // is_all_new, "0" here and "1" in the listener below.
                    bundle.putString("buss_id",ConfigMain.parent_buss_id);
                    bundle.putString("is_all_new","0");
                    intent.putExtras(bundle);

                    startActivity(intent);


                }

            }
        });
        ConstraintLayout credit_score_info_ershou  = (ConstraintLayout)findViewById(R.id.credit_score_info_ershou);
        credit_score_info_ershou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {

                    System.out.println("credit_score_info");


                    Intent intent = new Intent(UserBackActivity.this, CreditScoreActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("buss_id",ConfigMain.parent_buss_id);
                    bundle.putString("is_all_new","1");
                    intent.putExtras(bundle);

                    startActivity(intent);


                }
            }
        });



        ConstraintLayout uploadBaojiaImg = (ConstraintLayout)findViewById(R.id.uploadBaojiaImg);
        uploadBaojiaImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {
                    System.out.println("uploadBaojiaImg");
                    // Type 1 opens the image upload screen; upload_baojia treats any other value
                    // as text.
                    int type = 1;
                    upload_baojia(type);
                }
            }
        });

        ConstraintLayout uploadBaojiaText = (ConstraintLayout)findViewById(R.id.uploadBaojiaText);
        uploadBaojiaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {
                    System.out.println("uploadBaojiaText");
                    int type = 2;
                    upload_baojia(type);
                }
            }
        });

        ConstraintLayout update_baojia_time_info = (ConstraintLayout)findViewById(R.id.update_baojia_time_info);

        update_baojia_time_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {
                    AlertDialog.Builder builder =new  AlertDialog.Builder(UserBackActivity.this);
                    builder.setTitle("确定要更新昨天报价商品的时间？请设置好更新的品牌，是否继续？");

                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {

                            // The returned count arrives as a string and is parsed here; a count
                            // above zero is shown in the toast, and zero or less means no quotes
                            // from yesterday were found.
                            String  cnt = MyMain.updateProductTime();
                            if(  Integer.parseInt(cnt) >0 ){
                                ToastUtil.makeText( UserBackActivity.this,"恭喜，报价时间更新成功，更新商品数："+cnt);
                            }else{

                                ToastUtil.makeText( UserBackActivity.this,"更新失败，暂未获取到昨天的报价商品");
                            }

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();

                }
            }
        });

        // set_update_pinpai and set_update_pinpai2 lead to the same brand settings screen.
        TextView set_update_pinpai = (TextView)findViewById(R.id.set_update_pinpai);
        set_update_pinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {
                    System.out.println("set_update_pinpai");
                    set_pinpai_name();
                }
            }
        });

        TextView set_update_pinpai2 = (TextView)findViewById(R.id.set_update_pinpai2);
        set_update_pinpai2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {
                    System.out.println("set_update_pinpai2");
                    set_pinpai_name();
                }
            }
        });


        bag_setting_switch = (Switch)findViewById(R.id.bag_setting_switch);
        // A click has already toggled the Switch by itself; the code overrides that by setting the
        // checked state from the flipped flag, so the widget and the flag stay equal.
        bag_setting_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean  b  =  ConfigMain.checkWxUserLoginAndBuss();
                if (b) {
                    System.out.println("update_price_record_info");

                    String optype = null;
                    if(isSetAutoUpdateBaojia){

                        isSetAutoUpdateBaojia = false;
                        bag_setting_switch.setChecked(false);
                         optype = "deleteAutoUpdateBaojiaTime";
                    }else{

                        isSetAutoUpdateBaojia = true;
                        bag_setting_switch.setChecked(true);
                         optype = "addAutoUpdateBaojiaTime";
                    }
                    // The request name depends on the new flag: turning the setting off sends the
                    // delete operation, turning it on sends the add, and only a reply of "1"
                    // counts as success.
                    String rst = MyMain.addDelAutoUpdateBaojiaTime( optype,ConfigMain.parent_buss_id);
                    if("1".equals(rst)){
                        ToastUtil.makeText( UserBackActivity.this,"修改成功");
                    }else{
                        ToastUtil.makeText( UserBackActivity.this,"修改失败");
                    }
                }
            }
        });



    }

    private void set_pinpai_name(){


        Intent intent = new Intent(UserBackActivity.this, MySetUpdatePinPaiActivity.class);
        startActivity(intent);


    }

    /**
     * Runs two more checks, login (with navigation) and merchant entry (with a notice), and
     * returns early if either fails, before choosing the target screen by type.
     */
    private void upload_baojia(int type){

        if(!ConfigMain.checkWxUserLogin_navigate(this)){
            return;
        }

        if(!ConfigMain.checkWxUserRuZhuBuss_notice(this)){
            return;
        }

        Intent intent  =null;
        if(type==1){

             intent = new Intent(UserBackActivity.this, UploadBaoJiaImgActivity.class);
        }else{
            intent = new Intent(UserBackActivity.this, UploadBaoJiaTextActivity.class);
        }

        Bundle bundle = new Bundle();
        // Both upload screens receive the parent business id under the key "buss_id".
        bundle.putString("buss_id",ConfigMain.parent_buss_id);

        intent.putExtras(bundle);

        startActivity(intent);



    }


    public class MyHandler extends Handler {

        /**
         * This constructor is never used here; onCreate uses the Looper one so messages are
         * handled on the main thread.
         */
        public MyHandler(){

        }

        public MyHandler(Looper L) {

            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            System.out.println("b123=" + b);

            // Results starting with "-" are treated as errors and ignored, so none of the views
            // change for a failed request.
            String result = b.getString("result");
            if (StringUtil.checkStr(result) && !result.startsWith("-")){

                String action = b.getString("action");

                if("getAutoUpdateBaojiaTime".equals(action)){

                    System.out.println("result=" + result);
                    // The result is parsed as an integer count; any value above zero means
                    // auto-update is on, and zero or less means off.
                    if (Integer.parseInt(result) > 0) {

                        isSetAutoUpdateBaojia = true;
                        bag_setting_switch.setChecked(true);

                    } else {

                        isSetAutoUpdateBaojia = false;
                        bag_setting_switch.setChecked(false);
                    }

                }

                else

                if("getBaoJiaOrderTongJiInfo_wx".equals(action)){

                    System.out.println("result=" + result);


                    if (StringUtil.checkStr(result)) {

                        // 当是登陆用户时
                        if(ConfigMain.parent_buss_id.equals(ConfigMain.my_own_buss_id)) {

                            user_baojia_order_tongji_info.setVisibility(View.VISIBLE);
                            line51.setVisibility(View.VISIBLE);

                            user_baojia_order_tongji_content.setText(result);
                        }
                    }
                }
                else

                if("getBussCreditScore".equals(action)){

                    System.out.println("getBussCreditScore.result=" + result);

                    if (StringUtil.checkStr(result)) {
                        // Taken from the reply's Bundle rather than from shared state, since both
                        // credit score requests can be pending at the same time and may return in
                        // either order.
                        String is_all_new =  b.getString("is_all_new");
                        if("0".equals(is_all_new)) {
                            credit_score_num.setText(result);
                        }else{
                            credit_score_num_ershou.setText(result);
                        }
                    }
                }



            }

        }
    }


}
