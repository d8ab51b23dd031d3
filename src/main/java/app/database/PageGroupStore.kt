package app.database

import app.pages.PageGroup
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each reciter with the surahs on disk (pageGroups, which the folder scan publishes), and a count of
 * deletions that the scan follows to publish them again.
 */
class PageGroupStore {
    val pageGroups = MutableStateFlow(emptyList<PageGroup>())
    val deletions = MutableStateFlow(0)

    fun onFilesDeleted(qariId: Int) {
        deletions.value = deletions.value + 1
    }
}
