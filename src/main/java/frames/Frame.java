/* A frame with its planes joined into one buffer. */
package frames;

public class Frame {
    public final int width;
    public final int height;
    public final byte[] data;

    public Frame(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
