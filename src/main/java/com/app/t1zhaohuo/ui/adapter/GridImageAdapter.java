/*
 * RecyclerView adapter for a grid of chosen images, shown either as an inflated gv_filter_image
 * cell (mode 0) or as a view-binding row cell (mode 1). Callers pass the starting media list, then
 * add to or clear the live list from getData and notify the adapter themselves. While the list
 * holds fewer than selectMax items, one extra trailing cell acts as the add button. Taps go to the
 * OnItemClickListener: openPicture for the add cell and onItemClick for an image. The delete icon
 * removes its image from the list directly.
 */
package com.app.t1zhaohuo.ui.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.t1zhaohuo.R;
import com.app.t1zhaohuo.databinding.ActivityErshouAddProductImgItemBinding;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的网格：mode 0 竖向网格(gv_filter_image)，mode 1 横向一行(activity_ershou_add_product_img_item)；
 * 未选满时最后一格是"添加"按钮
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Callback set by the screen. openPicture fires only from the add cell. onItemClick receives
     * the adapter position read at click time.
     */
    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);
    }

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * The adapter owns a copy of the caller's list, so later changes to the caller's list are not
     * seen here; changes must go through getData.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    private final int mode;
    /**
     * Upper bound on images. It decides whether the add cell appears, and setting it does not
     * notify the adapter.
     */
    private int selectMax = 4;
    private OnItemClickListener listener;

    public GridImageAdapter(Context context, List<LocalMedia> data, int mode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list.addAll(data);
        this.mode = mode;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 当前的图片列表（改动后调用 notifyDataSetChanged）
     */
    public ArrayList<LocalMedia> getData() {
        // Returns the live backing list, not a copy, so edits made through it change what is bound
        // on the next notify.
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 4: two images give 3 cells, the last being the add cell at
        // position 2. Four images give 4 cells and no add cell. Above the max there is also no add
        // cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The mode 1 row has no duration label and the mode 0 cell has no set-default label, so
        // each passes null in that slot. show() and onBind skip nulls.
        if (mode == 1) {
            ActivityErshouAddProductImgItemBinding b = ActivityErshouAddProductImgItemBinding.inflate(inflater, parent, false);
            return new ViewHolder(b.getRoot(), b.fiv, b.ivDel, null, b.setDefault);
        }
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view, (ImageView) view.findViewById(R.id.fiv), view.findViewById(R.id.ll_del),
                (TextView) view.findViewById(R.id.tv_duration), null);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Equality with list.size() picks out the trailing add cell. It only exists when the count
        // is below selectMax.
        if (position == list.size()) {
            // 添加按钮
            Glide.with(context).clear(holder.fiv);
            holder.fiv.setImageResource(R.drawable.ic_add_image);
            // The delete icon is made INVISIBLE rather than GONE, so the cell keeps the same
            // layout as the image cells.
            holder.del.setVisibility(View.INVISIBLE);
            show(holder.tvDuration, false);
            show(holder.setDefault, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.openPicture();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.del.setVisibility(View.VISIBLE);
        show(holder.setDefault, true);
        // The duration label shows only for media with a positive duration, such as video.
        show(holder.tvDuration, media.getDuration() > 0);
        if (holder.tvDuration != null) {
            // The duration is divided from milliseconds to seconds before formatting. For example,
            // 65000 ms becomes 65 s and is shown as 01:05.
            holder.tvDuration.setText(DateUtils.formatElapsedTime(media.getDuration() / 1000));
        }
        Glide.with(context).load(media.getAvailablePath()).centerCrop().into(holder.fiv);
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because the bound position goes stale after
                // earlier items are removed. The bounds check skips clicks that land during a
                // layout change or on the add cell.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds every cell from the removed index onward, so their captured state
                    // and the add cell match the shortened list. Removing the fifth of four-max
                    // images is not possible, but removing any image below the max makes the add
                    // cell reappear here.
                    notifyItemRangeChanged(index, getItemCount() - index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Null-tolerant visibility helper, needed because each mode's holder lacks one of the optional
     * labels.
     */
    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the views found for one cell. The last two fields may be null depending on mode.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView fiv;
        final View del;
        final TextView tvDuration;
        final TextView setDefault;

        ViewHolder(View itemView, ImageView fiv, View del, TextView tvDuration, TextView setDefault) {
            super(itemView);
            this.fiv = fiv;
            this.del = del;
            this.tvDuration = tvDuration;
            this.setDefault = setDefault;
        }
    }
}
