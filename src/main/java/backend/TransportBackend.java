/* A backend that transport events are sent through. */
package backend;

public interface TransportBackend {
}
