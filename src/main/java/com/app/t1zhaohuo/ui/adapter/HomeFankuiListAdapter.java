/*
 * Renders feedback entries, each a map, into list rows with an avatar, merchant info with a
 * colored part, time, bold content, an expand/collapse toggle, up to four images and a follow or
 * delete icon. The mode is fixed at construction. Inside MyFaBuInfoActivity the icon deletes the
 * entry after a confirm dialog; elsewhere it hands the entry to CommonMain.follow_buss. Expanding
 * or collapsing content measures the height change, adds it to the public fankui_content_offset
 * and passes the running total to ListViewUtil.setListViewHeightBasedOnChildren to resize
 * fankui_list_view. getView also writes "img_host" into each row map before the images are bound.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.ConfigMain;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.app.t1zhaohuo.my_activity.MyFaBuInfoActivity;
import com.app.t1zhaohuo.ui.common.CommonMain;
import com.app.t1zhaohuo.ui.dialog.CallPhoneDialog;
import com.app.t1zhaohuo.ui.view.ListViewForScrollView;
import com.util.ImgUtil;
import com.util.ListViewUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class HomeFankuiListAdapter extends BaseAdapter {

    private LayoutInflater customInflater;
    private List list;
    private Context mContext;
    /**
     * Running sum of content height changes from expand/collapse clicks, across all rows. This
     * class only adds to it and never resets it, so owners that reload the list see the old total
     * unless they reset it themselves.
     */
    public int fankui_content_offset;
    public ListViewForScrollView sss;
    ListView fankui_list_view;

    /**
     * True only when the context is a MyFaBuInfoActivity. It switches the icon to delete and skips
     * list resizing on expand.
     */
    private boolean is_show_my_buss_fankui = false;

    public HomeFankuiListAdapter(Context context, List list, ListView fankui_list_view) {
        this.mContext = context;
        this.list = list;
        customInflater = LayoutInflater.from(context);
        this.fankui_list_view = fankui_list_view;
        if (context instanceof MyFaBuInfoActivity) {
            is_show_my_buss_fankui = true;
        }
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

    public void addItem(Map map) {
        list.add(map);
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    private int selectItem = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Map map = (Map) getItem(position);
        System.out.println("position=" + position + ",map=" + map);
        ViewHolder holder = null;
        // Only a fresh inflation looks up child views, including the four image views inside the
        // included image layout. A recycled view reuses its tagged holder.
        if (convertView == null) {
            convertView = customInflater.inflate(R.layout.fragment_home_fankui_item, null);
            holder = new ViewHolder();
            holder.item_buss_id = (TextView) convertView.findViewById(R.id.buss_id);
            holder.fankui_info = (ConstraintLayout) convertView.findViewById(R.id.fankui_info);
            holder.item_avatarUrl = (ImageView) convertView.findViewById(R.id.item_avatarUrl);
            holder.buss_info = (TextView) convertView.findViewById(R.id.buss_info);
            holder.fankui_time = (TextView) convertView.findViewById(R.id.fankui_time);
            holder.fankui_content = (TextView) convertView.findViewById(R.id.fankui_content);
            holder.img_follow = (ImageView) convertView.findViewById(R.id.img_follow);
            holder.zhankai_shouqi = (TextView) convertView.findViewById(R.id.zhankai_shouqi);
            holder.imageView1 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image1);
            holder.imageView2 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image2);
            holder.imageView3 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image3);
            holder.imageView4 = (ImageView) convertView.findViewById(R.id.include_img).findViewById(R.id.image4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            String buss_id = String.valueOf(map.get("buss_id"));
            holder.item_buss_id.setText(buss_id);
            ImgUtil.requestImg(mContext, holder.item_avatarUrl, (String) map.get("avatarUrl"));
            // Formats "nick(buss)(city)". A null value concatenates as the text "null" rather than
            // failing.
            String buss_info = (String) map.get("nick_name") + "(" + (String) map.get("buss_name") + ")("
                    + map.get("city_name") + ")";
            SpannableString spannableString = new SpannableString(buss_info);
            // The span runs from the first "(" up to, but not including, the next ")". For
            // "ab(cd)(ef)", first_loc is 2 and end_loc is 5, so "(cd" turns red.
            int first_loc = buss_info.indexOf("(");
            int end_loc = buss_info.indexOf(")", first_loc);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), first_loc, end_loc, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.buss_info.setText(spannableString);
            String create_time = (String) map.get("create_time");
            holder.fankui_time.setText(create_time);
            String content = (String) map.get("content");
            holder.fankui_content.setText(content);
            holder.fankui_content.getPaint().setFakeBoldText(true);
            // The toggle is shown only when isZhanKai is "0". A missing key becomes "null" and
            // hides it.
            if ("0".equals(String.valueOf(map.get("isZhanKai")))) {
                holder.zhankai_shouqi.setVisibility(View.VISIBLE);
            } else {
                holder.zhankai_shouqi.setVisibility(View.GONE);
            }
            System.out.println("is_show_my_buss_fankui=" + is_show_my_buss_fankui);
            if (is_show_my_buss_fankui) { //如果是我的发布信息，直接显示删除
                holder.img_follow.setImageResource(R.mipmap.delete);
            } else {
                // is_follow "0" shows the follow image. Any other value, including a missing key,
                // shows the other one.
                if ("0".equals(String.valueOf(map.get("is_follow")))) {
                    holder.img_follow.setImageResource(R.drawable.img_follow);
                } else {
                    holder.img_follow.setImageResource(R.drawable.img_no2_follow);
                }
            }
            // 添加图片
            map.put("img_host", ConfigMain.getBaojiaImgHost());

            // The map was just given the host, so the image binder can read both paths and host
            // from the same map. The put repeats on every bind and overwrites any earlier value.
            ImgUtil.bindImgListData(mContext, holder.imageView1, holder.imageView2, holder.imageView3, holder.imageView4, map);
            // 设置事件监听
            bindViewListener(holder, position, map);
        }
        return convertView;
    }

    /**
     * 设置事件监听
     */
    private void bindViewListener(ViewHolder holder, int position, Map<String, String> map) {
        // Read once here, so both click targets below open the phone dialog for this row's
        // merchant.
        String buss_id = String.valueOf(map.get("buss_id"));
        holder.item_avatarUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //弹出底部手机号码列表
                CallPhoneDialog.showBottomDialog(mContext, buss_id);
            }
        });
        holder.fankui_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneDialog.showBottomDialog(mContext, buss_id);
            }
        });
        holder.img_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless the login check passes; the check itself handles telling
                // the user.
                if (!ConfigMain.checkWxUserLogin_notice(mContext)) {
                    return;
                }
                if (is_show_my_buss_fankui) {
                    String id = String.valueOf(map.get("id"));
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("确定要删除该信息吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only a result of "1" counts as success; any other value shows the
                            // failure toast and leaves the row in place.
                            String result = MyMain.deleteBussChuQiuHuoByIds(id);
                            if ("1".equals(result)) {
                                ToastUtil.makeText(mContext, "恭喜，删除成功");
                                // Removal is delayed 2 s so the toast shows first. The item map
                                // itself is removed, so changes to the list in between do not
                                // shift which row goes.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        list.remove(map);
                                        notifyDataSetChanged();
                                    }
                                }, 2000);
                            } else {
                                ToastUtil.makeText(mContext, "删除失败");
                            }
                        }
                    });
                    // 添加取消按钮
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        // 取消按钮的事件处理
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // The delete request runs only from the positive button; cancel just closes
                    // the dialog.
                    builder.show();
                } else {
                    System.out.println("data_map11=" + String.valueOf(map));
                    // follow_buss gets the whole list and list view as well as the row. The
                    // adapter then redraws so the icon reflects the map's is_follow value.
                    CommonMain.follow_buss(map, mContext, list, fankui_list_view);
                    notifyDataSetChanged();
                }
            }
        });
        holder.zhankai_shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text is the expand state: "展开" means collapsed, anything else
                // is treated as expanded.
                String zhankai_bt_name = (String) holder.zhankai_shouqi.getText();
                System.out.println("zhankai_bt_name=" + zhankai_bt_name);
                // Read before setMaxLines, so it is the height of the previous state for the
                // difference below.
                final int height1 = holder.fankui_content.getHeight();
                System.out.println("height1=" + height1);
                if ("展开".equals(zhankai_bt_name)) {
                    // An effectively unlimited line count shows the full text.
                    holder.fankui_content.setMaxLines(999999);
                    holder.zhankai_shouqi.setText("收起");
                } else {
                    holder.fankui_content.setMaxLines(2);
                    holder.zhankai_shouqi.setText("展开");
                }
                if (!is_show_my_buss_fankui) { // 如果是我的信息，不需要调整listview大小
                    // Posted so measurement runs after the new max-lines value is applied.
                    // Measuring at the current width with height spec 0 (UNSPECIFIED) gives the
                    // full wrapped text height; e.g. growing from 40 to 120 px adds 80 to the offset.
                    holder.fankui_content.post(new Runnable() {
                        @Override
                        public void run() {
                            int w = View.MeasureSpec.makeMeasureSpec(holder.fankui_content.getWidth(), View.MeasureSpec.EXACTLY);
                            int h = 0;
                            holder.fankui_content.measure(w, h);
                            int height2 = holder.fankui_content.getMeasuredHeight();
                            System.out.println("height2=" + height2);
                            // Collapsing gives a negative difference, so the offset shrinks back
                            // by the amount it grew when expanded.
                            int b = height2 - height1;
                            fankui_content_offset += b;
                            System.out.println("当前偏移量offset=" + b + ",总偏移量fankui_content_offset=" + fankui_content_offset);
                            // 调整listview大小
                            ListViewUtil.setListViewHeightBasedOnChildren(fankui_list_view, mContext, fankui_content_offset);
                        }
                    });
                }
            }
        });
    }

    /**
     * Caches each row's child views so recycled rows skip findViewById.
     */
    public class ViewHolder {
        ImageView item_avatarUrl;
        TextView buss_info; // 商家信息
        private TextView item_buss_id;
        TextView fankui_content; // 反馈内容
        ImageView imageView1;
        ImageView imageView2;
        ImageView imageView3;
        ImageView imageView4;
        TextView fankui_time;
        TextView zhankai_shouqi;
        ConstraintLayout fankui_info; //反馈信息
        ImageView img_follow;
    }


}
