/*
 * Shows a bottom dialog listing the products for a set of merged product ids. The dialog is
 * created and shown at once on the calling thread, while a background thread fetches JSON for
 * product_ids and posts it back to the main thread, where set_adapter fills the list. The mContext
 * and dialog fields are set by showBottomDialog and read later by set_adapter, so a second call
 * before the first fetch returns makes the first result use the newer dialog.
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

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.ui.adapter.HeBingProductAdapter;
import com.util.JsonUtil;
import com.util.ScreenUtils;

import java.util.List;

public class HeBingProductDialog {
    public  Dialog dialog = null;
    private Context  mContext = null;
    public HeBingProductDialog() {

    }
    public  void showBottomDialog(Context mContext, String product_ids) {
        this.mContext   = mContext;
        long stime = System.currentTimeMillis();
        dialog = new Dialog(mContext, R.style.DialogTheme);
        final View view = View.inflate(mContext, R.layout.dialog_buss_hebing_product, null);

        dialog.setContentView(view);

        // The fetch runs off the main thread, and the result is posted through this main-looper
        // Handler so that set_adapter touches the ListView on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            System.out.println("正在异步请求数据！！！");
            String json_data = BussMain.get_product_info_by_hebing_ids(product_ids);
            mainHandler.post(() -> {

                set_adapter(view, json_data);
            });
        }).start();

        Window window = dialog.getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style_200ms);
        // The window is full width and half the screen tall: a 2400 px tall screen gives 1200 px,
        // and the cast drops any fraction.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(mContext) * 0.5));
        long etime = System.currentTimeMillis();
        System.out.println("创建单选框dialog耗时="+(etime-stime)+"ms");
        // The dialog is shown before the fetch finishes, so the list stays empty until the posted
        // set_adapter runs.
        dialog.show();
    }

    private void set_adapter(View view, String json_data) {
        List mList = JsonUtil.getListFromJson(json_data);
        // The adapter receives whichever dialog the latest showBottomDialog call stored.
        HeBingProductAdapter adapter = new HeBingProductAdapter( mContext, mList , dialog);
        ListView listview  = view.findViewById(R.id.hebing_product_listView);
        System.out.println("listView=" + listview);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
