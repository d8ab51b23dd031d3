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

public final class b_2 extends CharacterStyle implements UpdateAppearance {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // b goes to setAlpha before the shader is set.
        AndroidTextPaint_androidKt.setAlpha(textPaint, b);
        // The shader is read from d on every draw, not stored when the span is created.
        textPaint.setShader((Shader) d.getValue());
    }

    public final m_2 a;

    public b_2(m_2 a, float b) {
        this.a = a;
        this.b = b;
        this.c = SnapshotStateKt.mutableStateOf(new e_2(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        
        // h0_2 receives this, so a, b and c are assigned before d is created.
        this.d = SnapshotStateKt.derivedStateOf(new h0_2(7, this));
    }

    public final MutableState c;

    public final float b;

    public final State d;
}
