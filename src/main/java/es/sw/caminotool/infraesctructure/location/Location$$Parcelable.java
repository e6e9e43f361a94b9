/*
 * Lets a Location cross an Android Parcel. write emits an identity key and then, for latitude and
 * then longitude, a presence flag (-1 for null, 1 for present) followed by the double. read
 * consumes the same sequence in the same order. An IdentityCollection records instances already
 * handled, so an instance met again is written or read as a bare key instead of its fields.
 */
package es.sw.caminotool.infraesctructure.location;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<es.sw.caminotool.infraesctructure.location.Location>
{

  private es.sw.caminotool.infraesctructure.location.Location location$$0;

  public Location$$Parcelable(es.sw.caminotool.infraesctructure.location.Location location$$0) {
    this.location$$0 = location$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection is used per top-level write, so identity keys are meaningful only
    // within this one parcel.
    write(location$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(es.sw.caminotool.infraesctructure.location.Location location$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result of -1 means this instance has not been written yet in this parcel.
    int identity$$0 = identityMap$$0 .getKey(location$$1);
    if ( identity$$0 != -1 ) {
      // For a repeat instance only its key is written, with no fields after it.
      parcel$$1 .writeInt(identity$$0);
    } else {
      // The new key is written before the fields so that read can register the instance under the
      // same key.
      parcel$$1 .writeInt(identityMap$$0 .put(location$$1));
      // For example, latitude 42.5 with a null longitude writes: key, 1, 42.5, -1.
      if (location$$1 .getLatitude()  == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeDouble(location$$1 .getLatitude() );
      }
      if (location$$1 .getLongitude()  == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeDouble(location$$1 .getLongitude() );
      }
    }
  }

  @Override
  public es.sw.caminotool.infraesctructure.location.Location getParcel() {
    return location$$0;
  }

  public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Parcelable.Creator<Location$$Parcelable>() {


    @Override
    public Location$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      // This pairs with writeToParcel's fresh collection, so keys read here match those written
      // there.
      return new Location$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Location$$Parcelable[] newArray(int size) {
      return new Location$$Parcelable[size];
    }
  }
  ;

  public static es.sw.caminotool.infraesctructure.location.Location read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved but unfilled key means the data refers back to an instance still being built,
      // which cannot be resolved.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityMap$$1 .get(identity$$1);
    }
    // The slot is reserved before the fields are read, so a self-reference during the read is
    // detected above.
    int reservation$$0 = identityMap$$1 .reserve();
    java.lang.Double latitude$$0;
    // Any negative flag means null, and the field order must match write: latitude first, then
    // longitude.
    if (parcel$$3 .readInt()<0) {
      latitude$$0 = null;
    } else {
      latitude$$0 = parcel$$3 .readDouble();
    }
    java.lang.Double longitude$$0;
    if (parcel$$3 .readInt()<0) {
      longitude$$0 = null;
    } else {
      longitude$$0 = parcel$$3 .readDouble();
    }
    es.sw.caminotool.infraesctructure.location.Location location$$2 = new es.sw.caminotool.infraesctructure.location.Location(latitude$$0, longitude$$0);
    // The instance is stored under both the reservation and the read key, so later back-references
    // resolve to this same object.
    identityMap$$1 .put(reservation$$0, location$$2);
    identityMap$$1 .put(identity$$1, location$$2);
    return location$$2;
  }

}
