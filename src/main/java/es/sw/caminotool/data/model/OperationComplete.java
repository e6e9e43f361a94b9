/*
 * Pairs an Operation with a balance value; both are set once in the constructor and only read
 * afterwards.
 */
package es.sw.caminotool.data.model;

public class OperationComplete {

    private float balance;
    private Operation operation;

    public OperationComplete(float balance, Operation operation) {
        this.balance = balance;
        this.operation = operation;
    }

    public float getBalance() {
        return balance;
    }

    public Operation getOperation() {
        return operation;
    }
}
