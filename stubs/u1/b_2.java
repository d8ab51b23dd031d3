// Stand-in for androidx.core ActivityCompat.OnRequestPermissionsResultCallback under the name the code uses.
package u1;

import androidx.core.app.ActivityCompat;

public interface b_2 extends ActivityCompat.OnRequestPermissionsResultCallback {
}
