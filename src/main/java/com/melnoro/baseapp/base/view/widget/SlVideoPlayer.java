package com.melnoro.baseapp.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.calravio.ycvideoplayerlib.VideoPlayer;

/**
 * The goods-video player used in layouts; all of its behaviour is the VideoPlayer's.
 */
public class SlVideoPlayer extends VideoPlayer {

    public SlVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
