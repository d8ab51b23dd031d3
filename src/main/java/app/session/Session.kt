package app.session

/**
 * The page the reading screen shows, as the bookmark icon follows it.
 */
data class Session(val page: Int)
