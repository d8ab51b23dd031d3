/*
 * Adapts a four-argument callback to QuranDownloadService.download. The four untyped arguments are
 * cast to the URL string, destination, outputFile string and DownloadDetails, and whatever the
 * service returns is returned unchanged. The service and mode are fixed at construction.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

import app.audio.DownloadDetails;
import app.functions2.QuadHandler;

import net.jalrodex.quran.service.QuranDownloadService;

public final class DownloadInvoker implements QuadHandler {
    public final int mode;
    public final QuranDownloadService service;

    public DownloadInvoker(QuranDownloadService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object combine4(Object obj, Object obj2, Object obj3, Object obj4) {
        // Casts run before any null check. A wrongly typed argument throws ClassCastException,
        // while a null passes the cast and is then rejected by the checks below.
        String urlString = (String) obj;
        String destination = (String) obj2;
        String outputFile = (String) obj3;
        DownloadDetails details = (DownloadDetails) obj4;
        // Every mode value, including those outside 0 to 3, runs identical checks and the same
        // download call, so mode does not change the result.
        switch (mode) {
            case 0 -> {
                // Checks follow argument order, so with several nulls the error names urlString
                // first.
                Intrinsics.checkNotNullParameter(urlString, "urlString");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Intrinsics.checkNotNullParameter(outputFile, "outputFile");
                Intrinsics.checkNotNullParameter(details, "details");
                // The service result becomes the combine4 result as is.
                return service.download(urlString, destination, outputFile, details);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(urlString, "urlString");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Intrinsics.checkNotNullParameter(outputFile, "outputFile");
                Intrinsics.checkNotNullParameter(details, "details");
                return service.download(urlString, destination, outputFile, details);
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(urlString, "urlString");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Intrinsics.checkNotNullParameter(outputFile, "outputFile");
                Intrinsics.checkNotNullParameter(details, "details");
                return service.download(urlString, destination, outputFile, details);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(urlString, "urlString");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Intrinsics.checkNotNullParameter(outputFile, "outputFile");
                Intrinsics.checkNotNullParameter(details, "details");
                return service.download(urlString, destination, outputFile, details);
            }
            default -> {
                Intrinsics.checkNotNullParameter(urlString, "urlString");
                Intrinsics.checkNotNullParameter(destination, "destination");
                Intrinsics.checkNotNullParameter(outputFile, "outputFile");
                Intrinsics.checkNotNullParameter(details, "details");
                return service.download(urlString, destination, outputFile, details);
            }
        }
    }
}
