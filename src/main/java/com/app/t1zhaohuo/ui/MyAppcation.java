/*
 * Starts the app by loading saved login data, pointing the image cache at a folder under the app's
 * private files directory, and installing a process-wide handler for uncaught exceptions. When any
 * thread crashes, the handler sends a crash report through saveCrashInfoFile, then relaunches the
 * app's start screen and kills the current process. saveCrashInfoFile also folds in any error text
 * left in CrashHandlerUtil.add_okhttp_error, and clears that text once the report has been handed
 * to the server call.
 */
package com.app.t1zhaohuo.ui;

import android.app.Application;
import android.content.Intent;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.dao.search.MyAppcationMain;
import com.util.CrashHandlerUtil;
import com.util.StringUtil;
import com.util.image_cache.LocalCacheUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyAppcation extends Application {

    //存储设备信息和异常信息
    private Map<String,String> infos = new HashMap<String,String>();

    @Override
    public void onCreate() {
        super.onCreate();
        //step1：初始化登陆信息
        System.out.println("开始执行MyAppcation-->初始化登录信息-->从SD卡获取登录数据");
        ConfigMain.initBussLogin(this);

        //step2：初始化图片缓存路径
        LocalCacheUtils.CACHE_PATH = getFilesDir().getAbsolutePath() + "/t1zh";
        System.out.println("开始执行MyAppcation-->初始化图片缓存路径=" + LocalCacheUtils.CACHE_PATH);

        //step3：初始化错误信息收集器
        System.out.println("开始执行MyAppcation-->初始化崩溃信息收集器");


        // 设置全局异常处理器
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            // Any failure while reporting is swallowed so the relaunch and kill below still run.
            try { saveCrashInfoFile(e); } catch (Exception ex) { }
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // The launcher intent with CLEAR_TOP asks for the entry screen to start again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Killing the process comes last, after the relaunch request has been handed to the
            // system.
            android.os.Process.killProcess(android.os.Process.myPid());
        });
    }

    /**
     * Builds two strings for the server: the detail lines in err_info1, and in err_info any
     * pending network-callback error followed by the stack trace text.
     */
    private void saveCrashInfoFile(Throwable ex) throws Exception{
        StringBuffer err_info1 = new StringBuffer();
        StringBuffer err_info = new StringBuffer();
        //如果在请求okhttp异步回调中有异常，则也走崩溃拦截流程
        if(StringUtil.checkStr(CrashHandlerUtil.add_okhttp_error)){
            err_info.append(CrashHandlerUtil.add_okhttp_error);
        }
        //获取崩溃时间
        String time = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = formatter.format(new Date());
            for (Map.Entry<String, String> entry : infos.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                err_info1.append(key + "=" + value + "\r\n");
            }
            //收集崩溃错误信息
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            // 循环着把所有的异常信息写入writer中
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            // 记得关闭
            printWriter.flush();
            printWriter.close();
            String result = writer.toString();
            err_info.append(result);
            System.out.println("错误日志=" + err_info.toString());
            // The pending error is cleared only after this call returns; if it throws, the catch
            // below leaves the text in place for the next report.
            MyAppcationMain.saveErrorToServer(err_info1.toString(), err_info.toString());
            //清空CrashHandlerUtil.add_okhttp_error
            CrashHandlerUtil.add_okhttp_error = "";
        }catch (Exception e){
            //不做处理
        }

    }

}
