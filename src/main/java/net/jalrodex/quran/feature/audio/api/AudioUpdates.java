package net.jalrodex.quran.feature.audio.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** The audio server's update list: its revision and the files changed since the one asked about. */
public final class AudioUpdates {
    @Json(name = "current_revision")
    public int currentRevision;
    public List<AudioFileUpdate> updates = new ArrayList<>();

    /** The update list of the audio server at baseUrl, AudioFileUpdate read by its own adapter. */
    public static AudioUpdateService service(String baseUrl) {
        Moshi moshi = new Moshi.Builder()
                .add((type, annotations, m) -> type == AudioFileUpdate.class ? new AudioFileUpdateJsonAdapter(m) : null)
                .build();
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(MoshiConverterFactory.create(moshi))
                .build().create(AudioUpdateService.class);
    }

    /** The updated files that folder holds with other contents: those are to be downloaded again. */
    public List<String> changedFiles(File folder) throws IOException {
        List<String> changed = new ArrayList<>();
        for (AudioFileUpdate update : updates) {
            File local = new File(folder, update.getFilename());
            if (local.isFile() && !md5(local).equals(update.getMd5sum())) {
                changed.add(update.getFilename());
            }
        }
        return changed;
    }

    private static String md5(File file) throws IOException {
        try {
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
                md5.append(String.format("%02x", b));
            }
            return md5.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
