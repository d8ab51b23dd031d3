// Stand-in for merged static hosts: U(result) is kotlin.ResultKt.throwOnFailure(result) (kotlin-stdlib);
// Q(file) is okio Okio.sink(file) and e(sink) Okio.buffer(sink) (okio).
package j4;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

public final class F_2 {
    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Sink Q(File file) throws FileNotFoundException {
        return Okio.sink(file);
    }

    public static Ma.C_2 e(Sink sink) {
        return new Ma.C_2(Okio.buffer(sink));
    }
}
