/*
 * Records a shop, a Ticket, a Payment, a Pin, two fees, a creation time and an expiration span. It
 * is parcelled through Verification$$Parcelable, which uses the annotated constructor and then
 * setCreatedAt. As a Session it uses Gson, and deserialize copies every field from a parsed copy
 * into this instance. isExpired adds expirationDate to createdAt and compares the result with the
 * current time. compare matches on shop and ticket date-and-hour.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import es.sw.caminotool.infraesctructure.android.session.Session;

import java.util.Calendar;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Verification implements Session {

    public static final String KEY = "Verification";

    private long createdAt;
    private int shopId;
    private String shopName;
    private long expirationDate;
    private Ticket ticket;
    private Payment payment;
    private Pin pin;
    private float userFee;
    private float appFee;

    /**
     * Empty instance, for deserialize to fill.
     */
    public Verification() {
    }

    /**
     * createdAt is not a parameter. It stays 0 until setCreatedAt or deserialize assigns it.
     */
    @ParcelConstructor
    public Verification(int shopId, String shopName, long expirationDate, Ticket ticket, Payment payment, Pin pin, float userFee, float appFee) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.expirationDate = expirationDate;
        this.ticket = ticket;
        this.payment = payment;
        this.pin = pin;
        this.userFee = userFee;
        this.appFee = appFee;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Ticket getTicket() {
        return ticket;
    }

    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public Pin getPin() {
        return pin;
    }

    public void setPin(Pin pin) {
        this.pin = pin;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public float getUserFee() {
        return userFee;
    }

    public void setUserFee(float userFee) {
        this.userFee = userFee;
    }

    public float getAppFee() {
        return appFee;
    }

    public void setAppFee(float appFee) {
        this.appFee = appFee;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String serialize() {
        return new Gson().toJson(this);
    }

    @Override
    public void deserialize(String s) {
        Verification verification = new Gson().fromJson(s, Verification.class);
        this.shopId = verification.getShopId();
        this.shopName = verification.getShopName();
        this.ticket = verification.getTicket();
        this.payment = verification.getPayment();
        this.pin = verification.getPin();
        this.userFee = verification.getUserFee();
        this.appFee = verification.getAppFee();
        this.expirationDate = verification.getExpirationDate();
        this.createdAt = verification.getCreatedAt();
    }

    /**
     * True when the shop ids are equal and the tickets' date-and-hour strings match. Both objects
     * must have a non-null ticket, because getTicket's result is used directly. Payment, pin, fees
     * and times are not compared.
     */
    public boolean compare(Verification verification) {
        return this.shopId == verification.shopId &&
                this.ticket.getDateAndHour().equals(verification.getTicket().getDateAndHour());
    }

    /**
     * Treats expirationDate as a span in milliseconds after createdAt. With createdAt 1,000,000
     * and expirationDate 60,000, the deadline is 1,060,000 ms. Calendar.after is strict, so at
     * exactly that instant the verification is not yet expired. If createdAt is still 0, the
     * deadline falls near the epoch and the result is true unless the span is very large.
     */
    public boolean isExpired() {
        Calendar nowCalendar = Calendar.getInstance();
        Calendar expiresCalendar = Calendar.getInstance();
        expiresCalendar.setTimeInMillis(createdAt + expirationDate);
        return nowCalendar.after(expiresCalendar);
    }

    @Override
    public String key() {
        return KEY;
    }
}
