package app.audio

import android.content.Context
import app.storage.DownloadManager2

/** What the download manager starts the download service with. */
class AudioServiceStarter(val context: Context, val storage: DownloadManager2)
