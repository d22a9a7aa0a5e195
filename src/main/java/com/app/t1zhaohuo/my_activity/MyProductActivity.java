/*
 * Shows one business's products in a paged list, filtered by four category levels, price type,
 * keyword and search fields, and runs batch operations on every product that matches those
 * filters. Each filter lives in a field of the activity; get_request_data packs them all into one
 * request map, which the list query, the category count query, the batch check and the batch
 * operation all send. Asynchronous MyProductMain calls report back through myHandler, whose
 * handleMessage dispatches on the reply's "action" value. reload starts a fresh query from page 1
 * and replaces myHandler, so list replies still in flight for the old filters are ignored.
 * is_all_new is fetched on a background thread before the first list request; it picks the batch
 * button list, the add-product screen and whether the T1 notice shows.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.activity.ErShouProductLabelConfActivity;
import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.app.t1zhaohuo.ui.dialog.BatchOptDialog;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductBatchSetPriceDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductBatchSetPriceTypeDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductBatchSetPriceTypeRemarkDialog;
import com.app.t1zhaohuo.ui.dialog.MyProductGaoJiSearchDialog;
import com.base.BaseActivity;
import com.base.OnClickListener;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The overridden onconfirm_common_sel, get_common_sel_notice_str, exec_opt, start_exec_opt,
 * get_total_notice_list, get_total_price_type_conf_list and set_current_level are the callbacks
 * this class supplies through BaseActivity.
 */
public class MyProductActivity extends AppCompatActivity implements AbsListView.OnScrollListener, BaseActivity {

	ActivityResultLauncher<Intent> intentActivityResultLauncher;

	private ListView listView;
	/**
	 * onScroll keeps these two up to date, and onScrollStateChanged compares them; they are equal
	 * when the last row of the list is visible.
	 */
	int lastVisibleItem;
	int totalItemCount;

	private String buss_id;

	/**
	 * Replaced on every reload; a product-list reply is applied only if the handler that receives
	 * it is still the current one.
	 */
	MyHandler myHandler;

	MyProductAdapter adapter;

	public String dialog_notice_str = "商品数：";
	/**
	 * Null until the first check in show_zuotian_qiantian_msg. reload sets it to an empty map, and
	 * that non-null value makes later checks skip the server query and hide the message.
	 */
	private Map<String, Object> total_zuotian_qiantian_product_count_map = null;
	private TextView zuotian_qiantian_msg_view = null;
	/**
	 * Match count from the latest list reply; exec_opt refuses every batch operation while it is 0
	 * or less.
	 */
	public int total_search_products = 0;
	private List<Map<String, String>> quanxin_total_btn_list = new ArrayList<>();
	private List<Map<String, String>> ershou_total_btn_list = new ArrayList<>();
	/**
	 * Defaults to 500 and is replaced only by an integer reply to get_wx_price_cha_limit; it is
	 * passed on to the batch add screen.
	 */
	public int price_cha_limit = 500;
	public String is_all_new = "0";//是否所有所有商品均是全新：0否，1是（初始化的时候由后台去获取）
	/**
	 * Tells onconfirm_common_sel which selection the open dialog belongs to: 0 to 3 are category
	 * levels, 100 is the price-type filter, and 200 and 300 are the other price-type cases handled
	 * in onconfirm_price_type_conf.
	 */
	public int current_level = 0;
	private List<Map<String, Object>> total_pid0_list = null;
	/**
	 * "-1" means no category is chosen at this level; it matches the id of the leading entry that
	 * convert_list adds.
	 */
	private String pid0 = "-1";
	private String pid0_name = "请选择";
	private TextView pid0_view = null;

	private List<Map<String, Object>> total_pid1_list = null;
	private String pid1 = "-1";
	private String pid1_name = "请选择";
	private TextView pid1_view = null;

	private List<Map<String, Object>> total_pid2_list = null;
	private String pid2 = "-1";
	private String pid2_name = "请选择";
	private TextView pid2_view = null;

	private List<Map<String, Object>> total_pid3_list = null;
	private String pid3 = "-1";
	private String pid3_name = "请选择";
	private TextView pid3_view = null;

