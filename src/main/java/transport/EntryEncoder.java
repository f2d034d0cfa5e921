/* Writes map entries as key=value lines. */
package transport;

import java.util.Map;

public class EntryEncoder {
    public void encodeEntry(capture.EntryWriter writer, Map.Entry entry) {
        writer.out.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
    }
}
