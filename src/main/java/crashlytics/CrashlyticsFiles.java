/*
 * Combines unrelated jobs over seven untyped public fields whose meaning depends on which
 * constructor filled them: a download role, an action-mode menu role, a session role and a
 * WorkManager setup role. In the download role it formats one URL per index of each range, skips
 * files already on disk, and fetches the rest through the stored handler. It then fetches an
 * optional database file and reports each file to the notifier. In the action-mode role the same
 * fields are read as optional producers for copy, paste, cut, select-all and autofill, and a menu
 * item exists only for a producer that is set. Static helpers create, list and delete directories,
 * while resolveFile, deleteOldFile and setKey cast fields to File, TaskRegistry and TaskExecutor,
 * so each method works only on an instance whose fields hold those types.
 */
package crashlytics;

import common.TaskRegistry;

import app.audio.DownloadDetails;
import audio.DownloadNotifier;
import app.functions2.Producer;
import app.functions2.QuadHandler;

import textmenu.MenuAction;



import downloads.DownloadTask;

import work.WorkManagerInit;

import launch.WorkLauncher;

import callbacks.CallbackTask;

import paging.DownloadRange;

import concurrency.TaskExecutor;

import tasks.TaskHolder;
import tasks.TaskQueue;
import tasks.TaskState;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.jalrodex.quran.warsh.R;

import timber.log.Timber;

/**
 * Manages the device files used by Crashlytics.
 */
public final class CrashlyticsFiles implements DownloadTask {

    /**
     * Download role: format pattern taking one integer index; session role: the session id; work
     * role: the Configuration.
     */
    public Object urlTemplate;

    /**
     * Download role: list of DownloadRange; session role: a TaskHolder; work role: the task
     * executor; deleteOldFile reads it as a parent File.
     */
    public Object ranges;

    /**
     * Download role: target directory path; action mode: copy producer; session role: the
     * TaskExecutor; work role: the launcher.
     */
    public Object directory;

    /**
     * Download role: the DownloadNotifier; action mode: paste producer; session role: a
     * TaskRegistry; work role: the database; resolveFile reads it as the sessions root File.
     */
    public Object notifierCallback;

    /**
     * Download role: the shared DownloadDetails counters; action mode: cut producer; session role:
     * the TaskRegistry used by setKey; work role: the Processor.
     */
    public Object progress;

    /**
     * Download role: optional database URL, null to skip it; action mode: select-all producer;
     * session role: a TaskQueue; work role: the scheduler list.
     */
    public Object databaseName;

    /**
     * Download role: the QuadHandler that fetches one file and answers with a Boolean; action
     * mode: autofill producer; session role: an AtomicMarkableReference; work role: the
     * application context.
     */
    public Object downloader;

    /**
     * Download-role constructor: the template must take one integer argument, and only the
     * notifier is checked for null; a null databaseFileName means no database file is fetched.
     */
    public CrashlyticsFiles(List<DownloadRange> ranges, String urlTemplate, String directory, DownloadNotifier notifier, DownloadDetails progress, String databaseFileName, QuadHandler downloader) {
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        this.ranges = ranges;
        this.urlTemplate = urlTemplate;
        this.directory = directory;
        this.notifierCallback = notifier;
        this.progress = progress;
        this.databaseName = databaseFileName;
        this.downloader = downloader;
    }

