/*
 * Base saved state that wraps a parent Parcelable and writes only that parent to a parcel. The
 * EMPTY_STATE sentinel and null stand in for each other: the constructor that takes a parent state
 * stores the sentinel as null, and the parcel constructor turns a null read into the sentinel.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableCreatorFactory;

public abstract class AbstractSavedState implements Parcelable {
   /**
    * Parcels are turned back into objects through ParcelableCreatorFactory with argument 5.
    */
   public static final Parcelable.Creator<AbstractSavedState> CREATOR = new ParcelableCreatorFactory(5);
   public static final SavedStateSentinel EMPTY_STATE = new SavedStateSentinel();
   public final Parcelable superState;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
   }

   /**
    * Leaves superState null.
    */
   public AbstractSavedState() {
      this.superState = null;
   }

   public AbstractSavedState(Parcelable superState) {
      if (superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      } else {
         // the sentinel stands for "no super state" and is stored as null
         if (superState == EMPTY_STATE) {
            superState = null;
         }

         this.superState = (Parcelable)superState;
      }
   }

   public AbstractSavedState(Parcel parcel, ClassLoader loader) {
      Parcelable superState = parcel.readParcelable(loader);
      // a missing super state is replaced by the sentinel
      if (superState == null) {
         superState = EMPTY_STATE;
      }

      // After a parcel round trip, a missing parent reads back as EMPTY_STATE, not null.
      this.superState = (Parcelable)superState;
   }
}
