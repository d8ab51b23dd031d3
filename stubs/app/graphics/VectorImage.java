// Stand-in for compose-ui's ImageVector under an invented name: the real image.
package app.graphics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VectorImage {
    public final ImageVector image;

    public VectorImage(ImageVector image) {
        this.image = image;
    }
}
