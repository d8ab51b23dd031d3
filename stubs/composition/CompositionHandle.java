// Stand-in for compose-runtime's Composition(applier, parent) and its setContent.
package composition;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;

import kotlin.jvm.functions.Function2;

import molecules.NoOpApplier;

public final class CompositionHandle {
    public final Composition composition;

    public CompositionHandle(RecomposerHost recomposer, NoOpApplier applier) {
        composition = CompositionKt.Composition(applier, recomposer.recomposer);
    }

    public void setContent(e0.c_2 content) {
        composition.setContent((Function2) content);
    }
}
