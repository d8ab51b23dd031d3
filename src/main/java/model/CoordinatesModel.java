package model;

import database.AyahInfoDatabaseHandler;

/**
 * Page geometry, read through the ayah-info database.
 */
public final class CoordinatesModel {
    public final Provider databaseQuranProvider;

    public CoordinatesModel(Provider databaseQuranProvider) {
        this.databaseQuranProvider = databaseQuranProvider;
    }

    public static final class Provider {
        // null while no ayah-info database is open
        public AyahInfoDatabaseHandler handler;

        public AyahInfoDatabaseHandler getAyahInfoDatabaseHandler() {
            return handler;
        }
    }
}
