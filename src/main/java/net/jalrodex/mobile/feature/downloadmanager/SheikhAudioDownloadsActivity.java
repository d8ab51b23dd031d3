/*
 * Shows one reciter's surah list and sends downloads and removals to the AudioDownloadManager.
 * Compose state ties the screen together. dialog holds which dialog is open, dialogSurahs the
 * surahs it acts on, and selectionStart and selectionEnd the chosen range. Taps and buttons set
 * these values, and screen redraws from them. On each recomposition screen builds the rows from
 * the page groups and the manager's progress, then dialogs lays a progress or error alert and the
 * chosen dialog over the list. download and remove close the dialog before launching the manager
 * call in the lifecycle scope.
 */
package net.jalrodex.mobile.feature.downloadmanager;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwnerKt;

import app.audio.ui.DeleteDialogComposables;
import app.audio.ui.DownloadButtonComposables;
import app.audio.ui.DownloadDialogComposables;
import app.audio.ui.PermissionDialogComposables;
import app.audio.ui.RemoveDialogComposables;
import app.audio.ui.SelectionDialogComposables;
import app.compose.ComposeActivityUtils;
import app.compose.ComposeBackCallback;
import app.download.AudioDownloadManager;
import app.download.AudioFileBuilder;
import app.download.PageStateDetail;
import app.download.flow.LambdaDispatcher;
import app.download.state.DownloadProgress;
import app.download.state.Idle;
import app.functions.ClickCallback;
import app.functions.DownloadUiComposable;
import app.functions.TaskRunner;
import app.material.TextLabel;
import app.pagestate.PageInfo;
import app.pagestate.PageRow;
import app.pagestate.PageStateFailed;
import app.runtime.Mangled;

import com.google.android.gms.internal.measurement.DownloadScreens;

import injection.QuranComponent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import net.jalrodex.quran.QuranApplication;
import net.jalrodex.quran.service.QuranDownloadService;
import net.jalrodex.quran.warsh.R;

import s4.OptionsDropdown;

/**
 * One reciter's downloads: each surah and whether it is on disk. A tap on a missing surah
 * downloads it and one on disk offers to remove it; the selection dialog downloads a range, the
 * delete button offers to remove every surah on disk. While a download runs its progress shows, and
 * a failed one tells its error.
 */
