/*
 * Suspend block that takes a received list, stores it in its holder's translations field and
 * passes it to the holder's listener if one is set. invoke creates a new instance holding the list
 * through create and runs its body synchronously. The result of that run is dropped, and Unit is
 * returned.
 */
package app.translation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import presenter.TranslationListView;

import java.util.List;

/**
 * Stores a received translation list on its holder and forwards it
 * to the listener, if one is set.
 */
public final class UpdateTranslationListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslationListHolder owner;
    public Object list;

    public UpdateTranslationListContinuation(TranslationListHolder owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        UpdateTranslationListContinuation inst = (UpdateTranslationListContinuation) create(list, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        inst.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object list, Continuation completion) {
        UpdateTranslationListContinuation inst = new UpdateTranslationListContinuation(owner, completion);
        inst.list = list;
        return inst;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when result is a failure; invoke always passes Unit, so it returns normally.
        ResultKt.throwOnFailure(result);
        List list = (List) this.list;
        // Stored before the listener is called, and stored even when no listener is set, so the
        // holder keeps the latest list in either case.
        owner.translations = list;

        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        TranslationListView callback = owner.listener;
        if (callback != null) {
            callback.showTranslations(list);
        }
        // Returns Unit whether or not a listener was notified.
        return Unit.INSTANCE;
    }
}
