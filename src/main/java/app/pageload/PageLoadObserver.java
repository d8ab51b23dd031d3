package app.pageload;

import G7.k;

import W5.AyahCoordinatesMapper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import l7.e_2;

import app.layout.PageCoordinates;

import screen.PageScreen;

public final class PageLoadObserver extends z7.b_2 {

  public final int[] pages;

  @Override public final void g(Object pageCoordinates) {
    PageScreen v = presenter.view;
    if (v != null) {
      v.showPageCoordinates((PageCoordinates) pageCoordinates);
    }
  }

  /**
   * Once page coordinates are done, this starts a second stream over the same pages. A kind-1
   * observer receives its items and passes them to showCoordinates.
   */
  @Override public final void d() {
    s7.c_2 timer = U7.a_2.I(TimeUnit.MILLISECONDS);
    Integer[] pageNumbers = k.Z(pages);
    e_2 pageStream = e_2.c(Arrays.copyOf(pageNumbers, pageNumbers.length));
    e_2 coordinates = new u7.b_2(0, timer, pageStream).a(new AyahCoordinatesMapper(12, presenter), Integer.MAX_VALUE).e(k7.b_2.a());
    PageResponseObserver observer = new PageResponseObserver(presenter, 1);
    coordinates.f(observer);
    // Kept in the presenter's subscriptions alongside the page-load observers.
    presenter.subscriptions.b(observer);
  }

  @Override public final void onError(Throwable e) {
    // Nothing else in this class resets the flag.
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
