/*
 * Fills a selection dialog's list with rows of maps keyed by id and name, either as single-choice
 * radio rows or as multi-choice checkboxes. The current selection arrives as a comma-separated id
 * string. In multi mode it is copied into each map's is_checked entry at construction; clicks then
 * flip that entry and redraw, leaving the dialog open so the caller can read getData. In single
 * mode a click reports the row to the OnSelectListener, or to the hosting BaseActivity when there
 * is none, and dismisses the dialog. Rows can also show a notice text looked up by id from
 * notice_list.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.ui.dialog.CommonSelDialog;
import com.base.BaseActivity;
import com.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonSelAdapter extends BaseAdapter {

    private List list, notice_list;
    private String selected_id;
    private boolean is_multiple = false;
    private CommonSelDialog.OnSelectListener listener;

    private LayoutInflater customInflater;
    private Context mContext;
    private BaseActivity activity;
    private Dialog dialog;
    private int selectItem = -1;


    /**
     * When listener is null the context must be a BaseActivity, because single-mode clicks then
     * call it; otherwise activity stays null. is_multiple and list are assigned before
     * set_checkbox_is_checked, which reads both. A null relist becomes an empty list, so getCount
     * returns 0.
     */
    public CommonSelAdapter(Context c, List relist, List notice_list, String selectedid, Dialog dialog, boolean is_multiple, CommonSelDialog.OnSelectListener listener) {
        if (listener == null) {
            activity = (BaseActivity) c;
        }
        mContext = c;
        list = relist == null ? new ArrayList() : relist;
        this.notice_list = notice_list;
        selected_id = selectedid;
        this.dialog = dialog;
        this.is_multiple = is_multiple;
        this.listener = listener;
        set_checkbox_is_checked();
        customInflater = LayoutInflater.from(c);
    }

    /**
     * Single-choice variant: is_multiple is false, so no is_checked entries are written.
     */
    public CommonSelAdapter(Context c, List relist, List notice_list, String selectedid, Dialog dialog, CommonSelDialog.OnSelectListener listener) {
        this(c, relist, notice_list, selectedid, dialog, false, listener);
    }

    /**
     * Writes into the caller's own maps: is_checked becomes 0 for ids found in selected_id and 1
     * for the rest, so 0 means checked throughout this adapter. Single mode returns at once and
     * leaves the maps untouched.
     */
    private void set_checkbox_is_checked() {
        if (!is_multiple) return;
        for (int i = 0; i < list.size(); i++) {
            Map map = (Map) list.get(i);
            if (check_id_in_select(String.valueOf(map.get("id")))) {
                map.put("is_checked", "0");
            } else {
                map.put("is_checked", "1");
            }
        }
    }


    public void setSelectItem(int position) {
        selectItem = position;
    }

    /**
     * In multi mode the caller reads the choices from here by taking the maps whose is_checked is
     * 0.
     */
    public List<Map<String, Object>> getData() {
        return list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Map item = (Map) getItem(position);

        if (convertView == null) {
            convertView = customInflater.inflate(R.layout.dialog_common_sel_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.notice = (TextView) convertView.findViewById(R.id.notice);
            holder.total_item_layout = (ConstraintLayout) convertView.findViewById(R.id.total_item_layout);
            holder.radio_btn = (RadioButton) convertView.findViewById(R.id.radio_btn);
            holder.checkbox_btn = (CheckBox) convertView.findViewById(R.id.checkbox_btn);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // 展现基础信息
        holder.name.setText((CharSequence) item.get("name"));
        // String.valueOf lets a numeric id match the ids split from selected_id and those in
        // notice_list; a missing id becomes the text null.
        String cur_id = String.valueOf(item.get("id"));
        String notice = get_notice_by_id(cur_id);

        holder.notice.setText(notice);
        if (StringUtil.checkStr(notice)) {
            holder.notice.setVisibility(View.VISIBLE);
        } else {
            holder.notice.setVisibility(View.GONE);
        }

        // The checked state is set in both branches of each mode, so a recycled row never keeps
        // the previous row's mark.
        if (is_multiple) {
            holder.radio_btn.setVisibility(View.GONE);
            holder.checkbox_btn.setVisibility(View.VISIBLE);
            if ("0".equals(String.valueOf(item.get("is_checked")))) {
                holder.checkbox_btn.setChecked(true);
            } else {
                holder.checkbox_btn.setChecked(false);
            }
        } else {
            holder.radio_btn.setVisibility(View.VISIBLE);
            holder.checkbox_btn.setVisibility(View.GONE);
            if (check_id_in_select(cur_id)) {
                holder.radio_btn.setChecked(true);
            } else {
                holder.radio_btn.setChecked(false);
            }
        }

        // Listeners are rebound on every getView because a recycled row must act on its new map,
        // not the one it last showed.
        bindViewListener(holder, item);

        return convertView;
    }


    /**
     * Exact match against each comma-separated id: with selected_id 3,15, id 15 matches and id 1
     * does not. Returns false when StringUtil.checkStr rejects selected_id.
     */
    private boolean check_id_in_select(String current_id) {
        if (!StringUtil.checkStr(selected_id)) return false;
        String[] id_arr = selected_id.split(",");
        for (int i = 0; i < id_arr.length; i++) {
            if (current_id.equals(id_arr[i])) {
                return true;
            }
        }
        return false;
    }

    private void bindViewListener(ViewHolder holder, Map<String, String> map) {
        if (is_multiple) {
            // The checkbox and the whole row flip is_checked in the same way. notifyDataSetChanged
            // then redraws every row from the maps, so the map, not the widget, holds the state.
            holder.checkbox_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cur_val = String.valueOf(map.get("is_checked"));
                    if ("0".equals(cur_val)) {
                        cur_val = "1";
                    } else {
                        cur_val = "0";
                    }
                    map.put("is_checked", cur_val);
                    notifyDataSetChanged();
                }
            });
            holder.total_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cur_val = String.valueOf(map.get("is_checked"));
                    if ("0".equals(cur_val)) {
                        cur_val = "1";
                    } else {
                        cur_val = "0";
                    }
                    map.put("is_checked", cur_val);
                    notifyDataSetChanged();
                }
            });
        } else {
            // The radio button and the row behave the same. The id and name go to the listener as
            // text, or the whole map goes to the activity, and the dialog is dismissed either way.
            holder.radio_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 如果是其它页面，进行回调
                    if (listener != null) {
                        listener.onConfirm(String.valueOf(map.get("id")), String.valueOf(map.get("name")));
                    } else {
                        // 如果是部分模块基础信息页面进行回调
                        activity.onconfirm_common_sel(map);
                    }
                    dialog.dismiss();
                }
            });

            holder.total_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 如果是其它页面，进行回调
                    if (listener != null) {
                        listener.onConfirm(String.valueOf(map.get("id")), String.valueOf(map.get("name")));
                    } else {
                        // 如果是部分模块基础信息页面进行回调
                        activity.onconfirm_common_sel(map);
                    }
                    dialog.dismiss();
                }
            });
        }

    }


    /**
     * Returns the "value" of the first notice_list entry whose "id" matches, prefixed by the
     * activity's notice string, or "" when there is none. The prefix comes from the context when it
     * is a BaseActivity, and is empty otherwise.
     */
    private String get_notice_by_id(String id) {
        if (StringUtil.checkStr(id)) {
            if (notice_list != null && notice_list.size() > 0) {
                for (int i = 0; i < notice_list.size(); i++) {
                    Map map = (Map) notice_list.get(i);
                    if (id.equals(String.valueOf(map.get("id")))) {
                        return (mContext instanceof BaseActivity ? ((BaseActivity) mContext).get_common_sel_notice_str() : "") + map.get("value");
                    }
                }
            }
        }

        return "";
    }


    public class ViewHolder {
        TextView name, notice;
        ConstraintLayout total_item_layout;
        RadioButton radio_btn;
        CheckBox checkbox_btn;
    }
}
