// Shell for a compose lambda class (TaggedHolder names it as a type); kind 7 is the shader of a
// c1.ShaderBrushSpan: its brush's shader for the span's size, none while the size is unspecified
// or empty.
package W;

import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0<Object> {
    public final int kind;
    public final Object target;

    public h0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        c1.ShaderBrushSpan span = (c1.ShaderBrushSpan) target;
        o0.e_2 size = (o0.e_2) span.size.getValue();
        if (size.a == o0.e_2.UNSPECIFIED || size.width() <= 0f || size.height() <= 0f) {
            return null;
        }
        return span.shaderBrush.b(size.a);
    }
}
