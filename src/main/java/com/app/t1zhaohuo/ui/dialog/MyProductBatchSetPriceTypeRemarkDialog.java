/*
 * Collects a price type remark for a batch of products and submits it to the hosting BaseActivity
 * as operation "7". The dialog and its text field are built once in the constructor.
 * showBottomDialog centers the dialog at 80% of the screen width each time it is shown.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.app.t1zhaohuo.R;
import com.base.BaseActivity;
import com.util.ScreenUtils;

public class MyProductBatchSetPriceTypeRemarkDialog {
    private Context mContext = null;
    private BaseActivity activity = null;
    private Dialog dialog =  null;
    /**
     * Kept as a field so that submit reads the same EditText the dialog shows. Its text is never
     * cleared, so a reopened dialog still holds the last remark.
     */
    private EditText price_type_remark = null;
    public MyProductBatchSetPriceTypeRemarkDialog(Context  mContext) {
        this.mContext = mContext;
        activity = (BaseActivity) mContext;

        initDialog();
    }
    private void initDialog(){
        dialog = new Dialog(mContext, R.style.DialogTheme);

        final View view = View.inflate(mContext, R.layout.dialog_batch_update_product_price_type_remark, null);

        dialog.setContentView(view);

        price_type_remark = view.findViewById(R.id.price_type_remark);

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
        dialog.dismiss();
        // The text is not checked, so an empty remark still dismisses the dialog and is sent as an
        // empty string; the third argument is empty.
        activity.start_exec_opt("7", price_type_remark.getText().toString(), "");
    }

    public void showBottomDialog() {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) (ScreenUtils.getScreenWidth(mContext) * 0.8) , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


}
