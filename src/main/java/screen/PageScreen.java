/*
 * A fragment that shows one Quran page. onCreate builds a PagesPresenter for the page number in
 * the arguments, using models held by PagerActivity, and the presenter calls back into the
 * PagesView methods. The bitmap, the page coordinates and the ayah coordinates arrive separately
 * and in any order. Each arrival reruns render, which does nothing until the bitmap is there. The
 * presenter lives as long as the fragment: it is attached to each new view in onViewCreated and
 * detached in onDestroyView.
 */
package screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.MultiTypeCallback;
import app.layout.AyahCoordinates;
import app.layout.AyahMarkerLocation;
import app.layout.LineBounds;
import app.layout.PageCoordinates;
import app.layout.SuraHeaderLocation;
import app.pageload.PagesPresenter;
import app.pageload.PagesView;

import data.QuranInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import net.jalrodex.quran.ui.PagerActivity;
import net.jalrodex.quran.warsh.R;

import settings.QuranSettings;

/**
 * One page of the reading screen: its PagesPresenter loads the image and the coordinates, which
 * the page draws as its overlay.
 */
public final class PageScreen extends Fragment implements PagesView {
    public PagesPresenter presenter;
    public ImageView imageView;
    public TextView errorView;
    public Bitmap bitmap;
    public PageCoordinates pageCoordinates;
    public AyahCoordinates ayahCoordinates;

    /**
     * The page number is kept in the arguments bundle, so it survives the system recreating the
     * fragment.
     */
    public static PageScreen newInstance(int page) {
        PageScreen screen = new PageScreen();
        Bundle args = new Bundle();
        args.putInt("page", page);
        screen.setArguments(args);
        return screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails unless the host is a PagerActivity, which supplies the coordinates model
        // and the page loader.
        PagerActivity activity = (PagerActivity) requireActivity();
        // A single page is passed as a one-element array, which the click listener reads back as
        // pages[0].
        presenter = new PagesPresenter(activity.coordinatesModel,
                QuranSettings.getInstance(activity),
                activity.quranPageLoader, new QuranInfo(), new int[]{requireArguments().getInt("page")});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quran_page, container, false);
        imageView = view.findViewById(R.id.page_image);
        errorView = view.findViewById(R.id.page_error);
        // A tap on the page opens a session on it; back ends it first.
        imageView.setOnClickListener(v -> ((PagerActivity) requireActivity()).startSession(presenter.pages[0]));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.attach(this);
        // A presenter that has shown the image does not load it again for a new view.
        render();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment while no view exists. The bitmap and
        // coordinate fields are kept, so the next view's render can redraw them.
        presenter.view = null;
    }

    @Override
    public void showPageCoordinates(PageCoordinates pageCoordinates) {
        this.pageCoordinates = pageCoordinates;
        render();
    }

    @Override
    public void showLoadFailure() {
        // Shows the general message whatever the cause, unlike showError, which is given the
        // message to show.
        errorView.setText(R.string.download_error_general);
    }

    @Override
    public void showImage(int pageNumber, Bitmap bitmap) {
        this.bitmap = bitmap;
        render();
    }

    @Override
    public void showError(int error) {
        // error must be a string resource id, because setText(int) looks it up.
        errorView.setText(error);
    }

    @Override
    public void showCoordinates(AyahCoordinates coordinates) {
        ayahCoordinates = coordinates;
        render();
    }

    @Override
    public void clearPages() {
        // With the bitmap gone, coordinates that arrive later draw nothing until a new image
        // comes.
        bitmap = null;
        imageView.setImageDrawable(null);
        errorView.setText(null);
    }

    // The page image with sura headers (green), ayah markers (red) and, when "overlayPageInfo" is
    // on, the ayahs' glyph bounds (blue) drawn over it.
    private void render() {
        if (bitmap == null) {
            return;
        }
        // Drawing happens on a mutable ARGB_8888 copy. The loaded bitmap stays unmarked, so each
        // render starts from the bare page instead of stacking overlays.
        Bitmap page = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(page);
        Paint paint = new Paint();
        if (pageCoordinates != null) {
            paint.setColor(Color.rgb(27, 94, 32));
            for (Object header : pageCoordinates.suraHeaders) {
                SuraHeaderLocation h = (SuraHeaderLocation) header;
                canvas.drawRect(h.x, h.y, h.x + h.width, h.y + h.height, paint);
            }
            paint.setColor(Color.rgb(183, 28, 28));
            for (Object marker : pageCoordinates.ayahMarkers) {
                AyahMarkerLocation m = (AyahMarkerLocation) marker;
                // Each marker is a dot of fixed 6-pixel radius centred on the marker point.
                canvas.drawCircle(m.x, m.y, 6, paint);
            }
        }
        // When the preference is unset, the overlay is on.
        if (ayahCoordinates != null && presenter.quranSettings.preferences.getBoolean("overlayPageInfo", true)) {
            // An alpha of 64 out of 255 makes the bounds about a quarter opaque, so the text shows
            // through.
            paint.setColor(Color.argb(64, 13, 71, 161));
            // Each value is a list of LineBounds, and each one is drawn as its own rectangle.
            for (Object lines : ayahCoordinates.ayahCoordinates.values()) {
                for (LineBounds line : (List<LineBounds>) lines) {
                    canvas.drawRect(line.getBounds(), paint);
                }
            }
        }
        // The image view is handed over only through a weak reference, together with the finished
        // copy.
        new MultiTypeCallback(1, new WeakReference<>(imageView)).accept(page);
    }
}
