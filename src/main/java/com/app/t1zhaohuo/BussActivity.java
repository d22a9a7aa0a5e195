/*
 * Shows a paged grid of seller quotes for one product, identified by the five ids pid0 to pid4,
 * with its used-phone count, follow status and colour/memory choices. Requests go out through
 * BussMain with the current MyHandler, and each reply comes back as a Message whose bundle holds
 * "action" and "result". handleMessage dispatches on the action. reload() clears the list, resets
 * page and replaces the handler, then asks for follow status, the first page, the used count and
 * the colour list. Scrolling to the bottom fetches further pages. Dialog callbacks and a result
 * code of 2 from launched screens reload from page 1.
 */
package com.app.t1zhaohuo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.t1zhaohuo.dao.search.BussMain;
import com.app.t1zhaohuo.ui.adapter.MyGridViewAdater;
import com.app.t1zhaohuo.ui.adapter.PhoneColorAdapter;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.app.t1zhaohuo.ui.dialog.BussBaoJiaUploadDialog;
import com.app.t1zhaohuo.ui.dialog.PermissionNoticeDialog;
import com.app.t1zhaohuo.ui.dialog.SwitchPhoneColorDialog;
import com.util.BarTitleUtil;
import com.util.CallPhoneUtil;
import com.util.ClickUtils;
import com.util.DpUtil;
import com.util.JsonUtil;
import com.util.StatusBarUtils;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the grid's scroll listener for paging and as the callback target for the upload dialog
 * and the colour picker.
 */
