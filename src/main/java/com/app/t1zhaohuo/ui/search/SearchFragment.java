/*
 * Drives a product search screen built from a category tree: a horizontal row of root items, a
 * list of level-one items for the chosen root, and three labels that each open a content list for
 * levels two to four inside the sliding menu. Root and level-one rows come from the hosting
 * MainActivity's total_pid0_pid1_list. Level two to four rows for each root/level-one pair are
 * served from an in-memory map, then from a CacheUtil file cache, and are refreshed through
 * SearchMain. Every asynchronous result, including the startup signal from a polling thread,
 * arrives on MyHandler and is routed by its "action" string. The selected ids lev0_id to lev4_id
 * are the shared state read by list binding, remark lookups and launched screens.
 */
package com.app.t1zhaohuo.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.LoginActivity;
import com.app.t1zhaohuo.MainActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.activity.KeyWordSearchActivity;
import com.app.t1zhaohuo.dao.search.SearchMain;
import com.app.t1zhaohuo.databinding.FragmentSearchBinding;
import com.app.t1zhaohuo.ui.adapter.MyCustomAdapter;
import com.app.t1zhaohuo.ui.adapter.SearchContentAdapter;
import com.app.t1zhaohuo.ui.dialog.BussBaoJiaUploadDialog;
import com.util.BarTitleUtil;
import com.util.CacheUtil;
import com.util.ClickUtils;
import com.util.JsonUtil;
import com.util.ScreenUtils;
import com.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the handler checks it for null before
     * running the deferred initialisation.
     */
    private FragmentSearchBinding binding;
    /**
     * The host is cast to MainActivity because the root and level-one rows are read from its
     * total_pid0_pid1_list.
     */
    public MainActivity activity;
    //total_pid2_pid3_pid4_list_map
    private Map<String, List<Map<String, String>>> total_pid2_pid3_pid4_list_map = new HashMap<String, List<Map<String, String>>>();
    /**
     * Starts at 1 so that onResume has a root id to query before init_total_data replaces it with
     * the first root row's id.
     */
    private int lev0_id = 1;
    /**
     * -1 means nothing is selected at that level. initLevInfo returns -1 when a parent has no
     * children, and a negative parent stops the rest of the chain. Only lev4_id is turned into 0
     * before it is sent.
     */
    private int lev1_id = -1, lev2_id = -1,lev3_id=-1,lev4_id=-1;
    private TextView firstType;
    private TextView secondType;
    private TextView thirdType;
    private LinearLayout container;
    private HorizontalScrollView horizontalScrollView;
    private TextView uploadBaoJiaBtView;
    private TextView upload_baojia_title;
    public BussBaoJiaUploadDialog dialog = null;
    private TextView product_define_remark;
    private boolean is_fragment_hidden =false;
    boolean is_init = false;
    /**
     * Built on the main looper, so every handleMessage branch may update views directly.
     */
    public MyHandler myHandler;
    /**
     * Filled by the "getTotalAvgPrice" reply and merged into content rows by initAvgPrice the next
     * time a list is bound.
     */
    private List<Map<String,String>> avg_price_list;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        SearchViewModel searchViewModel =
                new ViewModelProvider(this).get(SearchViewModel.class);

        myHandler  = new MyHandler(getActivity().getMainLooper());
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        activity = (MainActivity) getActivity();

        uploadBaoJiaBtView = binding.idMenu.uploadBaojiaBt;
        upload_baojia_title = binding.idMenu.uploadBaojiaTitle;
        // The upload button and its title are made visible only when this check passes. Otherwise
        // they keep the visibility set in the layout.
        if (ConfigMain.checkWxUserLoginAndBuss()){
            uploadBaoJiaBtView.setVisibility(View.VISIBLE);
            upload_baojia_title.setVisibility(View.VISIBLE);
        }
        return view;
    }
    /**
     * Fragment 隐藏状态改变时被调用
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("hidden="+hidden);
        // onResume reads this flag so that a hidden fragment does not issue a price request.
        is_fragment_hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the average prices for the current root on each visible resume. The reply
        // replaces avg_price_list through the handler.
        if (!is_fragment_hidden){
            System.out.println("onResume.开始查商品的平均价格，pid0="+lev0_id);
            SearchMain.getTotalAvgPrice(myHandler,""+lev0_id,"");
        }
    }
    /**
     * 根据pid获取当前所在的list数据
     * @param pid
     * @return
     */
    private List<Map<String,String>> getRootListByPid(String pid){
        // Collects the rows whose "pid" equals the given pid. The comparison is numeric, so "07"
        // matches 7. An invalid pid returns null, and no match returns an empty list. Passing "0"
        // yields the root row.
        if (!StringUtil.checkStr(pid))return null;
        List<Map<String,String>> ret = new ArrayList<Map<String,String>>();
        for (int i=0;i<activity.total_pid0_pid1_list.size();i++){
            Map<String,String> temp = activity.total_pid0_pid1_list.get(i);
            if (Integer.parseInt(String.valueOf(temp.get("pid"))) == Integer.parseInt(pid)){
                ret.add(temp);
            }
        }
        return ret;
    }

    /**
     * 通过pid0+pid1+pid2获取子类list
     * @param pid0
     * @param pid1
     * @param pid2
     * @return
     */
    private List<Map<String,String>> getSubListByPid(String pid0,String pid1,String pid2){
        if (!StringUtil.checkStr(pid0) || !StringUtil.checkStr(pid1) || !StringUtil.checkStr(pid2))return null;
        // Uses the same "pid0----pid1" key as the cache loader and the handler; for example, root
        // 3 and level-one 12 give "3----12". Returns null until that pair's data has been loaded,
        // and callers treat null as "no children".
        String key = pid0 +"----"+pid1;
        if (!total_pid2_pid3_pid4_list_map.containsKey(key))return null;
        List<Map<String,String>> ret = new  ArrayList<Map<String,String>>();
        List<Map<String,String>> all = total_pid2_pid3_pid4_list_map.get(key);
        for (int i=0;i<all.size();i++){
            Map<String,String> item = all.get(i);
            if (Integer.parseInt(String.valueOf(item.get("pid"))) == Integer.parseInt(pid2)){
                ret.add(item);
            }
        }
        return ret;
    }

    private void tvOverFlowed(TextView textView) {
        // Switches the label to uniform auto-sizing between 11 and 17 sp in 1 sp steps, so long
        // category names shrink instead of overflowing.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
                textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView, 11, 17, 1, TypedValue.COMPLEX_UNIT_SP);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTitleUtil.init((AppCompatActivity)getActivity(),binding.include.title,binding.include.goBack,"商品查询");


        // Polls every 10 ms, with no timeout, until MainActivity's list is non-empty. It then
        // posts "init_search_total_list" instead of initialising here, because init_total_data
        // touches views and must run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true){
                    if (activity.total_pid0_pid1_list !=null && activity.total_pid0_pid1_list.size()>0){
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Message msg = myHandler.obtainMessage();
                Bundle b = new Bundle();// 存放数据
                b.putString("result", "0");
                b.putString("action", "init_search_total_list");
                msg.setData(b);
                myHandler.sendMessage(msg);
            }
        }).start();
    }
    private SlidingMenu mMenu;
    /**
     * Needs a non-empty root list, because it reads element 0. setUIRef must run before
     * bindRootData so that container is assigned. The labels must be looked up before bindLevData,
     * because that call writes their text through initLevInfo.
     */
    private void init_total_data(){
        System.out.println("init_total_data");
        // Created once here and reused by every upload click, which only re-initialises its
        // fields.
        dialog = new BussBaoJiaUploadDialog(getActivity());
        List<Map<String,String>> lev1_list = getRootListByPid("0");
        String first_id = String.valueOf(lev1_list.get(0).get("id"));
        lev0_id = Integer.parseInt(first_id);
        product_define_remark = getActivity().findViewById(R.id.product_define_remark);
        setUIRef();
        bindRootData(lev1_list);
        mMenu = getActivity().findViewById(R.id.id_menu);
        System.out.println("mMenu="+mMenu);
        firstType = (TextView) getActivity().findViewById(R.id.firstType);
        // Each label scrolls the menu to SlidingMenu.percent times mScreenWidth and lists the
        // children of the level above it. firstType lists lev1_id's children as level 2,
        // secondType lists lev2_id's children, and thirdType lists lev3_id's children.
        firstType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("3123asdad");
                mMenu.smoothScrollToSlow( (int) (SlidingMenu.percent * mMenu.mScreenWidth), 0, 1000);
                System.out.println("lev1_id="+lev1_id);
                bindLev2Data(""+lev1_id,2);
            }
        });
        tvOverFlowed(firstType);

        secondType = (TextView) getActivity().findViewById(R.id.secondType);
        secondType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenu.smoothScrollToSlow( (int) (SlidingMenu.percent * mMenu.mScreenWidth), 0, 1000);
                System.out.println("lev2_id="+lev2_id);
                bindLev2Data(""+lev2_id,3);
            }
        });
        tvOverFlowed(secondType);

        thirdType = (TextView) getActivity().findViewById(R.id.thirdType);
        thirdType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenu.smoothScrollToSlow( (int) (SlidingMenu.percent * mMenu.mScreenWidth), 0, 1000);
                System.out.println("lev3_id="+lev3_id);
                bindLev2Data(""+lev3_id,4);
            }
        });
        tvOverFlowed(thirdType);
        // Selects the first level-one row for the first root, which in turn loads and labels
        // levels two to four.
        bindLevData(first_id);

        TextView search_bt = getActivity().findViewById(R.id.search_bt);
        search_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止 快速点击
                if (ClickUtils.isFastClick()){
                    return;
                }
                // When the login check returns false, LoginActivity opens 2000 ms later and the
                // search screen is not started.
                if (ConfigMain.checkWxUserLogin_notice(getActivity()) == false) {
                    //延时，提示用户会跳转到登录页面
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }, 2000);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), BussActivity.class);
                // Builds the title from two adjacent labels. Labels A, B, C give "B-C". Labels A,
                // B and an empty third label give "A-B".
                String tilte_str = firstType.getText().toString()+"-"+secondType.getText().toString();
                if (StringUtil.checkStr(thirdType.getText().toString())){
                    tilte_str = secondType.getText().toString()+"-"+thirdType.getText().toString();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pid0",lev0_id);
                bundle.putInt("pid1",lev1_id);
                bundle.putInt("pid2",lev2_id);
                bundle.putInt("pid3",lev3_id);
                // Levels up to 3 are passed as they are, so -1 can reach BussActivity. An unset
                // level four is sent as 0.
                bundle.putInt("pid4",(lev4_id == -1)? 0 : lev4_id);
                bundle.putString("title_name",tilte_str);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        TextView upload_baojia_bt = getActivity().findViewById(R.id.upload_baojia_bt);
        upload_baojia_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止 快速点击
                if (ClickUtils.isFastClick()){
                    return;
                }
                // Both the login check and the check named checkWxUserRuZhuBuss_notice must pass
                // before the dialog is shown.
                if (!ConfigMain.checkWxUserLogin_notice(getActivity()))return;
                if (!ConfigMain.checkWxUserRuZhuBuss_notice(getActivity()))return;

                System.out.println("上传按钮点击！！！");
                String pname = getTotalProductName();
                // The dialog receives the five ids as strings, with an unset level four written as
                // "0", plus the same composed name that the remark lookup uses.
                dialog.initDialog("", ""+lev0_id, ""+lev1_id, ""+lev2_id, ""+lev3_id, (lev4_id == -1)? 0 +"" : lev4_id +"", pname, "1", "");
                dialog.showDialog();
            }
        });
        //初始化一下关键字搜索
        TextView key_word_search_btn = getActivity().findViewById(R.id.key_word_search_btn);
        key_word_search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止 快速点击
                if (ClickUtils.isFastClick()){
                    return;
                }
                if (ConfigMain.checkWxUserLogin_notice(getActivity())==false) {
                    //延时，提示用户会跳转到登录页面
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }, 2000);
                    return;
                }
                // Opens keyword search with no extras, after the same fast-click and login gate
                // used by the search button.
                Intent intent = new Intent();
                intent.setClass(getActivity(), KeyWordSearchActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Follows the same naming rule as the search title. This name is also the key text for the
     * remark request, so it must reflect the labels after they change.
     */
    private String getTotalProductName(){
        String pname = firstType.getText()+"-"+secondType.getText().toString();
        if (StringUtil.checkStr(thirdType.getText().toString())){
            pname =secondType.getText()+"-"+thirdType.getText().toString();
        }
        return pname;
    }

    private void bindRootData(List<Map<String,String>> result){
        // One params object is shared by every root item. Each item is one eighth of the screen
        // width, so 1080 px gives 135 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float screen_width = ScreenUtils.getScreenWidth(getContext());
        int width = (int) (screen_width * 0.125);
        params.gravity= Gravity.CENTER;
        for (int i=0;i<result.size();i++){
            Map<String,String> temp = result.get(i);
            TextView tv1 = new TextView(getContext());
            // The row's id becomes the view id, so performItemClick can recover the root id from
            // tv.getId(). Ids must therefore parse as integers.
            tv1.setId(Integer.parseInt(String.valueOf(temp.get("id"))));
            tv1.setText(temp.get("text"));
            // The first item starts red to match init_total_data, which selects the first root.
            if (i==0){
                tv1.setTextColor(Color.RED);
            }else{
                tv1.setTextColor(Color.rgb(119,119,119));
            }
            tv1.setTextSize(15);
            tv1.setGravity(Gravity.CENTER);
            tv1.setWidth(width);
            tv1.setLayoutParams(params);
            tv1.getPaint().setFakeBoldText(true);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(tv1);
                    // After a root is chosen the menu scrolls back to offset 0.
                    mMenu.smoothScrollToSlow( 0 , 0, 700);
                }
            });
            container.addView(tv1);
            container.invalidate();
        }

    }

    /**
     * Lists the level-one rows under pid, selects the first one and loads its sub-levels. An empty
     * list would fail at get(0).
     */
    private void bindLevData(String pid){
        List<Map<String,String>> result = getRootListByPid(pid);
        System.out.println("pid="+pid+"的商品数="+result.size());
        MyCustomAdapter adapter = new MyCustomAdapter(getActivity().getLayoutInflater(),result, R.layout.fragment_search_brand_item);
        binding.listView.setAdapter(adapter);
        //1.添加项目监听事件
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //获取点击项目的数据 jsonObject
                JSONObject jsonObject = (JSONObject) adapterView.getItemAtPosition(i);
                lev1_id =  (Integer)jsonObject.get("id");
                mMenu.smoothScrollToSlow( 0 , 0, 700);
                // 保存现在的选择项
                adapter.setSelectItem(i);
                // Invalidating forces the list to redraw, so the highlight moves to the stored
                // selection.
                adapter.notifyDataSetInvalidated();
                //需要去调用相关的接口去获取二级分类的数据，
                System.out.println("点击的品牌，需要去获取商品分类数据，pid0="+lev0_id+",pid1="+lev1_id);
                requestData();

            }
        });
        //初始化默认数据，默认选中第一个
        int first_lev1_id = Integer.parseInt(String.valueOf(result.get(0).get("id")));
        lev1_id = first_lev1_id;
        adapter.setSelectItem(0);
        adapter.notifyDataSetInvalidated();
        //初始化二级三级四级列表
        requestData();
    }

    /**
     * Loads level two to four data first, then asks for the remark. If the data only arrives later
     * from the network, the handler requests the remark again with the refreshed labels.
     */
    private void requestData(){
        getTotalSubProductConfJson();
        //初始化商品备注信息
        setProductRemark();
    }

    /**
     * Each level takes the first child of the level above. For example, lev1 5 gives lev2 as the
     * first child of 5, and then lev3 as the first child of that. Once a level is -1, the
     * following levels become -1 without their labels being touched.
     */
    private void initTotalLev234Info(){
        lev2_id = initLevInfo(""+lev1_id,2);
        lev3_id = initLevInfo(""+lev2_id,3);
        lev4_id = initLevInfo(""+lev3_id,4);
    }

    /**
     * 选择具体商品
     * @param pid
     * @param clickFlag 2表示点击了品牌，3表示点击了产品，4表示点击了型号
     */
    private int initLevInfo(String pid,int clickFlag){
        // A negative parent means the level above had no children, so this returns -1 before
        // looking anything up.
        if (Integer.parseInt(pid)<0){
            return -1;
        }
        TextView textView = null;
        if (clickFlag == 2){
            textView = firstType;
        }else if (clickFlag == 3){
            textView = secondType;
        }else if (clickFlag == 4){
            textView = thirdType;
        }
        List<Map<String,String>> result =  getSubListByPid(""+lev0_id , ""+lev1_id , pid);
        // The first child becomes both the selection and the label text. A parent with no children
        // clears the label instead, which makes getTotalProductName fall back to the first two
        // labels.
        if (result!=null && result.size()>0){
            int retId = Integer.parseInt(String.valueOf(result.get(0).get("id")));
            String  retStr = result.get(0).get("text");
            System.out.println("id="+retId+",text="+retStr+",textView="+textView);
            if (textView != null){
                textView.setText(retStr);
            }
            return retId;
        }else{
            textView.setText("");
            return -1;
        }

    }
    /**
     * Switching roots sets lev0_id from the view id, refreshes prices for that root, and rebinds
     * the level-one list. The rebind also resets lev1_id to the root's first child.
     */
    private void performItemClick(TextView tv) {
        System.out.println(tv.getId() + "okok!!!");
        lev0_id = tv.getId();
        SearchMain.getTotalAvgPrice(myHandler,""+lev0_id,"");
        //重置所有Item颜色，以及被点击项的颜色
        for (int i = 0, n = container.getChildCount(); i < n; i++) {
            View contentView = container.getChildAt(i);
            if (contentView instanceof TextView) {
                TextView v = (TextView) contentView;
                if (v.getId() == tv.getId()) {
                    v.setTextColor(Color.RED);
                }else{
                    v.setTextColor(Color.rgb(119,119,119));
                }
            }
        }
        // The bold flag is applied after the rebind, on the paint of the view that was clicked.
        TextPaint paint = tv.getPaint();
        bindLevData(String.valueOf(tv.getId()));
        //加粗体了。
        paint.setFakeBoldText(true);
    }

    /**
     * 初始化所有的价格，这里需要合并本地信息
     * @param data
     * @return
     */
    private List<Map<String,String>> initAvgPrice(List<Map<String,String>> data , int click_lev){
        // Each row is copied into a new map, so the price text added here never changes the cached
        // rows. Prices are attached only when the list shows leaf rows: a level-four click, or a
        // level-three click while lev4_id is -1.
        List<Map<String,String>> new_data = new ArrayList<Map<String,String>>();
        if (data == null)return new_data;

        System.out.println(lev3_id+",,,"+lev4_id+","+click_lev);
        for (int i=0;i<data.size();i++){
            Map<String,String> dmap = new HashMap<String,String>(data.get(i));
            String pid4 = String.valueOf(dmap.get("id"));
            // 当点击项是 3 时，如果下面没有子节点，则直接显示 商品
            if ((lev4_id == -1 && click_lev == 3) || (click_lev == 4)){
                dmap.put("add_str","暂无报价");
                if (avg_price_list!=null && avg_price_list.size()>0){
                    for (int j=0;j<avg_price_list.size();j++){
                        Map<String,String> jmap = avg_price_list.get(j);
                        String jpid3 = String.valueOf(jmap.get("pid3"));
                        String jpid4 = String.valueOf(jmap.get("pid4"));
                        String add_str = jmap.get("add_str");
                        // An average row matches on pid4 when that is non-empty and not "0", and
                        // on pid3 otherwise. So pid3 15 with pid4 0 matches content id 15, while
                        // pid3 15 with pid4 22 matches id 22. The first match wins; if nothing
                        // matches, the placeholder text remains.
                        if (StringUtil.checkStr(jpid4) && !"0".equals(jpid4)){
                            jpid3 = jpid4;
                        }
                        if (jpid3.equals(pid4)){
                            dmap.put("add_str",add_str);
                            break;
                        }
                    }
                }
            }
            new_data.add(dmap);
        }
        return new_data;
    }
    /**
     * 绑定二层数据，并且监听点击事件
     * @param pid
     * @param click_lev 2表示点击了品牌，3表示点击了产品，4表示点击了型号
     */
    private void bindLev2Data(String pid,int click_lev){
        // Lists the children of pid under the current root and level-one pair, merged with prices.
        // The adapter receives the same leaf condition used by initAvgPrice.
        List<Map<String,String>> result_org =  getSubListByPid(""+lev0_id , ""+lev1_id , pid);
        List<Map<String,String>> result = initAvgPrice(result_org,click_lev);
        System.out.println("total_lev_avg_price_list="+result);
        SearchContentAdapter adapter = new SearchContentAdapter(getActivity().getLayoutInflater(),result, R.layout.fragment_search_content_item,
                (((lev4_id == -1 && click_lev == 3) || (click_lev ==4))) ,lev0_id);
        ListView listView = (ListView)getActivity().findViewById(R.id.contentView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //获取点击项目的数据
                Map<String,String> item = (Map<String,String>) adapterView.getItemAtPosition(i);
                // Choosing at level 2 sets lev2_id and re-derives levels 3 and 4 from their first
                // children. Level 3 re-derives only level 4, and level 4 sets only itself. Every
                // choice then closes the menu and refreshes the remark.
                if (click_lev == 2){
                    lev2_id = Integer.parseInt(String.valueOf(item.get("id")));
                    firstType.setText(item.get("text"));
                    //需要自动跳第三层
                    lev3_id = initLevInfo(""+lev2_id,3);
                    lev4_id = initLevInfo(""+ lev3_id,4);
                }else if (click_lev ==3){
                    lev3_id = Integer.parseInt(String.valueOf(item.get("id")));
                    secondType.setText(item.get("text"));
                    lev4_id = initLevInfo(""+lev3_id,4);
                }else if (click_lev ==4){
                    lev4_id = Integer.parseInt(String.valueOf(item.get("id")));
                    thirdType.setText(item.get("text"));
                }
                mMenu.smoothScrollToSlow( 0 , 0, 700);
                setProductRemark();
            }
        });

    }

    /**
     * 获取汇总的商品信息
     */
    private void getTotalSubProductConfJson() {
        //首先查找内存缓存
        String key = lev0_id +"----"+lev1_id;
        // Looks in three tiers. A non-empty in-memory list is used and the method returns with no
        // request. Otherwise a file cache, if present, is used immediately, and a network request
        // is sent in either case. An empty in-memory list falls through to the file and network
        // steps.
        if (total_pid2_pid3_pid4_list_map.containsKey(key)){
            List<Map<String,String>> cache = total_pid2_pid3_pid4_list_map.get(key);
            if (cache != null && cache.size()>0){
                System.out.println("当前页面有缓存的数据key=[" + key +"]，直接使用，数据量="+cache.size());
                initTotalLev234Info();
                return;
            }
        }
        //如果没有查找到本地有效缓存，则查找文件缓存
        //读取文件缓存，先用着
        String json = CacheUtil.readCacheData_t1zh(getContext(),""+lev0_id,""+lev1_id);
        if (StringUtil.checkStr(json)){
            List<Map<String, String>> result = JsonUtil.getListFromJson(json);
            total_pid2_pid3_pid4_list_map.put(key,result);
            System.out.println("已从文件缓存里面获取到基础数据，先提前使用，数据量="+result.size());
            initTotalLev234Info();
        }
        // The stored time goes with the request. The handler treats a result of "1" as "no change"
        // and keeps the current caches.
        String time = CacheUtil.readCacheTime_t1zh(getContext(),""+lev0_id,""+lev1_id);
        //异步请求最新的数据
        SearchMain.getTotalSubProductConfJson(myHandler,""+lev0_id,""+lev1_id,time);
    }

    /**
     * 设置商品备注
     */
    private void setProductRemark(){
        // The remark is keyed by root, level-one and the composed label name. The reply is shown
        // by the handler's "getProductDefineRemark" branch.
        String pname = getTotalProductName();
        SearchMain.getProductDefineRemark(myHandler,""+lev0_id,""+lev1_id, pname);
    }


    /**
     * Must run before bindRootData, which adds items to container.
     */
    private void setUIRef(){
        horizontalScrollView = binding.phoneTypeListView;
        container = binding.horizontalScrollViewItemContainer;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes a late init message skip init_total_data.
        binding = null;
    }


    public class MyHandler extends Handler {

        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        // 子类必须重写此方法,接受数据
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 此处可以更新UI
            Bundle b = msg.getData();
            System.out.println("b222=" + b);
            // 存放数据
            String result = b.getString("result");
            String action = b.getString("action");
            // Caches under the pid0 and pid1 carried in the message, not the current fields, so a
            // late reply is stored under the pair it was requested for. The labels are then
            // re-derived from the current selection.
            if ("getTotalSubProductConfJson_app".equals(action)) {
                String pid0 = b.getString("pid0");
                String pid = b.getString("pid1");
                String key = pid0 +"----"+pid;
                // 1已经最新
                if ("1".equals(result)) {
                    System.out.println("当前缓存["+key+"]还有效，继续使用!");
                    return;
                }
                //返回 {"data":[],"time":"..."}
                Map<String, Object> mapJson = JsonUtil.getMapFromJson(result);
                // A reply without both "data" and "time" is ignored, and the existing memory and
                // file caches stay in place.
                if (!mapJson.containsKey("data") || !mapJson.containsKey("time")) {
                    System.out.println("获取到的商品数据非法，无法解析！");
                    return;
                }
                String time = (String)mapJson.get("time");
                List<Map<String,String>> ddata= (List<Map<String, String>>) mapJson.get("data");
                // The data is re-serialised once. The file cache and the in-memory map are both
                // filled from this one string, so they hold the same rows.
                String json = JsonUtil.getJsonFromList(ddata);

                //缓存
                CacheUtil.deleteCacheTime_t1zh(getContext(),pid0, pid);
                CacheUtil.writeCacheTime_t1zh(getContext(),time,pid0, pid);
                CacheUtil.writeCacheData_t1zh(getContext(),json, pid0, pid);
                System.out.println("缓存读取失败，已重新缓存数据！");
                //重置内存缓存
                List<Map<String,String>> result_list=  JsonUtil.getListFromJson(json);
                total_pid2_pid3_pid4_list_map.put(key,result_list);
                System.out.println("已获取到基础数据，数据量="+result_list.size());
                //初始化商品列表
                initTotalLev234Info();
                setProductRemark();
            }else if ("getTotalAvgPrice".equals(action)) {
                 // Replaces the price list only. A content list that is already open keeps its old
                 // prices until it is bound again.
                 avg_price_list = JsonUtil.getListFromJson(result);
            }else if ("init_search_total_list".equals(action)) {
                // Skips initialisation when the message arrives after the view has been destroyed.
                if (binding != null) {
                    init_total_data();
                }
            }else if ("getProductDefineRemark".equals(action)) {
                // The remark is hidden first and shown only when the reply text passes
                // StringUtil.checkStr.
                product_define_remark.setVisibility(View.INVISIBLE);
                if (StringUtil.checkStr(result)){
                    product_define_remark.setText(result);
                    product_define_remark.setVisibility(View.VISIBLE);
                }
                return;
            }

        }
    }

}