    /**
     * The title is picked by enum position, so reordering MenuAction constants changes titles. On
     * API 26 and below autofill uses the app's own string, above it the platform one.
     */
    public static void addMenuItem(Menu menu, MenuAction menuAction) {
        int titleId;
        switch (menuAction.ordinal()) {
            case 0 -> titleId = android.R.string.copy;
            case 1 -> titleId = android.R.string.paste;
            case 2 -> titleId = android.R.string.cut;
            case 3 -> titleId = android.R.string.selectAll;
            case 4 -> {
                titleId = Build.VERSION.SDK_INT <= 26 ? R.string.autofill : android.R.string.autofill;
            }
            default -> throw new NoWhenBranchMatchedException();
        }
        menu.add(0, menuAction.id, menuAction.order, titleId)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * Adds the item when a producer exists and the item is absent, and removes it when there is no
     * producer but the item is present. Otherwise the menu is left unchanged, so repeated calls
     * are harmless.
     */
    public static void updateMenuItem(Menu menu, MenuAction menuAction,
                                      Producer producer) {
        int menuItemId = menuAction.id;

        if ((producer != null) && (menu.findItem(menuItemId) == null)) {
            addMenuItem(menu, menuAction);
        } else if ((producer == null) && (menu.findItem(menuItemId) != null)) {
            menu.removeItem(menuItemId);
        }
    }

    /**
     * The class-level lock serializes callers of this method across the check, delete and create
     * steps. A failure to create the directory is only logged, never thrown.
     */
    public static synchronized void ensureDirectory(File directory) {
        if (directory.exists()) {
            if (directory.isDirectory()) {
                return;
            }
            String msg = "Unexpected non-directory file: " + directory +
                    "; deleting file and creating new directory.";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", msg, null);
            }
            // The delete result is not checked; if it fails, the path still exists as a file, so
            // mkdirs below fails and the error is logged.
            directory.delete();
        }

        if (!directory.mkdirs()) {
            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + directory,
                    null);
        }
    }

    /**
     * Depth-first: listFiles returns null for plain files, which ends the recursion, and children
     * are removed before their parent so the parent's delete can succeed. The return value reports
     * only the top-level delete.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Turns a null listing, as File.listFiles and list return for a missing directory or an I/O
     * error, into an empty list; otherwise a fixed-size list backed by the array.
     */
    public static List toListOrEmpty(Object[] array) {
        return array == null ? Collections.emptyList() : Arrays.asList(array);
    }

    @Override
    public boolean downloadGaplessData() {
        // Every destination path is built from this prefix; the mkdirs result is not checked, and
        // an existing directory just makes it return false.
        String baseDirectory =
                (String) directory + File.separator;

        // Create directory
        new File(baseDirectory).mkdirs();

        QuadHandler downloader = (QuadHandler) this.downloader;

        DownloadDetails downloadDetails = (DownloadDetails) progress;

        DownloadNotifier notifier = (DownloadNotifier) notifierCallback;

        // DOWNLOAD PAGES
        for (DownloadRange range : (List<DownloadRange>) ranges) {
            // Both range ends are inclusive: start 1 and end 3 give indices 1, 2 and 3.
            // currentIndex is set first so the handler and notifier see the index being worked on,
            // and it stays at a failing index after false is returned.
            for (int index = range.start; index <= range.end; index++) {
                downloadDetails.currentIndex = index;
                // With a template such as audio/%03d.mp3 and index 7 this gives audio/007.mp3;
                // Locale.US keeps the digits ASCII whatever the device locale.
                String sourceURL = String.format(
                        Locale.US,
                        (String) urlTemplate,
                        index);
                Timber.d("gapless asking to download %s to %s", sourceURL, baseDirectory);

                // Takes the text after the last slash, e.g. 007.mp3; a URL with no slash is used
                // whole as the file name.
                String destinationFileName = StringsKt.substringAfterLast(sourceURL, "/", sourceURL);

                // Short-circuiting runs the handler only for missing files, and a file already on
                // disk still counts as downloaded below. The first failed download ends the whole
                // run, leaving later indices and the database untouched.
                if (
                        // The file doesn't exist yet
                        !new File(baseDirectory, destinationFileName).exists() &&
                                // and the download failed
                                !(Boolean) downloader.combine4(
                                        sourceURL,
                                        baseDirectory,
                                        destinationFileName,
                                        downloadDetails
                                )) return false;

                // downloadedCount rises by one per file and matches countPendingDownloads when
                // every file succeeds.
                notifier.onFileDownloaded(downloadDetails, destinationFileName);
                downloadDetails.downloadedCount += 1;
            }
        }

        // DOWNLOAD DATABASE
        if (this.databaseName != null) {
            String sourceURL = (String) databaseName;

            Timber.d("gapless downloading database %s to %s", sourceURL, baseDirectory);

            String destinationFileName = StringsKt.substringAfterLast(sourceURL, "/", sourceURL);

            // Same rule as for pages, but the outcome of this last step is returned directly.
            if (
                // The file already exists
                    new File(baseDirectory, destinationFileName).exists() ||
                            // or the download was successful
                            (Boolean) downloader.combine4(
                                    sourceURL,
                                    baseDirectory,
                                    destinationFileName,
                                    downloadDetails
                            )
            ) {
                notifier.onFileDownloaded(downloadDetails, destinationFileName);
                downloadDetails.downloadedCount += 1;

                return true;
            }
            return false;
        }

        return true;
    }

    @Override
    public int countPendingDownloads() {
        List<DownloadRange> ranges = (List<DownloadRange>) this.ranges;
        String databaseFileName = (String) databaseName;

        int pages = 0;
        // Ranges 1 to 3 and 10 to 10 plus a database give 3 + 1 + 1 = 5.
        for (DownloadRange range : ranges)
            pages += range.end - range.start + 1;
        if (databaseFileName != null) pages++;

        return pages;
    }

    /**
     * Deletes the previous version of the Crashlytics file system if present.
     */
    public void deleteOldFile(String directory) {
        // In this use the ranges field holds the parent File; the result of deleteRecursively only
        // decides whether the debug line is logged.
        File previousFilesDir = new File((File) ranges, directory);
        if (previousFilesDir.exists()) {
            if (deleteRecursively(previousFilesDir)) {
                String msg =
                        "Deleted previous Crashlytics file system: "
                                + previousFilesDir.getPath();
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", msg, null);
                }
            }
        }
    }

    public File resolveFile(String sessionId, String subDirectory) {
        // The session directory is created under the File held in notifierCallback, but the
        // returned child path is not created.
        File recordDir = new File((File) notifierCallback, sessionId);
        recordDir.mkdirs();
        return new File(recordDir, subDirectory);
    }

    /**
     * Ids 0 to 4 select the copy, paste, cut, select-all and autofill producers in field order; a
     * missing producer is skipped but the mode still finishes. Any other id returns false without
     * finishing the mode.
     */
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        Intrinsics.checkNotNull(item);
        int itemId = item.getItemId();
        if (itemId == 0) {
            Producer producer = (Producer) this.directory;
            if (producer != null) {
                producer.produce();
            }
        } else if (itemId == 1) {
            Producer producer = (Producer) this.notifierCallback;
            if (producer != null) {
                producer.produce();
            }
        } else if (itemId == 2) {
            Producer producer = (Producer) this.progress;
            if (producer != null) {
                producer.produce();
            }
        } else if (itemId == 3) {
            Producer producer = (Producer) this.databaseName;
            if (producer != null) {
                producer.produce();
            }
        } else if (itemId != 4) {
            return false;
        } else {
            Producer producer = (Producer) this.downloader;
            if (producer != null) {
                producer.produce();
            }
        }
        if (mode != null) {
            mode.finish();
        }
        return true;
    }

    /**
     * Adds items only for producers that are set, and autofill also needs API 26 or later. A null
     * menu throws IllegalArgumentException, checked before a null mode.
     */
    public void onCreateActionMode(ActionMode mode, Menu menu) {
        if (menu != null) {
            if (mode != null) {
                if (((Producer) this.directory) != null) {
                    addMenuItem(menu, MenuAction.Copy);
                }
                if (((Producer) this.notifierCallback) != null) {
                    addMenuItem(menu, MenuAction.Paste);
                }
                if (((Producer) this.progress) != null) {
                    addMenuItem(menu, MenuAction.Cut);
                }
                if (((Producer) this.databaseName) != null) {
                    addMenuItem(menu, MenuAction.SelectAll);
                }
                if (
                        ((Producer) this.downloader) != null
                                &&
                                Build.VERSION.SDK_INT >= 26
                )
                    addMenuItem(menu, MenuAction.Autofill);
                return;
            }
            throw new IllegalArgumentException("onCreateActionMode requires a non-null mode");
        }
        throw new IllegalArgumentException("onCreateActionMode requires a non-null menu");
    }

    /**
     * Re-syncs all five items with the current producers and returns true. With a null mode or
     * menu it does nothing and returns false.
     */
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (!(mode == null) && !(menu == null)) {
            updateMenuItem(menu, MenuAction.Copy, (Producer) this.directory);
            updateMenuItem(menu, MenuAction.Paste, (Producer) this.notifierCallback);
            updateMenuItem(menu, MenuAction.Cut, (Producer) this.progress);
            updateMenuItem(menu, MenuAction.SelectAll, (Producer) this.databaseName);
            updateMenuItem(menu, MenuAction.Autofill, (Producer) this.downloader);

            return true;
        }
        return false;
    }

    /**
     * Uses the TaskRegistry in progress, which the session constructor builds with true. Under its
     * lock, when update(key) returns false nothing else happens; otherwise the same state object
     * is kept and its mark is set to true.
     */
    public void setKey(String key) {
        TaskRegistry taskRegistry = (TaskRegistry) this.progress;
        synchronized (taskRegistry) {
            if (!((TaskState) ((AtomicMarkableReference) taskRegistry.state).getReference()).update(key)) {
                return;
            }
            AtomicMarkableReference stateReference = (AtomicMarkableReference) taskRegistry.state;
            stateReference.set((TaskState) stateReference.getReference(), true);
        }
        // The compare-and-set from null succeeds for only one caller, who submits the task to the
        // worker of the owner's TaskExecutor. If another task is already pending, the loop ends
        // without submitting; if the slot empties between checks, it tries again.
        CallbackTask callbackTask = new CallbackTask(11, taskRegistry);
        AtomicReference pendingReference = (AtomicReference) taskRegistry.pending;
        // Submit the task only if no other task is already queued
        do {
            if (pendingReference.compareAndSet(null, callbackTask)) {
                ((TaskExecutor) ((CrashlyticsFiles) taskRegistry.owner).directory).worker.submit(callbackTask);
                break;
            }
        } while (pendingReference.get() == null);
    }

    /**
     * Session-role constructor: setKey reaches the executor stored here through a registry's
     * owner, and both registries, the queue and the unmarked empty reference are created fresh.
     */
    public CrashlyticsFiles(String sessionId, CrashlyticsFiles fileStore, TaskExecutor executor) {
        this.notifierCallback = new TaskRegistry(this, false);
        this.progress = new TaskRegistry(this, true);
        this.databaseName = new TaskQueue();
        this.downloader = new AtomicMarkableReference(null, false);
        this.urlTemplate = sessionId;
        this.ranges = new TaskHolder(fileStore);
        this.directory = executor;
    }

    /**
     * Stores the application context instead of the given one; context, task executor and database
     * are null-checked and throw on null.
     */
    public CrashlyticsFiles(
            Context context, Configuration configuration, androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor,
            WorkLauncher launcher, WorkDatabase database, Processor state, ArrayList schedulers
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(taskExecutor, "workTaskExecutor");
        Intrinsics.checkNotNullParameter(database, "workDatabase");
        this.urlTemplate = configuration;
        this.ranges = taskExecutor;
        this.directory = launcher;
        this.notifierCallback = database;
        this.progress = state;
        this.databaseName = schedulers;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.downloader = applicationContext;
        new WorkManagerInit();
    }

    /**
     * Leaves all seven fields null.
     */
    public CrashlyticsFiles() {}
}
