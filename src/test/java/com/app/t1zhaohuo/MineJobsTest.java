/*
 * Drives the Mine tab and the screens it opens through Robolectric, and checks each outcome
 * against views, toasts, dialogs, the clipboard, started intents and backend table rows. Each test
 * starts the app, may sign in with login, reaches the tab through mine, then taps labels found in
 * the view tree. Dialog buttons go through answer, which idles the main looper so the posted click
 * has run before the next assertion. Screens opened for a result are only recorded, so the test
 * builds them by hand from the recorded intent and passes their results back with receiveResult,
 * child first and then parent.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.my_activity.MyAccountDeleteActivity;
import com.app.t1zhaohuo.my_activity.MyFaBuInfoActivity;
import com.app.t1zhaohuo.my_activity.MyFollowActivity;
import com.app.t1zhaohuo.my_activity.MyKeFuActivity;
import com.app.t1zhaohuo.my_activity.MyMemberActivity;
import com.app.t1zhaohuo.my_activity.MySetActivity;
import com.app.t1zhaohuo.my_activity.MySetNoticeActivity;
import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;
import com.app.t1zhaohuo.ui.notifications.NotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J25 Mine tab, J29 my posts, J30 my follows, J31 my members, J32 settings and logout, J33 account deletion. */
public class MineJobsTest extends Harness {

