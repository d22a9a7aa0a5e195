/*
 * Drives the back-office screens end to end under Robolectric. Each test logs in a phone number,
 * starts the app on the Mine tab and follows taps into a screen. It then waits for the
 * asynchronous loads to land and checks two things: what the views show, and what backend's rows
 * hold afterwards. The helpers reach each screen (userBack, adminEntry, adminBack, audit), read
 * view text and the clipboard, tap dialog buttons and run the main looper so posted messages and
 * short delays finish. Counts, names and ids in the assertions come from the rows backend serves,
 * so editing those rows means editing these expectations too.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.my_activity.MySetUpdatePinPaiActivity;
import com.app.t1zhaohuo.ui.MultiPhotoPreviewActivity;
import com.app.t1zhaohuo.ui.view.RLScrollView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** J34 merchant back office, J38 admin back office, J39 statistics, J41 shop audit. */
public class BackOfficeJobsTest extends Harness {

    /**
     * Selecting the notifications item of the bottom navigation is how every screen path here
     * reaches the Mine tab. Login happens before the app starts, so the tab loads as that account.
     */
    private MainActivity mineTab(String phone) {
        login(phone);
        MainActivity main = startApp();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        return main;
    }

    /** Mine tab → the action label "用户后台" of a logged-in shop owner. */
    private UserBackActivity userBack() {
        MainActivity main = mineTab("13800000002");
        // The label only appears after the tab's own load finishes, so the wait must come before
        // the click or the click finds nothing.
        waitFor(() -> find(main.getWindow().getDecorView(), "用户后台") != null);
        click(main.getWindow().getDecorView(), "用户后台");
        return next(main, UserBackActivity.class);
    }

    /** Mine tab → the admin entry, shown once the stand-in confirms the admin. */
    private MainActivity adminEntry() {
        MainActivity main = mineTab("13800000004");
        // Returning only once the entry is VISIBLE matters for j38_uploadNeedsAChosenShop. That
        // test takes the server down after this point and still needs the entry to open the admin
        // screen.
        waitFor(() -> main.findViewById(R.id.admin_back_main).getVisibility() == View.VISIBLE);
        return main;
    }

    private AdminBackActivity adminBack() {
        MainActivity main = adminEntry();
        main.findViewById(R.id.admin_back_name).performClick();
        return next(main, AdminBackActivity.class);
    }