public class BussActivity extends AppCompatActivity implements AbsListView.OnScrollListener
        , BussBaoJiaUploadDialog.NotifyCall
        ,PhoneColorAdapter.NotifyCall2
{
    public GridView gd_view;

    MyGridViewAdater adapter = null;
    // 定义handler
    private Handler handler = new Handler();
    /**
     * Written by onScroll and read by onScrollStateChanged; lastVisibleItem equal to
     * totalItemCount means the last row is on screen.
     */
    int lastVisibleItem;
    int totalItemCount;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The handler that owns the live list; clear_list_data swaps in a new one so list replies
     * still addressed to an older handler are ignored.
     */
    MyHandler myHandler;
    /**
     * Built from Intent ints, so a missing key becomes "0"; a pid4 of "0" means the product has no
     * fourth-level id and colour switching works on pid3 instead.
     */
    public String pid0="";
    public String pid1="";
    public String pid2="";
    public String pid3="";
    public String pid4="";
    public String title_name;
    private ConstraintLayout logout_notice_view;
    private TextView ershou_num_view;
    private TextView sort_btn;
    private TextView phoneColorView;
    private List<Map<String, String>> total_phone_color_list=new ArrayList<Map<String, String>>();
    private String current_product_color_switch_id="";
    private String current_product_color_switch_name="";
    /**
     * Stays "0" unless the Intent carries a non-empty value other than "0".
     */
    private String is_all_new="0";
    private String price_type_id="0";
    private String total_sel_city_ids="";
    ImageView follow_product_view;
    /**
     * "0" means the product is currently followed and "1" means not followed, as set from the
     * follow-status reply; it stays null until that reply arrives and is passed to follow_product
     * as the prior state.
     */
    private String is_follow_pre;
    public ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Assigned at the end of onCreate; the upload click only reads it later, once it is set.
     */
    public BussBaoJiaUploadDialog dialog=null;

    /**
     * The spinner is cleared right after reload() is called, without waiting for any reply.
     */
    private void pullDownListener() {
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.black);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                System.out.println("swipeRefreshLayout.onRefresh");
                page=1;
                reload();
            swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buss);
        pullDownListener();

        // Registered during onCreate, before the activity starts, as the result API requires; the
        // login screen and the detail screen both come back through it, and result code 2 reloads
        // from page 1.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        System.out.println("回调成功！！result="+result);
                        if (result.getResultCode() == 2) {
                           page=1;
                           reload();
                        }
                    }
                });

        //提示token登录超时
        logout_notice_view = (ConstraintLayout) findViewById(R.id.logout_notice);
        logout_notice_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("logout_notice_view");
                Intent intent = new Intent(BussActivity.this, LoginActivity.class);
                intentActivityResultLauncher.launch(intent);
            }
        });

        //获取商品参数
        Bundle b=getIntent().getExtras();
        // Bundle.getInt gives 0 for an absent key, so every pid is at least "0".
        pid0=b.getInt("pid0")+"";
        pid1=b.getInt("pid1")+"";
        pid2=b.getInt("pid2")+"";
        pid3=b.getInt("pid3")+"";
        pid4=b.getInt("pid4")+"";
        title_name=b.getString("title_name");
        String is_all_new_tmp=b.getString("is_all_new");
        // Only a non-empty value other than "0" overrides the default.
        if(StringUtil.checkStr(is_all_new_tmp) && !"0".equals(is_all_new_tmp))
           this.is_all_new=is_all_new_tmp;
         //设置‘查询提示’
        BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");

        //初始化标题
        init(title_name);

        gd_view=(GridView)findViewById(R.id.gridview);
        ershou_num_view=(TextView)findViewById(R.id.ershou_num);
        phoneColorView=(TextView)findViewById(R.id.phoneColor);
        // Opens the colour/memory dialog with the list from the last colour reply and the id
        // marked as current; the choice comes back through notifyData2.
        phoneColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!ConfigMain.checkWxUserLogin_notice(BussActivity.this)) {
                    return;
                }
                System.out.println("颜色内存选择框点击！！！");
                SwitchPhoneColorDialog.showRightDialog(BussActivity.this,total_phone_color_list,current_product_color_switch_id);
            }
        });

        // Bound to the main looper so replies update views on the UI thread; reload() replaces it
        // at once with another main-looper handler.
        myHandler=new MyHandler(this.getMainLooper());
        //重新加载
        reload();

        gd_view.setOnScrollListener(BussActivity.this);
        gd_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Each row map becomes the detail screen's extras; String.valueOf turns a missing
               // key into "null".
               Map<String,String> map= (Map<String,String>)adapter.getItem(position);
                System.out.println("position="+position+",map="+map);

                //跳转到下一页面--报价详情
                Intent intent = new Intent(BussActivity.this,BussDetailActivity.class);
                Bundle bundle = new Bundle();
                String buss_id=String.valueOf(map.get("buss_id"));
                bundle.putString("buss_id", buss_id);
                bundle.putString("product_id", String.valueOf(map.get("id")));
                String is_all_newTmp= String.valueOf(map.get("is_all_new"));
                bundle.putString("is_all_new", is_all_newTmp);
                String domain_index=String.valueOf(map.get("domain_index"));
                bundle.putString("domain_index", String.valueOf(domain_index));
                // "0" when the seller id equals the logged-in user's own seller id, otherwise "1".
                String is_myself_buss=buss_id.equals(ConfigMain.my_own_buss_id) ? "0" : "1";
                bundle.putString("is_myself_buss", is_myself_buss);
                intent.putExtras(bundle);
                intentActivityResultLauncher.launch(intent);
            }
        });

     TextView upload= (TextView)findViewById(R.id.upload);
     //判断是否微信登录账号！！！！！！！
     if(ConfigMain.checkWxUserLoginAndBuss()) {
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (!ConfigMain.checkWxUserLogin_notice(BussActivity.this)) {
                    return;
                }
                if (!ConfigMain.checkWxUserRuZhuBuss_notice(BussActivity.this)) {
                    return;
                }

                    System.out.println("上传按钮点击！！！");
                    // Opens the upload dialog on the current five ids and title; a completed
                    // upload calls notifyData.
                    dialog.initDialog("", pid0, pid1, pid2, pid3, pid4, title_name, "1", "");
                    dialog.showDialog();
            }
        });
    }else {
            upload.setVisibility(View.GONE);
    }

    TextView ershou=(TextView)findViewById(R.id.ershou);
    ershou.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Opens the used-phone quote screen for the same five ids, passing "1" as the
            // close-after-jump flag.
            get_product_ershou();
                }
    });

    //排序按钮
    sort_btn=(TextView)findViewById(R.id.sort_btn);
    set_sort_btn_name();
    sort_btn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Flips the shared sort type between 0 and 1, so other screens reading ConfigMain see
            // the change, then relabels and reloads only the quote list from page 1.
            ConfigMain.qx_baojia_sort_type=ConfigMain.qx_baojia_sort_type==0 ? 1 : 0;
            set_sort_btn_name();
            request_data();
        }
    });

    //关注商品
     follow_product_view=(ImageView)findViewById(R.id.follow_product);
     follow_product_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs synchronously on the click and returns "1" on success; any other result
                // leaves is_follow_pre and the icon unchanged and shows the failure toast.
                String result=BussMain.follow_product(pid0,pid1,pid2,pid3,pid4,is_all_new,title_name,is_follow_pre);
                String msg="操作失败";
                if("1".equals(result)){
                    // A prior state of "0" (followed) becomes "1" (unfollowed) and the reverse,
                    // mirroring the follow-status reply.
                    if("0".equals(is_follow_pre)){
                        msg="您已取消关注";
                        is_follow_pre="1";
                        follow_product_view.setImageDrawable(getResources().getDrawable(R.drawable.img_no2_follow));
                    }else{
                        msg="您已成功关注";
                        is_follow_pre="0";
                        follow_product_view.setImageDrawable(getResources().getDrawable(R.drawable.img_follow));
                    }
                }
                ToastUtil.makeText(BussActivity.this,msg);
            }
                });

     //判断二手机单选项是否选中
     if("1".equals(is_all_new)){
         ershou.callOnClick();
     }

        // Created after the listeners so the dialog can report back through notifyData.
        dialog=new BussBaoJiaUploadDialog(this);
        dialog.setNotifyCall(BussActivity.this);

    }
    /**
     * Packs the five ids in the key form CommonMain.open_product_buss_baojia reads.
     */
    private void get_product_ershou(){
        Map<String, String> products=new HashMap<String, String>();
        products.put("pid0",pid0);
        products.put("pid1",pid1);
        products.put("pid2",pid2);
        products.put("pid3",pid3);
        products.put("pid4",pid4);
        String closeAfterJump="1";
        CommonMain.open_product_buss_baojia(this,products,closeAfterJump);
    }

    //设置排序按钮名称
    private void  set_sort_btn_name(){
        // Type 1 shows the credit label and any other value shows the price label.
        sort_btn.setText(ConfigMain.qx_baojia_sort_type==1 ? "按信用排" : "按价格排");
    }

    /**
     * Also called from notifyData2 after a colour switch, so it must stay safe to repeat; it only
     * resets text, sizing and the back listener.
     */
    private void init(String title_name){
        //设置状态栏透明
        StatusBarUtils.setWindowStatusBarTRANSPARENT(this);
        //设置标题
        TextView title=(TextView)findViewById(R.id.title);
        title.setText(title_name);
        int maxSize=14;
        //部分产品类别的标题设置二行显示
        if("5".equals(pid0)){
            maxSize=12;
            title.setMaxLines(2);
            title.setPadding(title.getPaddingLeft(),title.getPaddingTop(),title.getPaddingRight(), DpUtil.dip2px(this,1));
        }else if("7".equals(pid0)){
            maxSize=13;
            title.setMaxLines(2);
            title.setPadding(title.getPaddingLeft(),title.getPaddingTop(),title.getPaddingRight(), DpUtil.dip2px(this,1));
        }else{
            title.setMaxLines(1);
        }
        TextViewCompat.setAutoSizeTextTypeWithDefaults(title, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(title, 9, maxSize,
                1, TypedValue.COMPLEX_UNIT_SP);
        //返回按钮
        ImageView go_back=(ImageView)findViewById(R.id.go_back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BussActivity.this.finish();
            }
        });
    }

    /**
     * Loads the next page when the last row is visible and scrolling has stopped. page++ runs
     * inside the posted task, so the page number is read when it executes. After reload the first
     * page uses page 1 and leaves page at 2, so the first scroll fetches page 2 and leaves 3. "1"
     * marks the reply as an append.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //加载更多功能的代码
             if (totalItemCount == lastVisibleItem && scrollState== SCROLL_STATE_IDLE) {
                 handler.postDelayed(new Runnable() {
                     public void run() {
                         BussMain.getTotalBussProductJsonApp(myHandler,"1",page++,limit,pid0,pid1,pid2,pid3,pid4, ConfigMain.wx_login_status,is_all_new,price_type_id,total_sel_city_ids);
                     }
                 },1);
             }
    }
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Index one past the last visible row, which matches totalItemCount only when the final
        // item is on screen.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }
    /**
     * page is the next page number to request, and limit is the page size sent with each request.
     */
    int page=1;int limit=12;
    //清空旧数据并重新加载
     public void    reload(){
         clear_list_data();
         //设置‘查询提示’
         BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
         //查询是否关注商品
         BussMain.get_is_follow_product(myHandler,pid0,pid1,pid2,pid3,pid4,is_all_new);
         request_data("0");
         //获取二手机数量
         BussMain.getErShouCountData(myHandler, pid0,pid1,pid2,pid3,pid4,total_sel_city_ids);
         //获取平均价格列表
         BussMain.getAvgPrice_color_switch(myHandler, pid0,pid1,pid2,pid3,pid4);
     }
    /**
     * Used by the sort toggle; it restarts the quote list only and leaves follow status, used
     * count and colours as they were.
     */
    private void request_data(){
        clear_list_data();
        //设置‘查询提示’
        BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
        request_data("0");
    }
     /**
      * "0" asks for a first page that replaces the grid; the page number is read and then
      * advanced.
      */
     private void request_data(String isFirst){
        //请求下一页报价列表数据
        BussMain.getTotalBussProductJsonApp(myHandler,isFirst,page++, limit,pid0,pid1,pid2,pid3,pid4, ConfigMain.wx_login_status,is_all_new,price_type_id,total_sel_city_ids);
    }

     private void   clear_list_data(){
        // After a clear the next request always asks for page 1, on a new handler, so replies
        // still pending for the old list are dropped.
        page=1;
        myHandler=new MyHandler(getMainLooper());
        if(adapter!=null) {
            // The existing adapter is emptied rather than dropped, so the grid shows nothing until
            // the first-page reply installs a new adapter.
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * Replies for all four request kinds arrive here; only quote-list replies are tied to the
     * handler instance that sent them.
     */
    public class MyHandler extends Handler
    {
        public MyHandler()
        {
        }

        public MyHandler(Looper looper)
        {
            super(looper);
        }

        public void handleMessage(Message msg)
        {
            Bundle b=msg.getData();
            System.out.println("b123="+b);
            String result=b.getString("result");
            String action=b.getString("action");
             //判断是否请求商品报价列表
             if("getTotalBussProductJsonApp".equals(action)) {
                  // A reply sent before the latest clear belongs to a handler that is no longer
                  // current, so it cannot mix old rows into the new list.
                  if(this!=myHandler){
                      return;
                  }
                  // An empty reply or the literal text "null" is treated as a network failure.
                  if(!StringUtil.checkStr(result) || "null".equals(result)){
                     //设置‘查询提示’
                     BarTitleUtil.setSearchHintOptNotice(BussActivity.this,"查询异常，请检查网络是否正常！");
                     return;
                  }
                 // Checked as substrings of the raw JSON before list parsing; a limit reply shows
                 // its own message and stops.
                 if(result.indexOf("limit_msg")!=-1){
                     Map map=JsonUtil.getMapFromJson(result);
                     String msg_notice=(String)map.get("limit_msg");
                     //设置‘查询提示’
                     BarTitleUtil.setSearchHintOptNotice(BussActivity.this,msg_notice);
                     return;
                 }
                 // An expired session logs the user out and shows the banner, whose click opens
                 // login; a result code of 2 from login then reloads.
                 if(result.indexOf("is_app_login_out")!=-1){
                     //设置‘查询提示’
                     BarTitleUtil.setSearchHintOptNotice(BussActivity.this);
                     ConfigMain.login_out(BussActivity.this);
                     System.out.println("登录已失效，需重新登录！");
                     setLoginOutNotice_visible();
                     return;
                 }
                 // Any reply that gets this far proves the session is valid, so the expiry banner
                 // is hidden.
                 setLoginOutNotice_gone();
                 //"0"表示首次加载，其余表示加载更多
                 String isFirst=b.getString("isFirst");
                 System.out.println("isFirst="+isFirst);
                 //解析报价列表数据
                 List<Map<String, String>> result_list= JsonUtil.getListFromJson(result);
                 // A first page always installs a fresh adapter, even an empty one, so the grid
                 // and the hint match the reply.
                 if("0".equals(isFirst)) {
                     //是否有数据？
                     if (result_list == null || result_list.size() == 0) {
                         //设置‘查询提示’
                         BarTitleUtil.setSearchHintOptNotice(BussActivity.this,"暂无该商品的报价！");
                     }else{
                         //设置‘查询提示’
                         BarTitleUtil.setSearchHintOptNotice(BussActivity.this);
                     }
                     adapter = new MyGridViewAdater(BussActivity.this, result_list);
                     gd_view.setAdapter(adapter);
                 }else{
                     // An empty later page, or one arriving before any first page has set an
                     // adapter, is dropped.
                     if(result_list ==null || result_list.size()==0 || adapter==null){
                         System.out.println("没有数据了！");
                         return;
                     }
                     for(int i=0;i<result_list.size();i++){
                         Map<String,String> map=result_list.get(i);
                         //加到最后
                         adapter.addItem(map);
                     }
                     adapter.notifyDataSetChanged();
                 }
             }else if("getErshouProductCountNew".equals(action)){
                 // The count is parsed as an integer, and a non-numeric reply counts as 0. Counts above
                 // 99 show as "99+", for example 150 shows "99+".
                 if(StringUtil.checkStr(result) && StringUtil.toInt(result) > 0){
                     ershou_num_view.setVisibility(View.VISIBLE);
                     if( StringUtil.toInt(result) > 99)
                         result="99+";
                     ershou_num_view.setText(result);
                 }else{
                     ershou_num_view.setVisibility(View.GONE);
                 }
             }else if("getIsFollowProduct_wx".equals(action)) {
                 // A count above 0 means followed, stored as "0"; anything else stores "1".
                 if(StringUtil.checkStr(result) && StringUtil.toInt(result) > 0){
                     is_follow_pre="0";
                     follow_product_view.setImageDrawable(getResources().getDrawable(R.drawable.img_follow));
                 }else{
                     is_follow_pre="1";
                     follow_product_view.setImageDrawable(getResources().getDrawable(R.mipmap.no_follow));
                 }
             }else if("getAvgPrice_color_switch".equals(action)) {
                 // The list feeds the colour dialog, while the label is taken from the title
                 // suffix by get_product_color_name.
                 total_phone_color_list=JsonUtil.getListFromJson(result);
                 System.out.println("total_phone_color_list="+total_phone_color_list);
                 current_product_color_switch_name=get_product_color_name();
                 System.out.println("title_name="+title_name+",current_product_color_switch_name="+current_product_color_switch_name);
                 phoneColorView.setText(current_product_color_switch_name);
                 // Follows the same rule as notifyData2: the switchable id is pid4 when it is set
                 // to a value other than "0", otherwise pid3.
                 if(pid4!=null && pid4 !="" && !"0".equals(pid4) ){
                     current_product_color_switch_id=pid4;
                 }else{
                     current_product_color_switch_id=pid3;
                 }
             }
        }
    }
    /**
     * Called by the upload dialog after an upload; restarts every query from page 1.
     */
    @Override
    public void notifyData() {
        page=1;
        reload();
    }

    // 颜色内存选择后回调，刷新页面
    @Override
    public void notifyData2(String id,String name) {
        //当前商品名称
        String product_name=title_name.split("-")[0];
        //新标题
        String new_title_name=product_name+"-"+name;
        //刷新标题、刷新内存平均价格
        current_product_color_switch_id=id;
        current_product_color_switch_name=name;
        title_name=new_title_name;
        // Re-applies the title and its category-based sizing with the new text.
        init(new_title_name);
        System.out.println("id="+id+",pid4="+pid4);
        // Writes the chosen id into whichever level the colour list is keyed on, so the reload
        // below queries the new variant.
        if(pid4!=null && pid4 !="" && !"0".equals(pid4) ){
            pid4=id;
        }else{
            pid3=id;
        }

        page=1;
        reload();
    }

    /**提示登录已过期**/
     private void setLoginOutNotice_visible(){
         logout_notice_view.setVisibility(View.VISIBLE);
     }
    /**关闭登录已过期提示**/
    private void setLoginOutNotice_gone(){
        logout_notice_view.setVisibility(View.GONE);
    }

    //获取二级标题
    private String get_product_color_name(){
        // A "--" separator wins over "-": "X--Y" starts at 3 and gives "Y", "X-Y" starts at 2 and
        // gives "Y", and with no dash indexOf gives -1, so start is 0 and the whole title comes
        // back.
        int start=title_name.indexOf("--");
       if(start==-1){
           start=title_name.indexOf("-")+1;
       }else{
           start+=2;
       }
        return title_name.substring(start);
    }
    /**
     * Request code 1 is the phone-call permission; the notice dialog is closed whatever the
     * outcome.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
        PermissionNoticeDialog.closeBottomDialog();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                System.out.println("授权成功，继续打电话!");
                // The number was stored in CallPhoneUtil when the permission was requested, so the
                // call goes ahead without asking again.
                String phone=CallPhoneUtil.requestPermission_phone;
                CallPhoneUtil.callPhone(phone,BussActivity.this);
            } else {
                ToastUtil.makeText(BussActivity.this,"请授权");
            }
        }

    }

}
