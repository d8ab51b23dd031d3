package data;

public final class QuranInfo {
    // The mushaf's pages are 1 to 604 (?).
    public static boolean isValidPage(int page) {
        return page >= 1 && page <= 604;
    }
}
