package app.pages;

import java.io.Serializable;

/** Rides on a download's intents and broadcasts: the number of the reciter being downloaded. */
public final class AudioMetadata implements Serializable {
    public final int qariNumber;

    public AudioMetadata(int qariNumber) {
        this.qariNumber = qariNumber;
    }
}
