/*
 * Reads and writes BookmarkData as JSON through Moshi, passing each of the three lists to a
 * per-element list adapter. fromJson tracks which keys appeared in a bit mask. When all three
 * appear, it calls the plain constructor. Otherwise it goes through Kotlin's synthetic defaults
 * constructor so that missing lists become empty. toJson always writes all three keys.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarkDataJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkData>() {

    companion object {

        /**
         * The index of each name is the branch number in fromJson's when, so the order here must
         * match those branches.
         */
        private val OPTIONS: JsonReader.Options =
            JsonReader.Options.of("tags", "bookmarks", "recentPages")
    }

    /**
     * The name passed to adapter is only the property name Moshi uses when reporting errors.
     */
    private val nullableMutableListOfTagAdapter: JsonAdapter<List<Tag>> = moshi
        .adapter(
            Types.newParameterizedType(MutableList::class.java, Tag::class.java),
            emptySet(),
            "tags"
        )

    private val nullableMutableListOfBookmarkAdapter: JsonAdapter<List<Bookmark>> = moshi
        .adapter(
            Types.newParameterizedType(MutableList::class.java, Bookmark::class.java),
            emptySet(),
            "bookmarks"
        )

    private val nullableMutableListOfRecentPageAdapter: JsonAdapter<List<RecentPage>> = moshi
        .adapter(
            Types.newParameterizedType(MutableList::class.java, RecentPage::class.java),
            emptySet(),
            "recentPages"
        )

    /**
     * Caches the reflective defaults constructor after the first lookup. Two threads doing that
     * first lookup at once may both look it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<BookmarkData>? = null

    override fun fromJson(reader: JsonReader): BookmarkData {
        var tags: List<Tag>? = null
        var bookmarks: List<Bookmark>? = null
        var recentPages: List<RecentPage>? = null
        // Every bit starts set. A bit that is still set after reading tells the defaults
        // constructor to use the default for that parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than falling back to the empty
                    // default. Only an absent key gets the default.
                    tags = nullableMutableListOfTagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    bookmarks = nullableMutableListOfBookmarkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookmarks", "bookmarks", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    recentPages = nullableMutableListOfRecentPageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recentPages", "recentPages", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped with their values, so extra fields in stored JSON
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: no defaults needed
        if (mask == -8) {
            return BookmarkData(
                tags as List<Tag>,
                bookmarks as List<Bookmark>,
                recentPages as List<RecentPage>
            )
        }
        // The field is read once into a local so the volatile field is not read again between the
        // check and the use.
        val localConstructor: Constructor<BookmarkData>? = constructorRef
        if (localConstructor == null) {
            val constructor = BookmarkData::class.java
                .getDeclaredConstructor(
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // The trailing null fills the constructor-marker parameter. The nulls for absent lists
            // are replaced by defaults because their mask bits are set.
            return constructor.newInstance(tags, bookmarks, recentPages, mask, null)
        } else {
            return localConstructor.newInstance(tags, bookmarks, recentPages, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BookmarkData?) {
        if (value == null) {
            // A null value is refused here; callers that need to write null must wrap this adapter
            // with nullSafe.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("tags")
        nullableMutableListOfTagAdapter.toJson(writer, value.tags)
        writer.name("bookmarks")
        nullableMutableListOfBookmarkAdapter.toJson(writer, value.bookmarks)
        writer.name("recentPages")
        nullableMutableListOfRecentPageAdapter.toJson(writer, value.recentPages)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(BookmarkData)"
}
