/*
 * Robolectric tests drive the app's startup and login flows end to end through the Harness helpers
 * (startApp, waitFor, find, click, texts, settle, login) and its backend, whose tables and issued
 * codes the assertions read back. They cover switching the bottom-navigation tabs and keeping that
 * state across a rebuild, dropping a saved login the server no longer accepts, and the crash
 * handler's report-then-restart. They also cover privacy consent on first launch, the
 * one-download-at-a-time update dialog, and SMS login with its refusals. Static state such as
 * ConfigMain fields, cache entries and UpdateAppDialog.isUpdateAppNow is read directly, so some
 * tests reset it before starting the app.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.app.t1zhaohuo.dao.search.LoginMain;
import com.app.t1zhaohuo.my_activity.MySetNoticeActivity;
import com.app.t1zhaohuo.ui.dialog.UpdateAppDialog;
import com.app.t1zhaohuo.ui.notifications.NotificationsFragment;
import com.app.t1zhaohuo.ui.search.SearchFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.service.AutoUpdateService;
import com.util.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J01–J05: main shell, application crash handler, privacy consent, update check, login. */
public class StartJobsTest extends Harness {

    /**
     * Returns the most recent dialog only while it is still on screen, so a dismissed or
     * never-shown dialog both yield null; callers can then assert on absence as well as presence.
     */
    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /**
     * Overwrites all three inputs and then submits, so repeated calls on one activity are
     * independent attempts and none of them inherits the previous phone, code or checkbox state.
     */
    private static void fillLogin(LoginActivity login, String phone, String code, boolean agree) {
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(code);
        ((CheckBox) login.findViewById(R.id.checkbox1)).setChecked(agree);
        login.findViewById(R.id.submit).performClick();
    }

    @Test
    public void j01_tabsSwitchAndRootCategoriesReachSearch() {
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        // Both the category list and the home fragment arrive asynchronously after startup, so
        // nothing is read until both are set.
        waitFor(() -> main.total_pid0_pid1_list != null && main.home_fragment != null);
        // Going through Object lets the element be cast to JSONObject whatever the list's declared
        // element type is; the id must parse as an Integer.
        JSONObject first = (JSONObject) (Object) main.total_pid0_pid1_list.get(0);
        assertTrue(first.get("id") instanceof Integer);
        assertTrue(main.home_fragment.isVisible());

        main.findViewById(R.id.search_baojia_main).performClick();   // 搜索本地宝价
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_dashboard, nav.getSelectedItemId());
        waitFor(() -> find(root, "手机") != null && find(root, "平板") != null);
        assertTrue(main.home_fragment.isHidden());
        // Index 1 relies on the search fragment being the second fragment added, after home.
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(search.isVisible());

        nav.setSelectedItemId(R.id.navigation_notifications);
        waitFor(() -> find(root, "注册/登录") != null);
        assertTrue(search.isHidden() && main.home_fragment.isHidden());
        nav.setSelectedItemId(R.id.navigation_home);
        waitFor(() -> main.home_fragment.isVisible());
        // Three tabs were visited and exactly three fragments exist, so each tab's fragment is
        // reused by hide and show rather than added again.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());

        // A rotation rebuilds the activity from its saved state: the shown tab stays the only one shown.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        settle();   // the turn meets the screen at rest, not mid-load
        ((BottomNavigationView) turned.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        turned.recreate();
        List<Fragment> tabs = turned.get().getSupportFragmentManager().getFragments();
        assertEquals(1, tabs.stream().filter(Fragment::isVisible).count());
        assertTrue(tabs.stream().anyMatch(t -> t instanceof NotificationsFragment && t.isVisible()));
    }

    @Test
    public void j01_expiredSavedLoginLogsOutLocally() {
        // Saves a valid session for this phone before the app starts.
        login("13800000002");
        String token = ConfigMain.app_login_status;
        LoginMain.login_out();   // the session ends elsewhere; the app still holds the saved token
        assertEquals(token, ConfigMain.app_login_status);
        startApp();
        // On launch the app checks the saved token against the server and, finding it rejected,
        // clears the local login.
        waitFor(() -> !ConfigMain.checkWxUserLogin());
        // Clearing the login also resets the business id to "0".
        assertEquals("0", ConfigMain.parent_buss_id);
        assertFalse(CacheUtil.readCacheLogin_t1zh(app).contains(token));
    }

