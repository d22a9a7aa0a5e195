/*
 * Robolectric tests of the Home tab, built on Harness: each test starts the app from its launcher
 * intent, waits for the network-filled parts, then taps tiles, pickers, list rows and tabs and
 * checks the screen started, the toast shown, or the rows the test backend stored. Replies come
 * back on OkHttp threads, so every check that depends on one goes through waitFor, which idles the
 * main looper until the condition holds. login() can be called several times within one test while
 * the same MainActivity stays open, and the tiles tapped afterwards act for whichever account
 * logged in last. The helpers home, tile, pick and quickSearch come before the assertions they
 * serve.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.my_activity.MyProductActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J06 home dashboard, J07 quick search, J08 search ranking. */
public class HomeJobsTest extends Harness {

    /** The app's start on the Home tab, once the banner, the notices and the first feed page are in. */
    private MainActivity home() {
        // Starts MainActivity as Android would; at this point the banner, ticker and feed are
        // still waiting on their replies.
        MainActivity main = startApp();
        // All three are filled from separate replies; asserting before all of them have arrived
        // would race, and waitFor fails the test after 10 s.
        waitFor(() -> feed(main) != null && ((Banner) main.findViewById(R.id.home_banner)).getAdapter() != null
                && ((TextSwitcher) main.findViewById(R.id.text_switcher)).getCurrentView() != null);
        return main;
    }

    private static ListAdapter feed(MainActivity main) {
        // Null until the first feed page has been set on the list, which is what home() waits for.
        return ((ListView) main.findViewById(R.id.total_fankui_listView)).getAdapter();
    }

    private static View root(MainActivity main) {
        // The decor view, so that find and texts search the whole window rather than only the
        // content view.
        return main.getWindow().getDecorView();
    }

    /** A tap on a label lands on it or on the tile around it; most tiles ignore a second tap within 1 s (ClickUtils). */
    private static void tile(MainActivity main, String label) {
        // find returns the first visible TextView whose text matches exactly; a null result fails
        // with the label as the message.
        View v = find(root(main), label);
        assertNotNull(label, v);
        // Consecutive tile taps in a loop fall within ClickUtils' 1 s window, so the guard is
        // cleared before every tap or the tap would be dropped.
        resetTapGuards();
        (v.hasOnClickListeners() ? v : (View) v.getParent()).performClick();
    }

    /** Picks the options in the latest picker dialog, then 确定. */
    private static void pick(String... options) {
        // The latest dialog is the one the previous tap opened; options are clicked in order, e.g.
        // "手机" then a brand for the two-level type picker.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String o : options) click(dialog, o);
        click(dialog, "确定");
    }

    private static String text(android.app.Activity a, int id) {
        // Casts the view, so the id must name a TextView or the call throws ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsBannerNoticesAndPostsFeed() {
        MainActivity main = home();
        Banner banner = main.findViewById(R.id.home_banner);
        BannerAdapter<?, ?> images = (BannerAdapter<?, ?>) banner.getAdapter();
        // getRealCount is the size of the image data, not the adapter's item count, so the
        // assertion checks three banner images.
        assertEquals(3, images.getRealCount());
        assertEquals(backend.url() + "/upload/shouye/banner1.png", images.getData(0));
        // The image loader sets the drawable asynchronously; firstImage searches depth-first under
        // the banner, ignoring visibility.
        waitFor(() -> firstImage(banner) != null && firstImage(banner).getDrawable() != null);

        TextSwitcher ticker = main.findViewById(R.id.text_switcher);
        assertEquals("春节期间平台正常运营", ((TextView) ticker.getCurrentView()).getText().toString());
        // 3100 ms of looper time carries the ticker past one switch, from the first notice to the
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals("二手市场上线", ((TextView) ticker.getCurrentView()).getText().toString());
        ticker.performClick();
        NoticeActivity notice = next(main, NoticeActivity.class);
        waitFor(() -> text(notice, R.id.item_notice_title_value).length() > 0);
        assertEquals("二手市场上线", text(notice, R.id.item_notice_title_value));
        // The time is compared with backend notice row 1, the same notice the ticker showed second
        // and the one that was tapped.
        assertEquals(backend.rows("notice").get(1).get("last_update_time"), text(notice, R.id.item_notice_time_value));
        assertEquals("二手市场已上线，欢迎发布二手商品。", text(notice, R.id.item_notice_content_value));

        // the supply/demand posts (type 1), newest first, 10 a page; the bottom of the scroll loads page 2
        assertEquals(10, feed(main).getCount());
        // Only visible TextViews with text are collected, in layout order.
        List<String> shown = texts(main.findViewById(R.id.total_fankui_listView));
        assertTrue(shown.containsAll(Arrays.asList("张老板(华强北通讯)(深圳市)", "出iPhone 15 128G 黑色 国行 50台，当天发货")));
        View scroll = main.findViewById(R.id.list_forscrollview);
        // Scrolling by the full height of the content reaches the bottom, which requests page 2;
        // the count going from 10 to 12 means page 2 holds two posts, so item 11 is the last one.
        scroll.scrollTo(0, ((ViewGroup) scroll).getChildAt(0).getHeight());
        waitFor(() -> feed(main).getCount() == 12);
        assertEquals("出 iPhone 15 128G 国行 第10批 100台", ((Map<?, ?>) feed(main).getItem(11)).get("content"));
    }

