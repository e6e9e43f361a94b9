/*
 * Holds one account movement: its id, its date as text, an amount, a balance, a type, a shop name
 * and a description. Amount and balance are Float wrappers, so a missing key leaves them null
 * rather than zero.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class MovementCloud {
    /**
     * A primitive int, so it reads 0 when the key is absent.
     */
    private int id;
    private String date;
    private Float amount;
    private Float balance;
    /**
     * The type stays a free string; no set of allowed values is checked here.
     */
    @SerializedName("movement_type")
    private String movementType;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("movement_description")
    private String movementDescription;

    public MovementCloud(int id, String date, Float amount, Float balance, String movementType,
                         String shopName, String movementDescription) {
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
}
