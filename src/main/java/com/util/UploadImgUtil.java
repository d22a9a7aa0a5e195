/*
 * Attaches an image-picking strip to an activity: initWidget (4-column grid) or
 * initWidget_horizontal (one-row strip) binds a RecyclerView to a GridImageAdapter over mData. The
 * adapter's add cell opens a bottom popup where album or camera first passes a permission check,
 * then launches PictureSelector with request code 188 or 909. The host activity must forward
 * onActivityResult and onRequestPermissionsResult here, since picked media and late permission
 * grants only reach the list through them. One of the init methods must run before the popup or
 * pickers are used, because it creates the adapter and imageEngine.
 */
package com.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.GlideEngine;
import com.app.t1zhaohuo.ui.adapter.FullyGridLayoutManager;
import com.app.t1zhaohuo.ui.adapter.GridImageAdapter;
import com.app.t1zhaohuo.ui.dialog.PermissionNoticeDialog;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UploadImgUtil
{
    private Context context;
    private AppCompatActivity activity;

    public UploadImgUtil(AppCompatActivity activity, Context context)
    {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Same as the two-argument constructor but replaces the default cap of 4 selectable images.
     */
    public UploadImgUtil(AppCompatActivity activity, Context context, int maxSelectnum)
    {
        this.activity = activity;
        this.context = context;
        this.maxSelectNum = maxSelectnum;
    }

    public void initTitleView(int num, int conclor)
    {
        TextView textView = (TextView) activity.findViewById(R.id.fankui_title);
        String str = textView.getText().toString();
        // The placeholder becomes the cap, so with the default of 4 the text shows "4" in its
        // place.
        str = str.replace("{{max_upload_imgs}}", "" + maxSelectNum + "");
        SpannableString s = new SpannableString(str);
        // Colors the first four characters black, which needs the resulting text to be at least 4
        // characters long or setSpan throws.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0/*开始截取到要替换的位置*/, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(s);

    }

    /**
     * True after initWidget, false after initWidget_horizontal. When true, the album opens with
     * the current images preselected, allows the full cap and its result replaces the list. When
     * false, it opens empty, allows only the remaining slots and its result is appended.
     */
    private boolean is_def_sel_data = true;

    public void initWidget()
    {
        is_def_sel_data = true;
        mRecyclerView = activity.findViewById(R.id.recycler);

        // Four columns, growing downwards.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        adapter = new GridImageAdapter(context, mData, 0);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        // Preview and album both use this engine, so it must be set before either can run.
        imageEngine = GlideEngine.createGlideEngine();

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener()
        {
            @Override
            public void openPicture()
            {
                showPop();
            }

            @Override
            public void onItemClick(View v, int position)
            {
                // 预览
                PictureSelector.create(activity)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .startActivityPreview(position, false, adapter.getData());
            }
        });
    }

    /**
     * 初始化水平的UI
     */
    public void initWidget_horizontal()
    {
        is_def_sel_data = false;
        mRecyclerView = activity.findViewById(R.id.recycler);

        // A single row that scrolls sideways.
        GridLayoutManager manager = new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);

        adapter = new GridImageAdapter(context, mData, 1);
        adapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(adapter);
        imageEngine = GlideEngine.createGlideEngine();

        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener()
        {
            @Override
            public void openPicture()
            {
                showPop();
            }

            @Override
            public void onItemClick(View v, int position)
            {
                // 预览
                PictureSelector.create(activity)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .startActivityPreview(position, false, adapter.getData());
            }
        });
    }

    /**
     * The popup currently shown; closePopupWindow dismisses it and sets this back to null.
     */
    private PopupWindow pop;

    public void showPop()
    {
        View view = View.inflate(activity, R.layout.layout_bottom_dialog, null);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        pop.setOutsideTouchable(true);// 设置点击窗口外边窗口消失
        pop.setFocusable(true);// 设置此参数获得焦点，否则无法点击

        //设置遮罩透明度
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the activity to half opacity behind the popup; the dismiss listener below restores
        // it to fully opaque.
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        //popupwindow消失的时候遮罩恢复
        pop.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);// 设置动画
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // True only when album or camera permission is already held; cancel always gets
                // false, which is why cancel is handled in the else branch.
                boolean flagState = requestPermission(view);//request permission.
                if (flagState)
                {
                    System.out.println("检查发现有权限，开始执行对应的操作！！！");

                    start_exec_tv_opt(view);
                }
                else
                {
                    System.out.println("无权限！！！");

                    // Without permission the popup stays open, and onRequestPermissionsResult
                    // closes it once the permission is granted.
                    if (view.getId() == R.id.tv_cancel)
                    {
                        closePopupWindow();
                    }
                }
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Launches the picker that matches the tapped item, then closes the popup; any other id just
     * closes it.
     */
    private void start_exec_tv_opt(View view)
    {
        int id = view.getId();
        if (id == R.id.tv_album)
        {
            open_tv_album();
        }
        else if (id == R.id.tv_camera)
        {

            open_tv_camera();
        }
        closePopupWindow();
    }

    public void open_tv_album()
    {
        // 相册
        PictureSelectionModel model = PictureSelector
                .create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(imageEngine)
                .setPermissionDescriptionListener(getPermissionDescriptionListener())
                .setMaxSelectNum(is_def_sel_data ? maxSelectNum : maxSelectNum - adapter.getData().size())
                .setSelectedData(is_def_sel_data ? adapter.getData() : null)
                .isDisplayCamera(false);
        // 188 is the album code that onActivityResult accepts.
        model.forResult(188);
    }

    public void open_tv_camera()
    {
        // 拍照
        PictureSelectionCameraModel cameraModel = PictureSelector
                .create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setPermissionDescriptionListener(getPermissionDescriptionListener())
                .setSelectedData(is_def_sel_data ? adapter.getData() : null);
        // The camera result comes back with code 909.
        forOnlyCameraResult(cameraModel);
    }

    private boolean requestPermission(View view)
    {
        /**
         * 检查有无权限
         */
        if (view.getId() == R.id.tv_album)//相册
        {
            // In each branch the call reports whether permission is already held.
            return PermissionUtil.check_and_requestPermission_xiangce(activity);
        }
        else if (view.getId() == R.id.tv_camera)//拍照
        {
            return PermissionUtil.check_and_requestPermission_paizhao(activity);
        }
        // Cancel and any other view count as not permitted.
        return false;
    }

    private void forOnlyCameraResult(PictureSelectionCameraModel cameraModel)
    {
        cameraModel.forResultActivity(909);
    }

    /**
     * 相册(188)、拍照(909)的结果放回图片列表：带着已选图片打开的相册返回全部已选图片，替换列表；
     * 其余只追加新图片
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Ignores cancelled results and request codes other than the album and camera.
        if (resultCode != Activity.RESULT_OK || (requestCode != 188 && requestCode != 909))
        {
            return;
        }
        List<LocalMedia> list = adapter.getData();
        // In grid mode the album was opened with the current list preselected and returns the full
        // selection, so the old list is cleared before refilling. Camera results, and album
        // results in horizontal mode, are only appended.
        if (requestCode == 188 && is_def_sel_data)
        {
            list.clear();
        }
        for (LocalMedia media : PictureSelector.obtainSelectorList(data))
        {
            boolean exists = false;
            // Skips media whose path is already listed, so picking the same file twice keeps one
            // entry; TextUtils.equals also treats two null paths as equal.
            for (LocalMedia old : list)
            {
                exists = exists || TextUtils.equals(old.getPath(), media.getPath());
            }
            if (!exists)
            {
                list.add(media);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 相册/拍照权限的申请结果：同意则打开相册或相机，永久拒绝则引导去设置，否则提示授权
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // The permission notice dialog is closed for every result, even unrelated ones.
        PermissionNoticeDialog.closeBottomDialog();
        if (requestCode != PermissionUtil.XIANGCE_CODE && requestCode != PermissionUtil.PAIZHAO_CODE)
        {
            return;
        }
        // An empty result array, as from an interrupted request, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int g : grantResults)
        {
            granted = granted && g == PackageManager.PERMISSION_GRANTED;
        }
        if (granted)
        {
            if (requestCode == PermissionUtil.XIANGCE_CODE)
            {
                open_tv_album();
            }
            else
            {
                open_tv_camera();
            }
            // The popup stayed open while the permission was pending and is closed now.
            closePopupWindow();
        }
        else if (EasyPermissions.somePermissionPermanentlyDenied(activity, Arrays.asList(permissions)))
        {
            // When the system will no longer prompt, only the settings dialog can help, so it
            // receives the request code.
            PermissionUtil.showSettingsDialog(activity, requestCode);
        }
        else
        {
            ToastUtil.makeText(activity, "请授权");
        }
    }

    public void closePopupWindow()
    {
        // Does nothing when no popup exists or it is already hidden.
        if (pop != null && pop.isShowing())
        {
            pop.dismiss();
            pop = null;
        }
    }

    public GridImageAdapter adapter;
    /**
     * Default cap, used when the three-argument constructor is not called.
     */
    private int maxSelectNum = 4;
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Backing list handed to the adapter in both init methods.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private ImageEngine imageEngine;
    private RecyclerView mRecyclerView;

    /**
     * Url转换成LocalMedia
     */
    public static ArrayList<LocalMedia> createLocalMediaFromUrl(String[] urls)
    {

        // One LocalMedia per URL, in the same order; a null array throws.
        ArrayList<LocalMedia> localMedia_list = new ArrayList<>();

        for (int i = 0; i < urls.length; i++)
        {

            localMedia_list.add(createLocalMediaFromUrl(urls[i]));

        }
        return localMedia_list;

    }

    /**
     * Url转换成LocalMedia
     */
    public static LocalMedia createLocalMediaFromUrl(String url)
    {
        LocalMedia localMedia = new LocalMedia();
        // The URL is used as path, real path and original path, so path-based duplicate checks and
        // previews all see the URL.
        localMedia.setPath(url);
        localMedia.setRealPath(url);
        localMedia.setOriginalPath(url);
        localMedia.setMimeType("image/jpg");
        localMedia.setCompressed(false);
        localMedia.setCut(false);
        // Width, height and duration stay zero because nothing is read from the URL.
        localMedia.setWidth(0);
        localMedia.setHeight(0);
        localMedia.setDuration(0);
        localMedia.setChooseModel(SelectMimeType.TYPE_IMAGE);
        return localMedia;

    }

    /**
     * 获得文件名，唯一
     */
    public static String getFileName()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // A 17-digit millisecond timestamp, an underscore, then an unpadded random number from 0
        // to 9999; for example, a random value of 0.00421 gives the suffix 42.
        String s = sdf.format(new Date()) + "_" + (int) (Math.floor(Math.random() * 10000)); //算法：当前时间+随机数
        System.out.println("生成的文件名=" + s);
        return s;
    }

    public static void main(String[] args)
    {
        // Prints one sample name through getFileName.
        getFileName();
    }


    private OnPermissionDescriptionListener getPermissionDescriptionListener()
    {
        // Pickers are therefore given no permission description listener.
        return null;
    }
}
