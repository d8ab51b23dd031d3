// Stand-in for media3-extractor's TrackOutput (type only).
package O2;

public interface H_2 {
}
