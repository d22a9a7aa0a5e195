package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.util.UploadImgUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J35 credit scores, J36/J37 quote upload (image/text), J40 quote-order page: the screens the back offices open. */
public class BackOfficeScreensJobsTest extends Harness {

    private UserBackActivity ownerBack() {
        login("13800000002");
        return Robolectric.buildActivity(UserBackActivity.class).setup().get();
    }

    private static Map<String, Object> last(List<Map<String, Object>> rows) {
        return rows.get(rows.size() - 1);
    }

    private static int picks;

    /** Picks one photo the way the screen does: add tile → popup → album → picker result 188. */
    private void pickPhoto(UploadBaoJiaImgActivity act) throws Exception {
        File f = new File(app.getFilesDir(), "quote.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = act.findViewById(R.id.recycler);
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // PictureSelector drops a launch within 600 ms (SystemClock) of its previous one; the fake clock restarts every test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(++picks));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        ShadowActivity.IntentForResult picker;
        do picker = shadowOf(act).getNextStartedActivityForResult(); // earlier plain starts are listed too (code -1)
        while (picker != null && picker.requestCode == -1);
        assertEquals(188, picker.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(UploadImgUtil.createLocalMediaFromUrl(f.getAbsolutePath()));
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        waitFor(() -> grid.getChildCount() == 2);
    }

    @Test
    public void j35_creditScoreHistoryAndDetail() {
        UserBackActivity back = ownerBack();
        back.findViewById(R.id.credit_score_info).performClick();
        CreditScoreActivity list = next(back, CreditScoreActivity.class);
        ListView lv = list.findViewById(R.id.list_view);
        waitFor(() -> lv.getAdapter() != null && lv.getChildCount() == 2);
        // newest first, shop 2's new-goods ledger only, running total after each entry
        List<String> row0 = texts(lv.getChildAt(0));
        assertTrue(row0.toString(), row0.contains("被举报无货") && row0.contains("-3") && row0.contains("98"));
        assertTrue(texts(lv.getChildAt(1)).contains("确认有货"));
        assertFalse(texts(lv).toString(), texts(lv).contains("成色不符"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("暂无数据"));

        lv.performItemClick(lv.getChildAt(0), 0, 0);
        CreditScoreDetailActivity detail = next(list, CreditScoreDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("信用分详情") && shown.contains("被举报无货") && shown.contains("-3")
                && shown.contains("举报核实扣分") && shown.contains("iPhone 15 128G 白色"));
    }

    @Test
    public void j36_ownerUploadsQuotePhoto() throws Exception {
        UserBackActivity back = ownerBack();
        back.findViewById(R.id.uploadBaojiaImg).performClick();
        UploadBaoJiaImgActivity act = next(back, UploadBaoJiaImgActivity.class);
        assertEquals(View.GONE, act.findViewById(R.id.buss_name).getVisibility());
        assertTrue(texts(act.getWindow().getDecorView()).toString(), texts(act.getWindow().getDecorView()).contains("上传图片(最多4张)"));

        int before = backend.rows("baojia_upload").size();
        click(act.getWindow().getDecorView(), "提交");
        assertEquals("请选择报价图片！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.rows("baojia_upload").size());

        pickPhoto(act);
        click(act.getWindow().getDecorView(), "提交");
        waitFor(act::isFinishing);
        assertEquals("恭喜，报价上传成功！", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = last(backend.rows("baojia_upload"));
        assertEquals("2", row.get("buss_id"));
        assertEquals("1", row.get("type"));
        assertEquals("1", row.get("is_admin_update"));
        String name = (String) row.get("img_names");
        assertTrue(name, name.matches("\\d{17}_\\d+\\.png"));
        assertNotNull(backend.file("/upload/baojia/" + name));
    }

    @Test
    public void j36_adminUploadsPhotoForChosenShop() throws Exception {
        login("13800000004");
        AdminBackActivity admin = Robolectric.buildActivity(AdminBackActivity.class).setup().get();
        Spinner shops = admin.findViewById(R.id.spinner2);
        waitFor(() -> shops.getSelectedItem() != null);
        admin.findViewById(R.id.uploadBaojiaImg).performClick();
        Intent started = shadowOf(admin).peekNextStartedActivity();
        String bussId = started.getStringExtra("buss_id");
        UploadBaoJiaImgActivity act = next(admin, UploadBaoJiaImgActivity.class);
        assertTrue(texts(act.getWindow().getDecorView()).contains("商家：" + started.getStringExtra("buss_name")));

        pickPhoto(act);
        click(act.getWindow().getDecorView(), "提交");
        waitFor(act::isFinishing);
        Map<String, Object> row = last(backend.rows("baojia_upload"));
        assertEquals(bussId, row.get("buss_id"));
        assertEquals("0", row.get("is_admin_update"));
    }

    @Test
    public void j37_ownerUploadsQuoteText() {
        UserBackActivity back = ownerBack();
        back.findViewById(R.id.uploadBaojiaText).performClick();
        UploadBaoJiaTextActivity act = next(back, UploadBaoJiaTextActivity.class);
        View root = act.getWindow().getDecorView();
        // the confirmed-stock notice follows the stock choice
        assertTrue(texts(root).contains(ConfigMain.upload_baojia_confirm_stock_notice));
        act.findViewById(R.id.radioButton_no_stock).performClick();
        assertFalse(texts(root).contains(ConfigMain.upload_baojia_confirm_stock_notice));

        click(root, "提交");
        assertEquals("请粘贴报价内容！", ShadowToast.getTextOfLatestToast());

        ((EditText) act.findViewById(R.id.baojia_content)).setText("iPhone 15 128G 黑色 国行 5150\n火星手机 999");
        click(root, "提交");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).contains("总商品：2，导入成功：1，价格差未导入：0，未匹配未导入：1"));
        Map<String, Object> row = last(backend.rows("baojia_upload"));
        assertEquals("2", row.get("type"));
        assertEquals("2", row.get("buss_id"));
        assertEquals("5150", backend.rows("product").get(0).get("price"));
        assertEquals("1", backend.rows("product").get(0).get("is_confirm_have_stock")); // 无货 sent, was "0"
    }

    @Test
    public void j37_refusedUploadShowsFailure() {
        UserBackActivity back = ownerBack();
        back.findViewById(R.id.uploadBaojiaText).performClick();
        UploadBaoJiaTextActivity act = next(back, UploadBaoJiaTextActivity.class);
        // another account signs in meanwhile: the server refuses shop 2's upload ("-1")
        login("13800000005");
        ((EditText) act.findViewById(R.id.baojia_content)).setText("iPhone 15 128G 黑色 5150");
        click(act.getWindow().getDecorView(), "提交");
        waitFor(() -> "报价上传失败，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(act.findViewById(R.id.submit).isEnabled());
        assertEquals("5200", backend.rows("product").get(0).get("price"));
    }

    @Test
    public void j40_quoteOrderRowOpensItsPage() {
        login("13800000004");
        AdminBackActivity admin = Robolectric.buildActivity(AdminBackActivity.class).setup().get();
        admin.findViewById(R.id.baojia_order_tongji_info).performClick();
        AdminBackBaoJiaOrderActivity orders = next(admin, AdminBackBaoJiaOrderActivity.class);
        ListView lv = orders.findViewById(R.id.list_view);
        waitFor(() -> lv.getChildCount() > 0);
        lv.getChildAt(0).findViewById(R.id.tongji_info).performClick();
        String url = shadowOf(orders).peekNextStartedActivity().getStringExtra("url");
        WebViewActivity web = next(orders, WebViewActivity.class);
        assertTrue(url, url.startsWith(backend.url()) && url.contains("action=baojia_order"));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(web.getWindow().getDecorView()).contains("报价单"));
    }
}
