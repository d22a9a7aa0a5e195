/*
 * Drives the back-office screens under Robolectric, signing in with test accounts and clicking
 * through screens, then checking both the shown text and the rows the backend field recorded.
 * pickPhoto copies a user choosing one album image: it clicks the add cell, then the popup, then
 * delivers a picker result. pickerGuard and the @After hook reset the picker library's static
 * last-click time, so one launch cannot make the next one get dropped. The tests cover the
 * credit-score list and detail, image and text quote uploads including a refused one, and the
 * quote-order statistics tabs, paging and monitoring switch.
 */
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.util.UploadImgUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J35 credit scores, J36/J37 quote upload (image/text), J40 quote-order statistics: the screens the back offices open. */
public class BackOfficeScreensJobsTest extends Harness {

    /**
     * setup() creates, starts and resumes the activity, so its views and first requests exist
     * before the test clicks anything.
     */
    private UserBackActivity ownerBack() {
        login("13800000002");
        return Robolectric.buildActivity(UserBackActivity.class).setup().get();
    }

    private static Map<String, Object> last(List<Map<String, Object>> rows) {
        // Takes the last stored row as the one the submit just wrote. It throws on an empty list.
        return rows.get(rows.size() - 1);
    }

    /** The picker's static last-launch time outlives the test (and the test's fake clock): leave it as a new process has it. */
    private static void pickerGuard(long time) throws ReflectiveOperationException {
        // Read by reflection because the field is private and static. A null target in setLong is
        // valid for a static field, and a renamed field makes getDeclaredField throw.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, time);
    }

    @After
    public void resetPickerGuard() throws ReflectiveOperationException {
        // Runs after every test, so the next test starts from 0 whatever pickPhoto or the screen
        // left behind.
        pickerGuard(0);
    }

