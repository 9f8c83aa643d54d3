package suggestions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A trie node: children are keyed by character, and {@code isWord} marks that the
 * prefix leading to this node is a stored word.
 */
public final class TrieNode {
	public TrieNode(String prefix) {
		super();
		this.children = new HashMap<Character, TrieNode>();
		this.isWord = false;
		// The prefix is the full string from the root down to this node; the root's prefix is
		// null.
		this.prefix = prefix;
	}

	public final HashMap<Character, TrieNode> children;
	public boolean isWord;
	public final String prefix;

	/**
	 * Returns all children words.
	 * 
	 * @return all children words.
	 */
	public final ArrayList<String> collectWords() {
		// Depth-first: this node's word comes before its descendants, and siblings come in HashMap
		// order, not alphabetically.
		ArrayList<String> result = new ArrayList<String>();
		if(this.isWord) {
			result.add(this.prefix);
		}

		for(Map.Entry<Character, TrieNode> entry : this.children.entrySet()) {
			TrieNode node = entry.getValue();
			ArrayList<String> list = node.collectWords();
			result.addAll(list);
		}
		return result;
	}

	/**
	 * Add the char sequence to this Trie.
	 * 
	 * @param word
	 *            the word to add to this Trie.
	 * 
	 * @throws IllegalArgumentException
	 *             if <code>word</code> is <code>null</code>.
	 */
	public final void addWord(String word) {
		// Null is rejected; an empty string just marks this node as a word.
		if(word == null) {
			throw new IllegalArgumentException("Cannot add null to a Trie");
		} else {
			char[] chars = word.toCharArray();
			TrieNode root = this;
			for(char c : chars) {
				if(!root.children.containsKey(c)) {
					String p = root.prefix;
					// Children of a null-prefix root start a new string. For example, adding "cat"
					// creates "c", "ca" and "cat".
					if(p == null) {
						p = Character.toString(c);
					} else {
						p = p + c;
					}

					root.children.put(c, new TrieNode(p));
				}
				root = root.children.get(c);
			}

			// Adding a word that is already stored only sets the flag again; nothing is
			// duplicated.
			root.isWord = true;
		}
	}
}
