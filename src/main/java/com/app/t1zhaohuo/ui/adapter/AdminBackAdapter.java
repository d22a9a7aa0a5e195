/*
 * Binds a list of map-backed upload records to rows that show an avatar, a name with the business
 * name in red, an upload time, and a summary of how many goods were imported. The adapter reads
 * currentTab from its AdminBackActivity, so it must be built with that activity as its Context. On
 * tab "1" each row also binds up to four images and colours each summary line's title through
 * highLight. On other tabs the summary is plain text, and baojia_text is shown only when there are
 * no import results. Rows reuse their views through ViewHolder.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.t1zhaohuo.AdminBackActivity;
import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.util.ImgUtil;
import com.util.JsonUtil;
import com.util.StringUtil;

import java.util.List;
import java.util.Map;

public class AdminBackAdapter extends BaseAdapter {
    private List list;
    private Context mContext;
    private LayoutInflater customInflater;
    private int selectItem = -1;
    /**
     * Held so currentTab can be read while binding; set by the cast in the constructor, which
     * fails for any other Context.
     */
    private AdminBackActivity activity;

    public AdminBackAdapter(Context mContext, List list) {
        this.mContext = mContext;
        this.list = list;
        customInflater = LayoutInflater.from(mContext);
        activity = (AdminBackActivity)mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 添加数据
    public void addItem(Map map) {
        // Appends to the shared list; the caller must call notifyDataSetChanged for the new row to
        // appear.
        list.add(map);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Map item = (Map) getItem(position);
        ViewHolder holder;
        // Inflates and caches view lookups only for new rows; a recycled row gets its holder back
        // from the tag.
        if (convertView == null ) {
            convertView = customInflater.inflate(R.layout.activity_admin_back_item, null);
            holder = new ViewHolder();
            holder.item_avatarUrl = (ImageView) convertView.findViewById(R.id.item_avatarUrl);
            holder.buss_info = (TextView) convertView.findViewById(R.id.buss_info);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.baojia_text = (TextView) convertView.findViewById(R.id.baojia_text);

            holder.imageView1 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image1);
            holder.imageView2 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image2);
            holder.imageView3 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image3);
            holder.imageView4 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image4);
            holder.gridView = (GridView) convertView.findViewById(R.id.gridview);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            //item_avatarUrl
            ImgUtil.requestImg(mContext, holder.item_avatarUrl, item.get("avatarUrl").toString());

            //buss_info
            String buss_info = item.get("nick_name").toString()+"("+item.get("buss_name").toString()+")";
            SpannableString buss_info_span = new SpannableString(buss_info);
            // Colours from the first "(" up to but not including the first ")": for "Tom(ShopA)"
            // the span is 3..9, covering "(ShopA".
            buss_info_span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")) , buss_info.indexOf("(") , buss_info.indexOf(")") , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ;
            holder.buss_info.setText(buss_info_span);

            //time
            String time = "上传时间：" + item.get("create_time").toString();
            holder.time.setText(time);


            //核实结果
            String shenhe_result = "";
            // Round-trips s_list through JSON to obtain a List whose elements are read as Maps.
            List s_list = JsonUtil.getListFromJson(JsonUtil.getJsonFromObject(item.get("s_list")));
            if(s_list!=null && s_list.size()>0){
                for(int i=0; i<s_list.size(); i++){
                    Map map = (Map) s_list.get(i);
                    // Null or empty entries add no line.
                    if(map == null || map.size()<=0){
                        continue;
                    }
                    String result_single = "";

                    if(StringUtil.checkStr((String)map.get("img_title"))){
                        result_single = result_single + (String)map.get("img_title") + "：";
                    }
                    // Builds one line per entry, e.g. "A：总商品：10，导入成功：8，…", with the title prefix
                    // only when present; counts are cast to String, so they must be stored as
                    // strings.
                    result_single = result_single
                            + "总商品："
                            + (String)map.get("total_count")
                            + "，导入成功："
                            + (String)map.get("success_count")
                            + "，价格差未导入："
                            + (String)map.get("price_cha_fail_count")
                            + "，未匹配未导入："
                            + (String)map.get("no_pipei_fail_count");

                    // Lines are joined with "\r\n", and highLight relies on this to find where
                    // each line starts.
                    if(StringUtil.checkStr(shenhe_result)){
                        shenhe_result = shenhe_result + "\r\n";
                    }
                    shenhe_result = shenhe_result + result_single;
                }

            }else{
                // Without results the text contains no "总商品", so highLight adds no span.
                shenhe_result = "未导入任何商品！";
            }

            if("1".equals(activity.currentTab)){
                // Writes type_str and img_host into the item before binding images, so the data
                // list itself is changed on each bind.
                item.put("type_str", "baojia");
                item.put("img_host", ConfigMain.getBaojiaImgHost());
                //绑定图片
                ImgUtil.bindImgListData(mContext, holder.imageView1, holder.imageView2, holder.imageView3, holder.imageView4, item);
                highLight(holder, shenhe_result);
            }else{
                holder.content.setText(shenhe_result);

                //未匹配原因
                if(s_list!=null && s_list.size()>0){
                    // The reason text shows only when there are no import results.
                    holder.baojia_text.setVisibility(View.GONE);
                }else{
                    String baojia_text = item.get("baojia_text").toString();
                    holder.baojia_text.setText(baojia_text+"\r\n......");
                    holder.baojia_text.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    //高亮显示
    private void highLight(ViewHolder holder, String shenhe_result) {
        SpannableString shenhe_result_span = new SpannableString(shenhe_result);
        int index = 0;

        int index1 = 0;

        index = shenhe_result.indexOf("总商品");
        while (index!=-1){
            shenhe_result_span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")) , index1 , index , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ;
            index = shenhe_result.indexOf("总商品" , index + 1);
            if(index!=-1){
                index1 = index1 + 1;
                index1 = shenhe_result.indexOf("\r\n" , index1);
            }
        }
        holder.content.setText(shenhe_result_span);
    }


    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    private void bindViewListener(ViewHolder holder, Map<String, String> item) {

    }

    /**
     * Caches a row's child views so findViewById runs only when the row is inflated.
     */
    public class ViewHolder {
        ImageView item_avatarUrl;
        TextView buss_info;
        TextView time;
        TextView content;

        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        GridView gridView;
        TextView baojia_text;
    }

}
