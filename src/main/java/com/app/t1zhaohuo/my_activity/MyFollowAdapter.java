/*
 * Adapter behind MyFollowActivity's list, showing one followed business or product per row from a
 * list of maps. getView reuses row views through a ViewHolder kept in the view's tag and fills the
 * text according to follow_type. It also attaches two click handlers: the row body opens
 * BussDetailActivity or BussActivity, and the delete icon runs a confirm dialog that unfollows on
 * the server. After a successful unfollow the row is removed from the shared list and the list is
 * redrawn.
 */
package com.app.t1zhaohuo.my_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.BussActivity;
import com.app.t1zhaohuo.BussDetailActivity;
import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.MyMain;
import com.util.ImgUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class MyFollowAdapter extends BaseAdapter {

	// 用于加载xml中的布局，以便代码中的view控件可以被引用。
	private LayoutInflater customInflater;

    private Context mContext;

    /**
     * The caller's list object itself; addItem and removeItem change it in place, and getCount
     * reads its size.
     */
    private List list;

    /**
     * Set once in the constructor: 1 means business rows, any other value means product rows.
     */
    private int follow_type = 1;

    public MyFollowAdapter(Context context,List list,int follow_type)
    {
        mContext      = context;
        this.list      = list;
        this.customInflater =  LayoutInflater.from(context);
        this.follow_type = follow_type;
    }

	@Override
	public int getCount() {
		// 表明你想在listview中显示多少item
		return list.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	public void addItem(Map json_map) {
	    list.add(json_map);
    }

    public void removeItem(int position) {
        list.remove(position);
    }

	// 获取ListView中的每一项的样式(使用自定义的布局)
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// 代表Item的布局，来自于XML，并不在代码中
		ViewHolder holder;
        // Each row is a map parsed from JSON; this same map is captured by both click listeners
        // set below.
        final Map<String, String> map = (Map) getItem(position);
        System.out.println("position="+position+",map="+map);

		// 如果convertView没有被创建，就加载xml文件中的item layout
		if (convertView == null) {
			// 加载Item布局
			convertView = this.customInflater.inflate(R.layout.activity_my_follow_item, null);
			// The holder is created and tagged only when a row is inflated, so a recycled row
			// skips the findViewById lookups.
			holder = new ViewHolder();
            holder.item_avatarUrl = (ImageView) convertView.findViewById(R.id.item_avatarUrl);
            holder.buss_info = (TextView) convertView.findViewById(R.id.buss_info);
            holder.follow_time = (TextView) convertView.findViewById(R.id.follow_time);
            holder.item_delete = (ImageView) convertView.findViewById(R.id.item_delete);
            holder.follow_info = (ConstraintLayout) convertView.findViewById(R.id.follow_info);
			convertView.setTag(holder);
		} else { // 否则convertView已经不为空，复用其中的holder
			holder = (ViewHolder) convertView.getTag();
		}

        if (list != null && list.size() > 0) {
            String info = "";
            // Business text is p_name(nick_name), where p_name is the row's own "name" when pid is
            // "0" and its "p_name" otherwise; e.g. pid "0", name "A", nick_name "B" gives "A(B)",
            // and an empty nick_name gives "A()".
            if (this.follow_type == 1) {
                ImgUtil.requestImg(mContext, holder.item_avatarUrl, (String) map.get("avatarUrl"));
                String pid = String.valueOf(map.get("pid"));
                String nick_name = (String) map.get("nick_name");
                String name = (String) map.get("name");
                String p_name = "";
                if ("0".equals(pid)) {
                    p_name = name;
                } else {
                    p_name = (String) map.get("p_name");
                }
                if (!StringUtil.checkStr(nick_name)) {
                    nick_name = "";
                }
                info = p_name+"("+nick_name+")";
            } else {
                // The avatar is hidden for products and never made visible again here; every row
                // in one adapter shares the same follow_type.
                holder.item_avatarUrl.setVisibility(View.GONE);
                info = "("+(String) map.get("is_all_new_name")+")"+(String) map.get("product_name");
            }
            SpannableString spannableString = new SpannableString(info);
            // Colours red from the first "(" up to, but not including, the first ")": in "A(B)"
            // that spans indices 1 to 3, i.e. "(B".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")),info.indexOf("("),info.indexOf(")"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
            holder.buss_info.setText(spannableString);
            String create_time = (String) map.get("create_time");
            holder.follow_time.setText("关注时间："+create_time);

            // Listeners are set again on every call, so a recycled view acts on the row it now
            // shows and not on the one it was built for.
            holder.follow_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (follow_type == 1) {
                        go_to_page_buss(map);
                    } else {
                        go_to_page_product(map);
                    }
                }
            });
            holder.item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(position,map);
                }
            });
        }

		return convertView;
	}

    /**
     * Opens BussDetailActivity with buss_id and is_yuangong, which is "1" when the row's pid is
     * "0" and "0" otherwise.
     */
    private void go_to_page_buss(Map<String, String> map) {
        String buss_id = String.valueOf(map.get("buss_id"));
        String pid = String.valueOf(map.get("pid"));
        String is_yuangong = "0";
        if ("0".equals(pid)) {
            is_yuangong = "1";
        }
        Intent intent = new Intent(mContext, BussDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buss_id",buss_id);
        bundle.putString("is_yuangong",is_yuangong);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Forwards the row's five pid levels, is_all_new and title_name to BussActivity; each pidN
     * goes through Integer.parseInt, so the row must hold integer values for all five.
     */
    private void go_to_page_product(Map<String, String> map) {
        String pid0 = String.valueOf(map.get("pid0"));
        String pid1 = String.valueOf(map.get("pid1"));
        String pid2 = String.valueOf(map.get("pid2"));
        String pid3 = String.valueOf(map.get("pid3"));
        String pid4 = String.valueOf(map.get("pid4"));
        String is_all_new = String.valueOf(map.get("is_all_new"));
        String title_name = (String) map.get("title_name");
        Intent intent = new Intent(mContext, BussActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pid0",Integer.parseInt(pid0));
        bundle.putInt("pid1",Integer.parseInt(pid1));
        bundle.putInt("pid2",Integer.parseInt(pid2));
        bundle.putInt("pid3",Integer.parseInt(pid3));
        bundle.putInt("pid4",Integer.parseInt(pid4));
        bundle.putString("is_all_new",is_all_new);
        bundle.putString("title_name",title_name);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Asks for confirmation, then unfollows by the row's "id" through the business or product
     * call; only a reply of exactly "1" counts as success.
     */
    private void deleteItem(final int position, Map<String, String> map) {
        final String id = String.valueOf(map.get("id"));
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("确定要取消关注吗?");
        //确定按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String delete_result = "";
                if (follow_type == 1) {
                    delete_result = MyMain.delete_followBuss_wx(id);
                } else {
                    delete_result = MyMain.delete_followProduct_wx(id);
                }
                if ("1".equals(delete_result)) {
                    ToastUtil.makeText(mContext,"恭喜，取消关注成功");
                    // 消息延时处理
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            // Runs 2000 ms after the success toast and removes the position
                            // captured when getView bound the delete icon.
                            removeItem(position);
                            notifyDataSetChanged();
                        }
                    }, 2000);
                } else {
                    ToastUtil.makeText(mContext,"取消关注失败");
                }
            }
        });
        // 取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

	// 当前选中项
	private int selectItem = -1;
	
	/**
	 * Stores the chosen index; the field starts at -1.
	 */
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	// viewHolder列表数据
	public class ViewHolder {

        /**
         * View references cached per inflated row, so getView fills them without new lookups.
         */
        ImageView item_avatarUrl;
        TextView buss_info;
        TextView follow_time;
        ImageView item_delete;
        ConstraintLayout follow_info;

	}
}
