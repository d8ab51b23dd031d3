package readerstate;

import tasks.Cancelable;

/**
 * A page's pending work, which an undo cancels before the page is made active again.
 */
public final class PageState {
    public Cancelable cancelable;
    public Object pending;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
