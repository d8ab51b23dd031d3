// Stand-in for com.squareup.moshi.Moshi (moshi): built from the builder; create(type) is adapter(type).
package api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ServiceFactory {
    private final Moshi moshi;

    public ServiceFactory(ApiClient client) {
        this.moshi = client.builder.build();
    }

    public JsonAdapter create(Class type) {
        return moshi.adapter(type);
    }
}
