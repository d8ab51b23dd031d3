/*
 * Holds one saved bookmark, either on a single ayah or on a whole page.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Bookmark(
    val id: Long,
    val sura: Int?,
    val ayah: Int?,
    val page: Int,
    val timestamp: Long = System.currentTimeMillis(),
    val tags: List<Long> = emptyList(),
    val ayahText: String? = null
) {

    /**
     * Is true only when both sura and ayah are null, whatever page holds.
     */
    val isPageBookmark: Boolean
        get() = sura == null && ayah == null
}
