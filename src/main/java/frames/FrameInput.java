/* A frame as it comes in: its size and its planes. */
package frames;

public class FrameInput {
    public int width;
    public int height;
    public byte[][] planes;
}
