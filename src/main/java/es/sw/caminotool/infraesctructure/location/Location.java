/*
 * Holds a latitude and longitude as nullable Doubles, with no setters, marked for Parceler bean
 * serialization.
 */
package es.sw.caminotool.infraesctructure.location;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Location {

    private Double latitude;
    private Double longitude;

    /**
     * Location$$Parcelable.read rebuilds instances through this constructor, passing nulls through
     * unchanged.
     */
    @ParcelConstructor
    public Location(Double latitude, Double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public Location(float latitude, float longitude){
        // Widening from float keeps only the float's precision, so the result can differ slightly
        // from the decimal the caller meant.
        this.latitude = Float.valueOf(latitude).doubleValue();
        this.longitude = Float.valueOf(longitude).doubleValue();
    }

    public Double getLatitude(){
        return latitude;
    }

    public Double getLongitude(){
        return longitude;
    }
}
