/*
 * Writes a Family into an Android Parcel and rebuilds it, using an IdentityCollection so an
 * instance met twice in one pass is written once and afterwards referenced by key. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection, so keys only mean something within one
 * write or one read. read must consume values in exactly the order write produced them: identity
 * key, id, then the seven name and URL strings.
 */
package es.sw.caminotool.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Family$$Parcelable implements Parcelable, ParcelWrapper<es.sw.caminotool.domain.model.Family> {

    private es.sw.caminotool.domain.model.Family family$$0;

    public Family$$Parcelable(es.sw.caminotool.domain.model.Family family$$3) {
        family$$0 = family$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(family$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.domain.model.Family family, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey returns -1 for an object not yet in this map, which chooses between a
        // back-reference and a full write.
        int identity$$2 = identityMap$$1.getKey(family);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            // put registers the object and returns its new key, written first so read can map it.
            // Example: writing the same Family twice with one map gives the key plus eight fields
            // the first time and only the key the second time.
            parcel$$3.writeInt(identityMap$$1.put(family));
            parcel$$3.writeInt(family.getId());
            parcel$$3.writeString(family.getName());
            parcel$$3.writeString(family.getIconUrl());
            parcel$$3.writeString(family.getCloseIconUrl());
            parcel$$3.writeString(family.getMemberIconUrl());
            parcel$$3.writeString(family.getCloseMemberIconUrl());
            parcel$$3.writeString(family.getFavoriteIconUrl());
            parcel$$3.writeString(family.getCloseFavoriteIconUrl());
        }
    }

    @Override
    public es.sw.caminotool.domain.model.Family getParcel() {
        return family$$0;
    }

    public static final Parcelable.Creator<Family$$Parcelable> CREATOR = new Parcelable.Creator<Family$$Parcelable>() {
        @Override
        public es.sw.caminotool.domain.model.Family$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new es.sw.caminotool.domain.model.Family$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public es.sw.caminotool.domain.model.Family$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.domain.model.Family$$Parcelable[size];
        }
    };

    public static es.sw.caminotool.domain.model.Family read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5.readInt();
        // A known key is either a finished object to reuse or a reservation for one still being
        // built; the latter means a loop, which cannot be resolved because construction needs all
        // fields first.
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (es.sw.caminotool.domain.model.Family) identityMap$$2.get(identity$$3);
        }
        // Reserving before reading the fields marks this instance as in progress for the loop
        // check above.
        int reservation$$1 = identityMap$$2.reserve();
        es.sw.caminotool.domain.model.Family family;
        int id$$0 = parcel$$5.readInt();
        String name$$2 = parcel$$5.readString();
        String iconUrl$$1 = parcel$$5.readString();
        String closeIconUrl$$1 = parcel$$5.readString();
        String memberIconUrl$$1 = parcel$$5.readString();
        String closeMemberIconUrl$$1 = parcel$$5.readString();
        String favoriteIconUrl$$1 = parcel$$5.readString();
        String closeFavoriteIconUrl$$1 = parcel$$5.readString();
        family = new es.sw.caminotool.domain.model.Family(id$$0, name$$2, iconUrl$$1, closeIconUrl$$1, memberIconUrl$$1, closeMemberIconUrl$$1, favoriteIconUrl$$1, closeFavoriteIconUrl$$1);
        // Storing under both the reservation and the read key clears the in-progress mark and lets
        // later references by that key resolve to this object.
        identityMap$$2.put(reservation$$1, family);
        identityMap$$2.put(identity$$3, family);
        return family;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
