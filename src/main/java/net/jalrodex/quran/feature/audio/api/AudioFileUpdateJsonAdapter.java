/*
 * Converts AudioFileUpdate objects to and from a JSON object with the keys "filename" and "md5",
 * using one shared String adapter for both values. Reading needs both keys with non-null values
 * and skips any other key. Writing always emits both keys and rejects a null object.
 */
package net.jalrodex.quran.feature.audio.api;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class AudioFileUpdateJsonAdapter extends JsonAdapter<AudioFileUpdate> {
    /**
     * Matched against each name by selectName, so the order "filename", "md5" fixes the indices 0
     * and 1 that fromJson tests.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public AudioFileUpdateJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("filename", "md5");
        // One adapter serves both string fields in both directions.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "filename");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AudioFileUpdate)";
    }

    @Override
    public AudioFileUpdate fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String filename = null;
        String md5sum = null;
        while (reader.hasNext()) {
            // index into options: 0 = "filename", 1 = "md5", -1 = unknown name
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Both the unknown name and its value must be consumed for the loop to move on, so
                // an extra key such as "size" is ignored.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                filename = (String) this.stringAdapter.fromJson(reader);
                if (filename == null) {
                    throw Util.unexpectedNull("filename", "filename", reader);
                }
            } else if (index == 1 && (md5sum = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("md5sum", "md5", reader);
            }
        }
        reader.endObject();
        // Missing keys are checked only after endObject, so the whole object is read first. If
        // both keys are absent, filename is reported.
        if (filename == null) {
            throw Util.missingProperty("filename", "filename", reader);
        } else if (md5sum != null) {
            return new AudioFileUpdate(filename, md5sum);
        } else {
            throw Util.missingProperty("md5sum", "md5", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AudioFileUpdate audioFileUpdate) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object throws rather than writing a JSON null.
        if (audioFileUpdate != null) {
            writer.beginObject();
            writer.name("filename");
            this.stringAdapter.toJson(writer, audioFileUpdate.getFilename());
            writer.name("md5");
            this.stringAdapter.toJson(writer, audioFileUpdate.getMd5sum());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
