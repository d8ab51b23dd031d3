package net.jalrodex.quran.feature.audio.api;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import f7.C_2;
import f7.k;
import f7.n_2;
import f7.p_2;
import f7.v_2;

import g7.f_2;

public final class AudioFileUpdateJsonAdapter extends k<AudioFileUpdate> {
    private final n_2 options;
    private final k<String> stringAdapter;

    public AudioFileUpdateJsonAdapter(C_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names sets the indexes checked in fromJson; reordering them would
        // swap the two fields.
        this.options = n_2.a("filename", "md5");
        this.stringAdapter = moshi.b(String.class, SetsKt.emptySet(), "filename");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AudioFileUpdate)";
    }

    
    @Override
public AudioFileUpdate fromJson(p_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.e();
        String filename = null;
        String md5sum = null;
        // If a key repeats, the later value overwrites the earlier one. Values under unknown keys
        // are never stored.
        while (reader.r()) {
            // index into options: 0 = "filename", 1 = "md5", -1 = unknown name
            int index = reader.P(this.options);
            if (index == -1) {
                reader.S();
                reader.T();
            } else if (index == 0) {
                filename = (String) this.stringAdapter.fromJson(reader);
                // An explicit JSON null is rejected here rather than treated as a missing key.
                if (filename == null) {
                    throw f_2.j("filename", "filename", reader);
                }
            } else if (index == 1 && (md5sum = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw f_2.j("md5sum", "md5", reader);
            }
        }
        reader.l();
        // Both keys are required. A missing key throws only after the whole object has been read.
        if (filename == null) {
            throw f_2.e("filename", "filename", reader);
        } else if (md5sum != null) {
            return new AudioFileUpdate(filename, md5sum);
        } else {
            throw f_2.e("md5sum", "md5", reader);
        }
    }

    
    @Override
public void toJson(v_2 writer, AudioFileUpdate audioFileUpdate) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (audioFileUpdate != null) {
            writer.e();
            // These key names match the options, so written output can be read back by fromJson.
            writer.v("filename");
            this.stringAdapter.toJson(writer, audioFileUpdate.getFilename());
            writer.v("md5");
            this.stringAdapter.toJson(writer, audioFileUpdate.getMd5sum());
            writer.o();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
