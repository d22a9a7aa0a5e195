/*
 * Drives the second-hand publish and edit form under Robolectric and checks both what the screen
 * shows and the rows the backend ends up holding. Each test logs in by phone number, opens the
 * second-hand list, and reaches the form through the list's add button, a row's edit action or a
 * direct call to CommonMain. Pickers are dialogs whose lists load asynchronously, so pick reopens
 * any picker that came up with a stale list. Results are passed back by hand with receiveResult:
 * the form answers 2 after a save, and the label screen answers 10 or 2, which makes the caller
 * reload. The backend tables are read directly to confirm what was stored.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.t1zhaohuo.activity.ErShouAddProductActivity;
import com.app.t1zhaohuo.activity.ErShouBussDetailActivity;
import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.activity.ErShouProductLabelConfActivity;
import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J23 second-hand publish / edit (ErShouAddProductActivity) and J24 label management reached from it. */
public class ErShouAddProductJobsTest extends Harness {

    /**
     * Clicks the list's add button and returns the form activity started by that click; the list
     * must already be open and idle.
     */
    private ErShouAddProductActivity publish(ErShouBussListActivity list) {
        list.findViewById(R.id.add_product).performClick();
        return next(list, ErShouAddProductActivity.class);
    }

    /**
     * Gives the root view of the most recently created dialog, where dialog texts and buttons are
     * looked up; it throws a NullPointerException if no dialog was ever created.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * True only if the latest dialog exists, is still showing and contains the text; a dismissed
     * dialog with that text gives false.
     */
    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    /** Opens a picker and taps the row with that text; a picker opened before its list (re)loaded is reopened. */
    private static void pick(View opener, String row) {
        opener.performClick();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The picker rows are maps whose name entry holds the label the row shows.
            ListAdapter a = ((ListView) d.findViewById(R.id.list_view)).getAdapter();
            boolean has = false;
            for (int i = 0; a != null && i < a.getCount(); i++) has |= row.equals(((Map<?, ?>) a.getItem(i)).get("name"));
            // A loaded adapter without the wanted row means the picker opened on an old list, so
            // it is closed and opened again; a null adapter is left to finish loading.
            if (a != null && !has) {
                d.dismiss();
                opener.performClick();
            }
            // Reads the latest dialog again, because a reopen above replaces the dialog held in d.
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row) != null;
        });
        // The matched text view often has no click listener of its own, so the loop climbs its
        // parents to the first one that has a listener and clicks that.
        View v = find(dialog(), row);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Finds a backend row of the table by its id, compared as a string, and returns null when no
     * row matches.
     */
    private Map<String, Object> row(String table, String id) {
        for (Map<String, Object> r : backend.rows(table)) if (id.equals(r.get("id"))) return r;
        return null;
    }

    /**
     * Publishes a new listing as shop 2 through every category picker, the price type, a label and
     * one photo, checks the stored row, then follows it into the reloaded list and the detail
     * screen.
     */
    @Test
    public void publishWithCategoryTypeLabelAndPhoto() throws Exception {
        login("13800000002");
        ErShouBussListActivity list = openErShouList();
        ErShouAddProductActivity add = publish(list);
        View root = add.getWindow().getDecorView();
        // Waits for the sync switch to show before touching the form, so the pickers act on a
        // loaded screen.
        waitFor(() -> add.findViewById(R.id.is_tongbu_to_xianyu).getVisibility() == View.VISIBLE);
        assertTrue(texts(root).contains("发布二手商品"));
        // No disagree button showing means the agreement dialog was not raised for this shop.
        assertFalse("shop 2 agreed already", dialogShows("不同意"));

        // The levels are picked in order from pid0 to pid4, each one after the level above it has
        // been set.
        pick(add.findViewById(R.id.pid0), "手机");
        pick(add.findViewById(R.id.pid1), "苹果");
        pick(add.findViewById(R.id.pid2), "iPhone 14系列");
        pick(add.findViewById(R.id.pid3), "iPhone 14");
        pick(add.findViewById(R.id.pid4), "午夜色");
        settle();   // the reference price without a price type arrives first, as when a person picks
        pick(add.findViewById(R.id.price_type), "99新");
        // With model, colour and price type chosen, the reference price title resolves to 3100;
        // the wait fails if the type-less price that arrived earlier were the last one shown.
        waitFor(() -> text(add, R.id.cankao_price_title).equals("参考价：3100元"));
        pick(add.findViewById(R.id.select_product_label_conf_list_btn), "无拆修");
        // The label picker is closed with its confirm button before the chosen label shows in the
        // form's label list.
        click(dialog(), "确定");
        waitFor(() -> texts(add.findViewById(R.id.total_label_listView)).contains("无拆修"));

        // Storage permissions are granted first, so that choosing from the album can go on to
        // start the picker activity.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(root, "上传图片");
        // The photo menu lives in its own window, so the last view added to the window manager is
        // searched for the album entry.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(add.getSystemService(Context.WINDOW_SERVICE))).getViews();
        click(windows.get(windows.size() - 1), "从相册选择");
        // The picker is never run; its started intent is answered with a result that
        // PictureSelector builds from one local PNG file written to the cache folder.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = new File(add.getCacheDir(), "phone1.png");
        byte[] bytes = "photo-bytes".getBytes();
        Files.write(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // With a photo attached, the no-image notice is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.no_img_notice).getVisibility());

        ((EditText) add.findViewById(R.id.product_price)).setText("3050");
        ((EditText) add.findViewById(R.id.product_bianhao)).setText("ES100");
        ((EditText) add.findViewById(R.id.waiguan)).setText("101");
        // The first submit, with appearance 101, is refused by the 1 to 100 check and shows the
        // toast asserted below.
        click(root, "提交");
        assertEquals("外观只能输入1-100的整数,请修改！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.waiguan)).setText("98");
        ((EditText) add.findViewById(R.id.battery)).setText("90");
        // Tapping no-stock makes the stored stock_status 1, which is checked after the save.
        add.findViewById(R.id.no_stock).performClick();
        // The row count is taken just before the valid submit, so that exactly one new row can be
        // asserted.
        int before = backend.rows("product").size();
        click(root, "提交");
        waitFor(add::isFinishing);

        // Result code 2 is the code that makes the list reload.
        assertEquals(2, shadowOf(add).getResultCode());
        List<Map<String, Object>> rows = backend.rows("product");
        assertEquals(before + 1, rows.size());
        // The newest product row is taken as the last row of the table.
        Map<String, Object> p = rows.get(rows.size() - 1);
        assertEquals("2", p.get("buss_id"));
        assertEquals("1", p.get("is_all_new"));
        // pid3 and pid4 store the ids of the picked model and colour, not their names; the price
        // type is stored as id 11.
        assertEquals("1010", p.get("pid3"));
        assertEquals("10100", p.get("pid4"));
        assertEquals("11", p.get("price_type_conf_id"));
        assertEquals("3050", p.get("price"));
        assertEquals("ES100", p.get("bianhao"));
        assertEquals("1", p.get("stock_status"));
        assertEquals("2", p.get("label_ids"));
        String img = (String) p.get("img_names");
        // The stored image name is ershou/ followed by 17 digits, an underscore, a number and
        // .png.
        assertTrue(img, img.matches("ershou/\\d{17}_\\d+\\.png"));
        // The uploaded bytes must exist on the backend under that name in the upload path.
        assertTrue("the photo went to the COS stand-in", backend.file("/cos/t1zh/" + img).length > 0);

        // back in the list (result 2 reloads it): the new listing has no memory, so it shows under 全部内存, with its photo
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 2, new Intent());
        pick(list.findViewById(R.id.pidmemory_view), "全部内存");
        String id = (String) p.get("id");
        // Three rows are expected under this filter, and the new one is then located by id because
        // its position is not fixed.
        waitFor(() -> list.gd_view.getAdapter() != null && list.gd_view.getAdapter().getCount() == 3);
        int at = -1;
        for (int i = 0; i < 3; i++) if (id.equals(((Map<?, ?>) list.gd_view.getAdapter().getItem(i)).get("id"))) at = i;
        // The row view is built straight from the adapter, so its texts can be read without
        // scrolling the grid.
        View row = list.gd_view.getAdapter().getView(at, null, list.gd_view);
        assertTrue(texts(row).toString(), texts(row).containsAll(java.util.Arrays.asList("3050", "99新", "无拆修")));
        assertEquals(View.VISIBLE, row.findViewById(R.id.product_image).getVisibility());
        list.gd_view.performItemClick(row, at, at);
        ErShouBussDetailActivity d = next(list, ErShouBussDetailActivity.class);
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView)
                ((com.youth.banner.Banner<?, ?>) d.findViewById(R.id.home_banner)).getViewPager2().getChildAt(0);
        // Waits for both a banner page and the detail data, since they arrive separately.
        waitFor(() -> pages.getChildCount() > 0 && text(d, R.id.bianhao).equals("ES100"));
        pages.getChildAt(0).performClick();
        // The preview gets the full image URL, made of the backend address, the upload path and
        // the stored name.
        assertEquals(java.util.Collections.singletonList(backend.url() + "/cos/t1zh/" + img),
                shadowOf(d).getNextStartedActivity().getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST));
    }

    /**
     * Opens product 21 of shop 2 in update mode, checks every loaded field, then changes only the
     * price and confirms the other stored fields, photos included, are kept.
     */
    @Test
    public void editLoadsTheProductAndKeepsItsPhotos() {
        login("13800000002");
        ErShouBussListActivity list = openErShouList();
        // Mode 1 is update, as in the list's edit action; 21 is the product whose row is checked
        // after the save.
        CommonMain.add_update_or_copy_ershou_product(list, null, 1, "1", "21");
        ErShouAddProductActivity add = next(list, ErShouAddProductActivity.class);
        // Loading counts as done only once the price, both labels and a real reference price have
        // arrived; the bare 参考价 title means the price is still missing.
        waitFor(() -> text(add, R.id.product_price).equals("3100")
                && ((ListView) add.findViewById(R.id.total_label_listView)).getCount() == 2
                && !text(add, R.id.cankao_price_title).equals("参考价"));
        List<String> shown = texts(add.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("修改二手商品", "iPhone 14", "午夜色", "99新", "ES001", "国行", "无拆修")));
        assertEquals(View.GONE, add.findViewById(R.id.no_img_notice).getVisibility());

        ((EditText) add.findViewById(R.id.product_price)).setText("3000");
        int before = backend.rows("product").size();
        click(add.getWindow().getDecorView(), "提交");
        waitFor(add::isFinishing);
        assertEquals(2, shadowOf(add).getResultCode());
        // An update adds no row; product 21 is changed in place.
        assertEquals(before, backend.rows("product").size());
        Map<String, Object> p = row("product", "21");
        assertEquals("3000", p.get("price"));
        // The existing photo names and labels stay as they were, since no new photo or label was
        // chosen.
        assertEquals("ershou/e1.png,ershou/e2.png", p.get("img_names"));
        assertEquals("1,2", p.get("label_ids"));
        assertEquals("128G", p.get("pidmemory"));
    }

    /**
     * Checks the publish agreement dialog for a user with no shop, then refusing and accepting it
     * for shop 4, then opening it again from the form.
     */
    @Test
    public void agreementGate() {
        // a user without a shop cannot agree: the dialog stays with the server error
        login("13800000001");
        ErShouAddProductActivity add = publish(openErShouList());
        waitFor(() -> dialogShows("同意"));
        click(dialog(), "同意");
        assertEquals("服务器错误，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // shop 4 has not agreed: disagreeing leaves, agreeing is stored and lets the form be used
        login("13800000005");
        ErShouBussListActivity list = openErShouList();
        // The list may already hold a dialog of its own; keeping a reference lets the wait below
        // tell the form's agreement dialog apart from it.
        Dialog refused = ShadowDialog.getLatestDialog();
        ErShouAddProductActivity first = publish(list);
        waitFor(() -> ShadowDialog.getLatestDialog() != refused && dialogShows("不同意"));
        click(dialog(), "不同意");
        assertTrue(first.isFinishing());
        // Disagreeing stores 1 in is_agree_ershou for shop 4, while agreeing further on stores 0.
        assertEquals("1", row("buss", "4").get("is_agree_ershou"));

        Dialog left = ShadowDialog.getLatestDialog();
        ErShouAddProductActivity second = publish(list);
        waitFor(() -> ShadowDialog.getLatestDialog() != left && dialogShows("不同意"));
        click(dialog(), "同意");
        assertEquals("0", row("buss", "4").get("is_agree_ershou"));
        // After agreeing, the dialog closes and the form stays open for use.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(second.isFinishing());

        // the agreement name shows it again, read-only
        Dialog agreed = ShadowDialog.getLatestDialog();
        // Tapping the agreement title shows its text again with only a confirm button and no
        // disagree choice.
        click(second.getWindow().getDecorView(), "《二手发布协议》");
        waitFor(() -> ShadowDialog.getLatestDialog() != agreed && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find(dialog(), "确定"));
        assertNull(find(dialog(), "不同意"));
    }

    /**
     * Adds labels on the label screen opened from the form, then returns to the form and picks a
     * new label from the refreshed picker.
     */
    @Test
    public void labelManagementFeedsTheForm() {
        login("13800000002");
        ErShouAddProductActivity add = publish(openErShouList());
        click(add.getWindow().getDecorView(), "标签设置");
        ErShouProductLabelConfActivity conf = next(add, ErShouProductLabelConfActivity.class);
        View confRoot = conf.getWindow().getDecorView();
        waitFor(() -> find(confRoot, "无拆修") != null);

        // Confirming with empty text is refused with a toast and leaves the dialog open for input.
        click(confRoot, "添加标签");
        click(dialog(), "确定");
        assertEquals("文本不能为空，请输入！", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content)).setText("全网通\n国行");
        // Text with a newline adds one label per line, so the two lines become two labels.
        click(dialog(), "确定");
        assertEquals("恭喜，操作成功！", ShadowToast.getTextOfLatestToast());
        long named = backend.rows("label_conf").stream().filter(l -> "2".equals(l.get("buss_id")) && "全网通".equals(l.get("name"))).count();
        assertEquals(1, named);
        // Shop 2 ends up with three labels, and the new name exists only once.
        assertEquals(3, backend.rows("label_conf").stream().filter(l -> "2".equals(l.get("buss_id"))).count());
        waitFor(() -> find(confRoot, "全网通") != null);

        // Back finishes the label screen; its result is then handed to the form by hand, and the
        // form refetches its labels.
        conf.onBackPressed();
        assertTrue(conf.isFinishing());
        shadowOf(add).receiveResult(conf.getIntent(), shadowOf(conf).getResultCode(), shadowOf(conf).getResultIntent());
        pick(add.findViewById(R.id.select_product_label_conf_list_btn), "全网通");
        click(dialog(), "确定");
        waitFor(() -> texts(add.findViewById(R.id.total_label_listView)).contains("全网通"));
        assertEquals(View.GONE, add.findViewById(R.id.no_label_notice).getVisibility());
    }

    /**
     * Edits an ERP listing of shop 1 from its list row and checks that the saved price shows after
     * the list reloads.
     */
    @Test
    public void editAnErpListingFromTheList() {
        // row 27 is an ERP listing of shop 1: the list passes its erp_product_id to the form
        login("13800000004");
        ErShouBussListActivity list = openErShouList();
        // Row 27 may arrive after the first load, so its index is awaited before any use.
        waitFor(() -> indexOf(list, "27") >= 0);
        int at = indexOf(list, "27");
        assertTrue(texts(list.gd_view.getAdapter().getView(at, null, list.gd_view)).contains("T1找货平台(深圳市)"));
        list.gd_view.getAdapter().getView(at, null, list.gd_view).findViewById(R.id.item_buss_price_update).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        // The intent carries product id 90027, which differs from the row id, yet the save below
        // changes row 27.
        assertEquals("90027", edit.getStringExtra("product_id"));
        ErShouAddProductActivity add = next(list, ErShouAddProductActivity.class);
        waitFor(() -> text(add, R.id.product_price).equals("4500") && text(add, R.id.pid3).equals("iPad Pro 11"));
        ((EditText) add.findViewById(R.id.product_price)).setText("4400");
        click(add.getWindow().getDecorView(), "提交");
        waitFor(add::isFinishing);
        assertEquals(2, shadowOf(add).getResultCode());
        assertEquals("4400", row("product", "27").get("price"));
        // Feeding result 2 back makes the list reload and show 4400 for row 27.
        shadowOf(list).receiveResult(edit, 2, new Intent());
        waitFor(() -> indexOf(list, "27") >= 0 && "4400".equals(((Map<?, ?>) list.gd_view.getAdapter().getItem(indexOf(list, "27"))).get("price")));
    }

    /**
     * Runs the label screen for a shop with no labels through adding, length cut, rename, reorder
     * by drag and delete, then checks the result code of each kind of back.
     */
    @Test
    public void labelManagement_emptyRenameReorderDeleteAndResultCodes() {
        login("13800000004");   // shop 1 has no labels yet
        ErShouAddProductActivity add = publish(openErShouList());
        click(add.getWindow().getDecorView(), "标签设置");
        ErShouProductLabelConfActivity conf = next(add, ErShouProductLabelConfActivity.class);
        View root = conf.getWindow().getDecorView();
        // With no labels, the notice text shows instead of rows.
        waitFor(() -> "暂无商品标签！".equals(text(conf, R.id.opt_notice)));

        click(root, "添加标签");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content)).setText("全新未拆\n一二三四五六七八九十一二三四五六七八九十多出来");
        // The second line is longer than 20 characters and is stored cut to its first 20.
        click(dialog(), "确定");
        assertEquals("恭喜，操作成功！", ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView rv = conf.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("一二三四五六七八九十一二三四五六七八九十", text(rv.getChildAt(1), R.id.name));

        // Tapping a row opens the rename dialog, and its 修改 button saves the new name.
        rv.getChildAt(0).performClick();
        assertEquals("修改标签名称", text(dialog(), R.id.dialog_title));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content)).setText("准新");
        click(dialog(), "修改");
        assertEquals("准新", labels("1").get(0).get("name"));

        // drag the first label below the second
        View first = rv.getChildAt(0);
        // The drag starts at half the first row's height and ends past the second row by its
        // height plus 3 pixels; rows 100 high go from 50 to 153, beyond the second row's middle.
        float from = first.getHeight() / 2f, to = from + rv.getChildAt(1).getHeight() + 3;
        drag(rv, from, to);
        // Order is read from the stored sort field through labels(), so seeing the renamed label
        // second shows the move was saved.
        waitFor(() -> "准新".equals(labels("1").get(1).get("name")));

        // Deleting asks for confirmation and warns that the label is also taken off any product
        // using it.
        rv.getChildAt(0).findViewById(R.id.delete_label).performClick();
        assertNotNull(find(dialog(), "确定要删除该标签吗？若您的商品使用了此标签，将一并删除该标签，是否继续？"));
        click(dialog(), "确定");
        waitFor(() -> "恭喜，删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, labels("1").size());

        // the title bar's back answers 10, the system back 2; the form refetches its labels on either
        conf.findViewById(R.id.go_back).performClick();
        assertTrue(conf.isFinishing());
        assertEquals(10, shadowOf(conf).getResultCode());
        shadowOf(add).receiveResult(conf.getIntent(), 10, shadowOf(conf).getResultIntent());
        // Finding 准新 in the form's picker shows the form refetched its labels after result 10.
        pick(add.findViewById(R.id.select_product_label_conf_list_btn), "准新");
        ShadowDialog.getLatestDialog().dismiss();
        click(add.getWindow().getDecorView(), "标签设置");
        ErShouProductLabelConfActivity again = next(add, ErShouProductLabelConfActivity.class);
        // System back on a new label screen answers 2.
        again.onBackPressed();
        assertEquals(2, shadowOf(again).getResultCode());
    }

    /**
     * Adapter position of the row with that id, or -1 when the adapter is missing or has no such
     * row.
     */
    private static int indexOf(ErShouBussListActivity list, String id) {
        ListAdapter a = list.gd_view.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) if (id.equals(((Map<?, ?>) a.getItem(i)).get("id"))) return i;
        return -1;
    }

    /**
     * Labels of one shop in ascending sort order; sort is stored as text and parsed before
     * comparing, so 2 comes before 10 where a text compare would put 10 first.
     */
    private List<Map<String, Object>> labels(String bussId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : backend.rows("label_conf")) if (bussId.equals(l.get("buss_id"))) out.add(l);
        out.sort((a, b) -> Integer.parseInt((String) a.get("sort")) - Integer.parseInt((String) b.get("sort")));
        return out;
    }
}
