/*
 * Copies a QuickSearch into an Android Parcel and back: an identity key, then id, value, position,
 * iconUrl, action, show and orientation, read back in exactly that order. A fresh
 * IdentityCollection per writeToParcel or createFromParcel lets one instance appear once with its
 * fields and afterwards only by key within that pass.
 */
package es.sw.caminotool.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuickSearch$$Parcelable implements Parcelable, ParcelWrapper<es.sw.caminotool.domain.model.QuickSearch> {

    private es.sw.caminotool.domain.model.QuickSearch quickSearch$$0;

    public QuickSearch$$Parcelable(es.sw.caminotool.domain.model.QuickSearch quickSearch$$3) {
        quickSearch$$0 = quickSearch$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(quickSearch$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.domain.model.QuickSearch quickSearch, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // -1 means the object is new to this map; any other value is its key and the only thing
        // written.
        int identity$$2 = identityMap$$1.getKey(quickSearch);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            // put assigns the key, written ahead of the fields so read can register the result
            // under it.
            parcel$$3.writeInt(identityMap$$1.put(quickSearch));
            parcel$$3.writeInt(quickSearch.getId());
            parcel$$3.writeString(quickSearch.getValue());
            parcel$$3.writeInt(quickSearch.getPosition());
            parcel$$3.writeString(quickSearch.getIconUrl());
            parcel$$3.writeString(quickSearch.getAction());
            // show is stored as an int: 1 for true, 0 for false.
            parcel$$3.writeInt(quickSearch.getShow() ? 1 : 0);
            parcel$$3.writeString(quickSearch.getOrientation());
        }
    }

    @Override
    public es.sw.caminotool.domain.model.QuickSearch getParcel() {
        return quickSearch$$0;
    }

    public static final Parcelable.Creator<QuickSearch$$Parcelable> CREATOR = new Parcelable.Creator<QuickSearch$$Parcelable>() {
        @Override
        public es.sw.caminotool.domain.model.QuickSearch$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new es.sw.caminotool.domain.model.QuickSearch$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public es.sw.caminotool.domain.model.QuickSearch$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.domain.model.QuickSearch$$Parcelable[size];
        }
    };

    public static es.sw.caminotool.domain.model.QuickSearch read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5.readInt();
        // A reserved key points to an instance still under construction, a loop that cannot be
        // finished because the constructor needs all fields.
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (es.sw.caminotool.domain.model.QuickSearch) identityMap$$2.get(identity$$3);
        }
        // The reservation marks this QuickSearch as in progress until it is built.
        int reservation$$1 = identityMap$$2.reserve();
        es.sw.caminotool.domain.model.QuickSearch quickSearch;
        int id$$0 = parcel$$5.readInt();
        String value$$1 = parcel$$5.readString();
        int position$$0 = parcel$$5.readInt();
        String iconUrl$$1 = parcel$$5.readString();
        String action$$1 = parcel$$5.readString();
        // Only 1 reads as true; any other int, such as 2, reads as false.
        boolean show$$0 = parcel$$5.readInt() == 1;
        String orientation$$1 = parcel$$5.readString();
        quickSearch = new es.sw.caminotool.domain.model.QuickSearch(id$$0, value$$1, position$$0, iconUrl$$1, action$$1, show$$0, orientation$$1);
        // Storing under both keys clears the reservation and lets later back-references resolve to
        // this object.
        identityMap$$2.put(reservation$$1, quickSearch);
        identityMap$$2.put(identity$$3, quickSearch);
        return quickSearch;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
