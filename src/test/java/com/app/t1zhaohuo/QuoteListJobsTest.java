/*
 * Robolectric tests that drive the quote list screen (BussActivity) against the Harness backend.
 * Each test logs in a phone number and opens the list, either through the Search tab or by
 * building the activity with the same extras. It then waits for the adapter to fill, taps rows,
 * labels and dialogs, and checks toasts, started intents and backend rows. Helpers read view text,
 * map adapter rows to their buss_id, bind fresh row views and pick rows in dialog lists. Tapping a
 * guarded control again needs resetTapGuards first, and rows are rebound after each change so they
 * show the current data.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.app.t1zhaohuo.dao.search.LoginMain;
import com.app.t1zhaohuo.my_activity.MyFollowActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J11 quote list, J12 my quote, J13 stock marks, J14 contacting a supplier, J15 following a supplier or product. */
public class QuoteListJobsTest extends Harness {

    /**
     * Casts to TextView, so an id that is missing or names a non-text view fails the test with an
     * exception instead of yielding empty text.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(BussActivity b, int id) {
        return text(b.getWindow().getDecorView(), id);
    }

    private static String hint(BussActivity b) {
        TextView t = b.findViewById(R.id.opt_notice);
        // A hidden notice reads as empty, so assertEquals("", hint(b)) means the notice is not
        // visible, whatever text it still holds.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    /** Search tab: pick the colour of the default iPhone 15, then 查询. */
    private BussActivity queryFromSearchTab(MainActivity main, String colour) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        // The third header gets its text only once the category tree has loaded, so waiting for
        // non-empty text avoids tapping an empty header.
        waitFor(() -> main.findViewById(R.id.thirdType) != null && ((TextView) main.findViewById(R.id.thirdType)).length() > 0);
        main.findViewById(R.id.thirdType).performClick();
        ListView content = main.findViewById(R.id.contentView);
        waitFor(() -> find(content, colour) != null);
        // Scans the adapter rather than the laid-out children, and clicks every item whose map has
        // the colour under "text", passing null as the view.
        for (int i = 0; i < content.getAdapter().getCount(); i++)
            if (colour.equals(((Map) content.getAdapter().getItem(i)).get("text"))) content.performItemClick(null, i, i);
        resetTapGuards();   // ClickUtils drops a guarded tap within 1 s of the last one
        main.findViewById(R.id.search_bt).performClick();
        return next(main, BussActivity.class);
    }

    /** The quote list with the extras SearchFragment's 查询 puts. */
    private BussActivity open(int pid2, int pid3, int pid4, String title, int rows) {
        // pid0 and pid1 are fixed at 1 and 10, and only the lower three ids and the title vary;
        // open(100, 1000, 10000, ...) matches the ids the Search tab sends for its default leaf.
        Intent i = new Intent(app, BussActivity.class).putExtra("pid0", 1).putExtra("pid1", 10).putExtra("pid2", pid2)
                .putExtra("pid3", pid3).putExtra("pid4", pid4).putExtra("title_name", title);
        BussActivity b = Robolectric.buildActivity(BussActivity.class, i).setup().get();
        // A rows value of 0 skips this wait for lists expected to stay empty, and the caller waits
        // on the hint instead.
        if (rows > 0) waitFor(() -> b.adapter != null && b.adapter.getCount() == rows);
        return b;
    }

    private static List<String> shops(BussActivity b) {
        List<String> out = new ArrayList<>();
        // String.valueOf lets the comparison work whether buss_id is stored as a number or a
        // string; a missing key becomes "null".
        for (int i = 0; i < b.adapter.getCount(); i++) out.add(String.valueOf(((Map) b.adapter.getItem(i)).get("buss_id")));
        return out;
    }

    /** A freshly bound row of the grid (its listeners act on the grid's data). */
    private static View row(BussActivity b, int pos) {
        // A null convertView forces a new view, so the row reflects the adapter's current data
        // rather than a recycled one.
        return b.adapter.getView(pos, null, b.gd_view);
    }

    private static View rowOf(BussActivity b, String shop) {
        // indexOf gives the first row of that shop; a shop not in the list yields -1, which is
        // passed on to getView.
        return row(b, shops(b).indexOf(shop));
    }

    private static View dialogRoot() {
        // Returns the most recent dialog Robolectric recorded, so it must be called after the tap
        // that opens the dialog.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps the row of a dialog's list that shows the text. */
    private static void tapRow(ListView list, String text) {
        // Only laid-out children are searched and clicked, so the wait is for at least one child
        // to exist.
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++)
            if (find(list.getChildAt(i), text) != null) {
                list.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no row " + text);
    }

    private Map<String, Object> product(String id) {
        // Ids compare with String.equals, so a row whose id is stored as a non-String never
        // matches; no match makes get() throw NoSuchElementException.
        return backend.rows("product").stream().filter(p -> id.equals(p.get("id"))).findFirst().get();
    }

    private static int icon(View row) {
        // Compares the follow icon by the drawable resource it was created from, which tells the
        // followed and unfollowed icons apart.
        return shadowOf(((ImageView) row.findViewById(R.id.img_follow)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void j11_quoteListFromSearchTab_sortAndOpenQuote() {
        login("13800000001");
        BussActivity b = queryFromSearchTab(startApp(), "黑色");
        // The list, the second-hand count and the colour header can arrive in separate replies, so
        // all three are awaited together before any assertion.
        waitFor(() -> b.adapter != null && b.adapter.getCount() == 3 && "1".equals(text(b, R.id.ershou_num))
                && "黑色".equals(text(b, R.id.phoneColor)));   // the colour list arrives in its own reply
        assertEquals("iPhone 15-黑色", text(b, R.id.title));
        assertEquals("", hint(b));
        assertEquals(View.GONE, b.findViewById(R.id.logout_notice).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.upload).getVisibility());
        assertEquals("按价格排", text(b, R.id.sort_btn));
        // Price order, the default, puts shop 1 first, then 4, then 2.
        assertEquals(List.of("1", "4", "2"), shops(b));
        View own = rowOf(b, "2");
        assertTrue(texts(own).toString(), texts(own).containsAll(List.of("华强北通讯(深圳市)", "远望数码城3A088", "5200", "5250", "国行",
                "保证有货", "诚信商家", "98", "(金牌)")));
        TextView old = own.findViewById(R.id.item_buss_old_price_value);
        // Masking with STRIKE_THRU_TEXT_FLAG checks the old price is struck through regardless of
        // other paint flags.
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.GONE, own.findViewById(R.id.confirm_have_stock_label).getVisibility());

        resetTapGuards();
        // Each tap flips the sort label and requeries; the hint shows the querying text until the
        // reply lands.
        b.findViewById(R.id.sort_btn).performClick();
        assertEquals("按信用排", text(b, R.id.sort_btn));
        assertEquals("正在查询中......", hint(b));
        waitFor(() -> b.adapter.getCount() == 3);
        // Credit order moves shop 2 ahead of shop 4.
        assertEquals(List.of("1", "2", "4"), shops(b));
        resetTapGuards();
        // A second toggle goes back to price order.
        b.findViewById(R.id.sort_btn).performClick();
        waitFor(() -> b.adapter.getCount() == 3);
        assertEquals(List.of("1", "4", "2"), shops(b));

        // Position 2 is shop 2 in price order, so the detail intent carries buss_id 2.
        b.gd_view.performItemClick(null, 2, 2);
        // peek leaves the intent queued so next() can still build the detail activity from it.
        Intent detail = shadowOf(b).peekNextStartedActivity();
        assertEquals("2", detail.getStringExtra("buss_id"));
        assertEquals("1", detail.getStringExtra("product_id"));
        assertEquals("1", detail.getStringExtra("is_myself_buss"));
        assertNotNull(next(b, BussDetailActivity.class));
    }

    @Test
    public void j11_mergedQuotesAndColourSwitch_secondHandBadge() {
        // 100 listings for the 星光色 leaf (pid4 10101) push its second-hand count past 99, which the
        // header then shows as "99+".
        for (int i = 0; i < 100; i++)   // shop 2 lists 100 second-hand iPhone 14 星光色
            ErShouProductMain.add_ershou_product("{\"opt_type\":\"0\",\"buss_id\":\"2\",\"pid0\":\"1\",\"pid1\":\"10\",\"pid2\":\"101\",\"pid3\":\"1010\","
                    + "\"pid4\":\"10101\",\"pidmemory\":\"128G\",\"price_type_conf_id\":\"11\",\"price\":\"3000\",\"stock_status\":\"0\"}");
        login("13800000001");
        BussActivity b = open(101, 1010, 10100, "iPhone 14-午夜色", 1);
        waitFor(() -> "2".equals(text(b, R.id.ershou_num)) && "午夜色".equals(text(b, R.id.phoneColor)));
        View merged = row(b, 0);
        // The single row stands for two quotes, as its label counts them.
        assertEquals("合并2条报价", text(merged, R.id.item_buss_price_type_value));
        merged.findViewById(R.id.item_buss_price_type_value).performClick();
        ListView list = dialogRoot().findViewById(R.id.hebing_product_listView);
        // The merged dialog lists both quotes; the second item is product 10.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        List<String> first = texts(list.getAdapter().getView(0, null, list));
        assertTrue(first.toString(), first.containsAll(List.of("国行", "确定有货", "举报")));
        assertEquals("10", String.valueOf(((Map) list.getAdapter().getItem(1)).get("id")));

        resetTapGuards();
        b.findViewById(R.id.phoneColor).performClick();
        ListView colours = dialogRoot().findViewById(R.id.phone_color_listView);
        // Choosing a colour retitles the list as model-colour and requeries with the new leaf.
        tapRow(colours, "星光色");
        assertEquals("iPhone 14-星光色", text(b, R.id.title));
        assertEquals("正在查询中......", hint(b));
        waitFor(() -> b.adapter.getCount() == 1 && "99+".equals(text(b, R.id.ershou_num)) && "星光色".equals(text(b, R.id.phoneColor)));
        assertEquals("10", String.valueOf(((Map) b.adapter.getItem(0)).get("id")));
    }

    private void loginOnAnotherPhone(String phone) {
        // Logs the same number in through LoginMain, outside this activity; the test then expects
        // the activity's next request to treat its session as ended.
        LoginMain.send_sms_code("sendLoginAuthCode", phone, "1", "");
        // Checks the raw reply text, so success requires "ret":"1" written exactly that way.
        assertTrue(LoginMain.login(1, phone, backend.smsCode(phone), "", "").contains("\"ret\":\"1\""));
    }

    @Test
    public void j11_hints_noQuotes_expiredLogin_guestLimit_relogin() {
        login("13800000001");
        // Leaf 10011 has no quotes, so rows is 0 and the test waits on the no-quote hint.
        BussActivity none = open(100, 1001, 10011, "iPhone 15 Pro-黑色钛金属", 0);
        waitFor(() -> "暂无该商品的报价！".equals(hint(none)));

        BussActivity b = open(100, 1000, 10000, "iPhone 15-黑色", 3);
        waitFor(() -> "黑色".equals(text(b, R.id.phoneColor)));
        loginOnAnotherPhone("13800000001");
        resetTapGuards();
        b.findViewById(R.id.phoneColor).performClick();
        // Picking a colour sends a request with the now ended session, which brings up the
        // logged-out bar.
        tapRow(dialogRoot().findViewById(R.id.phone_color_listView), "白色");
        View bar = b.findViewById(R.id.logout_notice);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        // The querying hint is hidden once the logged-out bar shows.
        assertEquals("", hint(b));
        assertFalse(ConfigMain.checkWxUserLogin());
        assertTrue(texts(bar).containsAll(List.of("您还未登录", "去登录")));

        // Calls the scroll listener directly with SCROLL_STATE_IDLE, as if scrolling stopped; for
        // a logged-out user this shows the sign-in-for-more hint.
        b.onScrollStateChanged(b.gd_view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> "登录后可查看更多报价".equals(hint(b)));
        resetTapGuards();
        b.findViewById(R.id.phoneColor).performClick();
        // While logged out the colour picker is refused with a toast instead of a dialog.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());

        bar.performClick();
        // getNextStartedActivity consumes the login intent, which is handed back to receiveResult
        // so the result matches the request that started LoginActivity.
        Intent i = shadowOf(b).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, i).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000001");
        getSmsCode(login.findViewById(R.id.get_phone_code));
        ((EditText) login.findViewById(R.id.password)).setText(backend.smsCode("13800000001"));
        ((CheckBox) login.findViewById(R.id.checkbox1)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
        // The two activities were built separately, so LoginActivity's result code and intent are
        // delivered to the list by hand.
        shadowOf(b).receiveResult(i, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // After logging in again the list reloads with one quote, product 3, and the bar hides.
        waitFor(() -> b.adapter.getCount() == 1 && bar.getVisibility() == View.GONE);
        assertEquals("3", String.valueOf(((Map) b.adapter.getItem(0)).get("id")));
    }

    @Test
    public void j12_myQuoteFromQuoteList() {
        login("13800000002");
        BussActivity b = open(100, 1000, 10000, "iPhone 15-黑色", 3);
        // Row count before editing; an update must not add a row.
        int quotes = backend.rows("product").size();
        resetTapGuards();
        // The upload button opens the quote dialog preloaded with this account's quote for the
        // leaf, so its button reads 修改.
        b.findViewById(R.id.upload).performClick();
        View d = dialogRoot();
        // Type, price and reference price fill from separate replies, so all are awaited.
        waitFor(() -> "国行".equals(text(d, R.id.price_type_view)) && "5200".equals(text(d, R.id.price)) && text(d, R.id.dialog_cankao_price).length() > 0);
        assertEquals("修改", text(d, R.id.dialog_add_update_bt));
        assertEquals("参考价：5160", text(d, R.id.dialog_cankao_price));
        assertEquals(ConfigMain.upload_baojia_confirm_stock_notice, text(d, R.id.stock_notice));

        ((EditText) d.findViewById(R.id.price)).setText("");
        // An empty price is refused with a toast.
        d.findViewById(R.id.dialog_add_update_bt).performClick();
        assertEquals("请输入商品价格，且必须大于等于0", ShadowToast.getTextOfLatestToast());

        ((EditText) d.findViewById(R.id.price)).setText("5150");
        ((RadioButton) d.findViewById(R.id.radioButton_no_stock)).setChecked(true);
        // Saving 5150 over 5200 stores 5200 as old_price, and radioButton_no_stock stores
        // stock_status 1.
        d.findViewById(R.id.dialog_add_update_bt).performClick();
        assertEquals("恭喜，操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Same row count, so product 1 was updated in place.
        assertEquals(quotes, backend.rows("product").size());
        assertEquals("5150", product("1").get("price"));
        assertEquals("5200", product("1").get("old_price"));
        assertEquals("1", product("1").get("stock_status"));

        // Advances the main looper's clock two seconds so posted delayed work runs before the list
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> b.adapter.getCount() == 3 && "5150".equals(text(rowOf(b, "2"), R.id.item_buss_price_value)));
        assertEquals("5200", text(rowOf(b, "2"), R.id.item_buss_old_price_value));
    }

    @Test
    public void j13_markStock_ownAndOthers_serverRefusal() {
        login("13800000002");
        BussActivity b = open(100, 1000, 10000, "iPhone 15-黑色", 3);
        // Both rows are bound once here; shop 2 is rebound after its first change to read its new
        // state.
        View own = rowOf(b, "2"), other = rowOf(b, "4");
        // The account's own quote shows the no-stock label, while shop 4's shows the confirm label
        // and hides no-stock.
        assertEquals(View.VISIBLE, own.findViewById(R.id.no_stock_label).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.confirm_have_stock_label).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.no_stock_label).getVisibility());

        // Marking no stock sets stock_status 1, and a rebound row shows the no-stock badge.
        own.findViewById(R.id.no_stock_label).performClick();
        assertEquals("您已设置无货！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", product("1").get("stock_status"));
        assertEquals(View.VISIBLE, rowOf(b, "2").findViewById(R.id.buss_no_stock).getVisibility());
        // Confirming stock on the own quote resets both stock_status and is_confirm_have_stock to
        // 0.
        rowOf(b, "2").findViewById(R.id.confirm_have_stock_label).performClick();
        assertEquals("您已设置确定有货！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", product("1").get("is_confirm_have_stock"));
        assertEquals("0", product("1").get("stock_status"));

        // For another shop's quote the change is refused in a dialog, and product 2's
        // is_confirm_have_stock stays 1.
        other.findViewById(R.id.confirm_have_stock_label).performClick();
        assertTrue(texts(dialogRoot()).contains("该商家未开放他人修改库存状态，如实际无货请设置无货！"));
        assertEquals("1", product("2").get("is_confirm_have_stock"));

        // As another account, marking shop 2's quote out of stock is still accepted, with a toast
        // promising credit once checked.
        login("13800000005");
        BussActivity b5 = open(100, 1000, 10000, "iPhone 15-黑色", 3);
        rowOf(b5, "2").findViewById(R.id.no_stock_label).performClick();
        assertEquals("您已设置无货！核实后将奖励您信用分！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", product("1").get("stock_status"));
    }

    /** The system's answer to the permission request the activity started. */
    private static void answerCallPermission(BussActivity b, int result) {
        // The permission request appears as a started activity with the system request action;
        // answering it through receiveResult with the names and results extras plays the system
        // dialog's part.
        Intent ask = shadowOf(b).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        shadowOf(b).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CALL_PHONE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void j14_contactSupplier_copyWeChat_callAfterPermission() {
        login("13800000001");
        BussActivity b = open(100, 1000, 10000, "iPhone 15-黑色", 3);
        // The phone icon, the phone text and the avatar each open the same contact dialog, tried
        // in turn.
        rowOf(b, "2").findViewById(R.id.img_tel).performClick();
        ListView tels = dialogRoot().findViewById(R.id.tel_listView);
        waitFor(() -> tels.getChildCount() == 2);
        assertTrue(texts(dialogRoot()).containsAll(List.of("联系时请说明是在T1找货看到的", "本平台仅做展示，交易请面交或闲鱼交易", "老板：", "13800000002")));
        tels.getChildAt(0).findViewById(R.id.wx_no_copy).performClick();
        assertEquals("微信号已复制", ShadowToast.getTextOfLatestToast());
        // The copied text is read back from the system clipboard.
        assertEquals("hqbtx88", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        rowOf(b, "2").findViewById(R.id.tel_text).performClick();
        ListView again = dialogRoot().findViewById(R.id.tel_listView);
        waitFor(() -> again.getChildCount() == 2);
        again.getChildAt(0).findViewById(R.id.tel).performClick();
        // Tapping a number asks for CALL_PHONE before any call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(b).getLastRequestedPermission().requestedPermissions[0]);
        answerCallPermission(b, PackageManager.PERMISSION_DENIED);
        // Denied, the activity shows only a toast.
        assertEquals("请授权", ShadowToast.getTextOfLatestToast());

        rowOf(b, "2").findViewById(R.id.item_avatarUrl).performClick();
        ListView third = dialogRoot().findViewById(R.id.tel_listView);
        waitFor(() -> third.getChildCount() == 2);
        third.getChildAt(0).findViewById(R.id.tel).performClick();
        // Granting at the application level first lets a later permission check pass when the
        // request is answered.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CALL_PHONE);
        answerCallPermission(b, PackageManager.PERMISSION_GRANTED);
        // Granted, the activity starts ACTION_CALL with the number as its data.
        Intent dial = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("13800000002", dial.getDataString());

        // With the server down, the dialog shows the no-number notice and hides the list.
        takeServerDown();
        rowOf(b, "4").findViewById(R.id.img_tel).performClick();
        View d = dialogRoot();
        waitFor(() -> d.findViewById(R.id.no_tel_notice).getVisibility() == View.VISIBLE
                && d.findViewById(R.id.tel_listView).getVisibility() == View.GONE);
    }

    @Test
    public void j15_followSupplierAndProduct_showInMyFollows() {
        login("13800000001");
        MainActivity main = startApp();
        // Leaf 10010 has two quotes, both from shop 4, so a follow change on one row must show on
        // the other.
        BussActivity b = open(100, 1001, 10010, "iPhone 15 Pro-原色钛金属", 2);
        assertEquals(List.of("4", "4"), shops(b));
        assertEquals(R.drawable.img_follow, icon(row(b, 0)));
        // Tapping row 0's icon unfollows shop 4; both rebound rows then show the unfollowed icon
        // and the follow_buss row for user 1 and shop 4 is gone.
        row(b, 0).findViewById(R.id.img_follow).performClick();
        assertEquals("您已取消关注该商家", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.img_no2_follow, icon(row(b, 0)));
        assertEquals(R.drawable.img_no2_follow, icon(row(b, 1)));
        assertFalse(backend.rows("follow_buss").stream().anyMatch(f -> "1".equals(f.get("user_id")) && "4".equals(f.get("buss_id"))));
        // The text label on row 1 follows again, updating both rows.
        row(b, 1).findViewById(R.id.follow_text).performClick();
        assertEquals("您已成功关注该商家", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.img_follow, icon(row(b, 0)));
        assertEquals(R.drawable.img_follow, icon(row(b, 1)));

        // The product follow button toggles on each tap: follow, unfollow, follow, leaving it
        // followed for the check below.
        b.findViewById(R.id.follow_product).performClick();
        assertEquals("您已成功关注", ShadowToast.getTextOfLatestToast());
        b.findViewById(R.id.follow_product).performClick();
        assertEquals("您已取消关注", ShadowToast.getTextOfLatestToast());
        b.findViewById(R.id.follow_product).performClick();
        assertEquals("您已成功关注", ShadowToast.getTextOfLatestToast());

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        waitFor(() -> main.findViewById(R.id.my_follow_buss_info) != null);
        main.findViewById(R.id.my_follow_buss_info).performClick();
        MyFollowActivity shopsFollowed = next(main, MyFollowActivity.class);
        // Shop 4's name appears in the followed shops list.
        waitFor(() -> texts(shopsFollowed.getWindow().getDecorView()).contains("赛格数码(陈老板)"));
        main.findViewById(R.id.my_follow_product_info).performClick();
        MyFollowActivity productsFollowed = next(main, MyFollowActivity.class);
        // The followed product appears by its full name in the followed products list.
        waitFor(() -> texts(productsFollowed.getWindow().getDecorView()).contains("(全新)苹果 iPhone 15 Pro 原色钛金属"));
    }
}
