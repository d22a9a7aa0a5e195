/*
 * Uploads price quotes as images for a merchant. Each picked image is compressed, moved or copied
 * to a uniquely named cache file and uploaded on a background thread. The returned names are then
 * joined and submitted as one quote record. A buss_name extra marks an admin upload for that
 * merchant: the name is shown in the header and is_admin_update "0" is sent. MyHandler receives
 * each outcome on the main thread, re-enabling the button on failure or closing the screen on
 * success.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.UploadImgMain;
import com.luck.picture.lib.entity.LocalMedia;
import com.util.BarTitleUtil;
import com.util.CompressImgUtil;
import com.util.OkHttpUtil;
import com.util.StringUtil;
import com.util.ToastUtil;
import com.util.UploadImgUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片形式上传报价：extras buss_id，管理员为所选商家上传时另带 buss_name。
 * 逐张上传图片，再提交报价单记录（图片名逗号分隔）。
 */
public class UploadBaoJiaImgActivity extends AppCompatActivity {

    private String buss_id;
    /**
     * "0" when a buss_name extra is present, otherwise "1".
     */
    private String is_admin_update;//0-管理员上传
    private TextView submit;
    private UploadImgUtil uploadImgUtil;
    MyHandler myHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_bao_jia_img);

        Bundle bundle = getIntent().getExtras();
        buss_id = bundle.getString("buss_id");
        String buss_name = bundle.getString("buss_name");
        is_admin_update = StringUtil.checkStr(buss_name) ? "0" : "1";

        TextView buss_name_view = findViewById(R.id.buss_name);
        if ("0".equals(is_admin_update)) {
            buss_name_view.setText("商家：" + buss_name);
        } else {
            buss_name_view.setVisibility(View.GONE);
        }

        myHandler = new MyHandler(getMainLooper());
        BarTitleUtil.init(this, "上传图片报价");

        uploadImgUtil = new UploadImgUtil(this, this);
        uploadImgUtil.initTitleView(0, 0);
        uploadImgUtil.initWidget();

        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        final List<LocalMedia> list = new ArrayList<>(uploadImgUtil.adapter.getData());
        // At least one image is required; there is no text-only quote here.
        if (list.size() <= 0) {
            ToastUtil.makeText(this, "请选择报价图片！");
            return;
        }
        submit.setEnabled(false);
        ToastUtil.makeText(this, "正在上传，请稍候...");
        new Thread(() -> {
            String img_names = "";
            String result;
            for (LocalMedia media : list) {
                try {
                    // Any IOException while preparing a file aborts the whole batch with the same
                    // failure message as a rejected upload.
                    File file = getUploadFile(media.getRealPath());
                    result = UploadImgMain.uploadBaoJiaImg(file.getAbsolutePath(), buss_id, is_admin_update, "baojia");
                    // An empty result or one starting with "-" stops the batch, and names already
                    // uploaded are never submitted.
                    if (!StringUtil.checkStr(result) || result.startsWith("-")) {
                        OkHttpUtil.send(myHandler, "jubao_upload_img_wx", "-1", null);
                        return;
                    }
                    // 服务器返回保存后的文件名
                    img_names += (StringUtil.checkStr(img_names) ? "," : "") + result;
                } catch (IOException e) {
                    e.printStackTrace();
                    OkHttpUtil.send(myHandler, "jubao_upload_img_wx", "-1", null);
                    return;
                }
            }
            // The record is sent only after every image has a returned name.
            OkHttpUtil.send(myHandler, "addBaoJiaInfo_wx", UploadImgMain.uploadBaoJiaTotalInfo(buss_id, img_names, is_admin_update), null);
        }).start();
    }

    /**
     * 压缩后以唯一文件名（UploadImgUtil.getFileName）保存到缓存目录，服务器按文件名保存
     */
    private File getUploadFile(String src) throws IOException {
        // The extension of the returned path picks .png or .jpg; any other extension is saved with
        // .jpg.
        String path = CompressImgUtil.compressSingleImage(this, src, 1080);
        File file = new File(getCacheDir(), UploadImgUtil.getFileName() + (path.toLowerCase().endsWith(".png") ? ".png" : ".jpg"));
        // Only a separate compressed file is moved; when compression returned the source path
        // itself, the picked file is left in place and copied instead.
        if (!path.equals(src) && new File(path).renameTo(file)) {
            return file;
        }
        // Copy fallback for an unchanged source or a failed rename; read returns -1 at end of
        // stream, which ends the loop.
        InputStream in = new FileInputStream(path);
        OutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        out.close();
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uploadImgUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        uploadImgUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public class MyHandler extends Handler {
        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            String result = b.getString("result");
            String action = b.getString("action");
            if ("jubao_upload_img_wx".equals(action)) {
                submit.setEnabled(true);
                ToastUtil.makeText(UploadBaoJiaImgActivity.this, "图片上传失败，请稍后再试！");
            } else if ("addBaoJiaInfo_wx".equals(action)) {
                // An empty reply or one starting with "-" is a failure; anything else counts as
                // success.
                if (!StringUtil.checkStr(result) || result.startsWith("-")) {
                    submit.setEnabled(true);
                    ToastUtil.makeText(UploadBaoJiaImgActivity.this, "报价上传失败，请稍后再试！");
                } else {
                    ToastUtil.makeText(UploadBaoJiaImgActivity.this, "恭喜，报价上传成功！");
                    finish();
                }
            }
        }
    }
}
