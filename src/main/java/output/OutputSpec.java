/* Where a frame's output goes. */
package output;

public class OutputSpec {
}
