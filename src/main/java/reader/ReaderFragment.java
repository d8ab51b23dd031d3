package reader;

import readerstate.PageState;

public final class ReaderFragment {
    public final PageState pageState = new PageState();
}
