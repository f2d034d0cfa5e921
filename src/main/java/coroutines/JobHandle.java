/* The job that a launched block belongs to. */
package coroutines;

public class JobHandle {
}
