/*
 * Describes one payment operation at a shop: amounts, fees, state and, for failures, an id, code
 * and reason. An operation counts as failed when its state equals "failed". The single-argument
 * constructor builds such an operation from a code alone, for example
 * Operation(ERROR_CODE_OFFLINE).
 */
package es.sw.caminotool.data.model;

import es.sw.caminotool.domain.model.Shop;

public class Operation {

    public static int ERROR_CODE_OFFLINE = 999;

    private int id;
    private String state;
    private String date;
    private float price;
    private float appFee;
    private float userFee;

    private static String FAILED = "failed";

    private int failId;
    private int failCode;
    private String failReason;

    private Shop shop;

    public Operation() {}

    public Operation(int id, String state, String date, float price, float appFee, float userFee, Shop shop) {
        this.id = id;
        this.state = state;
        this.date = date;
        this.price = price;
        this.appFee = appFee;
        this.userFee = userFee;
        this.shop = shop;
    }

    /**
     * Delegates the common fields to the seven-argument constructor, then adds the failure
     * details.
     */
    public Operation(int id, String state, String date, float price, float appFee, float userFee,
                     int failId, int failCode, String failReason, Shop shop) {
        this(id, state, date, price, appFee, userFee, shop);
        this.failId = failId;
        this.failCode = failCode;
        this.failReason = failReason;
    }

    /**
     * Id, amounts, date and shop stay at their defaults; only isFailed and getFailCode carry
     * meaning.
     */
    public Operation(int failCode) {
        this.state = FAILED;
        this.failCode = failCode;
    }

    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getDate() {
        return date;
    }

    public float getPrice() {
        return price;
    }

    public float getAppFee() {
        return appFee;
    }

    public float getUserFee() {
        return userFee;
    }

    /**
     * Compares against the FAILED constant, so state must be non-null.
     */
    public boolean isFailed() {
        return state.equals(FAILED);
    }

    public int getFailId() {
        return failId;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getFailReason() {
        return failReason;
    }

    public Shop getShop() {
        return shop;
    }
}
