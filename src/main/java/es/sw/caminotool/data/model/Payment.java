/*
 * Holds the amounts of one payment: price, balance, balance used, cash part and excess. They are
 * fixed floats that Payment$$Parcelable writes through the getters and rebuilds through the
 * @ParcelConstructor constructor.
 */
package es.sw.caminotool.data.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Payment {

    private float price;
    private float balance;
    private float balanceUsed;
    private float payInCash;
    private float balanceExceed;

    @ParcelConstructor
    public Payment(float price, float balance, float balanceUsed, float payInCash, float balanceExceed) {
        this.price = price;
        this.balance = balance;
        this.balanceUsed = balanceUsed;
        this.payInCash = payInCash;
        this.balanceExceed = balanceExceed;
    }

    public float getPrice() {
        return price;
    }

    public float getBalance() {
        return balance;
    }

    public float getBalanceUsed() {
        return balanceUsed;
    }

    public float getPayInCash() {
        return payInCash;
    }

    public float getBalanceExceed() {
        return balanceExceed;
    }

    /**
     * True only when some balance was used: balanceUsed 0.0 gives false and 0.5 gives true.
     */
    public boolean isPayWithApp() {
        return balanceUsed > 0;
    }
}
