/*
 * Parcelable creator that rebuilds a ConnectionState through its Parcel constructor and allocates
 * ConnectionState arrays of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class HeaderCreator implements Parcelable.Creator<ConnectionState> {
    HeaderCreator() { }

    public ConnectionState createFromParcel(Parcel in) {
        return new ConnectionState(in);
    }

    public ConnectionState[] newArray(int size) {
        return new ConnectionState[size];
    }
}
