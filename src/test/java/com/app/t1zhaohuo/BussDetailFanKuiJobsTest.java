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
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.activity.JuBaoRuleActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** J16 supplier detail, J17 report a quote, J19 suggestion post, J42 photo pick and upload. */
public class BussDetailFanKuiJobsTest extends Harness {

    /** The quote grid for iPhone 15 128G 黑色, as SearchFragment's 查询 opens it. */
    private BussActivity quoteGrid() {
        Intent intent = new Intent(app, BussActivity.class);
        intent.putExtra("pid0", 1).putExtra("pid1", 10).putExtra("pid2", 100).putExtra("pid3", 1000).putExtra("pid4", 10000)
                .putExtra("title_name", "iPhone 15-黑色");
        BussActivity grid = Robolectric.buildActivity(BussActivity.class, intent).setup().get();
        waitFor(() -> grid.adapter != null && grid.adapter.getCount() == 3);
        return grid;
    }

    private static int rowOfShop(BussActivity grid, String bussId) {
        for (int i = 0; i < grid.adapter.getCount(); i++) {
            if (bussId.equals(String.valueOf(((Map) grid.adapter.getItem(i)).get("buss_id")))) return i;
        }
        throw new AssertionError("no quote of shop " + bussId);
    }

    private static int count(ListView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private boolean followsShop2() {
        return backend.rows("follow_buss").stream().anyMatch(f -> "1".equals(f.get("user_id")) && "2".equals(f.get("buss_id")));
    }

    /** Mine tab → 意见建议, as a logged-in user reaches it. */
    private FanKuiActivity openSuggestion() {
        MainActivity main = startApp();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        waitFor(() -> main.findViewById(R.id.my_suggest_info) != null);
        main.findViewById(R.id.my_suggest_info).performClick();
        return next(main, FanKuiActivity.class);
    }

    private static void submit(FanKuiActivity f) {
        f.findViewById(R.id.submit).performClick();
        waitFor(() -> f.isFinishing() || f.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void j16_supplierDetailFromQuote_followAndCategoryTabs() {
        login("13800000001");
        BussActivity grid = quoteGrid();
        int pos = rowOfShop(grid, "2");
        grid.gd_view.performItemClick(null, pos, pos);
        BussDetailActivity d = next(grid, BussDetailActivity.class);
        View root = d.getWindow().getDecorView();
        ListView products = d.findViewById(R.id.total_product_listView);
        waitFor(() -> texts(root).contains("已关注") && count(products) > 0);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("华强北通讯(深圳市)", "远望数码城3A088", "苹果华为批发，量大从优", "手机", "平板",
                "名称：手机--苹果--iPhone 15(国行)", "价格：5200元")));
        assertTrue("price change of the quote", shown.stream().anyMatch(t -> t.contains("商家将 价格 从 5250 改为 5200")));
        assertNull("not the owner: no show switch", find(root, "显示全新商品"));

        d.findViewById(R.id.follow_buss_info).performClick();
        assertEquals("您已取消关注该商家", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(root).contains("关注商家"));
        assertTrue(!followsShop2());
        d.findViewById(R.id.follow_buss_info).performClick();
        assertEquals("您已成功关注该商家", ShadowToast.getTextOfLatestToast());
        assertTrue(followsShop2());

        click(root, "平板");
        waitFor(() -> count(products) > 0 && String.valueOf(((Map) products.getAdapter().getItem(0)).get("total_p_name")).startsWith("平板"));
        for (int i = 0; i < count(products); i++) assertTrue(String.valueOf(((Map) products.getAdapter().getItem(i)).get("total_p_name")).startsWith("平板"));

        d.findViewById(R.id.go_back).performClick();
        assertEquals(2, shadowOf(d).getResultCode());
    }

    @Test
    public void j16_ownerTurnsNewGoodsOff_andFailureIsReported() {
        login("13800000002");
        Intent intent = new Intent(app, BussDetailActivity.class).putExtra("buss_id", ConfigMain.parent_buss_id).putExtra("is_myself_buss", "0");
        BussDetailActivity d = Robolectric.buildActivity(BussDetailActivity.class, intent).setup().get();
        View root = d.getWindow().getDecorView();
        CheckBox show = d.findViewById(R.id.is_show_product_quanxin);
        ListView products = d.findViewById(R.id.total_product_listView);
        waitFor(() -> show.isChecked() && count(products) > 0);
        assertNull("own shop: no follow", find(root, "关注商家"));
        assertNull("own shop: no report", find(root, "举报商家"));

        show.performClick();
        assertEquals("1", backend.rows("buss").stream().filter(b -> "2".equals(b.get("id"))).findFirst().get().get("is_show_product_quanxin"));
        assertEquals(0, count(products));
        assertEquals(View.INVISIBLE, d.findViewById(R.id.quanxin).getVisibility());

        backend.stop();
        show.performClick();
        assertEquals("设置失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j17_reportQuoteFromGrid() {
        login("13800000001");
        BussActivity grid = quoteGrid();
        View row = grid.adapter.getView(rowOfShop(grid, "2"), null, grid.gd_view);
        row.findViewById(R.id.credit_score_jubao).performClick();
        FanKuiActivity f = next(grid, FanKuiActivity.class);
        View root = f.getWindow().getDecorView();
        waitFor(() -> find(root, "价格虚假 [扣2分]") != null);
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("华强北通讯", "有货", "实际无货 [扣3分]", "电话打不通")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("iPhone 15-黑色") && t.contains("5200")));

        click(root, "扣分规则");
        assertEquals("0", next(f, JuBaoRuleActivity.class).getIntent().getStringExtra("is_all_new"));

        f.findViewById(R.id.submit).performClick();
        assertEquals("请选择举报类型！", ShadowToast.getTextOfLatestToast());
        click(root, "价格虚假 [扣2分]");
        ((EditText) f.findViewById(R.id.fankui_content)).setText("实际报价高于5200");
        submit(f);
        assertTrue(f.isFinishing());
        assertEquals(2, shadowOf(f).getResultCode());
        Map<String, Object> jubao = backend.rows("jubao").get(backend.rows("jubao").size() - 1);
        assertEquals(List.of("2", "1", "1", "1", "0"), List.of(jubao.get("buss_id"), jubao.get("product_id"), jubao.get("jubao_type_id"), jubao.get("user_id"), jubao.get("is_all_new")));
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
        Map<String, Object> post = backend.rows("fankui").get(backend.rows("fankui").size() - 1);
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
        File file = new File(app.getFilesDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getAbsolutePath());
        m.setRealPath(file.getAbsolutePath());
        m.setMimeType("image/png");
        return m;
    }

