// Stand-in for the YCVideoPlayer library (org.calravio.ycvideoplayerlib, not served by any registry):
// the overlay a VideoPlayer hosts: cover image, centre play button, loading spinner, a top bar (mBack,
// title) and a bottom bar (play/pause, position, SeekBar, duration, mFullScreen). A tap shows or hides
// the bars; while playing they hide again after the hide time.
package org.calravio.ycvideoplayerlib;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class VideoPlayerController extends FrameLayout {
    private VideoPlayer mPlayer;
    private final ImageView mImage;
    private final ImageView mCenterStart;
    private final ProgressBar mLoading;
    private final LinearLayout mTop;
    private final LinearLayout mBottom;
    /** Read by name (reflection) in CommodityDetailActivity, like mFullScreen. */
    private final ImageView mBack;
    private final TextView mTitle;
    private final ImageView mRestartPause;
    private final TextView mPosition;
    private final SeekBar mSeek;
    private final TextView mDuration;
    private final ImageView mFullScreen;
    private long mHideTime = 3000;
    private boolean mTracking;

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            showBars(false);
        }
    };

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            int position = mPlayer.getCurrentPosition();
            int duration = mPlayer.getDuration();
            mPosition.setText(time(position));
            mDuration.setText(time(duration));
            if (!mTracking) {
                mSeek.setProgress(duration > 0 ? (int) (position * 1000L / duration) : 0);
            }
            postDelayed(this, 500);
        }
    };

    public VideoPlayerController(Context context) {
        super(context);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(40 * dp, 40 * dp, Gravity.CENTER));
        mCenterStart = icon(android.R.drawable.ic_media_play);
        addView(mCenterStart, new LayoutParams(56 * dp, 56 * dp, Gravity.CENTER));

        mTop = bar(Gravity.TOP);
        mBack = icon(android.R.drawable.ic_menu_revert);
        mTop.addView(mBack, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        mTitle = text();
        mTop.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        mBottom = bar(Gravity.BOTTOM);
        mRestartPause = icon(android.R.drawable.ic_media_play);
        mBottom.addView(mRestartPause, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        mPosition = text();
        mBottom.addView(mPosition);
        mSeek = new SeekBar(context);
        mSeek.setMax(1000);
        mBottom.addView(mSeek, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mDuration = text();
        mBottom.addView(mDuration);
        mFullScreen = icon(android.R.drawable.ic_menu_crop);
        mBottom.addView(mFullScreen, new LinearLayout.LayoutParams(40 * dp, 40 * dp));

        mCenterStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    mPlayer.start();
                }
            }
        });
        mRestartPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
            }
        });
        // Back leaves the screen; full screen switches the activity between landscape and portrait.
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    // Only the requested orientation flips in this stub. The library's full-screen
                    // mode also moves the player into the window's content view and hides the
                    // action bar.
                    activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        mSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTracking = true;
                removeCallbacks(mHide);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTracking = false;
                if (mPlayer != null) {
                    mPlayer.seekTo((int) ((long) mPlayer.getDuration() * seekBar.getProgress() / 1000));
                }
                showBars(true);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showBars(mBottom.getVisibility() != VISIBLE);
            }
        });
        onPlayStateChanged(VideoPlayer.STATE_IDLE);
    }

    /** The cover image, shown until playback starts. */
    public ImageView imageView() {
        return mImage;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** How long the bars stay after the last touch while playing, in ms. */
    public void setHideTime(long hideTime) {
        mHideTime = hideTime;
    }

    void setVideoPlayer(VideoPlayer player) {
        mPlayer = player;
    }

    void onPlayStateChanged(int state) {
        boolean idle = state == VideoPlayer.STATE_IDLE;
        mImage.setVisibility(idle ? VISIBLE : GONE);
        mLoading.setVisibility(state == VideoPlayer.STATE_PREPARING ? VISIBLE : GONE);
        mCenterStart.setVisibility(idle || state == VideoPlayer.STATE_PAUSED || state == VideoPlayer.STATE_COMPLETED
                || state == VideoPlayer.STATE_ERROR ? VISIBLE : GONE);
        mCenterStart.setImageResource(state == VideoPlayer.STATE_ERROR ? android.R.drawable.ic_menu_rotate : android.R.drawable.ic_media_play);
        mRestartPause.setImageResource(state == VideoPlayer.STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        removeCallbacks(mProgress);
        if (mPlayer != null && state != VideoPlayer.STATE_IDLE && state != VideoPlayer.STATE_PREPARING) {
            post(mProgress);
        }
        if (idle) {
            mPosition.setText(time(0));
            mDuration.setText(time(0));
            mSeek.setProgress(0);
        }
        showBars(!idle);
    }

    private void showBars(boolean show) {
        mTop.setVisibility(show ? VISIBLE : GONE);
        mBottom.setVisibility(show ? VISIBLE : GONE);
        removeCallbacks(mHide);
        if (show && mPlayer != null && mPlayer.isPlaying()) {
            postDelayed(mHide, mHideTime);
        }
    }

    private ImageView icon(int resId) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(resId);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    private TextView text() {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setSingleLine();
        return view;
    }

    private LinearLayout bar(int gravity) {
        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return bar;
    }

    private static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mProgress);
        removeCallbacks(mHide);
        super.onDetachedFromWindow();
    }
}
