package c1;

import W.h0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import o0.e_2;

import p0.m_2;

public final class ShaderBrushSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The alpha goes to setAlpha before the shader is set.
        AndroidTextPaint_androidKt.setAlpha(textPaint, alpha);
        // The shader is read from shaderState on every draw, not stored when the span is created.
        textPaint.setShader((Shader) shaderState.getValue());
    }

    public final m_2 shaderBrush;

    public ShaderBrushSpan(m_2 shaderBrush, float alpha) {
        this.shaderBrush = shaderBrush;
        this.alpha = alpha;
        this.size = SnapshotStateKt.mutableStateOf(new e_2(e_2.UNSPECIFIED), SnapshotStateKt.structuralEqualityPolicy());
        
        // h0_2 receives this, so shaderBrush, alpha and size are assigned before shaderState is
        // created.
        this.shaderState = SnapshotStateKt.derivedStateOf(new h0_2(7, this));
    }

    public final MutableState size;

    public final float alpha;

    public final State shaderState;
}
