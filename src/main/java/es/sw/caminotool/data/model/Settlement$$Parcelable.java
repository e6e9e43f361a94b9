/*
 * Wraps a Settlement so Android can pass it in a Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and delegate to the static write and read. These must agree on field
 * order: amount as a float, accountId and type as strings, then balance as a float. The identity
 * map lets an instance already handled in one pass travel as a bare key.
 */
package es.sw.caminotool.data.model;

import org.parceler.IdentityCollection;

public class Settlement$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<es.sw.caminotool.data.model.Settlement> {

    private es.sw.caminotool.data.model.Settlement settlement$$0;

    public Settlement$$Parcelable(es.sw.caminotool.data.model.Settlement parcel) {
        settlement$$0 = parcel;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(settlement$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.data.model.Settlement settlement, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this Settlement has not been written in this pass; any other key is written
        // alone as a back-reference.
        int key = identityMap.getKey(settlement);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // Writes the newly assigned key first so read can register the instance under it.
        parcel.writeInt(identityMap.put(settlement));
        parcel.writeFloat(settlement.getAmount());
        parcel.writeString(settlement.getAccountId());
        parcel.writeString(settlement.getType());
        parcel.writeFloat(settlement.getBalance());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public es.sw.caminotool.data.model.Settlement getParcel() {
        return settlement$$0;
    }

    /**
     * Android finds this static field by name to recreate the wrapper from a Parcel.
     */
    public static final Creator<es.sw.caminotool.data.model.Settlement$$Parcelable> CREATOR = new Creator<es.sw.caminotool.data.model.Settlement$$Parcelable>() {
        @Override
        public es.sw.caminotool.data.model.Settlement$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new es.sw.caminotool.data.model.Settlement$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public es.sw.caminotool.data.model.Settlement$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.Settlement$$Parcelable[size];
        }
    };

    public static es.sw.caminotool.data.model.Settlement read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int integer = parcel.readInt();
        // A known key returns the instance already built, while a reserved key signals a
        // self-reference that cannot be met because the constructor needs all four fields first.
        if (identityMap.containsKey(integer)) {
            if (identityMap.isReserved(integer)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (es.sw.caminotool.data.model.Settlement) identityMap.get(integer);
        }

        // Reserving before reading lets a nested read of the same key hit the loop check above.
        int key = identityMap.reserve();

        es.sw.caminotool.data.model.Settlement settlement;
        float amount = parcel.readFloat();
        String accountId = parcel.readString();
        String type = parcel.readString();
        float balance = parcel.readFloat();

        Settlement settlement1 = new es.sw.caminotool.data.model.Settlement(
                amount,
                accountId,
                type,
                balance
        );

        // Stores the instance under both the reserved key and the key read from the parcel, so
        // either resolves to it later.
        identityMap.put(key, settlement1);
        identityMap.put(integer, settlement1);
        settlement = settlement1;

        return settlement;
    }

}
