/*
 * Builds the audio bar from an AudioBarWrapper's presenter through one two-argument handler
 * selected by index. The default index is the outer composable: it copies the presenter's fields
 * into an AudioBarState. On first composition it also starts a second, headless composition on the
 * wrapper's coroutine scope, whose content is an index-0 instance of this class. Index 0 collects
 * the presenter's uiState and returns its current value, which that composition exposes through a
 * holder as a StateFlow. The outer composable remembers that flow and passes it, with the state,
 * to an AudioBarCardContent inside a full-width Card.
 */
package audiobar;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.bookmark.PageLoader;

import kotlin.collections.CollectionsKt;

import shapes.CornerShape;
import shapes.CornerSize;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

import presenters.AudioBarPresenter;

import app.state2.State;
import audiostate.AudioBarState;

import app.functions2.PairHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import composition.RecomposerHost;

import kotlinx.coroutines.CoroutineStart;
import jobs.CoroutineLaunchKt;

import snapshots.ObserverHandle;
import snapshots.Snapshots;

import layouts.AudioLayout;

import scopes.ContextScope;

import androidx.compose.material3.tokens.ShapeKeyTokens;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.jalrodex.mobile.feature.audiobar.AudioBarWrapper;

import molecules.NoOpApplier;
import molecules.RecomposeTask;
import molecules.WriteObserver;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;

public final class AudioBarComposables implements PairHandler {
    /**
     * Source of the presenter and of the coroutine scope the side composition runs on.
     */
    public final AudioBarWrapper wrapper;
    /**
     * 0 selects the uiState collector; any other value selects the card composable.
     */
    public final int index;

    public AudioBarComposables(AudioBarWrapper wrapper, int index) {
        this.index = index;
        this.wrapper = wrapper;
    }

    @Override
    public final Object combine(Object o1, Object o2) {
        switch(index) {
            case 0: {
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();

                composer.startReplaceGroup(-1580748550);
                AudioBarPresenter audioBarPresenter = wrapper.getAudioBarPresenter();
                composer.startReplaceGroup(-1707398161);
                // collectAsState subscribes to uiState and returns a State whose value is the
                // latest emission, so the side composition recomposes on each new value.
                State value = (State)SnapshotStateKt.collectAsState(audioBarPresenter.uiState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return value;
            }
            default: {
                Composer composer = (Composer) o1;

                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // body is skipped.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AudioBarPresenter audioBarPresenter = wrapper.getAudioBarPresenter();
                    // Built on every pass that is not skipped, from the presenter's current
                    // fields; it is not remembered, so each recomposition passes a fresh copy to
                    // the card.
                    AudioBarState state = new AudioBarState(audioBarPresenter.qari, audioBarPresenter.surah, audioBarPresenter.ayah, audioBarPresenter.rangeEnabled, audioBarPresenter.endSurah, audioBarPresenter.endAyah, audioBarPresenter.verseRepeat, audioBarPresenter.rangeRepeat, audioBarPresenter.playing, audioBarPresenter.settingsShown, audioBarPresenter.page);
                    ContextScope scope = wrapper.scope;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    // Index-0 instance that becomes the side composition's content through
                    // AudioLayout.
                    AudioBarComposables composables = new AudioBarComposables(wrapper, 0);
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // The presenter's composition is launched once; later recompositions reuse
                    // the model it feeds.
                    Object value = composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        Intrinsics.checkNotNullParameter(scope, "<this>");
                        // Runs the presenter in its own composition and reads its latest value.
                        Ref.ObjectRef holder = new Ref.ObjectRef();
                        PageLoader loader = new PageLoader(10, holder);
                        // Adding EmptyCoroutineContext contributes no elements, since its fold
                        // returns the initial value unchanged, so the context carries only the
                        // scope's elements.
                        CoroutineContext context = scope.coroutineContext.plus(emptyContext).plus(emptyContext);
                        RecomposerHost recomposer = new RecomposerHost(context);
                        NoOpApplier applier = NoOpApplier.INSTANCE;
                        // A composition with a no-op applier builds no UI nodes; it exists only to
                        // run the presenter's composable logic under the recomposer.
                        Composition handle = CompositionKt.Composition(applier, recomposer.recomposer);
                        Ref.ObjectRef holder2 = new Ref.ObjectRef();
                        RecomposeTask recomposeTask = new RecomposeTask(recomposer, handle, holder2, null);
                        // With UNDISPATCHED, the recompose task starts running in the calling
                        // thread up to its first suspension point.
                        CoroutineLaunchKt.launch(scope, context, start, recomposeTask);
                        Ref.BooleanRef throttle = new Ref.BooleanRef();
                        WriteObserver writeObserver = new WriteObserver(throttle, scope, context);
                        // The observer list is replaced, not mutated: plus builds a new collection
                        // holding the existing observers and this one, and the lock keeps
                        // concurrent registrations from overwriting each other.
                        synchronized (Snapshots.lock) {
                            Snapshots.setGlobalWriteObservers(CollectionsKt.plus((Collection) Snapshots.getGlobalWriteObservers(), writeObserver));
                        }
                        Snapshots.advanceGlobal();
                        ObserverHandle observerHandle = new ObserverHandle(writeObserver);
                        // The observer handle goes into the holder that was given to the recompose
                        // task, before any content is set.
                        holder2.element = observerHandle;
                        AudioLayout audioLayout = new AudioLayout(4, loader, composables);
                        e0.c_2 content = new e0.c_2(742595968, audioLayout, true);
                        handle.setContent((Function2) content);

                        // holder is read right after setContent, so this relies on the initial
                        // composition having filled it; the value is stored so later passes skip
                        // this whole block.
                        value = holder.element;
                        composer.updateRememberedValue(value);
                    }
                    // Fails at once if the holder was still empty, instead of passing null on as
                    // the model.
                    Intrinsics.checkNotNull(value);
                    StateFlow model = (StateFlow)value;
                    // The medium corner shape is read from the current theme on every pass.
                    Shape shape = ShapesKt.getValue(ShapeKeyTokens.CornerMedium, composer, 0);
                    // Only a CornerBasedShape is rebuilt, with corner sizes of 0; any other shape is
                    // used as it is.
                    if (shape instanceof CornerBasedShape) {
                        CornerBasedShape cornerShape = (CornerBasedShape) shape;
                        float size = 0;
                        CornerSize corner = new CornerSize(size);
                        shape = CornerShape.copy(cornerShape, null, new CornerSize(size), corner, 3);
                    }
                    // Branch 0 of the card content, receiving the remembered model flow as data
                    // and this pass's state as captured.
                    AudioBarCardContent card = new AudioBarCardContent(0, model, state);
                    e0.c_2 composable = e0.h.e(2026703293, card, composer);
                    // Default mask: colors (4), elevation (8) and border (16).
                    CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape, null, null, null, (Function3) composable, composer, 196614, 28);
                }
                // Returned on both the skipped path and the rendered path.
                return Unit.INSTANCE;
            }
        }
    }
}
