// Stand-in for media3-extractor's ExtractorOutput: v(id, type) = track(id, type).
package O2;

public interface q_2 {
    H_2 v(int id, int type);
}
