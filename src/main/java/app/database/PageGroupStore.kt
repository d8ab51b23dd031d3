package app.database

import app.pages.PageGroup
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each reciter with the surahs on disk (pageGroups, which the folder scan publishes as qaris), and
 * a count of deletions that the scan follows to publish them again.
 */
class PageGroupStore {
    val pageGroups = MutableStateFlow(emptyList<PageGroup>())
    val qaris get() = pageGroups
    val deletions = MutableStateFlow(0)

    fun onFilesDeleted(qariId: Int) {
        deletions.value = deletions.value + 1
    }
}
