/*
 * Moshi adapter that turns RecentPage into a JSON object with the keys page and timestamp and
 * reads it back. fromJson fills nullable locals while it walks the names and builds the object
 * only after the closing brace. toJson writes both fields in that same order.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentPageJsonAdapter(moshi: Moshi) : JsonAdapter<RecentPage>() {

    companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("page", "timestamp")
    }

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): RecentPage {
        var page: Int? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives a name's index in OPTIONS, or -1 for any other name; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(OPTIONS)) {
                // An explicit JSON null fails at once, while a key that is absent fails only after
                // the object has ended.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either property missing throws, naming it; neither has a default.
        return RecentPage(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentPage?) {
        // Null is refused here; the adapter's nullSafe wrapper writes it as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentPage)"
}
