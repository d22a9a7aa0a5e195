/*
 * Shows a centred, scrolling HTML agreement inside ErShouAddProductActivity, to which mContext is
 * cast. In read-only mode, the dialog is cancelable and has a single confirm button. The text is
 * fetched on a worker thread, and the dialog appears once the text arrives. In gate mode, the text
 * comes from the given map and the dialog cannot be cancelled. Declining backs out of the
 * activity, and agreeing dismisses the dialog only when the server result parses as a non-negative
 * number. A null map, or an is_agree value of "0" in gate mode, skips the dialog.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.activity.ErShouAddProductActivity;
import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.util.JsonUtil;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class ErShouXieYiDialog {
    public static void showBottomDialog(Context mContext, Map<String, String> xieyi_info_map,boolean is_only_show_xieyi) {
        ErShouAddProductActivity activity = (ErShouAddProductActivity) mContext;
        // Without agreement data, the activity is closed by a back press instead of showing
        // anything.
        if(xieyi_info_map == null) {
            activity.onBackPressed();
            return;
        }
        String is_agree = xieyi_info_map.get("is_agree");
        if(!is_only_show_xieyi && "0".equals(is_agree)){
            return;
        }

        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_ershou_xieyi, null);
        dialog.setContentView(view);

        // In gate mode, back presses and outside touches cannot dismiss the dialog, so only the
        // two buttons close it.
        dialog.setCancelable(is_only_show_xieyi);

        WebView notice_view = view.findViewById(R.id.notice_view);
        if(is_only_show_xieyi) {
            Handler handler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                System.out.println("正在异步去获取dialog的xieyi_content数据！！！");
                String xieyi_content = (String) JsonUtil.getMapFromJson(ErShouProductMain.get_only_ershou_xieyi_content()).get("xieyi_content");

                handler.post(() -> {
                    // The fetch may finish after the activity has started closing; in that case
                    // the dialog is never shown.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    set_xieyi_content_to_view(xieyi_content, notice_view);
                    dialog.show();
                });
            }).start();
        }else{
            String xieyi_content = xieyi_info_map.get("xieyi_content");
            set_xieyi_content_to_view(xieyi_content, notice_view);
            dialog.show();
        }

        // In gate mode, the buttons are wired just after show(). This still happens within this
        // same main-thread call, before any tap can be handled.
        TextView cancel_title = view.findViewById(R.id.cancel_title);
        TextView confirm_title = view.findViewById(R.id.confirm_title);
        if(is_only_show_xieyi) {
            cancel_title.setVisibility(View.GONE);
            view.findViewById(R.id.line3).setVisibility(View.GONE);
            confirm_title.setText("确定");
        }else{
            cancel_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("不同意！");
                    activity.onBackPressed();
                    dialog.dismiss();
                }
            });
        }

        view.findViewById(R.id.confirm_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(is_only_show_xieyi) {
                    dialog.dismiss();
                }else{
                    String agree_result = ErShouProductMain.agree_ershou_xieyi();
                    // An empty result or a negative number keeps the dialog open and shows an
                    // error toast. Only a result that parses as zero or above dismisses it.
                    if(!StringUtil.checkStr(agree_result) || Integer.parseInt(agree_result) < 0){
                        ToastUtil.makeText(mContext, "服务器错误，请稍后再试！");
                    }else {
                        dialog.dismiss();
                    }
                }
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // 设置宽高
        int width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.85); // 设置为屏幕宽度的85%
        int height = ViewGroup.LayoutParams.WRAP_CONTENT; // 或者设置一个固定值
        window.setLayout(width, height);
    }

    /**
     * Trims the HTML and shrinks three inline font sizes by one pixel each before loading it. The
     * order matters: 17 becomes 16 first, then 18 becomes 17. If the order were reversed, an 18px
     * rule would drop twice, to 16px. The content is loaded with no base URL, with JavaScript and
     * zoom controls turned off.
     */
    private static void set_xieyi_content_to_view(String xieyi_content, WebView notice_view) {
        xieyi_content = xieyi_content.trim();
        xieyi_content = xieyi_content.replaceAll("font-size:17px", "font-size:16px");
        xieyi_content = xieyi_content.replaceAll("font-size:18px", "font-size:17px");
        xieyi_content = xieyi_content.replaceAll("font-size:20px", "font-size:19px");
        System.out.println("xieyi_content="+xieyi_content);
        notice_view.loadDataWithBaseURL(null, xieyi_content, "text/html", "UTF-8", null);
        // 设置WebView属性
        WebSettings settings = notice_view.getSettings();
        settings.setJavaScriptEnabled(false); // 是否启用 JavaScript
        settings.setBuiltInZoomControls(false); // 是否启用缩放控件
        settings.setDisplayZoomControls(false); // 是否显示缩放控件
    }

}
