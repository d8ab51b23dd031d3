/*
 * Loads page images and page coordinates for a fixed array of pages and pushes them to an attached
 * PageScreen. attach stores the view, starts image loading unless an image has already arrived,
 * and always starts coordinate loading. Each stream's observer is added to subscriptions, so all
 * of them share one disposal point. PageResponseObserver and PageLoadObserver deliver the results
 * and read view, hasImage and hasError directly.
 */
package app.pageload;

import kotlin.collections.ArraysKt;

import data.QuranInfo;

import database.AyahInfoDatabaseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import loader.QuranPageLoader;

import model.CoordinatesModel;

import screen.PageScreen;

import settings.QuranSettings;

public final class PagesPresenter {

  /**
   * view is null until attach runs. Every observer checks it first, so results that arrive with no
   * view are dropped.
   */
  public PageScreen view;

  public final QuranInfo quranInfo;

  public boolean hasImage;

  public final void attach(PagesView v) {
    // The cast throws ClassCastException if the given PagesView is not a PageScreen.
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

    ArrayList<Integer> validPages = new ArrayList<>();
    // Pages that fail QuranInfo.isValidPage are skipped. An array with no valid pages gives an
    // empty stream that completes at once and shows nothing.
    for (int page : pages) {
      if (QuranInfo.isValidPage(page)) {
        validPages.add(page);
      }
    }

    Integer[] array = validPages.toArray(new Integer[0]);
    // Images load on the io scheduler with unbounded flatMap concurrency, so every page is
    // requested at once. They reach the main thread in the order they finish, not in page order.
    Observable responses = Observable.fromArray(Arrays.copyOf(array, array.length))
        .flatMap(new j4.PageImageMapper(14, quranPageLoader), Integer.MAX_VALUE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    PageResponseObserver observer = new PageResponseObserver(this, 0);
    responses.subscribe(observer);
    subscriptions.add(observer);

  }

  public final int[] pages;

  public boolean hasError;

  public final QuranPageLoader quranPageLoader;

  public final QuranSettings quranSettings;

  public final CompositeDisposable subscriptions;

  public PagesPresenter(CoordinatesModel coordinatesModel, QuranSettings quranSettings,
      QuranPageLoader quranPageLoader, QuranInfo quranInfo, int[] pages) {
    this.coordinatesModel = coordinatesModel;
    this.quranSettings = quranSettings;
    this.quranPageLoader = quranPageLoader;
    this.quranInfo = quranInfo;
    this.pages = pages;
    this.subscriptions = new CompositeDisposable();
  }

  public final void loadPages(final int[] pages) {
    // The overlay preference defaults to true when unset and goes to PageCoordinatesMapper with the
    // database handler.
    final boolean showVerses = quranSettings.preferences.getBoolean("overlayPageInfo", true);
    // The stream gets a copy. PageLoadObserver gets the original array and reads it again in onComplete(),
    // so later changes to it affect only the second stream.
    int[] pageArray = Arrays.copyOf(pages, pages.length);

    AyahInfoDatabaseHandler handler = coordinatesModel.databaseQuranProvider.getAyahInfoDatabaseHandler();
    Observable coordinates;

    if (handler == null) {
      // With no database handler, the stream errors immediately, and PageLoadObserver reports that
      // as a load failure.
      coordinates = Observable.error(Functions.justSupplier(
          new NoSuchElementException("No AyahInfoDatabaseHandler found!")
      ));
    } else {
      Integer[] pageNumbers = ArraysKt.toTypedArray(pageArray);
      Observable pageStream = Observable.fromArray(Arrays.copyOf(pageNumbers, pageNumbers.length));
      coordinates = pageStream.flatMap(new PageCoordinatesMapper(handler, showVerses)).subscribeOn(Schedulers.computation());
    }

    Observable observed = coordinates.observeOn(AndroidSchedulers.mainThread());
    PageLoadObserver observer = new PageLoadObserver(this, pages);
    observed.subscribe(observer);
    subscriptions.add(observer);
  }
}
