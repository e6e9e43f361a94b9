/*
 * Moves a ShopRating through an Android Parcel and rebuilds it. writeToParcel and
 * CREATOR.createFromParcel each start an empty IdentityCollection and pass it to the static write
 * and read, which other wrappers can also call with their own identity set. The parcel holds an
 * identity int, then the list count (or -1), then each Rating in turn through Rating$$Parcelable.
 * read must consume exactly what write emits, in the same order.
 */
package es.sw.caminotool.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShopRating$$Parcelable
    implements Parcelable, ParcelWrapper<es.sw.caminotool.data.model.ShopRating>
{

    /**
     * The wrapped instance, set by the constructor and returned as is by getParcel.
     */
    private es.sw.caminotool.data.model.ShopRating shopRating$$0;

    public ShopRating$$Parcelable(es.sw.caminotool.data.model.ShopRating shopRating$$2) {
        shopRating$$0 = shopRating$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(shopRating$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * If identitySet has already recorded this ShopRating, only its id is written, so a repeated
     * reference costs one int and read returns the same instance for it. Otherwise put assigns a
     * new id, which is written before the fields.
     */
    public static void write(es.sw.caminotool.data.model.ShopRating shopRating$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        int identity$$0 = identitySet$$0 .getKey(shopRating$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identitySet$$0 .put(shopRating$$1));
            // A null list is written as count -1, which differs from an empty list's 0, so read
            // can restore null rather than an empty list.
            if (shopRating$$1 .getItems() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(shopRating$$1 .getItems().size());
                Iterator<es.sw.caminotool.data.model.Rating> iter$$0 = shopRating$$1 .getItems().iterator();
                while (iter$$0 .hasNext()) {
                    Rating$$Parcelable.write(iter$$0 .next(), parcel$$1, flags$$0, identitySet$$0);
                }
            }
        }
    }

    @Override
    public es.sw.caminotool.data.model.ShopRating getParcel() {
        return shopRating$$0;
    }

    public final static Parcelable.Creator<es.sw.caminotool.data.model.ShopRating$$Parcelable> CREATOR = new Parcelable.Creator<es.sw.caminotool.data.model.ShopRating$$Parcelable>() {


        @Override
        public es.sw.caminotool.data.model.ShopRating$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.ShopRating$$Parcelable[size] ;
        }

        @Override
        public es.sw.caminotool.data.model.ShopRating$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new es.sw.caminotool.data.model.ShopRating$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    /**
     * Reverses write. The first int is either an id already seen in this parcel, in which case the
     * stored instance is returned, or a new id whose fields follow.
     */
    public static es.sw.caminotool.data.model.ShopRating read(android.os.Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identitySet$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an object that is still being built further up the call
            // stack. ShopRating can only be made through its constructor, so no partial object can
            // be returned, and reading stops with an exception.
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((es.sw.caminotool.data.model.ShopRating) identitySet$$1 .get(identity$$1));
        }
        // A slot is reserved before the Ratings are read, so a nested reference back to this
        // ShopRating shows up as a loop.
        int key$$0 = identitySet$$1 .reserve();
        java.util.ArrayList<es.sw.caminotool.data.model.Rating> arrayList$$0;
        int count$$0 = parcel$$3 .readInt();
        if (count$$0 < 0) {
            arrayList$$0 = null;
        } else {
            arrayList$$0 = new java.util.ArrayList<es.sw.caminotool.data.model.Rating>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0 ++) {
                arrayList$$0 .add(Rating$$Parcelable.read(parcel$$3, identitySet$$1));
            }
        }
        es.sw.caminotool.data.model.ShopRating shopRating$$3 = new es.sw.caminotool.data.model.ShopRating(arrayList$$0);
        // The finished object is stored under both the reserved slot and the parcel's id, so later
        // back-references by that id resolve to it.
        identitySet$$1 .put(key$$0, shopRating$$3);
        identitySet$$1 .put(identity$$1, shopRating$$3);
        return shopRating$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
