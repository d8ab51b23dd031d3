package app.tracking

import app.database.PageGroupStore

/** Tells the reciters' records when files are deleted. */
class DownloadTracker(val store: PageGroupStore)
