/*
 * Shows one credit-score record by parsing the JSON in the item_str extra into a map and copying
 * five of its fields into matching text views. A key absent from the JSON leaves its view without
 * text.
 */
package com.app.t1zhaohuo;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.util.BarTitleUtil;
import com.util.JsonUtil;

import java.util.Map;

/**
 * 一条信用分记录的详情，extra item_str 为该记录的JSON（BussCreditScoreAdapter 传入）。
 */
public class CreditScoreDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_back_credit_score_detail);
        BarTitleUtil.init(this, "信用分详情");

        // Requires the extras bundle and a parsable item_str, since the result is used without a
        // null check.
        Map<String, String> map = JsonUtil.getMapFromJson(getIntent().getExtras().getString("item_str"));
        ((TextView) findViewById(R.id.credit_type_name)).setText(map.get("credit_type_name"));
        ((TextView) findViewById(R.id.reward_score)).setText(map.get("reward_score"));
        ((TextView) findViewById(R.id.create_time)).setText(map.get("create_time"));
        ((TextView) findViewById(R.id.product_name)).setText(map.get("product_name"));
        ((TextView) findViewById(R.id.msg)).setText(map.get("msg"));
    }
}
