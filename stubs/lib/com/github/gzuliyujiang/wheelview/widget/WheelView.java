// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): a scrolling list of options, one selected; clicking an option selects it.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's WheelView, a custom View that draws its items itself and selects the one at
 * the center as the user drags or flings, this stub lays the items out as TextViews inside a
 * ScrollView, so an item is selected by clicking it and the list only scrolls to bring the
 * selection into view.
 */
public class WheelView extends ScrollView {
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private final LinearLayout itemsView;
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private int visibleItemCount = 5;
    private float textSize, selectedTextSize;
    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        super(context);
        textSize = selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(LinearLayout.VERTICAL);
        addView(itemsView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        itemsView.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            final int position = i;
            TextView itemView = new TextView(getContext());
            itemView.setText(formatItem(i));
            itemView.setGravity(Gravity.CENTER);
            itemView.setOnClickListener(v -> {
                setCurrentPosition(position);
                if (onWheelChangedListener != null) onWheelChangedListener.onWheelSelected(this, position);
            });
            itemsView.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight()));
        }
        refresh();
    }

    public List<?> getData() { return data; }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        currentPosition = position;
        refresh();
    }

    public int getCurrentPosition() { return currentPosition; }

    public Object getCurrentItem() { return currentPosition < data.size() ? data.get(currentPosition) : null; }

    public String formatItem(int position) { return formatItem(data.get(position)); }

    public String formatItem(Object item) { return item == null ? "" : item.toString(); }

    public void setTextSize(float px) { textSize = px; refresh(); }

    public void setSelectedTextSize(float px) { selectedTextSize = px; refresh(); }

    public void setVisibleItemCount(int count) { visibleItemCount = count; requestLayout(); }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) { onWheelChangedListener = listener; }

    private int itemHeight() { return (int) (Math.max(textSize, selectedTextSize) * 2.4f); }

    private void refresh() {
        for (int i = 0; i < itemsView.getChildCount(); i++) {
            TextView itemView = (TextView) itemsView.getChildAt(i);
            boolean selected = i == currentPosition;
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : textSize);
            itemView.setTextColor(selected ? 0xFF333333 : 0xFF999999);
            itemView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            itemView.setBackgroundColor(selected ? 0xFFEEEEEE : 0);
            itemView.getLayoutParams().height = itemHeight();
        }
        requestLayout();
        post(() -> scrollTo(0, Math.max(0, currentPosition - visibleItemCount / 2) * itemHeight()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(visibleItemCount * itemHeight(), MeasureSpec.EXACTLY));
    }
}
