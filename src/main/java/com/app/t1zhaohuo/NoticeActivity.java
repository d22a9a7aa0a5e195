/*
 * Shows one notice: onCreate finds three text views, makes a handler on the main looper and asks
 * IndexMain for the notice whose id came in the intent extras. The reply comes back to that
 * handler as a Message whose Bundle holds an "action" tag and a JSON "result". When the tag
 * matches, the JSON is parsed into a map and its title, last update time and content fill the
 * three views.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.dao.search.IndexMain;
import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.Map;

public class NoticeActivity extends AppCompatActivity {

    private TextView item_notice_title_value;
    private TextView item_notice_time_value;
    private TextView item_notice_content_value;
    MyHandler myHandler;

    private String notice_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        item_notice_title_value = findViewById(R.id.item_notice_title_value);
        item_notice_time_value = findViewById(R.id.item_notice_time_value);
        item_notice_content_value = findViewById(R.id.item_notice_content_value);

        // Bound to the main looper so that handleMessage runs on the UI thread and may set the
        // text views.
        myHandler=new MyHandler(this.getMainLooper());
        // The launching intent must carry a "notice_id" string extra, since it is the only key
        // passed to the lookup.
        notice_id = getIntent().getExtras().getString("notice_id");
        // Nothing is returned here; the notice arrives later through myHandler as a Message.
        IndexMain.getNoticeJsonById_wx(myHandler, notice_id);
        BarTitleUtil.init(this, "公告");
    }

    /**
     * Missing keys come back from the map as null, so whichever field the JSON lacks is set from
     * null.
     */
    private void initNotice(Map<String,String> noticeInfo) {

        String title = noticeInfo.get("title");
        String last_update_time = noticeInfo.get("last_update_time");
        String content = noticeInfo.get("content");

        item_notice_title_value.setText(title);
        item_notice_time_value.setText(last_update_time);
        item_notice_content_value.setText(content);
    }

    public class MyHandler extends Handler {
        public MyHandler() {
        }

        public MyHandler(Looper looper) {
            super(looper);
        }


        /**
         * Only a message tagged "getNoticeJsonById_wx" is acted on; any other action is ignored.
         */
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            System.out.println("b222=" + b);
            String result = b.getString("result");
            String action = b.getString("action");
            if ("getNoticeJsonById_wx".equals(action)) {
                Map<String,String> noticeInfo = JsonUtil.getMapFromJson(result);
                initNotice(noticeInfo);
            }
        }
    }
}
