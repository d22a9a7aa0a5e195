/*
 * Binds each label map, keyed "id" and "name", to a row that shows its 1-based position, the name
 * and a delete icon. Deleting and renaming call ErShouProductMain directly with the host
 * activity's buss_id. When the result is positive, they change the shared list in place and
 * rebind. swapItems is the move hook used while dragging; it reorders the same list that the
 * activity later reads to save the order. The constructor casts its context to
 * ErShouProductLabelConfActivity, so the adapter must be created from that activity.
 */
package com.app.t1zhaohuo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.dao.search.ErShouProductMain;
import com.app.t1zhaohuo.ui.dialog.SingleInputDialog;
import com.base.OnDragAdapter;
import com.util.StringUtil;
import com.util.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 二手商品标签列表适配器
 */
public class ErShouProductLabelConfAdapter extends RecyclerView.Adapter<ErShouProductLabelConfAdapter.ItemViewHolder> implements OnDragAdapter {
    private Context context;
    ErShouProductLabelConfActivity activity;
    private List<Map<String,String>> dataList; // 数据集合
    private OnDragStartListener dragStartListener;
    private OnItemClickListener itemClickListener;

    public ErShouProductLabelConfAdapter(@NonNull Context context, @Nullable List<Map<String,String>> dataList) {
        // The cast throws ClassCastException if the context is any other type.
        activity = (ErShouProductLabelConfActivity) context;
        this.context=context;
        // The list is kept by reference and may be null; getItemCount treats null as zero rows.
        this.dataList=dataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_ershou_label_conf_item, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Map<String,String> item=dataList.get(position);
        // item is the row's map object, so the listeners below stay tied to that label even after
        // rows move.
        String id=item.get("id");
        holder.name.setText(item.get("name"));
        // The number is computed at bind time, so the third row shows "3". Rows must be rebound
        // after a move or removal for the numbers to follow.
        holder.index.setText(String.valueOf(position+1));

        // 删除标签
        holder.delete_label.setOnClickListener((v)->{
            System.out.println("开始删除商品标签！！！");
            ToastUtil.showAlertDialog(context, "提示", "确定要删除该标签吗？若您的商品使用了此标签，将一并删除该标签，是否继续？", "确定", "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String result = ErShouProductMain.deleteBussProductLabelById(activity.buss_id,id);
                            if (StringUtil.checkStr(result)&&Integer.parseInt(result)>0) {
                                ToastUtil.makeText(context,"恭喜，删除成功！");
                                // The position bound earlier may be out of date after drags or
                                // deletions, so it is read again at click time. If the holder has
                                // no position, indexOf looks the row up by map equality and takes
                                // the first equal map; -1 skips the removal.
                                int position = holder.getAbsoluteAdapterPosition();
                                if (position == RecyclerView.NO_POSITION) {
                                    position = dataList.indexOf(item);
                                }
                                if (position >= 0) {
                                    removeItem(position);
                                }
                                // A full rebind after the removal renumbers every row on screen.
                                notifyDataSetChanged();
                            }
                        }
                    }, null);
        });

        holder.itemView.setOnClickListener((v)->{
            System.out.println("item="+item);
            showFragmentDialog(item);
        });
    }

    private void showFragmentDialog(Map<String,String> item) {
        String id = item.get("id");
        // 显示对话框
        new SingleInputDialog(context)
                .setHint("必填，请输入标签名称")
                .setDialogTitle("修改标签名称")
                .setConfirmText("修改")
                .setInputText(item.get("name"))
                .set_is_required(true)
                .setOnInputListener(new SingleInputDialog.OnInputListener() {
                    @Override
                    public void onConfirm(String text) {
                        System.out.println("新的商品标签="+text);
                        String result = ErShouProductMain.updateProductLabelNameById(activity.buss_id,id,text);
                        if (StringUtil.checkStr(result)&&Integer.parseInt(result)>0) {
                            ToastUtil.makeText(context,"恭喜，操作成功！");
                            // Changing the map in place updates the shared list, so the new name
                            // shows without fetching the list again.
                            item.put("name",text);
                            ErShouProductLabelConfAdapter.this.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() { }
                })
                .setCancelableDialog(true)
                .show();
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    /**
     * Moves one element by swapping neighbours one step at a time. For example, moving from 1 to 3
     * in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B]. When both positions are equal, neither loop
     * runs.
     */
    @Override
    public void swapItems(int fromPosition, int toPosition) {
        // 直接在原数组上操作，修改元素位置
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Map<String,String> temp = dataList.get(i);
                dataList.set(i, dataList.get(i + 1));
                dataList.set(i + 1, temp);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Map<String,String> temp = dataList.get(i);
                dataList.set(i, dataList.get(i - 1));
                dataList.set(i - 1, temp);
            }
        }
        // Only the moved row is animated; the other rows' numbers stay stale until the activity
        // rebinds everything after the drag ends.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes the row and rebinds every row after it so their numbers shift down. With 5 rows,
     * removing position 1 leaves 4, and the range (1, 3) rebinds rows 1 to 3.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount()-position);
    }

    // 获取当前数据集合
    public List<Map<String,String>> getDataList() {
        return dataList;
    }

    // 更新整个数据集合
    public void updateData(@Nullable List<Map<String,String>> newDataList) {
        // Stores the caller's list by reference and rebinds all rows.
        dataList=newDataList;
        notifyDataSetChanged();
    }

    // 添加单个项目
    public void addItem(Map<String,String> item) {
        dataList.add(item);
        // After the append, the new item's index is the list size minus one.
        notifyItemInserted(dataList.size()-1);
    }

    // 更新单个项目
    public void updateItem(int position, Map<String,String> item) {
        // A position outside the list is ignored silently.
        if (position >= 0 && position < dataList.size()) {
            dataList.set(position, item);
            notifyItemChanged(position);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView delete_label;
        TextView index;
        TextView name;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The child views are looked up once per holder and reused on every bind.
            index=itemView.findViewById(R.id.index);
            name = itemView.findViewById(R.id.name);
            delete_label = itemView.findViewById(R.id.delete_label);
        }
    }

    // 设置拖拽提示监听器
    public void setOnDragStartListener(OnDragStartListener listener) {
        this.dragStartListener = listener;
    }

    // 定义拖拽开始接口
    public interface OnDragStartListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    // 设置点击监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    // 定义点击接口
    public interface OnItemClickListener {
        void onItemClick(int position, Map<String,String> item);
    }
}
