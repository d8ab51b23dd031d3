/*
 * Shows results from the presenter's Rx streams on the screen, choosing the handling by kind. With
 * kind 0, each item is a PageResponse whose bitmap or error message is displayed. With any other
 * kind, each item is AyahCoordinates. Completion and errors do nothing, so a failed stream ends
 * silently.
 */
package app.pageload;

import android.graphics.Bitmap;

import app.layout.AyahCoordinates;

import io.reactivex.rxjava3.observers.DisposableObserver;

import net.jalrodex.quran.warsh.R;

import response.PageResponse;

import screen.PageScreen;

public final class PageResponseObserver extends DisposableObserver<Object> {

  @Override public final void onComplete() {

  }

  @Override public final void onNext(Object o) {
    switch (kind) {
      case 0: {
        PageResponse response = (PageResponse) o;
        PageScreen v = presenter.view;
        if (v != null) {
          Bitmap bitmap = response.bitmap;
          if (bitmap != null) {
            // hasImage records whether the latest response carried a bitmap. PagesPresenter.attach
            // reloads images only while it is false. Nothing is recorded when the view is null.
            presenter.hasImage = true;
            v.showImage(response.pageNumber, bitmap);
          } else {
            presenter.hasImage = false;
            // errorCode becomes a string resource id. 1 gives the storage error, 3 or 4 give the
            // network error, and anything else, for example 2, gives the general download error.
            int message = response.errorCode; switch (message) {
              case 1:
                message = R.string.sdcard_error;
                break;
              case 3: case 4:
                message = R.string.download_error_network;
                break;
              default:
                message = R.string.download_error_general;
            }
            v.showError(message);
          }
        }
        return;
      }
      default: {
        AyahCoordinates coordinates = (AyahCoordinates) o;
        PageScreen v = presenter.view;
        if (v != null) {
          v.showCoordinates(coordinates);
        }
        return;
      }
    }
  }

  @Override public final void onError(Throwable e) {

  }

  public final PagesPresenter presenter;

  // 0 delivers page images, any other value delivers ayah coordinates
  public final int kind;

  public PageResponseObserver(PagesPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }
}
