/*
 * Adds new-goods quotes in bulk. The user narrows the category step by step through four levels
 * (pid0 to pid3). Each choice above the last clears the lower levels and loads the next level's
 * options through MyHandler. Once pid3 is chosen, the category's products and average prices are
 * loaded into rows with default values. The rows are filtered by keyword, edited one at a time or
 * with bulk actions, and the enabled ones are checked and sent in one batch_add_product call. The
 * same row maps are shared by total_product_list, the filtered adapter list and the bulk actions,
 * so an edit made in any view stays in the data.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.ui.dialog.BatchOptDialog;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductBatchSetPriceDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductBatchSetPriceTypeDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductBatchSetPriceTypeRemarkDialog;
import com.base.BaseActivity;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Batch-adds new-goods quotes: the rows of the chosen category come from get_search_product_avg_price_json, are edited
 * in MyProductBatchAddAdapter (is_enable "0" = to be added) and the enabled ones go to batch_add_product.
 */
public class MyProductBatchAddActivity extends AppCompatActivity implements BaseActivity {

	private String buss_id;
	/**
	 * Largest allowed gap between a price and the average price before submit asks for
	 * confirmation. The extra can override the default of 500.
	 */
	public int price_cha_limit = 500;
	public String is_all_new = "0";
	public String is_only_show_enable_product = "1";//1显示所有，0只显示可用的
	/**
	 * 0 to 3 are category levels. 200 means one row's price type is being chosen, and 300 means
	 * the bulk price-type dialog is choosing. set_current_level lets other code set these values.
	 */
	public int current_level = 0;
	public String dialog_notice_str = "商品数：";

	//当前编辑的行及输入框（由adapter记录）
	public Map<String, Object> current_update_item = null;
	/**
	 * The adapter records the row map, the field key and the EditText being edited, so
	 * row_text_watcher knows where to write.
	 */
	public EditText current_update_edit_text = null;
	public String current_update_field = null;

	private List<Map<String, Object>> total_pid0_list = null;
	public String pid0 = "-1";
	private TextView pid0_view = null;
	private List<Map<String, Object>> total_pid1_list = null;
	public String pid1 = "-1";
	private TextView pid1_view = null;
	private List<Map<String, Object>> total_pid2_list = null;
	public String pid2 = "-1";
	public String pid2_name = "请选择";
	private TextView pid2_view = null;
	private List<Map<String, Object>> total_pid3_list = null;
	public String pid3 = "-1";
	public String pid3_name = "请选择";
	private TextView pid3_view = null;

	public List<Map<String, Object>> total_price_type_conf_list = new ArrayList<>();
	private List<Map<String, Object>> total_product_list = new ArrayList<>();
	private List<Map<String, String>> total_btn_list = new ArrayList<>();

	private ListView listView;
	private TextView notice;
	private EditText key_word_input;
	MyProductBatchAddAdapter adapter;
	MyHandler myHandler;

	private MyProductBatchSetPriceDialog batchSetPriceDialog = null;
	private MyProductBatchSetPriceTypeDialog batchSetPriceTypeDialog = null;
	private MyProductBatchSetPriceTypeRemarkDialog batchSetPriceTypeRemarkDialog = null;

	//输入框内容随时写回当前编辑的行
	private final TextWatcher row_text_watcher = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		// The text is written only while the recorded EditText has focus. This keeps text set from
		// code, such as a recycled row being bound, out of the row map.
		public void afterTextChanged(Editable s) {
			if (current_update_item != null && current_update_edit_text != null && current_update_edit_text.hasFocus()) {
				current_update_item.put(current_update_field, s.toString());
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_product_batch_add);

		Bundle bundle = this.getIntent().getExtras();
		buss_id = bundle.getString("buss_id");
		price_cha_limit = bundle.getInt("price_cha_limit", price_cha_limit);

		listView = findViewById(R.id.list_view);
		notice = findViewById(R.id.notice);
		key_word_input = findViewById(R.id.key_word);
		myHandler = new MyHandler(getMainLooper());

		batchSetPriceDialog = new MyProductBatchSetPriceDialog(this);
		batchSetPriceTypeDialog = new MyProductBatchSetPriceTypeDialog(this);
		batchSetPriceTypeRemarkDialog = new MyProductBatchSetPriceTypeRemarkDialog(this);

		BarTitleUtil.init(this, "批量添加商品");
		BarTitleUtil.setSearchHintOptNotice(this, "请选择商品分类！");
		init_total_btn_list();
		init_view_listener();

		// "0" as the parent id with level 0 loads the top category options. Price types are loaded
		// now so that requestData can give each row a default price type.
		MyProductMain.getProductSelectByPid(myHandler, "0", 0);
		MyProductMain.getAllProductPriceTypeSelectInfos(myHandler, is_all_new);
	}