    /** The app's start, then the bottom navigation's 我的; returns the Mine tab's view once its profile request is answered. */
    private View mine(MainActivity main, String shown) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // The condition calls fragment(main) again on each check because the NotificationsFragment
        // may not be attached yet when the nav item is selected. Waiting for the label means the
        // returned view already shows the profile.
        waitFor(() -> fragment(main) != null && find(fragment(main).getView(), shown) != null);
        return fragment(main).getView();
    }

    private static NotificationsFragment fragment(MainActivity main) {
        // Returns the first NotificationsFragment among the manager's current fragments, or null
        // before it has been added; the caller's condition allows for that null.
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof NotificationsFragment) return (NotificationsFragment) f;
        return null;
    }

    /** A tap on a label lands on the first clickable view around it, as a touch does. */
    private static void tap(View root, String label) {
        View v = find(root, label);
        assertTrue("no " + label, v != null);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps a button of the latest dialog; AlertDialog buttons answer through a posted message. */
    private static void answer(String button) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        // idle() runs every message queued on the main looper, including the one the dialog button
        // posted, so the toast or backend change is in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void later(long ms) {
        // idleFor moves the paused main looper's clock forward and runs the messages that fall
        // due. For example, later(2100) reaches work posted 2000 ms ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The list once its first page is in and laid out. */
    private static ListView list(Activity a, int rows) {
        ListView lv = a.findViewById(R.id.list_view);
        // The exact row count and laid-out children are both required, so a partly loaded adapter,
        // or one not drawn yet, is never returned.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == rows && lv.getChildCount() > 0);
        return lv;
    }

    /** Drags the list up with a finger until its last row is on screen. */
    private static void dragToEnd(ListView lv) {
        // The loop stops after at most 20 drags, and each drag runs only while the last row is
        // still off screen.
        for (int i = 0; i < 20 && lv.getLastVisiblePosition() < lv.getCount() - 1; i++) {
            long t = SystemClock.uptimeMillis();
            int x = lv.getWidth() / 2, bottom = lv.getHeight() - 5;
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
            // Moves run in 10 px steps, each 10 ms after the last, from 5 px above the bottom
            // toward the top, so the ListView sees a real drag. With a height of 800 that is 79
            // moves, from y=795 to y=15.
            for (int y = bottom; y > 5; y -= 10) lv.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
            // The up event is stamped 500 ms after the last move, and later(500) lets scrolling
            // and any next-page load settle before the loop checks again.
            lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 5, 0));
            later(500);
        }
    }

    private Map<String, Object> row(String table, String id) {
        // Finds a backend row by its id column, or null once the row is gone; the deletion tests
        // assert that null.
        return backend.rows(table).stream().filter(r -> id.equals(r.get("id"))).findFirst().orElse(null);
    }

    /** Mine's 设置 row: opened for a result. */
    private MySetActivity settings(MainActivity main, View mine) {
        tap(mine, "设置");
        // The start is only recorded, not launched, so the settings screen is built from the
        // recorded intent; that intent's result is later passed back to main.
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MySetActivity.class.getName(), req.intent.getComponent().getClassName());
        return Robolectric.buildActivity(MySetActivity.class, req.intent).setup().get();
    }

    @Test
    public void j25_mineTabProfileShopNumberAndCustomerService() {
        // Signed out, only guest entries show. After login, result code 2 is passed back so the
        // tab reloads; then the shop name, the shop number dialog, copy, reset and the
        // customer-service image are checked.
        MainActivity main = startApp();
        View mine = mine(main, "注册/登录");
        assertTrue(texts(mine).containsAll(Arrays.asList("开通店铺", "入驻商家", "关注的商家", "关注的商品", "联系客服", "意见反馈", "设置")));
        for (String hidden : Arrays.asList("管理后台", "我的商家编号", "我的成员", "我发布的全新", "我发布的二手")) assertNull(hidden, find(mine, hidden));
        tap(mine, "注册/登录");
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), req.intent.getComponent().getClassName());
        login("13800000002");
        // The tab reloads only once this login result reaches main, which is why the owner's name
        // is awaited next.
        shadowOf(main).receiveResult(req.intent, 2, new Intent());
        waitFor(() -> find(mine, "张老板") != null);
        TextView shop = mine.findViewById(R.id.buss_name);
        assertEquals("华强北通讯", shop.getText().toString());
        // The first colour span in the first 5 characters must end at 5, so it covers exactly
        // 华强北通讯, which is 5 characters.
        ForegroundColorSpan red = ((Spanned) shop.getText()).getSpans(0, 5, ForegroundColorSpan.class)[0];
        assertEquals(5, ((Spanned) shop.getText()).getSpanEnd(red));
        assertEquals("1", text(mine, R.id.my_member_num));
        assertTrue(texts(mine).containsAll(Arrays.asList("用户后台", "我的商家编号", "重置", "我的成员", "1", "我发布的全新", "我发布的二手")));
        assertNull(find(mine, "管理后台"));

        tap(mine, "我的商家编号");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("100002", "华强北通讯")));
        click(dialog, "复制");
        assertEquals("您的商家编号已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("100002", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        click(dialog, "取消");
        tap(mine, "重置");
        assertTrue(dialogTexts().contains("确定要重置您的商家编号吗?"));
        answer("确定");
        assertEquals("恭喜，重置成功", ShadowToast.getTextOfLatestToast());
        // The reset is checked in the backend: shop 2's buss_no is no longer 100002.
        assertFalse("100002".equals(row("buss", "2").get("buss_no")));

        tap(mine, "联系客服");
        MyKeFuActivity kefu = next(main, MyKeFuActivity.class);
        ImageView image = kefu.findViewById(R.id.my_kefu_icon);
        Drawable placeholder = image.getDrawable();
        // The placeholder drawable is captured first, so the wait ends once a loaded image has
        // replaced it.
        waitFor(() -> image.getDrawable() != placeholder);
        image.performClick();
        Intent preview = shadowOf(kefu).getNextStartedActivity();
        assertEquals(MultiPhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Arrays.asList(backend.url() + "/upload/kefu.jpg"), preview.getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST));
    }

    @Test
    public void j25_waitingShopNumberFailsAndPullToRefreshShowsAdminEntry() {
        // This account's shop is still under review: its name carries the 等待审核 suffix, the number
        // lookup fails and reset fails.
        login("13800000006");
        MainActivity main = startApp();
        View mine = mine(main, "新商家");
        assertEquals("新开手机店(等待审核)", text(mine, R.id.buss_name));
        assertEquals("等待审核", text(mine, R.id.do_buss_name));
        tap(mine, "我的商家编号");
        assertEquals("商家编号查询失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
        tap(mine, "重置");
        answer("确定");
        assertEquals("重置失败", ShadowToast.getTextOfLatestToast());
        assertNull(find(mine, "管理后台"));

        login("13800000004");   // signed in elsewhere; the tab still shows the old profile until pulled down
        assertTrue(find(mine, "新商家") != null);
        // A touch that goes down at y=50 and moves to y=800 in 20 px steps pulls the
        // SwipeRefreshLayout until it starts refreshing.
        long t = SystemClock.uptimeMillis();
        mine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 800; y += 20) mine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        mine.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 800, 0));
        assertTrue(((SwipeRefreshLayout) mine).isRefreshing());
        // Robolectric draws no frames, so the spinner's animation does not end by itself: end it as the next frame would
        ((Animation.AnimationListener) ReflectionHelpers.getField(mine, "mRefreshListener")).onAnimationEnd(null);
        // After the listener call, the tab reloads for the account signed in last, the platform
        // admin, whose profile adds the 管理后台 entry.
        waitFor(() -> find(mine, "平台管理员") != null && find(mine, "管理后台") != null);
        assertEquals("T1找货平台", text(mine, R.id.buss_name));
        tap(mine, "管理后台");
        assertEquals(AdminBackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j29_myPostsPageByPageDeleteAndEmpty() {
        // Shop 2's second-hand posts arrive as a first page of 10, then 2 more after a drag to the
        // end, before a row is deleted.
        login("13800000002");
        MainActivity main = startApp();
        View mine = mine(main, "张老板");
        tap(mine, "我发布的二手");
        MyFaBuInfoActivity posts = next(main, MyFaBuInfoActivity.class);
        assertEquals("我发布的二手", text(posts.getWindow().getDecorView(), R.id.title));
        ListView lv = list(posts, 10);
        assertEquals("求购 二手 iPhone 15 Pro 95新以上 5台", text(lv.getChildAt(0), R.id.fankui_content));
        dragToEnd(lv);
        waitFor(() -> lv.getAdapter().getCount() == 12);
        assertEquals("出二手 iPhone 13 95新 第10批 50台", ((Map<?, ?>) lv.getAdapter().getItem(11)).get("content"));

        // Scrolls back to the top and lets layout run, so getChildAt(0) is the first post again.
        lv.setSelection(0);
        later(100);
        View first = lv.getChildAt(0);
        first.findViewById(R.id.img_follow).performClick();
        assertTrue(dialogTexts().contains("确定要删除该信息吗?"));
        answer("确定");
        assertEquals("恭喜，删除成功", ShadowToast.getTextOfLatestToast());
        // The first post is backend row fankui 5. The server deletes it at once while the list
        // keeps showing it.
        assertNull(row("fankui", "5"));
        first.findViewById(R.id.img_follow).performClick();   // the row is still there for 2 s
        answer("确定");
        // The second delete of the same post fails because its backend row no longer exists.
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        // After 2100 ms the delayed removal has run: 12 rows minus the deleted one leaves 11, and
        // the next post moves to the top.
        later(2100);
        assertEquals(11, lv.getAdapter().getCount());
        assertEquals("出二手 iPhone 14 午夜色 99新 10台", ((Map<?, ?>) lv.getAdapter().getItem(0)).get("content"));

        login("13800000005");   // 赛格数码 has posted no second-hand note
        tap(mine, "我发布的二手");
        MyFaBuInfoActivity none = next(main, MyFaBuInfoActivity.class);
        // Only the adapter is awaited, because an empty list has no children and list() would keep
        // waiting for them.
        waitFor(() -> ((ListView) none.findViewById(R.id.list_view)).getAdapter() != null);
        assertEquals("暂无数据", text(none.getWindow().getDecorView(), R.id.opt_notice));
        assertEquals(0, ((ListView) none.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void j30_myFollowedSuppliersAndProducts() {
        login("13800000001");
        MainActivity main = startApp();
        View mine = mine(main, "买家小王");
        tap(mine, "关注的商家");
        MyFollowActivity shops = next(main, MyFollowActivity.class);
        ListView lv = list(shops, 2);
        // The first three texts are the first row's name, that row's follow time and the second
        // row's name. The time is read from follow_buss row 2 rather than fixed in the test.
        assertEquals(Arrays.asList("赛格数码(陈老板)", "关注时间：" + row("follow_buss", "2").get("create_time"), "华强北通讯(张老板)"), texts(lv).subList(0, 3));
        lv.getChildAt(0).findViewById(R.id.follow_info).performClick();
        BussDetailActivity detail = next(shops, BussDetailActivity.class);
        assertEquals("4", detail.getIntent().getStringExtra("buss_id"));
        lv.getChildAt(0).findViewById(R.id.item_delete).performClick();
        assertTrue(dialogTexts().contains("确定要取消关注吗?"));
        answer("确定");
        assertEquals("恭喜，取消关注成功", ShadowToast.getTextOfLatestToast());
        assertNull(row("follow_buss", "2"));
        // The list drops the unfollowed row only after a delay, which 2100 ms passes; the backend
        // row is already gone.
        later(2100);
        assertEquals(1, lv.getAdapter().getCount());

        tap(mine, "关注的商品");
        MyFollowActivity products = next(main, MyFollowActivity.class);
        ListView pl = list(products, 2);
        assertEquals("(二手)苹果 iPhone 14 午夜色", text(pl.getChildAt(0), R.id.buss_info));
        // Product rows hide the avatar view.
        assertEquals(View.GONE, pl.getChildAt(0).findViewById(R.id.item_avatarUrl).getVisibility());
        pl.getChildAt(0).findViewById(R.id.follow_info).performClick();
        BussActivity quotes = next(products, BussActivity.class);
        Intent i = quotes.getIntent();
        // The product follow opens the quote screen with five category ids, is_all_new "1" to
        // match the (二手) prefix, and a model-colour title.
        assertEquals(Arrays.asList(1, 10, 101, 1010, 10100, "1", "iPhone 14-午夜色"), Arrays.asList(i.getIntExtra("pid0", 0), i.getIntExtra("pid1", 0),
                i.getIntExtra("pid2", 0), i.getIntExtra("pid3", 0), i.getIntExtra("pid4", 0), i.getStringExtra("is_all_new"), i.getStringExtra("title_name")));
        pl.getChildAt(0).findViewById(R.id.item_delete).performClick();
        answer("确定");
        assertEquals("恭喜，取消关注成功", ShadowToast.getTextOfLatestToast());
        assertNull(row("follow_product", "2"));
    }

    @Test
    public void j31_myMembersWithJoinTimeAndCounts() {
        login("13800000002");
        MainActivity main = startApp();
        tap(mine(main, "张老板"), "我的成员");
        MyMemberActivity members = next(main, MyMemberActivity.class);
        ListView lv = list(members, 2);
        // Both rows are built straight from the adapter with getView, so neither depends on what
        // is laid out on screen.
        View owner = lv.getAdapter().getView(0, null, lv), staff = lv.getAdapter().getView(1, null, lv);
        assertEquals("张老板(华强北通讯)", text(owner, R.id.buss_info));
        assertEquals(row("buss", "2").get("become_buss_time"), text(owner, R.id.become_buss_time));
        // The expected counts come from shop 2's product rows: is_all_new "0" counts as new goods
        // and "1" as used, shown as new/used, e.g. 3/2.
        long newGoods = backend.rows("product").stream().filter(p -> "2".equals(p.get("buss_id")) && "0".equals(p.get("is_all_new"))).count();
        long used = backend.rows("product").stream().filter(p -> "2".equals(p.get("buss_id")) && "1".equals(p.get("is_all_new"))).count();
        assertEquals(newGoods + "/" + used, text(owner, R.id.content1_value));
        long follows = backend.rows("follow_buss").stream().filter(f -> "2".equals(f.get("buss_id"))).count();
        assertTrue(text(owner, R.id.content3_value).endsWith("/" + follows));
        // The staff row is expected to show the shop name twice in parentheses.
        assertEquals("店员小李(华强北通讯)(华强北通讯)", text(staff, R.id.buss_info));
        assertEquals(row("buss", "5").get("become_buss_time"), text(staff, R.id.become_buss_time));
        assertEquals("0/0", text(staff, R.id.content1_value));
    }

    @Test
    public void j32_settingsShopSwitchAddressPagesAndLogout() {
        login("13800000002");
        MainActivity main = startApp();
        View mine = mine(main, "张老板");
        MySetActivity set = settings(main, mine);
        View root = set.getWindow().getDecorView();
        Switch show = set.findViewById(R.id.bag_setting_switch);
        // Once settings load, the switch is checked. Turning it off stores is_show_product "1" for
        // shop 2.
        waitFor(show::isChecked);
        show.performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(show.isChecked());
        assertEquals("1", row("buss", "2").get("is_show_product"));

        tap(root, "修改店铺地址");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("华强北路远望数码城3楼", text(dialog, R.id.old_address_value));
        ((EditText) dialog.findViewById(R.id.address)).setText("华强北路赛格广场5楼");
        click(dialog, "确定");
        assertEquals("恭喜，修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("华强北路赛格广场5楼", row("buss", "2").get("address"));

        // Each entry holds a label, the expected title and a phrase the body must contain. The
        // body must also contain no "{{", so no template marker is left.
        String[][] pages = {{"用户协议", "【T1找货】用户协议", "欢迎使用T1找货。"}, {"商家规则", "商家规则", "商家入驻时应填写真实的店铺名称"}, {"隐私政策", "T1找货隐私政策", "我们非常重视您的个人信息"}};
        for (String[] p : pages) {
            tap(root, p[0]);
            MySetNoticeActivity notice = next(set, MySetNoticeActivity.class);
            assertEquals(p[1], text(notice.getWindow().getDecorView(), R.id.notice_title));
            String body = text(notice.getWindow().getDecorView(), R.id.notice_view);
            assertTrue(p[0], body.contains(p[2]) && !body.contains("{{"));
        }

        tap(root, "退出登录");
        assertTrue(dialogTexts().contains("确定要退出登录吗?"));
        answer("确定");
        // Logout finishes settings with RESULT_OK and clears user 2's token. Passing that result
        // to main turns the tab back to the guest view.
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("", row("users", "2").get("token"));
        assertFalse(ConfigMain.checkWxUserLogin());
        shadowOf(main).receiveResult(set.getIntent(), Activity.RESULT_OK, new Intent());
        waitFor(() -> find(mine, "注册/登录") != null);
        assertEquals("开通店铺", text(mine, R.id.buss_name));
        for (String hidden : Arrays.asList("我的商家编号", "我的成员", "我发布的全新", "我发布的二手")) assertNull(hidden, find(mine, hidden));
    }

    @Test
    public void j33_accountDeletionWithSmsCode() {
        login("13800000001");
        MainActivity main = startApp();
        View mine = mine(main, "买家小王");
        MySetActivity set = settings(main, mine);
        tap(set.getWindow().getDecorView(), "注销账号");
        ShadowActivity.IntentForResult req = shadowOf(set).getNextStartedActivityForResult();
        assertEquals("13800000001", req.intent.getStringExtra("phone"));
        MyAccountDeleteActivity del = Robolectric.buildActivity(MyAccountDeleteActivity.class, req.intent).setup().get();
        // The phone number is masked: the first 3 and last 4 digits stay and the middle 4 become
        // *.
        assertEquals("138****0001", text(del.getWindow().getDecorView(), R.id.phone));
        getSmsCode(del.findViewById(R.id.get_phone_code));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        String code = backend.smsCode("13800000001");
        EditText input = del.findViewById(R.id.sms_code);
        View submit = del.findViewById(R.id.start_delete_account);
        // A letter, 3 digits and 7 digits are each rejected locally with the same toast, while the
        // 5-digit code below passes that check.
        for (String bad : Arrays.asList("12a4", "123", "1234567")) {
            input.setText(bad);
            submit.performClick();
            assertEquals(bad, "短信验证码非法，必须为纯数字！", ShadowToast.getTextOfLatestToast());
        }
        // A well-formed wrong code reaches the server after confirmation; the server refuses it
        // and user 1 remains.
        input.setText("99999");
        submit.performClick();
        answer("确定");
        assertTrue(dialogTexts().contains("注销失败，验证码错误"));
        assertTrue(row("users", "1") != null);

        input.setText(code);
        submit.performClick();
        answer("确定");
        assertEquals("恭喜，注销成功！", ShadowToast.getTextOfLatestToast());
        assertNull(row("users", "1"));
        assertTrue(backend.rows("follow_buss").stream().noneMatch(f -> "1".equals(f.get("user_id"))));
        // Success removes user 1 and that user's shop follows. After 2100 ms the screen finishes
        // with RESULT_OK, which is passed by hand to settings, and settings' result then to main.
        later(2100);
        assertTrue(del.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(del).getResultCode());
        assertFalse(ConfigMain.checkWxUserLogin());
        shadowOf(set).receiveResult(req.intent, Activity.RESULT_OK, new Intent());
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        shadowOf(main).receiveResult(set.getIntent(), Activity.RESULT_OK, new Intent());
        waitFor(() -> find(mine, "注册/登录") != null);
    }

    @Test
    public void j33_deletionRefusedLoggedOutTestAccountAndShopOwner() {
        // Deletion is refused three ways before the deletion screen opens: signed out, the account
        // 16000000000 and a shop owner. Users 2 and 7 both remain.
        MainActivity main = startApp();
        View mine = mine(main, "注册/登录");
        MySetActivity set = settings(main, mine);
        View root = set.getWindow().getDecorView();
        for (String hidden : Arrays.asList("退出登录", "展示店铺", "修改店铺地址", "商家规则")) assertNull(hidden, find(root, hidden));
        tap(root, "注销账号");
        assertEquals("您还没登录，请先登录！", ShadowToast.getTextOfLatestToast());
        login("16000000000");
        // A new settings screen is opened after each login so that it reads the account now signed
        // in.
        tap(settings(main, mine).getWindow().getDecorView(), "注销账号");
        assertEquals("该账号为测试账号，暂不能注销！", ShadowToast.getTextOfLatestToast());
        login("13800000002");
        MySetActivity owner = settings(main, mine);
        tap(owner.getWindow().getDecorView(), "注销账号");
        assertEquals("该账号已注册商家，暂不能注销！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(owner).getNextStartedActivityForResult());
        assertTrue(row("users", "2") != null && row("users", "7") != null);
    }
}
