package app.database

/** The reciters' download records. */
class AudioDatabase(val pageGroupStore: PageGroupStore)
