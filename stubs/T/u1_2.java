// Stand-in for compose-material3's TextFieldDefaults: a is the object.
package T;

import androidx.compose.material3.TextFieldDefaults;

public final class u1_2 {
    public static final u1_2 a = new u1_2();
    public final TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
}
