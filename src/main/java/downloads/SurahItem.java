package downloads;

/** A surah the user taps on a reciter's download screen (app.pagestate.PageRow is one). */
public interface SurahItem {
}
