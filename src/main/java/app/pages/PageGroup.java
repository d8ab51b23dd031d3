/*
 * Pairs one reciter's info with the surah numbers found for it, and gives the list both directly
 * and as a flow.
 */
package app.pages;

import app.model.PageInfo;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** One reciter with the surahs found on disk in its folder. */
public final class PageGroup {
    private final PageInfo info;
    private final List<Integer> pages;

    public PageGroup(PageInfo info, List<Integer> pages) {
        this.info = info;
        this.pages = pages;
    }

    public PageInfo info() {
        return info;
    }

    public Flow<List<Integer>> pages() {
        // Each collection emits this same list once and then completes.
        return FlowKt.flowOf(pages);
    }

    public Collection<Integer> getPages() {
        return pages;
    }
}
