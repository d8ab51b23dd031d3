/*
 * Retrofit call that fetches AudioUpdates for a given revision, sent as the "revision" query
 * parameter.
 */
package net.jalrodex.quran.feature.audio.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AudioUpdateService {
    @GET("/data/audio_updates.php")
    Object getUpdates(@Query("revision") int revision, Continuation<? super AudioUpdates> continuation);
}
