/*
 * Runs one task on a target object captured at construction, with kind choosing both the task and
 * the type target is cast to. The tasks include sending a view model action, finishing an
 * activity, launching a refresh, building an ExoPlayer, clearing a Compose state, exposing
 * translation rows as a StateFlow, enqueueing a WorkManager continuation, rescheduling work, and
 * reading a holder's coroutine context. Each call works from the target alone and stores nothing
 * on this object, so a kind that does not match the target shows up only as a ClassCastException
 * when invoke() runs.
 */
package app.functions;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import app.audiodownloads.AudioDownloadsRefresher;
import app.di.CoroutineContextHolder;
import app.state2.ScreenAction;
import app.state2.TranslationsQueries;

import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.coroutines.FlowQuery;

import app.coroutine.L_2;
import app.coroutine.b0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import mappers.RowMapper;

import net.jalrodex.mobile.feature.downloadmanager.AudioManagerActivity;
import net.jalrodex.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;
import net.jalrodex.quran.feature.autoquran.service.QuranBrowsableAudioPlaybackService;

import pages.PageSelectState;

import screen.ScreenViewModel;

import app.translation.TranslationRepository;

/** Runs one of several tasks on the captured target, chosen by {@code kind}. */
public final class TaskRunner implements Function0<Object> {

    /**
     * The result depends on kind: 3 returns the built player, 5 the target itself, 6 a read-only StateFlow,
     * and any unlisted kind the holder's get(); the rest return Unit.INSTANCE.
     */
    public final int kind;

    /**
     * Untyped; each branch casts it to the type its kind expects, so kind 7 needs a
     * WorkContinuationImpl and kind 8 a WorkManagerImpl.
     */
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ScreenViewModel) obj).onAction(ScreenAction.INSTANCE);
                return unit;
            case 1:
                ((AudioManagerActivity) obj).finish();
                return unit;
            case 2: {
                SheikhAudioDownloadsActivity sheikhAudioDownloadsActivity = (SheikhAudioDownloadsActivity) obj;
                // Starts AudioDownloadsRefresher on the activity's own scope and does not wait for
                // it to finish.
                BuildersKt.launch(sheikhAudioDownloadsActivity.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioDownloadsRefresher(sheikhAudioDownloadsActivity, null));
                return unit;
            }
            case 3: {
                QuranBrowsableAudioPlaybackService playbackService = (QuranBrowsableAudioPlaybackService) obj;
                ExoPlayer.Builder builder = new ExoPlayer.Builder(playbackService);
                // The player handles audio focus and becoming noisy itself.
                ExoPlayer player = builder.setAudioAttributes(playbackService.audioAttributes, true).setHandleAudioBecomingNoisy(true).build();
                // The service's listener is attached before the player is returned, so the caller
                // receives a player that already reports events to it.
                player.addListener(playbackService.playerListener);
                return player;
            }
            // Sets the captured MutableState to false each time; repeated calls leave it false.
            case 4:
                ((androidx.compose.runtime.MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 5:
                // Returns the target itself, so kind 5 works with any object, including null.
                return obj;
            case 6: {
                TranslationRepository repository = (TranslationRepository) obj;
                TranslationsQueries queries = repository.queries;
                queries.getClass();
                // tables names the same table the SELECT reads; keep the two in step if the query
                // changes.
                String[] tables = {"translations"};
                RowMapper mapper = new RowMapper(4);
                // Builds a query over the translations table that re-emits when that table
                // changes, mapping each row with RowMapper(4), then turns each emission into a
                // list on the IO dispatcher.
                Flow flow = FlowQuery.toFlow(QueryKt.Query(-1089813533, tables, queries.driver, "translations.sq", "all",
                        "SELECT translations.id, translations.name, translations.translator, translations.translatorForeign, translations.filename, translations.url, translations.languageCode, translations.version, translations.minimumRequiredVersion, translations.userDisplayOrder FROM translations ORDER BY id ASC",
                        mapper));
                Flow wrapped = FlowQuery.mapToList(flow, Dispatchers.getIO());
                SharingStarted started = SharingStarted.Companion.getLazily();
                i3.l_2 sharing = b0_2.j(wrapped, 1);
                // Its initial value is null, so readers of the returned flow must handle null
                // until a list is written to it.
                MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
                // started is Lazily here, so this picks UNDISPATCHED unless Lazily equals Eagerly.
                CoroutineStart start = started.equals(SharingStarted.Companion.getEagerly()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
                L_2 block = new L_2(started, sharing.upstream, state, null, null);
                CoroutineContext context = sharing.context;
                // The launch happens before the StateFlow is returned; with UNDISPATCHED the block
                // starts running on the calling thread before launch returns.
                BuildersKt.launch(repository.scope, context, start, block);
                return FlowKt.asStateFlow(state);
            }
            case 7: {
                WorkContinuationImpl continuation = (WorkContinuationImpl) obj;
                continuation.getClass();
                // A continuation with cycles is rejected before any database work begins.
                if (continuation.hasCycles()) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                }
                WorkManagerImpl workManager = continuation.getWorkManagerImpl();
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                // Enqueueing and the scheduling check run in one transaction; if either throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the writes back.
                workDatabase.beginTransaction();
                boolean needsScheduling;
                try {
                    Ea.d_2.k(workDatabase, workManager.getConfiguration(), continuation);
                    needsScheduling = t4.a_2.a(continuation);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Scheduling happens after endTransaction(), outside the try, and only when the
                // check above returned true.
                if (needsScheduling) {
                    Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
                }
                return unit;
            }
            case 8: {
                int sdkInt = Build.VERSION.SDK_INT;
                WorkManagerImpl workManager = (WorkManagerImpl) obj;
                // Job cleanup runs only from API 23 up, and the extra cancelAll only from API 34;
                // below 23 the branch is skipped and only the reset and reschedule run.
                if (sdkInt >= Build.VERSION_CODES.M) {
                    workManager.getClass();
                    Context context = workManager.getApplicationContext();
                    if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        n4.a_2.b(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    ArrayList jobs = n4.c_2.f(context, jobScheduler);
                    // A null or empty job list skips the loop; otherwise each job's id is passed
                    // to n4.c_2.b.
                    if (jobs != null && !jobs.isEmpty()) {
                        Iterator it = jobs.iterator();
                        while (it.hasNext()) {
                            n4.c_2.b(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                }
                WorkDatabase workDatabase = workManager.getWorkDatabase();
                // Runs after job cleanup and before scheduling, so schedule() works from the reset
                // state.
                workDatabase.workSpecDao().resetScheduledState();
                Schedulers.schedule(workManager.getConfiguration(), workDatabase, workManager.getSchedulers());
                return unit;
            }
            default:
                // Any kind above 8 or below 0 lands here and expects a PageSelectState whose
                // holder instance is a CoroutineContextHolder.
                return ((CoroutineContextHolder) ((PageSelectState) obj).holder.instance).get();
        }
    }
}