	public String price_type_conf_id = "-1";
	public List<Map<String, Object>> total_price_type_conf_list = new ArrayList<>();
	public TextView price_type_conf_view;

	private EditText key_word_input = null;
	private String key_word = "";
	private TextView t1_baojia_show_notice;


	/**
	 * The search fields below, together with the category, price-type and keyword fields above,
	 * are copied into every request by get_request_data.
	 */
	public String search_stock_status = "-1";
	public String search_baojia_date_type = "1";
	public int sort_type = 0;
	public String sort_field;
	public String search_price_type = "0";
	public String search_special_price = "";
	public String search_start_price = "";
	public String search_end_price = "";
	public String search_is_my_follow_product = "-1";
	public String search_baojia_auto_removed_type = "-1";

	/**
	 * True while a page requested by scrolling has not yet been answered; it stops repeated scroll
	 * events from requesting the same page again.
	 */
	private boolean isExecGetList = false;
	private TextView notice = null;
	private TextView baojia_date_title = null;
	public List<Map<String, Object>> total_label_conf_list = new ArrayList<>();


	private InputMethodManager imm = null;
	private MyProductGaoJiSearchDialog gaoJiSearchDialog = null;
	private MyProductBatchSetPriceDialog batchSetPriceDialog = null;
	private MyProductBatchSetPriceTypeDialog batchSetPriceTypeDialog = null;
	private MyProductBatchSetPriceTypeRemarkDialog batchSetPriceTypeRemarkDialog = null;

