/*
 * Lets the user pick one price type for a batch of products and submits it to the hosting
 * BaseActivity as operation "6". Tapping the price type text sets the activity's current level to
 * 300 and opens CommonSelDialog with the activity's price type list and the current id.
 * batch_set_price_type_id and batch_set_price_type_name hold the chosen type; they are public, and
 * this class only reads them. Confirm checks the id, dismisses the dialog, then calls
 * start_exec_opt with the id and name.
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
import com.base.BaseActivity;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

public class MyProductBatchSetPriceTypeDialog {
    private Context mContext = null;
    private BaseActivity activity = null;
    private Dialog dialog           =  null;
    public  TextView dialog_price_type     = null;
    /**
     * This starts as null, so confirm is refused until the id is set to a value that passes
     * StringUtil.checkStr.
     */
    public  String   batch_set_price_type_id   = null;
    public  String   batch_set_price_type_name = null;
    public MyProductBatchSetPriceTypeDialog(Context  mContext) {
        this.mContext = mContext;
        // The cast throws ClassCastException unless the context is a BaseActivity.
        activity      = (BaseActivity) mContext;

        initDialog();
    }
    private void initDialog(){
        dialog = new Dialog(mContext, R.style.DialogTheme);

        final View view = View.inflate(mContext, R.layout.dialog_batch_update_product_price_type, null);

        dialog.setContentView(view);

        dialog_price_type = view.findViewById(R.id.dialog_price_type);

        dialog_price_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.set_current_level(300);
                CommonSelDialog.showBottomDialog(mContext,activity.get_total_price_type_conf_list(), null,
                        "价格类型选择", batch_set_price_type_id);
            }
        });



        view.findViewById(R.id.cancel_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submit_batch_update(view);

            }
        });

    }

    private void submit_batch_update(View view) {

        // A missing id shows a toast and leaves the dialog open. The name is not checked and is
        // passed as it stands, even if null.
        if(!StringUtil.checkStr(batch_set_price_type_id)) {
            ToastUtil.makeText(mContext, "价格类型不能为空，请选择！");
            return;
        }
        dialog.dismiss();
        activity.start_exec_opt("6", batch_set_price_type_id, batch_set_price_type_name);
    }

    public void showBottomDialog() {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) (ScreenUtils.getScreenWidth(mContext) * 0.8) , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


}
