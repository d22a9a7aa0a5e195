/*
 * Exercises the shop owner's product list screen under Robolectric: category, type and keyword
 * filters, the advanced-search dialog, inline row edits and the batch-operation menu. Every filter
 * change reloads the list, so each step is followed by expectCount, which checks the notice text
 * and the adapter size together. Inline fields commit only when they lose focus, which type()
 * produces. Changes are checked against backend's product and buss rows. The tall h2000dp screen
 * lays out more rows as real children, which row() depends on because it only searches the
 * children on screen.
 */
package com.app.t1zhaohuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.t1zhaohuo.activity.ErShouAddProductActivity;
import com.app.t1zhaohuo.my_activity.MyProductActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

/** J26 我的商品 (list, filters, inline edits) and J27 its batch operations. */
@Config(qualifiers = "h2000dp")
public class MyProductJobsTest extends Harness {
    /**
     * Kept from open() so reopen() can tap the Home tile again for a second visit in the same
     * test.
     */
    private MainActivity main;

    /** Logs the shop owner in and opens Home → 我放货的商品, once the first page is in. */
    private MyProductActivity open(String phone) {
        login(phone);
        main = startApp();
        return reopen();
    }

    private MyProductActivity reopen() {
        resetTapGuards();   // the Home tile ignores a second tap within 1 s (ClickUtils)
        main.findViewById(R.id.go_to_my_product_main).performClick();
        MyProductActivity a = next(main, MyProductActivity.class);
        // The adapter is set once the first page arrives. Counts are checked separately through
        // expectCount.
        waitFor(() -> list(a).getAdapter() != null);
        return a;
    }

