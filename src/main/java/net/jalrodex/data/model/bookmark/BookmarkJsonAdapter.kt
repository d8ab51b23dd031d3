/*
 * Converts Bookmark to and from JSON. While reading, it collects raw values and records in mask0
 * which defaulted properties (timestamp, tags, ayahText) appeared. If all three appeared, it calls
 * the primary constructor directly. Otherwise it calls the cached synthetic defaults constructor
 * with the mask. The required id and page are checked only after the whole object has been read.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {

    companion object {

        /**
         * The positions 0 to 6 are the branch numbers in fromJson and follow the constructor
         * parameter order.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
            "id",
            "sura",
            "ayah",
            "page",
            "timestamp",
            "tags",
            "ayahText"
        )
    }

    /**
     * This adapter is shared by id and timestamp, which are both primitive longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi
        .adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * The boxed Int type allows JSON null; sura and ayah share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi
        .adapter(Int::class.javaObjectType, emptySet(), "sura")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")

    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "tags"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "ayahText")

    @Volatile
    private var constructorRef: Constructor<Bookmark>? = null

    override fun fromJson(reader: JsonReader): Bookmark {
        var id: Long? = null
        var sura: Int? = null
        var ayah: Int? = null
        var page: Int? = null
        // 0 is only a placeholder: if the key is absent, bit 0x10 stays set and the constructor
        // computes the current time instead.
        var timestamp = 0L
        // Bits 0x10, 0x20 and 0x40 match parameters 4, 5 and 6. Bits 0 to 3 are never cleared
        // because id, sura, ayah and page have no defaults, so the defaults constructor does not
        // check them.
        var mask0 = -1
        var tags: List<Long>? = null
        var ayahText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A missing key and an explicit null both leave sura null, so a bookmark can
                // become a page bookmark either way.
                1 -> sura = nullableIntAdapter.fromJson(reader)
                2 -> ayah = nullableIntAdapter.fromJson(reader)
                // Unlike sura, page rejects an explicit null at once. A missing page is reported
                // only after endObject.
                3 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("page", "page", reader)
                4 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tags = listOfLongAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // An explicit null still clears the bit. This gives the same result as the
                    // default, because the default is also null.
                    ayahText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        if (mask0 == -113) {
            return Bookmark(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                sura = sura,
                ayah = ayah,
                page = page ?: throw Util.missingProperty("page", "page", reader),
                timestamp = timestamp,
                tags = tags as List<Long>,
                ayahText = ayahText
            )
        }
        val localConstructor: Constructor<Bookmark>? = constructorRef
        if (localConstructor == null) {
            // The parameter types must mirror the primary constructor exactly, followed by the int
            // mask and the marker class. Otherwise the lookup fails with NoSuchMethodException.
            val constructor = Bookmark::class.java
                .getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // The placeholder timestamp and any null tags are passed as they are. The constructor
            // replaces them wherever the matching mask bit is set.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                sura,
                ayah,
                page ?: throw Util.missingProperty("page", "page", reader),
                timestamp,
                tags,
                ayahText,
                mask0,
                null
            )
        } else {
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                sura,
                ayah,
                page ?: throw Util.missingProperty("page", "page", reader),
                timestamp,
                tags,
                ayahText,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Bookmark?) {
        // A null value is refused here; a nullable Bookmark needs nullSafe around this adapter.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes all seven properties under the same names that OPTIONS reads, so a written
        // bookmark keeps its timestamp and tags when read back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("sura")
        nullableIntAdapter.toJson(writer, value.sura)
        writer.name("ayah")
        nullableIntAdapter.toJson(writer, value.ayah)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("tags")
        listOfLongAdapter.toJson(writer, value.tags)
        writer.name("ayahText")
        nullableStringAdapter.toJson(writer, value.ayahText)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Bookmark)"
}
