/*
 * Shows a business's credit statistics: how many days in a row it has uploaded quotes, a count for
 * each violation type, and, only when is_all_new is "0", its daily average stock level. onCreate
 * sends two or three FanKuiMain requests. MyHandler, on the main thread, handles each reply by its
 * action key and updates only that reply's own view, so the replies do not depend on each other. A
 * separate header click shows or hides an explanation text.
 */
package com.app.t1zhaohuo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.FanKuiMain;
import com.util.BarTitleUtil;
import com.util.JsonUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 商家信用统计
 */
public class JuBaoTongJiActivity extends AppCompatActivity {
    MyHandler myHandler;
    private String buss_id;
    private String is_all_new;
    private TextView buss_continue_uplad_baojia_days;
    private TextView upload_baojia_tongji_notice_content_view = null;
    private ListView listView;
    private ConstraintLayout total_avg_confirm_stock_num_layout;
    private Map<String,String> total_avg_confirm_stock_num_obj = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jubao_tongji);

        total_avg_confirm_stock_num_layout = findViewById(R.id.total_avg_confirm_stock_num_layout);
        upload_baojia_tongji_notice_content_view=findViewById(R.id.upload_baojia_tongji_notice_content);
        buss_continue_uplad_baojia_days = findViewById(R.id.buss_continue_uplad_baojia_days);
        listView = findViewById(R.id.list_view);

        myHandler = new MyHandler(getMainLooper());

        Bundle extras = getIntent().getExtras();
        // The business id and mode come from the Intent extras; a missing or empty mode falls back
        // to "0".
        this.buss_id = extras.getString("buss_id");
        this.is_all_new = extras.getString("is_all_new");
        if (!StringUtil.checkStr(is_all_new)) {
            is_all_new="0";
        }

        String is_all_new_name = "";
        if ("1".equals(is_all_new)) {
            is_all_new_name =  "二手";
        }

        BarTitleUtil.init(this,is_all_new_name+"商家信用");

        // 获取上传报价的天数即可
        FanKuiMain.get_buss_continue_uplad_baojia_days(myHandler,buss_id,is_all_new);
        // 查询该商家当前违规类型分组列表
        FanKuiMain.get_total_jubao_type_name_group_json(myHandler,buss_id,is_all_new);
        // In second-hand mode this request is never sent, so this code never changes the
        // average-level layout's visibility.
        if ("0".equals(is_all_new)) {
            // 查询商家日均吃货数量
            FanKuiMain.get_total_avg_confirm_stock_num_info(myHandler,buss_id);
        }

        bindMenuListener();
    }

    private void bindMenuListener(){
        TextView upload_baojia_tongji_notice_view = findViewById(R.id.upload_baojia_tongji_notice);
        upload_baojia_tongji_notice_view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both GONE and INVISIBLE count as hidden and switch to VISIBLE; any other state
                // switches to GONE.
                if (upload_baojia_tongji_notice_content_view.getVisibility()==View.GONE ||
                        upload_baojia_tongji_notice_content_view.getVisibility()==View.INVISIBLE) {
                    upload_baojia_tongji_notice_content_view.setVisibility(View.VISIBLE);
                }else{
                    upload_baojia_tongji_notice_content_view.setVisibility(View.GONE);
                }
            }
        });
    }

    // 将商家的平均吃货量信息显示出来
    private void set_total_avg_confirm_stock_num_obj_info() {
        // The section is hidden when the reply did not parse or has no "level_name". Otherwise, a
        // map with level_str "A" and level_name "High" shows "A(High)".
        if (total_avg_confirm_stock_num_obj==null||total_avg_confirm_stock_num_obj.containsKey("level_name")==false) {
            // 没有数据，直接将布局隐藏起来
            total_avg_confirm_stock_num_layout.setVisibility(View.GONE);
        }else{
            total_avg_confirm_stock_num_layout.setVisibility(View.VISIBLE);
            // 成功获取到了，则在界面上进行显示
            String str_total_avg_confirm_stock_num = total_avg_confirm_stock_num_obj.get("level_str")+"("+total_avg_confirm_stock_num_obj.get("level_name")+")";
            TextView total_avg_confirm_stock_num = (TextView)findViewById(R.id.total_avg_confirm_stock_num);
            total_avg_confirm_stock_num.setText(str_total_avg_confirm_stock_num);
            // 监听事件开始
            TextView total_avg_confirm_stock_num_notice_view = (TextView)findViewById(R.id.total_avg_confirm_stock_num_notice);
            // 点击查看日均吃货的说明详情
            total_avg_confirm_stock_num_notice_view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    System.out.println("点击了日均的说明！");
                    // The explanation is read from the field when the click happens, so a later
                    // reply changes what the dialog shows.
                    String str_avg_confirm_stock_num_notice = total_avg_confirm_stock_num_obj.get("avg_confirm_stock_num_notice");
                    ToastUtil.showSimpleDialog(JuBaoTongJiActivity.this,str_avg_confirm_stock_num_notice);
                }
            });
        }
    }

    // 列出该商家的违规类型统计
    private void set_total_jubao_type_name_list(String result) {
        // SimpleAdapter copies each map's "title" and "count" into the row views of the same ids.
        List<Map<String,String>> list = JsonUtil.getListFromJson(result);
        // 匹配对应的显示标签
        String[] bind_from = {"title","count"} ;
        int[] to_view_list = new int[]{R.id.title,R.id.count};
        SimpleAdapter adapter = new SimpleAdapter(this,list,R.layout.activity_jubao_tongji_item,bind_from,to_view_list){
            @NonNull
            @Override
            public View getView(int position,@Nullable View convertView,@NonNull ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);
                Map<String, String> item = (Map<String, String>) getItem(position);
                // 字符串转为数值
                int count = StringUtil.toInt(String.valueOf(item.get("count")));
                TextView title = view.findViewById(R.id.title);
                TextView count_view = view.findViewById(R.id.count);
                // Both branches set a colour because a recycled convertView may still carry the
                // previous row's colour.
                if (count > 0) {
                    title.setTextColor(Color.RED);
                    count_view.setTextColor(Color.RED);
                }else{
                    title.setTextColor(Color.GRAY);
                    count_view.setTextColor(Color.GRAY);
                }
                return view;
            }
        };
        listView.setAdapter(adapter);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Bundle b123 = msg.getData();
            System.out.println("b123="+b123);
            String result = b123.getString("result");
            String action = b123.getString("action");
            if ("get_buss_continue_uplad_baojia_days".equals(action)) {
                // The day count is shown exactly as the server returned it.
                buss_continue_uplad_baojia_days.setText(result);
            }else if("get_total_jubao_type_name_group_json".equals(action)){
                set_total_jubao_type_name_list(result);
            } else if ("get_total_avg_confirm_stock_num_info".equals(action)) {
                // The parsed map is kept in the field so the click listener can read the
                // explanation from it later.
                total_avg_confirm_stock_num_obj = JsonUtil.getMapFromJson(result);
                // 显示商家日均吃货
                set_total_avg_confirm_stock_num_obj_info();
            }
        }
    }
}