	private void init_total_btn_list() {
		BatchOptDialog.init_total_btn_map(total_btn_list, "13", "批量启用商品");
		BatchOptDialog.init_total_btn_map(total_btn_list, "14", "批量取消启用商品");
		BatchOptDialog.init_total_btn_map(total_btn_list, "1", "批量设置确定有货");
		BatchOptDialog.init_total_btn_map(total_btn_list, "2", "批量设置可能有货");
		BatchOptDialog.init_total_btn_map(total_btn_list, "3", "批量设置无货");
		BatchOptDialog.init_total_btn_map(total_btn_list, "4", "批量设置价格");
		BatchOptDialog.init_total_btn_map(total_btn_list, "6", "批量设置价格类型");
		BatchOptDialog.init_total_btn_map(total_btn_list, "7", "批量设置价格备注");
	}

	private void init_view_listener() {
		// The watcher moves with focus, so at most one EditText carries it at a time and each key
		// press writes to a single field.
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
			if (oldFocus instanceof EditText) ((EditText) oldFocus).removeTextChangedListener(row_text_watcher);
			if (newFocus instanceof EditText) ((EditText) newFocus).addTextChangedListener(row_text_watcher);
		});

		pid0_view = findViewById(R.id.pid0);
		pid0_view.setOnClickListener(v -> {
			current_level = 0;
			CommonSelDialog.showBottomDialog(this, total_pid0_list, "product_conf_pid0", "商品分类选择", pid0);
		});
		pid1_view = findViewById(R.id.pid1);
		pid1_view.setOnClickListener(v -> {
			current_level = 1;
			CommonSelDialog.showBottomDialog(this, total_pid1_list, "product_conf_pid1", "商品分类选择", pid1);
		});
		pid2_view = findViewById(R.id.pid2);
		pid2_view.setOnClickListener(v -> {
			current_level = 2;
			CommonSelDialog.showBottomDialog(this, total_pid2_list, "product_conf_pid2", "商品分类选择", pid2);
		});
		pid3_view = findViewById(R.id.pid3);
		pid3_view.setOnClickListener(v -> {
			current_level = 3;
			CommonSelDialog.showBottomDialog(this, total_pid3_list, "product_conf_pid3", "商品分类选择", pid3);
		});

		Switch only_show_enable = findViewById(R.id.is_only_show_enable_product);
		only_show_enable.setOnCheckedChangeListener((buttonView, isChecked) -> {
			// "0" means only enabled rows are shown. Only the adapter is refreshed, and the filter
			// is applied there.
			is_only_show_enable_product = isChecked ? "0" : "1";
			if (adapter != null) adapter.notifyDataSetChanged();
		});

		key_word_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The Search key, the Done key or Enter runs the keyword filter and hides the
				// keyboard. Returning true stops the system from handling the key as well.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					show_list();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(key_word_input.getWindowToken(), 0);
					return true;
				}
				return false;
			}
		});
		findViewById(R.id.search_btn).setOnClickListener(v -> show_list());
		findViewById(R.id.search_img).setOnClickListener(v -> show_list());
		findViewById(R.id.clear_key_word).setOnClickListener(v -> {
			key_word_input.setText("");
			show_list();
		});

		findViewById(R.id.batch_opt_btn).setOnClickListener(v -> BatchOptDialog.showBottomDialog(this, total_btn_list));
		findViewById(R.id.submit_btn).setOnClickListener(v -> submit());
	}

	//请求当前分类下的所有商品及均价
	private void requestData() {
		// The old rows are dropped at once. Without a pid3 the list is shown empty with the
		// "choose a category" hint, and no request is sent.
		total_product_list = new ArrayList<>();
		if ("-1".equals(pid3)) {
			BarTitleUtil.setSearchHintOptNotice(this, "请选择商品分类！");
			show_list();
			return;
		}
		BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");
		// The product query runs on a new thread, and its result is handed back to the main thread
		// through myHandler.post before any view is touched.
		new Thread(() -> {
			String result = MyProductMain.get_search_product_avg_price_json(buss_id, pid0, pid1, pid2, pid3);
			myHandler.post(() -> {
				List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
				total_product_list = list == null ? new ArrayList<>() : list;
				String price_type_conf_id = "", price_type_conf_name = "";
				// Every row's default price type is the first loaded type. If the price types have
				// not arrived yet, the default is empty and submit will refuse the enabled rows.
				if (total_price_type_conf_list.size() > 0) {
					price_type_conf_id = String.valueOf(total_price_type_conf_list.get(0).get("id"));
					price_type_conf_name = String.valueOf(total_price_type_conf_list.get(0).get("name"));
				}
				for (Map<String, Object> m : total_product_list) {
					// Every row starts disabled ("1"), with an empty price and an empty remark. A
					// row is added only after it is enabled.
					m.put("is_enable", "1");//默认不添加，点击后启用
					m.put("stock_status", "0");
					m.put("is_confirm_have_stock", "0");
					m.put("price_type_conf_id", price_type_conf_id);
					m.put("price_type_conf_name", price_type_conf_name);
					m.put("price_type_remark", "");
					m.put("price", "");
				}
				show_list();
			});
		}).start();
	}

	//按关键词过滤显示
	private void show_list() {
		String key_word = key_word_input.getText().toString().trim();
		List<Map<String, Object>> list = new ArrayList<>();
		// An empty keyword matches every row, because contains("") is true. The filtered list
		// holds the same map objects, so edits made while filtered go back to the full list.
		for (Map<String, Object> m : total_product_list) {
			if (String.valueOf(m.get("name")).contains(key_word)) list.add(m);
		}
		// Before pid3 is chosen the hint is left alone, because requestData has already set the
		// category prompt.
		if (!"-1".equals(pid3)) BarTitleUtil.setSearchHintOptNotice(this, list.isEmpty() ? "暂无数据！" : null);
		adapter = new MyProductBatchAddAdapter(this, list);
		listView.setAdapter(adapter);
		init_enable_no_save_products();
	}

	public void init_enable_no_save_products() {
		// Both counts come from the adapter, so they cover the filtered rows rather than the full
		// list.
		notice.setText("商品数：" + adapter.getCount() + "，已启用：" + adapter.get_enable_no_save_products());
		adapter.notifyDataSetChanged();
	}

	private void submit() {
		List<Map<String, Object>> products = new ArrayList<>();
		int cha_count = 0;
		// Checks every enabled row in the full list, including rows hidden by the current keyword.
		// The first invalid row stops the submit with a toast naming that row.
		for (Map<String, Object> m : total_product_list) {
			if (!"0".equals(String.valueOf(m.get("is_enable")))) continue;
			String price = String.valueOf(m.get("price"));
			// An empty price fails here, because a new row's price is "". The message says only
			// whole numbers of 0 or more are allowed.
			if (!StringUtil.checkPositiveIntegerAndZero(price, 0, Integer.MAX_VALUE)) {
				ToastUtil.makeText(this, "【" + m.get("name") + "】价格不能为空，且只能输入大于等于0的数字！");
				return;
			}
			if (!StringUtil.checkStr(String.valueOf(m.get("price_type_conf_id")))) {
				ToastUtil.makeText(this, "【" + m.get("name") + "】价格类型不能为空，请选择！");
				return;
			}
			int price2 = Integer.parseInt(price);
			int avg_price = StringUtil.toInt(String.valueOf(m.get("avg_price")));
			// A price of 10 or less, or a missing average, is never flagged. For example, price
			// 2000 with average 1400 and the default limit 500 gives 600 > 500, so the row is
			// counted. Price 1800 gives 400 and is not counted.
			if (price2 > 10 && avg_price > 0 && Math.abs(price2 - avg_price) > price_cha_limit) cha_count++;
			products.add(m);
		}
		if (products.isEmpty()) {
			ToastUtil.makeText(this, "请至少启用一个商品！");
			return;
		}
		// Flagged rows still go in, but only after the user confirms. Cancelling sends nothing.
		if (cha_count > 0) {
			ToastUtil.showAlertDialog(this, "提示", "有" + cha_count + "个商品的价格和均价差距过大，请确认是否继续？", "确定", "取消",
					(dialog, which) -> batch_add_product(products), null);
		} else {
			batch_add_product(products);
		}
	}

	private void batch_add_product(List<Map<String, Object>> products) {
		Map<String, Object> data = new HashMap<>();
		data.put("buss_id", buss_id);
		data.put("is_all_new", is_all_new);
		data.put("pid0", pid0);
		data.put("pid1", pid1);
		data.put("pid2", pid2);
		data.put("pid3", pid3);
		data.put("products", products);
		// All enabled row maps are sent as they are, together with the four category ids, as one
		// JSON body.
		String result = MyProductMain.batch_add_product(JsonUtil.getJsonFromMap(data));
		// The reply must be a positive integer, which is shown as the number of products added.
		// Result code 2 is then returned to the calling screen. Any other reply keeps the screen
		// open with a failure toast.
		if (StringUtil.checkInteger(result) && Integer.parseInt(result) > 0) {
			ToastUtil.makeText(this, "恭喜，成功添加" + result + "个商品！");
			setResult(2);
			finish();
		} else {
			ToastUtil.makeText(this, "添加失败！");
		}
	}

	//批量操作作用于当前显示的商品（启用/取消启用以外，只作用于已启用的）
	private List<Map<String, Object>> get_opt_list(String opt_id) {
		List<Map<String, Object>> list = new ArrayList<>();
		if (adapter == null) return list;
		// Bulk actions work only on the rows currently shown. Enable (13) and disable (14) take
		// every shown row, and the other actions take only the shown rows that are enabled.
		for (Object o : adapter.list) {
			Map<String, Object> m = (Map<String, Object>) o;
			if ("13".equals(opt_id) || "14".equals(opt_id) || "0".equals(String.valueOf(m.get("is_enable")))) list.add(m);
		}
		return list;
	}

	@Override
	public void exec_opt(Map<String, String> item) {
		String id = item.get("id");
		// Nothing happens if no row qualifies, so the price, type and remark dialogs open only
		// when they have rows to act on.
		if (get_opt_list(id).isEmpty()) {
			ToastUtil.makeText(this, "暂无符合条件的商品！");
			return;
		}
		// Ids 4, 6 and 7 need a value and open their dialog first. Every other id is applied at
		// once with empty values.
		if ("4".equals(id)) {
			batchSetPriceDialog.showBottomDialog();
		} else if ("6".equals(id)) {
			batchSetPriceTypeDialog.showBottomDialog();
		} else if ("7".equals(id)) {
			batchSetPriceTypeRemarkDialog.showBottomDialog();
		} else {
			start_exec_opt(id, "", "");
		}
	}

	@Override
	public void start_exec_opt(String opt_id, String opt_value, String opt_name) {
		for (Map<String, Object> m : get_opt_list(opt_id)) {
			// Stock states: 1 gives stock_status "0" with is_confirm_have_stock "0", 2 gives "0"
			// with "1", and 3 gives "1" with "1".
			if ("1".equals(opt_id) || "2".equals(opt_id)) {
				m.put("stock_status", "0");
				m.put("is_confirm_have_stock", "1".equals(opt_id) ? "0" : "1");
			} else if ("3".equals(opt_id)) {
				m.put("stock_status", "1");
				m.put("is_confirm_have_stock", "1");
			} else if ("4".equals(opt_id)) {
				m.put("price", opt_value);
			} else if ("5".equals(opt_id)) {
				//在均价基础上加减
				int avg_price = StringUtil.toInt(String.valueOf(m.get("avg_price")));
				// Option 5 moves the price by opt_value from the average. For example, an average
				// of 1200 with "-50" gives "1150". Rows without an average keep their price, and
				// opt_value must be an integer string.
				if (avg_price > 0) m.put("price", String.valueOf(avg_price + Integer.parseInt(opt_value)));
			} else if ("6".equals(opt_id)) {
				m.put("price_type_conf_id", opt_value);
				m.put("price_type_conf_name", opt_name);
			} else if ("7".equals(opt_id)) {
				m.put("price_type_remark", opt_value);
			} else if ("13".equals(opt_id) || "14".equals(opt_id)) {
				// 13 enables a row ("0") and 14 disables it ("1"), matching the default set in
				// requestData.
				m.put("is_enable", "13".equals(opt_id) ? "0" : "1");
			}
		}
		init_enable_no_save_products();
		ToastUtil.makeText(this, "恭喜，操作成功！");
	}

	@Override
	public void onconfirm_common_sel(Map<String, String> selMap) {
		String sel_id = String.valueOf(selMap.get("id"));
		String sel_name = String.valueOf(selMap.get("name"));
		// current_level decides where the choice goes: a category level, the price type of the row
		// being edited (200), or the bulk price-type dialog (300). Any other value ignores the
		// choice.
		if (current_level <= 3) {
			onconfirm_product_common_sel_pid(sel_id, sel_name);
		} else if (current_level == 200) {
			//更新当前行的价格类型
			current_update_item.put("price_type_conf_id", sel_id);
			current_update_item.put("price_type_conf_name", sel_name);
			adapter.notifyDataSetChanged();
		} else if (current_level == 300) {
			batchSetPriceTypeDialog.batch_set_price_type_id = sel_id;
			batchSetPriceTypeDialog.batch_set_price_type_name = sel_name;
			batchSetPriceTypeDialog.dialog_price_type.setText(sel_name);
		}
	}

	private void onconfirm_product_common_sel_pid(String sel_id, String sel_name) {
		if (current_level == 0) {
			pid0 = sel_id;
			pid0_view.setText(sel_name);
		} else if (current_level == 1) {
			pid1 = sel_id;
			pid1_view.setText(sel_name);
		} else if (current_level == 2) {
			pid2 = sel_id;
			pid2_name = sel_name;
			pid2_view.setText(sel_name);
		} else if (current_level == 3) {
			pid3 = sel_id;
			pid3_name = sel_name;
			pid3_view.setText(sel_name);
		}
		// Choosing above the last level clears every deeper level and loads the next level's
		// options, using the chosen id as parent.
		if (current_level < 3) {
			for (int i = current_level + 1; i < 4; i++) {
				clear_pid_info_by_level(i);
			}
			// Choosing the placeholder sends "-1" as the parent id here.
			MyProductMain.getProductSelectByPid(myHandler, sel_id, current_level + 1);
		}
		// Always runs, even when pid3 was just reset to "-1". In that case the list empties and
		// the category hint comes back.
		requestData();
	}

	private void clear_pid_info_by_level(int level) {
		if (level == 1) {
			pid1 = "-1";
			pid1_view.setText("请选择");
			total_pid1_list = null;
		} else if (level == 2) {
			pid2 = "-1";
			pid2_name = "请选择";
			pid2_view.setText("请选择");
			total_pid2_list = null;
		} else if (level == 3) {
			pid3 = "-1";
			pid3_name = "请选择";
			pid3_view.setText("请选择");
			total_pid3_list = null;
		}
	}

	@Override
	public List<Map<String, Object>> get_total_notice_list(String field) {
		// Sends the current category filter and the requested field and returns the parsed reply,
		// which may be null if it cannot be parsed.
		Map<String, String> request_data = new HashMap<>();
		request_data.put("buss_id", buss_id);
		request_data.put("is_all_new", is_all_new);
		request_data.put("pid0", pid0);
		request_data.put("pid1", pid1);
		request_data.put("pid2", pid2);
		request_data.put("pid3", pid3);
		request_data.put("field", field);
		return JsonUtil.getListFromJson(MyProductMain.get_product_category_baojia_num_list(request_data));
	}

	@Override
	public List<Map<String, Object>> get_total_price_type_conf_list() {
		return total_price_type_conf_list;
	}

	@Override
	public void set_current_level(int level) {
		current_level = level;
	}

	@Override
	public String get_common_sel_notice_str() {
		return dialog_notice_str;
	}

	public class MyHandler extends Handler {
		public MyHandler(Looper mainLooper) {
			super(mainLooper);
		}

		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			String result = b.getString("result");
			String action = b.getString("action");
			if ("getProductSelectByPid".equals(action)) {
				List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
				List<Map<String, Object>> total_level_list = new ArrayList<>();
				Map<String, Object> map = new HashMap<>();
				// Every level list starts with a placeholder that has id "-1", so the user can go
				// back to "not selected". "-1" is the value the rest of the class treats as unset.
				map.put("id", "-1");
				map.put("name", "请选择");
				total_level_list.add(map);
				if (list != null) total_level_list.addAll(list);

				// The "level" value comes back with the reply and decides which level's options
				// are replaced. A reply for an unknown level is dropped.
				String level = b.getString("level");
				if ("0".equals(level)) {
					total_pid0_list = total_level_list;
				} else if ("1".equals(level)) {
					total_pid1_list = total_level_list;
				} else if ("2".equals(level)) {
					total_pid2_list = total_level_list;
				} else if ("3".equals(level)) {
					total_pid3_list = total_level_list;
				}
			} else if ("getAllProductPriceTypeSelectInfos".equals(action)) {
				List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
				// An unparsable reply gives an empty list, so the size check in requestData still
				// works.
				total_price_type_conf_list = list == null ? new ArrayList<>() : list;
			}
		}
	}
}
