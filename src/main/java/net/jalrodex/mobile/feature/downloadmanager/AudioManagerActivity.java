package net.jalrodex.mobile.feature.downloadmanager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import app.compose.ComposeActivityUtils;
import app.compose.ComposeBackCallback;
import app.di.QariRegistry;
import app.functions.TaskRunner;
import app.model.PageInfo;
import app.pages.PageGroup;
import app.storage.AudioStorage;

import com.google.android.gms.internal.measurement.DownloadScreens;
import com.google.android.gms.internal.measurement.DownloadRows;

import injection.QuranComponent;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import net.jalrodex.quran.QuranApplication;
import net.jalrodex.quran.feature.audio.api.AudioUpdates;
import net.jalrodex.quran.warsh.R;

import settings.QuranSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The audio manager: each reciter with how many surahs are on disk; a tap opens its downloads. On
 * opening it removes the files that the audio server has updated since.
 */
public final class AudioManagerActivity extends ComponentActivity {
    public QuranComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = (QuranComponent) ((QuranApplication) getApplication()).getComponent();
        // The manager's first use starts the folder scan that fills the reciters' list.
        component.audioDownloadManager();
        new Thread(this::checkUpdates).start();
        getOnBackPressedDispatcher().addCallback(this, new ComposeBackCallback(true, SnapshotStateKt.mutableStateOf(new TaskRunner(1, this), SnapshotStateKt.structuralEqualityPolicy())));
        ComposeActivityUtils.setComposeContent(this, new e0.c_2(-1284117384, (Function2) (k, changed) -> {
            screen((Composer) k);
            return Unit.INSTANCE;
        }, true));
    }

    /**
     * Asks the audio server for the updates since the revision stored last (0 at first): files on
     * the device whose md5 differs are removed, so that their reciters' screens offer them again,
     * and the server's revision is stored.
     */
    void checkUpdates() {
        SharedPreferences preferences = QuranSettings.getInstance(this).preferences;
        try {
            AudioUpdates updates = (AudioUpdates) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                    AudioUpdates.service(QariRegistry.AUDIO_BASE_URL).getUpdates(preferences.getInt("audioRevision", 0), c));
            for (Object item : new QariRegistry().getQaris()) {
                PageInfo qari = (PageInfo) item;
                File folder = new File(AudioStorage.rootPath(component.downloadPath()), qari.path);
                for (String name : updates.changedFiles(folder)) {
                    new File(folder, name).delete();
                    component.pageGroupStore.onFilesDeleted(qari.number);
                }
            }
            preferences.edit().putInt("audioRevision", updates.currentRevision).apply();
        } catch (Exception e) {
            // Without the server the files stay as they are, and the next opening asks again.
            Log.w("AudioManagerActivity", "no audio updates", e);
        }
    }

    private void screen(Composer composer) {
        List groups = (List) SnapshotStateKt.collectAsState(component.pageGroupStore.getPageGroups(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        DownloadScreens.screen(getString(R.string.audio_manager), new TaskRunner(1, this), (scope, k, changed) -> {
            Function1<LazyListScope, Object> rows = list -> {
                list.items(groups.size(), null, index -> null, (Function4) (item, index, c, ch) -> {
                    PageGroup group = (PageGroup) groups.get((Integer) index);
                    Function0 open = () -> {
                        startActivity(new Intent(this, SheikhAudioDownloadsActivity.class).putExtra(SheikhAudioDownloadsActivity.EXTRA_QARI, group.info().number));
                        return Unit.INSTANCE;
                    };
                    DownloadRows.reciter(group.info().nameRes, group.getPages().size(), open, Modifier.Companion, (Composer) c, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) rows, (Composer) k, 0, 255);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