    /** Picks one photo the way the screen does: add tile → popup → album → picker result 188. */
    private void pickPhoto(UploadBaoJiaImgActivity act) throws Exception {
        // A real 300x200 PNG is written so the picked media points at an existing file that the
        // screen can read and upload.
        File f = new File(app.getFilesDir(), "quote.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Storage permissions are granted up front so the album path passes its permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = act.findViewById(R.id.recycler);
        // With no photos chosen the grid holds only the add cell.
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // PictureSelector drops a launch within 600 ms (SystemClock) of its previous one: start as a new process would
        pickerGuard(0);
        // Advancing the main looper a second runs the posted work, including showing the popup,
        // before its item is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        ShadowActivity.IntentForResult picker;
        do picker = shadowOf(act).getNextStartedActivityForResult(); // earlier plain starts are listed too (code -1)
        while (picker != null && picker.requestCode == -1);
        assertEquals(188, picker.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(UploadImgUtil.createLocalMediaFromUrl(f.getAbsolutePath()));
        // The result is built with the library's own putIntentResult, so the screen reads it
        // exactly as a real picker result.
        shadowOf(act).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Two cells means the photo plus the add cell, since one image is below the screen's
        // maximum.
        waitFor(() -> grid.getChildCount() == 2);
    }

    @Test
    public void j35_creditScoreHistoryAndDetail() {
        UserBackActivity back = ownerBack();
        back.findViewById(R.id.credit_score_info).performClick();
        CreditScoreActivity list = next(back, CreditScoreActivity.class);
        ListView lv = list.findViewById(R.id.list_view);
        // Exactly two rows: the ledger shown belongs only to this owner's shop.
        waitFor(() -> lv.getAdapter() != null && lv.getChildCount() == 2);
        // newest first, shop 2's new-goods ledger only, running total after each entry
        List<String> row0 = texts(lv.getChildAt(0));
        // The newest row carries the reason, a -3 change and the total 98 after it.
        assertTrue(row0.toString(), row0.contains("被举报无货") && row0.contains("-3") && row0.contains("98"));
        assertTrue(texts(lv.getChildAt(1)).contains("确认有货"));
        // An entry with this reason is in the data but not in this ledger, so it must not appear.
        assertFalse(texts(lv).toString(), texts(lv).contains("成色不符"));
        // With rows present, the empty-list text must not show.
        assertFalse(texts(list.getWindow().getDecorView()).contains("暂无数据"));

        // Tapping row 0 opens the detail for that entry, which must repeat its reason and change
        // and add a note and the product title.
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
        // The shop-name line is hidden when owners upload for their own shop.
        assertEquals(View.GONE, act.findViewById(R.id.buss_name).getVisibility());
        assertTrue(texts(act.getWindow().getDecorView()).toString(), texts(act.getWindow().getDecorView()).contains("上传图片(最多4张)"));

        // The row count before the submit proves that an empty submit writes nothing.
        int before = backend.rows("baojia_upload").size();
        click(act.getWindow().getDecorView(), "提交");
        // A submit with no photo only toasts.
        assertEquals("请选择报价图片！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.rows("baojia_upload").size());

        pickPhoto(act);
        click(act.getWindow().getDecorView(), "提交");
        // The screen finishes itself after a successful upload.
        waitFor(act::isFinishing);
        assertEquals("恭喜，报价上传成功！", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = last(backend.rows("baojia_upload"));
        assertEquals("2", row.get("buss_id"));
        assertEquals("1", row.get("type"));
        // An owner upload is stored with is_admin_update "1"; the admin test below expects "0".
        assertEquals("1", row.get("is_admin_update"));
        String name = (String) row.get("img_names");
        // The stored name is 17 digits, an underscore, more digits and ".png".
        assertTrue(name, name.matches("\\d{17}_\\d+\\.png"));
        // The uploaded file exists at the /upload/baojia/ path under that name.
        assertNotNull(backend.file("/upload/baojia/" + name));

        // the upload then shows first in the admin back office's 图片 tab, its image served by the stand-in
        login("13800000004");
        AdminBackActivity admin = Robolectric.buildActivity(AdminBackActivity.class).setup().get();
        ListView lv = admin.findViewById(R.id.listView);
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // The test asks the adapter for row 0 directly, so it needs no row views laid out.
        View top = lv.getAdapter().getView(0, null, lv);
        assertTrue(texts(top).toString(), texts(top).contains("张老板(华强北通讯)") && texts(top).contains("未导入任何商品！"));
        top.findViewById(R.id.image1).performClick();
        // The tap builds the URL as host + "/upload/baojia/" + name, the same rule ImgUtil uses,
        // and opens the preview with it first.
        assertEquals(backend.url() + "/upload/baojia/" + name,
                shadowOf(admin).getNextStartedActivity().getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST).get(0));
    }

    @Test
    public void j36_adminUploadsPhotoForChosenShop() throws Exception {
        login("13800000004");
        AdminBackActivity admin = Robolectric.buildActivity(AdminBackActivity.class).setup().get();
        Spinner shops = admin.findViewById(R.id.spinner2);
        // Waits until the shop spinner has a selection, so the upload button has a shop to pass
        // on.
        waitFor(() -> shops.getSelectedItem() != null);
        admin.findViewById(R.id.uploadBaojiaImg).performClick();
        // peek leaves the intent queued, so next() can still find it after its extras are read.
        Intent started = shadowOf(admin).peekNextStartedActivity();
        String bussId = started.getStringExtra("buss_id");
        UploadBaoJiaImgActivity act = next(admin, UploadBaoJiaImgActivity.class);
        // In the admin flow the header names the shop chosen in the spinner.
        assertTrue(texts(act.getWindow().getDecorView()).contains("商家：" + started.getStringExtra("buss_name")));

        pickPhoto(act);
        click(act.getWindow().getDecorView(), "提交");
        waitFor(act::isFinishing);
        Map<String, Object> row = last(backend.rows("baojia_upload"));
        // The stored row carries the shop id the admin screen passed in the intent.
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
        // 库存导入 swaps the only-stock switch for the leftover-stock choice
        assertTrue(texts(root).contains("仅设置库存状态") && !texts(root).contains("其余商品"));
        act.findViewById(R.id.radioButton_stock_import).performClick();
        assertTrue(!texts(root).contains("仅设置库存状态") && texts(root).contains("其余商品"));
        // Switches back to quote import, the mode the submit below exercises.
        act.findViewById(R.id.radioButton_baojia_import).performClick();

        click(root, "提交");
        // Submitting empty content only toasts.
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
        // Product 0's price now holds the value from the matched line.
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
        // The submit button is enabled again after a failure, so the user can retry.
        assertTrue(act.findViewById(R.id.submit).isEnabled());
        // The price keeps its earlier value because nothing was imported.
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
        // The URL is read from the queued intent before next() takes it, so the test can compare
        // it with what the web view loaded.
        String url = shadowOf(orders).peekNextStartedActivity().getStringExtra("url");
        WebViewActivity web = next(orders, WebViewActivity.class);
        // The page URL points at the backend and asks for the quote-order action.
        assertTrue(url, url.startsWith(backend.url()) && url.contains("action=baojia_order"));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(texts(web.getWindow().getDecorView()).contains("报价单"));
    }

    @Test
    public void j40_tabsSummaryPagesAndMonitoringToggle() {
        login("13800000004");
        AdminBackActivity admin = Robolectric.buildActivity(AdminBackActivity.class).setup().get();
        admin.findViewById(R.id.baojia_order_tongji_info).performClick();
        AdminBackBaoJiaOrderActivity orders = next(admin, AdminBackBaoJiaOrderActivity.class);
        ListView lv = orders.findViewById(R.id.list_view);
        TextView summary = orders.findViewById(R.id.tongji_view);
        // The first page has 10 rows, and the summary text fills in once the data arrives.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 10 && summary.length() > 0);
        // The summary lines are joined with \r\n.
        assertEquals("开通商家数：11\r\n已到期或未充值：1\r\n今日访问次数：3\r\n昨日访问次数：3", summary.getText().toString());
        List<String> shop2 = texts(lv.getAdapter().getView(0, null, lv));
        assertTrue(shop2.toString(), shop2.containsAll(Arrays.asList("华强北通讯(张老板)", "今日访问：3次", "昨日访问：2次", "昨日更新报价：1条")));

        // page 2 when the scroll settles on the last row
        lv.setSelection(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The scroll listener is called directly with IDLE, because the screen loads the next page
        // when a scroll settles on the last row.
        orders.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Page 2 adds one row, for 11 in all.
        waitFor(() -> lv.getAdapter().getCount() == 11);

        // shop 4 is monitored ("监控" shown): the edit icon asks, then turns it off, and on again
        View shop4 = lv.getAdapter().getView(1, null, lv);
        assertEquals(View.VISIBLE, shop4.findViewById(R.id.show_jiankong).getVisibility());
        // The edit icon asks before it toggles. The wording of the question shows which way the
        // switch will go.
        shop4.findViewById(R.id.item_update).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要取消商家的监控吗?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Idling the looper lets the response be handled before the toast and the stored row are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜，取消监控成功", ShadowToast.getTextOfLatestToast());
        // Turning monitoring off stores is_show "1", and turning it back on stores "0".
        assertEquals("1", backend.rows("baojia_order_set").get(1).get("is_show"));
        assertEquals(View.INVISIBLE, shop4.findViewById(R.id.show_jiankong).getVisibility());
        shop4.findViewById(R.id.item_update).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要给商家显示监控吗?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜，设置监控成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", backend.rows("baojia_order_set").get(1).get("is_show"));

        // the ERP tab: its own shops and summary, red when not recharged
        click(orders.getWindow().getDecorView(), "进销存报价单");
        // The other tab has its own shop list and its own summary, starting with 2 shops.
        waitFor(() -> lv.getAdapter().getCount() == 2 && summary.getText().toString().startsWith("开通商家数：2"));
        TextView daoqi = lv.getAdapter().getView(0, null, lv).findViewById(R.id.daoqi_date_info);
        assertEquals("到期时间：未充值，剩余天数：0", daoqi.getText().toString());
        // Exactly one foreground-colour span marks the expiry line of a shop that was never
        // recharged.
        assertEquals(1, ((Spanned) daoqi.getText()).getSpans(0, daoqi.length(), ForegroundColorSpan.class).length);
    }
}
