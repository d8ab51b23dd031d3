/*
 * Checks DrawStyleSpan and ShaderBrushSpan against a TextPaint. DrawStyleSpan maps a style's width
 * and join and cap codes onto the paint. ShaderBrushSpan sets the alpha at once but installs a
 * shader only after its size state holds a value.
 */
package c1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text spans that draw text with a draw style or a brush's shader. */
@RunWith(RobolectricTestRunner.class)
public class TextSpansTest {
    @Test
    public void drawStyleSpanSetsFillOrStrokeWithItsJoinAndCap() {
        TextPaint paint = new TextPaint();
        // With join code 1 and cap code 2, this stroke style gives BEVEL and ROUND; the second
        // float is not checked here.
        new DrawStyleSpan(new r0.h(4f, 2f, 1, 2)).updateDrawState(paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(4f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Join.BEVEL, paint.getStrokeJoin());
        assertEquals(Paint.Cap.ROUND, paint.getStrokeCap());

        // Unknown codes fall back to MITER and BUTT.
        new DrawStyleSpan(new r0.h(1f, 4f, 9, 9)).updateDrawState(paint);
        assertEquals(Paint.Join.MITER, paint.getStrokeJoin());
        assertEquals(Paint.Cap.BUTT, paint.getStrokeCap());

        // r0.g_2.a switches the paint from the earlier STROKE back to FILL.
        new DrawStyleSpan(r0.g_2.a).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());
    }

    @Test
    public void shaderBrushSpanDrawsTheBrushShaderOnceItsSizeIsKnown() {
        Shader shader = new LinearGradient(0, 0, 10, 0, 0xFF000000, 0xFFFFFFFF, Shader.TileMode.CLAMP);
        long[] sizes = new long[1];
        ShaderBrushSpan span = new ShaderBrushSpan(new p0.m_2() {
            @Override
            public Shader b(long size) {
                sizes[0] = size;
                return shader;
            }
        }, 0.5f);
        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        // No size is known yet, so the brush is not asked for a shader.
        assertNull(paint.getShader());
        // The alpha of 0.5 times 255 is 127.5, which rounds to 128, and it is applied even before
        // any shader.
        assertEquals(128, paint.getAlpha());

        // Packs the raw bits of 20f into the high 32 bits and 10f into the low 32 bits of one
        // long.
        long size = ((long) Float.floatToRawIntBits(20f) << 32) | Float.floatToRawIntBits(10f);
        span.size.setValue(new o0.e_2(size));
        span.updateDrawState(paint);
        assertSame(shader, paint.getShader());
        // The brush received exactly the packed size.
        assertEquals(size, sizes[0]);
    }
}
