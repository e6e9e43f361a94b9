/*
 * Moves a Pin through an Android Parcel. writeToParcel and CREATOR hand off to the static write
 * and read, which share one layout: an int identity, then, the first time an instance is seen, its
 * number and date strings. The IdentityCollection passed through each call lets a repeated Pin be
 * read back as the same object.
 */
package es.sw.caminotool.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Pin. The read sequence mirrors write field by field.
 */
public class Pin$$Parcelable
    implements Parcelable, ParcelWrapper<es.sw.caminotool.data.model.Pin>
{

    private es.sw.caminotool.data.model.Pin pin$$0;

    public Pin$$Parcelable(es.sw.caminotool.data.model.Pin pin$$2) {
        pin$$0 = pin$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(pin$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.data.model.Pin pin$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        // getKey gives -1 when this Pin is not yet in the collection, so its fields are written
        // below.
        int identity$$0 = identitySet$$0 .getKey(pin$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the Pin and returns its identity, written first so read can store the
            // Pin under it; number then goes before date, the order read expects.
            parcel$$1 .writeInt(identitySet$$0 .put(pin$$1));
            parcel$$1 .writeString(pin$$1 .getNumber());
            parcel$$1 .writeString(pin$$1 .getDate());
        }
    }

    @Override
    public es.sw.caminotool.data.model.Pin getParcel() {
        return pin$$0;
    }

    public final static Parcelable.Creator<es.sw.caminotool.data.model.Pin$$Parcelable> CREATOR = new Parcelable.Creator<es.sw.caminotool.data.model.Pin$$Parcelable>() {


        @Override
        public es.sw.caminotool.data.model.Pin$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.Pin$$Parcelable[size] ;
        }

        @Override
        public es.sw.caminotool.data.model.Pin$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new es.sw.caminotool.data.model.Pin$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    public static es.sw.caminotool.data.model.Pin read(android.os.Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known identity means this Pin was already read and is returned as is; a reserved one
        // means it is still being built, which a constructor-built object cannot resolve, so
        // reading stops with an exception.
        if (identitySet$$1 .containsKey(identity$$1)) {
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((es.sw.caminotool.data.model.Pin) identitySet$$1 .get(identity$$1));
        }
        // Reserved before the fields are read, so a reference back to this Pin meanwhile is caught
        // by the check above.
        int key$$0 = identitySet$$1 .reserve();
        String string$$0;
        string$$0 = parcel$$3 .readString();
        String string$$1;
        string$$1 = parcel$$3 .readString();
        es.sw.caminotool.data.model.Pin pin$$3 = new es.sw.caminotool.data.model.Pin(string$$0, string$$1);
        identitySet$$1 .put(key$$0, pin$$3);
        // Keyed by the written identity, so later references to that identity return this same
        // instance.
        identitySet$$1 .put(identity$$1, pin$$3);
        return pin$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
