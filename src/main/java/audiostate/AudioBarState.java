package audiostate;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.jalrodex.quran.service.AudioService;
import net.jalrodex.quran.ui.PagerActivity;

/**
 * The audio bar's own state, one flow each, in the presenter's order: the playback settings that
 * the recitation starts with (reciter, first verse, range end and whether it is used, repeats), then
 * whether the bar has started a recitation, whether its settings are open, and the page shown.
 */
public final class AudioBarState {
    public final MutableStateFlow<Integer> qari;
    public final MutableStateFlow<Integer> surah;
    public final MutableStateFlow<Integer> ayah;
    public final MutableStateFlow<Boolean> rangeEnabled;
    public final MutableStateFlow<Integer> endSurah;
    public final MutableStateFlow<Integer> endAyah;
    public final MutableStateFlow<Integer> verseRepeat;
    public final MutableStateFlow<Integer> rangeRepeat;
    public final MutableStateFlow<Boolean> playing;
    public final MutableStateFlow<Boolean> settingsShown;
    public final MutableStateFlow<Integer> page;

    public AudioBarState(MutableStateFlow<Integer> qari, MutableStateFlow<Integer> surah, MutableStateFlow<Integer> ayah,
            MutableStateFlow<Boolean> rangeEnabled, MutableStateFlow<Integer> endSurah, MutableStateFlow<Integer> endAyah,
            MutableStateFlow<Integer> verseRepeat, MutableStateFlow<Integer> rangeRepeat, MutableStateFlow<Boolean> playing,
            MutableStateFlow<Boolean> settingsShown, MutableStateFlow<Integer> page) {
        this.qari = qari;
        this.surah = surah;
        this.ayah = ayah;
        this.rangeEnabled = rangeEnabled;
        this.endSurah = endSurah;
        this.endAyah = endAyah;
        this.verseRepeat = verseRepeat;
        this.rangeRepeat = rangeRepeat;
        this.playing = playing;
        this.settingsShown = settingsShown;
        this.page = page;
    }

    /**
     * Starts the recitation from the bar's verse with its playback settings; on the reading screen
     * once the reciter's timing database is there. Without a verse of the page shown, nothing starts.
     */
    public void play(Context context) {
        int first = surah.getValue();
        int start = ayah.getValue();
        if (start < 1) {
            return;
        }
        // An end before the first verse moves up to it, so that the range holds the first verse.
        if (rangeEnabled.getValue() && (endSurah.getValue() < first || endSurah.getValue() == first && endAyah.getValue() < start)) {
            endSurah.setValue(first);
            endAyah.setValue(start);
        }
        if (context instanceof PagerActivity && ((PagerActivity) context).downloadTimings(this)) {
            return;
        }
        Intent intent = new Intent(context, AudioService.class).putExtra("qari", qari.getValue())
                .putExtra("surah", surah.getValue()).putExtra("ayah", ayah.getValue())
                .putExtra("verseRepeat", verseRepeat.getValue()).putExtra("rangeRepeat", rangeRepeat.getValue());
        // Without a range end the service plays on from the first verse.
        if (rangeEnabled.getValue()) {
            intent.putExtra("endSurah", endSurah.getValue()).putExtra("endAyah", endAyah.getValue());
        }
        context.startService(intent);
        playing.setValue(true);
    }

    public void stop(Context context) {
        context.stopService(new Intent(context, AudioService.class));
        playing.setValue(false);
    }

    /** Moves a setting by one step, within its bounds: first and last are the lowest and highest value. */
    public static void step(MutableStateFlow<Integer> setting, int delta, int first, int last) {
        setting.setValue(Math.max(first, Math.min(last, setting.getValue() + delta)));
    }
}
