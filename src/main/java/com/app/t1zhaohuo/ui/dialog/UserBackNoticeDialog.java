/*
 * Shows a business's name and back-office account number, looked up by id, with a button that
 * copies the account number to the clipboard. When the lookup returns null or an empty map, a
 * toast appears and no dialog is created.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.Map;

public class UserBackNoticeDialog {

    public static void showBottomDialog(final Context mContext, String buss_id) {
        Map<String, String> noticeMap = MyMain.getBussAccountNoById(buss_id);
        // A null map is checked first, so size() is never called on null. An empty map is treated
        // as a failed lookup.
        if(noticeMap != null && noticeMap.size() > 0){
            final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
            View view = View.inflate(mContext, R.layout.dialog_user_back_notice, null);
            dialog.setContentView(view);

            String buss_name = noticeMap.get("buss_name");
            // Declared final because the copy listener captures it. It is read from the map once,
            // when the dialog opens.
            final String account_no = noticeMap.get("account_no");

            TextView buss_name_view = (TextView) view.findViewById(R.id.dialog_buss_name);  //商家名称
            buss_name_view.setText(buss_name);

            TextView account_no_view = (TextView) view.findViewById(R.id.dialog_account_no);  //后台账号
            account_no_view.setText(account_no);

            View cancel_title = view.findViewById(R.id.dialog_cancel_bt);  //关闭按钮
            cancel_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            View confirm_title = view.findViewById(R.id.dialog_copy_bt);  //复制账号
            confirm_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copying leaves the dialog open; only the close button dismisses it.
                    StringUtil.copyStr(mContext, account_no);
                    ToastUtil.makeText(mContext, "您的后台账号已复制");
                }
            });

            Window window = dialog.getWindow();  //得到dialog的window
            window.setGravity(Gravity.CENTER);  //设置dialog在屏幕中位置
            int width = ScreenUtils.getScreenWidth(mContext); //获得屏幕宽度
            // The width is 80% of the screen width, truncated to int, and the height wraps the
            // name and account rows.
            window.setLayout((int) (width * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);  //设置弹出对话框的大小
            dialog.show();
        }else {
            ToastUtil.makeText(mContext, "商家名称查询失败，请稍后再试！");
        }

    }
}
