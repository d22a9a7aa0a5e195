/*
 * Shows short toasts and AlertDialog prompts on the given Context.
 */
package com.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class ToastUtil {

    public static void makeText(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    //单按钮提示框
    public static void showSimpleDialog(Context context, String msg) {
        // Title and button text are fixed, and the button has no listener, so it only closes the
        // dialog.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    //确认框，cancel可为null
    public static void showAlertDialog(Context context, String title, String msg, String ok_text, String cancel_text,
                                       DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        // A null ok or cancel listener makes that button only close the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(ok_text, ok)
                .setNegativeButton(cancel_text, cancel)
                .show();
    }
}
