package net.jalrodex.quran.dao.translation;

import java.util.List;

/** The translation list as the translations server sends it, and as translations.v7.cache keeps it. */
public final class TranslationList {
    public List<Translation> translations;
}
