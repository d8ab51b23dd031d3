// Stand-in for molecule's global snapshot write observer: on a write it launches, once until it has
// run, the sending of the snapshot's apply notifications, so the composition sees the change.
package molecules;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import scopes.ContextScope;

public final class WriteObserver implements Function1<Object, Unit> {
    public final Ref.BooleanRef applyScheduled;
    public final ContextScope scope;
    public final coroutines.CoroutineContext context;

    public WriteObserver(Ref.BooleanRef applyScheduled, ContextScope scope, coroutines.CoroutineContext context) {
        this.applyScheduled = applyScheduled;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public Unit invoke(Object written) {
        if (!applyScheduled.element) {
            applyScheduled.element = true;
            Function2<Object, Object, Object> apply = (receiver, continuation) -> {
                applyScheduled.element = false;
                Snapshot.Companion.sendApplyNotifications();
                return Unit.INSTANCE;
            };
            BuildersKt.launch(scope, ContextScope.kotlinContext(context), CoroutineStart.DEFAULT, (Function2) apply);
        }
        return Unit.INSTANCE;
    }
}
