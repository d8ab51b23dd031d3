// Stand-in for a compose-material-icons getter: p is Icons.Filled.Delete.
package U5;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static ImageVector p() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
