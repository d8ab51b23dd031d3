package net.jalrodex.mobile.feature.downloadmanager;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.SnapshotStateKt;

import app.compose.ComposeActivityUtils;
import app.compose.ComposeBackCallback;
import app.functions.TaskRunner;
import app.pages.PageGroup;

import com.google.android.gms.internal.measurement.B1;
import com.google.android.gms.internal.measurement.u1_2;

import injection.QuranComponent;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import net.jalrodex.quran.QuranApplication;
import net.jalrodex.quran.warsh.R;

/** The audio manager: each reciter with how many surahs are on disk; a tap opens its downloads. */
public final class AudioManagerActivity extends ComponentActivity {
    public QuranComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = (QuranComponent) ((QuranApplication) getApplication()).getComponent();
        // The manager's first use starts the folder scan that fills the reciters' list.
        component.audioDownloadManager();
        getOnBackPressedDispatcher().addCallback(this, new ComposeBackCallback(true, SnapshotStateKt.mutableStateOf(new TaskRunner(1, this), SnapshotStateKt.structuralEqualityPolicy())));
        ComposeActivityUtils.setComposeContent(this, new e0.c_2(-1284117384, (R7.f_2) (k, changed) -> {
            screen((W.o_2) k);
            return F7.n_2.a;
        }, true));
    }

    private void screen(W.o_2 composer) {
        List groups = (List) SnapshotStateKt.collectAsState(component.pageGroupStore.getPageGroups(), EmptyCoroutineContext.INSTANCE, composer.a, 0, 0).getValue();
        B1.a(getString(R.string.audio_manager), new TaskRunner(1, this), (scope, k, changed) -> {
            Function1<LazyListScope, Object> rows = list -> {
                list.items(groups.size(), null, index -> null, (kotlin.jvm.functions.Function4) (R7.h) (item, index, c, ch) -> {
                    PageGroup group = (PageGroup) groups.get((Integer) index);
                    R7.a_2 open = () -> {
                        startActivity(new Intent(this, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI, group.info().number));
                        return F7.n_2.a;
                    };
                    u1_2.d(group.info().nameRes, group.getPages().size(), open, i0.o_2.a, (W.o_2) c, 0);
                    return F7.n_2.a;
                });
                return F7.n_2.a;
            };
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) rows, ((W.o_2) k).a, 0, 255);
            return F7.n_2.a;
        }, composer, 0, 0);
    }
}
