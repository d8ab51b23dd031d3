package database;

/**
 * The ayah-info (page geometry) database.
 */
public final class AyahInfoDatabaseHandler {
}
