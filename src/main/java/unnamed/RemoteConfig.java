/*
 * Static key-value settings plus a single notice string.
 */
package unnamed;

import java.util.Hashtable;

final class RemoteConfig {
    static final Hashtable entries = new Hashtable();
    static String notice;

    static void addEntry(String key, String value) {
        // Keeps the first value given for a key and ignores later ones.
        if (!entries.containsKey(key)) {
            entries.put(key, value);
        }
    }

    /**
     * Unlike addEntry, this overwrites any earlier value.
     */
    static void setEntry(String key, String value) {
        entries.put(key, value);
    }
}
