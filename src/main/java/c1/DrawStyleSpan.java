/*
 * Text span that sets how a TextPaint draws text before it is drawn. A style equal to g_2.a
 * selects fill mode. An h instance selects stroke mode and copies its width, miter, join and cap
 * onto the paint. Any other style, or a null paint, leaves the paint unchanged.
 */
package c1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import p0.E_2;

import r0.e_2;
import r0.g_2;
import r0.h;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            e_2 style = this.drawStyle;
            g_2 fillPaintStyle = g_2.a;
            
            if (Intrinsics.areEqual(style, fillPaintStyle)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (style instanceof h) {
                textPaint.setStyle(Paint.Style.STROKE);
                h strokePaintStyle = (h) style;
                textPaint.setStrokeWidth(strokePaintStyle.a);
                textPaint.setStrokeMiter(strokePaintStyle.b);

                int strokeJoin = strokePaintStyle.d;
                Paint.Join join;

                // Join value d is tested against 0, 1 and 2 with E_2.q, giving MITER, ROUND or
                // BEVEL on a match. When none matches, it falls back to MITER.
                if (E_2.q(strokeJoin, 0)) {
                    join = Paint.Join.MITER;
                } else if (E_2.q(strokeJoin, 1)) {
                    join = Paint.Join.ROUND;
                } else if (E_2.q(strokeJoin, 2)) {
                    join = Paint.Join.BEVEL;
                } else {
                    join = Paint.Join.MITER;
                }

                textPaint.setStrokeJoin(join);


                int strokeCap = strokePaintStyle.c;
                Paint.Cap cap;

                // Cap value c is tested against 0, 1 and 2 with E_2.p, giving BUTT, ROUND or
                // SQUARE on a match. Any other value falls back to BUTT.
                if (E_2.p(strokeCap, 0)) {
                    cap = Paint.Cap.BUTT;
                } else if (E_2.p(strokeCap, 1)) {
                    cap = Paint.Cap.ROUND;
                } else if (E_2.p(strokeCap, 2)) {
                    cap = Paint.Cap.SQUARE;
                } else {
                    cap = Paint.Cap.BUTT;
                }

                textPaint.setStrokeCap(cap);
                // Only stroke mode clears an existing path effect. Fill mode leaves whatever
                // effect the paint already had.
                textPaint.setPathEffect(null);
            }
        }
    }

    public final e_2 drawStyle;

    public DrawStyleSpan(e_2 drawStyle) {
        this.drawStyle = drawStyle;
    }
}
