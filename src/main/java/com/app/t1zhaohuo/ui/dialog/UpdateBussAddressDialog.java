/*
 * Lets the user replace a business's stored address. The dialog shows the current address, looked
 * up by id, and the update button sends the typed text to MyMain.reset_buss_address. The dialog
 * closes only when that call reports success. Unlike the update prompt, this dialog keeps the
 * default cancelable behaviour.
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
import com.util.ToastUtil;

public class UpdateBussAddressDialog {

    public static void showBottomDialog(final Context mContext, final String buss_id) {
        // Looked up once when the dialog opens, so the displayed old address is not refreshed
        // after a change.
        String old_address = MyMain.getBussAddressById(buss_id);
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_update_buss_address, null);  //获取布局
        dialog.setContentView(view);  //设置布局

        TextView old_address_view = (TextView) view.findViewById(R.id.old_address_value);
        old_address_view.setText(old_address);

        final TextView address_view = (TextView) view.findViewById(R.id.address);  //输入域

        View dialog_add_update_bt = view.findViewById(R.id.dialog_add_update_bt);  //修改地址按钮
        dialog_add_update_bt.setOnClickListener(new View.OnClickListener() {  //点击修改按钮触发事件
            @Override
            public void onClick(View v) {
                // The text is read at click time, so whatever is in the field when the button is
                // pressed is sent, including an empty string.
                String ret_val = MyMain.reset_buss_address(buss_id, address_view.getText().toString());
                // Only the exact string "1" counts as success. Any other result, including null,
                // shows the failure toast and leaves the dialog open so the user can edit and
                // retry.
                if("1".equals(ret_val)){
                    ToastUtil.makeText(mContext, "恭喜，修改成功");
                    dialog.dismiss();
                }else {
                    ToastUtil.makeText(mContext, "修改失败");
                }
            }
        });

        View dialog_cancel_buy_bt = view.findViewById(R.id.dialog_cancel_bt);  //关闭对话框按钮
        dialog_cancel_buy_bt.setOnClickListener(new View.OnClickListener() {  //点击“关闭对话框”按钮触发事件
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();  //得到dialog的window
        window.setGravity(Gravity.CENTER);  //设置dialog在屏幕中位置
        window.setLayout((int) (ScreenUtils.getScreenWidth(mContext) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT);  //设置弹出对话框的大小
        dialog.show();  //显示对话框
    }
}
