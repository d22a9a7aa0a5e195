/*
 * Lists the brands that can be set to update automatically. onCreate asks MyMain for them with
 * this activity's handler; when the reply arrives, MyHandler parses it into a list and sets a new
 * MySetUpdatePinPaiAdapter on the ListView.
 */
package com.app.t1zhaohuo.my_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.ui.adapter.MySetUpdatePinPaiAdapter;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.List;

public class MySetUpdatePinPaiActivity extends AppCompatActivity {
    private MySetUpdatePinPaiAdapter adapter;
    private ListView listView;
    MyHandler myHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_update_pin_pai);
        listView = (ListView) findViewById(R.id.pinpai_list_view);
        // Created before requestData so the reply has a handler. It uses the main looper, so
        // setAdapter runs on the UI thread.
        myHandler = new MyHandler(this.getMainLooper());


        BarTitleUtil.init(this, "设置更新品牌");

        requestData();
    }

    private void requestData() {
        MyMain.getTotalAutoUpdatePinPaiJson(myHandler);
    }



    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            System.out.println("b123=" + b);
            String result = b.getString("result");

            //加载可自动更新的品牌列表
            if ("getTotalAutoUpdatePinPaiJson".equals(b.getString("action"))) {
                // Any reply tagged with this action is parsed with no check of result, and each
                // reply replaces the previous adapter.
                List json = JsonUtil.getListFromJson(result);
                adapter = new MySetUpdatePinPaiAdapter(MySetUpdatePinPaiActivity.this, json);
                listView.setAdapter(adapter);
            }


        }
    }
}
