/*
 * Draws a stroked circle and, over it, one embossed ring segment with rounded corners. onDraw
 * passes the start and sweep angles to drawArc. drawArc derives inner and outer radii from r, d
 * and round, places four corner points with calculatePointOnArc, builds bounds with getRectF and
 * fills a single Path. All geometry comes from fixed pixel fields, not from the view's measured
 * size.
 */
package com.melnoro.baseapp.test.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class TestView extends View {

    RectF outRectF = new RectF();
    RectF innRectF = new RectF();
    Paint paint;
    Paint paint2;
    Path path;

    /**
     * Fill paint for the segment; the emboss filter gives it a raised, lit look.
     */
    private Paint mTrackColor = new Paint();

    int circleX = 800;
    int circleY = 1200;

    int r = 600;

    int d = 250;

    /**
     * Corner radius. The inner edge of the ring is at r - d = 350, and the segment's arcs are
     * pulled in by round so the corner circles fit inside the ring.
     */
    int round = 15;

    public TestView(Context context) {
        this(context, null);
    }

    public TestView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        outRectF.left = 30;
        outRectF.right = 630;
        outRectF.top = 30;
        outRectF.bottom = 630;

        innRectF.left = 180;
        innRectF.right = 480;
        innRectF.top = 180;
        innRectF.bottom = 480;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.BLACK);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(60);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        MaskFilter mEmboss = new EmbossMaskFilter(new float[]{0, -1, 0.5f}, 0.8f, 15, 1);
        mTrackColor.setMaskFilter(mEmboss);
        mTrackColor.setColor(0xFFFF9800);
        path = new Path();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(circleX, circleY, r, paint);
        // Angles run clockwise from the +x axis because y grows downward, so -90 starts the
        // segment straight up and it sweeps 22.5 degrees.
        drawArc(canvas, 0 - 90, 22.5f, mTrackColor);

    }

    private void drawArc(Canvas c, float startAngle, float sweepAngle, Paint p) {
        path.reset();
        //正弦计算
        float startAngle2 = (float) (Math.sinh(((double) round / 2) / ((double) r - (double) round)) * 2 * 180 / Math.PI);
        float startAngle3 = (float) (Math.sinh(((double) round / 2) / ((double) r - (double) d + (double) round)) * 2 * 180 / Math.PI);
        //圆中心点
        int centerX = circleX;
        int centerY = circleY;
        //外圆大小
        final int bigR = r - round;
        //内圆
        final int smallR = r - d + round;
        //小圆半径
        final int rd = round;
        //获取开始边圆中点
        float[] fourStartPoint = calculatePointOnArc(centerX, centerY, bigR, startAngle + startAngle2);
        //获取结束边圆中点
        float[] fourStartPoint2 = calculatePointOnArc(centerX, centerY, bigR, startAngle + sweepAngle - startAngle2);
        //获取开始边圆中点
        float[] fourStartPoint3 = calculatePointOnArc(centerX, centerY, smallR, startAngle + startAngle3);
        //获取结束边圆中点
        float[] fourStartPoint4 = calculatePointOnArc(centerX, centerY, smallR, startAngle + sweepAngle - startAngle3);
        outRectF = getRectF(centerX, centerY, bigR);
        innRectF = getRectF(centerX, centerY, smallR);
        //开始圈
        path.arcTo(outRectF, startAngle, sweepAngle);
        //结束圈
        path.arcTo(innRectF, startAngle + sweepAngle, -sweepAngle);
        path.close();
        //外圆
        outRectF = getRectF(circleX, circleY, r);
        //内圆
        innRectF = getRectF(centerX, centerY, r - d);
        // Second contour spans the full ring (radii 600 and 350) with each end trimmed by the
        // corner angles. The four circles of radius round then fill in the rounded corners.
        path.arcTo(outRectF, startAngle + startAngle2, sweepAngle - startAngle2 * 2);
        //结束圈
        path.arcTo(innRectF, startAngle - startAngle3 + sweepAngle, -sweepAngle + startAngle3 * 2);
        //外圆开始边圆
        path.addCircle(fourStartPoint[0], fourStartPoint[1], rd, Path.Direction.CW);
        //外圆结束边圆
        path.addCircle(fourStartPoint2[0], fourStartPoint2[1], rd, Path.Direction.CW);
        //内圆结束边圆
        path.addCircle(fourStartPoint4[0], fourStartPoint4[1], rd, Path.Direction.CW);
        //内圆开始边圆
        path.addCircle(fourStartPoint3[0], fourStartPoint3[1], rd, Path.Direction.CW);
        path.close();
        c.drawPath(path, p);
    }

    /**
     * Bounding square that Path.arcTo needs; e.g. center (800, 1200) with r 600 gives left 200,
     * top 600, right 1400, bottom 1800.
     */
    RectF getRectF(int circleX, int circleY, int r) {
        RectF rectF = new RectF();
        rectF.left = circleX - r;
        rectF.right = circleX + r;
        rectF.top = circleY - r;
        rectF.bottom = circleY + r;
        return rectF;
    }

    /**
     * 计算所在圆上的一点坐标
     *
     * @param circleCeX    圆心x
     * @param circleCeY    圆心y
     * @param circleRadius 半径
     * @param endAngle     圆心 到所在点 连接的直线 与x轴的所成的夹角
     * @return 点坐标 {x, y}
     */
    private float[] calculatePointOnArc(int circleCeX, int circleCeY, int circleRadius, float endAngle) {

        float pointX;
        float pointY;
        float[] pointResult = new float[2];

        // Converts degrees to radians, then cos and sin scale the radius. For example, -90 at
        // radius 585 gives (800, 615) for the default center. Math.round snaps both coordinates to
        // whole pixels.
        double degree = endAngle * Math.PI / 180;
        double sina = Math.sin(degree);
        double cosa = Math.cos(degree);
        pointX = Math.round((cosa * circleRadius) + circleCeX);
        pointY = Math.round((sina * circleRadius) + circleCeY);

        pointResult[0] = pointX;
        pointResult[1] = pointY;
        return pointResult;
    }
}
