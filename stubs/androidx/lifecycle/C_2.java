/* Stands in for outside code: a lifecycle and the observers added to it. */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class C_2 {
    public final List<E_2> observers = new ArrayList<>();

    public void j(E_2 observer) {
        observers.add(observer);
    }
}
