package app.pageload;

import G7.k;

import data.QuranInfo;

import database.AyahInfoDatabaseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import l7.e_2;

import loader.QuranPageLoader;

import model.CoordinatesModel;

import screen.PageScreen;

import settings.QuranSettings;

import v7.f_2;
import v7.p_2;

/**
 * view is null while detached, so every observer checks it before calling back.
 */
public final class PagesPresenter {

  public PageScreen view;

  public final QuranInfo quranInfo;

  public boolean hasImage;

  /**
   * Images reload only if none has been shown yet. Coordinates reload on every attach.
   */
  public final void attach(PagesView v) {
    view = (PageScreen) v;
    if (!hasImage) {
      loadAvailablePages();
    }

    loadPages(pages);

  }

  public final CoordinatesModel coordinatesModel;

  public final void loadAvailablePages() {
    PageScreen v = view;
    if (v != null) {
      v.clearPages();
    }

    // Invalid page numbers are left out. If every page is invalid, the stream is built from an
    // empty array.
    ArrayList<Integer> validPages = new ArrayList<>();
    for (int page : pages) {
      if (QuranInfo.isValidPage(page)) {
        validPages.add(page);
      }
    }

    Integer[] array = validPages.toArray(new Integer[0]);
    e_2 responses = e_2.c(Arrays.copyOf(array, array.length))
        .a(new j4.PageImageMapper(14, quranPageLoader), Integer.MAX_VALUE)
        .i(C7.e_2.b)
        .e(k7.b_2.a());
    // The observer is kind 0, so each item must be a PageResponse.
    PageResponseObserver observer = new PageResponseObserver(this, 0);
    responses.f(observer);
    subscriptions.b(observer);

  }

  public final int[] pages;

  public boolean hasError;

  public final QuranPageLoader quranPageLoader;

  public final QuranSettings quranSettings;

  public final m7.a_2 subscriptions;

  public PagesPresenter(CoordinatesModel coordinatesModel, QuranSettings quranSettings,
      QuranPageLoader quranPageLoader, QuranInfo quranInfo, int[] pages) {
    this.coordinatesModel = coordinatesModel;
    this.quranSettings = quranSettings;
    this.quranPageLoader = quranPageLoader;
    this.quranInfo = quranInfo;
    this.pages = pages;
    // Collects every observer created by this presenter and its observers.
    this.subscriptions = new m7.a_2(0);
  }

  public final void loadPages(final int[] pages) {
    // The overlay preference defaults to true when unset and goes to PageCoordinatesMapper with the
    // database handler.
    final boolean showVerses = quranSettings.preferences.getBoolean("overlayPageInfo", true);
    // The stream gets a copy. PageLoadObserver gets the original array and reads it again in d(),
    // so later changes to it affect only the second stream.
    int[] pageArray = Arrays.copyOf(pages, pages.length);

    AyahInfoDatabaseHandler handler = coordinatesModel.databaseQuranProvider.getAyahInfoDatabaseHandler();
    e_2 coordinates;

    // With no handler, the stream is built from a NoSuchElementException instead of from page
    // numbers.
    if (handler == null) {
      coordinates = new f_2(0, new q7.a_2(
          new NoSuchElementException("No AyahInfoDatabaseHandler found!")
      ));
    } else {
      Integer[] pageNumbers = k.Z(pageArray);
      e_2 pageStream = e_2.c(Arrays.copyOf(pageNumbers, pageNumbers.length));
      coordinates = new p_2(pageStream, new PageCoordinatesMapper(handler, showVerses), 0).i(C7.e_2.a);
    }

    e_2 observed = coordinates.e(k7.b_2.a());
    PageLoadObserver observer = new PageLoadObserver(this, pages);
    observed.f(observer);
    subscriptions.b(observer);
  }
}
