/*
 * Callback with one method that receives the int position of a click.
 */
package org.calravio.ycvideoplayerlib;

public interface OnMemberClickListener {

    void onClick(int position);
}
