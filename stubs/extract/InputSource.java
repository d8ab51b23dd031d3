// Stand-in for media3-extractor's ExtractorInput under the name the code uses; readFully is
// declared without IOException, as StateConfig calls it.
package extract;

import androidx.media3.extractor.ExtractorInput;

public interface InputSource extends ExtractorInput {
    @Override
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
