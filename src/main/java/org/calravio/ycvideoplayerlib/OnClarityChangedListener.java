package org.calravio.ycvideoplayerlib;

/**
 * 监听视频清晰度改变
 */
public interface OnClarityChangedListener {

    /**
     * 视频清晰度发生改变触发
     * @param index
     */
    void onClarityChanged(int index);

    /**
     * 视频清晰度没有发生改变触发
     */
    void onClarityNotChanged();
}
