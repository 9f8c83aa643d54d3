/*
 * An AsyncTask whose background step runs on a worker thread. It reads lines from the first stream
 * it is given and adds each line as a word to the dictionary's TrieNode root.
 */
package tasks;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import lexicon.Dictionary;
import suggestions.TrieNode;

/** Reads a word list, one word a line, into the dictionary's trie off the main thread. */
public final class DictionaryLoader extends AsyncTask<InputStream, Void, Void> {
    public final Dictionary dictionary;

    public DictionaryLoader(int kind, Dictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    protected Void doInBackground(InputStream... streams) {
        // The root must already hold a TrieNode before execute is called, or this cast fails.
        TrieNode root = (TrieNode) dictionary.root;
        // Try-with-resources closes the reader, and with it the stream, even when an IOException
        // stops the loop; words added before the error stay in the trie.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(streams[0], "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                root.addWord(line);
            }
        } catch (IOException e) {
        }
        return null;
    }
}
