/*
 * Shows a paged member list: onCreate sends the first request, MyMain.getTotalBussJson answers
 * through MyHandler on the main looper, and scrolling to the last row asks for the next page. The
 * isExecGetList flag is set before each request and cleared when a reply arrives, so only one page
 * is fetched at a time. The reply for page "1" builds a new adapter, and later pages are appended
 * to that adapter.
 */
package com.app.t1zhaohuo.my_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.List;
import java.util.Map;

public class MyMemberActivity extends AppCompatActivity implements AbsListView.OnScrollListener{
    private ListView listView;
    MyMemberAdapter adapter;
    /**
     * True while a page request is in flight; it blocks further scroll-triggered loads until
     * handleMessage clears it.
     */
    private boolean isExecGetList=false;
    MyHandler myHandler;
    int lastVisibleItem;//滑动时最后一个可见item之后的位置
    int totalItemCount;//总item的个数

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_member);

        listView = (ListView) findViewById(R.id.list_view);


        //在listview上增加监听事件，用于增加到底部刷新数据。
        listView.setOnScrollListener(this);
        //回调函数
        myHandler = new MyHandler(this.getMainLooper());
        BarTitleUtil.setSearchHintOptNotice(this,"正在查询中......");
        BarTitleUtil.init(this,"我的成员");

        // Set before the first request so that a scroll event during loading cannot start a second
        // one.
        isExecGetList=true;
        requestData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!isExecGetList) {
            // onScroll stores first visible plus visible count, so equality means the last row is
            // on screen; e.g. with 10 items and rows 4 to 9 visible, 4+6=10 matches.
            if(totalItemCount == lastVisibleItem){
                isExecGetList=true;
                //此处可发送加载消息
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 1);
            }
        }
    }
    int page = 1;//当前页码
    int limit = 10;//每页查询多少条
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    /**
     * Post-increment sends the current page and then advances it, so the first call asks for page
     * 1 and the next for page 2.
     */
    private void requestData() {
        //ajax请求 回调处理
        MyMain.getTotalBussJson(myHandler,page++,limit);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper L) {
            super(L);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            System.out.println("b123="+b);
            String result = b.getString("result");//返回的数据
            if("getTotalBussJson".equals(b.getString("action"))){//成员列表回调
                isExecGetList=false;
                Map mapFromJson = JsonUtil.getMapFromJson(result);
                String data = mapFromJson.get("data").toString();
                List list = JsonUtil.getListFromJson(data);
                // Relies on the reply bundle echoing the page number as a string; page 1 replaces
                // the adapter, which also resets the list.
                if("1".equals(b.getString("page"))){
                    if(null!=list&&list.size()>0){
                        BarTitleUtil.setSearchHintOptNotice(MyMemberActivity.this);
                    }else{
                        BarTitleUtil.setSearchHintOptNotice(MyMemberActivity.this,"暂无数据");
                    }
                    adapter = new MyMemberAdapter(MyMemberActivity.this,list);
                    listView.setAdapter(adapter);
                }else{
                    // An empty later page leaves the list unchanged but still clears the flag, so
                    // scrolling to the end again asks for the following page.
                    if(null!=list&&list.size()>0){
                        for (int i = 0;i<list.size();i++){
                            adapter.addItem((Map) list.get(i));
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        System.out.println("没有数据了！");
                    }
                }

            }

        }
    }



}
