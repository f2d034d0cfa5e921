/* Options by name. */
package config;

import java.util.HashMap;
import java.util.Map;

public class Options {
    public final Map<String, Object> values = new HashMap<>();

    public void apply(Options options) {
        // Every entry of the other options is copied in, and on a shared key the other's value
        // wins.
        values.putAll(options.values);
    }
}
