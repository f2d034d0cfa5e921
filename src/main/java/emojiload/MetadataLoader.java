/* Loads font data for a callback. */
package emojiload;

public interface MetadataLoader {
    void load(util.LoadCallback callback);
}
