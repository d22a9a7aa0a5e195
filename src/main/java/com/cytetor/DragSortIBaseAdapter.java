/*
 * Contract for deleting an item by id and reordering items by position.
 */
package com.cytetor;

public interface DragSortIBaseAdapter
{
    public void removeItem( int tempID );// 删除某条数据

    public void swapItems( int fromPosition , int toPosition );// 拖动顺序更新
}
