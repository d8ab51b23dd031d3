package c1;

import W.C_2;
import W.c_2;
import W.f0_2;
import W.h0_2;

import a1.i_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import o0.e_2;

import p0.m_2;

public final class ShaderBrushSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The alpha goes to i_2.b before the shader is set.
        i_2.b(textPaint, alpha);
        // The shader is read from shaderState on every draw, not stored when the span is created.
        textPaint.setShader((Shader) shaderState.getValue());
    }

    public final m_2 shaderBrush;

    public ShaderBrushSpan(m_2 shaderBrush, float alpha) {
        this.shaderBrush = shaderBrush;
        this.alpha = alpha;
        this.size = c_2.r(new e_2(e_2.UNSPECIFIED));
        
        // h0_2 receives this, so shaderBrush, alpha and size are assigned before shaderState is
        // created.
        this.shaderState = c_2.n(new h0_2(7, this));
    }

    public final f0_2 size;

    public final float alpha;

    public final C_2 shaderState;
}
