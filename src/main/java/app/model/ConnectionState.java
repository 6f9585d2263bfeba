/*
 * Carries a single connected flag across component boundaries by writing it into a Parcel as one
 * int.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether the device has a network connection: the header of a ResponseBundle.
 */
public final class ConnectionState implements Parcelable {

    /**
     * Parcelable requires this static CREATOR field, and HeaderCreator is what turns a Parcel back
     * into a ConnectionState.
     */
    public static final Creator<ConnectionState> CREATOR = new HeaderCreator();

    private final boolean connected;

    public ConnectionState(boolean connected) {
        this.connected = connected;
    }

    /**
     * Reads the int that writeToParcel wrote; any nonzero value counts as connected, so 1 maps
     * back to true and 0 to false.
     */
    ConnectionState(Parcel in) {
        this.connected = in.readInt() != 0;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(connected ? 1 : 0);
    }
}
