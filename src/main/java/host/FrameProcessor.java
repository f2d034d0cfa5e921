/* Queues frames with their options or spec for the consumer that drains the queue. */
package host;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import frames.Frame;

public class FrameProcessor {
    public final BlockingQueue<Map.Entry<Frame, Object>> queue = new LinkedBlockingQueue<>();

    public void submitRequest(Frame frame, apis.RequestOptions options) {
        queue.add(new AbstractMap.SimpleImmutableEntry<>(frame, options));
    }

    public void submitOutput(Frame frame, output.OutputSpec spec) {
        queue.add(new AbstractMap.SimpleImmutableEntry<>(frame, spec));
    }
}