    @Test
    public void feedRowsAndTilesForLoggedOutUser() {
        MainActivity main = home();
        ListView list = main.findViewById(R.id.total_fankui_listView);
        // The contacts dialog opens at once, but its numbers arrive in a separate reply, hence the
        // wait for the second number.
        list.getChildAt(0).findViewById(R.id.item_avatarUrl).performClick();
        Dialog contacts = ShadowDialog.getLatestDialog();
        waitFor(() -> find(contacts.getWindow().getDecorView(), "13800000003") != null);
        assertTrue(texts(contacts.getWindow().getDecorView()).containsAll(Arrays.asList("联系商家", "联系时请说明是在T1找货看到的", "13800000002")));
        contacts.dismiss();
        list.getChildAt(0).findViewById(R.id.img_follow).performClick();
        // Following while logged out is refused with a toast, and no screen is started.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        TextView toggle = list.getChildAt(1).findViewById(R.id.zhankai_shouqi);
        // Row 0 has no 展开/收起 toggle, while row 1 has one; the toggle switches the content between
        // 2 lines and more.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.zhankai_shouqi).getVisibility());
        TextView content = list.getChildAt(1).findViewById(R.id.fankui_content);
        assertEquals(2, content.getMaxLines());
        toggle.performClick();
        assertEquals("收起", toggle.getText().toString());
        assertTrue(content.getMaxLines() > 2);
        toggle.performClick();
        assertEquals("展开", toggle.getText().toString());
        assertEquals(2, content.getMaxLines());

        tile(main, "搜索本地报价");
        // This tile switches the bottom navigation to the dashboard instead of starting an
        // activity.
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        // Home is selected again so the next tiles can be found on the Home tab.
        for (String t : Arrays.asList("搜索货源", "二手市场", "我要报价(图片)", "我放货的商品", "发布供求")) {
            tile(main, t);
            // getNextStartedActivity consumes the intent it returns, so each pass checks only the
            // start made by its own tap.
            assertEquals(t, LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        tile(main, "我要赚钱");
        assertEquals("微信小程序搜索：T1进销存", ShadowToast.getTextOfLatestToast());
        tile(main, "做报价单");
        assertEquals("请使用微信小程序【T1找货】做报价单！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesOpenTheirScreensForShopsAndPostReloadsFeed() throws Exception {
        login("13800000001");
        MainActivity main = home();
        for (String t : Arrays.asList("我要报价(图片)", "我放货的商品", "发布供求")) {
            tile(main, t);
            // The first account has not settled in as a shop, so each of these three tiles shows
            // the same toast.
            assertEquals(t, "您还未入驻商家，请使用微信小程序【T1找货】入驻商家！", ShadowToast.getTextOfLatestToast());
        }
        // Logging in again without restarting MainActivity shows that the tiles read the login
        // state when they are tapped.
        login("13800000002");
        tile(main, "搜索货源");
        next(main, SearchProductListActivity.class);
        tile(main, "二手市场");
        assertEquals("0", next(main, ErShouBussListActivity.class).getIntent().getStringExtra("is_use_user_first_search_history"));
        tile(main, "我要报价(图片)");
        // buss_id "2" is the shop id of the account logged in at this point; the next two tiles
        // pass the same id.
        assertEquals("2", next(main, UploadBaoJiaImgActivity.class).getIntent().getStringExtra("buss_id"));
        tile(main, "我要报价(文字)");
        assertEquals("2", next(main, UploadBaoJiaTextActivity.class).getIntent().getStringExtra("buss_id"));
        tile(main, "我放货的商品");
        assertEquals("2", next(main, MyProductActivity.class).getIntent().getStringExtra("buss_id"));
        tile(main, "发布供求");
        // For this shop 发布供求 answers with a toast instead of opening the post form.
        assertEquals("此功能暂停使用", ShadowToast.getTextOfLatestToast());

        // the platform shop may post: 发布供求 opens the type-1 post form; its result 2 reloads the feed
        login("13800000004");
        tile(main, "发布供求");
        FanKuiActivity post = next(main, FanKuiActivity.class);
        assertEquals(1, post.getIntent().getIntExtra("type", -1));
        assertEquals("1", post.getIntent().getStringExtra("buss_id"));
        assertEquals("发布全新信息", text(post, R.id.title));
        ((EditText) post.findViewById(R.id.fankui_content)).setText("出 Mate 60 512G 30台");
        post.findViewById(R.id.submit).performClick();
        waitFor(post::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own; receiveResult
        // hands FanKuiActivity's result code to MainActivity, and that result is what makes it
        // reload the feed.
        shadowOf(main).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), null);
        // The newest fankui row on the backend is the one this post stored.
        Map<String, Object> stored = backend.rows("fankui").get(backend.rows("fankui").size() - 1);
        assertEquals(Arrays.asList("1", "1", "出 Mate 60 512G 30台"), Arrays.asList(stored.get("type"), stored.get("buss_id"), stored.get("content")));
        // The feed is newest first, so a reload puts the new post at index 0.
        waitFor(() -> "出 Mate 60 512G 30台".equals(((Map<?, ?>) feed(main).getItem(0)).get("content")));
        assertEquals("平台管理员(T1找货平台)(深圳市)", text(main, R.id.buss_info));

        // pull-to-refresh after page 2 is in: page 1 again
        View scroll = main.findViewById(R.id.list_forscrollview);
        scroll.scrollTo(0, ((ViewGroup) scroll).getChildAt(0).getHeight());
        // After the new post the list holds one more item than before, so page 1 plus page 2 now
        // comes to 13.
        waitFor(() -> feed(main).getCount() == 13);
        scroll.scrollTo(0, 0);
        pullDown(main.findViewById(R.id.swipeLayout));
        // A refresh loads page 1 again and replaces the list, bringing it back to 10.
        waitFor(() -> feed(main).getCount() == 10);
    }

    /** The refresh listener SwipeRefreshLayout calls at the end of a pull (its spinner animation needs drawing, which Robolectric doesn't do). */
    private static void pullDown(View v) throws Exception {
        // mListener is private in SwipeRefreshLayout; reading it by reflection lets the test call
        // onRefresh directly.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
    }

    /** The Home quick-search panel: market, phone type, price span, keyword, then 快速查询. */
    private QuickSearchActivity quickSearch(MainActivity main, String brand, String span, String gap) {
        main.findViewById(R.id.priceType).performClick();
        pick("手机", brand);
        main.findViewById(R.id.select2).performClick();
        pick(span, gap);
        main.findViewById(R.id.quick_search_submit).performClick();
        QuickSearchActivity q = next(main, QuickSearchActivity.class);
        // The result list's adapter is set only when the search reply arrives.
        waitFor(() -> ((ListView) q.findViewById(R.id.search_list_view)).getAdapter() != null);
        return q;
    }

    @Test
    public void quickSearchListsMatchingQuotesWithAveragePrice() {
        login("13800000001");
        MainActivity main = home();
        // rb_2 is tapped before rb_1, so rb_1 ends up as the choice after a switch; the title then
        // begins with "全新" and the grid gets is_all_new "0".
        main.findViewById(R.id.rb_2).performClick();
        main.findViewById(R.id.rb_1).performClick();
        ((EditText) main.findViewById(R.id.buss_name_key_word)).setText("黑色");
        QuickSearchActivity q = quickSearch(main, "苹果", "1000区间", "5001-6000");
        // The picker writes its choices back to the Home fields, e.g. the range 5001-6000 splits
        // into start 5001 and end 6000.
        assertEquals("手机-苹果", text(main, R.id.priceType));
        assertEquals("5001", text(main, R.id.start_price));
        assertEquals("6000", text(main, R.id.end_price));
        assertEquals("全新-手机-苹果-(5001-6000)(黑色)", text(q, R.id.title));
        // 均价 over the stand-in's new-market quotes of that node updated today within the span
        long avg = Math.round(backend.rows("product").stream().filter(p -> "0".equals(p.get("is_all_new")) && "10000".equals(p.get("pid4"))
                && String.valueOf(p.get("last_update_time")).startsWith(java.time.LocalDate.now().toString()))
                .mapToInt(p -> Integer.parseInt((String) p.get("price"))).filter(p -> p >= 5001 && p <= 6000).average().getAsDouble());
        ListView list = q.findViewById(R.id.search_list_view);
        // A single matching product row is expected, followed by the backend average rounded with
        // Math.round.
        assertEquals(Arrays.asList("苹果 iPhone 15--黑色", "均价：" + avg), texts(list));
        click(list, "苹果 iPhone 15--黑色");
        Intent grid = next(q, BussActivity.class).getIntent();
        // The five pids identify the tapped node and go to BussActivity unchanged.
        assertEquals(Arrays.asList(1, 10, 100, 1000, 10000), Arrays.asList(grid.getIntExtra("pid0", 0), grid.getIntExtra("pid1", 0),
                grid.getIntExtra("pid2", 0), grid.getIntExtra("pid3", 0), grid.getIntExtra("pid4", 0)));
        assertEquals("苹果 iPhone 15-黑色", grid.getStringExtra("title_name"));
        assertEquals("0", grid.getStringExtra("is_all_new"));
    }

    @Test
    public void quickSearchNeedsLoginFollowsAndOffersYesterday() {
        MainActivity main = home();
        main.findViewById(R.id.select1).performClick();
        // select1 and the submit button both refuse while logged out, and neither opens a picker
        // or a screen.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.quick_search_submit).performClick();
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        login("13800000005");
        main.findViewById(R.id.select1).performClick();
        // This account follows no shops, so the shop picker does not open.
        assertEquals("您还没关注商家，请先关注再选择", ShadowToast.getTextOfLatestToast());

        login("13800000001");
        main.findViewById(R.id.select1).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("华强北通讯", "赛格数码")));
        pick("华强北通讯");
        // The shop picked goes into the keyword field and then into the result title.
        assertEquals("华强北通讯", text(main, R.id.buss_name_key_word));
        QuickSearchActivity q = quickSearch(main, "苹果", "1000区间", "4001-5000");
        assertEquals("全新-手机-苹果-(4001-5000)(华强北通讯)", text(q, R.id.title));
        // With nothing in the span today the list is empty and the notice offers yesterday's
        // quotes.
        assertEquals("暂无报价数据，您可以尝试查询昨天报价！", text(q, R.id.opt_notice));
        q.findViewById(R.id.zuotian_switch).performClick();
        ListView list = q.findViewById(R.id.search_list_view);
        // The switch sends a new request for yesterday; one row is expected, and the notice is
        // hidden once it arrives.
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("苹果 iPhone 15--白色", "均价：4900"), texts(list));
        assertEquals(View.GONE, q.findViewById(R.id.opt_notice).getVisibility());
    }

    @Test
    public void searchRankingTabsOpenQuotes() {
        login("13800000001");
        MainActivity main = home();
        tile(main, "搜索货源");
        SearchProductListActivity s = next(main, SearchProductListActivity.class);
        ListView list = s.findViewById(R.id.search_list_view);
        // Waiting for laid-out child rows, not just the adapter, since the rows are read through
        // getChildAt.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals("搜索排行", text(s, R.id.title));
        assertEquals(android.graphics.Color.WHITE, ((TextView) s.findViewById(R.id.product)).getCurrentTextColor());   // the tab shown looks selected
        // The first two texts of the list are the rank and the product row.
        assertEquals(Arrays.asList("1", "苹果 iPhone 15 黑色 (3次)"), texts(list).subList(0, 2));
        list.getChildAt(0).performClick();
        Intent grid = next(s, BussActivity.class).getIntent();
        assertEquals(1000, grid.getIntExtra("pid3", 0));
        assertEquals("0", grid.getStringExtra("is_all_new"));

        s.findViewById(R.id.pinpai).performClick();
        waitFor(() -> texts(list).contains("手机-苹果 (5次)"));
        list.getChildAt(0).performClick();
        // A tap on a row of the brand tab starts no screen.
        assertEquals(null, shadowOf(s).getNextStartedActivity());

        s.findViewById(R.id.ershou).performClick();
        // Switching tabs refills the same ListView; the wait is for the second-hand counts to
        // replace the brand rows.
        waitFor(() -> texts(list).size() > 0 && texts(list).get(1).endsWith("(2次)"));
        list.getChildAt(0).performClick();
        Intent ershou = next(s, ErShouBussListActivity.class).getIntent();
        // The second-hand row passes its node, memory and is_all_new "1" to
        // ErShouBussListActivity.
        assertEquals(1010, ershou.getIntExtra("pid3", 0));
        assertEquals("128G", ershou.getStringExtra("pidmemory"));
        assertEquals("1", ershou.getStringExtra("is_all_new"));
    }

    /** No ranking rows reach the screen (here: the stand-in is down), as 搜索货源 opens it. */
    @Test
    public void searchRankingWithoutRowsSaysSo() {
        // The backend is stopped before the activity is built, so the ranking request gets no
        // rows.
        backend.stop();
        SearchProductListActivity s = org.robolectric.Robolectric.buildActivity(SearchProductListActivity.class).setup().get();
        waitFor(() -> s.findViewById(R.id.opt_notice).getVisibility() == View.VISIBLE && "暂无搜索数据！".equals(text(s, R.id.opt_notice)));
    }

    private static ImageView firstImage(View v) {
        // Returns the first ImageView found depth-first, including the view itself, regardless of
        // visibility.
        if (v instanceof ImageView) return (ImageView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView f = firstImage(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
