/*
 * Tests MutexedCollector, where collectors share an AtomicReference<Ticket> holder. A newer
 * collect cancels the action of the collect that holds the holder, waits for that action to end,
 * runs its own action and then leaves the holder null. Each test runs inside runBlocking and
 * launches earlier collects with CoroutineStart.UNDISPATCHED, so each reaches its action or its
 * wait before the next one starts. The actions record what they see in an event list.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import org.junit.Test;

public class MutexedCollectorTest {
    @Test
    public void aNewerCollectStopsTheRunningActionBeforeItsOwnRunsAndThenFreesTheHolder() throws Exception {
        // Shared by every collect in the test; null means none is running, as the final check
        // expects.
        AtomicReference<Ticket> holder = new AtomicReference<>();
        List<String> events = new ArrayList<>();
        Job[] first = new Job[1];
        // Names each ticket from the number of events recorded so far, so the first collect gets
        // ticket 1 and the second ticket 2.
        Function1<CoroutineScope, Object> named = scope -> "ticket " + (events.size() + 1);
        // Suspends until cancelled, so the first collect can end only when a newer one cancels it.
        Function2<Object, Continuation<Object>, Object> waitForever = (value, c) -> {
            events.add(value + " runs");
            return DelayKt.awaitCancellation(c);
        };
        Function2<Object, Continuation<Object>, Object> finish = (value, c) -> {
            // first[0].isCompleted() shows whether the first job had fully finished when this
            // action began.
            events.add(value + " runs after the first stopped: " + first[0].isCompleted());
            return value;
        };
        Function2<CoroutineScope, Continuation<? super Object>, Object> body = (scope, c) -> {
            // UNDISPATCHED runs the first collect right here until its action suspends, so it
            // holds the holder before the second collect starts.
            first[0] = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, c2) -> new MutexedCollector(named, holder, waitForever).collect(s, (Continuation<Object>) c2));
            return new MutexedCollector(named, holder, finish).collect(scope, (Continuation<Object>) c);
        };
        // runBlocking returns the second collect's result, which is the value its action returned.
        assertEquals("ticket 2", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body));
        assertEquals(Arrays.asList("ticket 1 runs", "ticket 2 runs after the first stopped: true"), events);
        assertNull(holder.get());
    }

    @Test
    public void aCollectCancelledWhileItWaitsStillHoldsTheNextOneBackUntilTheFirstActionEnds() throws Exception {
        AtomicReference<Ticket> holder = new AtomicReference<>();
        List<String> events = new ArrayList<>();
        Job[] first = new Job[1];
        // Completed by the last launched job; until then the first action cannot finish.
        CompletableDeferred<Object> release = CompletableDeferredKt.CompletableDeferred(null);
        Function1<CoroutineScope, Object> named = scope -> "ticket " + (events.size() + 1);
        // The first action finishes its work even once cancelled.
        Function2<Object, Continuation<Object>, Object> finishesItsWork = (value, c) ->
                BuildersKt.withContext(NonCancellable.INSTANCE, (s, c2) -> release.await((Continuation<Object>) c2), c);
        Function2<Object, Continuation<Object>, Object> record = (value, c) -> {
            events.add(value + " runs after the first stopped: " + first[0].isCompleted());
            return value;
        };
        Function2<CoroutineScope, Continuation<? super Object>, Object> body = (scope, c) -> {
            first[0] = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, c2) -> new MutexedCollector(named, holder, finishesItsWork).collect(s, (Continuation<Object>) c2));
            // The second collect cancels the first and suspends waiting for it; the third then
            // cancels this second collect while it is still waiting.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, c2) -> new MutexedCollector(named, holder, record).collect(s, (Continuation<Object>) c2));
            Job third = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, c2) -> new MutexedCollector(named, holder, record).collect(s, (Continuation<Object>) c2));
            // A DEFAULT start queues this job, so it releases the first action only after all
            // three collects have started and the body suspends in join.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c2) -> release.complete("done"));
            return third.join((Continuation<Object>) c);
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
        // Only the third action ran, and only after the first job had completed; the second was
        // cancelled before its action could run.
        assertEquals(Arrays.asList("ticket 1 runs after the first stopped: true"), events);
        assertNull(holder.get());
    }
}
