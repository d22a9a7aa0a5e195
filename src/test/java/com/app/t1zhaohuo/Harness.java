package com.app.t1zhaohuo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.util.CacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** Shared set-up of the job tests: the backend stand-in on loopback, the app pointed at it, and ways to drive the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    protected BackendStub backend;
    protected Context app;

    @Before
    public void startBackend() {
        // Tests share one application object, so all per-test state is reset below before any
        // activity is built.
        app = RuntimeEnvironment.getApplication();
        backend = BackendStub.start();
        // Set before any activity starts, so its first request already goes to this test's
        // backend.
        ConfigMain.host = backend.url();
        ConfigMain.t1zh_oss_file_common_path = backend.url() + "/cos/t1zh/";
        // Object-storage uploads and file paths go to the same backend, under /cos.
        System.setProperty("cos.endpoint", backend.url() + "/cos");
        // Robolectric keeps static fields between tests: start every test logged out, as a fresh install with consent given.
        ConfigMain.login_out(app);
        CacheUtil.saveSimpleCache(app, "is_agreement_yinsizhengce", "0");
        resetTapGuards();
    }

    /** The app's and the photo picker's double-tap guards keep their last tap in statics: put it long ago, as in a new process. */
    protected static void resetTapGuards() {
        try {
            for (Class<?> c : new Class<?>[]{com.util.ClickUtils.class, com.luck.picture.lib.utils.DoubleUtils.class}) {
                java.lang.reflect.Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                // A last tap a million ms in the past, so the first tap of a test is never within
                // a guard's interval.
                last.setLong(null, -1_000_000L);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stopBackend() {
        // Settles first, so the replies this test asked for reach its screens before the backend
        // goes away.
        takeServerDown();   // no reply of this test may land in the next one
        try {
            for (Object countdown : countdowns) {   // its thread would tick on, and spin at 0, into the tests after this one
                java.lang.reflect.Field f = com.util.SmsCodeUtil.class.getDeclaredField("daojishi");
                f.setAccessible(true);
                f.setInt(countdown, -1);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private final List<Object> countdowns = new ArrayList<>();

    /** Taps 获取验证码; the 60 s countdown that SmsCodeUtil starts ends with the test. */
    protected void getSmsCode(View button) {
        button.performClick();
        try {
            View.OnClickListener l = shadowOf(button).getOnClickListener();
            // this$0 is the outer-instance field of an inner class. The button's listener belongs
            // to the SmsCodeUtil whose daojishi stopBackend sets.
            java.lang.reflect.Field owner = l.getClass().getDeclaredField("this$0");
            owner.setAccessible(true);
            countdowns.add(owner.get(l));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until every reply asked for has reached its screen (lists that arrive in their own reply included). */
    protected static void settle() {
        waitFor(() -> {
            // Checked before and after idling: a reply handled during idle() can start a new call,
            // such as a list fetched in its own reply. Only two zero counts in a row mean settled.
            boolean quiet = callsInFlight() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return quiet && callsInFlight() == 0;
        });
    }

    /** Takes the stand-in down once the replies already asked for have reached the screens, so the outage meets only what comes next. */
    protected void takeServerDown() {
        settle();
        backend.stop();
    }

    private static int callsInFlight() {
        try {
            // Only calls made through OkHttpUtil's static client are counted. Requests sent any
            // other way are not waited for.
            java.lang.reflect.Field f = com.util.OkHttpUtil.class.getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.Dispatcher d = ((okhttp3.OkHttpClient) f.get(null)).dispatcher();
            return d.runningCallsCount() + d.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Idles the main looper until the condition holds (replies arrive from OkHttp's threads), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10 s budget for the whole wait; after that the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Gives OkHttp's threads time to post their replies to the main looper before the
                // next idle().
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app as Android does: the manifest's launcher intent. */
    protected MainActivity startApp() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Home → 二手: the second-hand market, as the app opens it. */
    protected ErShouBussListActivity openErShouList() {
        MainActivity main = startApp();
        resetTapGuards();   // a second visit within one test must not be taken for a double tap
        main.findViewById(R.id.search_baojia_main_ershou).performClick();
        return next(main, ErShouBussListActivity.class);
    }

    /** Starts the activity that the given one started last, with the intent it was given. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each start is checked once. A
        // null intent means nothing was started.
        assertTrue("expected " + type.getSimpleName() + " but got " + intent, intent != null
                && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through LoginActivity with the SMS code the stand-in "sent". */
    protected void login(String phone) {
        // A new LoginActivity on every call, so a test can switch users while other screens stay
        // open.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        getSmsCode(login.findViewById(R.id.get_phone_code));
        ((EditText) login.findViewById(R.id.password)).setText(backend.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkbox1)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
        // Checked straight after the tap, with no wait.
        assertTrue("login failed", login.isFinishing());
    }

    /** A long press, then a move in small steps and the release (what ItemTouchHelper's drag reads). */
    protected static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        // One second held down, longer than a long press needs, so the drag starts before the
        // first move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Steps of at most 5 px. From 100 to 120 it sends 100, 105, 110 and 115; the loop stops at
        // 120, which the next line sends.
        for (float y = fromY; Math.abs(y - toY) > 1; y += Math.signum(toY - y) * Math.min(5, Math.abs(toY - y))) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 50, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 50, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Visible texts under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view skips its whole subtree, children included.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the first visible view under root whose text is exactly the given one. */
    protected static void click(View root, String text) {
        View v = find(root, text);
        assertTrue("no view with text " + text, v != null);
        v.performClick();
    }

    protected static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Exact, whole-text match. The first hit in depth-first order wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
