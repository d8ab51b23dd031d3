package response;

import android.graphics.Bitmap;

/**
 * One loaded page: the bitmap, or null with errorCode 1 (storage), 3 or 4 (network) or any other
 * value (general).
 */
public final class PageResponse {
    public final int pageNumber;
    public final Bitmap bitmap;
    public final int errorCode;

    public PageResponse(int pageNumber, Bitmap bitmap, int errorCode) {
        this.pageNumber = pageNumber;
        this.bitmap = bitmap;
        this.errorCode = errorCode;
    }
}
