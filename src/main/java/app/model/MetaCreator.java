/*
 * Parcelable creator that rebuilds a Meta through its Parcel constructor and allocates Meta arrays
 * of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MetaCreator implements Parcelable.Creator<Meta> {
    MetaCreator() { }

    public Meta createFromParcel(Parcel in) {
        return new Meta(in);
    }

    public Meta[] newArray(int size) {
        return new Meta[size];
    }
}
