/*
 * Sets up a screen's title bar. Each init variant makes the status bar transparent and writes the
 * title, then either hides a button or wires the back button. The public overloads all reach the
 * private init, filling in a title size of 0, an empty result value and no listener.
 * setSearchHintOptNotice shows or hides a notice text inside the action bar.
 */
package com.util;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media.R;

import com.base.OnClickListener;

/**
 * 对标题栏的处理
 */
public class BarTitleUtil {
    /**
     * Works on views the caller already holds, so no layout lookup is needed; the passed button is
     * always hidden.
     */
    public static void init(AppCompatActivity activity, TextView titleText, ImageView more_level_btn, String title_str){
        StatusBarUtils.setWindowStatusBarTRANSPARENT(activity);

        titleText.setText(title_str);
        more_level_btn.setVisibility(View.GONE);
    }

    public static void init(AppCompatActivity activity, String title_str){
        init(activity,title_str,0);
    }
    public static void init(AppCompatActivity activity, String title_str, int title_size){
        init(activity, title_str, title_size,"");
    }
    public static void init(AppCompatActivity activity, String title_str, int title_size, String finish_ret_value){
        init(activity, title_str, title_size,finish_ret_value,null);
    }
    public static void init(AppCompatActivity activity, String title_str, int title_size, OnClickListener onClickGoBackListener){
        init(activity, title_str, title_size,null, onClickGoBackListener);
    }

    /**
     * Views are looked up on the activity, so this must run after a content view containing these
     * ids is set; otherwise findViewById returns null and setText throws.
     */
    private static void init(final AppCompatActivity activity, String title_str, int title_size, String finish_ret_value, final OnClickListener onClickGoBackListener){
        StatusBarUtils.setWindowStatusBarTRANSPARENT(activity);

        TextView title_str_tv = activity.findViewById(R.id.title);
        title_str_tv.setText(title_str);

        if(title_size>0)
            title_str_tv.setTextSize(title_size);

        ImageView go_back_btn = activity.findViewById(com.app.t1zhaohuo.R.id.go_back);
        go_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A supplied listener replaces the default handling entirely, so the activity is
                // neither finished nor given a result.
                if(onClickGoBackListener!=null)
                {
                    onClickGoBackListener.onClick();
                }
                else {
                    // The value is parsed as the result code: "1" calls setResult(1) with an empty
                    // intent before finishing, and a non-numeric value makes parseInt throw.
                    if (StringUtil.checkStr(finish_ret_value)) {
                        Intent intent = new Intent();
                        activity.setResult(Integer.parseInt(finish_ret_value), intent);
                    }
                    activity.finish();
                }
            }
        });
    }

    public static void setSearchHintOptNotice(AppCompatActivity activity){setSearchHintOptNotice(activity,null);}
    public static void setSearchHintOptNotice(AppCompatActivity activity, String tip_str){
        TextView opt_notice_tv = activity.findViewById(com.app.t1zhaohuo.R.id.actionbar_notice).findViewById(com.app.t1zhaohuo.R.id.opt_notice);

        // The one-argument overload passes null, which takes the hiding branch.
        if(StringUtil.checkStr(tip_str) )
        {
            opt_notice_tv.setVisibility(View.VISIBLE);
            opt_notice_tv.setText(tip_str);
        }
        else {
            opt_notice_tv.setVisibility(View.GONE);
        }
    }





}
