/*
 * Shows a paged grid of second-hand product quotes, filtered by a cascade of category ids (pid0 to
 * pid4), a memory size, a price type and a price range. Each filter opener sets current_level
 * before it shows CommonSelDialog. The dialog's choice comes back through onconfirm_common_sel,
 * which routes it by that level, clears the deeper levels, refetches the option lists with
 * getTotalProductConfListByPid and calls reload. reload empties the adapter, swaps in a fresh
 * MyHandler and calls requestData, whose replies arrive in MyHandler.handleMessage: page "1"
 * replaces the adapter and later pages are appended. Scrolling to the end asks for the next page,
 * and isExecGetList keeps scroll events from stacking page requests until a list reply clears it.
 */
package com.app.t1zhaohuo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.LoginActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.ErShouBussMain;
import com.app.t1zhaohuo.dao.search.MyProductMain;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.app.t1zhaohuo.ui.dialog.ErShouSearchHistoryDialog;
import com.base.BaseActivity;
import com.util.BarTitleUtil;
import com.util.ClickUtils;
import com.util.DpUtil;
import com.util.JsonUtil;
import com.util.ReflectToolUtil;
import com.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErShouBussListActivity extends AppCompatActivity implements AbsListView.OnScrollListener, BaseActivity {
    /**
     * Text handed to the selection dialog through get_common_sel_notice_str.
     */
    public String dialog_notice_str="商品数：";
    /**
     * Filled by onScroll; lastVisibleItem is one past the last visible position, so it equals
     * totalItemCount when the last cell is on screen.
     */
    int lastVisibleItem,totalItemCount;
    ErShouBussListAdapter adapter;
    MyHandler myHandler;

    /**
     * This default stays until a getSystemParamValueByName reply carries a valid integer.
     */
    public int price_cha_limit=500;
    /**
     * Sent as is_all_new with every list, count and price-type request.
     */
    public String is_all_new="1";
    /**
     * Which selector is active: 0 to 4 for the category levels, 300 for memory, 100 for price
     * type, 200 for price range and -1 for none. onconfirm_common_sel and both request builders
     * branch on it.
     */
    public int current_level=-1;
    private List<Map<String,Object>> total_pid0_list=null;
    /**
     * "-1" marks an unselected level; the id, name and option list of a level may be replaced when
     * a getTotalProductConfListByPid reply uses their field names as keys.
     */
    private String pid0="-1";
    private String pid0_name="请选择";
    private TextView pid0_view=null;

    private List<Map<String,Object>> total_pid1_list=null;
    private String pid1="-1";
    private String pid1_name="请选择";
    private TextView pid1_view=null;

    private List<Map<String,Object>> total_pid2_list=null;
    private String pid2="-1";
    private String pid2_name="请选择";
    private TextView pid2_view=null;

    private List<Map<String,Object>> total_pid3_list=null;
    private String pid3="-1";
    private String pid3_name="请选择";
    private TextView pid3_view=null;

    private List<Map<String,Object>> total_pid4_list=null;
    private String pid4="-1";
    private String pid4_name="请选择";
    private TextView pid4_view=null;

    private List<Map<String,Object>> total_pidmemory_list=null;
    /**
     * Memory is filtered by its name rather than its id; requestData sends pidmemory_name and
     * turns "全部内存" and "请选择" into an empty value.
     */
    private String pidmemory="-1";
    private String pidmemory_name="全部内存";
    private TextView pidmemory_view=null;

    /**
     * "-1" means no price type; only onconfirm_price_type_conf changes it.
     */
    public String price_type_conf_id="-1";
    public List<Map<String,Object>> total_price_type_conf_list=new ArrayList<>();
    public TextView price_type_conf_view;

    /**
     * The bounds come from the range name, not the id: a name such as "1000-2000" becomes
     * start_price 1000 and end_price 2000 in requestData.
     */
    public String total_price_gap_conf_id="-1";
    public String total_price_gap_conf_name="价格";
    public List<Map<String,Object>> total_price_gap_conf_list=new ArrayList<>();
    public TextView price_search_view;

    /**
     * True while a scroll-triggered page request is outstanding; only a list reply reaching the
     * current MyHandler clears it.
     */
    private boolean isExecGetList=false;
    /**
     * 0 or 1, flipped by the sort button and sent as sort_type.
     */
    private int sort_type=0;
    /**
     * Reassigned in init_view_listener, so button clicks launch through that second registration.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher;
    public GridView gd_view;
    /**
     * page is the next page number to request; requestData sends it and then increments it, and
     * limit is the page size sent with it.
     */
    int page = 1, limit = 10;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Pull-to-refresh restarts from page 1. The spinner is hidden at once because reload reports
     * progress through the search hint.
     */
    private void pullDownListener(){
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        //刷新时动画效果颜色，可以设置4个
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        //下拉进度背景，默认白色
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        //刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                System.out.println("swipeRefreshLayout.onRefresh");
                page = 1;
                reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * "1" by default. A "0" from the launching intent makes the first option request send
     * ConfigMain.wx_login_status.
     */
    private String is_use_first_search_history = "1";

    private ConstraintLayout logout_notice_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ershou_buss_list);//设置当前页面对应的布局文件

        pullDownListener();
        // A result code of 2 from a launched screen reloads the list from page 1.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        System.out.println("回调成功！！result=" + result);
                        if (result.getResultCode() == 2) {
                            //刷新list
                            page=1;
                            reload();
                        }
                    }
                });

        // Banner shown when a list reply reports an expired login; tapping it opens LoginActivity.
        logout_notice_view=findViewById(R.id.logout_notice);
        logout_notice_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("logout_notice_view");
                Intent intent = new Intent(ErShouBussListActivity.this, LoginActivity.class);
                // Uses whichever launcher the field holds at click time, which is the one
                // registered in init_view_listener.
                intentActivityResultLauncher.launch(intent);
            }
        });

        // Category ids arrive as ints, while pidmemory arrives as a string and serves as both the
        // memory id and its display name.
        Intent intent=getIntent();
        Bundle b=intent.getExtras();
        if(b!=null){
            this.pid0 = getBundlePidValue(b,"pid0");
            this.pid1 = getBundlePidValue(b,"pid1");
            this.pid2 = getBundlePidValue(b,"pid2");
            this.pid3 = getBundlePidValue(b,"pid3");
            this.pid4 = getBundlePidValue(b,"pid4");

            // A value rejected by StringUtil.checkStr becomes an empty string.
            String pidmemory_tmp = b.getString("pidmemory"); if(!StringUtil.checkStr(pidmemory_tmp)) pidmemory_tmp="";
            this.pidmemory=pidmemory_tmp;
            this.pidmemory_name=pidmemory_tmp;

            // Null when the extra is absent, and getTotalProductConfListByPid then treats it like
            // any flag other than "0".
            this.is_use_first_search_history=b.getString("is_use_user_first_search_history");
        }

        // Bound to the main looper, so both posted work and handled replies run on the UI thread.
        myHandler=new MyHandler(getMainLooper());

        BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
        BarTitleUtil.init(ErShouBussListActivity.this,"");

        gd_view = (GridView) findViewById(R.id.gridview);
        // Makes onScroll and onScrollStateChanged drive paging.
        gd_view.setOnScrollListener(this);
        gd_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map m=(Map)adapter.getItem(position);
                System.out.println("position="+position+",map="+m);
                Intent bdIt=new Intent(ErShouBussListActivity.this, ErShouBussDetailActivity.class);
                Bundle b=new Bundle();
                String buss_id=String.valueOf(m.get("buss_id")).toString();

                b.putString("buss_id",buss_id);
                b.putString("product_id",String.valueOf(m.get("id")));
                b.putString("is_all_new",String.valueOf(m.get("is_all_new")));
                b.putString("is_erp",String.valueOf(m.get("is_erp")));
                // "0" when the item's buss_id equals ConfigMain.my_own_buss_id and "1" otherwise;
                // a missing buss_id becomes the string "null".
                String is_myself_buss = buss_id.equals(ConfigMain.my_own_buss_id)?"0":"1";
                b.putString("is_myself_buss",is_myself_buss);

                bdIt.putExtras(b);
                startActivity(bdIt);

            }
        });

        init_view_listener();

        // Copied to a local so the posted lambda uses the value read from the intent.
        String history_flag = is_use_first_search_history;

        // The thread only posts. The three calls run on the main thread in this order, so the pid
        // fields and names from the synchronous option reply are in place before requestData
        // builds its parameters.
        new Thread(()->{
            myHandler.post(()->{
                getTotalProductConfListByPid(history_flag);
                requestData();
                get_init_data();
            });
        }).start();

    }

    /**
     * Builds "二手" plus pid0_name (or "手机" when level 0 is unset), plus "-" and pid3_name when
     * level 3 is set; for pid0_name "A" and pid3_name "B" the title is "二手A-B".
     */
    private void set_title(){
        String title_text="二手";
        if(!"请选择".equals(pid0_name)){
            title_text+=pid0_name;
        }else{
            title_text+="手机";
        }

        if(!"请选择".equals(pid3_name)){
            title_text+="-"+pid3_name;
        }

        TextView title_view=(TextView)this.findViewById(R.id.title);
        title_view.setText(title_text);
        title_view.setTextSize(DpUtil.getSpacingInDp(this, R.dimen.ershou_action_bar_title_size));
    }


    /**
     * Replays a saved search. It clears levels 1 to 4 and memory, copies pid0 to pid4 and the
     * memory name from the history map, then refetches the options and reloads. pid4 falls back to
     * "-1" when StringUtil.checkStr rejects it, and memory keeps "全部内存" when the map has no
     * pidmemory.
     */
    public void do_search_from_history(Map<String,String> history_map){
        // Passing -1 loops over levels 0 to 4, but clear_pid_info_by_level has no branch for 0, so
        // pid0 is left for the history map to overwrite.
        reset_total_next_pid_info(-1);

        this.total_pidmemory_list=null;
        this.pidmemory="-1";
        this.pidmemory_name="全部内存";
        this.pidmemory_view.setText("全部内存");

        // -1 makes the option request send click_level "-1".
        this.current_level=-1;

        this.pid0 =  history_map.get("pid0");
        this.pid1 =  history_map.get("pid1");
        this.pid2 =  history_map.get("pid2");
        this.pid3 =  history_map.get("pid3");
        this.pid4 =  history_map.get("pid4"); if(!StringUtil.checkStr(this.pid4)) this.pid4="-1";
        String pidmemory_tmp = history_map.get("pidmemory"); if(pidmemory_tmp!=null) this.pidmemory_name = this.pidmemory = pidmemory_tmp;

        getTotalProductConfListByPid("1");//这里的1表示使用传参的起始值，不使用默认的初始值
        this.reload();

    }

    /**
     * Bundle.getInt returns 0 for a missing key, and 0 maps to "-1" (unselected); a stored 7 gives
     * "7".
     */
    private String getBundlePidValue(Bundle b,String key){
        String value = "";
        int int_pid = b.getInt(key);
        if(int_pid==0) int_pid=-1;
        value=""+int_pid;

        return value;
    }

    /**
     * Synchronous request for the cascade option lists, built from the current ids, the memory
     * name and current_level. Only the flag "0" sends wx_login_status. The title is refreshed only
     * when a non-empty reply came back.
     */
    private void getTotalProductConfListByPid(String is_use_first_search_history){
        String wx_login_status =  "0".equals(is_use_first_search_history)?ConfigMain.wx_login_status:"";//使用微信第一次搜索历史记录
        Map<String,String> param_map =new HashMap<>();

        param_map.put("wx_login_status",wx_login_status);
        // Memory is sent as the token "memory" instead of 300.
        param_map.put("click_level",current_level==300?"memory":(""+current_level));
        param_map.put("pid0",this.pid0);
        param_map.put("pid1",this.pid1);
        param_map.put("pid2",this.pid2);
        param_map.put("pid3",this.pid3);
        param_map.put("pid4",this.pid4);
        try {
            // Unlike requestData, this sends the raw memory name, including "全部内存". UTF-8 support
            // is required on every Java platform, so the catch is not reached.
            param_map.put("memory_size",URLEncoder.encode(pidmemory_name,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        String temp_re=ErShouBussMain.getTotalProductConfListByPid(param_map);
        if(StringUtil.checkStr(temp_re)){
            Map<String,Object> mft=JsonUtil.getMapFromJson(temp_re);
            // Each key of the JSON reply is passed to ReflectToolUtil.setProperties on this
            // activity, and name keys also update their TextView.
            for(String key:mft.keySet()){
                Object value=mft.get(key);
                System.out.println("key="+key+",value="+value);

                try {
                    // A failure on one key, including a null value reaching toString, is printed
                    // and the loop goes on with the next key.
                    ReflectToolUtil.setProperties(this,key,value);

                    this.set_pid_view_text(key,value.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            this.set_title();
        }
    }

    /**
     * Only the names of levels 0 to 3 and the memory name are mirrored to views here; the pid4
     * label is set elsewhere.
     */
    private void set_pid_view_text(String key,String value){
        if("pid0_name".equals(key)){
            this.pid0_view.setText(value);
        }else if("pid1_name".equals(key)){
            this.pid1_view.setText(value);
        }else if("pid2_name".equals(key)){
            this.pid2_view.setText(value);
        }else if("pid3_name".equals(key)){
            this.pid3_view.setText(value);
        }else if("pidmemory_name".equals(key)){
            this.pidmemory_view.setText(value);
        }

    }

    /**
     * Both replies arrive on the handler that is current at call time and fill
     * total_price_type_conf_list and total_price_gap_conf_list in handleMessage.
     */
    public void get_init_data(){
        MyProductMain.getAllProductPriceTypeSelectInfos(myHandler,is_all_new);//相当于加入页面的同时从后台得到数据
        ErShouBussMain.get_total_price_gap_conf_json(myHandler);
    }


    private TextView sort_btn;

    /**
     * Each filter opener sets current_level before its dialog opens, so the later
     * onconfirm_common_sel call knows which field the choice belongs to.
     */
    private void init_view_listener(){

        // Replaces the launcher registered in onCreate; result code 2 from this one also reloads.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        System.out.println("回调成功！！result=" + result);
                        if (result.getResultCode() == 2) {
                            //刷新list
                            reload();
                        }
                    }
                });

        //添加商品
        ConstraintLayout add_product_view = this.findViewById(R.id.add_product);
        add_product_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent bdIt=new Intent(ErShouBussListActivity.this, ErShouAddProductActivity.class);
                Bundle b=new Bundle();

                // The current filter ids and names go along as strings, and a result code 2 from
                // the add screen reloads the list.
                b.putInt("opt_type",0);
                b.putString("buss_id",ConfigMain.parent_buss_id);

                b.putString("pid0",pid0);
                b.putString("pid1",pid1);
                b.putString("pid2",pid2);
                b.putString("pid3",pid3);
                b.putString("pid4",pid4);

                b.putString("pid0_name",pid0_name);
                b.putString("pid1_name",pid1_name);
                b.putString("pid2_name",pid2_name);
                b.putString("pid3_name",pid3_name);
                b.putString("pid4_name",pid4_name);

                bdIt.putExtras(b);

                intentActivityResultLauncher.launch(bdIt);

            }
        });


        pid0_view=this.findViewById(R.id.pid0);
        pid0_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=0;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_pid0_list,"product_conf_pid0","商品分类选择",pid0);
            }
        });

        pid1_view=this.findViewById(R.id.pid1);
        pid1_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=1;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_pid1_list,"product_conf_pid1","商品分类选择",pid1);
            }
        });

        pid2_view=this.findViewById(R.id.pid2);
        pid2_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=2;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_pid2_list,"product_conf_pid2","商品分类选择",pid2);
            }
        });

        pid3_view=this.findViewById(R.id.pid3);
        pid3_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=3;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_pid3_list,"product_conf_pid3","商品分类选择",pid3);
            }
        });

        pidmemory_view=this.findViewById(R.id.pidmemory_view);
        pidmemory_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=300;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_pidmemory_list,"product_conf_pidmemory","商品内存选择",pidmemory);
            }
        });

        // pid4_view only displays the colour; the surrounding color_search_main container takes
        // the click.
        pid4_view=this.findViewById(R.id.pid4);
        ConstraintLayout color_view = this.findViewById(R.id.color_search_main);
        color_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=4;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_pid4_list,"product_conf_pid4","商品颜色选择",pid4);
            }
        });

        price_type_conf_view=findViewById(R.id.price_type_search);
        ConstraintLayout price_type_conf_search_main = this.findViewById(R.id.price_type_search_main);
        price_type_conf_search_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=100;
                // Prepends a "请选择" entry with id "-1" so the user can clear the price type; the
                // price-range list below gets no such entry.
                List<Map<String,Object>> new_total_price_type_conf_list = convert_list(total_price_type_conf_list,"请选择");
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,new_total_price_type_conf_list,"price_type_conf_id","商品类型选择",price_type_conf_id);
            }
        });

        price_search_view=findViewById(R.id.price_search);
        ConstraintLayout price_search_main = this.findViewById(R.id.price_search_main);
        price_search_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current_level=200;
                CommonSelDialog.showBottomDialog(ErShouBussListActivity.this,total_price_gap_conf_list,"price_gap_id","价格区间选择",total_price_gap_conf_id);
            }
        });

        ConstraintLayout search_history_main = this.findViewById(R.id.search_history_main);
        search_history_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                erShouSearchHistoryDialog = new ErShouSearchHistoryDialog();
                erShouSearchHistoryDialog.showBottomDialog(ErShouBussListActivity.this);
            }
        });

        sort_btn=this.findViewById(R.id.sort_btn);
        ConstraintLayout sort_main = this.findViewById(R.id.sort_main);
        sort_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Ignores rapid repeat taps, so each accepted tap makes exactly one toggle and one
                // reload.
                if(ClickUtils.isFastClick()) return;

                sort_type = sort_type==0?1:0;
                // The label reads "按时间排" when sort_type is 1 and "按价格排" when it is 0.
                sort_btn.setText(sort_type==1?"按时间排":"按价格排");
                reload();
            }
        });
    }

    @Override
    public List<Map<String, Object>> get_total_notice_list(String field) {
        Map<String,Object> param_map = get_request_baojia_num_data(field);
        String content = ErShouBussMain.get_total_product_baojia_num_list_by_field(JsonUtil.getJsonFromMap(param_map));
        System.out.println("get_total_notice_list.content="+content);
        return JsonUtil.getListFromJson(content);
    }

    public ErShouSearchHistoryDialog erShouSearchHistoryDialog;

    private void setLoginOutNotice_visible(){
        logout_notice_view.setVisibility(View.VISIBLE);
    }

    private void setLoginOutNotice_gone(){
        logout_notice_view.setVisibility(View.GONE);
    }
    /**
     * Handles async replies keyed by the bundle's "action". reload creates a new instance, and the
     * list branch ignores messages that reach an old one.
     */
    public class MyHandler extends Handler {

        /**
         * Handler() with no looper binds to the calling thread's looper; the constructor with a
         * Looper is the one used in this class.
         */
        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            // 此处可以更新UI

            Bundle b = msg.getData();
            System.out.println("b123="+b);
            String result = b.getString("result");
            String action = b.getString("action");

            if("getTotalBussProductJson_ershou".equals(action)){
                // Replies to a handler replaced by a reload belong to the previous filters.
                if(this!=myHandler){
                    return;
                }
                // Cleared before the other checks, so a limit, logout or error reply still lets
                // scrolling request again.
                isExecGetList=false;
                if(StringUtil.checkStr(result)&&!"null".equals(result)){

                    // A reply containing "limit_msg" is a notice rather than a list: its message
                    // replaces the search hint and nothing is loaded.
                    if(result.indexOf("limit_msg")!=-1){

                        Map m=JsonUtil.getMapFromJson(result);
                        String limit_msg=(String)m.get("limit_msg");

                        BarTitleUtil.setSearchHintOptNotice(ErShouBussListActivity.this,limit_msg);
                        return;
                    }

                    // A logout marker clears the local login through ConfigMain.login_out and
                    // shows the banner; any other valid reply hides the banner.
                    if(result.indexOf("is_app_login_out")!=-1){
                        BarTitleUtil.setSearchHintOptNotice(ErShouBussListActivity.this);
                        ConfigMain.login_out(ErShouBussListActivity.this);
                        System.out.println("登录已失效，需重新登录！");
                        setLoginOutNotice_visible();
                        return;
                    }else{
                        setLoginOutNotice_gone();
                    }

                    // The page number echoed in the reply decides between replacing and appending;
                    // requestData has already moved page past it.
                    String request_page_no = b.getString("page");
                    System.out.println("request_page_no="+request_page_no);

                    List mlist=JsonUtil.getListFromJson(result);
                    // The first page builds a fresh adapter, so rows from earlier filters are
                    // dropped.
                    if("1".equals(request_page_no)){
                        if(mlist!=null&&mlist.size()>0){
                            BarTitleUtil.setSearchHintOptNotice(ErShouBussListActivity.this);
                        }else{
                            BarTitleUtil.setSearchHintOptNotice(ErShouBussListActivity.this,"暂无商品报价！");
                        }

                        ErShouBussListActivity.this.adapter=new ErShouBussListAdapter(ErShouBussListActivity.this,mlist);
                        gd_view.setAdapter(adapter);
                    }else {
                        // An empty later page changes nothing, but page has already advanced, so
                        // the next scroll asks for the page after it.
                        if (mlist != null && mlist.size() > 0 && adapter != null) {
                            for (int i = 0; i < mlist.size(); i++) {
                                Map m = (Map) mlist.get(i);
                                adapter.addItem(m);
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            System.out.println("没有数据了！");
                        }
                    }
                }else{
                    // Reached for an empty result or the literal "null".
                    BarTitleUtil.setSearchHintOptNotice(ErShouBussListActivity.this,"查询异常，请检查网络是否正常！");
                }
            }else if("getSystemParamValueByName".equals(action)){
                System.out.println("get_wx_price_cha_limit="+result);
                // A non-integer value leaves the default of 500.
                if(StringUtil.checkInteger(result)){
                    price_cha_limit=Integer.parseInt(result);
                }
            }else if("getAllProductPriceTypeSelectInfos".equals(action)){
                // These branches skip the handler check, so replies to get_init_data still apply
                // after reloads.
                total_price_type_conf_list=JsonUtil.getListFromJson(result);
            }else if("total_price_gap_conf_json".equals(action)){
                total_price_gap_conf_list=JsonUtil.getListFromJson(result);
            }

        }

    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when the last cell is visible and no request is pending. With an empty grid both
        // counts are 0, so any scroll state change also asks for the next page.
        if(!isExecGetList&&( totalItemCount ==lastVisibleItem) ){
            isExecGetList=true;
            // Posted with a 1 ms delay on the handler current at this moment, so requestData runs
            // on the main thread.
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestData();
                }
            }, 1);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first 6, 4 visible and 10 total gives 10, which matches totalItemCount.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this. totalItemCount = totalItemCount;
    }

    @Override
    public void set_current_level(int current_level) {
        this.current_level=current_level;
    }

    @Override
    public void exec_opt(Map<String, String> n_map) {

    }

    @Override
    public void start_exec_opt(String s, String s1, String s2) {

    }

    @Override
    public void onconfirm_common_sel(Map<String, String> map) {
        // A missing id becomes the string "null", since String.valueOf takes the Object overload.
        String total_a_item = String.valueOf(map.get("id"));
        String total_a_item_name=  map.get("name");
        // Routing: 0 to 4, 300 and also -1 take the pid path, 200 takes the price range and 100
        // the price type; any other value is ignored.
        if(current_level<=4||current_level==300){//内存也设置为小于等于4，因为不需要修改剩下的选项了
            this.onconfirm_product_common_sel_pid(total_a_item,total_a_item_name);
        }else if(current_level==200){//price_gap_id
            this.onconfirm_product_common_sel_price_gap_select(total_a_item,total_a_item_name);
        }else if(current_level==100){//price_type_conf_id
            this.onconfirm_price_type_conf(total_a_item,total_a_item_name);
        }
    }

    /**
     * "-1" clears the range and restores the "价格" label in black; any other choice shows its name
     * in red, and that name is what requestData splits into prices.
     */
    private void onconfirm_product_common_sel_price_gap_select(String total_a_item,String total_a_item_name){
        this.total_price_gap_conf_id=total_a_item;
        this.total_price_gap_conf_name=  "-1".equals(total_a_item)?"价格":total_a_item_name;

        this.price_search_view.setText(this.total_price_gap_conf_name);
        if("-1".equals(total_a_item)){
            this.price_search_view.setTextColor(Color.BLACK);
        }else{
            this.price_search_view.setTextColor(Color.RED);
        }

        this.reload();
    }

    /**
     * The placeholder from convert_list has the name "请选择" and the id "-1", and it restores the
     * "类型" label in black.
     */
    private void onconfirm_price_type_conf(String total_a_item,String total_a_item_name){
        if(current_level==100){
            this.price_type_conf_id=total_a_item;
            this.price_type_conf_view.setText("请选择".equals(total_a_item_name)?"类型":total_a_item_name);
            if("请选择".equals(total_a_item_name)){
                this.price_type_conf_view.setTextColor(Color.BLACK);
            }else{
                this.price_type_conf_view.setTextColor(Color.RED);
            }
            this.reload();
        }
    }
    @Override
    public String get_common_sel_notice_str() {
        return dialog_notice_str;
    }

    /**
     * Stores the choice for the active level, then resets what depends on it. Levels 0 to 3 also
     * reset memory, and memory resets only the colour. Example: picking level 1 clears memory and
     * levels 2 to 4, refetches the options with flag "1" and reloads from page 1.
     */
    public void onconfirm_product_common_sel_pid(String total_a_item,String total_a_item_name){
        System.out.println("点击的级别="+current_level+",点击的item="+total_a_item+",name="+total_a_item_name);

        if(current_level==0){
            pid0=total_a_item;
            pid0_name=total_a_item_name;

            pid0_view.setText(total_a_item_name);

        }else if(current_level==1){
            pid1=total_a_item;
            pid1_name=total_a_item_name;
            pid1_view.setText(total_a_item_name);

        }else if(current_level==2){
            pid2=total_a_item;
            pid2_name=total_a_item_name;
            pid2_view.setText(total_a_item_name);

        }else if(current_level==3){
            pid3=total_a_item;
            pid3_name=total_a_item_name;
            pid3_view.setText(total_a_item_name);
        }else if(current_level==300){
            pidmemory=total_a_item;
            pidmemory_name=total_a_item_name;
            pidmemory_view.setText(total_a_item_name);
        }else if(current_level==4){
            pid4=total_a_item;
            pid4_name=total_a_item_name;
            // The colour label reads "颜色" when the placeholder is chosen.
            pid4_view.setText("请选择".equals(total_a_item_name)?"颜色":pid4_name);
            if("请选择".equals(total_a_item_name)){
                this.pid4_view.setTextColor(Color.BLACK);
            }else{
                this.pid4_view.setTextColor(Color.RED);
            }
        }

        // 选择内存时只重置颜色（第4级）
        int index_level = current_level==300?3:current_level;

        // Level 4 and memory keep the memory filter; level -1 passes this test and so clears it.
        if(current_level!=300&&current_level<4){//内存优先级大于子选项设置成默认值

            pidmemory="-1";
            pidmemory_name="全部内存";
            pidmemory_view.setText("全部内存");
            total_pidmemory_list=null;
        }

        // For level 4 the loop starts at 5 and clears nothing.
        reset_total_next_pid_info(index_level);//后置页面重置
        getTotalProductConfListByPid("1");//这里的1表示使用传参的起始值，不使用默认的初始值
        this.reload();
    }

    /**
     * Clears every level after the given one, up to level 4.
     */
    private void reset_total_next_pid_info(int current_level){
        for(int i=current_level+1;i<=4;i++){
            clear_pid_info_by_level(i);
        }

    }

    /**
     * Level 4 goes back to "颜色" rather than "请选择". Each cleared level also drops its option list
     * until the next option reply fills it again.
     */
    private void clear_pid_info_by_level(int index_level){
        if(index_level==1){
            pid1="-1";
            pid1_name="请选择";
            pid1_view.setText("请选择");

            total_pid1_list=null;
        }else if(index_level==2){
            pid2="-1";
            pid2_name="请选择";
            pid2_view.setText("请选择");

            total_pid2_list=null;
        }else if(index_level==3){
            pid3="-1";
            pid3_name="请选择";
            pid3_view.setText("请选择");

            total_pid3_list=null;
        }else if(index_level==4){
            pid4="-1";
            pid4_name="颜色";
            pid4_view.setText("颜色");
            pid4_view.setTextColor(Color.BLACK);

            total_pid4_list=null;
        }
    }

    /**
     * Always starts over from page 1.
     */
    public void reload(){
        clear_list_data();

        BarTitleUtil.setSearchHintOptNotice(ErShouBussListActivity.this,"正在查询中......");
        this.page = 1;
        // A fresh handler makes handleMessage drop list replies still in flight for the old
        // filters.
        this.myHandler = new MyHandler(getMainLooper());
        requestData();
    }

    private void clear_list_data(){
        if(adapter!=null){
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }
    private void requestData() {

        Map<String,String> param_map = new HashMap<>();

        try {
            // The memory placeholders are sent as an empty value.
            String pid3_title = "全部内存".equals(pidmemory_name)||"请选择".equals(pidmemory_name)?"":pidmemory_name;
            param_map.put("memory_size",URLEncoder.encode(pid3_title,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        param_map.put("is_all_new",is_all_new);
        param_map.put("price_type_id",this.price_type_conf_id);
        param_map.put("sort_type",""+sort_type);
        param_map.put("pid0",this.pid0);
        param_map.put("pid1",this.pid1);
        param_map.put("pid2",this.pid2);
        param_map.put("pid3",this.pid3);
        param_map.put("pid4",this.pid4);

        // Only names containing "-" carry bounds: the text before the first "-" is start_price and
        // the text after it is end_price.
        if(!"-1".equals(total_price_gap_conf_id)&&total_price_gap_conf_name.indexOf("-")!=-1){
            param_map.put("start_price",this.total_price_gap_conf_name.split("-")[0]);
            param_map.put("end_price",this.total_price_gap_conf_name.split("-")[1]);
        }

        System.out.println("请求报价的参数map="+param_map);

        // Post-increment: page 1 is sent and page becomes 2.
        ErShouBussMain.getTotalBussProductJson_ershou(myHandler, page++, limit,param_map);
    }


    /**
     * Parameters for a count request on field. Level 2 sends pid0 and pid1, memory (300) sends
     * pid0 to pid3 with an empty memory size, and levels above 3 send the selected memory name.
     */
    private Map<String,Object> get_request_baojia_num_data(String field){
        Map<String,Object> param_map = new HashMap<>();

        String pid3_title = "全部内存".equals(pidmemory_name)||"请选择".equals(pidmemory_name)?"":pidmemory_name;
        param_map.put("field",field);
        param_map.put("is_all_new",is_all_new);

        param_map.put("price_type_id",this.price_type_conf_id);

        int index_level = current_level;
        if(current_level==300){
            index_level=4;
            param_map.put("memory_size","");
        }else if(current_level>3){//最后一个取事件点击的名字，而不是-1的id
            param_map.put("memory_size",pid3_title);
        }else{
            param_map.put("memory_size","");
        }

        // For levels 100 and 200 the bound is far past pid4, so the loop runs until the first key
        // the lookup throws on; a null field also ends it through toString.
        for(int i=0;i<index_level;i++){
            String key="pid"+i;
            try {
                Object obj =  ReflectToolUtil.getProperties(this, key);
                String value=obj.toString();
                param_map.put(key,value);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        // The price range is left out when counting price ranges, so each range's count is not
        // narrowed by the current one.
        if(!"price_gap_id".equals(field)&&!"-1".equals(total_price_gap_conf_id)&&total_price_gap_conf_name.indexOf("-")!=-1){
            param_map.put("start_price",this.total_price_gap_conf_name.split("-")[0]);
            param_map.put("end_price",this.total_price_gap_conf_name.split("-")[1]);
        }

        return param_map;
    }

    @Override
    public List<Map<String, Object>> get_total_price_type_conf_list() {
        // Returns the field itself, not a copy.
        return this.total_price_type_conf_list;
    }
    /**
     * Builds a new list with a checked placeholder (id "-1") first, followed by the entries of
     * mlist; mlist itself is not changed.
     */
    private List<Map<String,Object>> convert_list(List<Map<String,Object>> mlist,String name){
        List<Map<String,Object>> n_mlist = new ArrayList<>();

        Map<String,Object> m = new HashMap<>();
        m.put("id","-1");
        m.put("name",name);
        m.put("checked",true);
        n_mlist.add(m);

        n_mlist.addAll(mlist);

        return n_mlist;
    }
}
