package api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.squareup.moshi.JsonAdapter;

import kotlin.Lazy;
import net.jalrodex.quran.dao.translation.TranslationList;
import okio.Okio;

/**
 * The translations server: its list (the JSON of TranslationList) and each translation's file.
 * The code names no address: the base URL is the setting translations.baseUrl.
 */
public final class TranslationApi {
    public static String baseUrl = System.getProperty("translations.baseUrl", "");
    public final Lazy translationListAdapter;

    public TranslationApi(Lazy translationListAdapter) {
        this.translationListAdapter = translationListAdapter;
    }

    public TranslationList getTranslations() {
        try (InputStream in = new URL(baseUrl + "translations").openStream()) {
            return (TranslationList) ((JsonAdapter) translationListAdapter.getValue()).fromJson(Okio.buffer(Okio.source(in)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the file at url to file, whole or not at all. */
    public void download(String url, File file) {
        File partial = new File(file.getPath() + ".part");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, partial.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Files.move(partial.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            partial.delete();
            throw new UncheckedIOException(e);
        }
    }
}
