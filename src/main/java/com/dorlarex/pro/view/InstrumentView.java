/*
 * Draws a circular gauge: an outer ring, a full-range background arc with round end dots, tick
 * marks, a two-tone hub and rotated labels 0 to 100, then on top a progress arc, a two-coloured
 * teardrop needle and the numeric value. computeLayout runs from onMeasure and derives every
 * radius and stroke width from the smaller measured side, along with the 150° start and 240°
 * sweep, so all sizes are zero until the first measure pass. All steps share one Paint, and each
 * helper sets only what it needs. Colour and stroke left by one step therefore carry into the
 * next, and onDraw's order decides them.
 */
package com.dorlarex.pro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.solvafen.wifl.StringFog;

/**
 * 仪表盘视图
 */
public class InstrumentView extends View {
    //外框颜色
    public String ringColor = StringFog.decode("", "");
    //中心圆环边框颜色
    public String scaleColor = StringFog.decode("", "");
    //中心小圆颜色
    public String hubColor = StringFog.decode("", "");
    //进度圆弧颜色
    public String arcColor = StringFog.decode("", "");
    //指针处内圈圆颜色
    public String capColor = StringFog.decode("", "");
    //水滴指针A部分颜色
    public String needleColorA = StringFog.decode("", "");
    //水滴指针B部分颜色
    public String needleColorB = StringFog.decode("", "");

    /**
     * Percentage of the sweep shown by the arc, needle and text. Nothing clamps it, so 150 puts
     * the needle 120° past the scale end.
     */
    public int progress = 0;
    //view宽度
    public int viewWidth;
    //view高度
    public int viewHeight;
    //View尺寸，用来作为绘制尺寸的参考值
    public int viewSize;
    /**
     * 画笔
     */
    public Paint paint;
    /**
     * 外框圆线宽
     */
    public int ringStrokeWidth = 1;

    /**
     * 表盘半径，包括外层圆环
     */
    public int dialRadius = 0;

    /**
     * 装载进度条的圆弧半径
     */
    public int arcRadius = 0;

    /**
     * 装载进度条的圆弧到表盘边缘的距离
     */
    public int innerOffset = 0;

    /**
     * 装载进度条的圆弧宽度
     */
    public int arcStrokeWidth = 0;

    /**
     * 表盘圆心坐标
     */
    public int center[] = new int[2];


    /**
     * 圆点尺寸参考值，与圆弧宽度相同
     */
    public int knobRadius = 0;

    /**
     * 刻度数目
     */
    public int tickCount = 0;

    /**
     * 刻度间隔
     */
    public int tickInterval = 0;

    /**
     * 大刻度长度
     */
    public int majorTickLength = 0;

    /**
     * 小刻度长度
     */
    public int minorTickLength = 0;

    /**
     * 供绘制刻度和标签文字的刻度圆半径
     */
    public int scaleRadius = 0;

    /**
     * 起始角度
     */
    public int startAngle = 0;

    /**
     * 涵盖角度
     */
    public int sweepAngle = 0;
    /**
     * 要绘制的刻度标签数
     */
    public int labelCount = 6;


    public InstrumentView(Context context) {
        this(context, null);
    }

