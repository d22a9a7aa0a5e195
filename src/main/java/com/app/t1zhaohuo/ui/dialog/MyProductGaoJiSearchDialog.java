/*
 * Shows a bottom-sheet "advanced search" dialog for the product list and writes each filter choice
 * straight into public fields of the hosting MyProductActivity. Every radio group listener stores
 * a string code, or an int for the sort order, and then calls start_reload. start_reload clears
 * input focus, hides the keyboard and asks the activity to reload. The new/used switch also resets
 * the price type choice, asks the activity to fetch price type options again, and through
 * set_info_is_all_new swaps which rows are visible and rewrites the activity title. The three
 * price boxes commit their text when they lose focus or when a clear icon is tapped.
 */
package com.app.t1zhaohuo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.my_activity.MyProductActivity;
import com.util.ScreenUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

public class MyProductGaoJiSearchDialog {
    private Context mContext=null;
    private Dialog dialog=null;
    /**
     * This is the same object as mContext, cast once; all filter state lives on the activity and
     * this class keeps none of its own.
     */
    private MyProductActivity activity=null;

    /**
     * Although named like groups, these four are single buttons. They are kept so
     * set_info_is_all_new can relabel or hide them.
     */
    private RadioButton radioGroup_is_all_new_1;
    private RadioButton radioGroup_is_all_new_2;
    private RadioButton radioGroup_search_stock_status_3;
    private RadioButton radioGroup_search_stock_status_2;
    /**
     * These two whole rows alternate, so only one of them is visible at a time, depending on
     * is_all_new.
     */
    private RadioGroup radioGroup_search_baojia_date_type;
    private RadioGroup radioGroup_search_ershou_auto_del;

    private TextView set_default;//设置默认查询结果
    public MyProductGaoJiSearchDialog(Context context) {
        this.mContext=context;
        // The cast throws ClassCastException unless the dialog is created from a
        // MyProductActivity.
        activity=(MyProductActivity)mContext;
        // Views are built here, so showBottomDialog can be called at once and the pre-checked
        // state is already in place.
        initDialog();
    }

