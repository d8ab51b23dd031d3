package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import loader.QuranPageLoader;

import net.jalrodex.quran.service.AudioService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageserver.PageServer;

@RunWith(RobolectricTestRunner.class)
public class AudioBarTest {
    private PageServer server;

    @Before
    public void startServer() throws Exception {
        server = new PageServer(Paths.get("stubs/pageserver/pages"));
        QuranPageLoader.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static PagerActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class).putExtra("page", page);
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The bar's texts and buttons in order, one merged semantics node each. */
    private static List<SemanticsNode> nodes(PagerActivity activity) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.viewPager.getParent()).getChildAt(2);
        RootForTest root = (RootForTest) bar.getChildAt(0);
        root.measureAndLayoutForTest();
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            nodes.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    private static String text(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            text.append(part.getText());
        }
        return text.toString();
    }

    private static List<String> texts(PagerActivity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            texts.add(text(node));
        }
        return texts;
    }

    /** Clicks the n-th node showing label. */
    private static void click(PagerActivity activity, String label, int n) {
        for (SemanticsNode node : nodes(activity)) {
            if (text(node).equals(label) && n-- == 0) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                idle();
                return;
            }
        }
        throw new AssertionError(label + " not in " + texts(activity));
    }

    @Test
    public void playStartsTheRecitationFromTheShownPagesFirstAyah() {
        PagerActivity activity = open(3);
        assertEquals(List.of("Play", "Page 3 · 2:6", "Settings"), texts(activity));
        click(activity, "Play", 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("qari", 0));
        assertEquals(2, started.getIntExtra("surah", 0));
        assertEquals(6, started.getIntExtra("ayah", 0));
        assertEquals("Stop", texts(activity).get(0));
    }
}
