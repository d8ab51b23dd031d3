package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonClass

/**
 * A page read recently, with the time it was last opened.
 */
@JsonClass(generateAdapter = true)
data class RecentPage(val page: Int, val timestamp: Long)
