/*
 * Drives the step classes from Java by starting blocks with async on the unconfined dispatcher. A
 * block runs on the test thread until it first suspends, and it resumes inline when another block
 * wakes it. Rendezvous channels act as gates: one side stays suspended until the other arrives, so
 * a test can check completion between steps without sleeping. waitFor is used only where work
 * finishes off the test thread, such as after a retry delay or a cancellation.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.coroutine.step.StepFunction;
import app.coroutine.step.ValueSource;
import app.download.flow.FlowStep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

/** The resume frames: each suspends its owner and, resumed, goes on with it from where it was. */
public class ResumeFramesTest {
    // Runs block on the calling thread until it first suspends.
    private static Deferred<Object> start(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        // The raw Function2 cast lets a Java lambda stand in for the suspend block. GlobalScope
        // gives it no parent job, and getCompleted on the result works once it has finished.
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (Function2) block);
    }

    private static Channel<Object> rendezvous() {
        // Capacity 0 makes a send suspend until a receive takes the element, and a receive wait
        // for a send.
        return ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    /**
     * It polls up to 500 times, 10 ms apart. Unlike a Robolectric test, there is no looper to
     * drain here.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Flow<Object> toList(Flow<Object> flow, List<Object> into) {
        // onEach needs a non-null result, and ArrayList.add returns true, so the action returns
        // Unit.
        return FlowKt.onEach(flow, (value, c) -> into.add(value) ? Unit.INSTANCE : null);
    }

    @Test
    public void channelSendAndReceiveEachResumeWhenTheOtherSideComes() {
        Channel<Object> channel = rendezvous();
        // The first argument picks the operation: 0 sends on the channel and 1 receives from it.
        StepFunction send = new StepFunction(0, channel);
        StepFunction receive = new StepFunction(1, channel);
        Deferred<Object> received = start((scope, c) -> receive.invoke(null, c));
        // Nothing has been sent yet, so the receiver is suspended.
        assertFalse(received.isCompleted());
        start((scope, c) -> send.invoke("a", c));
        // The send resumed the receiver inline, so its Deferred has already completed when the
        // send returns.
        assertEquals("a", received.getCompleted());

        // In the opposite order the sender suspends first. The receive then completes at once and
        // resumes the sender with Unit.
        Deferred<Object> sent = start((scope, c) -> send.invoke("b", c));
        assertFalse(sent.isCompleted());
        assertEquals("b", start((scope, c) -> receive.invoke(null, c)).getCompleted());
        assertSame(Unit.INSTANCE, sent.getCompleted());
    }

    @Test
    public void stateUpdateStartsAgainWhenTheStateChangedWhileItWaited() {
        Channel<Object> next = rendezvous();
        MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(1);
        // Trace: the update reads 1 and waits on next. The state becomes 5 meanwhile, so the value
        // 10 that arrives is not written and the update starts again from 5. Then 6 arrives with
        // the state unchanged, is written, and is returned.
        Deferred<Object> update = start((scope, c) -> new ValueSource(state, (value, k) -> next.receive((Continuation) k)).step(null, c));
        state.setValue(5);
        start((scope, c) -> next.send(10, c));
        assertFalse(update.isCompleted());
        start((scope, c) -> next.send(6, c));
        assertEquals(6, update.getCompleted());
        assertEquals(6, state.getValue());
    }

    @Test
    public void sharedFlowIsCollectedOnceItsActionHasRun() {
        Channel<Object> gate = rendezvous();
        // Replay 1 keeps "x" for a collector that starts later.
        MutableSharedFlow<Object> shared = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        shared.tryEmit("x");
        List<Object> seen = new ArrayList<>();
        // The action suspends on the gate until someone receives "started". The shared flow is not
        // collected before that.
        Flow<Object> flow = new SharedFlowStep(shared, (collector, c) -> gate.send("started", (Continuation) c));
        Deferred<Object> collecting = start((scope, c) -> FlowKt.first(toList(flow, seen), c));
        // Collection is blocked on the gate, so nothing has been seen yet.
        assertTrue(seen.isEmpty());
        assertEquals("started", start((scope, c) -> gate.receive(c)).getCompleted());
        // Receiving from the gate lets the action finish. The replayed "x" is then collected, and
        // first returns it.
        assertEquals("x", collecting.getCompleted());
    }

    @Test
    public void flowStepCountsItsCollectorsWhileTheyCollect() {
        // Replay 0 with one buffer slot, so tryEmit reaches the collectors suspended at that
        // moment.
        MutableSharedFlow<Object> shared = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        FlowStep flow = new FlowStep(0, FlowKt.take(shared, 1), 0);
        Deferred<Object> first = start((scope, c) -> FlowKt.first(flow, c));
        Deferred<Object> second = start((scope, c) -> FlowKt.first(flow, c));
        // Both collectors are suspended inside the flow, so the count is 2.
        assertEquals(2, (int) flow.subscriptionCount.getValue());
        shared.tryEmit("v");
        assertEquals("v", first.getCompleted());
        assertEquals("v", second.getCompleted());
        // take(1) ended both collections, and the count dropped back.
        assertEquals(0, (int) flow.subscriptionCount.getValue());
    }

    @Test
    public void failingUpstreamIsCollectedAgainAfterTheDelayOnce() throws Exception {
        int[] attempts = {0};
        Flow<Object> upstream = FlowKt.flow((collector, c) -> {
            // The counter starts at 0, so the first call throws "attempt 1" and the second call
            // emits "ok": one failure, then a successful retry after the delay.
            if (attempts[0]++ % 2 == 0) {
                throw new IllegalStateException("attempt " + attempts[0]);
            }
            return collector.emit("ok", c);
        });
        Deferred<Object> retried = start((scope, c) -> FlowKt.toList(new FlowStep(1, upstream, 20), new ArrayList<>(), c));
        waitFor(retried::isCompleted);
        assertEquals(Arrays.asList("ok"), retried.getCompleted());

        // The counter continues at 2, so the first call throws "attempt 3" and the single retry
        // throws "attempt 4". The last failure is reported, with the earlier one attached as
        // suppressed.
        Flow<Object> broken = FlowKt.flow((collector, c) -> {
            throw new IllegalStateException("attempt " + ++attempts[0]);
        });
        Deferred<Object> failed = start((scope, c) -> FlowKt.toList(new FlowStep(1, broken, 20), new ArrayList<>(), c));
        waitFor(failed::isCompleted);
        Throwable failure = failed.getCompletionExceptionOrNull();
        assertEquals("attempt 4", failure.getMessage());
        assertEquals("attempt 3", failure.getSuppressed()[0].getMessage());
        // What the collector throws is not upstream's failure: it is not retried.
        Deferred<Object> downstream = start((scope, c) -> new FlowStep(1, FlowKt.flowOf("v"), 20).collect((value, k) -> {
            throw new IllegalArgumentException("collector");
        }, c));
        assertEquals("collector", downstream.getCompletionExceptionOrNull().getMessage());
    }

    @Test
    public void collectForeverKeepsCollectingUntilCancelled() throws Exception {
        // The scope has its own Job, so its children can be counted after the cancel.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(JobKt.Job(null)));
        MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(1);
        List<Object> seen = new ArrayList<>();
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, c) -> seen.add(value) ? Unit.INSTANCE : null;
        // The state flow hands its current value 1 to the collector at once. Because the
        // dispatcher is unconfined, setValue(2) is collected inline before the assertion.
        Deferred<Object> forever = start((s, c) -> FlowHelpers.collectForever(scope, state, collector, coroutines.ContinuationBase.of(c)));
        state.setValue(2);
        assertEquals(Arrays.asList(1, 2), seen);
        assertFalse(forever.isCompleted());
        // Cancelling the waiting Deferred must also end the collecting child in scope. The wait
        // below confirms the child is gone.
        forever.cancel(null);
        Job job = JobKt.getJob(scope.getCoroutineContext());
        waitFor(() -> SequencesKt.count(job.getChildren()) == 0);
        // With no collector left, the new value is not seen.
        state.setValue(3);
        assertEquals(Arrays.asList(1, 2), seen);
    }

    @Test
    public void throwingResumerFailsEveryEmitWithItsThrowable() {
        // resume throws the throwable given to the constructor. The continuation argument is null
        // here.
        assertThrows(IOException.class, () -> new ThrowingResumer(new IOException()).resume("v", null));
    }
}
