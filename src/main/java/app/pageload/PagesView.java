/*
 * Display callbacks for page images, page and ayah coordinates, load failures and string-resource
 * errors. PagesPresenter.attach accepts this type and casts it to PageScreen.
 */
package app.pageload;

import android.graphics.Bitmap;

import app.layout.AyahCoordinates;
import app.layout.PageCoordinates;

public interface PagesView {
    void showPageCoordinates(PageCoordinates pageCoordinates);

    void showLoadFailure();
    
    void showImage(int pageNumber, Bitmap bitmap);
    
    void showError(int error);
    
    void showCoordinates(AyahCoordinates coordinates);
    
    void clearPages();
}
