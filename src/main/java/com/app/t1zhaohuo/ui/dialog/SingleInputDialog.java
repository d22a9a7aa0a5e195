/*
 * A dialog with one text box and confirm/cancel buttons, configured through chained setters. The
 * setters only store values in fields. initViews applies them in onCreate, which Android runs when
 * the dialog is first created or shown, so configure it before show(). Confirm trims the text,
 * optionally rejects empty input, passes the text to the listener and dismisses. Cancel notifies
 * the listener and dismisses.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.StringUtil;
import com.util.ToastUtil;

public class SingleInputDialog extends Dialog {
    private TextView dialog_title;
    private EditText inputEditText;
    private TextView confirmButton;
    private TextView cancelButton;

    /**
     * Empty or null texts leave the layout's own hint, title and button labels in place, because
     * initViews skips them.
     */
    private String hintText;private String title;
    private String confirmText = "";
    private String cancelText = "";
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private String content;
    private OnInputListener onInputListener;
    private Context context;
    private boolean is_multi_line=false;
    private boolean is_required=false;

    /**
     * The listener is optional; without one, both buttons simply dismiss.
     */
    public interface OnInputListener {
        void onConfirm(String input);
        void onCancel();
    }

    public SingleInputDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除系统自带标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_single_input);

        initViews();
        setupListeners();
    }

    private void initViews() {
        dialog_title = findViewById(R.id.dialog_title);
        inputEditText = findViewById(R.id.content);
        confirmButton = findViewById(R.id.dialog_add_update_bt);
        cancelButton = findViewById(R.id.dialog_cancel_bt);

        // Each stored value is applied only when non-empty, so null and "" behave the same.
        if (!TextUtils.isEmpty(hintText)) {
            inputEditText.setHint(hintText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        if (!TextUtils.isEmpty(title)) {
            dialog_title.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            inputEditText.setText(content);
        }


        //通过此过程动态的设置输入类型
        inputEditText.setInputType(inputType);
        if(is_multi_line){
            System.out.println("启用多行文本显示！");
            //横向(左右)对齐方式
            inputEditText.setGravity(Gravity.LEFT);//Gravity.LEFT为居左，Gravity.RIGHT为居右，

            ViewGroup.LayoutParams params = inputEditText.getLayoutParams();
            // This is a fixed 600 pixels, not dp, so the physical height changes with screen
            // density.
            params.height = 600;  // 设置为600px
            inputEditText.setLayoutParams(params);
        }

    }

    private void setupListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the required check and before the listener sees it,
                // so surrounding spaces never reach onConfirm.
                String input = inputEditText.getText().toString().trim();

                if (is_required && !StringUtil.checkStr(input)) {
                    ToastUtil.makeText(context,"文本不能为空，请输入！");
                    // A failed required check returns early, leaving the dialog open for another
                    // try.
                    return;
                }
                if (onInputListener != null) {
                    onInputListener.onConfirm(input);
                }
                // The dialog dismisses after the listener runs, even when no listener is set.
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInputListener != null) {
                    onInputListener.onCancel();
                }
                dismiss();
            }
        });
    }

    // 设置输入框提示文本
    public SingleInputDialog setHint(String hint) {
        this.hintText = hint;
        return this;
    }

    public SingleInputDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    // 设置确认按钮文本
    public SingleInputDialog setConfirmText(String text) {
        this.confirmText = text;
        return this;
    }

    // 设置取消按钮文本
    public SingleInputDialog setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    public SingleInputDialog setInputText(String text) {
        this.content = text;
        return this;
    }

    // 设置输入类型
    public SingleInputDialog setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public SingleInputDialog set_is_multi_line(boolean val) {
        this.is_multi_line = val;
        return this;
    }
    public SingleInputDialog set_is_required(boolean val) {
        this.is_required = val;
        return this;
    }

    // 设置监听器
    public SingleInputDialog setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
        return this;
    }

    // 设置是否可取消
    public SingleInputDialog setCancelableDialog(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }
}
