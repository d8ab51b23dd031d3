/*
 * Routes Android broadcasts to one of several owner objects, choosing the branch by kind and
 * casting target to the type that branch expects. Kind 0 pauses AudioService when audio output is
 * about to become noisy. Kind 1 stores a search query and reloads fragment content for a set of
 * custom message actions. Kind 4 recomputes audio capabilities. Kinds 2 and 3 pass the event
 * straight to their target, and any other kind forwards media-button key events. Arrow-form cases
 * never fall through, so each broadcast runs exactly one branch.
 */
package app.playback;

import A2.g_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.media3.exoplayer.audio.AudioCapabilities;

import app.quran.listeners.InformationFragment;

import java.util.Objects;

import net.jalrodex.quran.service.AudioService;

import r2.q_2;

import y.t0_2;

import y3.z0_2;

import z3.E_2;

import x2.e_2;

public final class ActionReceiver extends BroadcastReceiver {
    // selects how target is handled in onReceive
    public final int kind;
    /**
     * Must have the runtime type the chosen kind casts to; a mismatch throws ClassCastException on
     * the first broadcast.
     */
    public final Object target;

    public ActionReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0 -> {
                // Throws at once if the framework passes a null context or intent.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Only the becoming-noisy action, sent for example when headphones are unplugged,
                // pauses playback; any other action is ignored.
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    AudioService audioService = (AudioService) target;
                    audioService.pause();
                }
            }
            case 1 -> {
                InformationFragment informationFragment = (InformationFragment) target;
                try {
                    // The query extra is stored before the action is checked, so searchText
                    // changes even for unknown actions, and a missing extra stores null.
                    informationFragment.searchText = intent.getStringExtra("query");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null action skips dispatch entirely; unmatched actions reach the empty
                // default.
                if (intent.getAction() != null) {
                    switch (intent.getAction()) {
                        case "net.jalrodex.quran.MESSAGE_RECEIVED":
                            // Each message action maps to fixed language codes and a content type
                            // for loadPosts, plus the current query and limit. For example, the FR
                            // action passes "fr", "fr", "dars".
                            informationFragment.loadPosts("ar", "ar", "dars", informationFragment.rootView, informationFragment.searchText, informationFragment.queryLimit);
                            break;
                        case "net.jalrodex.quran.MESSAGE_RECEIVED_SR":
                            informationFragment.loadPosts("sr", "ar", "search", informationFragment.rootView, informationFragment.searchText, informationFragment.queryLimit);
                            break;
                        case "net.jalrodex.quran.MESSAGE_RECEIVED_TF":
                            // The tafsir action passes -1 for both numeric arguments, together
                            // with the current query.
                            informationFragment.loadTafsir(-1, -1, informationFragment.rootView, informationFragment.searchText);
                            break;
                        case "net.jalrodex.quran.MESSAGE_RECEIVED_FR":
                            informationFragment.loadPosts("fr", "fr", "dars", informationFragment.rootView, informationFragment.searchText, informationFragment.queryLimit);
                            break;
                        case "net.jalrodex.quran.MESSAGE_RECEIVED_TN":
                            informationFragment.loadPosts("tn", "ar", "dua", informationFragment.rootView, informationFragment.searchText, informationFragment.queryLimit);
                            break;
                        case "net.jalrodex.quran.MESSAGE_RECEIVED_EN":
                            informationFragment.loadPosts("en", "en", "dars", informationFragment.rootView, informationFragment.searchText, informationFragment.queryLimit);
                            break;
                        case "net.jalrodex.quran.MESSAGE_RECEIVED_ES":
                            informationFragment.loadPosts("es", "es", "dars", informationFragment.rootView, informationFragment.searchText, informationFragment.queryLimit);
                            break;
                        default:
                            break;
                    }
                }
            }
            case 2 -> {
                ((I0.a_2) target).m();
            }
            case 3 -> {
                ((q_2) target).a.execute(new g_2(24, this, context));
            }
            case 4 -> {
                // Skips the sticky broadcast replayed at registration, so capabilities are
                // recomputed only for broadcasts that arrive after registering.
                if (!isInitialStickyBroadcast()) {
                    e_2 receiverWithProperties = (e_2) target;
                    // Capabilities are read fresh from the context on each broadcast, using two
                    // values held by the target.
                    receiverWithProperties.a(AudioCapabilities.getCapabilities(context, receiverWithProperties.i, receiverWithProperties.h));
                }
            }
            default -> {
                // Objects.equals tolerates a null action, which just skips this branch.
                if (Objects.equals(intent.getAction(), Intent.ACTION_MEDIA_BUTTON)) {
                    KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    // A media-button intent without a key event extra is ignored.
                    if (keyEvent != null) {
                        z0_2 sessionHolder = (z0_2) target;
                        E_2 sessionRef = (E_2) ((t0_2) sessionHolder.l_3.z).x;
                        // The key event is passed unchanged to dispatchMediaButtonEvent on the
                        // session object reached through the holder's fields.
                        sessionRef.a.dispatchMediaButtonEvent(keyEvent);
                    }
                }
            }
        }
    }
}
