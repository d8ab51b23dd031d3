// Stand-in for material3's ShapeKeyTokens: DEFAULT is a card's container shape (CornerMedium).
package tokens;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ShapeTokens {
    public static final ShapeKeyTokens DEFAULT = ShapeKeyTokens.CornerMedium;
}
