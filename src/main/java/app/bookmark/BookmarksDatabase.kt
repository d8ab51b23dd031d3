/*
 * Builds the two query groups on one Driver and holds the schema SQLDelight uses to lay out a new
 * database. create runs four CREATE TABLE statements in turn and returns QueryResult.Unit. migrate
 * returns at once, so the schema stays at version 1 with no steps between versions.
 */
package app.bookmark

import adapters.BookmarkAdapter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.state.TagQueries
import cursor.Driver

/**
 * The bookmarks database as SQLDelight generates it from Bookmarks.sq and Tag.sq.
 */
class BookmarksDatabase(driver: Driver) {
    /**
     * The adapter is created here and holds no state.
     */
    @JvmField val bookmarkQueries = BookmarkQueries(driver, BookmarkAdapter())
    @JvmField val tagQueries = TagQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // With version 1 the only layout comes from create; migrate has no steps to run.
        override val version: Long = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // sura and ayah are nullable so a row can stand for a whole page; AUTOINCREMENT stops
            // SQLite from reusing a deleted bookmark's _ID.
            driver.execute(null, """
                |CREATE TABLE bookmarks(
                |  _ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |  sura INTEGER,
                |  ayah INTEGER,
                |  page INTEGER NOT NULL,
                |  added_date INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            driver.execute(null, """
                |CREATE TABLE tags(
                |  _ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |  name TEXT NOT NULL,
                |  added_date INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            // A second link between the same bookmark and tag replaces the first instead of
            // raising a constraint error.
            driver.execute(null, """
                |CREATE TABLE bookmark_tag(
                |  _ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |  bookmark_id INTEGER NOT NULL,
                |  tag_id INTEGER NOT NULL,
                |  added_date INTEGER NOT NULL,
                |  UNIQUE(bookmark_id, tag_id) ON CONFLICT REPLACE
                |)
                """.trimMargin(), 0)
            // Each page can appear in only one row; storing it again replaces that row.
            driver.execute(null, """
                |CREATE TABLE last_pages(
                |  _ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                |  page INTEGER NOT NULL UNIQUE ON CONFLICT REPLACE,
                |  added_date INTEGER NOT NULL
                |)
                """.trimMargin(), 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}