    private static ListView list(MyProductActivity a) {
        return a.findViewById(R.id.list_view);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String count(MyProductActivity a) {
        return text(a, R.id.notice);
    }

    private static String text(MyProductActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits for the list to show this count (each change of a filter reloads it). */
    private static void expectCount(MyProductActivity a, int n) {
        // Both must agree. The notice shows the total number of matches, while the adapter holds
        // at most one page of 25 rows; for example, 30 matches would show 30 in the notice and 25
        // rows.
        waitFor(() -> count(a).equals("查询到符合条件的商品数：" + n) && list(a).getAdapter().getCount() == Math.min(n, 25));
    }

    /** The list row of the product with that name. */
    private static View row(MyProductActivity a, String name) {
        // Idles first so any pending reload has rebuilt the children. Only children on screen are
        // searched, with child i taken as adapter position firstVisible + i; a product scrolled
        // out of view fails with AssertionError.
        shadowOf(Looper.getMainLooper()).idle();
        ListView lv = list(a);
        for (int i = 0; i < lv.getChildCount(); i++) {
            Map<?, ?> item = (Map<?, ?>) lv.getItemAtPosition(lv.getFirstVisiblePosition() + i);
            if (name.equals(item.get("total_short_product_name"))) return lv.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps a selector, then the option (with its count when given) in its pick list; retried while the options are on their way. */
    private static void pick(View selector, String option, String notice) {
        // A one-slot array lets the lambda pass the found view out of the wait.
        View[] item = {null};
        waitFor(() -> {
            // Every retry taps the selector again. A dialog that lacks the option is dismissed, so
            // retries do not stack dialogs on top of each other.
            selector.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ListView lv = d.findViewById(R.id.list_view);
            waitFor(() -> lv.getAdapter() != null);
            item[0] = find(d.getWindow().getDecorView(), option);
            if (item[0] == null) d.dismiss();
            return item[0] != null;
        });
        // The option's parent row must also show the notice, for example "商品数：3" beside "手机".
        if (notice != null) assertTrue(texts((View) item[0].getParent()).contains(notice));
        tap(item[0]);
    }

    /** Taps the view with that text, or the row around it that takes the tap. */
    private static void tap(View root, String text) {
        waitFor(() -> find(root, text) != null);
        tap(find(root, text));
    }

    /**
     * Climbs from the text view to the nearest ancestor with a click listener and clicks that. A
     * view with no clickable ancestor fails with an exception once the climb leaves the view tree.
     */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Types into a field and leaves it (inline edits and price filters commit on focus loss). */
    private static void type(View field, String value) {
        // The field must hold focus while the text is set, so that clearFocus produces the focus
        // change the screen commits on. Setting the text alone would not save anything.
        field.requestFocus();
        ((EditText) field).setText(value);
        field.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an AlertDialog button (its answer comes through a posted message). */
    private static void answer(String button) {
        click(dialog(), button);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Map<String, Object> product(String id) {
        // Null means no product row with that id remains, which the delete checks rely on.
        for (Map<String, Object> p : backend.rows("product")) if (id.equals(p.get("id"))) return p;
        return null;
    }

    /** 批量操作 → the named operation. */
    private static void batch(MyProductActivity a, String name) {
        // The menu's items are maps. The operation is found by its "name" value and clicked by
        // position.
        a.findViewById(R.id.batch_opt_btn).performClick();
        ListView lv = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (name.equals(((Map<?, ?>) lv.getAdapter().getItem(i)).get("name"))) {
                // Passes the list as the clicked view and the index as both position and id.
                lv.performItemClick(lv, i, i);
                return;
            }
        }
        throw new AssertionError("no operation " + name);
    }

    /** "恭喜，操作成功！", then the list reloads after 2 s with the given count. */
    private static void done(MyProductActivity a, int n) {
        assertEquals("恭喜，操作成功！", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        expectCount(a, n);
    }

    private static void gaoji(MyProductActivity a, int radio) {
        a.findViewById(R.id.gaoji_search_btn).performClick();
        // Opens the advanced dialog and clicks one radio. The dialog stays open, so callers either
        // keep using it or dismiss it.
        ShadowDialog.getLatestDialog().findViewById(radio).performClick();
    }

    @Test
    public void myProductsListAndCategoryTypeAndKeywordFilters() {
        MyProductActivity a = open("13800000002");
        assertEquals("我的全新商品", text(a, R.id.title));
        // Four products match the default filters: new goods quoted today.
        expectCount(a, 4);
        assertEquals("报价日期：今天", text(a, R.id.baojia_date_title));
        assertTrue(texts(row(a, "苹果 iPhone 15 128G 黑色")).containsAll(Arrays.asList("国行", "5200", "均价：5190", "确定")));

        // Category 手机 narrows 4 to 3, then price type 港版 narrows to 1. Picking the placeholder
        // option clears the type and brings back 3.
        pick(a.findViewById(R.id.pid0), "手机", "商品数：3");
        expectCount(a, 3);
        assertEquals("手机", text(a, R.id.pid0));
        pick(a.findViewById(R.id.price_type_conf), "港版", "商品数：1");
        expectCount(a, 1);
        assertEquals("华为 Mate 60 256G 雅丹黑", ((Map<?, ?>) list(a).getItemAtPosition(0)).get("total_short_product_name"));
        pick(a.findViewById(R.id.price_type_conf), "请选择价格类型", null);
        expectCount(a, 3);

        ((EditText) a.findViewById(R.id.key_word)).setText("Mate");
        // The keyword applies only when the search button is tapped. "Mate" matches 2 of the 3
        // phones, and clearing the keyword restores 3.
        a.findViewById(R.id.search_btn).performClick();
        expectCount(a, 2);
        a.findViewById(R.id.clear_key_word).performClick();
        expectCount(a, 3);
    }

    @Test
    public void advancedSearchFiltersAndDefaultMode() {
        MyProductActivity a = open("13800000002");
        expectCount(a, 4);
        // The yesterday date option leaves one product and changes the date title to match.
        gaoji(a, R.id.radioGroup_search_baojia_date_type_2);
        expectCount(a, 1);
        assertEquals("报价日期：昨天", text(a, R.id.baojia_date_title));
        // The advanced dialog stays open between clicks, so the same dialog drives the rest of
        // this test's filters.
        ShadowDialog.getLatestDialog().findViewById(R.id.radioGroup_search_baojia_date_type_1).performClick();
        expectCount(a, 4);

        View d = dialog();
        d.findViewById(R.id.radioGroup_sort_type_2).performClick();
        expectCount(a, 4);
        // Sort option 2 keeps all four rows but puts the 4700 product first.
        assertEquals("4700", ((Map<?, ?>) list(a).getItemAtPosition(0)).get("price"));
        d.findViewById(R.id.radioGroup_search_price_type_2).performClick();
        expectCount(a, 4);
        // Price bounds commit on focus loss. A maximum of 5300 leaves 3, and adding a minimum of
        // 4800 leaves 2.
        type(d.findViewById(R.id.search_end_price), "5300");
        expectCount(a, 3);
        type(d.findViewById(R.id.search_start_price), "4800");
        expectCount(a, 2);
        // Each further radio narrows on top of the filters already set, down to no matches at all.
        d.findViewById(R.id.rb_radioGroup_my_product_2).performClick();
        expectCount(a, 1);
        d.findViewById(R.id.radioGroup_search_stock_status_4).performClick();
        expectCount(a, 0);

        // 二手 and "set as default": the next visit opens in second-hand mode.
        d.findViewById(R.id.radioGroup_is_all_new_2).performClick();
        assertEquals("我的二手商品", text(a, R.id.title));
        d.findViewById(R.id.set_default).performClick();
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
        // set_default stores "1" in is_my_product_default_all_new of buss row 2. reopen() then
        // starts in 二手 mode with its 3 products, without touching the dialog.
        assertEquals("1", backend.rows("buss").stream().filter(b -> "2".equals(b.get("id"))).findFirst().get().get("is_my_product_default_all_new"));
        MyProductActivity again = reopen();
        expectCount(again, 3);
        assertEquals("我的二手商品", text(again, R.id.title));
    }

    @Test
    public void newGoodsRowEditsReachTheStandIn() {
        MyProductActivity a = open("13800000002");
        expectCount(a, 4);
        String name = "苹果 iPhone 15 128G 黑色";

        // The row is looked up afresh after every edit rather than kept, because each call to
        // row() reads the current children.
        row(a, name).findViewById(R.id.stock_status_1).performClick();
        // stock_status_1 stores "1". stock_status_2 stores "0", turns its text red and also sets
        // is_confirm_have_stock to "1".
        assertEquals("1", product("1").get("stock_status"));
        row(a, name).findViewById(R.id.stock_status_2).performClick();
        assertEquals(Color.RED, ((TextView) row(a, name).findViewById(R.id.stock_status_2)).getCurrentTextColor());
        assertEquals("0", product("1").get("stock_status"));
        assertEquals("1", product("1").get("is_confirm_have_stock"));

        // Picking 港版 inside the row stores price_type_conf_id "2", and the row's average changes
        // to that type's 5150.
        pick(row(a, name).findViewById(R.id.price_type_conf_name), "港版", null);
        assertEquals("2", product("1").get("price_type_conf_id"));
        assertTrue(texts(row(a, name)).containsAll(Arrays.asList("港版", "均价：5150")));

        // Price and remark each save into the product row on their own focus loss.
        type(row(a, name).findViewById(R.id.price), "5300");
        assertEquals("5300", product("1").get("price"));
        type(row(a, name).findViewById(R.id.price_type_remark), "现货");
        assertEquals("现货", product("1").get("price_type_remark"));

        // After this tap the toast reports an unfollow and is_follow holds "1".
        row(a, name).findViewById(R.id.img_follow).performClick();
        assertEquals("恭喜，商品取消收藏成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", product("1").get("is_follow"));

        row(a, name).findViewById(R.id.del).performClick();
        assertTrue(texts(dialog()).contains("确定要删除该商品吗？"));
        answer("确定");
        assertEquals("恭喜，删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, product("1"));
        // 1500 ms lets the delayed reload run. The notice then reads 3, and the deleted name is
        // gone from the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("查询到符合条件的商品数：3", count(a));
        assertFalse(texts(list(a)).contains(name));
    }

    @Test
    public void secondHandRowEditsReachTheStandIn() {
        MyProductActivity a = open("13800000002");
        // Switching to 二手 through the dialog reloads at once. The dialog is dismissed so later
        // lookups find the list's own dialogs.
        gaoji(a, R.id.radioGroup_is_all_new_2);
        ShadowDialog.getLatestDialog().dismiss();
        expectCount(a, 3);
        String stale = "苹果 iPhone 15 Pro 256G 原色钛金属", sold = "苹果 iPhone 15 256G 黑色";
        // The stale product shows its refresh warning together with its label count, image count
        // and bianhao.
        assertTrue(texts(row(a, stale)).containsAll(Arrays.asList("4天未刷新，1天后自动下架", "标签：1", "图片：1", "ES003")));

        // Refreshing sets product 25's last_update_time to today. The row then shows 0 minutes and
        // loses the warning.
        row(a, stale).findViewById(R.id.shuaxin_create_time).performClick();
        assertTrue(texts(row(a, stale)).contains("0分钟前"));
        assertFalse(texts(row(a, stale)).contains("4天未刷新，1天后自动下架"));
        assertTrue(((String) product("25").get("last_update_time")).startsWith(LocalDate.now().toString()));

        // Ticking 无拆修 beside the existing label gives label_ids "1,2" and a label count of 2.
        row(a, sold).findViewById(R.id.label_layout).performClick();
        tap(dialog(), "无拆修");
        click(dialog(), "确定");
        assertEquals("1,2", product("23").get("label_ids"));
        assertTrue(texts(row(a, sold)).contains("标签：2"));

        // Three fields, each committed by its own focus loss, all land in product 23.
        type(row(a, sold).findViewById(R.id.bianhao), "ES009");
        type(row(a, sold).findViewById(R.id.waiguan), "97");
        type(row(a, sold).findViewById(R.id.battery), "88");
        assertEquals("ES009", product("23").get("bianhao"));
        assertEquals("97", product("23").get("waiguan"));
        assertEquals("88", product("23").get("battery"));

        // copy opens the second-hand add screen with opt_type 2 and product_id "23". Tapping the
        // image area starts one with opt_type 1.
        row(a, sold).findViewById(R.id.copy).performClick();
        Intent copy = shadowOf(a).getNextStartedActivity();
        assertEquals(ErShouAddProductActivity.class.getName(), copy.getComponent().getClassName());
        assertEquals(2, copy.getIntExtra("opt_type", -1));
        assertEquals("23", copy.getStringExtra("product_id"));
        row(a, sold).findViewById(R.id.img_layout).performClick();
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("opt_type", -1));
    }

    @Test
    public void rowEditsRefuseBadValuesAndConfirmLargeGaps() {
        MyProductActivity a = open("13800000002");
        expectCount(a, 4);
        String name = "苹果 iPhone 15 128G 黑色";
        // A decimal and an empty price get the same refusal toast, and the stored 5200 is kept.
        type(row(a, name).findViewById(R.id.price), "5200.5");
        assertEquals("价格不能为空，且只能输入大于等于0的数字！", ShadowToast.getTextOfLatestToast());
        type(row(a, name).findViewById(R.id.price), "");
        assertEquals("价格不能为空，且只能输入大于等于0的数字！", ShadowToast.getTextOfLatestToast());
        assertEquals("5200", product("1").get("price"));

        // 4000 is 1190 away from the average 5190, more than the limit 500.
        type(row(a, name).findViewById(R.id.price), "4000");
        assertTrue(texts(dialog()).contains("您输入的价格和均价差距过大，请确认是否继续？"));
        // Cancelling puts 5200 back in the field and saves nothing. Typing 4000 again and
        // confirming saves it.
        answer("取消");
        assertEquals("5200", text(row(a, name), R.id.price));
        assertEquals("5200", product("1").get("price"));
        type(row(a, name).findViewById(R.id.price), "4000");
        answer("确定");
        assertEquals("4000", product("1").get("price"));

        gaoji(a, R.id.radioGroup_is_all_new_2);
        ShadowDialog.getLatestDialog().dismiss();
        expectCount(a, 3);
        // 外观 and 电池 accept only integers from 1 to 100. 101 and 0 are refused, and the stored 98
        // and 100 stay.
        type(row(a, "苹果 iPhone 15 256G 黑色").findViewById(R.id.waiguan), "101");
        assertEquals("外观只能输入1-100的整数,请修改！", ShadowToast.getTextOfLatestToast());
        type(row(a, "苹果 iPhone 15 256G 黑色").findViewById(R.id.battery), "0");
        assertEquals("电池只能输入1-100的整数,请修改！", ShadowToast.getTextOfLatestToast());
        assertEquals("98", product("23").get("waiguan"));
        assertEquals("100", product("23").get("battery"));
    }

    @Test
    public void batchOperationsApplyToTheFilteredRows() {
        MyProductActivity a = open("13800000002");
        expectCount(a, 4);
        pick(a.findViewById(R.id.pid0), "手机", null);
        expectCount(a, 3);

        // Batch operations act on every match of the current filters, not just the visible rows.
        // Products 1, 5 and 11 change, while product 8, outside the 手机 filter, keeps stock_status
        // "0".
        batch(a, "批量设置无货");
        assertTrue(texts(dialog()).contains("确定要对【符合条件的商品数：3】批量修改库存状态吗?修改成功后，将自动更新报价时间为今天！"));
        answer("确定");
        done(a, 3);
        for (String id : new String[]{"1", "5", "11"}) assertEquals("1", product(id).get("stock_status"));
        assertEquals("0", product("8").get("stock_status"));

        batch(a, "批量设置价格");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.special_price)).setText("4999");
        // confirm_title is tapped as the dialog's confirm. The new price 4999 reaches only the
        // three filtered products, and product 8 stays at 6300.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_title).performClick();
        done(a, 3);
        assertTrue(texts(row(a, "苹果 iPhone 15 128G 黑色")).contains("4999"));
        assertEquals("6300", product("8").get("price"));

        batch(a, "批量设置价格类型");
        Dialog types = ShadowDialog.getLatestDialog();
        // pick also works inside the batch dialog. The selector then shows 港版, and confirming sets
        // type "2" on the three matches.
        pick(types.findViewById(R.id.dialog_price_type), "港版", null);
        assertEquals("港版", text(types.getWindow().getDecorView(), R.id.dialog_price_type));
        types.findViewById(R.id.confirm_title).performClick();
        done(a, 3);
        for (String id : new String[]{"1", "5", "11"}) assertEquals("2", product(id).get("price_type_conf_id"));

        batch(a, "批量设置价格备注");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.price_type_remark)).setText("现货");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_title).performClick();
        done(a, 3);
        assertEquals("现货", product("5").get("price_type_remark"));
        // Product 8, outside the filter, keeps its empty remark.
        assertEquals("", product("8").get("price_type_remark"));

        // Second-hand set: labels go to every match.
        gaoji(a, R.id.radioGroup_is_all_new_2);
        ShadowDialog.getLatestDialog().dismiss();
        expectCount(a, 3);
        // The label operation needs a confirm first and then a pick in the label dialog. Every
        // second-hand match, 21, 23 and 25, gets label_ids "1".
        batch(a, "批量设置标签");
        answer("确定");
        tap(dialog(), "国行");
        click(dialog(), "确定");
        done(a, 3);
        for (String id : new String[]{"21", "23", "25"}) assertEquals("1", product(id).get("label_ids"));
    }

    @Test
    public void batchOperationErrorsAndEmptyList() {
        // Shop 4 quotes iPhone 15 Pro 256G 白色 as both 国行 and 港版 today.
        MyProductActivity a = open("13800000005");
        expectCount(a, 5);
        // Among this shop's matches, one product is quoted with two price types, so the batch type
        // change is refused at once with an explaining dialog.
        batch(a, "批量设置价格类型");
        assertTrue(texts(dialog()).contains("查询结果中同一商品有多个价格类型的报价，请先细分查询条件后再批量设置价格类型！"));
        answer("确定");

        batch(a, "批量设置价格");
        // An empty price is refused first, then the decimal 4999.5, each with its own toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_title).performClick();
        assertEquals("价格不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.special_price)).setText("4999.5");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_title).performClick();
        assertEquals("价格必须为整数！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) a.findViewById(R.id.key_word)).setText("午夜色");
        // Narrowing to one match lets the type dialog open, but confirming it without choosing a
        // type is refused.
        a.findViewById(R.id.search_btn).performClick();
        expectCount(a, 1);
        batch(a, "批量设置价格类型");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_title).performClick();
        assertEquals("价格类型不能为空，请选择！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) a.findViewById(R.id.key_word)).setText("没有的商品");
        // With zero matches the list shows its empty notice, and a batch operation is refused by
        // toast before any dialog opens.
        a.findViewById(R.id.search_btn).performClick();
        expectCount(a, 0);
        assertEquals("暂无数据！", text(a, R.id.opt_notice));
        batch(a, "批量设置无货");
        assertEquals("暂无符合查询条件的报价！", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.clear_key_word).performClick();
        expectCount(a, 5);
        gaoji(a, R.id.radioGroup_is_all_new_2);
        ShadowDialog.getLatestDialog().dismiss();
        expectCount(a, 2);
        // Confirming the label dialog with nothing ticked is refused.
        batch(a, "批量设置标签");
        answer("确定");
        click(dialog(), "确定");
        assertEquals("请至少选择一条记录！", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        // Deleting today's new quotes leaves only older ones: the next visit shows none and the earlier counts.
        gaoji(a, R.id.radioGroup_is_all_new_1);
        ShadowDialog.getLatestDialog().dismiss();
        expectCount(a, 5);
        batch(a, "批量删除商品");
        // Deleting all five new-goods matches leaves 0. reopen() then shows the empty notice along
        // with the counts for yesterday and earlier days.
        answer("确定");
        done(a, 0);
        MyProductActivity again = reopen();
        waitFor(() -> "暂无数据！".equals(text(again, R.id.opt_notice)));
        assertEquals("温馨提示：\r\n您昨天总报价商品数：0\r\n您前天之前总报价商品数：1\r\n您可以通过\"高级查询\"切换至查昨天或前天的报价！",
                text(again, R.id.zuotian_qiantian_msg));
    }
}
