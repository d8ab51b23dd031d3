/*
 * Takes the per-page coordinate results from PagesPresenter.loadPages and passes each one to the
 * attached screen. When that stream completes, it starts a second pass over the same page numbers
 * through AyahCoordinatesMapper. Those results go to a PageResponseObserver of kind 1, which
 * routes them to showCoordinates. That observer joins the presenter's CompositeDisposable, so one
 * disposal stops both passes. A failure sets presenter.hasError and shows the load failure, and no
 * second pass starts.
 */
package app.pageload;

import kotlin.collections.ArraysKt;

import W5.AyahCoordinatesMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.layout.PageCoordinates;

import screen.PageScreen;

public final class PageLoadObserver extends DisposableObserver<Object> {

  public final int[] pages;

  @Override public final void onNext(Object pageCoordinates) {
    PageScreen v = presenter.view;
    if (v != null) {
      v.showPageCoordinates((PageCoordinates) pageCoordinates);
    }
  }

  @Override public final void onComplete() {
    Completable timer = Completable.timer(500, TimeUnit.MILLISECONDS);
    Integer[] pageNumbers = ArraysKt.toTypedArray(pages);
    Observable pageStream = Observable.fromArray(Arrays.copyOf(pageNumbers, pageNumbers.length));
    // The 500 ms delay comes before any page number is emitted. Integer.MAX_VALUE lets every
    // page's mapping run at once, with results delivered on the main thread.
    Observable coordinates = timer.andThen(pageStream).flatMap(new AyahCoordinatesMapper(12, presenter), Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread());
    PageResponseObserver observer = new PageResponseObserver(presenter, 1);
    coordinates.subscribe(observer);
    presenter.subscriptions.add(observer);
  }

  @Override public final void onError(Throwable e) {
    presenter.hasError = true;
    PageScreen v = presenter.view;
    if (v != null) {
      v.showLoadFailure();
    }
  }

  public final PagesPresenter presenter;

  public PageLoadObserver(PagesPresenter presenter, int[] pages) {
    this.presenter = presenter;
    this.pages = pages;
  }
}
