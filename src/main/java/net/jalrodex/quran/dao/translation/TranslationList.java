package net.jalrodex.quran.dao.translation;

/** Shell: the translation list (not in this build). */
public final class TranslationList {
}
