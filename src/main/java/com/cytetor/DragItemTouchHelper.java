/*
 * Lets a RecyclerView reorder its rows by long-press drag. ItemTouchHelper drives this callback,
 * which asks the adapter to swap items on each move, tints the row while it is held and restores
 * it on release. An optional listener gets move, start and end events. Swiping is switched off.
 */
package com.cytetor;

import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.base.OnDragAdapter;

public class DragItemTouchHelper extends ItemTouchHelper.Callback
{
    private OnDragAdapter adapter;

    private OnDragListener onDragListener;

    /**
     * Read on each long press, so setting it false stops new drags without replacing the helper.
     */
    public boolean isDragging        = true; // 控制是否允许拖拽的标志

    public DragItemTouchHelper( OnDragAdapter adapter )
    {
        this.adapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled()
    {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled()
    {
        return isDragging;
    } // 根据标志返回是否允许拖拽

    @Override
    public int getMovementFlags( RecyclerView recyclerView , RecyclerView.ViewHolder viewHolder )
    {
        // Rows may be dragged up and down. START is given as a swipe direction but has no effect
        // while isItemViewSwipeEnabled returns false.
        return makeMovementFlags( ItemTouchHelper.UP | ItemTouchHelper.DOWN , ItemTouchHelper.START );
    }

    @Override
    public boolean onMove( RecyclerView recyclerView , RecyclerView.ViewHolder viewHolder , RecyclerView.ViewHolder target )
    {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition   = target.getAdapterPosition();

        // A move onto the same position is skipped, so the adapter is never asked to swap an item
        // with itself. True is returned either way, which tells ItemTouchHelper the move was
        // accepted.
        if (fromPosition != toPosition)
        {
            adapter.swapItems( fromPosition , toPosition );
            if (onDragListener != null)
            {
                onDragListener.onItemMoved( fromPosition , toPosition ); // 监听移动事件
            }
        }
        return true;
    }

    @Override
    public void onSwiped( RecyclerView.ViewHolder viewHolder , int direction )
    {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectedChanged( RecyclerView.ViewHolder viewHolder , int actionState )
    {
        super.onSelectedChanged( viewHolder , actionState );
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG)
        {
            // The held row gets a light tint and partial transparency, and the listener learns
            // which position started moving.
            if (viewHolder != null)
            {
                viewHolder.itemView.setBackgroundColor( 0xFFE3F2FD );
                viewHolder.itemView.setAlpha( 0.8f );
                if (onDragListener != null)
                {
                    onDragListener.onDragStart( viewHolder.getAdapterPosition() );
                }
            }
        }
    }

    @Override
    public void clearView( RecyclerView recyclerView , RecyclerView.ViewHolder viewHolder )
    {
        super.clearView( recyclerView , viewHolder );
        // Sets the row back to white at full opacity, whatever background it had before the drag.
        viewHolder.itemView.setBackgroundColor( Color.WHITE );
        viewHolder.itemView.setAlpha( 1.0f ); // 还原透明度
        if (onDragListener != null)
        {
            onDragListener.onDragEnd();
        }
    }

    public interface OnDragListener
    {
        void onItemMoved( int fromPosition , int toPosition );

        void onItemSwiped( int position );

        void onDragStart( int position ); // 开始拖拽时调用

        void onDragEnd(); // 结束拖拽时调用
    }

    public void setOnDragListener( OnDragListener onDragListener )
    {
        this.onDragListener = onDragListener;
    }
}
