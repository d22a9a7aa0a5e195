/*
 * Drives the supplier detail, quote report, supplier credit, post and suggestion, and photo pick
 * and upload screens end to end under Robolectric, using the Harness helpers for login, app start,
 * activity hand-off, polling and a fake backend whose stored rows and files each test checks after
 * acting on the UI. Each test logs in a seeded account, opens a screen through the same taps a
 * user makes, waits for asynchronous loads with waitFor, and asserts on visible texts, toasts,
 * result codes and backend rows. The private helpers share one contract: row lookups return -1 or
 * throw rather than returning null, and list counts return -1 while no adapter is set, so polls
 * stay false until data arrives.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.activity.JuBaoRuleActivity;
import com.app.t1zhaohuo.activity.JuBaoTongJiActivity;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.my_activity.MyFaBuInfoActivity;
import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** J16 supplier detail, J17 report a quote, J18 supplier credit, J19 posts and suggestions, J42 photo pick, upload and preview. */
public class BussDetailFanKuiJobsTest extends Harness {

    /** The quote grid for iPhone 15 128G 黑色, as SearchFragment's 查询 opens it. */
    private BussActivity quoteGrid() {
        // Five pid extras and a title select one product configuration, the same extras a search
        // opens the grid with; the seed data yields three quotes for it.
        Intent intent = new Intent(app, BussActivity.class);
        intent.putExtra("pid0", 1).putExtra("pid1", 10).putExtra("pid2", 100).putExtra("pid3", 1000).putExtra("pid4", 10000)
                .putExtra("title_name", "iPhone 15-黑色");
        BussActivity grid = Robolectric.buildActivity(BussActivity.class, intent).setup().get();
        // The grid fills its adapter asynchronously; waiting for exactly three rows ensures
        // rowOfShop later scans a complete list rather than a partial one.
        waitFor(() -> grid.adapter != null && grid.adapter.getCount() == 3);
        return grid;
    }

