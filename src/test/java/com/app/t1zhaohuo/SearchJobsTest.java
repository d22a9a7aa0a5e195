/*
 * Robolectric tests for the Search tab's category browser and the keyword search screen. Helpers
 * start the app, open the tab and wait until the third header shows the expected leaf, read the
 * three headers, open a header's sliding list, pick rows by text and tap buttons after clearing
 * the tap guard. Tests walk the header levels, check leaf averages and remarks, the cached
 * category tree's timestamp rules, the delayed login redirect for logged-out users, and keyword
 * results that open the quote list with the chosen leaf's ids.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.t1zhaohuo.activity.KeyWordSearchActivity;
import com.util.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** J09 category price browser (Search tab), J10 keyword product search. */
public class SearchJobsTest extends Harness {

    /** The app's start, then the bottom navigation's 搜索 item; waits until the sliding menu's headers and prices are filled. */
    private MainActivity searchTab(String header3) {
        MainActivity main = startApp();
        // Clicks the navigation item's own view rather than setting the selected id.
        main.findViewById(R.id.navigation_dashboard).performClick();
        // header3 is the expected third header, so a caller can wait for a tree it has altered in
        // the cache.
        waitFor(() -> main.findViewById(R.id.thirdType) != null && header3.equals(text(main, R.id.thirdType)));
        settle();   // the average prices arrive in their own reply
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static List<String> headers(MainActivity main) {
        // Returns the first, second and third headers in that order.
        return Arrays.asList(text(main, R.id.firstType), text(main, R.id.secondType), text(main, R.id.thirdType));
    }

    /** The sliding menu's list after tapping a header. */
    private static ListView open(MainActivity main, int header) {
        main.findViewById(header).performClick();
        ListView list = main.findViewById(R.id.contentView);
        // Waits until every adapter item has a child view so find() can reach any row; a list too
        // long to lay out in full would never meet this.
        waitFor(() -> list.getChildCount() == list.getAdapter().getCount());
        return list;
    }

    private static void pick(ListView list, String text) {
        View row = find(list, text);
        // Passes the row's list position and 0 as the id.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /** 查询 / 上传报价 / 关键字搜索 ignore a second tap within 1 s (ClickUtils). */
    private static void tap(View v) {
        resetTapGuards();
        v.performClick();
    }

    @Test
    public void browseCategoryPricesAndOpenQuotes() {
        login("13800000002");
        MainActivity main = searchTab("黑色");
        View root = main.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.containsAll(Arrays.asList("商品查询", "手机", "平板", "苹果", "华为", "上传报价")));
        assertEquals(Arrays.asList("iPhone 15系列", "iPhone 15", "黑色"), headers(main));
        // Choosing another series resets the lower headers to that series' first entries.
        pick(open(main, R.id.firstType), "iPhone 14系列");
        assertEquals(Arrays.asList("iPhone 14系列", "iPhone 14", "午夜色"), headers(main));
        pick(open(main, R.id.firstType), "iPhone 15系列");
        ListView leaves = open(main, R.id.thirdType);
        // The third list pairs each colour with its average price row.
        assertEquals(Arrays.asList("黑色", "均价：5160", "白色", "均价：4900"), texts(leaves));
        pick(leaves, "黑色");
        // The remark shows only after a leaf is picked and its reply arrives.
        waitFor(() -> main.findViewById(R.id.product_define_remark).getVisibility() == View.VISIBLE);
        assertEquals("iPhone 15 黑色国行货源偏紧，请以商家实际报价为准", text(main, R.id.product_define_remark));

        tap(main.findViewById(R.id.upload_baojia_bt));
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        // The dialog title joins model and colour with a hyphen.
        assertEquals("iPhone 15-黑色", ((TextView) upload.findViewById(R.id.dialog_title1)).getText().toString());
        upload.dismiss();

        tap(find(root, "查询"));
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // The five ids locate the leaf: 1 and 10, then series 100, model 1000, colour 10000; -9
        // marks a missing extra.
        assertEquals(Arrays.asList(1, 10, 100, 1000, 10000), Arrays.asList(intent.getIntExtra("pid0", -9),
                intent.getIntExtra("pid1", -9), intent.getIntExtra("pid2", -9), intent.getIntExtra("pid3", -9), intent.getIntExtra("pid4", -9)));
        BussActivity grid = next(main, BussActivity.class);
        assertEquals("iPhone 15-黑色", grid.title_name);
        waitFor(() -> grid.adapter != null && grid.adapter.getCount() == 3);
    }

    @Test
    public void rootTabShowsItsBrandsAndLeavesWithoutQuotes() {
        MainActivity main = searchTab("黑色");
        // Without login the upload button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.upload_baojia_bt).getVisibility());
        // a fresh install: the remark follows the tree's reply, on each brand first opened
        assertEquals("iPhone 15 黑色国行货源偏紧，请以商家实际报价为准", text(main, R.id.product_define_remark));
        // Switching the category tab reloads its brands and resets all three headers.
        find(main.findViewById(R.id.horizontalScrollViewItemContainer), "平板").performClick();
        waitFor(() -> "深空灰".equals(text(main, R.id.thirdType)));
        assertEquals(Arrays.asList("苹果"), texts(main.findViewById(R.id.listView)));
        assertEquals(Arrays.asList("iPad Pro系列", "iPad Pro 11", "深空灰"), headers(main));
        // the root's averages arrive asynchronously and are used the next time the leaves are listed
        waitFor(() -> Arrays.asList("深空灰", "均价：6300", "银色", "暂无报价").equals(texts(open(main, R.id.thirdType))));
        // back to 手机, then another brand: its tree is loaded and the headers follow
        find(main.findViewById(R.id.horizontalScrollViewItemContainer), "手机").performClick();
        waitFor(() -> "黑色".equals(text(main, R.id.thirdType)));
        ListView brands = main.findViewById(R.id.listView);
        pick(brands, "华为");
        waitFor(() -> "雅川青".equals(text(main, R.id.thirdType)));
        assertEquals(Arrays.asList("Mate系列", "Mate 60", "雅川青"), headers(main));
        // Lets the remark's own reply land before checking it.
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.product_define_remark).getVisibility());
        assertEquals("Mate 60 雅川青近期到货量大，价格波动较快", text(main, R.id.product_define_remark));
    }

    @Test
    public void categoryTreeCacheIsUsedUntilTheServerSendsNewer() {
        searchTab("黑色");
        // The tree cache is keyed by 1 and 10 and keeps a stored time beside the data.
        String time = CacheUtil.readCacheTime_t1zh(app, "1", "10");
        assertFalse(time.isEmpty());
        assertTrue(CacheUtil.readCacheData_t1zh(app, "1", "10").contains("iPhone 15系列"));
        // same time: the server answers "1" and the cached tree stays
        String renamed = CacheUtil.readCacheData_t1zh(app, "1", "10").replace("黑色", "曜石黑");
        // Only the data is rewritten, so the stored time is unchanged and the next load sends the
        // same time.
        CacheUtil.writeCacheData_t1zh(app, renamed, "1", "10");
        MainActivity again = searchTab("曜石黑");
        long shown = System.currentTimeMillis();
        // Waits a real second so a later reply, if any, could have replaced the header before it
        // is checked.
        waitFor(() -> System.currentTimeMillis() - shown > 1000);
        assertEquals("曜石黑", text(again, R.id.thirdType));
        assertEquals(renamed, CacheUtil.readCacheData_t1zh(app, "1", "10"));
        // an older time: the server's tree replaces the cache
        CacheUtil.writeCacheTime_t1zh(app, "2000-01-01 00:00:00", "1", "10");
        searchTab("黑色");
        // The server's time is written back too, equal to the first load's.
        assertEquals(time, CacheUtil.readCacheTime_t1zh(app, "1", "10"));
        assertFalse(CacheUtil.readCacheData_t1zh(app, "1", "10").contains("曜石黑"));
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        MainActivity main = searchTab("黑色");
        for (String button : Arrays.asList("查询", "关键字搜索")) {
            tap(find(main.getWindow().getDecorView(), button));
            assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
            // No start after 1.9 s but LoginActivity after 2.1 s in total, so the redirect fires
            // between 1.9 and 2.1 s after the toast.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(shadowOf(main).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            next(main, LoginActivity.class);
        }
    }

    private KeyWordSearchActivity keyWordSearch() {
        login("13800000001");
        MainActivity main = searchTab("黑色");
        // This account sees no upload button, unlike the account in the browse test.
        assertEquals(View.GONE, main.findViewById(R.id.upload_baojia_bt).getVisibility());
        tap(find(main.getWindow().getDecorView(), "关键字搜索"));
        return next(main, KeyWordSearchActivity.class);
    }

    private static ListView search(KeyWordSearchActivity k, String word, String notice) {
        ((EditText) k.findViewById(R.id.key_word_input)).setText(word);
        k.findViewById(R.id.search_btn).performClick();
        ListView list = k.findViewById(R.id.list_view);
        TextView hint = k.findViewById(R.id.opt_notice);
        // A null notice means the hint must be hidden; otherwise its text must match.
        waitFor(() -> notice == null ? hint.getVisibility() == View.GONE : notice.equals(hint.getText().toString()));
        // Waits until every result is laid out so texts() sees all rows.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getCount());
        return list;
    }

    @Test
    public void keywordSearchOpensTheProductsQuotes() {
        KeyWordSearchActivity k = keyWordSearch();
        assertTrue(texts(k.getWindow().getDecorView()).contains("商品搜索"));
        ListView list = search(k, "iphone 15", null);
        assertEquals(Arrays.asList("苹果 iPhone 15 黑色", "苹果 iPhone 15 白色", "苹果 iPhone 15 Pro 原色钛金属",
                "苹果 iPhone 15 Pro 黑色钛金属"), texts(list));
        int[] colours = new int[4];
        for (int i = 0; i < 4; i++) colours[i] = ((TextView) list.getChildAt(i).findViewById(R.id.name)).getCurrentTextColor();
        // Colours compare as ARGB ints from getCurrentTextColor, so alpha must be ff.
        assertEquals(Arrays.asList(0xff000000, 0xff888888, 0xff000000, 0xff888888),
                Arrays.asList(colours[0], colours[1], colours[2], colours[3]));
        find(list, "苹果 iPhone 15 白色").performClick();
        BussActivity grid = next(k, BussActivity.class);
        Intent intent = grid.getIntent();
        // The 白色 leaf is 10001 under model 1000, one above 黑色's 10000, and is_all_new arrives as
        // the string "0".
        assertEquals(10001, intent.getIntExtra("pid4", -9));
        assertEquals(1000, intent.getIntExtra("pid3", -9));
        assertEquals("0", intent.getStringExtra("is_all_new"));
        assertEquals("iPhone 15-白色", grid.title_name);
        waitFor(() -> grid.adapter != null && grid.adapter.getCount() > 0);
    }

    @Test
    public void keywordSearchEmptyInputNoResultAndClear() {
        KeyWordSearchActivity k = keyWordSearch();
        ListView list = search(k, "mate 60", null);
        assertEquals(Arrays.asList("华为 Mate 60 雅川青", "华为 Mate 60 雅丹黑"), texts(list));
        // Clearing empties both the input and the result list.
        k.findViewById(R.id.clear_key_word).performClick();
        assertEquals("", ((EditText) k.findViewById(R.id.key_word_input)).getText().toString());
        waitFor(() -> list.getChildCount() == 0);
        k.findViewById(R.id.search_btn).performClick();
        // An empty search is refused with a toast.
        assertEquals("商品关键字不能为空，请输入！", ShadowToast.getTextOfLatestToast());
        // A word with no match leaves an empty adapter and shows the no-data notice.
        assertEquals(0, search(k, "诺基亚", "暂无搜索数据").getCount());
    }
}
