/*
 * Holds one int signal strength and parcels it as a single int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signal strength of the active network: the payload of a ResponseBundle.
 */
public final class Payload implements Parcelable {

    public static final Creator<Payload> CREATOR = new PayloadCreator();

    private final int strength;

    /**
     * Reads back the one int that writeToParcel writes, so both must keep the same layout.
     */
    Payload(Parcel in) {
        this.strength = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(strength);
    }
}
