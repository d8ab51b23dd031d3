package app.media;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.di.QuranProviderFactory;
import app.model.PageInfo;

import com.google.common.collect.ImmutableList;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import qari.QariSource;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Builds the media-library tree: "__ROOT__" -> "__QARI__" -> "qari_Q" -> "sura_S_Q". The session
 * callback runs LoadPages, LoadPage, LoadAyah and SearchAyahs on it.
 */
public final class SurahBuilder {
    public final Context context;
    public final QariSource registry;
    // The "__QARI__" item, the only child of the root.
    public final Lazy qariFolder = LazyKt.lazy(new QuranProviderFactory(1));

    public SurahBuilder(Context context, QariSource registry) {
        this.context = context;
        this.registry = registry;
    }

    /** The browsable node of one reciter. */
    public static MediaItem toQariItem(SurahBuilder surahBuilder, PageInfo qari) {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(surahBuilder.context.getString(qari.nameRes))
                .setIsBrowsable(true)
                .setIsPlayable(false)
                .setMediaType(MediaMetadata.MEDIA_TYPE_MIXED)
                .build();
        return new MediaItem.Builder().setMediaId("qari_" + qari.number).setMediaMetadata(metadata).build();
    }

    /** The 114 surahs of reciter number as playable items; empty when no reciter has that number. */
    public static ImmutableList loadSurahs(SurahBuilder surahBuilder, int number) {
        for (Object item : surahBuilder.registry.getQaris()) {
            PageInfo qari = (PageInfo) item;
            if (qari.number == number) {
                ImmutableList.Builder surahs = ImmutableList.builder();
                for (int surah = 1; surah <= 114; surah++) {
                    surahs.add(surahBuilder.toSurahItem(qari, surah));
                }
                return surahs.build();
            }
        }
        return ImmutableList.of();
    }

    /** Surah "sura_S_Q" of reciter Q, played from the reciter's URL (001.mp3 to 114.mp3). */
    public MediaItem toSurahItem(PageInfo qari, int surah) {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(String.valueOf(surah))
                .setArtist(context.getString(qari.nameRes))
                .setTrackNumber(surah)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                .build();
        return new MediaItem.Builder()
                .setMediaId("sura_" + surah + "_" + qari.number)
                .setUri(qari.url + String.format(Locale.US, "%03d.mp3", surah))
                .setMediaMetadata(metadata)
                .build();
    }
}
