/*
 * Opens a color picker panel anchored at the top right, listing the given products in a ListView
 * through PhoneColorAdapter. The adapter also receives the dialog and the phone_colors string. The
 * context must implement PhoneColorAdapter.NotifyCall2, or the cast throws ClassCastException,
 * since the adapter reports back through it.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.adapter.PhoneColorAdapter;
import com.util.DpUtil;
import com.util.ScreenUtils;

import java.util.List;
import java.util.Map;

public class SwitchPhoneColorDialog {
    public static void showRightDialog(Context mContext, List<Map<String,String>> auto_products_list,String phone_colors){
        final Dialog dialog=new Dialog(mContext, R.style.DialogTheme);
        View viewDialog= View.inflate(mContext, R.layout.dialog_phone_color, null);
        dialog.setContentView(viewDialog);

        PhoneColorAdapter adapter = new PhoneColorAdapter(mContext, auto_products_list, phone_colors, R.layout.dialog_phone_color_item, dialog);

        ListView listView=(ListView)viewDialog.findViewById(R.id.phone_color_listView);
        System.out.println("listView="+listView);
        listView.setAdapter(adapter);

        adapter.setNotifyCall2((PhoneColorAdapter.NotifyCall2) mContext);

        Window dialogWindow=dialog.getWindow();
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        lp.gravity= Gravity.END | Gravity.TOP;//顶部，右边
        // This shifts the panel 55 dp down from the top edge.
        lp.y = DpUtil.dip2px(mContext, 55);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.test_right);//设置弹出消失动画
        // The panel takes 77% of the width and 85% of the height, e.g. 1080x1920 gives 831x1632
        // px.
        dialogWindow.setLayout((int)(ScreenUtils.getScreenWidth(mContext)*0.77),(int)(ScreenUtils.getScreenHeight(mContext)*0.85));

        dialog.show();

    }
}
