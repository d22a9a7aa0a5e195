/*
 * Tests the batch form that adds new-goods quotes, reached from 我的商品 and run under the h2000dp
 * qualifier so that the tall screen can lay out all 8 rows together, which row() needs because it
 * only searches laid-out children. open signs in as shop 2, picks the four category levels and
 * waits for 8 rows. Tests then enable rows, type prices or use batch operations, submit, and
 * compare toasts, the result code and shop 2's product rows in the backend.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.app.t1zhaohuo.my_activity.MyProductActivity;
import com.app.t1zhaohuo.my_activity.MyProductBatchAddActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** J28: batch-adding new-goods quotes from 我的商品 → 添加. */
@Config(qualifiers = "h2000dp")
public class MyProductBatchAddJobsTest extends Harness {
    /**
     * Kept so that a test can send the form's result back to 我的商品 and check its reload.
     */
    private MyProductActivity products;

    /** Shop 2's owner: home 我的商品 → 添加, then category 手机/苹果/iPhone 15系列/iPhone 15 (2 colours x 4 memories). */
    private MyProductBatchAddActivity open() {
        login("13800000002");
        MainActivity main = startApp();
        main.findViewById(R.id.go_to_my_product_main).performClick();
        products = next(main, MyProductActivity.class);
        waitFor(() -> ((ListView) products.findViewById(R.id.list_view)).getAdapter() != null);
        products.findViewById(R.id.add_product).performClick();
        MyProductBatchAddActivity a = next(products, MyProductBatchAddActivity.class);
        pick(a, R.id.pid0, "手机");
        pick(a, R.id.pid1, "苹果");
        pick(a, R.id.pid2, "iPhone 15系列");
        pick(a, R.id.pid3, "iPhone 15");
        // The form is used only after the full list of 8 colour-memory rows is in.
        waitFor(() -> list(a).getAdapter() != null && list(a).getAdapter().getCount() == 8);
        return a;
    }

    /** Opens the selector and taps the row; retried while the level's options are still on their way. */
    private void pick(MyProductBatchAddActivity a, int viewId, String name) {
        // A one-element array lets the lambda pass the found view out.
        View[] item = {null};
        waitFor(() -> {
            a.findViewById(viewId).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ListView lv = d.findViewById(R.id.list_view);
            waitFor(() -> lv.getAdapter() != null);
            item[0] = find(d.getWindow().getDecorView(), name);
            // If the wanted name is missing, the dialog is dismissed so the next attempt opens a
            // new one and reads the options again.
            if (item[0] == null) d.dismiss();
            return item[0] != null;
        });
        // The matched label climbs to the nearest ancestor with a click listener before the click.
        View v = item[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static ListView list(MyProductBatchAddActivity a) {
        return a.findViewById(R.id.list_view);
    }

    private static View row(MyProductBatchAddActivity a, String name) {
        // idle() first runs pending updates, so the children match the current data.
        shadowOf(Looper.getMainLooper()).idle();
        ListView lv = list(a);
        for (int i = 0; i < lv.getChildCount(); i++) {
            // Child i shows adapter position firstVisible + i. A row is matched by its name field,
            // and null comes back if that row is not laid out.
            if (name.equals(((Map<?, ?>) lv.getItemAtPosition(lv.getFirstVisiblePosition() + i)).get("name"))) return lv.getChildAt(i);
        }
        return null;
    }

    private static String notice(MyProductBatchAddActivity a) {
        return ((TextView) a.findViewById(R.id.notice)).getText().toString();
    }

    private static void typePrice(MyProductBatchAddActivity a, String name, String price) {
        EditText e = row(a, name).findViewById(R.id.price);
        e.requestFocus();
        e.setText(price);
    }

    private static void batchOpt(MyProductBatchAddActivity a, String name) {
        a.findViewById(R.id.batch_opt_btn).performClick();
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(((Map<?, ?>) lv.getAdapter().getItem(i)).get("name"))) lv.performItemClick(null, i, i);
        }
    }

    /** Shop 2's new-goods quote of that colour and memory with price type 1 国行 (the rows' default). */
    private Map<String, Object> quote(String pid4, String memory) {
        // Returns null when shop 2 has no such quote, which is how the tests show that a row was
        // not added.
        for (Map<String, Object> p : backend.rows("product")) {
            if ("2".equals(p.get("buss_id")) && pid4.equals(p.get("pid4")) && memory.equals(p.get("pidmemory"))
                    && "0".equals(p.get("is_all_new")) && "1".equals(p.get("price_type_conf_id"))) return p;
        }
        return null;
    }

