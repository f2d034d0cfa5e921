/* Collects written entries as text. */
package capture;

public class EntryWriter {
    public final StringBuilder out = new StringBuilder();
}
