/*
 * Opens PagerActivity under Robolectric against a local page server and checks what each page
 * screen shows: pixel colours of the fetched image, the overlay drawn from page geometry and ayah
 * coordinates, and the error text for storage, network and image failures. Loading is not finished
 * when setup returns, so helpers poll: waitFor idles the main looper and sleeps in 10 ms steps, at
 * most 2000 times, then asserts. screen finds the fragment whose "page" argument matches once it
 * has a view, and shown reads one pixel once an image or an error appears. Further tests pass
 * invalid page numbers to PagesPresenter, walk the two-step back press and check the last-page
 * menu item of QuranActivity.
 */
package net.jalrodex.quran.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.pageload.PagesPresenter;

import data.QuranInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import loader.QuranPageLoader;

import net.jalrodex.quran.warsh.R;

import pageserver.PageServer;

import screen.PageScreen;

import settings.QuranSettings;

/**
 * Native graphics decode and draw real bitmaps, so getPixel returns the colours actually drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagerActivityTest {
    // The stand-in's placeholders: one solid colour each inside the page bounds.
    private static final int PAGE_1 = Color.rgb(200, 230, 201);
    private static final int PAGE_2 = Color.rgb(187, 222, 251);
    private static final int PAGE_3 = Color.rgb(255, 236, 179);

    private PageServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new PageServer(Paths.get("stubs/pageserver/pages"));
        // The loader's base URL is static, so it must be set before any activity is built.
        QuranPageLoader.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ActivityController<PagerActivity> controller(int page) {
        // The "page" extra is a page number starting at 1; page 2 opens on pager item 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerActivity.class).putExtra("page", page);
        return Robolectric.buildActivity(PagerActivity.class, intent);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 2000 rounds of about 10 ms, roughly twenty seconds.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A condition still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    private static PageScreen screen(PagerActivity activity, int page) throws InterruptedException {
        // A one-element array lets the lambda hand back the fragment it finds.
        PageScreen[] found = new PageScreen[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // The pager may create fragments whose views are not made yet; those are skipped.
                if (fragment.requireArguments().getInt("page") == page && fragment.getView() != null) {
                    found[0] = (PageScreen) fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The colour the page shows at (x, y) of the page image, once it shows one. */
    private static int shown(PageScreen screen, int x, int y) throws InterruptedException {
        // Waits for an error too, so a failed load stops at the next assertion instead of timing
        // out.
        waitFor(() -> screen.imageView.getDrawable() != null || screen.errorView.getText().length() > 0);
        assertEquals("", screen.errorView.getText().toString());
        return ((BitmapDrawable) screen.imageView.getDrawable()).getBitmap().getPixel(x, y);
    }

    private static String error(PageScreen screen) throws InterruptedException {
        waitFor(() -> screen.errorView.getText().length() > 0);
        return screen.errorView.getText().toString();
    }

    @Test
    public void opensOnTheRequestedPageAndPagesLeftAndRight() throws Exception {
        PagerActivity activity = controller(2).setup().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Point (100, 300) lies inside the page bounds (10, 10)–(190, 310), away from the overlay.
        assertEquals(PAGE_2, shown(screen(activity, 2), 100, 300));
        // Item 2 is page 3 and item 0 is page 1.
        activity.viewPager.setCurrentItem(2);
        assertEquals(PAGE_3, shown(screen(activity, 3), 100, 300));
        activity.viewPager.setCurrentItem(0);
        assertEquals(PAGE_1, shown(screen(activity, 1), 100, 300));
        // The fetched page is kept in the pages directory.
        assertTrue(new File(activity.quranPageLoader.pagesDirectory, "page002.png").isFile());
    }

    @Test
    public void pageShowsItsGeometryAndAyahCoordinatesAsItsOverlay() throws Exception {
        PageScreen screen = screen(controller(1).setup().get(), 1);
        waitFor(() -> screen.ayahCoordinates != null);
        assertEquals(new RectF(10, 10, 190, 310), screen.pageCoordinates.pageBounds);
        assertEquals(1, screen.pageCoordinates.suraHeaders.size());
        assertEquals(7, screen.pageCoordinates.ayahMarkers.size());
        assertEquals(7, screen.ayahCoordinates.ayahCoordinates.size());
        // Ayah coordinates are keyed by sura and ayah joined with a colon.
        assertTrue(screen.ayahCoordinates.ayahCoordinates.containsKey("1:7"));
        // Header, marker and glyph bounds drawn over the page.
        assertEquals(Color.rgb(27, 94, 32), shown(screen, 100, 20));
        assertEquals(Color.rgb(183, 28, 28), shown(screen, 24, 40));
        assertFalse(shown(screen, 100, 40) == PAGE_1);
    }

    @Test
    public void withTheOverlayOffThePageHasNoMarkersAndNoGlyphBounds() throws Exception {
        // The setting is turned off before the activity is built, so the first load already reads
        // it.
        QuranSettings.getInstance(context).preferences.edit().putBoolean("overlayPageInfo", false).commit();
        PageScreen screen = screen(controller(1).setup().get(), 1);
        waitFor(() -> screen.ayahCoordinates != null);
        assertTrue(screen.pageCoordinates.suraHeaders.isEmpty());
        assertTrue(screen.pageCoordinates.ayahMarkers.isEmpty());
        // The same points the overlay test checks now show the plain page colour.
        assertEquals(PAGE_1, shown(screen, 24, 40));
        assertEquals(PAGE_1, shown(screen, 100, 40));
    }

    @Test
    public void withNoAyahInfoDatabaseThePageShowsTheLoadFailure() throws Exception {
        ActivityController<PagerActivity> controller = controller(1).create();
        // The activity is only created, so the handler is cleared before loading starts; then it
        // is brought to visible.
        controller.get().coordinatesModel.databaseQuranProvider.handler = null;
        PageScreen screen = screen(controller.start().resume().visible().get(), 1);
        assertEquals("The page could not be loaded", error(screen));
        assertTrue(screen.presenter.hasError);
    }

    @Test
    public void aPageTheServerDoesNotHaveShowsTheNetworkError() throws Exception {
        // The server has no page 5.
        assertEquals("Network error while loading the page", error(screen(controller(5).setup().get(), 5)));
    }

    @Test
    public void storageConnectionAndImageFailuresShowTheirMessages() throws Exception {
        // The pages directory cannot be made: storage (1).
        File pages = new File(context.getFilesDir(), "pages");
        // A plain file named "pages" keeps the pages directory from being made.
        pages.createNewFile();
        assertEquals("Storage is not available", error(screen(controller(1).setup().get(), 1)));
        // Removed so later loads can create the directory.
        pages.delete();
        // No server: no connection (3).
        server.stop();
        // Page 2 was never fetched in this test, so it must come from the stopped server.
        assertEquals("Network error while loading the page", error(screen(controller(2).setup().get(), 2)));
        // An image that cannot be read: general.
        pages.mkdirs();
        // A file that is not an image already sits where page 3 is kept, so the loader reads it
        // and fails to decode it.
        try (FileOutputStream out = new FileOutputStream(new File(pages, "page003.png"))) {
            out.write("not an image".getBytes());
        }
        assertEquals("The page could not be loaded", error(screen(controller(3).setup().get(), 3)));
    }

    @Test
    public void invalidPageNumbersAreLeftOut() throws Exception {
        PagerActivity activity = controller(2).setup().get();
        PageScreen screen = screen(activity, 2);
        // Waits for page 2 to show, so the activity's own loading is done before the second
        // presenter attaches.
        shown(screen, 0, 0);
        // The stand-in has neither page: were they loaded, their errors would come before page 3.
        PagesPresenter presenter = new PagesPresenter(activity.coordinatesModel,
                QuranSettings.getInstance(context),
                activity.quranPageLoader, new QuranInfo(), new int[]{0, 605, 3});
        presenter.attach(screen);
        // Page 3 shows with no error text, so neither earlier number was loaded.
        assertEquals(PAGE_3, shown(screen, 100, 300));
        assertEquals("", screen.errorView.getText().toString());
    }

    @Test
    public void aPageWithoutGeometryRowsHasEmptyCoordinates() throws Exception {
        PageScreen screen = screen(controller(4).setup().get(), 4);
        waitFor(() -> screen.pageCoordinates != null);
        // With no geometry rows the bounds stay an empty RectF and both lists are empty.
        assertEquals(new RectF(), screen.pageCoordinates.pageBounds);
        assertTrue(screen.pageCoordinates.suraHeaders.isEmpty());
        assertTrue(screen.pageCoordinates.ayahMarkers.isEmpty());
    }

    @Test
    public void backFirstEndsTheOpenSessionThenLeaves() throws Exception {
        PagerActivity activity = controller(1).setup().get();
        // A tap on the page image opens session 1.
        screen(activity, 1).imageView.performClick();
        assertEquals(1, activity.getSessionHolder().session);
        // The first back press only ends the session and turns off its callback.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.onEndSessionBackCallback.isEnabled());
        assertFalse(activity.isFinishing());
        // With the callback off, the next back press finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageTurnedToIsTheMainScreensLastPage() {
        // Page 293 is pager item 292, so item 294 is page 295.
        controller(293).setup().get().viewPager.setCurrentItem(294);
        QuranActivity main = Robolectric.buildActivity(QuranActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.last_page);
        // The main screen's last-page item opens the page last turned to.
        assertEquals(295, shadowOf(main).getNextStartedActivity().getIntExtra("page", 0));
    }
}