public final class SheikhAudioDownloadsActivity extends ComponentActivity {
    /**
     * Intent extra naming the reciter number; AudioManagerActivity puts it when a reciter is
     * tapped.
     */
    public static final String EXTRA_QARI = "qari";
    // The dialogs a tap or a button opens.
    public static final int DIALOG_NONE = 0;
    public static final int DIALOG_REMOVE = 1;
    public static final int DIALOG_SELECTION = 2;
    public static final int DIALOG_PERMISSION = 3;
    /**
     * Looked up once when the class is initialised; alert invokes it for every dialog through
     * Mangled.call.
     */
    private static final Method ALERT_DIALOG = Mangled.find(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", null);

    /**
     * The lifecycle scope, so the progress collector, downloads and removals launched here are
     * cancelled when the activity is destroyed.
     */
    public CoroutineScope scope;
    public QuranComponent component;
    public AudioDownloadManager manager;
    public int qari;
    /**
     * Holds one of the DIALOG_ constants; as compose state, setting it recomposes the screen and
     * dialogs shows the matching dialog.
     */
    public final MutableState dialog = SnapshotStateKt.mutableStateOf(DIALOG_NONE, SnapshotStateKt.structuralEqualityPolicy());
    // The surahs the open dialog acts on, and the range the selection dialog shows.
    public ArrayList<Integer> dialogSurahs = new ArrayList<>();
    /**
     * The ends start at 1 and 114, so the selection dialog first offers every surah; they stay as
     * picked between openings of the dialog.
     */
    public final MutableState selectionStart = SnapshotStateKt.mutableStateOf(1, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selectionEnd = SnapshotStateKt.mutableStateOf(114, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before any launch below, since download, remove and the collector all use it.
        scope = LifecycleOwnerKt.getLifecycleScope(this);
        component = (QuranComponent) ((QuranApplication) getApplication()).getComponent();
        manager = component.audioDownloadManager();
        // Reciter 1 when the intent carries no extra.
        qari = getIntent().getIntExtra(EXTRA_QARI, 1);
        Function0 finish = () -> {
            finish();
            return Unit.INSTANCE;
        };
        // Once a download is over, the manager goes on with what is queued or reports it finished.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> manager.getProgressState().collect(new LambdaDispatcher(1, manager, qari), c));
        // The same finish lambda goes to screen, so both back handling and the screen's own back
        // action close the activity.
        getOnBackPressedDispatcher().addCallback(this, new ComposeBackCallback(true, SnapshotStateKt.mutableStateOf(finish, SnapshotStateKt.structuralEqualityPolicy())));
        // Compose reruns this whenever state read inside screen changes: dialog, the selection
        // ends or either collected flow.
        ComposeActivityUtils.setComposeContent(this, new e0.c_2(1900497106, (Function2) (k, changed) -> {
            screen((Composer) k, finish);
            return Unit.INSTANCE;
        }, true));
    }

    /** The dialog a tap on a surah opens: removal for one on disk, else none (its download starts). */
    public static int dialogFor(PageRow row, boolean canNotify) {
        // A surah on disk always asks before removal, even without notification permission.
        if (row.getDownloaded()) {
            return DIALOG_REMOVE;
        }
        // For a missing surah the download starts without a dialog when notifications are allowed;
        // otherwise the permission dialog comes first, for example on Android 13 without the
        // grant.
        return canNotify ? DIALOG_NONE : DIALOG_PERMISSION;
    }

    /** The surahs from one end of the selection to the other, in order, whichever end is first. */
    public static ArrayList<Integer> selection(int start, int end) {
        ArrayList<Integer> surahs = new ArrayList<>();
        // selection(5, 2) counts from 2 to 5 and gives [2, 3, 4, 5]; equal ends give a single
        // surah.
        for (int surah = Math.min(start, end); surah <= Math.max(start, end); surah++) {
            surahs.add(surah);
        }
        return surahs;
    }

    /** The surahs of rows that are on disk. */
    public static ArrayList<Integer> downloaded(List<?> rows) {
        ArrayList<Integer> surahs = new ArrayList<>();
        for (Object row : rows) {
            // Entries that are not PageRow are ignored; with nothing on disk the list is empty and
            // the remove dialog shows no names.
            if (row instanceof PageRow && ((PageRow) row).getDownloaded()) {
                surahs.add(((PageRow) row).getSurah());
            }
        }
        return surahs;
    }

    private boolean canNotify() {
        // Below API 33 notifications need no runtime grant, so the check passes without asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    private void tapped(PageRow row) {
        // A new list, so the dialog and a later download or removal act on this tap's surah alone.
        dialogSurahs = new ArrayList<>(Collections.singletonList(row.getSurah()));
        int shown = dialogFor(row, canNotify());
        // download also resets dialog to DIALOG_NONE, which the assignment below writes again.
        if (shown == DIALOG_NONE) {
            download(dialogSurahs);
        }
        dialog.setValue(shown);
    }

    public void download(ArrayList<Integer> surahs) {
        // Closing the dialog first makes a confirm button's dialog vanish as soon as its action
        // runs.
        dialog.setValue(DIALOG_NONE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> manager.startDownload(qari, surahs, true, c));
    }

    public void remove(ArrayList<Integer> surahs) {
        dialog.setValue(DIALOG_NONE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> manager.clearDownloads(qari, surahs, false, c));
    }

    private void screen(Composer composer, Function0 finish) {
        // Both flows are collected as compose state, so a new page-group list or progress value
        // recomposes the screen.
        List groups = (List) SnapshotStateKt.collectAsState(component.pageGroupStore.getPageGroups(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        Object status = SnapshotStateKt.collectAsState(manager.getProgressState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
        // Rows are rebuilt from groups on every recomposition; a null info leaves the list empty
        // and the title blank.
        PageInfo info = (PageInfo) new AudioFileBuilder(manager, qari, null).combine4(groups, Collections.emptyList(), null, null);
        List<Object> rows = new ArrayList<>();
        if (info != null) {
            for (Object row : info.getRows()) {
                // Only PageRow entries reach the list and the remove-all count.
                if (row instanceof PageRow) {
                    rows.add(row);
                }
            }
        }
        // An immutable copy for surahRow, which reads rows by index.
        ImmutableList items = ExtensionsKt.toImmutableList(rows);
        String title = info == null ? "" : getString(info.getQari().nameRes);
        DownloadScreens.screen(title, finish, (column, k, changed) -> {
            Composer c = (Composer) k;
            RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), (Function3) (row, rk, rc) -> {
                // Opens the selection dialog with the range last picked, since the two ends live
                // on the activity.
                ButtonKt.TextButton((Function0) button(() -> dialog.setValue(DIALOG_SELECTION)), null, false, null, null, null, null, null, null, (Function3) DownloadButtonComposables.downloadSelectionLambda, (Composer) rk, 0, 510);
                Function0 removeAll = () -> {
                    // Taken at tap time from the rows of the latest composition, so it lists what
                    // is on disk now.
                    dialogSurahs = downloaded(rows);
                    dialog.setValue(DIALOG_REMOVE);
                    return Unit.INSTANCE;
                };
                IconButtonKt.IconButton((Function0) removeAll, null, false, null, null, (Function2) DeleteDialogComposables.deleteSelectionLambda, (Composer) rk, 0, 30);
                return Unit.INSTANCE;
            }, c, 0, 0);
            // Each row's tap reaches tapped with its PageRow through ClickCallback.
            Function1 onSurah = row -> {
                tapped((PageRow) row);
                return Unit.INSTANCE;
            };
            Function1<LazyListScope, Object> list = lazy -> {
                lazy.items(items.size(), null, index -> null, (Function4) (item, index, ik, ic) -> {
                    i6.SurahRow.surahRow(items, (Integer) index, new ClickCallback(2, onSurah), Modifier.Companion, (Composer) ik, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, (Function1) list, c, 0, 255);
            // Composed after the list in the same content, so any progress, error or chosen dialog
            // lays over it.
            dialogs(status, c);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    private void dialogs(Object status, Composer composer) {
        if (status instanceof DownloadProgress) {
            // The progress is a flow of its own; until it holds a PageStateDetail, a detail made
            // of zeros is shown.
            Object progress = SnapshotStateKt.collectAsState(((DownloadProgress) status).getProgress(), null, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            PageStateDetail detail = progress instanceof PageStateDetail ? (PageStateDetail) progress : new PageStateDetail(0, 0, 0, 0, 0);
            e0.c_2 text = new e0.c_2(-1478410146, new DownloadUiComposable(3, detail), true);
            // No dismiss label, so this alert has a single button.
            alert(new TaskRunner(2, this), DownloadDialogComposables.okButtonLambda, null, DownloadDialogComposables.downloadingLambda, text, composer);
        } else if (status instanceof PageStateFailed) {
            // The service's error shows until the user dismisses it; then the refresher runs.
            String error = getString(QuranDownloadService.errorMessage(((PageStateFailed) status).getErrorCode()));
            // No title: the alert's text is the service's message for the error code.
            alert(new TaskRunner(2, this), DownloadDialogComposables.okButtonLambda, null, null, text(error), composer);
        } else if (!(status instanceof Idle)) {
            // The download ended: once this is shown, the refresher shows what it added and returns
            // to idle.
            EffectsKt.SideEffect((Function0) new TaskRunner(2, this), composer, 0);
        }
        // Checked apart from status, so a chosen dialog can appear along with a progress or error
        // alert.
        int shown = (Integer) dialog.getValue();
        if (shown == DIALOG_REMOVE) {
            // The surahs to remove, by name.
            StringBuilder names = new StringBuilder();
            for (int surah : dialogSurahs) {
                // Surah numbers start at 1 and the sura_names array at 0, so surah 1 reads entry
                // 0; names join with commas, the first without one.
                names.append(names.length() == 0 ? "" : ", ").append(getResources().getStringArray(R.array.sura_names)[surah - 1]);
            }
            // Confirm removes exactly the surahs listed; cancel only closes the dialog.
            alert(button(() -> remove(dialogSurahs)), RemoveDialogComposables.removeLambda, RemoveDialogComposables.removeCancelLambda, null, text(names.toString()), composer);
        } else if (shown == DIALOG_PERMISSION) {
            Function0 ask = button(() -> {
                // The download starts straight after the request, without waiting for the user's
                // answer to it.
                requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
                download(dialogSurahs);
            });
            alert(ask, PermissionDialogComposables.okLambda, PermissionDialogComposables.cancelLambda, PermissionDialogComposables.permissionTitleLambda, PermissionDialogComposables.permissionDescriptionLambda, composer);
        } else if (shown == DIALOG_SELECTION) {
            // Both pickers offer surahs 1 through 114.
            ArrayList<Integer> all = selection(1, 114);
            Function2 pickers = (k, ch) -> {
                OptionsDropdown.optionsDropdown(getString(R.string.audio_manager_selection_start), String.valueOf(selectionStart.getValue()), all, value -> {
                    selectionStart.setValue(value);
                    return Unit.INSTANCE;
                }, (Composer) k, 0);
                OptionsDropdown.optionsDropdown(getString(R.string.audio_manager_selection_end), String.valueOf(selectionEnd.getValue()), all, value -> {
                    selectionEnd.setValue(value);
                    return Unit.INSTANCE;
                }, (Composer) k, 0);
                return Unit.INSTANCE;
            };
            // Reads both ends at confirm time, and selection orders them, so start 10 and end 3
            // downloads surahs 3 to 10.
            Function0 confirm = button(() -> download(selection((Integer) selectionStart.getValue(), (Integer) selectionEnd.getValue())));
            alert(confirm, DownloadButtonComposables.downloadSelectionLambda, SelectionDialogComposables.cancelLambda, SelectionDialogComposables.emptyLambda, pickers, composer);
        }
    }

    /** A dialog's text. */
    private static Function2 text(String value) {
        // A composable lambda that renders value as plain text, used as a dialog's title or body.
        return (k, ch) -> {
            TextLabel.render(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) k, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }

    private Function0 button(Runnable action) {
        // Wraps a Runnable as the Unit-returning Function0 the Compose calls here take.
        return () -> {
            action.run();
            return Unit.INSTANCE;
        };
    }

    /** An AlertDialog whose buttons show confirmLabel and dismissLabel (none when null). */
    private void alert(Function0 onConfirm, e0.c_2 confirmLabel, e0.c_2 dismissLabel, Function2 title, Function2 text, Composer composer) {
        // Shared by the cancel button and the dialog's own dismiss request; both only reset dialog
        // to DIALOG_NONE.
        Function0 dismiss = button(() -> dialog.setValue(DIALOG_NONE));
        Function2 confirmButton = (k, c) -> {
            ButtonKt.TextButton((Function0) onConfirm, null, false, null, null, null, null, null, null, (Function3) confirmLabel, (Composer) k, 0, 510);
            return Unit.INSTANCE;
        };
        // A null label leaves out the cancel button, as in the progress and error alerts.
        Function2 dismissButton = dismissLabel == null ? null : (k, c) -> {
            ButtonKt.TextButton((Function0) dismiss, null, false, null, null, null, null, null, null, (Function3) dismissLabel, (Composer) k, 0, 510);
            return Unit.INSTANCE;
        };
        // Arguments follow material3 AlertDialog's order: dismiss request, confirm button,
        // modifier, dismiss button, icon, title, then text.
        Mangled.call(ALERT_DIALOG, dismiss, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16276);
    }
}
