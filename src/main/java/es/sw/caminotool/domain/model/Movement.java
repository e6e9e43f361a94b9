/*
 * Plain record of one account movement with amount, resulting balance and type, plus two checks
 * that recognize settlement types by their exact type string.
 */
package es.sw.caminotool.domain.model;

public class Movement {

    private int id;
    private String date;
    /**
     * Boxed Float, so amount and balance may be null, for example after the no-argument
     * constructor; unboxing them then throws NullPointerException.
     */
    private Float amount;
    private Float balance;
    private String movementType;
    private String shopName;
    private String movementDescription;

    private static final String  TYPE_PAY_PAL = "paypal_settlement";
    private static final String  TYPE_HAL_CASH = "halcash_settlement";

    /**
     * Leaves every field at its default: id 0 and all references null.
     */
    public Movement() {
    }

    public Movement(int id, String date, Float amount, Float balance, String movementType, String shopName, String movementDescription) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.balance = balance;
        this.movementType = movementType;
        this.shopName = shopName;
        this.movementDescription = movementDescription;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public Float getAmount() {
        return amount;
    }

    public Float getBalance() {
        return balance;
    }

    public String getMovementType() {
        return movementType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getMovementDescription() {
        return movementDescription;
    }

    public boolean isPayPal() {
        // The constant is the receiver of equals, so a null movementType returns false instead of
        // throwing; matching is exact and case-sensitive.
        return TYPE_PAY_PAL.equals(this.movementType);
    }

    public boolean isHalCash() {
        return TYPE_HAL_CASH.equals(this.movementType);
    }

}
