/*
 * Shares one instance through a static field and keeps its trie root untyped, so readers must cast
 * it.
 */
package lexicon;

/** The suggestion dictionary: the root of its word trie, and the one instance the service shares. */
public final class Dictionary {
    public static Dictionary loaded;
    public Object root;

    public Dictionary(int kind) {
    }
}
