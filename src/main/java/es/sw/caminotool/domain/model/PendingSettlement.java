package es.sw.caminotool.domain.model;

/**
 * A settlement (cash-out) still waiting for authorization. The date keeps the server's text.
 */
public class PendingSettlement {

    private int id;
    private String state;
    private String type;
    private float amount;
    private String date;

    public PendingSettlement(int id, String state, String type, float amount, String date) {
        this.id = id;
        this.state = state;
        this.type = type;
        this.amount = amount;
        this.date = date;
    }

    public float getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }
}
