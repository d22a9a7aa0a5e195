/*
 * Shows a top-anchored dialog that the user cannot cancel, listing permission explanations one per
 * paragraph. A static field keeps the dialog so closeBottomDialog can dismiss it later. The calls
 * must run in order: show, then close.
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
import com.util.ScreenUtils;

public class PermissionNoticeDialog {
    private Context mContext=null;

    public PermissionNoticeDialog() {

    }
    /**
     * Only one dialog is tracked, and each show replaces the reference.
     */
    private static Dialog dialog=null;

    public static void showBottomDialog(Context context, String[] permission_arr){
        View view=View.inflate(context, R.layout.dialog_permission_notice, null);
        dialog=new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(false);//禁止取消！


        TextView permission_notice=(TextView)view.findViewById(R.id.permission_notice);
        permission_notice.setText(get_permission_str(permission_arr));
        final Window window=dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // The width is 90% of the screen, e.g. 1080 px gives 972 px.
        int width=(int)(ScreenUtils.getScreenWidth(context) * 0.9);
        int height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width,height);
        dialog.show();
    }
    /**
     * Entries are joined with a blank line between them, e.g. {"A","B"} gives "A\n\nB"; an empty
     * array gives "".
     */
    private static String get_permission_str(String[] permission_arr){
        String str="";
        for(int i=0;i<permission_arr.length;i++){
            if(i>0){
                str=str+"\n\n";
            }
            str=str+permission_arr[i];
        }
        return str;
    }
    public static void closeBottomDialog(){
        dialog.dismiss();
        // Setting the field to null releases the dialog after dismissal.
        dialog=null;
    }
}
