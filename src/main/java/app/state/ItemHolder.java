/*
 * Wraps one PageLoader, set once at construction.
 */
package app.state;

import app.bookmark.PageLoader;

public final class ItemHolder {
    public final PageLoader loader;

    public ItemHolder(PageLoader loader) {
        this.loader = loader;
    }
}
