/*
 * Fixed payout record of amount, account id, type and balance. Settlement$$Parcelable writes it
 * through the getters and rebuilds it through the @ParcelConstructor constructor in the same field
 * order.
 */
package es.sw.caminotool.data.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Settlement {

    private float amount;
    private String accountId;
    private String type;
    private float balance;

    /**
     * Type strings declared here; this class never compares type against them.
     */
    public static final String PAYPAL = "paypal";
    public static final String HALCASH = "halcash";

    @ParcelConstructor
    public Settlement(float amount, String accountId, String type, float balance) {
        this.amount = amount;
        this.accountId = accountId;
        this.type = type;
        this.balance = balance;
    }

    /**
     * Copy constructor: the floats are copied and the immutable Strings are shared.
     */
    public Settlement(Settlement settlement) {
        this.amount = settlement.getAmount();
        this.accountId = settlement.getAccountId();
        this.type = settlement.getType();
        this.balance = settlement.getBalance();
    }

    public float getAmount() {
        return amount;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getType() {
        return type;
    }

    public float getBalance() {
        return balance;
    }
}
