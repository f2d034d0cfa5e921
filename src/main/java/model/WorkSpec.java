/* A stored work spec: its id, generation and the class of its worker. */
package model;

public class WorkSpec {
    public String id;
    public int generation;
    public String workerClassName;
}
