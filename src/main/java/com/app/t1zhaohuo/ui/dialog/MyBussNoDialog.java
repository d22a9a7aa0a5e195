/*
 * Looks up the business number for the selected business and shows it in a centered dialog with
 * cancel and copy buttons. The lookup runs first, on the calling thread, before any view is built.
 * The dialog is local to this static method, so each call builds a new one.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

public class MyBussNoDialog {
    public MyBussNoDialog() {

    }
    public static void showBottomDialog(Context mContext, String  selecteBussId, String selectBussName) {
        final String my_buss_no =  MyMain.getBussNoById(selecteBussId);
        // If the lookup result fails StringUtil.checkStr, a toast is shown and the method returns
        // without creating a dialog.
        if(!StringUtil.checkStr(my_buss_no)){
            ToastUtil.makeText(mContext,"商家编号查询失败，请稍后再试！");
            return;
        }

        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_my_buss_no_notice, null);

        dialog.setContentView(view);

        TextView bussNameTextView  = view.findViewById(R.id.dialog_buss_name);
        bussNameTextView.setText(selectBussName);

        TextView bussNoTextView  = view.findViewById(R.id.buss_no);
        bussNoTextView.setText(my_buss_no);

        view.findViewById(R.id.dialog_cancel_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.dialog_copy_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying leaves the dialog open; only the cancel button dismisses it.
                StringUtil.copyStr(mContext,my_buss_no);
                ToastUtil.makeText(mContext, "您的商家编号已复制" );
            }
        });

        Window window = dialog.getWindow();
        // 设置窗口高度为包裹内容
        window.setGravity(Gravity.CENTER);
        // The dialog is 80% of the screen width with its height wrapping the content, so a 1080 px
        // wide screen gives 864 px.
        window.setLayout((int) (ScreenUtils.getScreenWidth(mContext) * 0.8) , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
