// Stand-in for media3-extractor's TsPayloadReader.TrackIdGenerator: a = generateNewId,
// b = maybeThrowUninitializedError, d = track id, e = format id.
package v3;

public final class C_2 {
    public int d;
    public String e;

    public void a() {
    }

    public void b() {
    }
}
