/*
 * Draws a round color swatch: a filled circle sized to the view's shorter side and, while active,
 * a ring just inside that side. onSizeChanged derives every geometry field, and onDraw reads those
 * fields. setColor and setActive change state and request a redraw through invalidate.
 */
package com.obvimex.dinocoloring;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Round color swatch; draws a ring around it while active.
 */
public final class ColorView extends View {
    public float centerX;
    public float centerY;
    public float radius;
    public float ringRadius;
    public int size;
    public float strokeWidth;
    /**
     * One Paint serves both the fill and the ring, so it also stores the swatch color that
     * getColor returns.
     */
    public Paint paint = new Paint();
    public boolean active;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.GRAY);
    }

    public final int getColor() {
        return this.paint.getColor();
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The style is reset to FILL on every draw because an earlier active draw leaves the
        // shared paint in STROKE style.
        this.paint.setStyle(Paint.Style.FILL);
        if (canvas == null) {
            Intrinsics.throwNpe();
        }

        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
        if (this.active) {
            this.paint.setStrokeWidth(this.strokeWidth);
            this.paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(this.centerX, this.centerY, this.ringRadius, this.paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 200x100 view gives size 100, radius 40, ringRadius 47.5 and strokeWidth 5, so
        // the ring's outer edge at 50 touches the shorter side. The centers use integer division,
        // so a width of 201 gives centerX 100.
        this.size = this.getWidth() > this.getHeight() ? this.getHeight() : this.getWidth();
        this.radius = (float)(this.size * 0.4D);
        this.ringRadius = (float)(this.size * 0.95D / 2);
        this.strokeWidth = (float)(this.size * 0.05D);
        this.centerX = this.getWidth() / 2;
        this.centerY = this.getHeight() / 2;
    }

    public final void setActive(boolean active) {
        // The view is redrawn only when the state actually changes.
        if (this.active != active) {
            this.active = active;
            this.invalidate();
        }

    }
}
