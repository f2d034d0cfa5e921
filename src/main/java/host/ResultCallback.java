/* Receives a list of results or an error. */
package host;

import java.util.List;

public interface ResultCallback {
    void onResult(List results);

    void onError(Throwable error);
}
