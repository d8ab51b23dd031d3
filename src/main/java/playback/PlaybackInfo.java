package playback;

import model.Session;

/** Where the recitation player stands: the verse, how often it and the range have played, and a pending basmala. */
public final class PlaybackInfo {
    public final Session currentAyah;
    public final int verseRepeat;
    public final int rangeRepeat;
    public final boolean playBasmala;

    public PlaybackInfo(Session currentAyah, int verseRepeat, int rangeRepeat, boolean playBasmala) {
        this.currentAyah = currentAyah;
        this.verseRepeat = verseRepeat;
        this.rangeRepeat = rangeRepeat;
        this.playBasmala = playBasmala;
    }

    // A copy with the given values, except where the mask keeps the old one: 1 the verse, 2 the
    // verse count, 4 the range count (always kept, so it has no parameter).
    public static PlaybackInfo copyWith(PlaybackInfo info, Session currentAyah, int verseRepeat, boolean playBasmala, int mask) {
        return new PlaybackInfo((mask & 1) != 0 ? info.currentAyah : currentAyah,
                (mask & 2) != 0 ? info.verseRepeat : verseRepeat, info.rangeRepeat, playBasmala);
    }
}
