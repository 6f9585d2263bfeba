/*
 * Parcelable holder for three nested Parcelables: a ConnectionState header, a Meta and a Payload.
 * writeToParcel and the Parcel constructor move them in one fixed order, and ResponseBundleCreator
 * calls that constructor when a bundle is read back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseBundle implements Parcelable {

    private ConnectionState header;
    private Payload payload;
    private Meta meta;

    public final static Creator<ResponseBundle> CREATOR = new ResponseBundleCreator();

    public ResponseBundle() {
    }

    protected ResponseBundle(Parcel in) {
        // Reads header, meta, payload in exactly the order writeToParcel writes them; reordering
        // either side would hand each field another field's data.
        this.header = in.readParcelable(ConnectionState.class.getClassLoader());
        this.meta = in.readParcelable(Meta.class.getClassLoader());
        this.payload = in.readParcelable(Payload.class.getClassLoader());
    }

    public ResponseBundle(ConnectionState header, Meta meta, Payload payload) {
        this.header = header;
        this.meta = meta;
        this.payload = payload;
    }

    public ConnectionState getHeader() {
        return header;
    }

    public Payload getPayload() {
        return payload;
    }

    public Meta getMeta() {
        return meta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.header, flags);
        dest.writeParcelable(this.meta, flags);
        dest.writeParcelable(this.payload, flags);
    }
}