    private void initDialog(){
        dialog=new Dialog(mContext, R.style.DialogTheme);
        View view= View.inflate(mContext, R.layout.dialog_product_gaoji_search, null);
        dialog.setContentView(view);

        radioGroup_search_baojia_date_type=view.findViewById(R.id.radioGroup_search_baojia_date_type);
        radioGroup_search_ershou_auto_del=view.findViewById(R.id.radioGroup_search_ershou_auto_del);
        radioGroup_search_stock_status_2=view.findViewById(R.id.radioGroup_search_stock_status_2);
        radioGroup_search_stock_status_3=view.findViewById(R.id.radioGroup_search_stock_status_3);
        radioGroup_is_all_new_1 = view.findViewById(R.id.radioGroup_is_all_new_1);
        radioGroup_is_all_new_2 = view.findViewById(R.id.radioGroup_is_all_new_2);
        System.out.println("当前的is_all_new="+activity.is_all_new);
        // This pre-checks the button matching the activity's current mode. Any value other than
        // "0" or "1" leaves both unchecked. It runs before bindRadioLisnerter, so this setChecked
        // does not trigger a reload.
        if("0".equals(activity.is_all_new)){
            radioGroup_is_all_new_1.setChecked(true);
        }else if("1".equals(activity.is_all_new)){
            radioGroup_is_all_new_2.setChecked(true);
        }
        // The rows and title are synced even when neither button was checked. Any value but "0"
        // takes the used-goods layout.
        set_info_is_all_new();
        set_default=view.findViewById(R.id.set_default);

        // Listeners are attached only after the initial state is set, so building the dialog does
        // not fire any reload.
        bindRadioLisnerter(view);
        TextView dialog_title=view.findViewById(R.id.dialog_title);
        dialog_title.setText("高级查询");

        // Closing only dismisses the dialog. Every filter was already applied to the activity as
        // it changed, so nothing is rolled back.
        view.findViewById(R.id.cancel_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("关闭操作关闭操作");
                dialog.dismiss();
            }
        });

    }

    public void showBottomDialog(){
        final  Window window=dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_anim_style_300ms);
        // The sheet is full width and half the screen height, e.g. 1920 px gives 960 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,(int)(ScreenUtils.getScreenHeight(mContext)*0.5));
        dialog.show();
    }

    /**
     * When is_all_new is "0", this shows the quote-date row, hides the auto-removal row, relabels
     * stock option 2 and shows option 3. Any other value does the reverse and collapses option 3.
     * It then retitles the activity and asks it to refresh its notice display.
     */
    private void set_info_is_all_new(){
        // The title view is looked up in the activity's own layout, not in the dialog.
        TextView title=(TextView)activity.findViewById(R.id.title);
        String new_title="全新";
        if("0".equals(activity.is_all_new)){
            radioGroup_search_baojia_date_type.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the row's space, so the layout height does not jump when the mode
            // changes.
            radioGroup_search_ershou_auto_del.setVisibility(View.INVISIBLE);

            new_title="全新";
            radioGroup_search_stock_status_2.setText("所有确定有货");
            radioGroup_search_stock_status_3.setVisibility(View.VISIBLE);
        }else{
            radioGroup_search_baojia_date_type.setVisibility(View.INVISIBLE);
            radioGroup_search_ershou_auto_del.setVisibility(View.VISIBLE);

            new_title="二手";
            radioGroup_search_stock_status_2.setText("所有有货");
            // Option 3 uses GONE instead, so it takes no space in used-goods mode.
            radioGroup_search_stock_status_3.setVisibility(View.GONE);
        }
        title.setText("我的"+new_title+"商品");
        activity.set_t1_baojia_show_notice_is_display();
    }

    /**
     * All listeners are bound here. Each takes the dialog root view so start_reload can find the
     * price boxes again.
     */
    private void bindRadioLisnerter(final View view){

        RadioGroup my_product = view.findViewById(R.id.radioGroup_my_product);
        my_product.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button maps to codes "-1", "0" and "1". An unknown id leaves the old
                // value but still reloads.
                if(checkedId == R.id.rb_radioGroup_my_product_1){
                    activity.search_is_my_follow_product = "-1";
                }else if(checkedId == R.id.rb_radioGroup_my_product_2){
                    activity.search_is_my_follow_product = "0";
                }else if(checkedId == R.id.rb_radioGroup_my_product_3){
                    activity.search_is_my_follow_product = "1";
                }
                start_reload(view);
            }
        });

        RadioGroup radioGroup_is_all_new = view.findViewById(R.id.radioGroup_is_all_new);
        radioGroup_is_all_new.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radioGroup_is_all_new_1){
                    activity.is_all_new = "0";
                } else if(checkedId == R.id.radioGroup_is_all_new_2){
                    activity.is_all_new = "1";
                }

                // Changing the new/used mode always resets the price type to "-1" with its
                // placeholder text, and requests the price type options again.
                activity.price_type_conf_id = "-1";
                activity.price_type_conf_view.setText("请选择价格类型");
                activity.getAllProductPriceTypeSelectInfos();

                // The list reload starts before set_info_is_all_new swaps the rows and title.
                start_reload(view);
                set_info_is_all_new();
            }
        });

        set_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("set_default.onClick!!!");
                //保存当前的全新/二手选择为默认值
                String ret = MyProductMain.update_buss_is_my_product_default_all_new(activity.is_all_new);
                if(StringUtil.checkStr(ret) && Integer.parseInt(ret)>0){
                    ToastUtil.makeText(activity,"设置成功！");
                }else{
                    ToastUtil.makeText(activity,"设置失败！");
                }
            }
        });


        //报价日期
        RadioGroup rg_baojia_date = view.findViewById(R.id.radioGroup_search_baojia_date_type);
        rg_baojia_date.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons 1, 2 and 3 map to codes "1", "2" and "3".
                if(checkedId == R.id.radioGroup_search_baojia_date_type_1){
                    activity.search_baojia_date_type = "1";
                }else if(checkedId == R.id.radioGroup_search_baojia_date_type_2){
                    activity.search_baojia_date_type = "2";
                }else if(checkedId == R.id.radioGroup_search_baojia_date_type_3){
                    activity.search_baojia_date_type = "3";
                }
                start_reload(view);

                // The notice display is refreshed after the reload, because the quote-date choice
                // feeds it.
                activity.set_t1_baojia_show_notice_is_display();
            }
        });

        RadioGroup radioGroup_search_stock_status= view.findViewById(R.id.radioGroup_search_stock_status);
        radioGroup_search_stock_status.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping is not in id order: button 3 stores "2" and button 4 stores "1".
                if(checkedId == R.id.radioGroup_search_stock_status_1){
                    activity.search_stock_status = "-1";
                }else if(checkedId == R.id.radioGroup_search_stock_status_2){
                    activity.search_stock_status = "0";
                }else if(checkedId == R.id.radioGroup_search_stock_status_3){
                    activity.search_stock_status = "2";
                }else if(checkedId == R.id.radioGroup_search_stock_status_4){
                    activity.search_stock_status = "1";
                }
                start_reload(view);
            }
        });
        RadioGroup rg_ershou_auto_del= view.findViewById(R.id.radioGroup_search_ershou_auto_del);
        rg_ershou_auto_del.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only two choices exist, "-1" and "0".
                if(checkedId == R.id.radioGroup_search_ershou_auto_del_1){
                    activity.search_baojia_auto_removed_type = "-1";
                }else if(checkedId == R.id.radioGroup_search_ershou_auto_del_2){
                    activity.search_baojia_auto_removed_type = "0";
                }
                start_reload(view);
            }
        });

        RadioGroup radioGroup_sort_type = view.findViewById(R.id.radioGroup_sort_type);
        radioGroup_sort_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Unlike the other filters, sort_type is an int. Buttons 1 to 4 map to 0 to 3.
                if(checkedId == R.id.radioGroup_sort_type_1){
                    activity.sort_type = 0;
                }else if(checkedId == R.id.radioGroup_sort_type_2){
                    activity.sort_type = 1;
                }else if(checkedId == R.id.radioGroup_sort_type_3){
                    activity.sort_type = 2;
                }else if(checkedId == R.id.radioGroup_sort_type_4){
                    activity.sort_type = 3;
                }
                start_reload(view);
            }
        });

        final EditText search_special_price = view.findViewById(R.id.search_special_price);
        final EditText search_start_price = view.findViewById(R.id.search_start_price);
        final EditText search_end_price = view.findViewById(R.id.search_end_price);
        RadioGroup radioGroup_search_price_type =view.findViewById(R.id.radioGroup_search_price_type);
        final ConstraintLayout search_special_price_main = view.findViewById(R.id.search_special_price_main);
        final ConstraintLayout search_start_end_price_main = view.findViewById(R.id.search_start_end_price_main);
        radioGroup_search_price_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Type "0" shows the single price box and type "1" shows the start/end range. Only
                // one of the two containers is visible at a time.
                if(checkedId == R.id.radioGroup_search_price_type_1){
                    activity.search_price_type = "0";
                    search_special_price_main.setVisibility(View.VISIBLE);
                    search_start_end_price_main.setVisibility(View.GONE);
                }else if(checkedId == R.id.radioGroup_search_price_type_2){
                    activity.search_price_type = "1";
                    search_special_price_main.setVisibility(View.GONE);
                    search_start_end_price_main.setVisibility(View.VISIBLE);
                }
                // All three prices are cleared both on the activity and in the boxes, so a value
                // typed in the hidden mode never carries over.
                activity.search_special_price="";activity.search_start_price="";activity.search_end_price="";
                search_special_price.setText("");search_start_price.setText("");search_end_price.setText("");
                start_reload(view);
            }
        });

        //输入框变化
        search_special_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    System.out.println("当前失去焦点！search_special_price="+search_special_price.getText());
                    activity.search_special_price=search_special_price.getText().toString();
                    activity.reload();
                } else {
                    System.out.println("当前获得焦点！");
                }
            }
        });
        search_start_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    System.out.println("当前失去焦点！search_start_price="+search_start_price.getText());
                    activity.search_start_price=search_start_price.getText().toString();
                    activity.reload();
                } else {
                    System.out.println("当前获得焦点！");
                }
            }
        });
        search_end_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    System.out.println("当前失去焦点！search_end_price="+search_end_price.getText());
                    activity.search_end_price=search_end_price.getText().toString();
                    activity.reload();
                } else {
                    System.out.println("当前获得焦点！");
                }
            }
        });
        // Touching the dialog background clears focus from all boxes. A focused box then commits
        // its text through its focus listener and reloads. Returning false lets the touch continue
        // to other handlers.
        view.findViewById(R.id.root_view).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                System.out.println("点击了旁白，取消焦点12121！");
                close_input_focus(view);
                return false;
            }
        });

        ImageView search_special_price_clear =view.findViewById(R.id.search_special_price_clear);
        ImageView search_start_price_clear = view.findViewById(R.id.search_start_price_clear);
        ImageView search_end_price_clear = view.findViewById(R.id.search_end_price_clear);
        // Each clear icon empties only its own box and activity field, then reloads.
        search_special_price_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.search_special_price="";search_special_price.setText("");//激活清空动作。
                activity.reload();
            }
        });
        search_start_price_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.search_start_price="";search_start_price.setText("");//激活清空动作。
                activity.reload();
            }
        });
        search_end_price_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.search_end_price="";search_end_price.setText("");//激活清空动作。
                activity.reload();
            }
        });
    }

    /**
     * Focus is cleared first, so a price still being typed is committed by its focus listener
     * before this reload runs.
     */
    private void start_reload( View view){
        close_input_focus(view);
        activity.reload();
    }

    /**
     * Views are looked up again from the passed root on each call instead of being kept in fields.
     */
    private void close_input_focus( View view){
        EditText search_special_price = view.findViewById(R.id.search_special_price);
        EditText search_start_price = view.findViewById(R.id.search_start_price);
        EditText search_end_price = view.findViewById(R.id.search_end_price);
        View root_view= view.findViewById(R.id.root_view);//点击空白隐藏键盘
            search_special_price.clearFocus();
            search_start_price.clearFocus();
            search_end_price.clearFocus();
        activity.hideKeyboard(root_view);
    }
}
