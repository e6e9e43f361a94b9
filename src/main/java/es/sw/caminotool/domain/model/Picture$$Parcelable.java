/*
 * Copies a Picture into an Android Parcel and back, writing an identity key followed by id, url,
 * thumb and videoUrl, and reading them in the same order. An IdentityCollection, fresh for each
 * writeToParcel or createFromParcel, lets a Picture seen twice in one pass be written once and
 * then referred to by key.
 */
package es.sw.caminotool.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Picture$$Parcelable implements Parcelable, ParcelWrapper<es.sw.caminotool.domain.model.Picture> {

    private es.sw.caminotool.domain.model.Picture picture$$2;

    public Picture$$Parcelable(es.sw.caminotool.domain.model.Picture picture$$5) {
        picture$$2 = picture$$5;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(picture$$2, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.domain.model.Picture picture, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // A result other than -1 means this Picture was already written with this map, so only its
        // key goes out.
        int identity$$2 = identityMap$$1.getKey(picture);
        if (identity$$2 != -1) {
            parcel$$3.writeInt(identity$$2);
        } else {
            // The key from put comes before the fields so read can register the rebuilt object
            // under it.
            parcel$$3.writeInt(identityMap$$1.put(picture));
            parcel$$3.writeInt(picture.getId());
            parcel$$3.writeString(picture.getUrl());
            parcel$$3.writeString(picture.getThumb());
            parcel$$3.writeString(picture.getVideoUrl());
        }
    }

    @Override
    public es.sw.caminotool.domain.model.Picture getParcel() {
        return picture$$2;
    }

    public static final Parcelable.Creator<Picture$$Parcelable> CREATOR = new Parcelable.Creator<Picture$$Parcelable>() {
        @Override
        public es.sw.caminotool.domain.model.Picture$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new es.sw.caminotool.domain.model.Picture$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

        @Override
        public es.sw.caminotool.domain.model.Picture$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.domain.model.Picture$$Parcelable[size];
        }
    };

    public static es.sw.caminotool.domain.model.Picture read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
        int identity$$3 = parcel$$5.readInt();
        // A reserved key means the object it names is still being built, an instance loop that
        // cannot be completed because the constructor needs every field first.
        if (identityMap$$2.containsKey(identity$$3)) {
            if (identityMap$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (es.sw.caminotool.domain.model.Picture) identityMap$$2.get(identity$$3);
        }
        // Reserving before reading marks this Picture as in progress for that check.
        int reservation$$1 = identityMap$$2.reserve();
        es.sw.caminotool.domain.model.Picture picture;
        int id$$0 = parcel$$5.readInt();
        String url$$1 = parcel$$5.readString();
        String thumb$$1 = parcel$$5.readString();
        String videoUrl$$1 = parcel$$5.readString();
        picture = new es.sw.caminotool.domain.model.Picture(id$$0, url$$1, thumb$$1, videoUrl$$1);
        // Recording under both keys replaces the reservation and lets later references to the read
        // key return this same object.
        identityMap$$2.put(reservation$$1, picture);
        identityMap$$2.put(identity$$3, picture);
        return picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
