package app.audio

import android.content.Context
import app.storage.AudioStorage

/** What the download manager starts the download service with. */
class AudioServiceStarter(val context: Context, val storage: AudioStorage)
