/*
 * Writes a Ticket's fields into a Parcel and reads them back in the same order to rebuild it
 * through its seven-argument constructor. The static write and read take a shared
 * IdentityCollection, so Verification$$Parcelable can embed a Ticket in its own parcel.
 * writeToParcel and CREATOR start a fresh identity set for a standalone Ticket. The layout is:
 * identity int, date, hour, the Calendar as a Serializable, number, then persons, price and
 * earnings, each preceded by a presence flag. A change on one side must be mirrored exactly on the
 * other.
 */
package es.sw.caminotool.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ticket$$Parcelable
    implements Parcelable, ParcelWrapper<es.sw.caminotool.data.model.Ticket>
{

    /**
     * The wrapped Ticket, returned unchanged by getParcel.
     */
    private es.sw.caminotool.data.model.Ticket ticket$$0;

    public Ticket$$Parcelable(es.sw.caminotool.data.model.Ticket ticket$$2) {
        ticket$$0 = ticket$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(ticket$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A Ticket already recorded in identitySet is written as its id alone. A new one gets an id
     * from put, and its fields follow.
     */
    public static void write(es.sw.caminotool.data.model.Ticket ticket$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
        int identity$$0 = identitySet$$0 .getKey(ticket$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identitySet$$0 .put(ticket$$1));
            // Parcel.writeString accepts null, so the String fields need no presence flag.
            parcel$$1 .writeString(ticket$$1 .getDate());
            parcel$$1 .writeString(ticket$$1 .getHour());
            // The Calendar goes through Java serialization, so read gets back a new Calendar
            // object rather than the original.
            parcel$$1 .writeSerializable(ticket$$1 .getDateUTC());
            parcel$$1 .writeString(ticket$$1 .getNumber());
            // The boxed numbers can be null, so each is preceded by a flag: -1 for null, or 1
            // followed by the value. For example, persons 3 writes 1 then 3, and null persons
            // writes only -1.
            if (ticket$$1 .getPersons() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(ticket$$1 .getPersons());
            }
            if (ticket$$1 .getPrice() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(ticket$$1 .getPrice());
            }
            if (ticket$$1 .getEarnings() == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeFloat(ticket$$1 .getEarnings());
            }
        }
    }

    @Override
    public es.sw.caminotool.data.model.Ticket getParcel() {
        return ticket$$0;
    }

    public final static Parcelable.Creator<es.sw.caminotool.data.model.Ticket$$Parcelable> CREATOR = new Parcelable.Creator<es.sw.caminotool.data.model.Ticket$$Parcelable>() {


        @Override
        public es.sw.caminotool.data.model.Ticket$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.Ticket$$Parcelable[size] ;
        }

        @Override
        public es.sw.caminotool.data.model.Ticket$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new es.sw.caminotool.data.model.Ticket$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

    }
    ;

    /**
     * Reverses write. A known id returns the instance already rebuilt; otherwise the fields are
     * read in write's exact order.
     */
    public static es.sw.caminotool.data.model.Ticket read(android.os.Parcel parcel$$3, IdentityCollection identitySet$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identitySet$$1 .containsKey(identity$$1)) {
            // A reserved id means this Ticket is still under construction higher in the stack.
            // Because Ticket is built only through its constructor, no partial instance can be
            // returned.
            if (identitySet$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((es.sw.caminotool.data.model.Ticket) identitySet$$1 .get(identity$$1));
        }
        // A slot is reserved before the fields are read, so a loop back to this object can be
        // detected.
        int key$$0 = identitySet$$1 .reserve();
        String string$$0;
        string$$0 = parcel$$3 .readString();
        String string$$1;
        string$$1 = parcel$$3 .readString();
        java.util.Calendar calendar$$0;
        calendar$$0 = ((java.util.Calendar) parcel$$3 .readSerializable());
        String string$$2;
        string$$2 = parcel$$3 .readString();
        Integer int$$0;
        // One local holds both the flag and the value. The first readInt is the flag, and only
        // when it is not negative does a second readInt load persons into the same variable.
        int $int$$0 = parcel$$3 .readInt();
        if ($int$$0 < 0) {
            int$$0 = null;
        } else {
            $int$$0 = parcel$$3 .readInt();
            int$$0 = Integer.valueOf($int$$0);
        }
        Float float$$0;
        int $int$$1 = parcel$$3 .readInt();
        if ($int$$1 < 0) {
            float$$0 = null;
        } else {
            float$$0 = Float.valueOf(parcel$$3 .readFloat());
        }
        Float float$$1;
        int $int$$2 = parcel$$3 .readInt();
        if ($int$$2 < 0) {
            float$$1 = null;
        } else {
            float$$1 = Float.valueOf(parcel$$3 .readFloat());
        }
        es.sw.caminotool.data.model.Ticket ticket$$3 = new es.sw.caminotool.data.model.Ticket(string$$0, string$$1, calendar$$0, string$$2, int$$0, float$$0, float$$1);
        // The finished object is stored under both the reserved slot and the parcel's id, so later
        // back-references return this instance.
        identitySet$$1 .put(key$$0, ticket$$3);
        identitySet$$1 .put(identity$$1, ticket$$3);
        return ticket$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
