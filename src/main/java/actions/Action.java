/* A caller's block that produces no value. */
package actions;

public interface Action {
    void perform() throws Exception;
}