	/**
	 * Number of the next page to request; requestData sends it and then increments it.
	 */
	int page = 1;
	int limit = 25;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_product);

		listView= findViewById(R.id.list_view);
		listView.setOnScrollListener(this);

		imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE); 
		batchSetPriceDialog = new MyProductBatchSetPriceDialog(this);
		batchSetPriceTypeDialog = new MyProductBatchSetPriceTypeDialog(this);
		batchSetPriceTypeRemarkDialog = new MyProductBatchSetPriceTypeRemarkDialog(this);

		notice = findViewById(R.id.notice);
		baojia_date_title = findViewById(R.id.baojia_date_title);
		zuotian_qiantian_msg_view = findViewById(R.id.zuotian_qiantian_msg);
		key_word_input = findViewById(R.id.key_word);
		t1_baojia_show_notice = findViewById(R.id.t1_baojia_show_notice);



		// The launching intent must carry extras containing buss_id, because getExtras() is
		// dereferenced with no null check.
		Bundle bundle = this.getIntent().getExtras();
		buss_id = bundle.getString("buss_id");

		// Built on the main looper, so handleMessage runs on the UI thread and can update views.
		myHandler = new MyHandler(getMainLooper());

		BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");
		BarTitleUtil.init(this, "", 0, new OnClickListener() {
			@Override
			public void onClick() {
				System.out.println("使用自定义的回调方法！！！");
				clear_editText_focus();
				finish();
			}
		});
		init_view_listener();

		// Asks for the top-level category list, children of pid "0"; the reply fills
		// total_pid0_list.
		MyProductMain.getProductSelectByPid(myHandler, "0", 0);
		MyProductMain.get_wx_price_cha_limit(myHandler);
		ErShouProductMain.getTotalBussProductLabelConfJson(myHandler, buss_id);


		// Both operation lists must exist before batch_opt_btn can show them.
		init_total_btn_list();
		//下面这块代码是异步在在请求数据
		new Thread(() -> {
			//先阻塞请求是否所有商品均是全新商品
			is_all_new = MyProductMain.get_buss_is_my_product_default_all_new();
			myHandler.post(() -> {
				requestData();
				getAllProductPriceTypeSelectInfos();

				// The dialog is created only here, after is_all_new is known, so gaoji_search_btn
				// pressed before this point does nothing.
				gaoJiSearchDialog = new MyProductGaoJiSearchDialog(this);

				//设置是否显示T1报价提示
				set_t1_baojia_show_notice_is_display();

			});
		}).start();
	}

	/**
	 * The T1 notice shows only when is_all_new is "0" and the date filter is "1" (today); any
	 * other combination hides it.
	 */
	public void set_t1_baojia_show_notice_is_display() {
		if ("0".equals(is_all_new) && "1".equals(search_baojia_date_type)) {
			t1_baojia_show_notice.setVisibility(View.VISIBLE);
		} else {
			t1_baojia_show_notice.setVisibility(View.GONE);
		}
	}

	/**
	 * The reply depends on is_all_new, so onCreate calls this only after the background thread has
	 * fetched that value.
	 */
	public void getAllProductPriceTypeSelectInfos() {
		MyProductMain.getAllProductPriceTypeSelectInfos(myHandler, is_all_new);
	}

	/**
	 * The ids here are the operation ids that exec_opt dispatches on. The second list has no "2"
	 * or "9", and it adds "12", setting labels.
	 */
	private void init_total_btn_list() {

		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "1", "批量设置确定有货");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "2", "批量设置可能有货");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "3", "批量设置无货");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "4", "批量设置价格");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "6", "批量设置价格类型");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "7", "批量设置价格备注");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "8", "批量删除商品");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "9", "批量更新报价时间");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "10", "批量设置收藏商品");
		BatchOptDialog.init_total_btn_map(quanxin_total_btn_list, "11", "批量取消收藏商品");

		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "1", "批量设置有货");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "3", "批量设置无货");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "12", "批量设置标签");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "4", "批量设置价格");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "6", "批量设置价格类型");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "7", "批量设置价格备注");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "8", "批量删除商品");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "10", "批量设置收藏商品");
		BatchOptDialog.init_total_btn_map(ershou_total_btn_list, "11", "批量取消收藏商品");
	}

	/**
	 * Only "0" picks the first list; any other value, including null, picks the second.
	 */
	private List<Map<String, String>> get_total_btn_list() {
		if ("0".equals(is_all_new)) {
			return quanxin_total_btn_list;
		} else {
			return ershou_total_btn_list;
		}
	}

	/**
	 * Only an EditText loses focus; focus on any other view is left alone.
	 */
	public void clear_editText_focus() {
		View currentFocus = MyProductActivity.this.getCurrentFocus();
		if (null != currentFocus && currentFocus instanceof EditText) {
			currentFocus.clearFocus();
		}
	}
	private void init_view_listener()
	{

		// Registered from onCreate, which is early enough for registerForActivityResult;
		// registering after the activity has started would throw.
		intentActivityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				new ActivityResultCallback<ActivityResult>() {
					@Override
					public void onActivityResult(ActivityResult result) {
						System.out.println("回调成功！！result=" + result);

						// Result code 2 reruns the query from page 1; code 10 only fetches the
						// label configuration again, for batch label setting.
						if (result.getResultCode() == 2) {
							//重新请求数据
							reload();
						} else if (result.getResultCode() == 10) {
							//表示从标签管理界面返回回来
							System.out.println("从标签管理界面成功返回！！！");

							ErShouProductMain.getTotalBussProductLabelConfJson(myHandler, buss_id);
						}
					}
				});

		key_word_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Handles the keyboard's search or done action and a hardware Enter key; returning
				// true consumes the event so nothing else acts on it.
				if (actionId == EditorInfo.IME_ACTION_SEARCH ||
						actionId == EditorInfo.IME_ACTION_DONE ||
						(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER )){
					System.out.println("search_btn.onClick!!!");
					// reload takes key_word from the input box, so typed text takes effect only
					// here or through the search button.
					reload();

					InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(key_word_input.getWindowToken(), 0);
					return true;
				}
				return false;
			}
		});

		TextView add_product = findViewById(R.id.add_product);
		add_product.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clear_editText_focus();

				// When is_all_new is "0", products are added on the batch add screen, which
				// receives price_cha_limit and buss_id. Otherwise the add is handed to CommonMain.
				if ("0".equals(is_all_new)) {
					Intent intent = new Intent(MyProductActivity.this, MyProductBatchAddActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("price_cha_limit", price_cha_limit);
					bundle.putString("buss_id", buss_id);
					intent.putExtras(bundle);
					intentActivityResultLauncher.launch(intent);
				} else {
					CommonMain.add_update_or_copy_ershou_product(MyProductActivity.this, intentActivityResultLauncher, 0, "1", "");
				}
			}
		});


		TextView search_btn = findViewById(R.id.search_btn);
		search_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					System.out.println("search_btn.onClick!!!");
					reload();
				}
			});

		TextView batch_opt_btn = findViewById(R.id.batch_opt_btn);
		batch_opt_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("batch_opt_btn.onClick!!!");
				// When is_all_new is "0", only the button list is shown; otherwise the dialog gets
				// an extra "标签管理" entry that opens label configuration.
				if ("0".equals(is_all_new)) {
					BatchOptDialog.showBottomDialog(MyProductActivity.this, get_total_btn_list());
				} else {
					//二手商品展示这个按钮
					BatchOptDialog.showBottomDialog(MyProductActivity.this, get_total_btn_list(), "标签管理", new OnClickListener() {
						@Override
						public void onClick() {
							System.out.println("标签管理！！！");
							Intent intent = new Intent(MyProductActivity.this, ErShouProductLabelConfActivity.class);
							intentActivityResultLauncher.launch(intent);
						}
					});
				}
			}
		});

		TextView gaoji_search_btn = findViewById(R.id.gaoji_search_btn);
		gaoji_search_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				System.out.println("gaoji_search_btn.onClick!!!");
				if (gaoJiSearchDialog == null) {
					return;
				}
				gaoJiSearchDialog.showBottomDialog();
			}
		});

		//商品分类选择
		pid0_view = findViewById(R.id.pid0);
		// Each category view sets current_level before opening its dialog, so the confirmed choice
		// goes to that level. A level's list is null until its reply arrives, and it is null again
		// after a higher level is changed.
		pid0_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				current_level = 0;
				CommonSelDialog.showBottomDialog(MyProductActivity.this, total_pid0_list, "product_conf_pid0", "商品分类选择", pid0);
			}
		});

		pid1_view = findViewById(R.id.pid1);
		pid1_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				current_level = 1;
				CommonSelDialog.showBottomDialog(MyProductActivity.this, total_pid1_list, "product_conf_pid1", "商品分类选择", pid1);
			}
		});

		pid2_view = findViewById(R.id.pid2);
		pid2_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				current_level = 2;
				CommonSelDialog.showBottomDialog(MyProductActivity.this, total_pid2_list, "product_conf_pid2", "商品分类选择", pid2);
			}
		});

		pid3_view = findViewById(R.id.pid3);
		pid3_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				current_level = 3;
				CommonSelDialog.showBottomDialog(MyProductActivity.this, total_pid3_list, "product_conf_pid3", "商品分类选择", pid3);
			}
		});

		price_type_conf_view = findViewById(R.id.price_type_conf);
		price_type_conf_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				current_level = 100;
				// The price-type list gets a leading "请选择价格类型" entry with id "-1", which clears
				// the filter.
				CommonSelDialog.showBottomDialog(MyProductActivity.this, convert_list(total_price_type_conf_list, "请选择价格类型"), "price_type_conf_id", "价格类型选择", price_type_conf_id);
			}
		});

		ImageView clear_key_word = findViewById(R.id.clear_key_word);
		clear_key_word.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both the field and the input are cleared; the input matters, because reload
				// reads key_word back from it.
				key_word = "";
				key_word_input.setText("");
				reload();
			}
		});
	}


	/**
	 * Adds a "field" entry to the current filters and makes a blocking call on the caller's
	 * thread, then parses the reply as a list.
	 */
	@Override
	public List<Map<String, Object>> get_total_notice_list(String sort_type) {
		//在查询条件上追加统计字段
		Map<String, String> request_data = get_request_data();
		request_data.put("field", sort_type);

		String content = MyProductMain.get_product_category_baojia_num_list(request_data);
		System.out.println("get_total_notice_list.content=" + content);
		return JsonUtil.getListFromJson(content);
	}

	/**
	 * Loads the next page when scrolling stops at the bottom. Example: first visible 15 plus 10
	 * visible is 25, which equals a total of 25, so the next page is requested. With an empty
	 * list, both values are 0 and the check also passes.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (!isExecGetList && totalItemCount == lastVisibleItem) {
			isExecGetList = true;

            // The request is posted to myHandler rather than run here, so it runs on that
            // handler's main thread.
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1);
		}
	}
	public void hideKeyboard(View v)
	{
		if(v == null) return;
		if(imm != null){
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
	
	@Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.lastVisibleItem = firstVisibleItem + visibleItemCount;
		this.totalItemCount = totalItemCount;
	}
	
	/**
	 * The id goes through String.valueOf, so a non-string id is accepted and a missing one becomes
	 * "null". Levels up to 3 are category choices; larger levels are price-type choices.
	 */
	@Override
	public void onconfirm_common_sel(Map<String, String> selMap) {
		String batch_set_price_type_id = String.valueOf(selMap.get("id"));
		String batch_set_price_type_name = selMap.get("name");
		if (current_level <= 3) {
			onconfirm_product_common_sel_pid(batch_set_price_type_id, batch_set_price_type_name);
		} else {
			onconfirm_price_type_conf(batch_set_price_type_id, batch_set_price_type_name);
		}
	}

	@Override
	public String get_common_sel_notice_str() {
		return dialog_notice_str;
	}

	/**
	 * 100 sets the list filter and reloads; 200 does nothing; 300 writes the choice into the batch
	 * price-type dialog and its label, without reloading.
	 */
	private void onconfirm_price_type_conf(String batch_set_price_type_id, String batch_set_price_type_name) {
		if (current_level == 100) {
			price_type_conf_id = batch_set_price_type_id;
			price_type_conf_view.setText(batch_set_price_type_name);

			reload();
		} else if (current_level == 200) {

		} else if (current_level == 300) {
			batchSetPriceTypeDialog.batch_set_price_type_id = batch_set_price_type_id;
			batchSetPriceTypeDialog.batch_set_price_type_name = batch_set_price_type_name;

			batchSetPriceTypeDialog.dialog_price_type.setText(batch_set_price_type_name);
		}
	}

	/**
	 * Saves the choice for current_level. For levels 0 to 2, it also clears every deeper level and
	 * requests the children of the chosen id one level down. Example: a choice at level 1 sets
	 * pid2 and pid3 to "-1" and requests the level 2 list for the chosen id. Choosing the "请选择"
	 * entry sends a request for the children of "-1".
	 */
	public void onconfirm_product_common_sel_pid(String batch_set_price_type_id, String batch_set_price_type_name) {
		if (current_level == 0) {
			pid0 = batch_set_price_type_id;
			pid0_name = batch_set_price_type_name;
			pid0_view.setText(batch_set_price_type_name);
		} else if (current_level == 1) {
			pid1 = batch_set_price_type_id;
			pid1_name = batch_set_price_type_name;
			pid1_view.setText(batch_set_price_type_name);
		} else if (current_level == 2) {
			pid2 = batch_set_price_type_id;
			pid2_name = batch_set_price_type_name;
			pid2_view.setText(batch_set_price_type_name);
		} else if (current_level == 3) {
			pid3 = batch_set_price_type_id;
			pid3_name = batch_set_price_type_name;
			pid3_view.setText(batch_set_price_type_name);
		}

		if (current_level < 3) {
			reset_total_next_pid_info();
			MyProductMain.getProductSelectByPid(myHandler, batch_set_price_type_id, current_level +1);
		}

		//更新查询条件，并重新刷新列表
		reload();
	}

	/**
	 * Example: at level 0 this clears levels 1, 2 and 3; at level 2 it clears only level 3.
	 */
	private void reset_total_next_pid_info() {
		for (int i = current_level + 1; i < 4; i++) {
			clear_pid_info_by_level(i);
		}
	}

	/**
	 * Level 0 has no branch, so the top level is never reset here.
	 */
	private void clear_pid_info_by_level(int level) {
		if (level == 1) {
			pid1 = "-1";
			pid1_name = "请选择";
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


	public void init_total_search_products(int total_search_products) {
		this.total_search_products = total_search_products;
		notice.setText("查询到符合条件的商品数：" + total_search_products);
	}

	/**
	 * Clears the rows and starts again from page 1. The new handler makes replies to the old one
	 * get ignored. The keyword is read from the input box. The date title maps "1" to today, "2"
	 * to yesterday, and any other value to everything before the day before yesterday.
	 */
	public void reload() {
		clear_list_data();

		BarTitleUtil.setSearchHintOptNotice(this, "正在查询中......");
		page = 1;
		myHandler = new MyHandler(getMainLooper());
		total_search_products = 0;
		total_zuotian_qiantian_product_count_map = new HashMap<>();
		key_word = key_word_input.getText().toString();

		String baojia_date_type_name = "所有前天之前";
		if ("1".equals(search_baojia_date_type)) {
			baojia_date_type_name = "今天";
		} else if ("2".equals(search_baojia_date_type)){
			baojia_date_type_name = "昨天";
		}

		baojia_date_title.setText("报价日期：" + baojia_date_type_name);

		requestData();
	}

	private void clear_list_data() {
		if (adapter == null) {
			return;
		}
		adapter.clear();
		adapter.notifyDataSetChanged();
	}

	/**
	 * page++ sends the current page and then moves on; for this reason the handler logs page - 1
	 * as the page it received.
	 */
	private void requestData() {
		Map<String, String> request_data = get_request_data();
		MyProductMain.getTotalProductJson(myHandler, request_data, page++, limit);
	}

	/**
	 * Every value is a String. The same map drives the list, the counts, the batch check and the
	 * batch operation, so each one covers exactly the products the user sees.
	 */
	private Map<String, String> get_request_data() {
		Map<String, String> request_data = new HashMap<>();
		request_data.put("buss_id", buss_id);
		request_data.put("is_all_new", is_all_new);
		request_data.put("pid0", pid0);
		request_data.put("pid1", pid1);
		request_data.put("pid2", pid2);
		request_data.put("pid3", pid3);
		request_data.put("price_type_conf_id", price_type_conf_id);
		request_data.put("key_word", key_word);
		request_data.put("stock_status", search_stock_status);
		request_data.put("search_baojia_date_type", search_baojia_date_type);
		// sort_type 0 means no sorting. 1 sorts by price ascending, 2 by price descending, and 3
		// by last_update_time descending, because every nonzero value other than 1 maps to "desc".
		String sortField = sort_type == 0? "" : sort_type == 3 ? "last_update_time" : "price";
		request_data.put("sort_field", sortField);
		String sortType= sort_type == 0 ? "" : (sort_type == 1? "asc" : "desc");
		request_data.put("sort_type", sortType);
		request_data.put("search_price_type", search_price_type);
		request_data.put("search_special_price", search_special_price);
		request_data.put("search_start_price", search_start_price);
		request_data.put("search_end_price", search_end_price);
		request_data.put("search_is_my_follow_product", search_is_my_follow_product);
		request_data.put("search_baojia_auto_removed_type", search_baojia_auto_removed_type);

		return request_data;
	}

	/**
	 * Called with a chosen batch button. "4" and "7" open their dialogs at once. "6" first makes a
	 * blocking check and stops if the reply holds an error. Every other id needs confirmation;
	 * "12" then asks for labels before it runs.
	 */
	@Override
	public void exec_opt(Map<String, String> item) {
		if (total_search_products <= 0) {
			ToastUtil.makeText(this, "暂无符合查询条件的报价！");
			return;
		}
		System.out.println("开始执行操作，当前item=" + item);

		String id = item.get("id");

		//以下操作不需要二次确认：设置价格，单独提出来
		if("4".equals(id)) {
			batchSetPriceDialog.showBottomDialog();
			return;
		}

		if("6".equals(id)) {
			//检测是否能批量设置批量价格类型
			String check_batch_set_price_type_result = MyProductMain.check_batch_set_price_type(get_request_data());
			Map<String, Object> map = JsonUtil.getMapFromJson(check_batch_set_price_type_result);
			String error = (String) map.get("error");
			if (StringUtil.checkStr(error)) {
				ToastUtil.showSimpleDialog(this, error);
				return;
			}
			batchSetPriceTypeDialog.showBottomDialog();
			return;
		}
		if("7".equals(id)) {
			batchSetPriceTypeRemarkDialog.showBottomDialog();
			return;
		}
		String tip = "";
		if ("1".equals(id) || "2".equals(id) || "3".equals(id)) {
			tip = "批量修改库存状态吗?修改成功后，将自动更新报价时间为今天！";
		} else if ("8".equals(id)) {
			tip = "批量执行删除操作吗?一经删除将无法恢复，请谨慎操作！";
		} else if ("9".equals(id)) {
			tip = "批量更新报价时间吗？";
		} else if ("10".equals(id)) {
			tip = "批量设置收藏吗？";
		} else if ("11".equals(id)) {
			tip = "批量取消收藏吗？";
		} else if ("12".equals(id)) {
			tip = "批量设置标签吗？";
		} else {
			tip = "批量执行该操作吗？";
		}
		// The confirmation quotes total_search_products, so the user sees how many matching
		// products the operation will change.
		ToastUtil.showAlertDialog(this, "提示", "确定要对【符合条件的商品数：" + total_search_products + "】" + tip,
				"确定", "取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.out.println("confirm!!!");

						if ("12".equals(id)) {
							//需要单独设置标签！！！
                            batch_set_label();
						} else {
							start_exec_opt(id, "", "");
						}

					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.out.println("cancel confirm!!!");
					}
				});


	}

	@Override
	public List<Map<String, Object>> get_total_price_type_conf_list() {
		return total_price_type_conf_list;
	}

	@Override
	public void set_current_level(int level) {
		current_level = level;
	}

	/**
	 * A multi-select over total_label_conf_list; the selected ids string is passed as label_ids to
	 * operation "12".
	 */
	public void batch_set_label() {
		CommonSelDialog.showMultipleBottomDialog(this, total_label_conf_list, "商品标签选择", "", new CommonSelDialog.OnSelectListener() {

			@Override
			public void onConfirm(String ids, String names) {
				System.out.println("当前选择的标签ids=" + ids + ",标签names=" + names);

				start_exec_opt("12", ids, "");
			}
		}, true);
	}

	/**
	 * Blocking call that runs the operation on every product matching the current filters. Only a
	 * reply that parses as a positive integer counts as success. The reload then waits 2000 ms on
	 * a Handler for the calling thread's looper.
	 */
	@Override
	public void start_exec_opt(String opt_id, String label_ids, String extra) {

		String result = MyProductMain.batch_exec_opt_wx(get_request_data(), opt_id, label_ids);
		if (StringUtil.checkStr(result) && Integer.parseInt(result) > 0) {
			ToastUtil.makeText(MyProductActivity.this, "恭喜，操作成功！");

			//延迟刷新页面
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					reload();
				}
			}, 2000);// 2秒
		} else {
			ToastUtil.makeText(MyProductActivity.this, "操作失败！");
		}
	}

	/**
	 * Every message carries "action" and "result" in its data bundle; product-list replies also
	 * carry "page", and category replies carry "level".
	 */
	public class MyHandler extends Handler {
		public MyHandler() {
			super();
		}
		public MyHandler(Looper mainLooper) {
			super(mainLooper);
		}
		@Override
		public void handleMessage(Message msg) {
			Bundle b = msg.getData();
			System.out.println("b123=" + b);
			String result = b.getString("result");
			String action = b.getString("action");
			if ("getTotalProductJson".equals(action)) {
				// Replies to a handler replaced by a reload belong to the previous filters.
				if (this != myHandler) {
					return;
				}
				// Cleared only for a reply to the current handler, so the next scroll to the
				// bottom can request another page.
				isExecGetList = false;

				Map<String, Object> map = JsonUtil.getMapFromJson(result);
				init_total_search_products((Integer) map.get("count"));

				Object dataObject = map.get("data");

				List<Map<String, String>> list = JsonUtil.getListFromJson(dataObject.toString());
				System.out.println("查询到第["+ (page -1) + "]页商品数据量=" + list.size());

				// The response's "page" value decides between replacing the adapter (page 1) and
				// appending to it. Appending needs the adapter of a page-1 response; until then
				// appended rows are skipped.
				String refresh = b.getString("page");
				// Example: after a reload, the page "1" reply builds a new adapter, and the
				// replies for pages "2", "3" and so on are appended to it. An empty page 1 shows
				// "暂无数据！" and the message about yesterday and earlier.
				if ("1".equals(refresh)) {
					if (list == null || list.size() <= 0) {
						BarTitleUtil.setSearchHintOptNotice(MyProductActivity.this, "暂无数据！");
						show_zuotian_qiantian_msg();

					} else {
						BarTitleUtil.setSearchHintOptNotice(MyProductActivity.this);
						//初始化，去掉
						zuotian_qiantian_msg_view.setVisibility(View.GONE);
					}

					adapter= new MyProductAdapter(MyProductActivity.this, list);
					listView.setAdapter(adapter); 
				} else {
					if (list != null && list.size() > 0 && adapter != null) {
						for (int i = 0; i < list.size(); i++) {
							adapter.addItem(list.get(i));
						}
						adapter.notifyDataSetChanged();
					} else {
						System.out.println("没有数据了！");
					}
				}

			} else if ("getProductSelectByPid".equals(action)) {
				// Each level's list gets a leading "请选择" entry with id "-1"; the reply's "level"
				// value picks which field stores it.
				List<Map<String, Object>> list = JsonUtil.getListFromJson(result);
				List<Map<String, Object>> total_level_list = convert_list(list, "请选择");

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
			} else if ("getSystemParamValueByName".equals(action)) {
				System.out.println("get_wx_price_cha_limit=" + result);
				// A reply that is not an integer leaves the current limit, 500 by default, in
				// place.
				if (StringUtil.checkInteger(result)) {
					price_cha_limit = Integer.parseInt(result);
				}
			} else if ("getAllProductPriceTypeSelectInfos".equals(action)) {
				total_price_type_conf_list = JsonUtil.getListFromJson(result);
			} else if ("getTotalBussProductLabelConfJson".equals(action)) {
				total_label_conf_list = JsonUtil.getListFromJson(result);
			}

		}

	}

	/**
	 * Queries the counts only while the map is null. If yesterday's count plus the count before
	 * the day before yesterday is above 0, it shows both and suggests switching the date in
	 * advanced search; any other case hides the view.
	 */
	private void show_zuotian_qiantian_msg() {
		if (total_zuotian_qiantian_product_count_map == null) {
			Map<String, Object> count_map = JsonUtil.getMapFromJson(MyProductMain.get_zuotian_qiantian_product_count(is_all_new));

			total_zuotian_qiantian_product_count_map = count_map;

			if (total_zuotian_qiantian_product_count_map != null
					&& total_zuotian_qiantian_product_count_map.containsKey("zuotian")
					&& total_zuotian_qiantian_product_count_map.containsKey("total_qiantian")){
				// 查询是否前天之前数据 或者 昨天的数据，又则提醒切换查看
				int total_zuotian_product_count = (int) total_zuotian_qiantian_product_count_map.get("zuotian");
				int total_qiantian_product_count = (int) total_zuotian_qiantian_product_count_map.get("total_qiantian");
				if ((total_zuotian_product_count + total_qiantian_product_count) > 0) {
					zuotian_qiantian_msg_view.setVisibility(View.VISIBLE);
					String msg = "温馨提示：\r\n"
							+ "您昨天总报价商品数：" + total_zuotian_product_count
							+ "\r\n"
							+ "您前天之前总报价商品数：" + total_qiantian_product_count
							+ "\r\n"
							+ "您可以通过\"高级查询\"切换至查昨天或前天的报价！";
					zuotian_qiantian_msg_view.setText(msg);
					return;
				}

			}
		}
		//初始化，去掉
		zuotian_qiantian_msg_view.setVisibility(View.GONE);
	}


	/**
	 * Returns a new list: an entry with id "-1", the given name and checked set to true, followed
	 * by every item of list. The input is not changed, and it must not be null, because addAll
	 * dereferences it.
	 */
	private List<Map<String, Object>> convert_list(List<Map<String, Object>> list, String first_item_name) {
		List<Map<String, Object>> total_level_list = new ArrayList<>();
		Map<String, Object> map = new HashMap<>();
		map.put("id", "-1");
		map.put("name", first_item_name);
		map.put("checked", true);
		total_level_list.add(map);
		total_level_list.addAll(list);
		return total_level_list;
	}

}
