package model;

/** An entry of the loaded list that TranslationBundle and TranslationCallback hand on. */
public final class ItemEntry {
}
