/*
 * Shows one of three bundled text documents chosen by the notice_type extra: 1 is the user
 * agreement, 2 the business rules and 3 the privacy policy. The text is read from the classpath.
 * The privacy policy is rendered as HTML after format_str rewrites its paragraph and list tags.
 * The other two are turned into plain text by format, which enlarges the words inside each
 * <h>…</h> heading through formatStr.
 */
package com.app.t1zhaohuo.my_activity;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.util.BarTitleUtil;
import com.util.ConfigInit;
import com.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MySetNoticeActivity extends AppCompatActivity {
    private TextView notice_view;
    private int notice_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_set_notice);

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras is used without a check. A
        // missing key gives 0, which shows the third title with empty content.
        notice_type = bundle.getInt("notice_type");

        BarTitleUtil.init(this, notice_type==1 ? "用户协议" : (notice_type==2?"商家规则":"隐私政策"));


        TextView notice_title=(TextView)findViewById(R.id.notice_title);
        notice_title.setText(notice_type==1 ? "【"+ConfigMain.app_name+"】用户协议" : (notice_type==2?"商家规则":"T1找货隐私政策"));



        notice_view = (TextView) findViewById(R.id.notice_view);


        //从默认的配置文件中读取注册协议
        String total_content="";
        if (notice_type==1){
             total_content = ConfigInit.readStrFromClassPath(this, "user_xieyi.txt");
            // The user agreement holds {{app_name}} placeholders, and each is replaced with
            // ConfigMain.app_name.
            total_content =total_content.replaceAll("\\{\\{app_name\\}\\}",ConfigMain.app_name);
        }else if (notice_type==2){
             total_content = ConfigInit.readStrFromClassPath(this, "buss_rule.txt");
        }else if (notice_type==3){
             total_content =  ConfigInit.readStrFromClassPath(this, "yinsi_zhengce.txt");
        }

        System.out.println("total_content="+total_content);

        //如果是隐私保护。
        if (notice_type==3){
            // The privacy text alone is rendered through Html.fromHtml at 14sp. Other types keep
            // the layout's text size.
            String format_total_content = format_str(total_content);
            notice_view.setTextSize(14f);
            notice_view.setText(Html.fromHtml(format_total_content));
        }else{
            SpannableString total_content_str=format(total_content);
            notice_view.setText(total_content_str);
        }
    }

    // 将段落、列表标签替换成适合Html.fromHtml显示的标记
    public static String format_str(String text) {

        // For example, "<ul><li>a</li><li>b</li></ul>" becomes "<p>a<br>b<br></p>", and every
        // "<p>" gains six non-breaking spaces as an indent.
        text=text.replaceAll("<p>","<p>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        text=text.replaceAll("<ul>","<p>");
        text=text.replaceAll("</ul>","</p>");
        text=text.replaceAll("<li>","");
        text=text.replaceAll("</li>","<br>");


        return text;
    }


    private static SpannableString format(String text) {
        // Every "<h>" must have a later "</h>", or substring receives -1 and throws.
        int start = text.indexOf("<h>");
        String total_regs = "";

        while (start != -1) {
            int end = text.indexOf("</h>", start);

            String keyword_temp = text.substring(start+3, end);
            if (StringUtil.checkStr(total_regs)) {
                total_regs += "|";
            }
            // The heading texts are joined into one alternation, e.g. "<h>A</h>x<h>B</h>" gives
            // "(A)|(B)". After the tag replacement below, the text is "\nA\nx\nB\n".
            total_regs += "(" + keyword_temp + ")";

            start = text.indexOf("<h>", end);
        }

        System.out.println("total_regs=" + total_regs);

        //<h>标签替换成换行
        text = text.replaceAll("<h>", "\n");
        text = text.replaceAll("</h>", "\n");

        SpannableString dest_content=new SpannableString(text);
        SpannableString dest_content2 = formatStr(text, total_regs, 22);

        return dest_content2;
    }



    public static SpannableString formatStr(String str, String regex,int textSize) {
        SpannableString spantext = new SpannableString(str);
        Pattern patten = Pattern.compile(regex);
        Matcher matcher = patten.matcher(str);
        while (matcher.find()) {
            // The true flag makes the size density-independent, so format's 22 means 22dp. Every
            // match of the pattern is enlarged, including heading words that recur in body text.
            spantext.setSpan(new AbsoluteSizeSpan(textSize, true), matcher.start(),
                    matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spantext;
    }
}
