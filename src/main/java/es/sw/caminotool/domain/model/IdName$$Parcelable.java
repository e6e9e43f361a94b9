/*
 * Moves an IdName through an Android Parcel. writeToParcel and CREATOR delegate to the static
 * write and read, which share one layout: an int identity, then, on an instance's first
 * appearance, the id as an int and the name and value as strings. The IdentityCollection passed to
 * each call lets a repeated IdName come back as one shared object.
 */
package es.sw.caminotool.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for IdName. The field order in write must match the order in read exactly.
 */
public class IdName$$Parcelable implements Parcelable, ParcelWrapper<es.sw.caminotool.domain.model.IdName> {

    private es.sw.caminotool.domain.model.IdName idName$$0;

    public IdName$$Parcelable(es.sw.caminotool.domain.model.IdName idName$$3) {
        idName$$0 = idName$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(idName$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.domain.model.IdName idName, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 from getKey means the IdName is new to this collection, so its fields follow its
        // identity; otherwise the identity alone stands in for it.
        int identity$$2 = identityMap$$1.getKey(idName);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(idName));
            parcel$$3.writeInt(idName.getId());
            parcel$$3.writeString(idName.getName());
            // Value may be null, as the two-argument IdName constructor leaves it; writeString
            // carries that null and readString returns it.
            parcel$$3.writeString(idName.getValue());
        }
    }

    @Override
    public es.sw.caminotool.domain.model.IdName getParcel() {
        return idName$$0;
    }

    public static final Parcelable.Creator<IdName$$Parcelable> CREATOR = new Parcelable.Creator<IdName$$Parcelable>() {
        @Override
        public es.sw.caminotool.domain.model.IdName$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new es.sw.caminotool.domain.model.IdName$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public es.sw.caminotool.domain.model.IdName$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.domain.model.IdName$$Parcelable[size];
        }
    };

    public static es.sw.caminotool.domain.model.IdName read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5.readInt();
        if (identityMap$$2.containsKey(identity$$3)) {
            // A reserved identity is one still being read; because IdName is built through its
            // constructor only after all fields are in, such a loop cannot be resolved and reading
            // stops.
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (es.sw.caminotool.domain.model.IdName) identityMap$$2.get(identity$$3);
        }
        int reservation$$1 = identityMap$$2.reserve();
        es.sw.caminotool.domain.model.IdName idName;
        int id$$0 = parcel$$5.readInt();
        String name$$2 = parcel$$5.readString();
        String value$$1 = parcel$$5.readString();
        // Built with the three-argument constructor in the written order: id, name, value.
        idName = new es.sw.caminotool.domain.model.IdName(id$$0, name$$2, value$$1);
        identityMap$$2.put(reservation$$1, idName);
        identityMap$$2.put(identity$$3, idName);
        return idName;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