    private String clip() {
        // Reads the first item of the primary clip. If nothing has been copied yet, getPrimaryClip
        // gives null and this throws, so call it only after a copy action.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a button of the latest dialog (AlertDialog buttons answer through a posted message). */
    private static void tapDialog(String button) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button);
        // Running the looper here lets the button's posted handler finish, so the next toast
        // assertion sees the new toast rather than an earlier one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending layout frames and short delays run. */
    private static void frames() {
        // Advances the main looper clock by 200 ms, running every message posted with that delay
        // or less, including layout passes and scroll callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A row as the list shows it (the list only lays out the rows on screen). */
    private static View row(ListView lv, int i) {
        // With a null convertView, the adapter builds a fresh row. This works for positions that
        // are off screen, and the row's click listeners are wired to the adapter, but it is not
        // the child the ListView itself holds.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static int count(ListView lv) {
        // -1 while no adapter is set. A wait for a count of 0 therefore cannot pass before the
        // first load has even arrived.
        return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount();
    }

    /** The user scrolls the list to its last row and lets go: the screen asks for the next page. */
    private static void scrollToEnd(Activity screen, ListView lv) {
        // Selecting the last index brings it on screen. The explicit onScrollStateChanged call
        // then delivers the idle state a real fling would end with. The cast requires the screen
        // itself to be the list's scroll listener, or it throws ClassCastException.
        lv.setSelection(count(lv) - 1);
        frames();
        ((AbsListView.OnScrollListener) screen).onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        frames();
    }

    private static boolean red(TextView tv) {
        CharSequence t = tv.getText();
        // True when any ForegroundColorSpan lies on the text. Plain String text counts as not red,
        // whatever colour the TextView itself is drawn in.
        return t instanceof Spanned && ((Spanned) t).getSpans(0, t.length(), ForegroundColorSpan.class).length > 0;
    }

    private Map<String, Object> buss(String id) {
        // get() throws NoSuchElementException when no buss row has that id, which fails the test
        // at that line.
        return backend.rows("buss").stream().filter(b -> id.equals(b.get("id"))).findFirst().get();
    }

    @Test
    public void j34_backOfficeShowsScoresAndCopiesAccess() {
        UserBackActivity back = userBack();
        Switch auto = back.findViewById(R.id.bag_setting_switch);
        // The switch, both scores and the visit panel are filled from separate responses, so one
        // combined wait covers them all before any assertion reads them.
        waitFor(() -> auto.isChecked() && "98".equals(text(back, R.id.credit_score_num)) && "95".equals(text(back, R.id.credit_score_num_ershou))
                && back.findViewById(R.id.user_baojia_order_tongji_info).getVisibility() == View.VISIBLE);
        assertTrue(text(back, R.id.user_baojia_order_tongji_content).startsWith("报价单：今日访问3次，昨日访问2次"));

        back.findViewById(R.id.back_url_info).performClick();
        assertEquals("后台链接已复制，请去PC端打开", ShadowToast.getTextOfLatestToast());
        // The copied link is backend.url() plus a fixed path, so it follows whatever base url
        // backend reports.
        assertEquals(backend.url() + "/PhonePiFaWeb/index.jsp", clip());

        back.findViewById(R.id.back_account_info).performClick();
        Dialog account = ShadowDialog.getLatestDialog();
        List<String> shown = texts(account.getWindow().getDecorView());
        // Passing shown.toString() as the message prints every visible text in the dialog if the
        // check fails.
        assertTrue(shown.toString(), shown.contains("华强北通讯") && shown.contains("hqbtx002"));
        click(account.getWindow().getDecorView(), "复制");
        assertEquals("您的后台账号已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("hqbtx002", clip());
        account.dismiss();

        click(decor(back), "重置后台密码");
        // Reset asks for confirmation first. After it, the new password is read back from buss row
        // 2; it must be exactly six digits and equal to what was copied.
        tapDialog("确定");
        assertEquals("恭喜，重置成功，密码已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        String password = (String) buss("2").get("password");
        assertTrue(password, password.matches("\\d{6}"));
        assertEquals(password, clip());
    }

    @Test
    public void j34_quoteTimeScheduleAndBrands() {
        UserBackActivity back = userBack();
        Switch auto = back.findViewById(R.id.bag_setting_switch);
        waitFor(auto::isChecked);

        // yesterday's quote of shop 2 (brand 苹果, set to update) moves to today; a second try finds none
        back.findViewById(R.id.update_baojia_time_info).performClick();
        tapDialog("确定");
        assertEquals("恭喜，报价时间更新成功，更新商品数：1", ShadowToast.getTextOfLatestToast());
        // Product row at index 2 is the quote that moved. Its last_update_time must now begin with
        // today's date in LocalDate's yyyy-MM-dd form.
        assertTrue(String.valueOf(backend.rows("product").get(2).get("last_update_time")).startsWith(java.time.LocalDate.now().toString()));
        back.findViewById(R.id.update_baojia_time_info).performClick();
        tapDialog("确定");
        assertEquals("更新失败，暂未获取到昨天的报价商品", ShadowToast.getTextOfLatestToast());

        // Each tap flips the switch and the shop's rows together. Off removes every
        // auto_update_time row with buss_id "2"; on adds one back.
        auto.performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(auto.isChecked());
        assertFalse(backend.rows("auto_update_time").stream().anyMatch(t -> "2".equals(t.get("buss_id"))));
        auto.performClick();
        assertTrue(auto.isChecked());
        assertTrue(backend.rows("auto_update_time").stream().anyMatch(t -> "2".equals(t.get("buss_id"))));

        click(decor(back), "设置更新品牌");
        MySetUpdatePinPaiActivity brands = next(back, MySetUpdatePinPaiActivity.class);
        ListView lv = brands.findViewById(R.id.pinpai_list_view);
        // Two brands: index 0 starts switched on, index 1 (华为) off. After tapping it, a
        // buss_pinpai_update row for shop 2 and 华为 holds is_update "0".
        waitFor(() -> count(lv) == 2);
        View huawei = row(lv, 1);
        assertTrue(texts(huawei).contains("华为"));
        Switch sw = huawei.findViewById(R.id.bag_setting_switch);
        assertTrue(((Switch) row(lv, 0).findViewById(R.id.bag_setting_switch)).isChecked());
        assertFalse(sw.isChecked());
        sw.performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.rows("buss_pinpai_update").stream().anyMatch(p -> "2".equals(p.get("buss_id")) && "华为".equals(p.get("pinpai_name")) && "0".equals(p.get("is_update"))));
    }

    @Test
    public void j38_adminBackOfficeUploadsPagesAndUploadForShop() throws Exception {
        AdminBackActivity admin = adminBack();
        Spinner groups = admin.findViewById(R.id.spinner1), shops = admin.findViewById(R.id.spinner2);
        ListView lv = admin.findViewById(R.id.listView);
        // Three separate loads must all land: the shop spinner, the first page of five uploads and
        // the pending-audit counters (4 total, 2 today).
        waitFor(() -> shops.getSelectedItem() != null && count(lv) == 5 && admin.findViewById(R.id.wait_audit_count).getVisibility() == View.VISIBLE);
        assertEquals("图识别商家", groups.getSelectedItem().toString());
        assertEquals(2, shops.getCount());
        assertEquals("华强北通讯", shops.getItemAtPosition(0).toString());
        assertEquals("赛格数码", shops.getItemAtPosition(1).toString());
        assertEquals("4", text(admin, R.id.wait_audit_count));
        assertEquals("2", text(admin, R.id.wait_audit_count_today));

        // 图片 tab, newest first: import statistics per sheet, or none; the stored image opens in the preview
        View first = row(lv, 0);
        assertTrue(texts(first).toString(), texts(first).contains("张老板(华强北通讯)")
                && texts(first).contains("报价单1：总商品：20，导入成功：18，价格差未导入：1，未匹配未导入：1"));
        assertTrue(texts(row(lv, 1)).contains("未导入任何商品！"));
        first.findViewById(R.id.image1).performClick();
        // getNextStartedActivity removes the recorded intent. Its image list carries full urls
        // built from backend.url().
        List<String> urls = shadowOf(admin).getNextStartedActivity().getStringArrayListExtra(MultiPhotoPreviewActivity.EXTRA_IMAGE_LIST);
        assertEquals(backend.url() + "/upload/baojia/b1.png", urls.get(0));
        // Checks that backend holds a file at the same path the preview url points to.
        assertNotNull(backend.file("/upload/baojia/b1.png"));

        // scrolling to the bottom loads the next page
        frames();
        RLScrollView scroll = admin.findViewById(R.id.list_forscrollview);
        // 100000 only means far past the end. Reaching the bottom loads the second page, which
        // adds one row and takes the count from 5 to 6.
        scroll.scrollTo(0, 100000);
        waitFor(() -> count(lv) == 6);

        // 文字 tab, then upload a text quote for a followed shop and pull to refresh
        click(decor(admin), "文字");
        // Switching to the text tab reloads the list with two rows. The second row's long quote is
        // cut and ends in "......".
        waitFor(() -> count(lv) == 2 && texts(row(lv, 1)).contains("Mate 60 512G 雅丹黑 4800\r\n......"));
        // Choosing the second group reloads the shop spinner, which must then hold only 赛格数码 and
        // select it.
        groups.setSelection(1);
        waitFor(() -> shops.getCount() == 1 && "赛格数码".equals(String.valueOf(shops.getSelectedItem())));
        frames();
        admin.findViewById(R.id.uploadBaojiaText).performClick();
        // peekNextStartedActivity leaves the intent recorded, so next() can still open the upload
        // screen from it afterwards.
        Intent started = shadowOf(admin).peekNextStartedActivity();
        assertEquals("4", started.getStringExtra("buss_id"));
        UploadBaoJiaTextActivity upload = next(admin, UploadBaoJiaTextActivity.class);
        assertTrue(texts(decor(upload)).contains("商家：赛格数码"));
        ((EditText) upload.findViewById(R.id.baojia_content)).setText("iPhone 15 128G 黑色 5150");
        click(decor(upload), "提交");
        // Submitting ends with a dialog. Only its showing is awaited; its text is not checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // the pull ends in this listener once its animation is drawn
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(admin.findViewById(R.id.swipeLayout))).onRefresh();
        // The reload puts the new text upload first, so three rows with shop 4's quote of one
        // product, all imported, at the top.
        waitFor(() -> count(lv) == 3);
        assertTrue(texts(row(lv, 0)).toString(), texts(row(lv, 0)).contains("陈老板(赛格数码)")
                && texts(row(lv, 0)).contains("文字报价：总商品：1，导入成功：1，价格差未导入：0，未匹配未导入：0"));
    }

    @Test
    public void j38_uploadNeedsAChosenShop() {
        MainActivity main = adminEntry();
        takeServerDown(); // the shop lists cannot load
        main.findViewById(R.id.admin_back_name).performClick();
        AdminBackActivity admin = next(main, AdminBackActivity.class);
        // Gives the failing shop loads time to finish, so no shop ends up selected.
        frames();
        admin.findViewById(R.id.uploadBaojiaImg).performClick();
        assertEquals("请先选择商家", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record proves the second toast came from the text button, not the
        // image button.
        ShadowToast.reset();
        admin.findViewById(R.id.uploadBaojiaText).performClick();
        assertEquals("请先选择商家", ShadowToast.getTextOfLatestToast());
        // Neither refused tap started any activity.
        assertEquals(null, shadowOf(admin).getNextStartedActivity());
    }

    @Test
    public void j39_backOfficeAndErpStatistics() {
        AdminBackActivity admin = adminBack();
        admin.findViewById(R.id.tongji_info).performClick();
        AdminBackTongJiActivity stats = next(admin, AdminBackTongJiActivity.class);
        waitFor(() -> text(stats, R.id.tongji_view).length() > 0);
        // The statistics arrive as one CRLF-separated string. Each checked line must match in
        // full, so a changed label or number fails.
        List<String> lines = java.util.Arrays.asList(text(stats, R.id.tongji_view).split("\r\n"));
        // The user total is counted from backend's users rows rather than fixed, while the shop
        // and pending counts are fixed values.
        assertTrue(lines.toString(), lines.contains("用户总数：" + backend.rows("users").size()) && lines.contains("入驻商家数：12") && lines.contains("待审核数：4"));

        admin.findViewById(R.id.erp_tongji_info).performClick();
        AdminBackErpActivity erp = next(admin, AdminBackErpActivity.class);
        ListView lv = erp.findViewById(R.id.list_view);
        // Ten rows is the first page. The summary reports 12 ERP shops, and the remaining two
        // arrive after scrollToEnd at the end of the test.
        waitFor(() -> count(lv) == 10 && text(erp, R.id.tongji_view).length() > 0);
        assertTrue(text(erp, R.id.tongji_view), text(erp, R.id.tongji_view).startsWith("ERP商家数：12\r\n未开始试用：4\r\n已到期：1\r\n在线 / 总用户数：2 / 4")
                && text(erp, R.id.tongji_view).endsWith("今日 / 昨日 / 总单数：2 / 1 / 5"));
        String today = java.time.LocalDate.now().toString();
        View shop2 = row(lv, 0);
        assertEquals("华强北通讯(张老板)", ((TextView) shop2.findViewById(R.id.buss_info)).getText().toString());
        // The expected last login is the greatest login_time for buss_id "2". Strings in one fixed
        // date-first format sort in time order, so max gives the newest.
        String lastLogin = backend.rows("erp_login").stream().filter(r -> "2".equals(r.get("buss_id")))
                .map(r -> (String) r.get("login_time")).max(String::compareTo).get();
        assertTrue(lastLogin.startsWith(today));
        assertTrue(texts(shop2).toString(), texts(shop2).contains("最后登录时间：" + lastLogin)
                && texts(shop2).contains("连续使用天数：3                    在线 / 总数：2 / 3")
                && texts(shop2).contains("到期时间：" + java.time.LocalDate.now().plusDays(20) + "，剩余天数：20")
                && texts(shop2).contains("今日 / 昨日 / 总单数：2 / 1 / 4"));
        // Shop 2 has 20 days left and is not red. Rows 1 and 2 (expired, and trial not started)
        // show zero days and carry a red span.
        assertFalse(red(shop2.findViewById(R.id.daoqi_date_info)));
        TextView expired = row(lv, 1).findViewById(R.id.daoqi_date_info), trial = row(lv, 2).findViewById(R.id.daoqi_date_info);
        assertEquals("到期时间：已到期，剩余天数：0", expired.getText().toString());
        assertEquals("到期时间：未开始试用，剩余天数：0", trial.getText().toString());
        assertTrue(red(expired) && red(trial));
        assertEquals(View.GONE, row(lv, 2).findViewById(R.id.last_login_date_time).getVisibility()); // never logged in

        scrollToEnd(erp, lv);
        waitFor(() -> count(lv) == 12);
    }

    private BussAuditActivity audit() {
        AdminBackActivity admin = adminBack();
        admin.findViewById(R.id.buss_audit_layout).performClick();
        return next(admin, BussAuditActivity.class);
    }

    @Test
    public void j41_auditPassMovesRowToAuditedTab() {
        BussAuditActivity act = audit();
        ListView lv = act.findViewById(R.id.list_view);
        waitFor(() -> count(lv) == 2);
        View shop6 = row(lv, 0);
        assertTrue(texts(shop6).toString(), texts(shop6).containsAll(java.util.Arrays.asList("新商家", "新开手机店(杭州市)", "数码港 / A12", "解放路8号",
                "申请入驻", "等待审核", "电话：13800000006")));
        assertEquals(View.GONE, shop6.findViewById(R.id.copy_wx_no).getVisibility());
        // The permission is granted before the tap because the tap must start an activity whose
        // data string is the shop's phone number.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CALL_PHONE);
        shop6.findViewById(R.id.tel).performClick();
        assertEquals("13800000006", shadowOf(act).getNextStartedActivity().getDataString());

        // audited tab, page by page; a WeChat id is copied
        click(decor(act), "已审核");
        waitFor(() -> count(lv) == 10);
        View top = row(lv, 0);
        // The audit time is read from buss row 19, the row shown first on this tab, so the
        // assertion follows its stored value.
        assertTrue(texts(top).toString(), texts(top).contains("审核已通过") && texts(top).contains("审核时间：" + buss("19").get("audit_time")));
        top.findViewById(R.id.copy_wx_no).performClick();
        assertEquals("微信号已复制!", ShadowToast.getTextOfLatestToast());
        assertEquals("wx19", clip());
        // The audited tab loads ten at a time; one more row arrives after scrolling to the end.
        scrollToEnd(act, lv);
        waitFor(() -> count(lv) == 11);

        click(decor(act), "待审核");
        waitFor(() -> count(lv) == 2);
        // Row 0 of the waiting tab is shop 6. Submitting with the dialog's default choice passes
        // it and sets its type to "0".
        row(lv, 0).findViewById(R.id.start_audit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("商家名称：新开手机店(杭州市)"));
        click(d.getWindow().getDecorView(), "提交");
        assertEquals("恭喜，操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", buss("6").get("type"));
        frames();
        // frames runs the posted reload. Then the waiting tab must be down to one row and the
        // dialog closed.
        waitFor(() -> count(lv) == 1 && !d.isShowing());
        click(decor(act), "已审核");
        // The newly passed shop heads the audited tab, which still shows its first page of ten.
        waitFor(() -> count(lv) == 10 && texts(row(lv, 0)).contains("新开手机店(杭州市)"));
        assertTrue(texts(row(lv, 0)).contains("审核已通过"));
    }

    @Test
    public void j41_failNeedsAReason() {
        BussAuditActivity act = audit();
        ListView lv = act.findViewById(R.id.list_view);
        waitFor(() -> count(lv) == 2);
        // Row 1 of the waiting tab is shop 8, whose type starts at "1".
        row(lv, 1).findViewById(R.id.start_audit).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "不通过");
        click(dialog, "提交");
        // Submitting a failure with no reason is refused, the dialog stays open, and shop 8's type
        // is unchanged.
        assertEquals("请输入不通过的理由！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", buss("8").get("type"));

        ((EditText) dialog.findViewById(R.id.audit_content)).setText("门店照片不清晰");
        click(dialog, "提交");
        assertEquals("恭喜，操作成功", ShadowToast.getTextOfLatestToast());
        // With a reason, the failure sets type "2" and stores the reason text in no_pass_reason.
        assertEquals("2", buss("8").get("type"));
        assertEquals("门店照片不清晰", buss("8").get("no_pass_reason"));
        frames();
        waitFor(() -> count(lv) == 1);   // the waiting tab reloads without the audited shop
        click(decor(act), "已审核");
        waitFor(() -> count(lv) == 10 && texts(row(lv, 0)).contains("数码小店(长沙市)"));
        assertTrue(texts(row(lv, 0)).contains("审核未通过"));
    }
}
