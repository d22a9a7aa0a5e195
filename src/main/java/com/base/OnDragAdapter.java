/*
 * Contract the drag helper calls to swap items and refresh the list.
 */
package com.base;

public interface OnDragAdapter
{

    public void notifyDataSetChanged();

    public void swapItems( int fromPosition , int toPosition );

}
