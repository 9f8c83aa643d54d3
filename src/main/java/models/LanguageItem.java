package models;

/**
 * One row of the language list: the name shown and whether it was selected.
 */
public final class LanguageItem {
    public final String name;
    public final boolean selected;

    public LanguageItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
