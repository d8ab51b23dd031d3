// Stand-in for com.squareup.moshi.Moshi.Builder (moshi); the int is an R8 merge id.
package api;

import com.squareup.moshi.Moshi;

public final class ApiClient {
    public final Moshi.Builder builder = new Moshi.Builder();

    public ApiClient(int id) {
    }
}
