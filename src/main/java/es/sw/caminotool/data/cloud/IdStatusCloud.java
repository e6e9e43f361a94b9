package es.sw.caminotool.data.cloud;

/**
 * A {"id": ..., "status": ...} answer of the server, such as a created settlement.
 */
public class IdStatusCloud {
    private int id;
    private String status;

    public IdStatusCloud(int id, String status) {
        this.id = id;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
