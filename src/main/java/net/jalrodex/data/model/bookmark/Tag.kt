/*
 * A named tag with a numeric id, serialised by TagJsonAdapter.
 */
package net.jalrodex.data.model.bookmark

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(val name: String, val id: Long)
