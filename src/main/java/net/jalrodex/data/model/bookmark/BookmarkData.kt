/*
 * Bundles tags, bookmarks and recent pages into one serializable record, each list defaulting to
 * empty.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkData(
    val tags: List<Tag> = emptyList(),
    val bookmarks: List<Bookmark> = emptyList(),
    val recentPages: List<RecentPage> = emptyList()
)
