/*
 * Shows the privacy-policy text, read from yinsi_zhengce.txt, passed through
 * MySetNoticeActivity.format_str and rendered as HTML. The dialog can only be left through its two
 * buttons. Accepting stores "0" under the cache key is_agreement_yinsizhengce and closes the
 * dialog; declining kills the app process.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.my_activity.MySetNoticeActivity;
import com.util.CacheUtil;
import com.util.ConfigInit;
import com.util.ScreenUtils;

public class YinSiZhengCeDialog {
    public static void showBottomDialog(final Context mContext) {
        String noticeText = ConfigInit.readStrFromClassPath(mContext, "yinsi_zhengce.txt"); //读取声明文本
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_yinsizhengce, null);  //获取布局
        dialog.setContentView(view);  //设置布局
        // Back presses and taps outside cannot close the dialog, so the user must pick one of the
        // two buttons.
        dialog.setCancelable(false);  //对话框是否可取消

        TextView notice_view = (TextView) view.findViewById(R.id.notice_view);  //声明窗口
        noticeText = MySetNoticeActivity.format_str(noticeText); //格式化公告内容
        notice_view.setTextSize(14);  //设置字体大小
        // Html.fromHtml turns tags in the formatted text into styled spans, so markup appears as
        // formatting rather than raw tags.
        notice_view.setText(Html.fromHtml(noticeText));  //显示内容

        View cancel_title = view.findViewById(R.id.cancel_title);  //不同意按钮
        cancel_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("不同意就退出app！");
                // Ends the process immediately without finishing activities or storing any choice.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        View confirm_title = view.findViewById(R.id.confirm_title);  //同意按钮
        confirm_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtil.saveSimpleCache(mContext, "is_agreement_yinsizhengce", "0");  //将当前标识存储进缓存
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();  //得到dialog的window
        window.setGravity(Gravity.CENTER);  //设置dialog在屏幕中位置
        int width = ScreenUtils.getScreenWidth(mContext); //获得屏幕宽度
        // The width is 85% of the screen; for example, a 1080 px screen gives 918. That is wider
        // than the 80% used by the other dialogs, leaving more room for the long text.
        window.setLayout((int) (width * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT);  //设置弹出对话框的大小
        dialog.show();
    }
}
