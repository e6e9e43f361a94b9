/*
 * Wraps a Payment so Android can pass it in a Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and call the static write and read. Those two must handle the five floats in
 * the same order: price, balance, balanceUsed, payInCash, balanceExceed. The identity map lets an
 * instance already handled in the same pass travel as a bare key.
 */
package es.sw.caminotool.data.model;

import org.parceler.IdentityCollection;

public class Payment$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<es.sw.caminotool.data.model.Payment> {

    private es.sw.caminotool.data.model.Payment payment$$0;

    public Payment$$Parcelable(es.sw.caminotool.data.model.Payment parcel) {
        payment$$0 = parcel;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(payment$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(es.sw.caminotool.data.model.Payment payment, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this Payment was already written in this pass, so only its key
        // goes out.
        int key = identityMap.getKey(payment);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // A new object gets a fresh key written first, then its five fields.
        parcel.writeInt(identityMap.put(payment));
        parcel.writeFloat(payment.getPrice());
        parcel.writeFloat(payment.getBalance());
        parcel.writeFloat(payment.getBalanceUsed());
        parcel.writeFloat(payment.getPayInCash());
        parcel.writeFloat(payment.getBalanceExceed());
    }

    @Override
    public int describeContents() {
        // Zero flags declare that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public es.sw.caminotool.data.model.Payment getParcel() {
        return payment$$0;
    }

    /**
     * Android looks up this static field by name to rebuild the wrapper from a Parcel.
     */
    public static final Creator<es.sw.caminotool.data.model.Payment$$Parcelable> CREATOR = new Creator<es.sw.caminotool.data.model.Payment$$Parcelable>() {
        @Override
        public es.sw.caminotool.data.model.Payment$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new es.sw.caminotool.data.model.Payment$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public es.sw.caminotool.data.model.Payment$$Parcelable[] newArray(int size) {
            return new es.sw.caminotool.data.model.Payment$$Parcelable[size];
        }
    };

    public static es.sw.caminotool.data.model.Payment read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int integer = parcel.readInt();
        // A known key returns the instance already built. A key that is still reserved means the
        // object refers back to itself while being built, which cannot be resolved because the
        // constructor needs every field first.
        if (identityMap.containsKey(integer)) {
            if (identityMap.isReserved(integer)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (es.sw.caminotool.data.model.Payment) identityMap.get(integer);
        }

        // Reserving a slot before reading the fields is what lets a nested read detect that loop.
        int key = identityMap.reserve();

        es.sw.caminotool.data.model.Payment payment;
        float price = parcel.readFloat();
        float balance = parcel.readFloat();
        float balanceUsed = parcel.readFloat();
        float payInCash = parcel.readFloat();
        float balanceExceed = parcel.readFloat();

        Payment payment1 = new es.sw.caminotool.data.model.Payment(
                price,
                balance,
                balanceUsed,
                payInCash,
                balanceExceed
        );

        // Registers the result under both the reserved key and the key read from the parcel, so a
        // later reference to either resolves to this instance.
        identityMap.put(key, payment1);
        identityMap.put(integer, payment1);
        payment = payment1;

        return payment;
    }

}
