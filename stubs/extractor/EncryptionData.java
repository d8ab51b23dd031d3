// Stand-in for media3-extractor's TrackOutput.CryptoData (a final class, so it is held in data).
package extractor;

import androidx.media3.extractor.TrackOutput;

public final class EncryptionData {
    public final TrackOutput.CryptoData data;

    // Arguments come as (mode, encryptedBlocks, clearBlocks, key); CryptoData takes the key second.
    public EncryptionData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] key) {
        data = new TrackOutput.CryptoData(cryptoMode, key, encryptedBlocks, clearBlocks);
    }
}
