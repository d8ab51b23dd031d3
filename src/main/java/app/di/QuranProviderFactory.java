/*
 * Lets one Producer class create several unrelated objects, chosen by the type fixed at
 * construction: a reciter catalog, two browsable media items, a JSON adapter, the analytics
 * instance, an audio module or the UI main dispatcher. Types 0, 1, 2, 3 and 5 build a new object
 * on each produce call, while type 4 hands out one shared instance created on first use.
 */
package app.di;

import analytics.AnalyticsHolder;

import android.content.Context;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import app.functions2.Producer;

import audio.AudioModule;

import catalog.QariCatalog;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import net.jalrodex.quran.dao.translation.TranslationList;

import kotlin.jvm.internal.Intrinsics;

public final class QuranProviderFactory implements Producer {
   public final int type;

   public QuranProviderFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object produce() {

      // Type 6 never returns, and any type outside 0 to 6, negatives included, falls to the
      // dispatcher.
      switch(this.type) {
         case 0:
            return new QariCatalog();
         case 1:
            // The item is marked browsable and not playable with a mixed media type, with default
            // clipping and live settings and empty request metadata.
            MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
            MediaItem.LiveConfiguration.Builder live = new MediaItem.LiveConfiguration.Builder();


            MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;

            MediaMetadata.Builder builder = new MediaMetadata.Builder();
            builder.setIsBrowsable(Boolean.TRUE);
            builder.setMediaType(MediaMetadata.MEDIA_TYPE_MIXED);
            builder.setIsPlayable(Boolean.FALSE);

            MediaMetadata metadata = builder.build();

            MediaItem.ClippingConfiguration clippingConfiguration = clipping.build();
            MediaItem.LiveConfiguration liveConfiguration = live.build();
            return new MediaItem.Builder().setMediaId("__QARI__").setClippingConfiguration(clippingConfiguration).setLiveConfiguration(liveConfiguration).setMediaMetadata(metadata).setRequestMetadata(requestMetadata).build();
         case 2:
            MediaItem.ClippingConfiguration.Builder clipping2 = new MediaItem.ClippingConfiguration.Builder();
            live = new MediaItem.LiveConfiguration.Builder();

            requestMetadata = MediaItem.RequestMetadata.EMPTY;

            builder = new MediaMetadata.Builder();
            builder.setIsBrowsable(Boolean.TRUE);
            builder.setMediaType(MediaMetadata.MEDIA_TYPE_MIXED);
            builder.setIsPlayable(Boolean.FALSE);
            metadata = builder.build();
            MediaItem.ClippingConfiguration clippingConfiguration2 = clipping2.build();
            MediaItem.LiveConfiguration liveConfiguration2 = live.build();
            // Identical to type 1 apart from the media id.
            return new MediaItem.Builder().setMediaId("__ROOT__").setClippingConfiguration(clippingConfiguration2).setLiveConfiguration(liveConfiguration2).setMediaMetadata(metadata).setRequestMetadata(requestMetadata).build();
         case 3:
            return new Moshi.Builder().build().adapter(TranslationList.class);
         case 4:
            // The outer check skips locking once the instance exists; the inner check stops a
            // second thread that passed the outer check from creating another one.
            if (AnalyticsHolder.instance == null) {
               synchronized (AnalyticsHolder.lock) {
                  if (AnalyticsHolder.instance == null) {
                     FirebaseApp app = FirebaseApp.getInstance();
                     // Throws if the default app has been deleted, before its context is used.
                     app.checkNotDeleted();
                     Context context = app.applicationContext;
                     AnalyticsHolder.instance = FirebaseAnalytics.getInstance(context);
                  }
               }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.instance;
            // Fails fast if the analytics lookup left the holder empty.
            Intrinsics.checkNotNull(analytics);
            return analytics;
         case 5:
            return new AudioModule();
         case 6:
            // Reaching this type means the colours were never provided, so it always throws.
            throw new IllegalStateException("CompositionLocal QuranColors not present");
         default:
            // compose-ui builds its main-thread dispatcher (choreographer, async handler, frame clock)
            return AndroidUiDispatcher.Companion.getMain();
      }
   }


}
