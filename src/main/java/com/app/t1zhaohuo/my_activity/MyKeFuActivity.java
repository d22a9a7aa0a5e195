/*
 * Shows the customer-service image from ConfigMain.host plus "/upload/kefu.jpg" and passes it to
 * ImgUtil.preview_img when tapped.
 */
package com.app.t1zhaohuo.my_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.util.BarTitleUtil;
import com.util.ImgUtil;
import com.util.image_cache.MyBitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MyKeFuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_ke_fu);

        BarTitleUtil.init(this,"我的客服");

        // The URL is built once and shared by the display call and the one-item preview list.
        final String kefu_url = ConfigMain.host+"/upload/kefu.jpg";
        final List img_url_list = new ArrayList();
        img_url_list.add(kefu_url);

        ImageView kefu_view = (ImageView) findViewById(R.id.my_kefu_icon);
        kefu_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImgUtil.preview_img(MyKeFuActivity.this,img_url_list,0);
            }
        });
        // MyBitmapUtils.disPlay loads the image into the view; the click handler above previews
        // the list starting at index 0.
        MyBitmapUtils.disPlay(kefu_view,kefu_url);
    }
}
