package app.settings

import android.content.Context

/** The download progress source: the context whose broadcasts carry the download service's news. */
class SettingsStore(val source: Context)
