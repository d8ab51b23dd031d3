// Shell for compose-ui-graphics ShaderBrush: a brush that makes a shader for a size.
package p0;

import android.graphics.Shader;

public abstract class m_2 {
    // The size is a packed o0.e_2 value.
    public abstract Shader b(long size);
}
