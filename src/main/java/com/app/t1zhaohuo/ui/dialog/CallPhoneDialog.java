/*
 * Builds a bottom-sheet dialog that lists a merchant's contact phone numbers, with a notice text
 * under the title. The numbers are fetched on a worker thread, and the list or an empty-state
 * notice is filled in on the main thread once the result arrives. The window is shown first; after
 * its first layout, its height is capped at 75% of the screen.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.ui.adapter.MyBussTelAdapter;
import com.util.ScreenUtils;

import java.util.List;
import java.util.Map;

public class CallPhoneDialog {
    private static String mianze_notice = "本平台仅做展示，交易请面交或闲鱼交易";

    /**
     * Uses flag_zhancheng "0", which shows the notice without the "免责声明：" prefix.
     */
    public static void showBottomDialog(Context context, String buss_id) {
        showBottomDialog(context, buss_id, "0");
    }

    /**
     * flag_zhancheng is passed to the lookup and, when it is "1", adds the disclaimer prefix to
     * the notice.
     */
    public static void showBottomDialog(Context context, String buss_id, String flag_zhancheng) {
        long start_time = System.currentTimeMillis();
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.dialog_buss_tel, null);
        dialog.setContentView(view);

        final TextView no_tel_notice = (TextView) view.findViewById(R.id.no_tel_notice);
        final ListView listView = view.findViewById(R.id.tel_listView);

        // Bound to the main Looper, so the list and notice views are touched only on the UI
        // thread, even though the lookup runs on a background thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        //查询商家联系电话并展示
        new Thread(() -> {
            // Blocking lookup on the worker thread. A null or empty result shows the "no phone"
            // notice.
            final List<Map<String,String>> tel_list = BussMain.getBussMemberJson_wx(buss_id, flag_zhancheng);
            handler.post(() -> {
            if (tel_list != null && tel_list.size() > 0) {
                no_tel_notice.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                // 创建自定义布局样式
                MyBussTelAdapter adapter = new MyBussTelAdapter(context, tel_list, R.layout.activity_buss_tel_item, dialog);
                System.out.println("listView=" + listView);
                listView.setAdapter(adapter);
            } else {
                //提示暂无联系电话
                no_tel_notice.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            });
        }).start();


        TextView dialog_title2 = (TextView) view.findViewById(R.id.dialog_title2);
        // Replaces the {{app_name}} placeholder in the layout's title text with
        // ConfigMain.app_name.
        String dialog_title2_text = (String) dialog_title2.getText();
        System.out.println("dialog_title2_text=" + dialog_title2_text);
        if (dialog_title2_text.indexOf("{{app_name}}") != -1) {
            //包含占位符时替换为app_name
            dialog_title2_text = dialog_title2_text.replace("{{app_name}}", ConfigMain.app_name);
        }
        dialog_title2.setText(dialog_title2_text);

        String content_notice = mianze_notice;

        TextView dialog_title3 = (TextView) view.findViewById(R.id.dialog_title3);
        // The prefix means "Disclaimer:", added only when flag_zhancheng is "1".
        content_notice = "1".equals(flag_zhancheng) ? "免责声明：" + mianze_notice : mianze_notice;
        dialog_title3.setText(content_notice);

        view.findViewById(R.id.cancel_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window takes the full screen width, sits at the bottom and slides in with a 300 ms
        // animation.
        final Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.dialog_bottom_anim_style_300ms);
        // 设置显示位置，底部
        window.setGravity(Gravity.BOTTOM);
        // 设置 dialog 布局的宽高（注：宽取 match_parent）
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        long end_time = System.currentTimeMillis();
        long cost_time = end_time - start_time;
        System.out.println("创建单选框dialog耗时=" + cost_time + "ms");
        dialog.show();


        //高度最多为屏幕的75%
        int dialog_max_height = (int) (ScreenUtils.getScreenHeight(context) * 0.75);
        // Runs on the first layout pass and then unregisters itself. Example: on a 2400-pixel
        // screen, a decor view 2000 pixels tall is cut to 1800.
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = dialog.getWindow().getDecorView().getHeight();
                System.out.println("height=" + height);
                if (height > dialog_max_height) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialog_max_height);
                }
                // Below API 16, only the older, differently named remove method exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dialog.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    dialog.getWindow().getDecorView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

}
