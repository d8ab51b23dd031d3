package app.storage

import app.model.PageInfo
import java.io.File

/** Where reciters' files are kept: location is the app's storage directory (null while unknown). */
class AudioStorage(val location: String?) {
    /** The reciter's timing database on its server. */
    fun databaseUrl(qari: PageInfo): String = "${qari.url}${qari.databaseName}.db"

    companion object {
        /** The audio folder under location, or null while there is no location. */
        @JvmStatic
        fun rootPath(location: String?): String? = location?.let { File(it, "audio").path }
    }
}
