/*
 * Shows a full-screen, swipeable pager of images whose URLs arrive in the launching Intent,
 * starting at a given index and keeping a "current/total" counter in step with the visible page.
 * onCreate sets the no-title and fullscreen window flags before setContentView, then initView
 * binds the views and initData fills the pager, so the views exist before any data is applied. The
 * adapter's close callback and the overridden finish both end the screen with no transition
 * animation.
 */
package com.app.t1zhaohuo.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.app.t1zhaohuo.PhotoPreviewAdapter;
import com.app.t1zhaohuo.R;

import java.util.List;

/**
 * 多图预览界面
 */
public class MultiPhotoPreviewActivity extends AppCompatActivity {

    /**
     * The list must be put into the Intent as a String ArrayList and the position as an int; a
     * missing position means the first image.
     */
    public static final String EXTRA_IMAGE_LIST = "image_list";
    public static final String EXTRA_CURRENT_POSITION = "current_position";

    private ViewPager2 vpPhotoPreview;
    private TextView tvPageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_preview);
        initView();
        initData();
    }

    //初始化界面
    private void initView() {
        vpPhotoPreview = findViewById(R.id.vp_photo_preview);
        tvPageNum = findViewById(R.id.tv_page_num);
        // Clears any page transformer so pages slide with the pager's plain default movement.
        vpPhotoPreview.setPageTransformer(null);
    }

    //初始化数据
    private void initData() {
        final List<String> imageUrlList = getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST);

        int currentPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        // 检查图片列表数据的合法性
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            finish();
            return;
        }

        updatePageNum(currentPosition, imageUrlList.size());

        PhotoPreviewAdapter adapter = new PhotoPreviewAdapter(this, imageUrlList, () -> {
            //关闭当前窗口
            finish();
            //关闭窗体动画显示
            this.overridePendingTransition(0,0);
        });
        vpPhotoPreview.setAdapter(adapter);
        // Passing false jumps straight to the starting page without scrolling through the pages
        // before it.
        vpPhotoPreview.setCurrentItem(currentPosition, false);
        vpPhotoPreview.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the counter in step with swipes; the total stays fixed because the list is
                // not changed here.
                updatePageNum(position, imageUrlList.size());
            }
        });
    }

    //标识当前页码和总数
    private void updatePageNum(int currentPosition, int imageUrlList) {
        // Shows a 1-based page number, e.g. index 2 of 5 images gives "3/5".
        tvPageNum.setText((currentPosition + 1) + "/" + imageUrlList);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Whatever animations are requested, zero is passed on, so every transition of this screen
        // is suppressed.
        super.overridePendingTransition(0,0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again each time the window regains focus, so the bars
        // are hidden once more after focus returns.
        if (hasFocus) {
            // 在界面获取焦点时，设置全屏标志
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
