// Stand-in for the merged Parcelable.Creator of the saved states; kind 5 (AbstractSavedState) reads a state that
// has no super state and gives the EMPTY_STATE sentinel.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.AbstractSavedState;

public final class ParcelableCreatorFactory implements Parcelable.ClassLoaderCreator<AbstractSavedState> {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public AbstractSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return AbstractSavedState.EMPTY_STATE;
    }

    @Override
    public AbstractSavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public AbstractSavedState[] newArray(int size) {
        return new AbstractSavedState[size];
    }
}
