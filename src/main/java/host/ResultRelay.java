/* Relays results or an error to its callback. */
package host;

public class ResultRelay {
    public ResultCallback callback;
}
