/*
 * Shows a bottom-anchored dialog that lists one or more messages as read-only rows, all in one
 * text colour. The two shorter overloads feed into the list overload, turning a single message
 * string into row maps keyed "name" through ListUtil. Black is the default colour. The list
 * overload inflates the layout, binds the rows with a SimpleAdapter, wires the cancel button to
 * dismiss, and sizes the window to full width and half the screen height before showing it.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.ListUtil;
import com.util.ScreenUtils;

import java.util.List;
import java.util.Map;

public class CommShowMsgDialog {
    public static void showBottomDialog(Context mContext,String title, String msg) {
        showBottomDialog(mContext,title, msg, Color.BLACK);
    }
    public static void showBottomDialog(Context mContext,String title, String msg,int color) {
        // The "name" key must match the adapter's from-key declared below, or the rows render
        // empty.
        List<Map<String, Object>> list = ListUtil.get_list_by_strings("name", msg);
        showBottomDialog(mContext,title, list,color);
    }
    public static void showBottomDialog(Context mContext, String title, List<Map<String, Object>> list,int color) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_batch_opt, null);
        dialog.setContentView(view);

        ListView listView = view.findViewById(R.id.list_view);
        String[] names = {"name"};
        int[] views = {R.id.name};
        // SimpleAdapter copies each map's "name" value into R.id.name. The getView override then
        // sets the colour after that binding. It runs for recycled views too, so every row ends up
        // with the same colour.
        SimpleAdapter adapter = new SimpleAdapter(mContext, list, R.layout.activity_common_show_msg_item, names, views){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The super call performs the text binding, so the colour must be applied to the
                // view it returns.
                View view = super.getView(position, convertView, parent);
                TextView name = view.findViewById(R.id.name);
                name.setTextColor(color);
                return view;
            }
        };
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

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
        // The height is truncated to an int: on a 2001-pixel-tall screen, 1000.5 becomes 1000.
        int height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.5); // 设置为屏幕高度的50%
        window.setLayout(width, height);
        dialog.show();
    }
}