    @Test
    public void j02_crashIsReportedThenAppRestarts() {
        startApp();
        // Cleared so that the next started activity can only be the restart launched by the crash
        // handler.
        shadowOf((Application) app).clearNextStartedActivities();
        // The installed default handler is called directly instead of throwing, so the test thread
        // keeps running to check its effects.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom-j02"));
        // Exactly one row is expected; a second one would mean the crash was reported twice.
        waitFor(() -> backend.rows("crash_log").size() == 1);
        assertTrue(String.valueOf(backend.rows("crash_log").get(0).get("error_info")).contains("boom-j02"));
        Intent restart = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void j03_privacyConsentRefuseEndsAppAgreeIsRemembered() {
        // An empty consent flag makes this launch behave as a first run with nothing agreed.
        CacheUtil.saveSimpleCache(app, "is_agreement_yinsizhengce", "");
        startApp();
        Dialog d = shownDialog();
        assertNotNull(d);
        d.findViewById(R.id.cancel_title).performClick();   // 不同意
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Refusing must not store the "0" that marks agreement, so the next launch asks again.
        assertFalse("0".equals(CacheUtil.readSimpleCache(app, "is_agreement_yinsizhengce")));

        startApp();
        Dialog again = shownDialog();
        // The second launch builds its own dialog rather than reusing the refused one.
        assertTrue(again != null && again != d);
        again.findViewById(R.id.confirm_title).performClick();   // 同意
        assertFalse(again.isShowing());
        assertEquals("0", CacheUtil.readSimpleCache(app, "is_agreement_yinsizhengce"));
        startApp();
        // With "0" stored, a third launch shows no consent dialog at all.
        assertEquals(null, shownDialog());
    }

    @Test
    public void j04_newerVersionPromptsAndDownloadsOnce() {
        // The flag is static and outlives earlier tests in the same JVM, so it is reset before the
        // app checks for updates.
        UpdateAppDialog.isUpdateAppNow = false;
        // The message checked below echoes the version name given here.
        backend.setLatestVersion("1.0.17", 1017);
        startApp();
        waitFor(() -> shownDialog() != null);
        Dialog d = shownDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("检测到APP有最新版本[V1.0.17]，请更新！"));
        assertEquals(View.GONE, d.findViewById(R.id.progressbar).getVisibility());   // shown once the download starts
        d.findViewById(R.id.dialog_add_update_bt).performClick();
        Intent service = shadowOf((Application) app).getNextStartedService();
        assertEquals(AutoUpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals(View.VISIBLE, d.findViewById(R.id.progressbar).getVisibility());
        // While the flag is set, a second click only toasts and starts no further service.
        d.findViewById(R.id.dialog_add_update_bt).performClick();
        assertEquals("APP正在更新中，请勿重复点击！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf((Application) app).getNextStartedService());
        // Cancelling is refused in the same way while the download runs.
        d.findViewById(R.id.dialog_cancel_bt).performClick();
        assertEquals("APP正在更新中，暂时不能退出！", ShadowToast.getTextOfLatestToast());

        // Robolectric records startService calls without running them, so the service is created
        // and started here with the recorded intent.
        Robolectric.buildService(AutoUpdateService.class, service).create().startCommand(0, 1);
        waitFor(() -> !UpdateAppDialog.isUpdateAppNow);   // downloaded from the stand-in, then handed to the installer
        Intent install = shadowOf((Application) app).getNextStartedActivity();
        // The installer is opened with the APK MIME type and a content URI from the app's
        // FileProvider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.app.t1zhaohuo.fileprovider", install.getData().getAuthority());
        assertEquals("100.0%", ((TextView) d.findViewById(R.id.progressbar_notice)).getText().toString());
    }

    @Test
    public void j05_smsLoginFromMineSavesSessionAndReloads() {
        MainActivity main = startApp();
        View root = main.getWindow().getDecorView();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        waitFor(() -> find(root, "注册/登录") != null);
        click(root, "注册/登录");
        // Robolectric records the request instead of launching it, so the login activity is built
        // below from that same intent.
        ShadowActivity.IntentForResult req = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), req.intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, req.intent).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13800000002");
        // The code must be requested first so that the backend issues one for this phone.
        getSmsCode(login.findViewById(R.id.get_phone_code));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        fillLogin(login, "13800000002", backend.smsCode("13800000002"), true);
        assertTrue(login.isFinishing());
        // Result code 2 is passed back to the main activity below.
        assertEquals(2, shadowOf(login).getResultCode());

        Map saved = JSONObject.parseObject(CacheUtil.readCacheLogin_t1zh(app));
        assertEquals("0", saved.get("is_wx_user_login"));
        assertEquals("2", saved.get("my_own_buss_id"));
        assertEquals("2", saved.get("parent_buss_id"));
        assertEquals("0", saved.get("is_wx_user_ruzhu_buss"));
        assertEquals("19", saved.get("buss_province_id"));
        Object token = backend.rows("users").stream().filter(u -> "13800000002".equals(u.get("phone"))).findFirst().get().get("token");
        // The saved token is the one the backend stored for this user, and both status fields hold
        // the same value.
        assertEquals(token, saved.get("wx_login_status"));
        assertEquals(saved.get("wx_login_status"), saved.get("app_login_status"));
        assertEquals("13800000002", CacheUtil.readCachePhone_t1zh(app));

        // Delivering the result makes the mine tab reload and show the logged-in user's name.
        shadowOf(main).receiveResult(req.intent, 2, shadowOf(login).getResultIntent());
        waitFor(() -> find(root, "张老板") != null);
    }

    @Test
    public void j05_loginRefusalsAndAgreementLinks() {
        // Started without an intent, since every check here runs inside LoginActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A 10-digit number is rejected locally; the checks come in order: phone, then code, then
        // the agreement box.
        fillLogin(login, "1380000000", "123456", true);
        assertEquals("手机号非法，必须为11位数字！", ShadowToast.getTextOfLatestToast());
        fillLogin(login, "13800000002", "", true);
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        fillLogin(login, "13800000002", "123456", false);
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》！", ShadowToast.getTextOfLatestToast());

        // A well-formed but wrong code gets past the local checks, and the backend's refusal
        // appears in a dialog rather than a toast.
        fillLogin(login, "13800000002", "000000", true);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("登录失败，验证码错误"));
        fillLogin(login, "13900000000", "123456", true);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("登录失败，该手机号未注册"));
        // After both refusals the activity stays open and no login is recorded.
        assertFalse(login.isFinishing());
        assertFalse(ConfigMain.checkWxUserLogin());

        TextView xieyi = login.findViewById(R.id.login_xieyi);
        // Spans come back in text order, so spans[1] is the second link in the agreement line,
        // which opens the notice page with notice_type 3.
        ClickableSpan[] spans = ((Spanned) xieyi.getText()).getSpans(0, xieyi.length(), ClickableSpan.class);
        spans[1].onClick(xieyi);
        Intent notice = shadowOf(login).getNextStartedActivity();
        assertEquals(MySetNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(3, notice.getIntExtra("notice_type", 0));
    }
}
