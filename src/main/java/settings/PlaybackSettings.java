package settings;

import model.Session;

import resource.PageResource;

/** What the recitation player was asked to play: the range, its repeat limits (-1: no limit) and the audio source. */
public final class PlaybackSettings {
    public final Session rangeStart;
    public final Session rangeEnd;
    public final boolean rangeEnabled;
    public final int verseRepeatLimit;
    public final int rangeRepeatLimit;
    public final PageResource preferences;
    public final Source source;

    public PlaybackSettings(Session rangeStart, Session rangeEnd, boolean rangeEnabled, int verseRepeatLimit,
            int rangeRepeatLimit, PageResource preferences, Source source) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.rangeEnabled = rangeEnabled;
        this.verseRepeatLimit = verseRepeatLimit;
        this.rangeRepeatLimit = rangeRepeatLimit;
        this.preferences = preferences;
        this.source = source;
    }

    /** A verse's audio: labelFormat takes the surah then the ayah, e.g. ".../%03d%03d.mp3". */
    public static final class Source {
        public final String labelFormat;

        public Source(String labelFormat) {
            this.labelFormat = labelFormat;
        }
    }
}
