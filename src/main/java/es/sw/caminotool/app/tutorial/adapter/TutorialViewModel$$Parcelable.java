/*
 * Writes a TutorialViewModel into an Android Parcel and rebuilds it from one, behind the
 * Parcelable interface. write and read handle an identity number followed by image, listener and
 * background, in that order. The IdentityCollection lets an instance met twice in one pass be
 * written once and read back as the same object. CREATOR drives reading, and getParcel returns the
 * wrapped model.
 */
package es.sw.caminotool.app.tutorial.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TutorialViewModel$$Parcelable implements Parcelable, ParcelWrapper<es.sw.caminotool.app.tutorial.adapter.TutorialViewModel> {

  private es.sw.caminotool.app.tutorial.adapter.TutorialViewModel tutorialViewModel$$0;

  public TutorialViewModel$$Parcelable(es.sw.caminotool.app.tutorial.adapter.TutorialViewModel tutorialViewModel$$2) {
    tutorialViewModel$$0 = tutorialViewModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(tutorialViewModel$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(es.sw.caminotool.app.tutorial.adapter.TutorialViewModel tutorialViewModel$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$0) {
    // getKey gives -1 for a model not yet in the map. A model already written emits only its
    // identity, so a second occurrence of the same instance costs one int.
    int identity$$0 = identityMap$$0.getKey(tutorialViewModel$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(tutorialViewModel$$1));
      parcel$$3.writeInt(tutorialViewModel$$1.getImage());
      parcel$$3.writeParcelable(tutorialViewModel$$1.getListener(), flags$$1);
      parcel$$3.writeInt(tutorialViewModel$$1.getBackground());
    }
  }

  @Override
  public es.sw.caminotool.app.tutorial.adapter.TutorialViewModel getParcel() {
    return tutorialViewModel$$0;
  }

  public static final Parcelable.Creator<TutorialViewModel$$Parcelable> CREATOR = new Parcelable.Creator<TutorialViewModel$$Parcelable>() {
    @Override
    public es.sw.caminotool.app.tutorial.adapter.TutorialViewModel$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new TutorialViewModel$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public es.sw.caminotool.app.tutorial.adapter.TutorialViewModel$$Parcelable[] newArray(int size) {
      return new TutorialViewModel$$Parcelable[size];
    }
  };

  public static es.sw.caminotool.app.tutorial.adapter.TutorialViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$3 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$3)) {
      // A reserved but still unfilled identity means this model is being built further up the same
      // read, so returning it would hand out an incomplete object.
      if (identityMap$$2.isReserved(identity$$3)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (es.sw.caminotool.app.tutorial.adapter.TutorialViewModel) identityMap$$2.get(identity$$3);
    }
    // The slot is reserved before the fields are read, so a nested read of this same instance is
    // caught as a loop instead of recursing.
    int key$$4 = identityMap$$2.reserve();
    // Reads must follow write's order exactly (image, listener, then background), or the parcel
    // would be misread.
    int image$$1 = parcel$$4.readInt();
    es.sw.caminotool.app.tutorial.adapter.OnClickTutorialListener listener$$1 = (es.sw.caminotool.app.tutorial.adapter.OnClickTutorialListener) parcel$$4.readParcelable(TutorialViewModel$$Parcelable.class.getClassLoader());
    int background$$1 = parcel$$4.readInt();
    es.sw.caminotool.app.tutorial.adapter.TutorialViewModel tutorialViewModel$$3 = new es.sw.caminotool.app.tutorial.adapter.TutorialViewModel(image$$1, listener$$1, background$$1);
    // Registered under both the reserved key and the identity read from the parcel, so later
    // references to either resolve to this instance.
    identityMap$$2.put(key$$4, tutorialViewModel$$3);
    identityMap$$2.put(identity$$3, tutorialViewModel$$3);
    return tutorialViewModel$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
