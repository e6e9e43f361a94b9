/*
 * Moves a Rating through an Android Parcel. writeToParcel and CREATOR hand off to the static write
 * and read, which share one layout: an int identity, then, on an instance's first appearance, its
 * id and its rating as two ints. The IdentityCollection passed along each call makes a Rating that
 * appears twice come back as one object.
 */
package es.sw.caminotool.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Rating. The read sequence mirrors write field by field.
 */
public class Rating$$Parcelable
    implements Parcelable, ParcelWrapper<es.sw.caminotool.data.model.Rating>
{

    private es.sw.caminotool.data.model.Rating rating$$0;

    public Rating$$Parcelable(es.sw.caminotool.data.model.Rating rating$$2) {
        rating$$0 = rating$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each call starts an empty collection, so identities are matched only within this one
        // write.
        write(rating$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.data.model.Rating rating$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        int identity$$0 = identitySet$$0 .getKey(rating$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the Rating and returns its new identity, written ahead of the fields;
            // id then rating is the order read takes them in, and since both are ints, swapping
            // one side alone would silently exchange the values.
            parcel$$1 .writeInt(identitySet$$0 .put(rating$$1));
            parcel$$1 .writeInt(rating$$1 .getId());
            parcel$$1 .writeInt(rating$$1 .getRating());
        }
    }

    @Override
    public es.sw.caminotool.data.model.Rating getParcel() {
        return rating$$0;
    }

    public final static Parcelable.Creator<es.sw.caminotool.data.model.Rating$$Parcelable> CREATOR = new Parcelable.Creator<es.sw.caminotool.data.model.Rating$$Parcelable>() {


        @Override
        public es.sw.caminotool.data.model.Rating$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.Rating$$Parcelable[size] ;
        }

        @Override
        public es.sw.caminotool.data.model.Rating$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new es.sw.caminotool.data.model.Rating$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    public static es.sw.caminotool.data.model.Rating read(android.os.Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A seen identity returns the Rating read before; a reserved one is still under
        // construction, and since the object is made through its constructor that loop cannot be
        // closed, so reading throws.
        if (identitySet$$1 .containsKey(identity$$1)) {
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((es.sw.caminotool.data.model.Rating) identitySet$$1 .get(identity$$1));
        }
        // Reserving first makes any reference back to this Rating during its own read show as
        // reserved.
        int key$$0 = identitySet$$1 .reserve();
        int int$$0;
        int$$0 = parcel$$3 .readInt();
        int int$$1;
        int$$1 = parcel$$3 .readInt();
        es.sw.caminotool.data.model.Rating rating$$3 = new es.sw.caminotool.data.model.Rating(int$$0, int$$1);
        identitySet$$1 .put(key$$0, rating$$3);
        identitySet$$1 .put(identity$$1, rating$$3);
        return rating$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