    /**
     * Compares through String.valueOf so the match works whether the backend row holds the id as a
     * string or a number; -1 means the shop has no quote in the grid, which callers either assert
     * against or poll on.
     */
    private static int rowOfShop(GridView grid, String bussId) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (bussId.equals(String.valueOf(((Map) grid.getAdapter().getItem(i)).get("buss_id")))) return i;
        }
        return -1;
    }

    /** The row view of that shop's quote, as the grid binds it. */
    private static View row(GridView grid, String bussId) {
        int i = rowOfShop(grid, bussId);
        assertTrue("no quote of shop " + bussId, i >= 0);
        // A null convertView makes the adapter bind a fresh row view on each call, so listeners
        // the adapter attaches are exercised without the row being on screen; a row fetched
        // earlier keeps the data it was bound with.
        return grid.getAdapter().getView(i, null, grid);
    }

    private static int count(ListView list) {
        // Returns -1 rather than 0 when no adapter is set, so a poll on count(list) > 0 stays
        // false both before the adapter exists and while it is empty.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Object item(ListView list, int i, String key) {
        return ((Map) list.getAdapter().getItem(i)).get(key);
    }

    private static Map<String, Object> last(List<Map<String, Object>> rows) {
        // Throws IndexOutOfBoundsException on an empty table, so a submit that stored nothing
        // fails the test at this point.
        return rows.get(rows.size() - 1);
    }

    private boolean followsShop2() {
        // Both ids are compared as strings; a follow row of the buyer with id 1 for shop 2 is the
        // only match.
        return backend.rows("follow_buss").stream().anyMatch(f -> "1".equals(f.get("user_id")) && "2".equals(f.get("buss_id")));
    }

    private static void mineTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
    }

    /** Mine tab → 意见建议, as a logged-in user reaches it. */
    private FanKuiActivity openSuggestion() {
        MainActivity main = startApp();
        mineTab(main);
        // The Mine fragment is inflated after the tab switch, so the button is looked up only once
        // it exists.
        waitFor(() -> main.findViewById(R.id.my_suggest_info) != null);
        main.findViewById(R.id.my_suggest_info).performClick();
        return next(main, FanKuiActivity.class);
    }

    private static void submit(FanKuiActivity f) {
        f.findViewById(R.id.submit).performClick();
        // Success finishes the activity and failure re-enables the button, so the wait covers both
        // outcomes and the caller then asserts which one happened.
        waitFor(() -> f.isFinishing() || f.findViewById(R.id.submit).isEnabled());
    }

    /** The credit page a quote row's 查看 opened, once its three replies are in. */
    private static JuBaoTongJiActivity credit(Activity from) {
        JuBaoTongJiActivity c = next(from, JuBaoTongJiActivity.class);
        // Waits on both the violation list and the streak text because they arrive from separate
        // replies; checking only one would race the other.
        waitFor(() -> count(c.findViewById(R.id.list_view)) > 0 && text(c, R.id.buss_continue_uplad_baojia_days).length() > 0);
        return c;
    }

    private static TextView violations(JuBaoTongJiActivity c, String type) {
        ListView list = c.findViewById(R.id.list_view);
        for (int i = 0; i < count(list); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // Rows are matched on the exact title text, so a type label that changes wording makes
            // this throw instead of reading another row's count.
            if (type.equals(((TextView) v.findViewById(R.id.title)).getText().toString())) return v.findViewById(R.id.count);
        }
        throw new AssertionError("no violation type " + type);
    }

    /**
     * A buyer opens a shop from a quote, checks its details, toggles the follow state, views
     * contacts, reaches the report form, and navigates its product list.
     */
    @Test
    public void j16_supplierDetailFromQuote() {
        login("13800000001");
        BussActivity grid = quoteGrid();
        int pos = rowOfShop(grid.gd_view, "2");
        // performItemClick with a null view still fires the grid's item listener for that
        // position, which is what opens the detail screen.
        grid.gd_view.performItemClick(null, pos, pos);
        BussDetailActivity d = next(grid, BussDetailActivity.class);
        View root = d.getWindow().getDecorView();
        ListView products = d.findViewById(R.id.total_product_listView);
        // The detail screen loads the follow state and the product list separately, so both are
        // awaited before any text is read.
        waitFor(() -> texts(root).contains("已关注") && count(products) > 0);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("华强北通讯(深圳市)", "远望数码城3A088", "苹果华为批发，量大从优", "手机", "平板",
                "名称：手机--苹果--iPhone 15(国行)", "价格：5200元")));
        assertTrue("price change of the quote", shown.stream().anyMatch(t -> t.contains("商家将 价格 从 5250 改为 5200")));
        assertNull("not the owner: no show switch", find(root, "显示全新商品"));

        // The seed has the buyer already following shop 2, so the first click unfollows and the
        // second follows again; the backend follow table is checked after each.
        d.findViewById(R.id.follow_buss_info).performClick();
        assertEquals("您已取消关注该商家", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root).contains("关注商家"));
        assertTrue(!followsShop2());
        d.findViewById(R.id.follow_buss_info).performClick();
        assertEquals("您已成功关注该商家", ShadowToast.getTextOfLatestToast());
        assertTrue(followsShop2());

        d.findViewById(R.id.call_buss_tel_info).performClick();
        View contacts = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(contacts, "13800000002") != null);
        ShadowDialog.getLatestDialog().dismiss();

        d.findViewById(R.id.jubao_buss_info).performClick();
        FanKuiActivity report = next(d, FanKuiActivity.class);
        waitFor(() -> find(report.getWindow().getDecorView(), "价格虚假 [扣2分]") != null);
        assertTrue(texts(report.getWindow().getDecorView()).contains("华强北通讯"));

        products.getAdapter().getView(0, null, products).performClick();
        BussActivity quotes = next(d, BussActivity.class);
        waitFor(() -> quotes.adapter != null && quotes.adapter.getCount() > 0);
        // The product's pid3 is stored as a string in the row map while the intent carries an int,
        // hence the empty-string concatenation before comparing.
        assertEquals(item(products, 0, "product_conf_pid3"), "" + quotes.getIntent().getIntExtra("pid3", -1));

        click(root, "平板");
        // The first row starting with the tab's category marks the reload as done; the loop then
        // checks every row, not just the first.
        waitFor(() -> count(products) > 0 && String.valueOf(item(products, 0, "total_p_name")).startsWith("平板"));
        for (int i = 0; i < count(products); i++) assertTrue(String.valueOf(item(products, i, "total_p_name")).startsWith("平板"));

        d.findViewById(R.id.go_back).performClick();
        // Result code 2 is what the caller receives when the detail screen closes through its back
        // button.
        assertEquals(2, shadowOf(d).getResultCode());
    }

    @Test
    public void j16_ownShopFromMine_newGoodsSwitch_andFailure() {
        login("13800000002");
        MainActivity main = startApp();
        mineTab(main);
        waitFor(() -> main.findViewById(R.id.buss_name) != null && text(main, R.id.buss_name).startsWith("华强北通讯"));
        main.findViewById(R.id.buss_name).performClick();
        BussDetailActivity d = next(main, BussDetailActivity.class);
        View root = d.getWindow().getDecorView();
        CheckBox show = d.findViewById(R.id.is_show_product_quanxin);
        ListView products = d.findViewById(R.id.total_product_listView);
        // The switch starts checked for this shop; after one click the stored flag reads "1", the
        // product list is empty and the new-goods header is hidden.
        waitFor(() -> show.isChecked() && count(products) > 0);
        assertNull("own shop: no follow", find(root, "关注商家"));
        assertNull("own shop: no report", find(root, "举报商家"));

        show.performClick();
        assertEquals("1", backend.rows("buss").stream().filter(b -> "2".equals(b.get("id"))).findFirst().get().get("is_show_product_quanxin"));
        assertEquals(0, count(products));
        assertEquals(View.INVISIBLE, d.findViewById(R.id.quanxin).getVisibility());

        // With the server down, the second toggle reaches no backend and the screen reports
        // failure by toast.
        takeServerDown();
        show.performClick();
        assertEquals("设置失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j17_reportQuoteFromGrid_countsOnCreditPage() {
        login("13800000001");
        BussActivity grid = quoteGrid();
        row(grid.gd_view, "2").findViewById(R.id.credit_score_jubao).performClick();
        FanKuiActivity f = next(grid, FanKuiActivity.class);
        View root = f.getWindow().getDecorView();
        waitFor(() -> find(root, "价格虚假 [扣2分]") != null);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("举报", "华强北通讯", "有货", "实际无货 [扣3分]", "电话打不通", "上传图片(最多4张)")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("iPhone 15-黑色") && t.contains("5200")));

        click(root, "扣分规则");
        JuBaoRuleActivity rule = next(f, JuBaoRuleActivity.class);
        waitFor(() -> text(rule, R.id.notice_view).contains("被举报实际无货并核实，扣除3分。"));
        assertEquals("扣分规则", text(rule, R.id.notice_title));

        f.findViewById(R.id.submit).performClick();
        // Submitting before a type is chosen is refused by toast and keeps the form open.
        assertEquals("请选择举报类型！", ShadowToast.getTextOfLatestToast());
        click(root, "价格虚假 [扣2分]");
        ((EditText) f.findViewById(R.id.fankui_content)).setText("实际报价高于5200");
        submit(f);
        assertTrue(f.isFinishing());
        assertEquals(2, shadowOf(f).getResultCode());
        Map<String, Object> jubao = last(backend.rows("jubao"));
        // The expected list is shop, product, report type, reporting user and new-goods flag,
        // where "0" marks a new-goods quote in contrast to the "1" of the second-hand report test.
        assertEquals(List.of("2", "1", "1", "1", "0"), List.of(jubao.get("buss_id"), jubao.get("product_id"), jubao.get("jubao_type_id"), jubao.get("user_id"), jubao.get("is_all_new")));

        row(grid.gd_view, "2").findViewById(R.id.credit_score_watch).performClick();
        // The credit test reads 1 for this type of this shop with no report made, so 2 here
        // reflects the one report just submitted.
        assertEquals("2", violations(credit(grid), "价格虚假").getText().toString());
    }

    @Test
    public void j17_reportSecondHandQuote_countsOnItsCreditPage() {
        login("13800000001");
        MainActivity main = startApp();
        main.findViewById(R.id.search_baojia_main_ershou).performClick();
        ErShouBussListActivity list = next(main, ErShouBussListActivity.class);
        waitFor(() -> list.gd_view.getAdapter() != null && rowOfShop(list.gd_view, "4") >= 0);
        row(list.gd_view, "4").findViewById(R.id.credit_score_jubao).performClick();
        FanKuiActivity f = next(list, FanKuiActivity.class);
        View root = f.getWindow().getDecorView();
        waitFor(() -> find(root, "成色不符 [扣2分]") != null);
        // Only second-hand report types are listed, so the new-goods price type is absent.
        assertNull("new-goods types are not offered", find(root, "价格虚假 [扣2分]"));

        click(root, "扣分规则");
        JuBaoRuleActivity rule = next(f, JuBaoRuleActivity.class);
        waitFor(() -> text(rule, R.id.notice_view).contains("二手商品成色不符并核实，扣除2分。"));
        assertEquals("【二手】扣分规则", text(rule, R.id.notice_title));

        click(root, "成色不符 [扣2分]");
        submit(f);
        assertEquals(2, shadowOf(f).getResultCode());
        Map<String, Object> jubao = last(backend.rows("jubao"));
        assertEquals(List.of("4", "22", "4", "1"), List.of(jubao.get("buss_id"), jubao.get("product_id"), jubao.get("jubao_type_id"), jubao.get("is_all_new")));

        row(list.gd_view, "4").findViewById(R.id.credit_score_watch).performClick();
        JuBaoTongJiActivity c = credit(list);
        assertEquals("二手商家信用", text(c, R.id.title));
        assertEquals("2", violations(c, "成色不符").getText().toString());
        // Second-hand credit hides the confirmed-stock layout that the new-goods credit page
        // shows.
        assertEquals("no stock level for second-hand", View.GONE, c.findViewById(R.id.total_avg_confirm_stock_num_layout).getVisibility());
    }

    @Test
    public void j17_reportRefused_outOfStockAndRemovedQuote() {
        login("13800000001");
        BussActivity buyerGrid = quoteGrid();
        // The row is bound now, while the quote still exists, so the later click acts on stale
        // screen data as a user's open screen would.
        View removed = row(buyerGrid.gd_view, "4");

        // another shop marks the quote out of stock; its report button then refuses
        login("13800000005");
        View quote = row(quoteGrid().gd_view, "2");
        quote.findViewById(R.id.no_stock_label).performClick();
        assertEquals("您已设置无货！核实后将奖励您信用分！", ShadowToast.getTextOfLatestToast());
        quote.findViewById(R.id.credit_score_jubao).performClick();
        assertEquals("不能举报无货商品！", ShadowToast.getTextOfLatestToast());

        // shop 4 removes its quote while the buyer still has it on screen: check_can_jubao_buss refuses
        assertEquals("1", MyProductMain.deleteProductByIds("2"));
        login("13800000001");
        removed.findViewById(R.id.credit_score_jubao).performClick();
        assertEquals("该报价已不存在", ShadowToast.getTextOfLatestToast());
        // No activity is started, so the refusal happens before the report form opens.
        assertNull(shadowOf(buyerGrid).getNextStartedActivity());
    }

    @Test
    public void j18_supplierCreditFromQuote() {
        BussActivity grid = quoteGrid();
        row(grid.gd_view, "2").findViewById(R.id.credit_score_watch).performClick();
        JuBaoTongJiActivity c = credit(grid);
        waitFor(() -> c.findViewById(R.id.total_avg_confirm_stock_num_layout).getVisibility() == View.VISIBLE);
        assertEquals("商家信用", text(c, R.id.title));
        assertEquals("3", text(c, R.id.buss_continue_uplad_baojia_days));
        TextView fake = violations(c, "价格虚假"), phone = violations(c, "电话打不通");
        assertEquals("1", fake.getText().toString());
        assertEquals(Color.RED, fake.getCurrentTextColor());
        assertEquals("1", violations(c, "实际无货").getText().toString());
        assertEquals("0", phone.getText().toString());
        assertEquals(Color.GRAY, phone.getCurrentTextColor());

        // The expected daily figure matches the dialog's four confirmed quotes over seven days: 4
        // / 7 is about 0.57, shown to one decimal as 0.6, which is below 5 and so rated ordinary.
        assertEquals("日均0.6条(普通)", text(c, R.id.total_avg_confirm_stock_num));
        c.findViewById(R.id.total_avg_confirm_stock_num_notice).performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "近7天确认有货的报价共4条，日均0.6条。日均20条及以上为大户，5条及以上为活跃，其余为普通。"));

        View explanation = c.findViewById(R.id.upload_baojia_tongji_notice_content);
        assertEquals(View.GONE, explanation.getVisibility());
        // The explanation toggles on each click, going from gone to visible and back.
        c.findViewById(R.id.upload_baojia_tongji_notice).performClick();
        assertEquals(View.VISIBLE, explanation.getVisibility());
        c.findViewById(R.id.upload_baojia_tongji_notice).performClick();
        assertEquals(View.GONE, explanation.getVisibility());
    }

    @Test
    public void j19_suggestionFromMine() {
        login("13800000001");
        FanKuiActivity f = openSuggestion();
        View root = f.getWindow().getDecorView();
        assertTrue(texts(root).contains("意见建议"));
        assertNull("no report parts", find(root, "扣分规则"));
        assertNull("no report parts", find(root, "举报类型"));

        f.findViewById(R.id.submit).performClick();
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) f.findViewById(R.id.fankui_content)).setText("希望增加按城市筛选");
        submit(f);
        assertEquals(2, shadowOf(f).getResultCode());
        Map<String, Object> post = last(backend.rows("fankui"));
        assertEquals(List.of("3", "0", "1", "希望增加按城市筛选"), List.of(post.get("type"), post.get("buss_id"), post.get("user_id"), post.get("content")));
    }

    @Test
    public void j19_submitRefusedWithoutSession_keepsScreen() {
        Intent intent = new Intent(app, FanKuiActivity.class).putExtra("type", 3).putExtra("buss_id", "0");
        FanKuiActivity f = Robolectric.buildActivity(FanKuiActivity.class, intent).setup().get();
        ((EditText) f.findViewById(R.id.fankui_content)).setText("建议");
        submit(f);
        assertEquals("提交失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(!f.isFinishing());
    }

    private LocalMedia photo(String name) throws Exception {
        // Writes a real 2000 by 1500 PNG into the app's files directory so the picker result
        // points at a decodable file that the upload can scale and send.
        File file = new File(app.getFilesDir(), name);
        ImageIO.write(new BufferedImage(2000, 1500, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getAbsolutePath());
        m.setRealPath(file.getAbsolutePath());
        m.setMimeType("image/png");
        return m;
    }

    /** The picker ignores a tap within 600 ms (SystemClock) of its last one. */
    private static void pickerNotJustTapped() {
        // Ten minutes is far above the 600 ms window, so the next tap on the picker is accepted
        // whatever time the previous test step left on the clock.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
    }

    /** Opens the photo popup of the post screen and taps 相册. */
    private static PopupWindow tapAlbum(FanKuiActivity f, RecyclerView grid) {
        waitFor(() -> grid.getChildCount() > 0);
        // The last child of the photo grid is the add tile, since picked photos are placed before
        // it; clicking it opens the album and camera popup.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        PopupWindow pop = shadowOf((android.app.Application) f.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        return pop;
    }

    private void grantPhotoPermissions() {
        // Granting these three in advance lets the picker start without a permission prompt; the
        // permission tests grant afterwards or not at all.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * A supplier posts with one photo from Home; the test then checks the stored upload size, the
     * post's place in the reloaded feed, its copy under the Mine tab's posts, and the full-screen
     * preview.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real decoding, as on a phone: the photo is scaled before the upload
    public void j19_supplyPostFromHome_topOfFeedAndMyPosts_j42_previewShowsItsPhoto() throws Exception {
        login("13800000004");
        MainActivity main = startApp();
        ListView feed = main.findViewById(R.id.total_fankui_listView);
        waitFor(() -> count(feed) > 0);
        main.findViewById(R.id.fankui).performClick();
        FanKuiActivity f = next(main, FanKuiActivity.class);
        View root = f.getWindow().getDecorView();
        assertTrue(texts(root).contains("发布全新信息"));
        assertNull("no report parts", find(root, "举报类型"));
        grantPhotoPermissions();
        pickerNotJustTapped();
        RecyclerView grid = f.findViewById(R.id.recycler);
        tapAlbum(f, grid);
        ShadowActivity.IntentForResult album = shadowOf(f).getNextStartedActivityForResult();
        // 188 is the request code the album pick is expected to use; the camera pick later expects
        // 909.
        assertEquals(188, album.requestCode);
        shadowOf(f).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo("p.png")))));
        // Two children means the picked photo plus the add tile.
        waitFor(() -> grid.getChildCount() == 2);
        String content = "出 iPhone 15 128G 黑色 20台";
        ((EditText) f.findViewById(R.id.fankui_content)).setText(content);
        submit(f);
        assertEquals(2, shadowOf(f).getResultCode());
        Map<String, Object> post = last(backend.rows("fankui"));
        assertEquals(List.of("1", "1", content), List.of(post.get("type"), post.get("buss_id"), post.get("content")));
        String img = backend.url() + "/upload/fankui/" + post.get("img_names");
        BufferedImage stored = ImageIO.read(new java.io.ByteArrayInputStream(backend.file("/upload/fankui/" + post.get("img_names"))));
        // The 2000 by 1500 source is scaled by 0.54 to 1080 by 810, keeping its 4:3 ratio, so the
        // stored file proves the scaling ran before upload.
        assertEquals(List.of(1080, 810), List.of(stored.getWidth(), stored.getHeight()));

        // result 2 reloads the Home feed: the post stands at the top (only a seeded post dated later today may stand above it)
        shadowOf(main).receiveResult(f.getIntent(), 2, null);
        waitFor(() -> count(feed) > 0 && List.of(0, 1).stream().anyMatch(i -> content.equals(item(feed, i, "content"))));
        // Timestamps of the same format compare in time order as strings, which is why compareTo
        // can check that a row ranked above the new post is newer.
        int top = content.equals(item(feed, 0, "content")) ? 0 : 1;
        if (top == 1) assertTrue(String.valueOf(item(feed, 0, "create_time")).compareTo(String.valueOf(post.get("create_time"))) > 0);
        assertEquals(View.VISIBLE, feed.getAdapter().getView(top, null, feed).findViewById(R.id.include_img).findViewById(R.id.image1).getVisibility());

        mineTab(main);
        waitFor(() -> main.findViewById(R.id.my_fabu_quanxin) != null);
        main.findViewById(R.id.my_fabu_quanxin).performClick();
        MyFaBuInfoActivity mine = next(main, MyFaBuInfoActivity.class);
        ListView posts = mine.findViewById(R.id.list_view);
        waitFor(() -> count(posts) > 0);
        assertEquals(content, item(posts, 0, "content"));
        posts.getAdapter().getView(0, null, posts).findViewById(R.id.include_img).findViewById(R.id.image1).performClick();

        MultiPhotoPreviewActivity preview = next(mine, MultiPhotoPreviewActivity.class);
        // The preview receives the one full URL built from the backend base, the upload folder and
        // the stored image name.
        assertEquals(List.of(img), preview.getIntent().getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST));
        assertEquals("1/1", text(preview, R.id.tv_page_num));
        RecyclerView pages = (RecyclerView) ((ViewPager2) preview.findViewById(R.id.vp_photo_preview)).getChildAt(0);
        waitFor(() -> pages.getChildCount() == 1);
        PhotoView photo = (PhotoView) ((android.view.ViewGroup) pages.getChildAt(0)).getChildAt(0);
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        // A tap on the photo closes the preview.
        photo.performClick();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void j42_photosPickedFromAlbumAndCamera_areUploadedWithThePost() throws Exception {
        login("13800000001");
        FanKuiActivity f = openSuggestion();
        RecyclerView grid = f.findViewById(R.id.recycler);
        PopupWindow pop = tapAlbum(f, grid);
        ShadowActivity sf = shadowOf(f);
        // Permissions are not yet granted here, so tapping the album requests them with code 100
        // instead of opening the picker.
        assertEquals(100, sf.getLastRequestedPermission().requestCode);
        grantPhotoPermissions();
        String[] perms = sf.getLastRequestedPermission().requestedPermissions;
        pickerNotJustTapped();
        // A new int array is all zeros, which is PERMISSION_GRANTED, so this reports every
        // requested permission as granted.
        f.onRequestPermissionsResult(100, perms, new int[perms.length]);
        assertTrue(!pop.isShowing());
        ShadowActivity.IntentForResult album = sf.getNextStartedActivityForResult();
        assertEquals(188, album.requestCode);
        sf.receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo("a.png"), photo("b.png")))));
        // Two photos plus the add tile give three children; after the camera photo there are four,
        // with the add tile at index 3.
        waitFor(() -> grid.getChildCount() == 3);

        pickerNotJustTapped();
        // Index 2 is the add tile after two photos.
        grid.getChildAt(2).performClick();
        shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = sf.getNextStartedActivityForResult();
        assertEquals(909, camera.requestCode);
        sf.receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo("c.png")))));
        waitFor(() -> grid.getChildCount() == 4);

        ((EditText) f.findViewById(R.id.fankui_content)).setText("看图");
        submit(f);
        assertEquals(2, sf.getResultCode());
        // Stored image names are joined by commas, so three names mean two album photos and one
        // camera photo, and each must exist in the backend's upload folder.
        String[] names = String.valueOf(last(backend.rows("fankui")).get("img_names")).split(",");
        assertEquals(3, names.length);
        for (String n : names) assertNotNull(n, backend.file("/upload/fankui/" + n));
    }

    @Test
    public void j42_albumPermissionDeniedForGood_opensSettings() {
        login("13800000001");
        FanKuiActivity f = openSuggestion();
        tapAlbum(f, f.findViewById(R.id.recycler));
        ShadowActivity sf = shadowOf(f);
        String[] perms = sf.getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[perms.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        f.onRequestPermissionsResult(100, perms, denied);
        assertTrue(sf.getNextStartedActivityForResult().intent.getComponent().getClassName().contains("AppSettingsDialog"));
    }
}
