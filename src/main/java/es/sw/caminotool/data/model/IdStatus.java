/*
 * Holds an id and a status set once in the constructor; toString renders id 7 with status open as
 * IdStatus{id=7, status=open}.
 */
package es.sw.caminotool.data.model;

public class IdStatus {

    private int id;
    private String status;

    public IdStatus(int id, String status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "IdStatus{id=" + id + ", status=" + status + "}";
    }
}
