package app.media;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.di.QariRegistry;
import app.di.QuranProviderFactory;
import app.model.PageInfo;

import com.google.common.collect.ImmutableList;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import qari.QariSource;

/**
 * Builds the media-library tree: "__ROOT__" -> "__QARI__" -> "qari_Q" -> "sura_S_Q". The session
 * callback runs LoadPages, LoadPage, LoadAyah and SearchAyahs on it.
 */
public final class SurahBuilder {
    public final Context context;
    public final QariSource registry;
    // The "__QARI__" item, the only child of the root.
    public final Lazy pages = LazyKt.lazy(new QuranProviderFactory(1));

    public SurahBuilder(Context context, QariSource registry) {
        this.context = context;
        this.registry = registry;
    }

    /** The browsable node of one reciter. */
    public static MediaItem toAyah(SurahBuilder surahBuilder, PageInfo pageInfo) {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(surahBuilder.context.getString(pageInfo.nameRes))
                .setIsBrowsable(true)
                .setIsPlayable(false)
                .setMediaType(MediaMetadata.MEDIA_TYPE_MIXED)
                .build();
        return new MediaItem.Builder().setMediaId("qari_" + pageInfo.number).setMediaMetadata(metadata).build();
    }

    /** The 114 surahs of reciter number as playable items; empty when no reciter has that number. */
    public static ImmutableList loadPage(SurahBuilder surahBuilder, int number) {
        for (Object item : ((QariRegistry) surahBuilder.registry).getQaris()) {
            PageInfo pageInfo = (PageInfo) item;
            if (pageInfo.number == number) {
                ImmutableList.Builder surahs = ImmutableList.builder();
                for (int surah = 1; surah <= 114; surah++) {
                    surahs.add(surahBuilder.ayahAt(pageInfo, surah));
                }
                return surahs.build();
            }
        }
        return ImmutableList.of();
    }

    /** Surah "sura_S_Q" of reciter Q, played from the reciter's URL (001.mp3 to 114.mp3). */
    public MediaItem ayahAt(PageInfo pageInfo, int surah) {
        MediaMetadata metadata = new MediaMetadata.Builder()
                .setTitle(String.valueOf(surah))
                .setArtist(context.getString(pageInfo.nameRes))
                .setTrackNumber(surah)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                .build();
        return new MediaItem.Builder()
                .setMediaId("sura_" + surah + "_" + pageInfo.number)
                .setUri(pageInfo.url + String.format(Locale.US, "%03d.mp3", surah))
                .setMediaMetadata(metadata)
                .build();
    }
}
