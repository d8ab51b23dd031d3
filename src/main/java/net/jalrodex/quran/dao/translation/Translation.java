package net.jalrodex.quran.dao.translation;

/**
 * One translation: an entry of the server's list, or a row of the local translations table
 * (whose version is the installed one).
 */
public final class Translation {
    public int id;
    public String name;
    public String translator;
    public String translatorForeign;
    public String fileName;
    public String url;
    public String languageCode;
    public int version;
    public int minimumRequiredVersion;
    public int userDisplayOrder;
}
