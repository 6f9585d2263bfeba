/*
 * Parcelable creator behind ResponseBundle.CREATOR; it rebuilds a bundle through the Parcel
 * constructor and allocates arrays of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseBundleCreator implements Parcelable.Creator<ResponseBundle> {
    ResponseBundleCreator() { }

    public ResponseBundle createFromParcel(Parcel in) {
        return new ResponseBundle(in);
    }

    public ResponseBundle[] newArray(int size) {
        return new ResponseBundle[size];
    }
}
