package app.util

import app.session.Session

object Coroutines {
    /**
     * The session of a current page number; null when there is no page.
     */
    fun toSession(value: Any?): Session? = (value as? Int)?.let { Session(it) }
}
