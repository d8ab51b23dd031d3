/*
 * Moshi adapter between Tag and a JSON object with the keys name and id. fromJson collects both
 * values in any key order, then checks that both are present. toJson always writes name first.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagJsonAdapter(moshi: Moshi) : JsonAdapter<Tag>() {

    companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("name", "id")
    }

    /**
     * The string adapter for name; a JSON null for name is rejected in fromJson below, not by this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Tag {
        var name: String? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and 1 is id, following OPTIONS; -1 is any other key.
            when (reader.selectName(OPTIONS)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // id must be a JSON number that fits a long, or the long adapter throws.
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building the Tag only after endObject means {"id":3} fails as missing name, while
        // {"name":null} fails earlier as an unexpected null.
        return Tag(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Tag?) {
        // Writing null needs nullSafe(), which emits JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Tag)"
}
