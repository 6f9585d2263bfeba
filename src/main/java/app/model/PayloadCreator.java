/*
 * Parcelable creator that rebuilds a Payload through its Parcel constructor and allocates Payload
 * arrays of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PayloadCreator implements Parcelable.Creator<Payload> {
    PayloadCreator() { }

    public Payload createFromParcel(Parcel in) {
        return new Payload(in);
    }

    public Payload[] newArray(int size) {
        return new Payload[size];
    }
}
