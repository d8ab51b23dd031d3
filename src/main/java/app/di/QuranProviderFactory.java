package app.di;

import analytics.AnalyticsHolder;

import android.content.Context;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.functions2.Producer;

import audio.AudioModule;

import catalog.QariCatalog;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import java.util.Collections;

import net.jalrodex.quran.dao.translation.TranslationList;
import net.jalrodex.quran.feature.autoquran.service.QuranBrowsableAudioPlaybackService;

import util.Checks;

/**
 * type selects what produce builds. Each call builds new objects, except type 4, which returns one
 * shared analytics instance.
 */
public final class QuranProviderFactory implements Producer {
   public final int type;

   public QuranProviderFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object produce() {

      switch(this.type) {
         case 0:
            return new QariCatalog();
         case 1:
            // Types 1 and 2 build the same browsable, non-playable folder entry and differ only in
            // the media id.
            MediaItem.ClippingConfiguration.Builder repo = new MediaItem.ClippingConfiguration.Builder();
            ImmutableMap serializer = ImmutableMap.of();
            ImmutableList flags = ImmutableList.of();
            Collections.emptyList();
            MediaItem.LiveConfiguration.Builder sendStream = new MediaItem.LiveConfiguration.Builder();


            MediaItem.RequestMetadata persister = MediaItem.RequestMetadata.EMPTY;

            MediaMetadata.Builder builder = new MediaMetadata.Builder();
            builder.setIsBrowsable(Boolean.TRUE);
            builder.setMediaType(MediaMetadata.MEDIA_TYPE_MIXED);
            builder.setIsPlayable(Boolean.FALSE);

            MediaMetadata options = builder.build();
            Object effects = MediaItem.EMPTY;

            MediaItem.ClippingConfiguration warsh = repo.build();
            MediaItem.LiveConfiguration configurator = sendStream.build();
            return new MediaItem.Builder().setMediaId("__QARI__").setClippingConfiguration(warsh).setLiveConfiguration(configurator).setMediaMetadata(options).setRequestMetadata(persister).build();
         case 2:
            int flags2 = QuranBrowsableAudioPlaybackService.DEFAULT_FLAGS;

            MediaItem.ClippingConfiguration.Builder repo2 = new MediaItem.ClippingConfiguration.Builder();
            serializer = ImmutableMap.of();
            flags = ImmutableList.of();
            Collections.emptyList();
            sendStream = new MediaItem.LiveConfiguration.Builder();

            persister = MediaItem.RequestMetadata.EMPTY;

            builder = new MediaMetadata.Builder();
            builder.setIsBrowsable(Boolean.TRUE);
            builder.setMediaType(MediaMetadata.MEDIA_TYPE_MIXED);
            builder.setIsPlayable(Boolean.FALSE);
            options = builder.build();
            effects = MediaItem.EMPTY;
            MediaItem.ClippingConfiguration warsh2 = repo2.build();
            MediaItem.LiveConfiguration configurator2 = sendStream.build();
            return new MediaItem.Builder().setMediaId("__ROOT__").setClippingConfiguration(warsh2).setLiveConfiguration(configurator2).setMediaMetadata(options).setRequestMetadata(persister).build();
         case 3:
            return new Moshi.Builder().build().adapter(TranslationList.class);
         case 4:
            // Double-checked locking. The second check inside the lock keeps two threads from both
            // creating the instance.
            if (AnalyticsHolder.instance == null) {
               synchronized (AnalyticsHolder.lock) {
                  if (AnalyticsHolder.instance == null) {
                     FirebaseApp app = FirebaseApp.getInstance();
                     app.checkNotDeleted();
                     Context context = app.applicationContext;
                     AnalyticsHolder.instance = FirebaseAnalytics.getInstance(context);
                  }
               }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.instance;
            Checks.checkNotNull(analytics);
            return analytics;
         case 5:
            return new AudioModule();
         case 6:
            // No QuranColors value is provided at this level, so asking for it always fails.
            throw new IllegalStateException("CompositionLocal QuranColors not present");
         default:
            // compose-ui builds its main-thread dispatcher (choreographer, async handler, frame clock)
            return AndroidUiDispatcher.Companion.getMain();
      }
   }


}
