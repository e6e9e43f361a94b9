/*
 * Holds a ticket's date and hour strings, a UTC Calendar, a number, and nullable persons, price
 * and earnings. All are set once by the constructor, which the Parcelable wrapper also uses to
 * rebuild it. There are no setters.
 */
package es.sw.caminotool.data.model;

import java.util.Calendar;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Ticket {

    private String date;
    private String hour;
    private Calendar dateUTC;
    private String number;
    private Integer persons;
    private Float price;
    private Float earnings;

    @ParcelConstructor
    public Ticket(String date, String hour, Calendar dateUTC, String number, Integer persons, Float price, Float earnings) {
        this.date = date;
        this.hour = hour;
        this.dateUTC = dateUTC;
        this.number = number;
        this.persons = persons;
        this.price = price;
        this.earnings = earnings;
    }


    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }

    public Calendar getDateUTC() {
        return dateUTC;
    }

    public String getNumber() {
        return number;
    }

    public Integer getPersons() {
        return persons;
    }

    public Float getPrice() {
        return price;
    }

    public Float getEarnings() {
        return earnings;
    }

    /**
     * Joins date and hour with one space: date "X" and hour "Y" give "X Y". A null part appears as
     * "null". Verification.compare matches tickets on this string.
     */
    public String getDateAndHour() {
        return date + " " + hour;
    }
}
