// Stand-in for media3-extractor's ExtractorInput under the name the code uses.
package extractor;

import androidx.media3.extractor.ExtractorInput;

public interface MediaInput extends ExtractorInput {
}