    public InstrumentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initPaint runs here so paint exists before any draw call. The layout fields keep their
     * defaults until onMeasure calls computeLayout.
     */
    public InstrumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

    }

    /**
     * Marks an arc end with a filled circle whose diameter equals the arc stroke, so the end looks
     * rounded. strokeWidth / 2 is integer division, so 25 gives radius 12. The shared paint is
     * left in FILL style with zero width.
     */
    public final void drawDot(int radius, int degree, int strokeWidth, Canvas canvas) {
        int[] point = polarPoint(degree, radius);
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL);//实心点
        canvas.drawCircle(point[0], point[1], strokeWidth / 2, paint);
    }

    /**
     * The ring has radius dialRadius / 3 and a stroke half that wide. With dialRadius 240 that is
     * radius 80 and a 40-wide stroke covering radii 60 to 100. The filled disc inside has radius
     * 40, which leaves a gap from 40 to 60.
     */
    public final void drawHub(Canvas canvas) {
        //中心圆圈的边框
        paint.setColor(Color.parseColor(scaleColor));
        paint.setStyle(Paint.Style.STROKE); //绘制空心圆环
        paint.setStrokeWidth(dialRadius / 3 / 2);
        canvas.drawCircle(center[0], center[1], dialRadius / 3, paint);

        //中心小圆圈的圆内
        paint.setColor(Color.parseColor(hubColor));
        paint.setStyle(Paint.Style.FILL); //绘制实心圆
        canvas.drawCircle(center[0], center[1], dialRadius / 3.0f / 2, paint);
    }

    /**
     * @param startDegree      起始角度
     * @param sweepDegree      涵盖角度
     * @param strokeWidth      线宽
     * @param radius           半径
     * @param colorStr         颜色
     * @param canvas           画布
     */
    public final void drawArcWithDots(int startDegree, int sweepDegree, int strokeWidth, int radius, String colorStr, Canvas canvas) {
        // Angles run clockwise from the positive x axis because screen y grows downward, and
        // useCenter false draws only the curved band. Both end dots keep colorStr, since drawDot
        // changes style and width but not colour.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(colorStr));
        canvas.drawArc(new RectF(center[0] - radius, center[1] - radius, center[0] + radius, center[1] + radius), startDegree, sweepDegree, false, paint);
        drawDot(radius, startDegree, strokeWidth, canvas);
        drawDot(radius, startDegree + sweepDegree, strokeWidth, canvas);
    }

    /**
     * @param value  要显示的数值
     * @param canvas 画布
     */
    public final void drawValueText(int value, Canvas canvas) {
        paint.setTextSize(25);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and usually larger in size than bottom, so -(bottom + top) * 3 shifts
        // the text down. For example, top -26, bottom 7 and dialRadius 240 put the baseline 132 +
        // 57 = 189 px below the centre.
        float baseLineY = dialRadius / 20.0f * 11 - (bottom + top) * 3 + center[1];//基线中间点的y轴计算公式
        // The colour is whatever the previous step left, which in onDraw's order is capColor from
        // drawCenterCap.
        canvas.drawText(value + StringFog.decode("", ""), center[0], baseLineY, paint);

    }

    //绘制刻度
    public final void drawTicks(int startDegree, int sweepDegree, int tickCount, int tickInterval, int majorTickLength, int minorTickLength, int tickRadius, Canvas canvas) {
        // The loop is inclusive, so 50 ticks give 51 marks, with both scale ends marked. The 4.8°
        // step is truncated per tick, so i = 7 lands at 33°. Every fifth tick (11 in all) is
        // major. In drawDial's order, ticks inherit ringColor and the zero-width hairline stroke
        // left by drawDot.
        for (int i = 0; i <= tickCount; i++) {
            int angle = (int) ((sweepDegree / (tickCount * 1.0f)) * i);
            int length = minorTickLength;
            if (i % 5 == 0)
                length = majorTickLength;
            drawTick(startDegree + angle, length, tickRadius, canvas);
        }
    }

    //画指针
    public final void drawNeedle(Canvas canvas) {
        // The progress arc goes first so the needle covers it, and the text goes last so it stays
        // on top.
        drawProgressArc(progress, canvas);
        drawIndicator(progress, canvas);
        drawValueText(progress, canvas);

    }

    public final void drawScaleLabels(Canvas canvas, int labelCount) {
        //次数从0开始,表示刻度盘上从左至右从0到100
        for (int i = 0; i < labelCount; i++) {
            // Labels are spread over labelCount - 1 equal gaps, so 6 labels sit 48° apart from
            // 150° to 390° and read 0, 20, 40, 60, 80 and 100. That places one on every other
            // major tick. They take hubColor, the colour left by drawHub.
            int angle = (int) ((sweepAngle / ((labelCount - 1) * 1.0f)) * i) + startAngle;//1.0f转换为float的理由是sweepAngle和labelCount是整型,相除也是整型,那么小数点后面的值就丢失了.
            int labelRadius = scaleRadius - majorTickLength * 2;

            int[] point = polarPoint(angle, labelRadius);

            paint.setTextSize(25);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Turning by angle + 90 about the label point makes the text's top face away from the
            // centre. A label at 270° would turn by 360° and stay upright.
            canvas.rotate(angle + 90, point[0], point[1]);//绕标签所在的点旋转
            canvas.drawText((int) ((100.0f / (labelCount * 1.0f - 1)) * i) + StringFog.decode("", ""), point[0], point[1], paint);

            canvas.restore();
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * invalidate schedules onDraw, which rereads this field for the arc, the needle and the text.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    //分别绘制指针和中间的小圆点
    public final void drawIndicator(int degree, Canvas canvas) {
        drawNeedleShape(canvas);
        drawCenterCap(canvas);

    }

    //中间绘制的小圆点
    public final void drawCenterCap(Canvas canvas) {
        paint.setColor(Color.parseColor(capColor));
        paint.setStyle(Paint.Style.FILL);
        // The radius is dialRadius / 24, so 10 for dialRadius 240. That is smaller than the needle
        // tail radius of dialRadius / 12, so the tail still shows around the cap.
        canvas.drawCircle(center[0], center[1], dialRadius / 3.0f / 2 / 4, paint);
    }


    //绘制最外层圆环
    public final void drawOuterRing(Canvas canvas) {
        paint.setStrokeWidth(ringStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(ringColor));
        canvas.drawCircle(center[0], center[1], dialRadius, paint);
    }

    public final void drawNeedleShape(Canvas canvas) {
        // capRect bounds a circle of radius dialRadius / 12 with each edge truncated to int, for
        // example 20 for dialRadius 240. It forms the needle's rounded tail.
        RectF capRect = new RectF(center[0] - (int) (dialRadius / 3.0f / 2 / 2), center[1] - (int) (dialRadius / 3.0f / 2 / 2),
                center[0] + (int) (dialRadius / 3.0f / 2 / 2), center[1] + (int) (dialRadius / 3.0f / 2 / 2));

        //指针当前指向的角度
        int endDegree = (int) (sweepAngle / 100.0f * progress) + startAngle;
        // Progress 50 gives an angle of 150 + 120 = 270°, straight up, and the tip lies on
        // scaleRadius.
        int[] indicatorEndPoint = polarPoint(endDegree, scaleRadius);
        // The side points sit 90° either side of the needle direction at the tail radius. Each
        // half of the needle is the triangle centre, tip, side point.
        int[] pointLeft = polarPoint(endDegree - 90, (int) (dialRadius / 3.0f / 2 / 2));
        int[] pointRight = polarPoint(endDegree + 90, (int) (dialRadius / 3.0f / 2 / 2));
        //指针水滴A部分
        Path pathA = new Path();
        paint.setColor(Color.parseColor(needleColorA));
        pathA.moveTo(center[0], center[1]);//起点，中心点
        pathA.lineTo(indicatorEndPoint[0], indicatorEndPoint[1]);//终点，外围点
        pathA.lineTo(pointLeft[0], pointLeft[1]);
        pathA.close();
        canvas.drawPath(pathA, paint);
        // This 100° wedge spans endDegree - 180 to endDegree - 80, and the later one spans
        // endDegree + 80 to endDegree + 180. Together they round the tail, each reaching 10° past
        // its side point.
        canvas.drawArc(capRect, endDegree - 180, 100.0f, true, paint);
        // Logs endDegree at error level on every draw. The tag and the prefix come from
        // StringFog.decode.
        Log.e(StringFog.decode("", ""), StringFog.decode("", "") + endDegree);
        //指针水滴B部分
        paint.setColor(Color.parseColor(needleColorB));
        pathA.reset();
        pathA.moveTo(center[0], center[1]);//起点，中心点
        pathA.lineTo(indicatorEndPoint[0], indicatorEndPoint[1]);//终点，外围点
        pathA.lineTo(pointRight[0], pointRight[1]);
        pathA.close();
        canvas.drawPath(pathA, paint);
        canvas.drawArc(capRect, endDegree + 80, 100.0f, true, paint);
    }

    //绘制进度圆弧和两端的圆点
    public final void drawProgressArc(int progress, Canvas canvas) {
        // Uses the argument, not the field. The sweep is truncated, so progress 33 gives 240 ×
        // 0.33 = 79.2, drawn as 79°.
        int sweepValue = (int) (sweepAngle * (progress / 100.0f));
        drawArcWithDots(startAngle, sweepValue, arcStrokeWidth, arcRadius, arcColor, canvas);
    }

    /**
     * @param degree      指定刻度标记在圆上的角度
     * @param tickLength  刻度标记的长度
     * @param tickCircle  画刻度标记的圆形所在的半径
     * @param canvas      画布
     */
    public final void drawTick(int degree, int tickLength, int tickCircle, Canvas canvas) {
        int[] start = polarPoint(degree, tickCircle);
        // The tick runs inward from tickCircle, so its outer end stays on that circle whatever the
        // length.
        int[] end = polarPoint(degree, tickCircle - tickLength);
        canvas.drawLine(start[0], start[1], end[0], end[1], paint);
    }

    /**
     * The background arc is drawn in ringColor before drawNeedle paints the progress arc over it.
     * Ticks and labels take their paint state from the steps before them.
     */
    public final void drawDial(Canvas canvas) {
        //绘制最外层圆环
        drawOuterRing(canvas);
        //绘制刻度圆弧(外侧)
        drawArcWithDots(startAngle, sweepAngle, arcStrokeWidth, arcRadius, ringColor, canvas);
        //绘制刻度
        drawTicks(startAngle, sweepAngle, tickCount, tickInterval, majorTickLength, minorTickLength, scaleRadius, canvas);
        //中心的圆
        drawHub(canvas);
        //绘制刻度标签
        drawScaleLabels(canvas, labelCount);

    }

    /**
     * Converts degrees to a point around center, with 0° to the right and 90° straight down. Both
     * coordinates are truncated toward zero. For example, center (240, 300), 90° and radius 100
     * give (240, 400).
     */
    public final int[] polarPoint(int deg, int radius) {
        int[] ret = new int[2];
        double xDouble = radius * Math.cos(deg * Math.PI / 180);
        ret[0] = (int) (xDouble + center[0]);
        double yDouble = radius * Math.sin(deg * Math.PI / 180);
        ret[1] = (int) (yDouble + center[1]);
        return ret;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDial(canvas);
        drawNeedle(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the measured size that computeLayout reads. Layout is recomputed on
        // every measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        computeLayout();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public final void computeLayout() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // For a 480 × 600 view, viewSize is 480. This gives dialRadius 239, innerOffset 18,
        // arcStrokeWidth 25, arcRadius 239 - 18 - 12 = 209, major and minor ticks of 20 and 11,
        // and scaleRadius 184.
        viewSize = viewWidth > viewHeight ? viewHeight : viewWidth;
        //View尺寸都已知，接下来按比例比算布局
        //表盘半径，包括外层圆环
        dialRadius = viewSize / 2 - ringStrokeWidth;
        //装载进度条的圆弧到表盘边缘的距离
        innerOffset = (int) (viewSize / 26.5);
        //装载进度条的圆弧宽度
        arcStrokeWidth = (int) (viewSize / 18.7);
        //装载进度条的圆弧半径
        arcRadius = dialRadius - innerOffset - arcStrokeWidth / 2;
        //表盘圆心坐标
        center[0] = viewWidth / 2;
        // The centre uses the full width and height, so in a non-square view the gauge is centred
        // along the longer side as well.
        center[1] = viewHeight / 2;
        //起始角度
        startAngle = 150;
        //涵盖角度
        sweepAngle = 240;
        //圆点尺寸参考值
        knobRadius = arcStrokeWidth;
        //刻度数目
        tickCount = 50;
        //刻度间隔
        tickInterval = 5;
        //大刻度长度
        majorTickLength = (int) (arcStrokeWidth / 1.2);
        //小刻度长度
        minorTickLength = (int) (majorTickLength / 1.8);
        //供绘制刻度的刻度圆半径
        scaleRadius = arcRadius - arcStrokeWidth;

    }

}