    /** The picker ignores a tap within 600 ms of the last one (its clock is static, the test clock starts near 0). */
    private static void pickerNotJustTapped() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
    }

    /** Opens the photo popup of the post screen and taps 相册. */
    private static PopupWindow tapAlbum(FanKuiActivity f, RecyclerView grid) {
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        PopupWindow pop = shadowOf((android.app.Application) f.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_album).performClick();
        return pop;
    }

    @Test
    public void j42_photosPickedFromAlbumAndCamera_areUploadedWithThePost() throws Exception {
        login("13800000001");
        FanKuiActivity f = openSuggestion();
        RecyclerView grid = f.findViewById(R.id.recycler);
        PopupWindow pop = tapAlbum(f, grid);
        ShadowActivity sf = shadowOf(f);
        assertEquals(100, sf.getLastRequestedPermission().requestCode);
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String[] perms = sf.getLastRequestedPermission().requestedPermissions;
        pickerNotJustTapped();
        f.onRequestPermissionsResult(100, perms, new int[perms.length]);
        assertTrue(!pop.isShowing());
        ShadowActivity.IntentForResult album = sf.getNextStartedActivityForResult();
        assertEquals(188, album.requestCode);
        sf.receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo("a.png"), photo("b.png")))));
        waitFor(() -> grid.getChildCount() == 3);

        pickerNotJustTapped();
        grid.getChildAt(2).performClick();
        shadowOf((android.app.Application) app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = sf.getNextStartedActivityForResult();
        assertEquals(909, camera.requestCode);
        sf.receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo("c.png")))));
        waitFor(() -> grid.getChildCount() == 4);

        ((EditText) f.findViewById(R.id.fankui_content)).setText("看图");
        submit(f);
        assertEquals(2, sf.getResultCode());
        String[] names = String.valueOf(backend.rows("fankui").get(backend.rows("fankui").size() - 1).get("img_names")).split(",");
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
