/* Null-safe comparisons. */
package checks;

import java.util.Objects;

public final class Checks {
    /**
     * True when both are null or when first.equals(second) holds; a null first argument doesn't
     * throw.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
