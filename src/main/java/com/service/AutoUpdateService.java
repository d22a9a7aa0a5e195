/*
 * Downloads an update package from a URL given in the start intent, saves it in app storage, shows
 * progress in a dialog and starts the system installer when the download is done. onStartCommand
 * stores the "appname" and "appurl" extras in fields. A worker thread then sends an asynchronous
 * OkHttp request, and its callback streams the body into the file chosen by createFile. That
 * callback runs off the main thread, so every outcome is posted to mHandler, which updates
 * UpdateAppDialog's static widgets, installs the file or stops the service. The static size and
 * percent helpers build the progress text that the handler later parses back.
 */
package com.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.app.t1zhaohuo.ui.dialog.UpdateAppDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AutoUpdateService extends Service
{
    private String  appName        = null;
    private String  appUrl         = null;
    private File    updateDir      = null;
    private File    updateFile     = null;
    private Intent  updateIntent   = null;
    private PendingIntent updatePendingIntent         = null;
    private final static int DOWNLOAD_PROGRESS          = 100;
    private final static int DOWNLOAD_START             = 0;
    private final static int DOWNLOAD_NOMEMORY          = -1;
    private final static int DOWNLOAD_FAIL              = -2;
    private final static int DOWNLOAD_COMPLETE          = 1;
    private final static int NotificationID             = 2;
    /**
     * getSize divides by SIZE_BT to show "KB" values and by SIZE_KB to show "MB" values; SIZE_MB
     * is the upper limit, at and above which no text is produced.
     */
    private static final float SIZE_BT = 1024.0F;
    private static final float SIZE_KB = 1.0485760E6F;
    private static final float SIZE_MB = 1.073741824E9F;

    /**
     * The handler is created when the service is constructed on the main thread, so its messages
     * run there; this lets results from the network callback thread update the dialog's views.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case DOWNLOAD_START:
                    break;

                // Both failure codes only stop the service; no message is shown to the user here.
                case DOWNLOAD_NOMEMORY:
                    stopSelf();
                    break;

                case DOWNLOAD_FAIL:
                    stopSelf();
                    break;
                case DOWNLOAD_COMPLETE:
                    // The dialog's static flag is cleared before the installer is launched and the
                    // service stops.
                    UpdateAppDialog.isUpdateAppNow=false;
                    //安装文件
                    if (updateFile != null)
                    {
                        installApk(getApplicationContext(), updateFile);
                    }
                    stopSelf();
                    break;
                case DOWNLOAD_PROGRESS:
                {
                    String progressShow=(String)msg.obj;
                    System.out.println("progressShow="+progressShow);
                    // For "2.0KB/8.0KB (25.0%)" the text between "(" and "%)" is "25.0", so the
                    // progress bar is set to 25.
                    String percent=progressShow.substring(progressShow.indexOf("(")+1,progressShow.indexOf("%)"));
                    // DecimalFormat follows the default locale and may write "25,0", which
                    // Double.parseDouble rejects, so the comma is swapped for a dot first.
                    UpdateAppDialog.progressBar.setProgress((int)Double.parseDouble(percent.replace(',', '.')));
                    UpdateAppDialog.progressbar_notice.setText(percent+"%");
                    break;
                }
            }
        }
    };
    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId)
    {
        System.out.println("11111111onStartCommand!!!!");
        // The system passes a null intent when it restarts the service after killing it;
        // START_NOT_STICKY stops further restarts that would have no URL.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        appName=intent.getStringExtra("appname");
        appUrl=intent.getStringExtra("appurl");
        // The URL and name are read from fields, so they must be set before the thread starts.
        new DownloadThread().start();//线程开始

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        stopSelf();
    }

    class DownloadThread extends Thread
    {
        @Override
        public void run()
        {
            super.run();
            mHandler.sendEmptyMessage(DOWNLOAD_START);
            downApk(appUrl);
        }
    }
    private void downApk(String url)
    {
        System.out.println("downloadUrl="+url);
        OkHttpClient client=new OkHttpClient();
        Call call=client.newCall(new Request.Builder().url(url).build());
        // enqueue returns at once and the callback runs on OkHttp's own threads, so DownloadThread
        // ends long before the download does.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                System.out.println("11112222111111");
                if(response.body()!=null){
                    byte[] buffer=new byte[2048];
                    InputStream input=null;
                    FileOutputStream output=null;
                    try
                    {
                        input=response.body().byteStream();
                        // createFile(false) points updateFile at getFilesDir() under the name
                        // appName + ".apk" and empties any earlier copy.
                        createFile(false); //创建File文件
                        output=new FileOutputStream(updateFile);
                        // contentLength is -1 when the server sends no length, and getSize then
                        // renders the total as an empty string.
                        long totalLength=response.body().contentLength(); //得到总长度
                        long currentLength=0;
                        String progressShow;
                        int len=-1;
                        while ((len=input.read(buffer))!=-1) {
                            output.write(buffer,0,len);
                            currentLength+=len;
                            // Progress text is rebuilt and posted after every read of up to 2048
                            // bytes.
                            progressShow = getMsgSpeed(currentLength, totalLength);
                            Message message=new Message();
                            message.what=DOWNLOAD_PROGRESS;
                            message.obj=progressShow;
                            mHandler.sendMessage(message);
                        }
                        output.flush();
                        //下载完成
                        mHandler.sendEmptyMessage(DOWNLOAD_COMPLETE);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                    }
                    finally
                    {
                        // Both streams are closed whether or not writing failed; errors while
                        // closing are only logged.
                        try
                        {
                            if (input!=null)
                            {
                                input.close();
                            }
                            if (output!=null)
                            {
                                output.close();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
                else
                {
                    mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                }
            }
        });
    }

    /**
     * 安装文件，一般固定写法
     *
     * @param file
     */
    public void installApk(Context context, File file) {
        if (context == null) {
            return;
        }
        // The authority must match a FileProvider declared for this package with a path covering
        // the files directory, or getUriForFile throws IllegalArgumentException.
        String authority = getApplicationContext().getPackageName() + ".fileprovider";
        System.out.println("authority="+authority);
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A new task flag is required because the activity is started from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N, exposing a file URI in an intent throws, so the content URI with a read
        // grant is used. Older versions get a file URI, and the file is made world-readable so the
        // installer can open app-private storage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            file.setReadable(true, false);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
    public static String getMsgSpeed(long hasRead, long totalSize) {
        // For example getMsgSpeed(2048, 8192) gives "2.0KB/8.0KB (25.0%)".
        return new StringBuffer().append(getSize(hasRead)).append("/").append(getSize(totalSize)).append(" ").append(getPercentSize(hasRead, totalSize)).toString();
    }

    public static String getSize(long size) {
        // Negative sizes enter this branch, fail both range checks and return "". Traces: 500
        // gives "500.0B", 2048 gives 2048/1024 = "2.0KB", 3145728 gives "3.0MB", and SIZE_MB or
        // more gives "". Values are rounded to one decimal by scaling by 10.
        if (size < 0 || size >=((float) SIZE_BT ))
        {
            if (size >= ((float) SIZE_BT ) && size < ((float) SIZE_KB ))
            {
                return (Math.round((((float) size) / ((float) SIZE_BT )) * 10.0f) / 10.0d) + "KB";
            }
            if (size < ((float) SIZE_KB ) || size >= ((float) SIZE_MB ))
            {
                return "";
            }
            return (Math.round((((float) size) / ((float) SIZE_KB )) * 10.0f) / 10.0d) + "MB";
        }
        return (Math.round(size * 10L) / 10.0d) + "B";
    }

    public static String getPercentNum(long hasRead, long totalSize) {
        // A zero total would divide by zero, so "0.0" is returned instead; 512 of 2048 gives
        // "25.0".
        if (totalSize != 0L) {
            return new DecimalFormat("0.0").format((((double) hasRead) / ((double) totalSize)) * 100.0d);
        }
        return "0.0";
    }

    public static String getPercentSize(long hasRead, long totalSize) {
        return "(" + getPercentNum(hasRead, totalSize) + "%)";
    }
    /**
     * 建立下载文件
     */
    private void createFile(boolean isClean) {
        // Only false is passed within this class, so downloads always go to internal storage.
        if (isClean == true) {
            updateDir = new File(Environment.getExternalStorageDirectory(), "app");
        } else {
            updateDir = getFilesDir();
        }
        updateFile = new File(updateDir.getPath(), appName+".apk");
        System.out.println("updateFile="+updateFile);
        // 判断文件夹是否存在
        if (!updateDir.exists()) {
            updateDir.mkdirs();
        }
        // An existing file is deleted and recreated so each download starts empty; failures from
        // createNewFile are only logged.
        if (!updateFile.exists()) {
            try {
                updateFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            updateFile.delete();
            try {
                updateFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
