/*
 * Shows a non-cancelable prompt that a new app version exists and, on confirm, either opens the
 * download URL in another app or starts AutoUpdateService and swaps the notice for a progress
 * view. The progress bar, its text view and the in-progress flag are static, so they outlive the
 * call and other classes in the process can reach them. showBottomDialog must run before any
 * update begins, because it is what assigns those static views.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.service.AutoUpdateService;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

public class UpdateAppDialog {

    /**
     * Shared across calls. This file only ever sets it to true, and after that the update button
     * repeats a warning and the close button refuses to exit.
     */
    public static boolean isUpdateAppNow = false;
    /**
     * Reassigned on every showBottomDialog call, so it points at the widgets of the most recently
     * shown dialog.
     */
    public static ProgressBar progressBar;
    public static TextView progressbar_notice;
    /**
     * Template whose {{app_version}} placeholder is filled on each call. For example, appVersion
     * "2.1" yields "...[V2.1]...".
     */
    private static String update_notice_str = "检测到APP有最新版本[V{{app_version}}]，请更新！";

    public static void showBottomDialog(final Context mContext, final String app_url, String appVersion, final String market_name) {
        // No dialog is built when checkStr rejects the URL, since both update paths need it.
        if(!StringUtil.checkStr(app_url)){
            return;
        }
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        View view = View.inflate(mContext, R.layout.dialog_update_app, null);  //获取布局
        dialog.setContentView(view);  //设置布局
        dialog.setCancelable(false);  //对话框是否可取消
        Window window = dialog.getWindow();  //得到dialog的window
        int width = ScreenUtils.getScreenWidth(mContext); //获得屏幕宽度

        final TextView update_notice = (TextView) view.findViewById(R.id.update_notice);   //版本升级提示

        update_notice.setText(update_notice_str.replace("{{app_version}}", appVersion));

        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);  //进度条
        progressbar_notice = (TextView) view.findViewById(R.id.progressbar_notice);  //当前下载进度情况

        final View dialog_add_update_bt = view.findViewById(R.id.dialog_add_update_bt);  //更新按钮
        dialog_add_update_bt.setOnClickListener(new View.OnClickListener() {  //点击更新按钮触发事件
            @Override
            public void onClick(View v) {
                // Any market_name that checkStr accepts, other than "default", sends the user to
                // the URL outside the app. Otherwise the in-app download path runs.
                if(StringUtil.checkStr(market_name) && !"default".equals(market_name)){
                    jumpToMarketUrl(mContext, app_url);
                }else {
                    if(isUpdateAppNow == true){
                        ToastUtil.makeText(mContext, "APP正在更新中，请勿重复点击！");
                        return;
                    }
                    // The height is read before the notice is hidden and the progress views are
                    // shown. It is reapplied below so the window keeps its current height instead
                    // of wrapping the new content.
                    int height = dialog.getWindow().getDecorView().getHeight();  //得到当前对话框的高度
                    update_notice.setVisibility(View.GONE);  //隐藏升级提示
                    progressBar.setVisibility(View.VISIBLE);  //显示更新进度条
                    progressbar_notice.setVisibility(View.VISIBLE);  //显示更新进度提示
                    // Set before the service starts, so a second tap hits the guard above.
                    isUpdateAppNow = true;
                    startUpdateService(mContext, ConfigMain.app_name, app_url);  //启动后台更新任务
                    window.setLayout((int) (0.8 * width), height);
                }
            }
        });

        final View dialog_cancel_buy_bt = view.findViewById(R.id.dialog_cancel_bt);  //关闭对话框按钮
        dialog_cancel_buy_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUpdateAppNow == true){
                    ToastUtil.makeText(mContext, "APP正在更新中，暂时不能退出！");
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("APP需要更新才能使用，确定要退出?");  //设置对话框标题
                builder.setPositiveButton("确定",new DialogInterface.OnClickListener(){  //点击确定按钮事件
                    public void onClick(DialogInterface dialogInterface,int which){
                        // Confirming ends the whole process at once, so no activity lifecycle
                        // callbacks run.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
                builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {  //点击取消按钮触发事件
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                });
                builder.show();
            }
        });

        window.setGravity(Gravity.CENTER);  //设置dialog在屏幕中居中
        // The width is 80% of the screen, truncated to int; for example, a 1080 px screen gives
        // 864. The height wraps the content.
        window.setLayout((int) (0.8 * width), LinearLayout.LayoutParams.WRAP_CONTENT);  //设置弹出对话框的大小
        dialog.show();  //显示对话框
    }

    private static void startUpdateService(Context context, String appname, String appurl){
        Intent intent = new Intent(context, AutoUpdateService.class);
        // The intent names AutoUpdateService directly, so this action string does not decide which
        // component receives it. The name and URL travel as extras under the keys "appname" and
        // "appurl".
        intent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("appname", appname);
        intent.putExtra("appurl", appurl);
        System.out.println("1223333333");
        context.startService(intent);
    }


    /**
     * 打开下载地址进行更新
     */
    private static void jumpToMarketUrl(Context context, String download_url) {
        // ACTION_VIEW lets the system choose whichever installed app handles the URL's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(download_url));
        //将此标签设置为在新任务中启动Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws when no installed app can handle the URI. The toast is shown
        // instead of a crash, and the update dialog stays open.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.makeText(context, "更新失败，请稍后再试，若还不行，请自行前往应用商品下载！");
        }
    }
}
