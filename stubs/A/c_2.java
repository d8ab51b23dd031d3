// Stand-in for an R8-merged lambda group; kind 20 is okhttp-tls's ANY value content: the value's
// own bytes, with its constructed flag. The other constructor is compose-material3's exposed
// dropdown anchor semantics: its expanded or collapsed state, its toggle description, and a click
// that flips the menu.
package A;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.asn1.AnyValue;
import app.encoding.Writer;

import I0.s0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public final int kind;
    public final Writer writer;
    public final AnyValue value;
    public final boolean expanded;
    public final String expandedLabel;
    public final String collapsedLabel;
    public final String toggleLabel;
    public final s0_2 onClick;

    public c_2(int kind, Writer writer, AnyValue value) {
        this(kind, writer, value, false, null, null, null, null);
    }

    public c_2(boolean expanded, String expandedLabel, String collapsedLabel, String toggleLabel, s0_2 onClick, SoftwareKeyboardController keyboard) {
        this(0, null, null, expanded, expandedLabel, collapsedLabel, toggleLabel, onClick);
    }

    private c_2(int kind, Writer writer, AnyValue value, boolean expanded, String expandedLabel, String collapsedLabel, String toggleLabel, s0_2 onClick) {
        this.kind = kind;
        this.writer = writer;
        this.value = value;
        this.expanded = expanded;
        this.expandedLabel = expandedLabel;
        this.collapsedLabel = collapsedLabel;
        this.toggleLabel = toggleLabel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object sink) {
        if (kind == 0) {
            SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) sink;
            String state = expanded ? expandedLabel : collapsedLabel;
            if (state != null) {
                SemanticsPropertiesKt.setStateDescription(semantics, state);
            }
            if (toggleLabel != null) {
                SemanticsPropertiesKt.setContentDescription(semantics, toggleLabel);
            }
            Function0<Boolean> click = () -> {
                onClick.invoke();
                return true;
            };
            SemanticsPropertiesKt.onClick(semantics, null, click);
            return kotlin.Unit.INSTANCE;
        }
        writer.writeOctetString(value.bytes);
        writer.constructed = value.constructed;
        return kotlin.Unit.INSTANCE;
    }
}
