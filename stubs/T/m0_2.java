// Stand-in for compose-material3's ExposedDropdownMenuDefaults: a is the object.
package T;

import androidx.compose.material3.ExposedDropdownMenuDefaults;

public final class m0_2 {
    public static final m0_2 a = new m0_2();
    public final ExposedDropdownMenuDefaults defaults = ExposedDropdownMenuDefaults.INSTANCE;
}
