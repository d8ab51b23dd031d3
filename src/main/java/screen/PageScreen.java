package screen;

/**
 * A page screen; it also implements app.pageload.PagesView.
 */
public interface PageScreen {
}
