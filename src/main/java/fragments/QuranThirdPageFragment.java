package fragments;

import tags.BookmarksFragment;

/**
 * Third page of the main screen's pager: the bookmarks.
 */
public class QuranThirdPageFragment extends BookmarksFragment {
}
