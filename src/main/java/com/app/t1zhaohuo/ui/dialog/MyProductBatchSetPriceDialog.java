/*
 * Collects a batch price change for products and hands it to the hosting BaseActivity. The
 * constructor builds the dialog once. The radio group switches between a fixed-price field and an
 * offset layout, and records the choice in radioGroup_price_type_set_value. submit_batch_update
 * reads that value to pick the input, the operation code and the sign. A validation failure shows
 * a toast and keeps the dialog open, while success dismisses it before calling start_exec_opt.
 * showBottomDialog only sizes and shows the already built dialog, so calling it again reopens the
 * same views with their old input.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.base.BaseActivity;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

public class MyProductBatchSetPriceDialog {
    private Context mContext = null;
    private BaseActivity activity = null;
    private Dialog dialog =  null;
    /**
     * 0 selects a fixed price (op "4") and 1 selects an offset (op "5"). It stays 0 until the
     * group reports a check change, so submit reads the fixed-price field by default.
     */
    private int radioGroup_price_type_set_value = 0 ;
    public MyProductBatchSetPriceDialog(Context  mContext) {
        this.mContext = mContext;
        // The cast throws ClassCastException unless the context is a BaseActivity, so the dialog
        // must be built from such an activity.
        activity = (BaseActivity) mContext;

        initDialog();
    }
    private void initDialog(){
        dialog = new Dialog(mContext, R.style.DialogTheme);

        final View view = View.inflate(mContext, R.layout.dialog_batch_update_product_price, null);

        dialog.setContentView(view);

        RadioGroup radioGroup = view.findViewById(R.id.radioGroup_price_type_set);
        EditText special_price = view.findViewById(R.id.special_price);
        ConstraintLayout total_price_tongbu_set_layout = view.findViewById(R.id.total_price_tongbu_set_layout);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Switch between a fixed price and an offset to the synced price
                if(checkedId==R.id.radioGroup_price_type_set_1) {
                    special_price.setVisibility(View.VISIBLE);
                    total_price_tongbu_set_layout.setVisibility(View.GONE);
                    radioGroup_price_type_set_value = 0;
                } else if(checkedId==R.id.radioGroup_price_type_set_2) {
                    special_price.setVisibility(View.GONE);
                    total_price_tongbu_set_layout.setVisibility(View.VISIBLE);
                    radioGroup_price_type_set_value = 1;
                }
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
        String op_type            = "";
        String op_value           = "";
        // Only the field for the current mode is read; any text left in the hidden field is
        // ignored.
        if(radioGroup_price_type_set_value == 0) {
            EditText price = view.findViewById(R.id.special_price);
            op_value = price.getText().toString();
            op_type  = "4";
        } else {
            EditText price = view.findViewById(R.id.tongbu_price_offset);
            op_value = price.getText().toString();
            op_type  = "5";
        }
        if(!StringUtil.checkStr(op_value)) {
            ToastUtil.makeText(mContext, "价格不能为空！");
            return;
        }
        // Only a blank input is stopped above; non-integer text such as "12.5" is stopped
        // here.
        int price_value;
        try {
            price_value = Integer.parseInt(op_value);
        } catch (NumberFormatException e) {
            ToastUtil.makeText(mContext, "价格必须为整数！");
            return;
        }
        // In offset mode only, a checked 减 button flips the sign, so typing 3 sends -3 and typing
        // -3 sends 3. If no button is checked (id -1), the value keeps its typed sign.
        if(radioGroup_price_type_set_value == 1) {
            RadioGroup radioGroup = view.findViewById(R.id.radioGroup_price_type_set_jia_jian);
            int selectedId = radioGroup.getCheckedRadioButtonId();

            // Get the RadioButton that has been selected
            if(selectedId!=-1) {
                RadioButton radioButton = radioGroup.findViewById(selectedId);
                String selectedText     = (String) radioButton.getText();
                System.out.println("selectedText=" + selectedText);
                if("减".equals(selectedText)) {
                    price_value = 0  - price_value;
                }
            }

        }
        // Dismissal happens before the call, so the activity's work runs after the dialog is
        // closed.
        dialog.dismiss();
        // The value is sent as a decimal string such as "-3", and the third argument is empty for
        // both price operations.
        activity.start_exec_opt(op_type, "" + price_value, "");
    }

    public void showBottomDialog() {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The dialog is centered at 80% of the screen width with its height wrapping the content.
        window.setLayout((int) (ScreenUtils.getScreenWidth(mContext) * 0.8) , ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


}
