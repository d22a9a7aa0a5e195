/*
 * Backs a RecyclerView of saved product searches for the screen's search history dialog, with drag
 * reordering through OnDragAdapter. Each row shows the custom name if set, else the product name.
 * The host activity's erShouSearchHistoryDialog.is_enable_sort flag switches rows between two
 * modes. In sort mode the sort handle shows and a name tap opens a rename dialog; otherwise a name
 * tap runs the search and closes the dialog, and the follow icon toggles the follow state. Rename
 * and follow changes are stored through ErShouBussMain first, and are copied into the row's map
 * only when it reports more than zero rows changed.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.activity.ErShouBussListActivity;
import com.app.t1zhaohuo.dao.search.ErShouBussMain;
import com.app.t1zhaohuo.ui.dialog.SingleInputDialog;
import com.base.OnDragAdapter;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class ErShouSearchHistoryAdapter extends RecyclerView.Adapter<ErShouSearchHistoryAdapter.ItemViewHolder> implements OnDragAdapter {
    private List<Map<String, String>> dataList;
    private OnDragStartListener dragStartListener;
    private OnItemClickListener itemClickListener;
    private Context context;
    ErShouBussListActivity activity;


    /**
     * The context must be an ErShouBussListActivity, since binding and clicks read its dialog and
     * call its search. The list is kept by reference, and the edits below change it in place.
     */
    public ErShouSearchHistoryAdapter(Context activity, List<Map<String, String>> dataList) {
        this.activity = (ErShouBussListActivity) activity;
        context = activity;
        this.dataList = dataList;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ershou_search_history_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        Map<String, String> item = dataList.get(position);

        // 有自定义名称就用自定义名称，否则用商品名称
        String custom_product_name = item.get("custom_product_name");
        String product_name = item.get("product_name");
        String name = StringUtil.checkStr(custom_product_name) ? custom_product_name : product_name;

        holder.name.setText(name);

        // INVISIBLE keeps the hidden icon's space in the layout.
        if (activity.erShouSearchHistoryDialog.is_enable_sort) {
            holder.sort.setVisibility(View.VISIBLE);
            holder.is_follow.setVisibility(View.INVISIBLE);
        } else {
            holder.sort.setVisibility(View.INVISIBLE);
            holder.is_follow.setVisibility(View.VISIBLE);

            // 关注状态的图片
            if ("0".equals(item.get("is_follow"))) {
                holder.is_follow.setImageResource(R.drawable.img_follow);
            } else {
                holder.is_follow.setImageResource(R.drawable.img_no2_follow);
            }
        }

        // 第一个设置成粗体
        if (position == 0) {
            holder.name.setTypeface(null, Typeface.BOLD);
        } else {
            holder.name.setTypeface(null, Typeface.NORMAL);
        }


        bindViewListener(holder, item);
    }

    /**
     * The listeners capture the row's map rather than its position, so after swapItems moves rows
     * they still act on the right entry.
     */
    private void bindViewListener(ItemViewHolder holder, Map<String, String> data_map) {
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.erShouSearchHistoryDialog.is_enable_sort) {
                    // 搜索历史记录排序状态，弹窗
                    showFragmentDialog(data_map);
                } else {
                    // 搜索
                    activity.do_search_from_history(data_map);
                    // 关闭当前的对话框
                    activity.erShouSearchHistoryDialog.dialog.dismiss();
                }
            }
        });


        // The map and toast change only when the store call returns a count above zero; otherwise
        // the redraw shows the icon unchanged.
        holder.is_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("data_map=" + data_map);
                String new_is_follow;
                String is_follow = data_map.get("is_follow");
                if ("0".equals(is_follow)) {
                    // 已关注则取消关注
                    new_is_follow = "1";
                } else {
                    new_is_follow = "0";
                }
                String rs = ErShouBussMain.set_ershou_user_product_history_is_follow(data_map.get("id"), new_is_follow);
                if (StringUtil.checkStr(rs)) {
                    int rs_count = Integer.parseInt(rs);
                    if (rs_count > 0) {
                        String succ_tip = "0".equals(new_is_follow) ? "已成功关注" : "已取消关注";
                        ToastUtil.makeText(context, succ_tip);
                        data_map.put("is_follow", new_is_follow);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Opens an optional single-field dialog prefilled with the current custom name, using the
     * product name as the hint. Because input is not required, confirming an empty text saves it
     * too. The row then falls back to product_name if StringUtil.checkStr rejects that text.
     */
    private void showFragmentDialog(Map<String, String> data_map) {
        String id = data_map.get("id");

        SingleInputDialog singleInputDialog = new SingleInputDialog(context);
        // 自定义输入框提示语
        singleInputDialog.setHint(data_map.get("product_name"));
        // 自定义弹框标题
        singleInputDialog.setDialogTitle("自定义商品名称");
        // 自定义确认按钮文字
        singleInputDialog.setConfirmText("修改");
        singleInputDialog.setInputText(data_map.get("custom_product_name"));
        singleInputDialog.set_is_required(false);
        singleInputDialog.setOnInputListener(new SingleInputDialog.OnInputListener() {
            @Override
            public void onConfirm(String content) {
                System.out.println("新的商品名称=" + content);
                // 保存修改后的名称
                String rs = ErShouBussMain.set_ershou_user_product_history_custom_product_name(id, content);
                if (StringUtil.checkStr(rs)) {
                    int rs_count = Integer.parseInt(rs);
                    if (rs_count > 0) {
                        System.out.println("恭喜，操作成功！");

                        data_map.put("custom_product_name", content);
                        notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
        singleInputDialog.setCancelableDialog(true);
        singleInputDialog.show();


    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Moves the item by swapping neighbours one step at a time, so the rows in between shift by
     * one. Example: moving from 1 to 3 on [a, b, c, d] gives [a, c, b, d] and then [a, c, d, b].
     */
    @Override
    public void swapItems(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            // 想要将该条目往后移动
            for (int i = fromPosition; i < toPosition; i++) {
                Map<String, String> temp = dataList.get(i);
                dataList.set(i, dataList.get(i + 1));
                dataList.set(i + 1, temp);
            }
        } else {
            // 想要将该条目往前移动
            for (int i = fromPosition; i > toPosition; i--) {
                Map<String, String> temp = dataList.get(i);
                dataList.set(i, dataList.get(i - 1));
                dataList.set(i - 1, temp);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * notifyItemRangeChanged rebinds the rows after position, whose positions dropped by one, so
     * the first-row bold style follows the new order.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public List<Map<String, String>> getDataList() {
        return dataList;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView sort;
        ImageView is_follow;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            sort = (ImageView) itemView.findViewById(R.id.sort);
            is_follow = (ImageView) itemView.findViewById(R.id.is_follow);
        }
    }

    /**
     * Swaps in the new list reference and redraws all rows; a null list makes getItemCount return
     * 0.
     */
    public void updateData(List<Map<String, String>> newDataList) {
        dataList = newDataList;
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and notifies only that new last position.
     */
    public void addItem(Map<String, String> newItem) {
        dataList.add(newItem);
        notifyItemInserted(dataList.size() - 1);
    }

    /**
     * An out-of-range position is ignored without notifying.
     */
    public void updateItem(int position, Map<String, String> newItem) {
        if (position >= 0 && position < dataList.size()) {
            dataList.set(position, newItem);
            notifyItemChanged(position);
        }
    }


    public interface OnDragStartListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    public void setOnDragStartListener(OnDragStartListener listener) {
        dragStartListener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, Map<String, String> item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