    @Test
    public void enabledRowIsAddedWithItsPriceStockAndType() {
        MyProductBatchAddActivity a = open();
        // 128G 黑色 has today's quotes 5200, 5180 and 5100 in the market.
        assertTrue(texts(list(a)).contains("均价：5160"));
        assertEquals("商品数：8，已启用：0", notice(a));

        // Tapping a row's mask enables it, and the notice then counts 1 enabled out of 8.
        row(a, "256G 黑色").findViewById(R.id.maskview).performClick();
        assertEquals("商品数：8，已启用：1", notice(a));
        typePrice(a, "256G 黑色", "5800");
        row(a, "256G 黑色").findViewById(R.id.stock_status_1).performClick();
        a.findViewById(R.id.submit_btn).performClick();

        assertEquals("恭喜，成功添加1个商品！", ShadowToast.getTextOfLatestToast());
        // Result code 2 and finishing mark success. Only the enabled 256G 黑色 row is stored, at
        // 5800 with stock status "1".
        assertEquals(2, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        Map<String, Object> q = quote("10000", "256G");
        assertEquals("5800", q.get("price"));
        assertEquals("1", q.get("stock_status"));
        assertEquals(null, quote("10001", "256G"));

        // Result 2 reloads 我的商品, where the new quote now shows.
        shadowOf(products).receiveResult(a.getIntent(), 2, null);
        waitFor(() -> texts(products.findViewById(R.id.list_view)).contains("苹果 iPhone 15 256G 黑色"));
        assertTrue(texts(products.findViewById(R.id.notice)).contains("查询到符合条件的商品数：5"));
    }

    @Test
    public void submitNeedsEnabledRowsAndPricesAndConfirmsLargeGaps() {
        MyProductBatchAddActivity a = open();
        // Submit checks run in order: at least one enabled row, then a non-empty price, then the
        // gap from the average.
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("请至少启用一个商品！", ShadowToast.getTextOfLatestToast());

        row(a, "128G 黑色").findViewById(R.id.maskview).performClick();
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("【128G 黑色】价格不能为空，且只能输入大于等于0的数字！", ShadowToast.getTextOfLatestToast());

        // 3000 is 2160 away from the average 5160, more than the limit 500.
        typePrice(a, "128G 黑色", "3000");
        a.findViewById(R.id.submit_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("有1个商品的价格和均价差距过大，请确认是否继续？"));
        // Until the dialog is confirmed, the backend keeps 5200 for 128G 黑色 and the form stays
        // open.
        assertEquals("5200", quote("10000", "128G").get("price"));
        assertFalse(a.isFinishing());

        click(confirm.getWindow().getDecorView(), "确定");
        // The dialog button posts its handler, so the looper is idled before the backend is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3000", quote("10000", "128G").get("price"));
        assertEquals(2, shadowOf(a).getResultCode());
    }

    @Test
    public void keywordSwitchAndBatchOperationsWorkOnTheShownRows() {
        MyProductBatchAddActivity a = open();
        ((EditText) a.findViewById(R.id.key_word)).setText("白色");
        a.findViewById(R.id.search_btn).performClick();
        // The keyword leaves the 4 白色 rows, and the batch operations below act only on those.
        assertEquals("商品数：4，已启用：0", notice(a));

        batchOpt(a, "批量启用商品");
        assertEquals("商品数：4，已启用：4", notice(a));
        batchOpt(a, "批量设置价格");
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.special_price)).setText("4999");
        price.findViewById(R.id.confirm_title).performClick();
        batchOpt(a, "批量设置无货");

        a.findViewById(R.id.clear_key_word).performClick();
        // Clearing the keyword shows all 8 rows again, and the 4 white rows stay enabled.
        assertEquals("商品数：8，已启用：4", notice(a));
        ((Switch) a.findViewById(R.id.is_only_show_enable_product)).setChecked(true);
        // With only-enabled switched on, the disabled black row's hideConstraintLayout is GONE and
        // the enabled white row's stays visible.
        assertEquals(View.GONE, row(a, "128G 黑色").findViewById(R.id.hideConstraintLayout).getVisibility());
        assertEquals(View.VISIBLE, row(a, "128G 白色").findViewById(R.id.hideConstraintLayout).getVisibility());

        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("恭喜，成功添加4个商品！", ShadowToast.getTextOfLatestToast());
        // Each white quote is stored at 4999 with stock status "1", the value 批量设置无货 set.
        for (String memory : new String[]{"128G", "256G", "512G", "1T"}) {
            assertEquals("4999", quote("10001", memory).get("price"));
            assertEquals("1", quote("10001", memory).get("stock_status"));
        }
        assertEquals(null, quote("10000", "256G"));
    }
}
