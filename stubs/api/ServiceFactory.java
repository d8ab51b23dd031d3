// Stand-in for com.squareup.moshi.Moshi (moshi): built from the builder; create(type) is adapter(type), as an f7.k.
package api;

import com.squareup.moshi.Moshi;

public final class ServiceFactory {
    private final Moshi moshi;

    public ServiceFactory(ApiClient client) {
        this.moshi = client.builder.build();
    }

    public f7.k create(Class type) {
        return new f7.k(moshi.adapter(type));
    }
}
