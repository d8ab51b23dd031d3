package pages;

/** Shell: holds a provider whose instance gives a coroutine context (not in this build). */
public final class PageSelectState {
    public Holder holder;

    public static final class Holder {
        public Object instance;
    }
}
