/*
 * Places a phone call through ACTION_CALL after checking the CALL_PHONE runtime permission. When
 * the permission is missing, it requests it with MY_PERMISSIONS_REQUEST_CALL_PHONE and shows a
 * bottom dialog explaining the permission. It then keeps the number in the static
 * requestPermission_phone instead of dialing. That field is reset at the start of every call, so
 * it holds a number only when the latest call issued a permission request.
 */
package com.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.t1zhaohuo.ui.dialog.PermissionNoticeDialog;

public class CallPhoneUtil {

    /**
     * Request code handed to requestPermissions; the activity receives it back in its permission
     * result callback.
     */
    public static int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    public static String requestPermission_phone = "";

    /**
     * The context is cast to an activity when permission must be requested, so a non-activity
     * context throws ClassCastException on that path.
     */
    public static void startCallPhone(String phone_number, Context context) {requestPermission_phone = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)// android 6.0以上
        {
            System.out.println("");
            // PERMISSION_GRANTED 表示已经授权，PERMISSION_DENIED 表示未授权
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // 若未授权则权限申请
                ActivityCompat.requestPermissions((AppCompatActivity) context, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);

                requestPermission_phone = phone_number;

                PermissionNoticeDialog.showBottomDialog(context,PermissionUtil.get_permission_notice_by_perm(Manifest.permission.CALL_PHONE));
            }
            else //已经授权过
            {
                callPhone(phone_number,context);
            }
        }
        else // android 6.0以下
        {
            System.out.println("");
            callPhone(phone_number,context);// 仍然拨打一次电话
            // 正常情况下不可能没有权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // 先判断有没有权限
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {
                    ToastUtil.makeText(context,"");
                } else {
                    // 申请授权
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);

                    PermissionNoticeDialog.showBottomDialog(context,PermissionUtil.get_permission_notice_by_perm(Manifest.permission.CALL_PHONE));

                    requestPermission_phone = phone_number;
                }
            }
            else //已经授权过
            {
                callPhone(phone_number,context);
            }
        }
    }

    /**
     * ACTION_CALL dials straight away without a confirmation screen and needs CALL_PHONE granted;
     * without it, startActivity throws SecurityException.
     */
    public static void callPhone(String phone_number, Context context) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("" + phone_number);
        intent.setData(data);
        context.startActivity(intent);//跳转到拨打电话页面
        System.out.println("正在拨打电话=" + phone_number);
    }
}
