/*
 * Offers two bottom-sheet pickers over a caller-supplied list of row maps, both rendered by
 * CommonSelAdapter inside the same dialog_common_sel layout. The single-select dialog shows its
 * title and cancel button at once. It builds the adapter only after an optional background fetch
 * of notice rows finishes, so the list is blank until the worker posts back to the main thread.
 * The multiple-select dialog builds its adapter immediately and shows "select all" and "select
 * none" buttons, which rewrite the "is_checked" entry of the caller's maps in place. Its submit
 * button joins the checked ids and names and hands them to the listener.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.adapter.CommonSelAdapter;
import com.base.BaseActivity;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class CommonSelDialog {
    private OnSelectListener onInputListener;

    public interface OnSelectListener {
        void onConfirm(String value, String name);
    }

    /**
     * Passes a null listener, so selections go no further than what the adapter itself does.
     */
    public static void showBottomDialog(Context mContext, List<Map<String, Object>> total_data_list, String table_name, String title, String value_data) {
        showBottomDialog(mContext,total_data_list,table_name,title,value_data,null);
    }

    public static void showBottomDialog(Context mContext, List<Map<String, Object>> total_data_list, String table_name, String title, String value_data,OnSelectListener onInputListener) {
        long start_time = System.currentTimeMillis();
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_common_sel, null);
        dialog.setContentView(view);

        // The worker thread may not touch views, so results are posted back through a handler
        // bound to the main looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(()->{
            List<Map<String, Object>> total_notice_list = null;
            // With no usable table name, the notice list stays null and the adapter is built with
            // null notice data.
            if(StringUtil.checkStr(table_name)){
                System.out.println("正在异步去获取dialog的notice数据！！！field=" + table_name);
                // This cast requires mContext to be a BaseActivity whenever a table name is given;
                // any other Context throws ClassCastException on the worker thread.
                total_notice_list = ((BaseActivity)mContext).get_total_notice_list(table_name);
            }
            // The lambda below can only capture an effectively final variable, and
            // total_notice_list is reassigned above, hence the copy.
            final List<Map<String, Object>> final_total_notice_list = total_notice_list;
            mainHandler.post(() -> {
                // The adapter receives the dialog and listener here, so it is the only object in
                // this path that can react to a choice.
                CommonSelAdapter adapter = new CommonSelAdapter(mContext,total_data_list,final_total_notice_list,value_data,dialog,onInputListener);
                ListView listView = view.findViewById(R.id.list_view);
                System.out.println("listView="+listView);
                listView.setAdapter(adapter);

            });
        }).start();

        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText(title);

        view.findViewById(R.id.cancel_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style_200ms);
        // 设置宽高
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.7); // 设置为屏幕高度的70%
        window.setLayout(width, height);

        // The timing covers only the setup done on the calling thread. The notice fetch is still
        // running in the background at this point.
        long end_time = System.currentTimeMillis();
        System.out.println("创建单选框dialog耗时="+(end_time-start_time)+"ms");

        dialog.show();
    }

    public static void showMultipleBottomDialog(Context mContext, List<Map<String, Object>> total_data_list, String title, String value_data,OnSelectListener onInputListener) {
        // Defaults is_must_sel to false, so confirming with nothing checked is allowed and reports
        // two empty strings.
        showMultipleBottomDialog(mContext,total_data_list,title,value_data,onInputListener,false);
    }

    public static void showMultipleBottomDialog(Context mContext, List<Map<String, Object>> total_data_list, String title, String value_data,OnSelectListener onInputListener, boolean is_must_sel) {
        long start_time = System.currentTimeMillis();
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_common_sel, null);
        dialog.setContentView(view);

        // Unlike the single-select path, no notice list and no listener go to the adapter; the
        // submit button below delivers the result.
        CommonSelAdapter adapter = new CommonSelAdapter(mContext,total_data_list,null,value_data,dialog,true,null);
        ListView listView = view.findViewById(R.id.list_view);
        System.out.println("listView="+listView);
        listView.setAdapter(adapter);

        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText(title);

        ConstraintLayout select_btn_layout = view.findViewById(R.id.select_btn_layout);
        select_btn_layout.setVisibility(View.VISIBLE);
        view.findViewById(R.id.all_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("点击了全选按钮！！！");
                // "0" marks a row as checked, which is the value get_checked_id_names looks for.
                // The loop writes into the caller's own maps, so the marks remain on
                // total_data_list after the dialog closes.
                for(int i = 0;i < total_data_list.size();i++){
                    total_data_list.get(i).put("is_checked","0");
                }
                // The adapter is only told to redraw; the new state lives in the maps.
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.all_no_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("点击了全不选按钮！！！");
                for(int i = 0;i < total_data_list.size();i++){
                    // "1" clears the mark for every row; any value other than "0" counts as
                    // unchecked.
                    total_data_list.get(i).put("is_checked","1");
                }
                adapter.notifyDataSetChanged();
            }
        });

        // With cancel hidden, the submit button is the only on-screen control that dismisses this
        // dialog.
        view.findViewById(R.id.cancel_title).setVisibility(View.GONE);
        view.findViewById(R.id.submit_title).setVisibility(View.VISIBLE);
        view.findViewById(R.id.submit_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String checked_id_names = get_checked_id_names(adapter);
                System.out.println("点击了确定按钮！！！checked_id_names="+checked_id_names);
                String select_value = "";
                String select_name = "";
                // The helper returns exactly "----" when nothing is checked. Otherwise, for
                // example "3,7----A,B", the two halves split into value "3,7" and name "A,B".
                if(!"----".equals(checked_id_names)){
                    select_value = checked_id_names.split("----")[0];
                    select_name = checked_id_names.split("----")[1];
                }else{
                    // When a selection is required, the method returns before the listener runs,
                    // leaving the dialog open after the toast.
                    if(is_must_sel){
                        ToastUtil.makeText(mContext, "请至少选择一条记录！");
                        return;
                    }
                }
                if (onInputListener != null) {
                    onInputListener.onConfirm(select_value,select_name);
                }
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style_200ms);
        // 设置宽高
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.75); // 设置为屏幕高度的75%
        window.setLayout(width, height);

        long end_time = System.currentTimeMillis();
        System.out.println("创建多选框dialog耗时="+(end_time-start_time)+"ms");

        dialog.show();
    }

    /**
     * Walks the adapter's rows and collects the id and name of each row whose "is_checked" is "0",
     * keeping them in row order. A comma separates entries once ids already holds text, as judged
     * by StringUtil.checkStr. For example, rows (3, A, "0"), (5, B, "1") and (7, C, "0") give
     * "3,7----A,C", and no checked rows give "----".
     */
    private static String get_checked_id_names(CommonSelAdapter adapter) {
        String ids = "";
        String names = "";
        for(int i = 0;i < adapter.getData().size();i++){
            Map<String, Object> map = adapter.getData().get(i);
            String is_checked = (String) map.get("is_checked");
            String id = (String) map.get("id");
            String name = (String) map.get("name");
            if("0".equals(is_checked)){
                if(StringUtil.checkStr(ids)){
                    ids+=",";
                    names+=",";
                }
                ids+=id;
                names+=name;
            }
        }
        return ids+"----"+names;
    }
}
