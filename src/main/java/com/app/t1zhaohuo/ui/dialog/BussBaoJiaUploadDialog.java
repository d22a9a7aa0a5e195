/*
 * Shows a centered dialog in which a merchant adds or edits a price quote for one product variant,
 * identified by product_id and pid0 to pid4. initDialog builds the views, changes the layout for
 * ERP items (is_erp "0") and sends two asynchronous requests. Their replies come back through
 * MyHandler as Bundles holding "action" and "result". The price-type reply stores the type list
 * and then requests the merchant's quotes. That reply picks a default type and fills the form
 * through setPriceMapById, while the average-price reply shows a reference price. Submit validates
 * the form, saves it and fires NotifyCall after the dialog closes.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.my_activity.MySetNoticeActivity;
import com.util.DpUtil;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class BussBaoJiaUploadDialog {
    /**
     * Tutorial image URLs that batch_upload_help opens in the image previewer.
     */
    private static String[] upload_jiaocheng_img = {"https://images.example/jiaocheng/batch_upload.jpg"};

    /**
     * Replies arrive here keyed by the Bundle's "action". The no-argument constructor binds to the
     * Looper of the thread that builds the outer dialog, so the view updates below run on that
     * thread.
     */
    public class MyHandler extends Handler {
        public MyHandler() {}

        public MyHandler(Looper looper) {
            super(looper);
        }


        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            System.out.println("b222=" + b);
            String result_str = b.getString("result");
            String action = b.getString("action");
            if ("getProductByBussInfo_wx".equals(action)) {
                System.out.println("getProductByBussInfo_wx");
                // Replaces any earlier quote list, then picks the default price type and refreshes
                // the form.
                total_buss_price_type_baojia_list = JsonUtil.getListFromJson(result_str);
                init_total_default_data();
            } else if ("getAvgPriceByWxImport".equals(action)) {
                System.out.println("getAvgPriceByWxImport");
                avg_price_map = JsonUtil.getMapFromJson(result_str);
                BussBaoJiaUploadDialog.this.show_avg_price();
            } else if ("getAllProductPriceTypeSelectInfos".equals(action)) {
                total_price_type_list = JsonUtil.getListFromJson(result_str);
                System.out.println("已初始化价格类型，数量=" + total_price_type_list.size());
                //查找当前商家全部价格信息，用于进行匹配赋值
                BussMain.get_total_price_list(myHandler, ConfigMain.parent_buss_id, pid0, pid1, pid2, pid3, pid4, is_all_new, product_id, is_erp);
            }
        }

    }

    /**
     * Optional callback set through setNotifyCall; when it is null, a successful submit only
     * closes the dialog.
     */
    private NotifyCall mNotifyCall;
    public BussBaoJiaUploadDialog(Context context) {
        this.context = context;
        myHandler = new MyHandler();
    }

    /**
     * Must run before showDialog and the setters, because they use ad and the views created here.
     * It stores the variant keys that later requests and the submit reuse.
     */
    public void initDialog(String product_id, String pid0, String pid1, String pid2, String pid3, String pid4, String title_name, String is_erp, String is_yuanfeng_product) {
        this.product_id = product_id;
        this.pid0 = pid0;
        this.pid1 = pid1;
        this.pid2 = pid2;
        this.pid3 = pid3;
        this.pid4 = pid4;
        this.title_name = title_name;
        this.is_erp = is_erp;
        // An exception anywhere in this block is printed and swallowed, so later fields can stay
        // null.
        try {
            ad = new Dialog(context, R.style.DialogTheme);
            View view1 = View.inflate(context, R.layout.dialog_buss_upload_baojia, null);
            ad.setContentView(view1);
            Window dialogWindow = ad.getWindow();

            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);  //获得宽度
            // Example: on a 1080-pixel-wide screen the dialog is 864 pixels wide. The cast on the
            // line above requires the context to be an Activity.
            int width = (int) (dm.widthPixels * 0.8);
            WindowManager.LayoutParams lp = ad.getWindow().getAttributes();
            lp.width = width;   //设置Dialog宽度为屏幕的80%
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER); //居中显示
            is_all_new_layout = (ConstraintLayout) ad.findViewById(R.id.is_all_new_layout);
            dialog_cankao_price = (TextView) ad.findViewById(R.id.dialog_cankao_price);


            stock_notice = (TextView) ad.findViewById(R.id.stock_notice);

            TextView dialog_title1 = (TextView) ad.findViewById(R.id.dialog_title1);
            dialog_title1.setText(title_name);

            price_type_view = ad.findViewById(R.id.price_type_view);
            price_type_remark_view = ad.findViewById(R.id.price_type_remark);
            price_view = ad.findViewById(R.id.price);
            btn_submit = (TextView) ad.findViewById(R.id.dialog_add_update_bt);
            btn_cancle = (TextView) ad.findViewById(R.id.dialog_cancel_bt);
            dialog_title3 = ad.findViewById(R.id.dialog_title3);
            batch_upload_help = ad.findViewById(R.id.batch_upload_help);

            // These use the same ids as price_type_remark_view and price_view, so each pair refers
            // to one widget. setPriceMapById writes through the TextView fields, and checkData and
            // submit read through the EditText fields.
            price_type_remark = (EditText) ad.findViewById(R.id.price_type_remark);
            price = (EditText) ad.findViewById(R.id.price);

            radioGroup_stock = (RadioGroup) ad.findViewById(R.id.radioGroup_stock);
            radioGroup_is_all_new = (RadioGroup) ad.findViewById(R.id.radioGroup_is_all_new);

            //进销存商品：隐藏全新选项、备注和现货选项，价格可不填
            if ("0".equals(is_erp)) {
                radioGroup_is_all_new.setVisibility(View.GONE);
                dialog_cankao_price.setPadding(0, 10, 10, 10);
                price_type_remark.setVisibility(View.INVISIBLE);
                price.setHint("商品价格，填写为自己价，不填为同步价");
                //隐藏掉现货备注信息和直接空开一点距离即可
                radioGroup_stock.setVisibility(View.GONE);
                stock_notice.setPadding(0, 25, 0, 0);
            }


            // Both replies arrive in an order that is not fixed. The handler treats each one on
            // its own, and is_all_new is still "0" here.
            MyProductMain.getAllProductPriceTypeSelectInfos(myHandler, is_all_new);

            BussMain.getAvgPriceByWxImport(myHandler, pid0, pid1, pid2, pid3, pid4);
            bindButtonLisnerter();
            bindRadioLisnerter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if initDialog failed before creating ad or if the dialog is already visible.
     */
    public void showDialog() {
        if (ad != null && !ad.isShowing()) {
            ad.show();
        }
    }

    public void setPositiveButton(String value, View.OnClickListener listener) {
    }

    private void bindButtonLisnerter() {
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.dismiss();
            }
        });

        dialog_title3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click handler here runs only when ConfigMain.checkWxUserLoginAndBuss()
                // returns true.
                if (ConfigMain.checkWxUserLoginAndBuss()) {
                    Intent i = new Intent(context, MySetNoticeActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("notice_type", 2);
                    i.putExtras(b);
                    context.startActivity(i);
                }
            }
        });

        //商品类型选择
        price_type_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConfigMain.checkWxUserLoginAndBuss()) {
                    System.out.println("价格类型已点击！！！");
                    // The current price_type_id is passed as the preselected entry, and the
                    // choices come from total_price_type_list.
                    CommonSelDialog.showBottomDialog(context, total_price_type_list, null, "商品类型选择", price_type_id, new CommonSelDialog.OnSelectListener() {
                        @Override
                        public void onConfirm(String id, String name) {
                            System.out.println("当前选择的价格类型ID=" + id + "，名称=" + name);
                            price_type_id = id;
                            price_type_name = name;
                            price_type_view.setText(name);

                            // Reloads the remark limit, price, remark and stock state for the
                            // newly chosen type.
                            BussBaoJiaUploadDialog.this.setPriceMapById();
                        }
                    });
                }
            }
        });

        batch_upload_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConfigMain.checkWxUserLoginAndBuss()) {
                    ImgUtil.preview_img(context, StringUtil.convertToArrayList(upload_jiaocheng_img));
                }
            }
        });

        //dialog上的新增
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查数据
                boolean checkObj = checkData();
                if (!checkObj) return;

                String update_price_type_id = BussBaoJiaUploadDialog.this.price_type_id;

                System.out.println("update_price_type_id=" + update_price_type_id);
                // The save is made synchronously and returns the record id as a string.
                // stock_status comes from the radio listener.
                String object_id = BussMain.update_product_price(product_id, ConfigMain.parent_buss_id, pid0, pid1, pid2, pid3, pid4, is_all_new, update_price_type_id, price_type_remark.getText().toString(), price.getText().toString(), stock_status, is_erp);

                // Example: "15" gives success, and "-2" reports a duplicate type. Other results
                // such as "0" or an empty string show nothing and leave the dialog open. A
                // non-empty result must be numeric, or parseInt throws.
                if (StringUtil.checkStr(object_id) && Integer.parseInt(object_id) > 0) {
                    ToastUtil.makeText(context, "恭喜，操作成功");
                    ad.dismiss();
                    // The callback fires 2000 ms after the dialog closes, on the thread of the
                    // clicking handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mNotifyCall != null) {
                                mNotifyCall.notifyData();
                            }
                        }
                    }, 2000);
                } else if ("-2".equals(object_id)) {
                    ToastUtil.makeText(context, "操作失败，已存在对应类型的商品");
                }
            }
        });
    }

    /**
     * Shows the first rule that fails and returns false. A merchant id is always required. A price
     * is required only for non-ERP items (is_erp "1"). The remark is never checked.
     */
    private boolean checkData() {
        String remark_info_str = price_type_remark.getText().toString();
        String price_str = price.getText().toString();
        String err_notice = "";
        if (!StringUtil.checkStr(ConfigMain.my_own_buss_id)) {
            err_notice = "您还没有入驻商家，无法上传报价";
        } else if ("1".equals(is_erp) && !StringUtil.checkStr(price_str)) {
            err_notice = "请输入商品价格，且必须大于等于0";
        }
        if (StringUtil.checkStr(err_notice)) {
            ToastUtil.makeText(context, err_notice);
            return false;
        }
        return true;
    }

    Context context;
    private ConstraintLayout is_all_new_layout;

    private TextView price_type_view;
    TextView price_type_remark_view;
    TextView price_view;
    TextView dialog_cankao_price;
    TextView stock_notice;


    TextView btn_submit;
    TextView btn_cancle;
    TextView dialog_title3;
    TextView batch_upload_help;
    EditText price_type_remark;
    EditText price;
    RadioGroup radioGroup_stock;
    RadioGroup radioGroup_is_all_new;

    MyHandler myHandler;


    /**
     * Shows "参考价：" followed by avg_price when the reply map has that key. Otherwise, including a
     * null map, the label is hidden.
     */
    private void show_avg_price() {
        if (avg_price_map != null && avg_price_map.containsKey("avg_price")) {
            String avg_price = avg_price_map.get("avg_price");
            dialog_cankao_price.setText("参考价：" + avg_price);
            dialog_cankao_price.setVisibility(View.VISIBLE);
        } else {
            dialog_cankao_price.setVisibility(View.GONE);
        }
    }

    Dialog ad;
    private List<Map<String, Object>> total_price_type_list = null;
    private List<Map<String, String>> total_buss_price_type_baojia_list = null;
    /**
     * Default "1" treats the item as non-ERP until initDialog overwrites it.
     */
    private String is_erp = "1";
    /**
     * Not set by initDialog, so it keeps "1" and setPriceMapById hides the new-item row and the
     * remark for ERP items.
     */
    private String is_erp_yuanfeng_product = "1";
    private String product_id = "";
    private String pid0 = "1";
    private String pid1 = "9";
    private String pid2 = "10";
    private String pid3 = "11";
    private String pid4 = "12";
    private String title_name;

    private Map<String, String> avg_price_map = null;
    /**
     * Null until init_total_default_data runs or the user picks a type. The submit sends this
     * value.
     */
    private String price_type_id;
    private String price_type_name;
    private String is_all_new = "0";
    /**
     * "0" means in stock and "1" means not in stock. Only the radio listener changes it.
     */
    private String stock_status = "0";


    /**
     * Prefers the type of the merchant's first quote. For example, if the first quote has
     * price_type_conf_id "3", type 3 is used. With no quotes, the first entry of
     * total_price_type_list is used, which must already be loaded.
     */
    private void init_total_default_data() {
        System.out.println("total_buss_price_type_baojia_list=" + total_buss_price_type_baojia_list);
        if (total_buss_price_type_baojia_list != null && total_buss_price_type_baojia_list.size() > 0) {
            price_type_id = total_buss_price_type_baojia_list.get(0).get("price_type_conf_id");

        } else {
            price_type_id = String.valueOf(total_price_type_list.get(0).get("id"));
        }
        price_type_name = getPriceTypeNameById(price_type_id);
        price_type_view.setText(price_type_name);

        setPriceMapById();
    }


    /**
     * Compares ids as strings, because the list's "id" values may be non-strings (for example
     * Integer 3 becomes "3"). Returns an empty string when no entry matches.
     */
    private String getPriceTypeNameById(String id) {
        for(int i=0;i<total_price_type_list.size();i++){
            Map<String, Object> map = total_price_type_list.get(i);
            String cur_id = map.get("id") + "";
            if(cur_id.equals(id)){
                return map.get("name").toString();
            }

        }
        return "";

    }

    /**
     * Replaces the dismiss listener set in bindButtonLisnerter, so the given listener must close
     * the dialog itself if that is wanted. initDialog must have run first.
     */
    public void setNegativeButton(String value, View.OnClickListener listener) {
        btn_cancle.setText(value);
        btn_cancle.setVisibility(View.VISIBLE);
        btn_cancle.setOnClickListener(listener);
    }

    public void dismiss() {
        // Exceptions are ignored, including when ad was never built.
        try {
            ad.dismiss();
        } catch (Exception e) {
        }
    }

    private void bindRadioLisnerter() {
        // RadioGroup.check() calls in setPriceMapById also fire this listener when they change the
        // selection. This keeps stock_status in step with the loaded quote.
        radioGroup_stock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 根据选中的RadioButton ID设置现货状态
                if (checkedId == R.id.radioButton_confirm_has_stock) {
                    stock_status = "0";
                    stock_notice.setText(ConfigMain.upload_baojia_confirm_stock_notice);
                    stock_notice.setVisibility(View.VISIBLE);
                } else {
                    stock_status = "1";
                    stock_notice.setText("");
                    stock_notice.setVisibility(View.GONE); //直接隐藏

                }
            }
        });
    }

    /**
     * Returns the first quote whose type and is_all_new both match, or null. Returns null while the
     * list is not loaded, and every entry needs an "is_all_new" value, or equals throws.
     */
    private Map<String, String> getBaojiaPriceByPriceTypeId(String price_type_id) {
        Map<String, String> map = null;
        for (int i = 0; total_buss_price_type_baojia_list != null && i < total_buss_price_type_baojia_list.size(); i++) {
            Map<String, String> temp_map = total_buss_price_type_baojia_list.get(i);
            String temp_price_type_id = temp_map.get("price_type_conf_id");
            // A quote matches only when both its type and its new-item flag equal the current
            // values.
            if (temp_map.get("is_all_new").equals(is_all_new) && price_type_id.equals(temp_price_type_id)) {
                map = temp_map;
                break;
            }
        }
        return map;
    }

    /**
     * Resets the remark limit for the current type, then fills the form from the matching quote or
     * clears it for a new entry.
     */
    private void setPriceMapById() {
        if ("自定义备注".equals(price_type_name)) {
            // The "自定义备注" type allows 10 characters, and every other type allows 5. Setting the
            // filters replaces any earlier ones.
            price_type_remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            price_type_remark.setHint("备注，最多10个字符");
        } else {
            price_type_remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            price_type_remark.setHint("备注，最多5个字符");
        }


        Map<String, String> map = getBaojiaPriceByPriceTypeId(price_type_id);
        System.out.println("setPriceMapById.map=" + map);
        // A quote exists for this type, so its price and remark are loaded and the stock state is
        // restored.
        if (map != null && map.size() > 0) {

            String id = map.get("id");
            price_view.setText(map.get("price"));
            price_type_remark_view.setText(map.get("price_type_remark"));

            String temp_stock_status = map.get("stock_status");

            //如果是进销存商品，可以不填写备注及价格，且现货选项应该不用展示
            if ("0".equals(is_erp)) {
                stock_notice.setText("该商品来自T1进销存，若想使用同步价，请勿填入价格");
                stock_notice.setVisibility(View.VISIBLE);

                if (!"0".equals(is_erp_yuanfeng_product)) {
                    //进销存商品下，是否为全新类型不应展示
                    is_all_new_layout.setVisibility(View.INVISIBLE);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) is_all_new_layout.getLayoutParams();
                    // Collapses the hidden row to 12 dp so the layout below moves up.
                    lp.height = DpUtil.dip2px(context, 12f);
                    is_all_new_layout.setLayoutParams(lp);

                    price_type_remark.setVisibility(View.INVISIBLE);
                }


            } else {
                // A stored stock status of "0" means in stock; any other value, including null,
                // selects "no stock".
                if ("0".equals(temp_stock_status)) {
                    // 通过radioGroup的check()方法将指定的radioButton设成选中状态
                    radioGroup_stock.check(R.id.radioButton_confirm_has_stock);
                    stock_notice.setText(ConfigMain.upload_baojia_confirm_stock_notice);
                    stock_notice.setVisibility(View.VISIBLE);
                } else {
                    radioGroup_stock.check(R.id.radioButton_no_stock);
                    stock_notice.setText("");
                    stock_notice.setVisibility(View.GONE);
                }

            }


            // A real record id (non-empty and not "0") switches the button to 修改 (modify);
            // otherwise it shows 新增 (add).
            if (StringUtil.checkStr(id) && !"0".equals(id)) {
                //已有报价记录，则为修改
                btn_submit.setText("修改");
            } else {
                btn_submit.setText("新增");
            }
        } else {
            //设置为新增
            btn_submit.setText("新增");
            // Clears both fields and defaults to in stock, so nothing from the previously selected
            // type stays in the form.
            price_view.setText("");
            price_type_remark_view.setText("");
            radioGroup_stock.check(R.id.radioButton_confirm_has_stock);
            stock_notice.setText(ConfigMain.upload_baojia_confirm_stock_notice);
            stock_notice.setVisibility(View.VISIBLE);
            if ("0".equals(is_erp)) {
                stock_notice.setText("该商品来自T1进销存，若想使用同步价，请勿填入价格");
            }
        }
    }

    /**
     * Requires initDialog to have created ad.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        ad.setCanceledOnTouchOutside(cancel);
    }

    public void setCancleAble(boolean canCance) {
        ad.setCancelable(canCance);
    }
    public void setNotifyCall(NotifyCall m) {
        this.mNotifyCall = m;
    }

    /**
     * Implemented by the caller to refresh its data after a successful save.
     */
    public interface NotifyCall {
        void notifyData();
    }
}
