/*
 * Binds maps to contact rows in a dialog: each row shows "zhiwu" followed by a full-width colon,
 * the "tel" number, and a link for copying "wx_no" when one is present. Tapping the label or the
 * number dials it through CallPhoneUtil. Tapping the copy link copies the value and shows a toast.
 * Every one of these taps then dismisses the dialog given to the constructor. The caller's layout
 * must contain the ids zhiwu, tel, wx_no_copy and shuxian.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.t1zhaohuo.R;
import com.util.CallPhoneUtil;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class MyBussTelAdapter extends BaseAdapter {
    private Context mContext;
    private int layoutID;
    private LayoutInflater customInflater;
    private int selectItem = -1;

    private List list;
    private Dialog dialog;

    /**
     * The dialog must be non-null, because every tap handler dismisses it.
     */
    public MyBussTelAdapter(Context context, List list2, int id, Dialog dialog2) {
        mContext = context;
        list = list2;
        layoutID = id;
        dialog = dialog2;
        customInflater = LayoutInflater.from(mContext);
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null; 
        final Map map = (Map) getItem(position);

        if (convertView == null) {
            // Rows come from the layout id chosen by the caller, not from a fixed layout.
            convertView = customInflater.inflate(layoutID, null);

            viewHolder = new ViewHolder();
            viewHolder.zhiwu = (TextView) convertView.findViewById(R.id.zhiwu);
            viewHolder.tel = (TextView) convertView.findViewById(R.id.tel);
            viewHolder.wx_no_copy = (TextView) convertView.findViewById(R.id.wx_no_copy);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // String concatenation turns a missing "zhiwu" into the text "null：" rather than failing.
        viewHolder.zhiwu.setText(map.get("zhiwu") + "：");
        // A "tel" value that is not a CharSequence makes this cast throw ClassCastException.
        viewHolder.tel.setText((CharSequence) map.get("tel"));
        String wx_no=(String)map.get("wx_no");
        // When the row has no usable "wx_no", both the copy link and its divider are hidden.
        // Otherwise both are made visible again, since the row view may be recycled.
        if(!StringUtil.checkStr(wx_no)){
            viewHolder.wx_no_copy.setVisibility(View.GONE);
            // The divider is not held in the ViewHolder, so it is looked up on each bind.
            TextView tv_shuxian =(TextView) convertView.findViewById(R.id.shuxian);
            tv_shuxian.setVisibility(View.GONE);
        }else {
            viewHolder.wx_no_copy.setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.shuxian).setVisibility(View.VISIBLE);
            viewHolder.wx_no_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("data_map231=" + String.valueOf(map));
                    // The value is read from the map again at tap time; the local from the bind is
                    // not used.
                    String wx_no = (String) map.get("wx_no");
                    // A failure while copying or showing the toast is printed and swallowed, so
                    // the dialog below is still dismissed.
                    try {
                        StringUtil.copyStr(mContext, wx_no);
                        ToastUtil.makeText(mContext, "微信号已复制");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }
            });
        }

        //添加点击事件
        bindViewListener(viewHolder, map);


        return convertView;
    }

    /**
     * The label and the number get identical handlers that read "tel" at tap time, dial it, and
     * close the dialog. Both listeners are set again on every bind, so a recycled row always dials
     * the number of its current item.
     */
    private void bindViewListener(ViewHolder viewHolder, final Map map) {
        viewHolder.zhiwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("data_map231=" + String.valueOf(map));
                String tel = (String) map.get("tel");
                callPhone(tel);
                dialog.dismiss();
            }
        });
        viewHolder.tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("data_map231=" + String.valueOf(map));
                String tel = (String) map.get("tel");
                callPhone(tel);
                dialog.dismiss();
            }
        });
    }

    /**
     * Public, so code holding the adapter can dial a number with the adapter's context.
     */
    public void callPhone(String phone) {
        CallPhoneUtil.startCallPhone(phone, mContext);
    }

    /**
     * Caches the three views that change on each bind; the divider is not cached.
     */
    public class ViewHolder {
        TextView zhiwu;
        TextView tel;
        TextView wx_no_copy;

    }
}
