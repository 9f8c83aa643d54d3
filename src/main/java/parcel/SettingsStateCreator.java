/*
 * Rebuilds a SettingsState from a Parcel by reading each value in the order writeToParcel wrote
 * it. A change to the order on one side must be made on the other as well. Otherwise values land
 * in the wrong fields, or a cast fails.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Creator of the SettingsState parcel: reads the fields in the order SettingsState.writeToParcel
 * writes them.
 */
public final class SettingsStateCreator implements Parcelable.Creator<SettingsState> {
    @Override
    public final SettingsState createFromParcel(Parcel in) {
        // The int constructor skips the defaults, but every field read below is overwritten from
        // the parcel anyway.
        SettingsState state = new SettingsState(0);
        state.n = in.readInt();
        // readSerializable gives back the stored object or null, and casting null is allowed. A
        // ClassCastException here means the two orders have drifted apart.
        state.o = (Integer) in.readSerializable();
        state.p = (Integer) in.readSerializable();
        state.q = (Integer) in.readSerializable();
        state.r = (Integer) in.readSerializable();
        state.s = (Integer) in.readSerializable();
        state.t = (Integer) in.readSerializable();
        state.u = (Integer) in.readSerializable();
        state.v = in.readInt();
        state.w = in.readString();
        state.x = in.readInt();
        state.y = in.readInt();
        state.z = in.readInt();
        state.B = in.readString();
        state.C = in.readString();
        state.D = in.readInt();
        state.F = (Integer) in.readSerializable();
        state.H = (Integer) in.readSerializable();
        state.I = (Integer) in.readSerializable();
        state.J = (Integer) in.readSerializable();
        state.K = (Integer) in.readSerializable();
        state.L = (Integer) in.readSerializable();
        state.M = (Integer) in.readSerializable();
        state.P = (Integer) in.readSerializable();
        state.N = (Integer) in.readSerializable();
        state.O = (Integer) in.readSerializable();
        state.G = (Boolean) in.readSerializable();
        state.A = (Locale) in.readSerializable();
        state.Q = (Boolean) in.readSerializable();
        return state;
    }

    @Override
    public final SettingsState[] newArray(int size) {
        // The elements start as null for the caller to fill.
        return new SettingsState[size];
    }
}
