/* Converts frame inputs into frames. */
package convert;

import java.io.ByteArrayOutputStream;

public class FrameConverter {
    public static frames.Frame convert(frames.FrameInput input) {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        // Planes are appended in array order, e.g. planes of 4 and 2 bytes give 6 bytes of data.
        for (byte[] plane : input.planes) {
            joined.write(plane, 0, plane.length);
        }
        // Width and height pass through unchanged; the data length isn't checked against them.
        return new frames.Frame(input.width, input.height, joined.toByteArray());
    }
}
