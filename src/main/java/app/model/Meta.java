/*
 * Holds one int network type and parcels it as a single int with no conversion.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The kind of the active network (a ConnectivityManager TYPE_ value, or NONE): the meta of a
 * ResponseBundle.
 */
public final class Meta implements Parcelable {

    public static final int NONE = -1;

    public static final Creator<Meta> CREATOR = new MetaCreator();

    private final int type;

    public Meta(int type) {
        this.type = type;
    }

    /**
     * Must read exactly what writeToParcel writes, one int in the same order, or every later value
     * in the Parcel is read from the wrong place.
     */
    Meta(Parcel in) {
        this.type = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
