package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import response.PageResponse;

/**
 * Loads page images from the app's pages directory; a page that is not there is first fetched
 * from the page-images server at baseUrl.
 */
public final class QuranPageLoader {
    // The page-images server; the start and the tests point it at the stand-in.
    public static String baseUrl = System.getProperty("pages.baseUrl");

    public final File pagesDirectory;

    public QuranPageLoader(Context context) {
        pagesDirectory = new File(context.getFilesDir(), "pages");
    }

    /** Error codes: 1 storage, 3 no connection, 4 the server has no such page, 2 unreadable image. */
    public PageResponse loadImage(int page) {
        String name = String.format(Locale.US, "page%03d.png", page);
        File file = new File(pagesDirectory, name);
        if (!file.exists()) {
            // mkdirs first: another page's load may make the directory between the two calls.
            if (!pagesDirectory.mkdirs() && !pagesDirectory.isDirectory()) {
                return new PageResponse(page, null, 1);
            }
            int errorCode = download(baseUrl + name, file);
            if (errorCode != 0) {
                return new PageResponse(page, null, errorCode);
            }
        }
        Bitmap bitmap = null;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // Read as an unreadable image below.
        }
        return new PageResponse(page, bitmap, bitmap == null ? 2 : 0);
    }

    private static int download(String url, File file) {
        // Written under a name of its own, then renamed: a load of the same page meanwhile must not
        // read a partial file.
        File part = new File(file.getPath() + "." + Thread.currentThread().getId() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return 4;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return part.renameTo(file) || file.exists() ? 0 : 1;
        } catch (IOException e) {
            part.delete();
            return 3;
        }
    }
}
