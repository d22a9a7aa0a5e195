/*
 * Covers the second-hand market list, its search history dialog and the product detail screen
 * under Robolectric against the Harness backend. Each test logs in by phone number, opens the list
 * and reads it through the grid adapter, whose items are maps keyed by id, so order and filtering
 * are checked as lists of ids. Filters are dialogs driven by pick, and guarded buttons need the
 * tap guards reset before a click. Some setup calls the data layer directly, as publish does, to
 * add products without the form, and results from started screens are fed back by hand.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.activity.ErShouAddProductActivity;
import com.app.t1zhaohuo.activity.ErShouBussDetailActivity;
import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.activity.JuBaoTongJiActivity;
import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.app.t1zhaohuo.dao.search.LoginMain;
import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J20 second-hand list, J21 its search history, J22 second-hand detail. */
public class ErShouJobsTest extends Harness {

    /** Taps a view guarded by the 1 s double-tap timer and waits for the text it leads to. */
    private static void tapGuarded(View v, String textAfter, TextView shows) {
        // Clears the guards first, since otherwise this tap could fall inside the window of an
        // earlier one and be ignored.
        resetTapGuards();
        v.performClick();
        waitFor(() -> textAfter.equals(shows.getText().toString()));
    }

    /**
     * Ids of the grid items in display order, as strings; the list is empty while no adapter is
     * set.
     */
    private static List<String> ids(ErShouBussListActivity list) {
        List<String> out = new ArrayList<>();
        ListAdapter a = list.gd_view.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) out.add(String.valueOf(((Map<?, ?>) a.getItem(i)).get("id")));
        return out;
    }

    /**
     * Builds the view of the row with that id fresh from the adapter and fails the test when no
     * row matches.
     */
    private static View row(ErShouBussListActivity list, String id) {
        GridView g = list.gd_view;
        for (int i = 0; i < g.getAdapter().getCount(); i++)
            if (id.equals(String.valueOf(((Map<?, ?>) g.getAdapter().getItem(i)).get("id")))) return g.getAdapter().getView(i, null, g);
        throw new AssertionError("no row " + id);
    }

    /**
     * Takes either an activity or a view as the place to find the text view.
     */
    private static String text(Object a, int id) {
        View v = a instanceof View ? ((View) a).findViewById(id) : ((android.app.Activity) a).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Gives the notice text only while it is visible and otherwise empty, so a hidden old notice
     * never matches.
     */
    private static String hint(ErShouBussListActivity list) {
        TextView t = list.findViewById(R.id.opt_notice);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens a CommonSelDialog and taps the row with that name once its list (and counts) arrived. */
    private static List<String> pick(View opener, String name) {
        opener.performClick();
        waitFor(() -> ((ListView) dialog().findViewById(R.id.list_view)).getAdapter() != null && find(dialog(), name) != null);
        // The list texts, count lines included, are captured before the tap changes the screen,
        // and they are returned to the caller.
        List<String> shown = texts(dialog().findViewById(R.id.list_view));
        View v = find(dialog(), name);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return shown;
    }

    /**
     * Name entry of each adapter item, in order.
     */
    private static List<Object> names(ListAdapter a) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) out.add(((Map<?, ?>) a.getItem(i)).get("name"));
        return out;
    }

    private Map<String, Object> row(String table, String id) {
        for (Map<String, Object> r : backend.rows(table)) if (id.equals(r.get("id"))) return r;
        return null;
    }

    /**
     * Text of the first item of the current clipboard clip; it fails if nothing was ever copied.
     */
    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Adds a listing straight through the data layer with fixed category ids, 128G memory, price
     * type 12 and in-stock status; only the shop, the colour and the price vary.
     */
    private static void publish(String bussId, String pid4, String price) {
        ErShouProductMain.add_ershou_product("{\"opt_type\":\"0\",\"buss_id\":\"" + bussId + "\",\"pid0\":\"1\",\"pid1\":\"10\",\"pid2\":\"101\","
                + "\"pid3\":\"1010\",\"pid4\":\"" + pid4 + "\",\"pidmemory\":\"128G\",\"price_type_conf_id\":\"12\",\"price\":\"" + price + "\",\"stock_status\":\"0\"}");
    }

    /**
     * Checks the list's first search, the sort switch, the colour, series, price type and price
     * filters, and that result 2 from the form reloads the list with the new listing.
     */
    @Test
    public void j20_listFromHome_filtersSortAndPublishReloads() {
        login("13800000002");
        ErShouBussListActivity list = openErShouList();
        // starts from the user's first search (iPhone 14 128G), cheapest first
        waitFor(() -> ids(list).equals(List.of("22", "21")));
        assertEquals("二手手机-iPhone 14", text(list, R.id.title));
        assertEquals(List.of("手机", "苹果", "iPhone 14系列", "iPhone 14", "128G"), List.of(text(list, R.id.pid0), text(list, R.id.pid1),
                text(list, R.id.pid2), text(list, R.id.pid3), text(list, R.id.pidmemory_view)));
        assertEquals(View.GONE, list.findViewById(R.id.logout_notice).getVisibility());
        // Every filter button must be laid out with a width above zero, so none is pushed out of
        // the row.
        for (int filter : new int[]{R.id.color_search_main, R.id.price_type_search_main, R.id.price_search_main, R.id.search_history_main, R.id.sort_main})
            assertTrue("every filter has its share of the row", list.findViewById(filter).getWidth() > 0);
        List<String> own = texts(row(list, "21"));
        // The own listing's row also offers the 修改 and 复制 actions.
        assertTrue(own.toString(), own.containsAll(List.of("iPhone 14 128G 午夜色", "3100", "3150", "99新", "国行", "华强北通讯(深圳市)", "修改", "复制")));

        // Switching the sort to time reverses the order of the two rows.
        tapGuarded(list.findViewById(R.id.sort_main), "按时间排", list.findViewById(R.id.sort_btn));
        waitFor(() -> ids(list).equals(List.of("21", "22")));
        List<String> colours = pick(list.findViewById(R.id.color_search_main), "星光色");
        // The colour choices come with product count lines, and choosing a colour with no listing
        // empties the list.
        assertTrue(colours.toString(), colours.containsAll(List.of("午夜色", "商品数：2", "星光色")));
        assertEquals("星光色", text(list, R.id.pid4));
        waitFor(() -> "暂无商品报价！".equals(hint(list)));

        // Changing the series resets the lower levels: the colour goes back to its placeholder,
        // memory to all, and the title drops the model.
        pick(list.findViewById(R.id.pid2), "iPhone 15系列");
        assertEquals("二手手机", text(list, R.id.title));
        assertEquals("颜色", text(list, R.id.pid4));
        assertEquals("全部内存", text(list, R.id.pidmemory_view));
        waitFor(() -> ids(list).equals(List.of("23", "25")));
        List<String> types = pick(list.findViewById(R.id.price_type_search_main), "95新");
        assertTrue(types.toString(), types.containsAll(List.of("99新", "商品数：1", "95新")));
        waitFor(() -> ids(list).equals(List.of("25")));
        assertEquals("95新", text(list, R.id.price_type_search));
        pick(list.findViewById(R.id.price_search_main), "0-3000");
        waitFor(() -> "暂无商品报价！".equals(hint(list)));
        assertEquals(List.of(), ids(list));

        // 发布 (own shop) opens the form; its result 2 (after a listing was added) reloads the list
        list.findViewById(R.id.add_product).performClick();
        // The intent is only read here, so the list stays in front for the filtering that follows.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ErShouAddProductActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("opt_type", -1));
        assertEquals("2", add.getStringExtra("buss_id"));
        // The form is given the series id currently chosen on the list.
        assertEquals("100", add.getStringExtra("pid2"));
        // Picking 请选择 clears the price filter, and the button label goes back to 价格.
        pick(list.findViewById(R.id.price_search_main), "请选择");
        assertEquals("价格", text(list, R.id.price_search));
        waitFor(() -> ids(list).equals(List.of("25")));
        // A listing in the current series is added directly, as a save from the form would add it,
        // before result 2 is fed back.
        ErShouProductMain.add_ershou_product("{\"opt_type\":\"0\",\"buss_id\":\"2\",\"pid0\":\"1\",\"pid1\":\"10\",\"pid2\":\"100\",\"pid3\":\"1000\","
                + "\"pid4\":\"10001\",\"pidmemory\":\"128G\",\"price_type_conf_id\":\"12\",\"price\":\"3900\",\"stock_status\":\"0\"}");
        String added = backend.rows("product").get(backend.rows("product").size() - 1).get("id").toString();
        shadowOf(list).receiveResult(add, 2, new Intent());
        // After the reload, the new listing is listed first, ahead of 25.
        waitFor(() -> ids(list).equals(List.of(added, "25")));
    }

    /**
     * Checks that a second page loads on scrolling to the end and that a refresh goes back to page
     * one with fresh data.
     */
    @Test
    public void j20_pullToRefreshAndPaging() throws Exception {
        login("13800000001");
        // Nine more listings of shop 4, priced 3500 to 3580, make eleven matches, one more than a
        // page of ten.
        for (int i = 0; i < 9; i++) publish("4", "10100", "35" + i + "0");
        ErShouBussListActivity list = openErShouList();
        waitFor(() -> ids(list).size() == 10);
        // Cheapest first keeps the seeded rows 22 and 21 on top, as both cost less than 3500.
        assertEquals(List.of("22", "21"), ids(list).subList(0, 2));
        // Selecting the last item and then reporting an idle scroll loads the next page, which
        // brings the count to 11.
        list.gd_view.setSelection(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.onScrollStateChanged(list.gd_view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> ids(list).size() == 11);
        // A 2700 listing is added after loading, so it can only show up at the top after a
        // refresh.
        publish("2", "10100", "2700");
        String cheapest = backend.rows("product").get(backend.rows("product").size() - 1).get("id").toString();
        list.gd_view.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the pull's end: SwipeRefreshLayout calls its listener after a spinner animation that needs drawing (not done here)
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(list.findViewById(R.id.swipeLayout))).onRefresh();
        // The refresh reloads page one: ten rows again, with the new cheapest listing first.
        waitFor(() -> ids(list).size() == 10 && ids(list).get(0).equals(cheapest));
    }

    /**
     * Checks each action on a row of another shop and on the user's own row.
     */
    @Test
    public void j20_rowActions() {
        login("13800000002");
        ErShouBussListActivity list = openErShouList();
        waitFor(() -> ids(list).equals(List.of("22", "21")));

        View other = row(list, "22");
        // Another shop's row has no edit button.
        assertEquals(View.GONE, other.findViewById(R.id.item_buss_price_update).getVisibility());
        other.findViewById(R.id.credit_score_watch).performClick();
        Intent credit = shadowOf(list).getNextStartedActivity();
        assertEquals(JuBaoTongJiActivity.class.getName(), credit.getComponent().getClassName());
        // The credit view gets the owner's shop id 4, while the report screen gets product id 22
        // and type 0.
        assertEquals("4", credit.getStringExtra("buss_id"));
        other.findViewById(R.id.credit_score_jubao).performClick();
        Intent report = shadowOf(list).getNextStartedActivity();
        assertEquals(FanKuiActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("22", report.getStringExtra("product_id"));
        assertEquals(0, report.getIntExtra("type", -1));
        other.findViewById(R.id.product_image).performClick();
        Intent photos = shadowOf(list).getNextStartedActivity();
        // The row's image opens the preview with full URLs built from the backend address.
        assertEquals(List.of(backend.url() + "/cos/t1zh/ershou/e2.png"), photos.getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST));
        other.findViewById(R.id.img_tel).performClick();
        // The phone button shows a dialog holding the seller's number.
        waitFor(() -> find(dialog(), "13800000005") != null);

        View own = row(list, "21");
        own.findViewById(R.id.item_buss_label_value_main).performClick();
        assertEquals("所有标签", text(dialog(), R.id.dialog_title));
        // The label cell lists all of the row's labels in a dialog, in stored order.
        assertEquals(List.of("国行", "无拆修"), names(((ListView) dialog().findViewById(R.id.list_view)).getAdapter()));
        own.findViewById(R.id.item_buss_price_copy).performClick();
        Intent copy = shadowOf(list).getNextStartedActivityForResult().intent;
        // Copy starts the form in mode 2 and update in mode 1, and both pass the product id.
        assertEquals(List.of(2, "21"), List.of(copy.getIntExtra("opt_type", -1), copy.getStringExtra("product_id")));
        own.findViewById(R.id.item_buss_price_update).performClick();
        Intent update = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(List.of(1, "21"), List.of(update.getIntExtra("opt_type", -1), update.getStringExtra("product_id")));
        assertNotNull(next(list, ErShouAddProductActivity.class));   // the update screen opens (tests of J23 go on from there)
        // The no-stock label stores stock_status 1 at once and shows a toast.
        own.findViewById(R.id.no_stock_label).performClick();
        assertEquals("您已设置无货！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", row("product", "21").get("stock_status"));
    }

    @Test
    public void j20_photosWhenTheServerIsUnreachable() {
        login("13800000001");
        ErShouBussListActivity list = openErShouList();
        waitFor(() -> ids(list).equals(List.of("22", "21")));
        View r = row(list, "21");
        // With the server down, the image tap shows a toast and starts no preview.
        takeServerDown();
        r.findViewById(R.id.product_image).performClick();
        assertEquals("暂时无法获取图片，请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    /**
     * Checks following, searching from history, sorting by drag and renaming in the history
     * dialog.
     */
    @Test
    public void j21_searchHistory_searchFollowSortRename() {
        login("13800000001");
        ErShouBussListActivity list = openErShouList();
        waitFor(() -> ids(list).equals(List.of("22", "21")));
        list.findViewById(R.id.search_history_main).performClick();
        RecyclerView rv = dialog().findViewById(R.id.recyclerView);
        // Both history rows must be bound before their names are read.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 2);
        assertEquals(List.of("苹果 iPhone 14 128G 午夜色", "15备用机"), List.of(text(rv.getChildAt(0), R.id.name), text(rv.getChildAt(1), R.id.name)));

        // is_follow 0 means followed and 1 not followed, as the two toasts show.
        rv.getChildAt(1).findViewById(R.id.is_follow).performClick();
        assertEquals("已成功关注", ShadowToast.getTextOfLatestToast());
        assertEquals("0", row("ershou_search_history", "2").get("is_follow"));
        rv.getChildAt(0).findViewById(R.id.is_follow).performClick();
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("1", row("ershou_search_history", "1").get("is_follow"));
        // Entry 1 is followed again, so both entries are followed before sorting, which only
        // applies to followed ones.
        rv.getChildAt(0).findViewById(R.id.is_follow).performClick();

        Dialog history = ShadowDialog.getLatestDialog();
        // Tapping a history name runs that search, closes the dialog and fills the list's pickers
        // with its model and memory.
        rv.getChildAt(1).findViewById(R.id.name).performClick();
        assertFalse(history.isShowing());
        waitFor(() -> ids(list).equals(List.of("23")));
        assertEquals("iPhone 15", text(list, R.id.pid3));
        assertEquals("256G", text(list, R.id.pidmemory_view));
        assertEquals("1", row("ershou_search_history", "2").get("sort"));   // the search moved it to the top

        // sort mode: confirmed the first time, then drag the second row up and rename it
        list.findViewById(R.id.search_history_main).performClick();
        // Once the confirmation is accepted, the sort button text changes to 完成排序 and the drag
        // handles show.
        View sortBtn = dialog().findViewById(R.id.start_sort);
        RecyclerView rv2 = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> rv2.getChildCount() == 2);
        assertEquals("对搜索历史排序", ((TextView) sortBtn).getText().toString());
        sortBtn.performClick();
        assertTrue(find(dialog(), "排序仅对已关注的商品有效，支持长按拖动排序，排序后第一个商品将默认成为首次查询的商品，是否继续？") != null);
        click(dialog(), "确定");
        waitFor(() -> "完成排序".equals(((TextView) sortBtn).getText().toString()) && rv2.getChildAt(0).findViewById(R.id.sort).getVisibility() == View.VISIBLE);
        View first = rv2.getChildAt(0);
        // Same drag as for labels: from half the first row's height to past the second row, which
        // swaps the two entries.
        drag(rv2, first.getHeight() / 2f, first.getHeight() / 2f + rv2.getChildAt(1).getHeight() + 3);
        // After the swap, entry 1 holds sort 1 and entry 2 holds sort 2.
        waitFor(() -> "1".equals(row("ershou_search_history", "1").get("sort")));
        assertEquals("2", row("ershou_search_history", "2").get("sort"));
        assertEquals("15备用机", text(rv2.getChildAt(1), R.id.name));

        // In sort mode, tapping a name opens the rename dialog instead of running the search.
        rv2.getChildAt(1).findViewById(R.id.name).performClick();
        assertEquals("自定义商品名称", text(dialog(), R.id.dialog_title));
        ((EditText) dialog().findViewById(R.id.content)).setText("15主力机");
        click(dialog(), "修改");
        // The new name is stored in custom_product_name, and the row then shows it in place of the
        // model name.
        assertEquals("15主力机", row("ershou_search_history", "2").get("custom_product_name"));
        waitFor(() -> "15主力机".equals(text(rv2.getChildAt(1), R.id.name)));
    }

    @Test
    public void j21_aNewUsersSearchIsKept_inHistoryAndRanking() {
        login("13800000003");
        ErShouBussListActivity list = openErShouList();
        settle();
        pick(list.findViewById(R.id.pid0), "手机");
        pick(list.findViewById(R.id.pid1), "苹果");
        pick(list.findViewById(R.id.pid2), "iPhone 15系列");
        pick(list.findViewById(R.id.pid3), "iPhone 15");
        // A new user's search down to iPhone 15 is stored as a single history entry named after
        // brand and model.
        settle();
        list.findViewById(R.id.search_history_main).performClick();
        RecyclerView rv = dialog().findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 1);
        assertEquals("苹果 iPhone 15", text(rv.getChildAt(0), R.id.name));

        // The ranking screen is built fresh and switched to its second-hand tab, where the same
        // search is counted once.
        SearchProductListActivity ranking = Robolectric.buildActivity(SearchProductListActivity.class).setup().get();
        settle();
        ranking.findViewById(R.id.ershou).performClick();
        ListView rows = ranking.findViewById(R.id.search_list_view);
        waitFor(() -> texts(rows).contains("苹果 iPhone 15 (1次)"));
    }

    @Test
    public void j22_detailFromTheList() {
        login("13800000001");
        ErShouBussListActivity list = openErShouList();
        waitFor(() -> ids(list).equals(List.of("22", "21")));
        // Position 1 is product 21, given the awaited order of 22 then 21.
        list.gd_view.performItemClick(null, 1, 1);
        ErShouBussDetailActivity d = next(list, ErShouBussDetailActivity.class);
        View root = d.getWindow().getDecorView();
        ListView others = d.findViewById(R.id.total_product_listView);
        // Waits for the other-goods list, the shop name and the price change list, which load
        // separately.
        waitFor(() -> others.getAdapter() != null && !text(d, R.id.item_buss_name_value).isEmpty() && ((ListView) d.findViewById(R.id.update_price_listView)).getAdapter() != null);
        assertEquals("苹果 iPhone 14 128G 午夜色", text(d, R.id.product_name));
        assertEquals(List.of("3100", "99新", "ES001", "外观：99", "电池：95"), List.of(text(d, R.id.price), text(d, R.id.price_type),
                text(d, R.id.bianhao), text(d, R.id.waiguan), text(d, R.id.battery)));
        assertEquals(List.of("国行", "无拆修"), texts(d.findViewById(R.id.product_label_listView)));
        RecyclerView pages = (RecyclerView) ((com.youth.banner.Banner<?, ?>) d.findViewById(R.id.home_banner)).getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent preview = shadowOf(d).getNextStartedActivity();
        assertEquals(MultiPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The banner passes both images of the product, in stored order.
        assertEquals(List.of(backend.url() + "/cos/t1zh/ershou/e1.png", backend.url() + "/cos/t1zh/ershou/e2.png"),
                preview.getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST));
        assertEquals("华强北通讯(深圳市)", text(d, R.id.item_buss_name_value));
        assertEquals("苹果华为批发，量大从优", text(d, R.id.item_buss_remark_value));
        List<String> changes = texts(d.findViewById(R.id.update_price_listView));
        assertTrue(changes.toString(), changes.toString().contains("3150") && changes.toString().contains("3100"));
        // The show/hide switch is hidden, since this viewer does not own the shop.
        assertEquals(View.GONE, d.findViewById(R.id.is_show_product_ershou).getVisibility());
        assertEquals(List.of("手机"), texts(d.findViewById(R.id.horizontalScrollViewItemContainer)));
        // Three other goods of the same shop are listed.
        assertEquals(3, others.getAdapter().getCount());

        click(root, "复制");
        assertEquals("编号已复制！", ShadowToast.getTextOfLatestToast());
        assertEquals("ES001", clip());
        click(root, "复制商品信息");
        assertEquals("商品信息已复制！", ShadowToast.getTextOfLatestToast());
        // Without the price box checked, the copied text has no price line; checking it adds the
        // price and the number.
        assertFalse(clip(), clip().contains("价格："));
        ((CheckBox) d.findViewById(R.id.is_bring_price)).setChecked(true);
        click(root, "复制商品信息");
        assertTrue(clip(), clip().contains("价格：3100") && clip().contains("编号：ES001"));
        d.findViewById(R.id.call_buss_tel_info).performClick();
        waitFor(() -> find(dialog(), "13800000002") != null);

        // a row of the shop's other goods opens the market list at that product
        for (int i = 0; i < 3; i++)
            if ("23".equals(((Map<?, ?>) others.getAdapter().getItem(i)).get("id"))) others.getAdapter().getView(i, null, others).performClick();
        // The opened list is narrowed to product 23 and titled with its model.
        ErShouBussListActivity at = next(d, ErShouBussListActivity.class);
        waitFor(() -> ids(at).equals(List.of("23")));
        assertEquals("二手手机-iPhone 15", text(at, R.id.title));
    }

    /**
     * Checks that the shop owner can hide the shop's other second-hand goods, and that the setting
     * fails once the session is no longer valid.
     */
    @Test
    public void j22_ownerHidesTheShopsSecondHandGoods_andAFailedSetting() {
        login("13800000002");
        ErShouBussListActivity list = openErShouList();
        waitFor(() -> ids(list).equals(List.of("22", "21")));
        list.gd_view.performItemClick(null, 1, 1);
        ErShouBussDetailActivity d = next(list, ErShouBussDetailActivity.class);
        CheckBox show = d.findViewById(R.id.is_show_product_ershou);
        ListView others = d.findViewById(R.id.total_product_listView);
        // Checked means shown, which is stored as 0.
        waitFor(() -> show.isChecked() && others.getAdapter() != null && others.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, show.getVisibility());
        assertEquals("0", row("buss", "2").get("is_show_product_ershou"));

        // Unchecking stores 1, hides the second-hand entry and empties the other-goods list.
        show.performClick();
        assertEquals("1", row("buss", "2").get("is_show_product_ershou"));
        assertEquals(View.INVISIBLE, d.findViewById(R.id.ershou).getVisibility());
        assertEquals(0, others.getAdapter().getCount());

        // the account signs in on another phone: this session's token no longer counts
        LoginMain.send_sms_code("sendLoginAuthCode", "13800000002", "1", "");
        // backend.smsCode supplies the code just sent, so this second login succeeds on the other
        // device.
        LoginMain.login(1, "13800000002", backend.smsCode("13800000002"), "0", "other");
        show.performClick();
        // The failed setting shows a toast and leaves the stored value at 1.
        assertEquals("设置失败！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", row("buss", "2").get("is_show_product_ershou"));
    }
}
