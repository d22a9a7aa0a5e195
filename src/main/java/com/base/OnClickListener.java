/*
 * Single click callback with no arguments and no view or event object.
 */
package com.base;

public interface OnClickListener
{

    public void onClick();

}
