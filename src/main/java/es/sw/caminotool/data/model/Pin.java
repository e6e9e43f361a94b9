package es.sw.caminotool.data.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The shop PIN typed in the verification, with the date and hour it was entered.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Pin {

    private String number;
    private String date;

    @ParcelConstructor
    public Pin(String number, String date) {
        this.number = number;
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }
}
