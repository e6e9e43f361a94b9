/*
 * Carries a Verification through an Android Parcel. write emits an identity int, shopId, shopName
 * and expirationDate, then passes Ticket, Payment and Pin to their own wrappers with the same
 * IdentityCollection, then the two fees and finally createdAt. read consumes that same sequence.
 * createdAt comes last because the annotated constructor has no parameter for it, so read builds
 * the object first and sets createdAt afterwards. writeToParcel and CREATOR each start from an
 * empty identity set.
 */
package es.sw.caminotool.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Verification$$Parcelable
    implements Parcelable, ParcelWrapper<es.sw.caminotool.data.model.Verification>
{

    /**
     * The wrapped Verification, returned as is by getParcel.
     */
    private es.sw.caminotool.data.model.Verification verification$$0;

    public Verification$$Parcelable(es.sw.caminotool.data.model.Verification verification$$2) {
        verification$$0 = verification$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(verification$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.data.model.Verification verification$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        // An already recorded instance is written as its id only. A new one gets an id from put,
        // and its fields follow.
        int identity$$0 = identitySet$$0 .getKey(verification$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identitySet$$0 .put(verification$$1));
            parcel$$1 .writeInt(verification$$1 .getShopId());
            parcel$$1 .writeString(verification$$1 .getShopName());
            parcel$$1 .writeLong(verification$$1 .getExpirationDate());
            // Sharing identitySet$$0 means a Ticket, Payment or Pin already written in this parcel
            // is stored as a back-reference and read back as the same instance.
            Ticket$$Parcelable.write(verification$$1 .getTicket(), parcel$$1, flags$$0, identitySet$$0);
            Payment$$Parcelable.write(verification$$1 .getPayment(), parcel$$1, flags$$0, identitySet$$0);
            Pin$$Parcelable.write(verification$$1 .getPin(), parcel$$1, flags$$0, identitySet$$0);
            parcel$$1 .writeFloat(verification$$1 .getUserFee());
            parcel$$1 .writeFloat(verification$$1 .getAppFee());
            // createdAt is written after every constructor argument to match read, which applies
            // it only once the object exists.
            parcel$$1 .writeLong(verification$$1 .getCreatedAt());
        }
    }

    @Override
    public es.sw.caminotool.data.model.Verification getParcel() {
        return verification$$0;
    }

    public final static Parcelable.Creator<es.sw.caminotool.data.model.Verification$$Parcelable> CREATOR = new Parcelable.Creator<es.sw.caminotool.data.model.Verification$$Parcelable>() {


        @Override
        public es.sw.caminotool.data.model.Verification$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.Verification$$Parcelable[size] ;
        }

        @Override
        public es.sw.caminotool.data.model.Verification$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new es.sw.caminotool.data.model.Verification$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    /**
     * Reverses write. A known id returns the stored instance; otherwise the primitives, the nested
     * objects and the fees are read in write's order.
     */
    public static es.sw.caminotool.data.model.Verification read(android.os.Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identitySet$$1 .containsKey(identity$$1)) {
            // A reserved id means this Verification is still being built higher in the stack.
            // Because it is built through its constructor, no partial instance can be returned, so
            // reading aborts.
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((es.sw.caminotool.data.model.Verification) identitySet$$1 .get(identity$$1));
        }
        // A slot is reserved before the nested Ticket, Payment and Pin are read, so any of them
        // pointing back here is detected as a loop.
        int key$$0 = identitySet$$1 .reserve();
        int int$$0;
        int$$0 = parcel$$3 .readInt();
        String string$$0;
        string$$0 = parcel$$3 .readString();
        long long$$0;
        long$$0 = parcel$$3 .readLong();
        es.sw.caminotool.data.model.Ticket ticket$$0;
        ticket$$0 = Ticket$$Parcelable.read(parcel$$3, identitySet$$1);
        es.sw.caminotool.data.model.Payment payment$$0;
        payment$$0 = Payment$$Parcelable.read(parcel$$3, identitySet$$1);
        es.sw.caminotool.data.model.Pin pin$$0;
        pin$$0 = Pin$$Parcelable.read(parcel$$3, identitySet$$1);
        float float$$0;
        float$$0 = parcel$$3 .readFloat();
        float float$$1;
        float$$1 = parcel$$3 .readFloat();
        es.sw.caminotool.data.model.Verification verification$$3 = new es.sw.caminotool.data.model.Verification(int$$0, string$$0, long$$0, ticket$$0, payment$$0, pin$$0, float$$0, float$$1);
        identitySet$$1 .put(key$$0, verification$$3);
        // This long is the createdAt that write emitted last. It has to be read after the fees,
        // and it is set through the setter because the constructor leaves createdAt at 0.
        verification$$3 .setCreatedAt(parcel$$3 .readLong());
        identitySet$$1 .put(identity$$1, verification$$3);
        return verification$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
