/* Stands in for outside code: a lifecycle observer. */
package androidx.lifecycle;

public interface E_2 {
}
