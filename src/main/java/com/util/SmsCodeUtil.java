/*
 * Drives an SMS-code button. A click reads the phone number from the hosting context, signs it
 * with a timestamp and salt, and sends the request. On success it starts a 60-second countdown
 * shown on the same view. A background RefreshThread posts one message per second to the handler.
 * The handler updates the text and decrements daojishi, the counter both threads share. The loop
 * ends once the handler pushes daojishi below zero, and isStopLoop then lets the next click
 * through.
 */
package com.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.LoginMain;

import java.lang.reflect.Method;

public class SmsCodeUtil {

    private Context mContext;
    private TextView get_phone_code_view;
    /**
     * Countdown length in seconds; daojishi is the live counter, reset from max_daojishi before
     * each run.
     */
    private int max_daojishi = 60,
            daojishi = max_daojishi;
    private String salt = "", send_action = "";
    /**
     * Starts true so the first click is accepted; false while a countdown is showing.
     */
    private boolean isStopLoop = true;

    private RefreshThread mRefreshThread = null;

    /**
     * The no-argument Handler binds to the looper of the thread that creates this object, so view
     * updates run there rather than on RefreshThread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {//可以根据不同msg进行分别处理
            super.handleMessage(msg);
            System.out.println("收消息=" + daojishi);
            // At zero the label resets and daojishi drops to -1, which makes the sender's while
            // condition fail. From 60 the view shows "60秒后获取" down to "1秒后获取", then resets: 61
            // messages in all.
            if (daojishi <= 0) {
                daojishi--;
                get_phone_code_view.setText("获取验证码");

                get_phone_code_view.setBackground(mContext.getResources().getDrawable(R.drawable.ic_my_back));
                get_phone_code_view.setTextColor(Color.WHITE);
            } else {
                // Marking the loop active here blocks further clicks until RefreshThread finishes.
                isStopLoop = false;
                get_phone_code_view.setText((daojishi--) + "秒后获取");
            }
        }

    };

    public SmsCodeUtil(Context context, TextView send_sms_code_view, String this_salt, String this_send_action) {
        mContext = context;
        get_phone_code_view = send_sms_code_view;
        salt = this_salt;
        send_action = this_send_action;

        bindLinstener();
    }

    /**
     * Greys out the view, restarts the counter and starts a new sender thread; called only after
     * the server returns "0".
     */
    private void setDaoJiShi() {
        get_phone_code_view.setBackground(mContext.getResources().getDrawable(R.drawable.ic_buss_detail_huise));
        get_phone_code_view.setTextColor(Color.rgb(133, 132, 132));

        daojishi = max_daojishi;
        mRefreshThread = new RefreshThread();
        new Thread(mRefreshThread).start();//启动线程
    }

    class RefreshThread implements Runnable {

        @Override
        public void run() {
            while (daojishi >= 0) {//每隔1000发送一次消息，这样handleMessage就能收到消息
                try {
                    System.out.println("发消息=" + daojishi);
                    handler.sendMessage(handler.obtainMessage());
                    // No sleep at zero, so the loop keeps posting until the handler moves the
                    // counter to -1.
                    if (daojishi > 0) {
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            System.out.println("跳出发送循环,daojishi=" + daojishi);
            // Clicks are accepted again only after the counter has passed below zero.
            isStopLoop = true;
        }

    }

    /**
     * 向获取验证码控件绑定监听器
     */
    private void bindLinstener() {
        get_phone_code_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isStopLoop) {
                    return;
                }
                String phone = "";
                try {
                    // The context must expose a public no-argument getPhone method; if the lookup
                    // or call fails, phone stays "" and the validation below rejects it.
                    Method method = mContext.getClass().getMethod("getPhone");
                    phone = (String) method.invoke(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                System.out.println("获取到的手机号=" + phone);
                if (!(StringUtil.checkStr(phone) && StringUtil.checkPhone(phone))) {
                    ToastUtil.makeText(mContext, "手机号非法，必须为11位数字！");
                    return;
                }

                long time = System.currentTimeMillis();
                // The MD5 input is phone, time and salt joined by "----", e.g.
                // "13800000000----1000----" followed by the salt, and the same time is sent
                // alongside.
                String md5_str = DataSecurity.MD5(phone + ("----" + time) + "----" + salt);
                // The send runs inside onClick, so it blocks the UI thread until it returns.
                String result = LoginMain.send_sms_code(send_action, phone, time + "", md5_str);
                // Only "0" starts the countdown; results other than the four listed show no
                // message.
                if ("0".equals(result)) {
                    setDaoJiShi();
                    ToastUtil.makeText(mContext, "发送成功");
                } else if ("-1".equals(result)) {
                    ToastUtil.makeText(mContext, "参数非法，请稍后再试！");
                } else if ("-2".equals(result)) {
                    ToastUtil.makeText(mContext, "手机号非法，必须为11位数字！");
                } else if ("-3".equals(result)) {
                    ToastUtil.makeText(mContext, "发送失败，服务器错误！");
                }
            }
        });
    }
}
