// Stand-in for AndroidPicker (wheelpicker): base picker dialog built in code: 取消 / title / 确定 row above the wheels.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PickerDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected final Activity activity;
    protected View contentView;
    private final LinearLayout rootView;
    private final TextView titleView;

    protected PickerDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOnDismissListener(this);
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(0xFFFFFFFF);
        LinearLayout headerView = new LinearLayout(activity);
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancelView = headerButton("取消");
        cancelView.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView okView = headerButton("确定");
        okView.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        headerView.addView(cancelView);
        headerView.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        headerView.addView(okView);
        rootView.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView = rootView;
    }

    private TextView headerButton(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setClickable(true);
        return view;
    }

    void setBodyView(View bodyView) {
        rootView.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Called on 确定, before the dialog is dismissed. */
    abstract void onConfirm();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        onInit(savedInstanceState);
        initData();
    }

    /** First hook of show(): the window exists, the data is not loaded yet. */
    public void onInit(Bundle savedInstanceState) {
    }

    /** Second hook of show(), after onInit: load the wheels here. */
    protected void initData() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void setWidth(int width) {
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public TextView getTitleView() { return titleView; }
}
