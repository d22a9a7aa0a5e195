/*
 * Checks Android runtime permissions for the album (storage) and camera flows, requests any that
 * are missing and shows an explanatory notice for them. The public entry points pass a fixed
 * permission array and request code to check_and_requestPermission. That method uses
 * getNoGrantPermission to pack the missing permissions and their notices into one delimited
 * string, which it splits again. The grant result arrives later under XIANGCE_CODE or
 * PAIZHAO_CODE. showSettingsDialog maps the same codes to a label for the dialog shown after a
 * permanent denial.
 */
package com.util;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.app.t1zhaohuo.ui.dialog.PermissionNoticeDialog;

import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {

    /**
     * Request codes that tag the permission request and later select the wording in
     * showSettingsDialog.
     */
    public static final int XIANGCE_CODE = 100, PAIZHAO_CODE = 101;

    /**
     * Maps a permission name to the usage notice shown beside the system prompt;
     * READ_EXTERNAL_STORAGE maps to an empty notice.
     */
    private static Map<String, String> permission_notice_map = new HashMap<String, String>();

    static {
        permission_notice_map.put("android.permission.READ_EXTERNAL_STORAGE", "");
        permission_notice_map.put("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限使用说明：\n" +
                "为实现下载图片，从相册或拍照后上传图片功能");
        permission_notice_map.put("android.permission.CAMERA", "相机权限使用说明：\n" +
                "为实现拍照后上传图片功能");
        permission_notice_map.put("android.permission.CALL_PHONE", "电话权限使用说明：\n" +
                "为实现电话联系商家");
    }

    /**
     * 检测读取存储（发布相册选择）：R W
     * @param activity
     */
    public static boolean check_and_requestPermission_xiangce(AppCompatActivity activity) {
        // Returns true only if both storage permissions are already held; otherwise the request
        // starts and false is returned.
        return check_and_requestPermission(activity, get_permission_xiangce(), XIANGCE_CODE);
    }

    /**
     * 检测写照相机（发布照相）：R W C
     * @param activity
     */
    public static boolean check_and_requestPermission_paizhao(AppCompatActivity activity) {
        // Same as the album check but also requires CAMERA, under PAIZHAO_CODE.
        return check_and_requestPermission(activity, get_permission_paizhao(), PAIZHAO_CODE);
    }

    /**
     * 判断没有权限，请求权限
     * @param activity
     * @param need_permission_list
     * @param request_code
     * @return 是否具有所有权限
     */
    private static boolean check_and_requestPermission(AppCompatActivity activity,
                                              String[] need_permission_list, int request_code) {
        // When everything is granted, nothing is requested and no dialog is shown.
        if (EasyPermissions.hasPermissions(activity, need_permission_list)) {
            return true;
        }
        // The packed form is "permA----permB@@@@notices": missing permissions joined by "----",
        // then "@@@@", then their notice texts.
        String no_grant = getNoGrantPermission(activity, need_permission_list);
        if (StringUtil.checkStr(no_grant)) {
            String no_grant_permission = no_grant.split("@@@@")[0];
            String permission_notice_str = no_grant.split("@@@@")[1];
            // Only the missing permissions are requested; the system prompt and the bottom notice
            // dialog are launched together.
            ActivityCompat.requestPermissions(activity, no_grant_permission.split("----"), request_code);
            PermissionNoticeDialog.showBottomDialog(activity, permission_notice_str.split("----"));
        }
        return false;
    }

    /**
     * Builds the delimited string in declaration order, skipping granted permissions, and returns
     * "" when all are granted. Example: READ granted, WRITE and CAMERA missing gives a permission
     * part of "android.permission.WRITE_EXTERNAL_STORAGE----android.permission.CAMERA".
     */
    public static String getNoGrantPermission(AppCompatActivity activity, String[] need_permission_list) {
        String permission_str = "", permission_nocice_str = "";
        for (int i = 0; i < need_permission_list.length; i++) {
            String permission = need_permission_list[i];
            if (!EasyPermissions.hasPermissions(activity, permission)) {
                String notice_str = permission_notice_map.get(permission);
                // The separator is added only after the first missing permission, so the
                // permission part never starts with "----".
                if (StringUtil.checkStr(permission_str)) {
                    permission_str += "----";
                    notice_str += "----";
                }
                permission_str += permission;
                permission_nocice_str += notice_str;
            }
        }
        if (StringUtil.checkStr(permission_str)) {
            return permission_str + "@@@@" + permission_nocice_str;
        }
        return "";
    }


    /**
     * 获得相册权限列表
     * @return
     */
    public static String[] get_permission_xiangce() {
        // Storage pair used for picking from the album.
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
    }

    /**
     * 获得拍照权限列表
     * @return
     */
    public static String[] get_permission_paizhao() {
        // Storage pair plus CAMERA, in that order, for taking a photo.
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
    }

    /**
     * Wraps one permission's notice in a single-element array for the notice dialog; an unmapped
     * permission yields a null element.
     */
    public static String[] get_permission_notice_by_perm(String permission) {
        return new String[]{ permission_notice_map.get(permission) };
    }

    public static void showSettingsDialog(AppCompatActivity activity, int code) {
        String noticeText = "";
        // Any code other than the two known ones leaves the label empty in the rationale text.
        if (code == PermissionUtil.XIANGCE_CODE) {
            noticeText = "存储";
        } else if (code == PermissionUtil.PAIZHAO_CODE) {
            noticeText = "存储或拍照";
        }
        // 若 EasyPermission 不再询问权限，手动开启权限设置页面
        new AppSettingsDialog.Builder(activity)
                .setTitle("需要权限")
                .setRationale("您已永久拒绝了" + noticeText + "权限，需要在设置中手动开启")
                .build()
                .show();
    }

    public static void main(String[] args) {
    }
}
