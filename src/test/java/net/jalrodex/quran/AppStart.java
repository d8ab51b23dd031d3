package net.jalrodex.quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.jalrodex.quran.ui.MessageReceiver;
import net.jalrodex.quran.ui.MessageService;
import net.jalrodex.quran.ui.MessagesTestBase;
import net.jalrodex.quran.ui.SessionShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import api.TranslationApi;

import app.di.QariRegistry;

import audioserver.AudioServer;
import loader.QuranPageLoader;

import pageserver.PageServer;

import postserver.PostsServer;
import translationserver.TranslationsServer;

/**
 * Starts the app under Robolectric (README: "Start"): the messages, page-images, translations and
 * audio stand-in servers, then the launcher activity or -Dstart.activity with -Dstart.action and
 * -Dstart.extras=key=value,..., after the daily fetch -Dstart.fetch=message_ar|message_fr|...
 * when given; -Dstart.click=id,... taps views or menu items by id name ("back": the back key), or
 * the view or Compose node showing that text, and runs the services a tap starts; prints the
 * visible texts top to bottom and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {SessionShadows.Session.class, SessionShadows.Controller.class, SessionShadows.Controls.class})
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        PostsServer server = new PostsServer(Paths.get("stubs/postserver/posts.tsv"));
        MessageService.baseUrl = server.baseUrl();
        TranslationsServer translations = new TranslationsServer(Paths.get("stubs/translationserver/translations.tsv"));
        TranslationApi.baseUrl = translations.baseUrl();
        PageServer pages = new PageServer(Paths.get("stubs/pageserver/pages"));
        QuranPageLoader.baseUrl = pages.baseUrl();
        AudioServer audio = new AudioServer(new java.io.File("stubs/audioserver/data"));
        QariRegistry.AUDIO_BASE_URL = audio.baseUrl();
        MessagesTestBase.hostServiceAudio(RuntimeEnvironment.getApplication());
        try {
            String fetch = System.getProperty("start.fetch");
            if (fetch != null) {
                // The alarm's broadcast; Robolectric runs no scheduled jobs, so the start runs the
                // enqueued MessageService work as the job host would.
                new MessageReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(fetch));
                Robolectric.buildService(MessageService.class).create().get().onHandleWork(new Intent(fetch));
            }
            // -Dstart.import=path: the import screen stores that bookmark backup first, confirmed.
            if (System.getProperty("start.import") != null) {
                Robolectric.buildActivity(QuranImportActivity.class, new Intent(Intent.ACTION_VIEW,
                        android.net.Uri.fromFile(new java.io.File(System.getProperty("start.import")).getAbsoluteFile()))).setup();
                ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                settle();
            }
            // The launcher is the data check: the start confirms its prompt and goes on with the
            // screen it opens.
            String name = System.getProperty("start.activity", "net.jalrodex.quran.QuranDataActivity");
            String clicks = System.getProperty("start.activity") == null ? "button1," : "";
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
            intent.setAction(System.getProperty("start.action"));
            // -Dstart.data=path: the file the intent points at (the import screen's backup).
            if (System.getProperty("start.data") != null) {
                intent.setData(android.net.Uri.fromFile(new java.io.File(System.getProperty("start.data")).getAbsoluteFile()));
            }
            for (String extra : System.getProperty("start.extras", "").split(",")) {
                String[] pair = extra.split("=", 2);
                if (pair.length == 2) {
                    if (pair[1].matches("-?\\d+")) {
                        intent.putExtra(pair[0], Integer.parseInt(pair[1]));
                    } else {
                        intent.putExtra(pair[0], pair[1]);
                    }
                }
            }
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
            // Pages and their coordinates, or the translation list, load in the background for a moment.
            settle();
            View root = activity.getWindow().getDecorView();
            // -Dstart.click=id,id...: a tap on the first view on screen with that id, else the menu item.
            for (String click : (clicks + System.getProperty("start.click", "")).split(",")) {
                if (click.equals("back")) {
                    activity.onBackPressed();
                    settle();
                    continue;
                }
                int id = activity.getResources().getIdentifier(click, "id", activity.getPackageName());
                id = id != 0 ? id : activity.getResources().getIdentifier(click, "id", "android");
                if (id != 0) {
                    View view = find(shown(root), id);
                    if (view != null && view.getParent() instanceof android.widget.AdapterView) {
                        // A list row: the list's item tap.
                        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                        int position = list.getPositionForView(view);
                        list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    } else if (view != null) {
                        view.performClick();
                    } else {
                        shadowOf(activity).clickMenuItem(id);
                    }
                    settle();
                } else if (!click.isEmpty()) {
                    // A name that is no id taps the view showing that text, e.g. a tab's title,
                    // else the Compose node showing it.
                    List<TextView> shownTexts = new ArrayList<>();
                    collect(shown(root), shownTexts);
                    boolean tapped = false;
                    for (View view : shownTexts) {
                        if (!tapped && ((TextView) view).getText().toString().equals(click)) {
                            while (!view.isClickable()) {
                                view = (View) view.getParent();
                            }
                            view.performClick();
                            tapped = true;
                            // Drawing frames runs the pager's scroll to the tab's page.
                            for (int i = 0; i < 60; i++) {
                                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                            }
                        }
                    }
                    if (!tapped) {
                        tapComposed(shown(root), click);
                    }
                    settle();
                }
                runServices();
                // A tap that opens another of the app's screens goes on with that one.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    name = next.getComponent().getClassName();
                    activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), next).setup().get();
                    settle();
                    root = activity.getWindow().getDecorView();
                }
            }
            runServices();
            String query = System.getProperty("start.search");
            if (query != null) {
                android.view.MenuItem search = ((net.jalrodex.quran.ui.QuranActivity) activity).searchItem;
                search.expandActionView();
                ((androidx.appcompat.widget.SearchView) search.getActionView()).setQuery(query, true);
                shadowOf(Looper.getMainLooper()).idle();
            }
            root = shown(root);
            for (android.app.Notification notification : shadowOf((android.app.NotificationManager)
                    activity.getSystemService(Activity.NOTIFICATION_SERVICE)).getAllNotifications()) {
                System.out.println("== notification: " + notification.extras.get("android.title"));
            }
            if (activity.isFinishing()) {
                System.out.println("== " + name + " is closed");
            }
            System.out.println("== " + name + " shows:");
            List<TextView> texts = new ArrayList<>();
            collect(root, texts);
            texts.sort((a, b) -> Integer.compare(top(a), top(b)));
            for (TextView text : texts) {
                System.out.println(text.getText());
            }
            printComposed(root);
            try {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== screen written to target/screen.png");
            } catch (Throwable e) {
                System.out.println("== no PNG: " + e);
            }
        } finally {
            server.stop();
            translations.stop();
            pages.stop();
            audio.stop();
        }
    }

    // Runs the services the app started, as the host would, until none is waiting. The host's
    // media player plays any source for a minute.
    @SuppressWarnings("unchecked")
    private static void runServices() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService((Class<android.app.Service>) Class.forName(next.getComponent().getClassName()), next).create().startCommand(0, 1);
            settle();
        }
    }

    // Clicks the Compose node showing text, or the nearest of its parents that takes a click.
    private static boolean tapComposed(View view, String text) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            return tapNode(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapComposed(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean tapNode(androidx.compose.ui.semantics.SemanticsNode node, String text) {
        List<androidx.compose.ui.text.AnnotatedString> lines = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (lines != null && lines.stream().anyMatch(line -> line.getText().equals(text))) {
            for (androidx.compose.ui.semantics.SemanticsNode at = node; at != null; at = at.getParent()) {
                androidx.compose.ui.semantics.AccessibilityAction<?> click = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                        at.getConfig(), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
                if (click != null) {
                    ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                    return true;
                }
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            if (tapNode(child, text)) {
                return true;
            }
        }
        return false;
    }

    // The latest dialog when one is showing, else the screen.
    private static View shown(View root) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
    }

    // Runs the main looper for three seconds, so that work on background threads (a fetch, a download)
    // can post its results.
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<TextView> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    // The texts of the Compose content in the view tree, in the order of its semantics nodes.
    private static void printComposed(View view) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            printNode(((androidx.compose.ui.node.RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printComposed(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printNode(androidx.compose.ui.semantics.SemanticsNode node) {
        List<androidx.compose.ui.text.AnnotatedString> text = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
                node.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (androidx.compose.ui.text.AnnotatedString line : text) {
                System.out.println(line.getText());
            }
        }
        for (androidx.compose.ui.semantics.SemanticsNode child : node.getChildren()) {
            printNode(child);
        }
    }

    private static View find(View view, int id) {
        if (view.getId() == id && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] * 10000 + location[0];
    }
}
