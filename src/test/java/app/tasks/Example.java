/*
 * Runs two TaskRunnables the way an app would schedule them: case 18 on a single-thread executor,
 * whose produced value is awaited through the completer's future, and case 9 posted to a
 * main-thread Handler and run by idling the Robolectric main looper. It prints the results rather
 * than asserting them.
 */
package app.tasks;

import android.os.*;

import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/* The example, run by mvn -B test -Dtest=Example: TaskRunnables on an executor and on a main-thread Handler. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        futures.ResultCompleter produced = new futures.ResultCompleter();
        executor.execute(new TaskRunnable(new AtomicBoolean(), produced, (functions.Producer) () -> 6 * 7, 18));
        // get blocks until the executor thread has run the task, so 42 is printed.
        System.out.println("case 18 produced: " + produced.future.get());
        executor.shutdown();

        capture.EntryWriter writer = new capture.EntryWriter();
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(new transport.EntryEncoder(), writer, Map.entry("codec", "parcel"), 9));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.print("case 9 wrote: " + writer.out);
    }
}
