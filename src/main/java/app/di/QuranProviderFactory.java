package app.di;

import analytics.AnalyticsHolder;

import api.ApiClient;
import api.ServiceFactory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.functions2.Producer;

import appinit.AppInstance;

import audio.AudioModule;

import catalog.QariCatalog;

import collect.FixedList;
import collect.FixedMap;
import collect.FixedMaps;

import com.google.firebase.analytics.FirebaseAnalytics;

import coroutine.CoroutineLaunchKt;
import coroutine.DispatcherRegistry;

import ctx.ContextMerge;

import java.util.Collections;

import looper.Handlers;

import mainthread.MainDispatcherHolder;

import media.ClipBuilder;
import media.ClipSettings;
import media.LiveSettings;
import media.LiveSettingsBuilder;
import media.MediaEntry;
import media.Metadata;
import media.MetadataBuilder;
import media.RequestInfo;

import net.jalrodex.quran.dao.translation.TranslationList;
import net.jalrodex.quran.feature.autoquran.service.QuranBrowsableAudioPlaybackService;

import scheduling.Dispatcher;

import uidispatch.ChoreographerLookup;
import uidispatch.UiDispatcher;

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
            ClipBuilder repo = new ClipBuilder();
            FixedMap serializer = FixedMaps.EMPTY;
            FixedList flags = FixedList.EMPTY;
            Collections.emptyList();
            LiveSettingsBuilder sendStream = new LiveSettingsBuilder();


            RequestInfo persister = RequestInfo.EMPTY;

            MetadataBuilder builder = new MetadataBuilder();
            builder.browsable = Boolean.TRUE;
            builder.mediaType = 0;
            builder.playable = Boolean.FALSE;

            Metadata options = new Metadata(builder);
            Object effects = MediaEntry.EMPTY;

            ClipSettings warsh = new ClipSettings(repo);
            LiveSettings configurator = new LiveSettings(sendStream);
            return new MediaEntry("__QARI__", warsh, null, configurator, options, persister);
         case 2:
            int flags2 = QuranBrowsableAudioPlaybackService.DEFAULT_FLAGS;

            ClipBuilder repo2 = new ClipBuilder();
            serializer = FixedMaps.EMPTY;
            flags = FixedList.EMPTY;
            Collections.emptyList();
            sendStream = new LiveSettingsBuilder();

            persister = RequestInfo.EMPTY;

            builder = new MetadataBuilder();
            builder.browsable = Boolean.TRUE;
            builder.mediaType = 0;
            builder.playable = Boolean.FALSE;
            options = new Metadata(builder);
            effects = MediaEntry.EMPTY;
            ClipSettings warsh2 = new ClipSettings(repo2);
            LiveSettings configurator2 = new LiveSettings(sendStream);
            return new MediaEntry("__ROOT__", warsh2, null, configurator2, options, persister);
         case 3:
            ApiClient oKHttpClient = new ApiClient(1);
            return new ServiceFactory(oKHttpClient).create(TranslationList.class);
         case 4:
            // Double-checked locking. The second check inside the lock keeps two threads from both
            // creating the instance.
            if (AnalyticsHolder.instance == null) {
               synchronized (AnalyticsHolder.lock) {
                  if (AnalyticsHolder.instance == null) {
                     AppInstance app = AppInstance.getInstance();
                     app.ensureActive();
                     Context context = app.context;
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
            Object obj2 = UiDispatcher.Companion;
            Choreographer frameClock;
            if (Looper.myLooper() == Looper.getMainLooper()) { // If we are on the main thread we could just call Choreographer.getInstance()
               frameClock = Choreographer.getInstance();
            } else { // If we are not on the main thread, block until the lookup on the main dispatcher returns
               Dispatcher dispatcher = DispatcherRegistry.DEFAULT;
               // Choreographer.getInstance belongs to the calling thread's looper. Fetching it on
               // the main dispatcher gives the main thread's instance, and this call blocks until
               // that is done.
               frameClock = (Choreographer) CoroutineLaunchKt.runBlockingOn(MainDispatcherHolder.DISPATCHER, new ChoreographerLookup(2, null));
            }
            Checks.checkNotNull(frameClock);
            Looper mainLooper = Looper.getMainLooper();
            // Messages from an asynchronous handler are not held back by synchronization barriers.
            Handler handler = Handlers.createAsync(mainLooper);
            Checks.checkNotNullValue(handler, "createAsync(...)");

            UiDispatcher uiDispatcher = new UiDispatcher(frameClock, handler);
            return ContextMerge.combine(uiDispatcher, uiDispatcher.frameClock);
      }
   }


}
