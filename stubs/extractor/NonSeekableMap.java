// Stand-in for media3-extractor's SeekMap.Unseekable under the name the code uses.
package extractor;

import androidx.media3.extractor.SeekMap;

public class NonSeekableMap extends SeekMap.Unseekable {
    public NonSeekableMap(long durationUs) {
        super(durationUs);
    }
}
