// Stand-in for com.squareup.moshi.Moshi (moshi): b(type, annotations, name) is adapter(type,
// annotations, fieldName).
package f7;

import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class C_2 {
    public final Moshi moshi;

    public C_2(Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> k<T> b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new k<>(moshi.adapter(type, annotations, fieldName));
    }
}
