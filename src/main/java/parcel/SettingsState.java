/*
 * A Parcelable bundle of settings values that can travel through a Parcel. writeToParcel flattens
 * the fields in a fixed order, and SettingsStateCreator builds a new instance by reading them back
 * in that same order, so the two must change together. Boxed Integer, Boolean and Locale fields go
 * through writeSerializable, which keeps null apart from any value.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Parcelable holder of optional Integer and Boolean settings; a null field is written as null
 * rather than being given a default.
 */
public final class SettingsState implements Parcelable {
    /**
     * Android finds the creator by this exact public static name when it unparcels the class.
     */
    public static final Parcelable.Creator<SettingsState> CREATOR = new SettingsStateCreator();
    public Locale A;
    public String B;
    public CharSequence C;
    public int D;
    public int E;
    public Integer F;
    public Integer H;
    public Integer I;
    public Integer J;
    public Integer K;
    public Integer L;
    public Integer M;
    public Integer N;
    public Integer O;
    public Integer P;
    public Boolean Q;
    public int n;
    public Integer o;
    public Integer p;
    public Integer q;
    public Integer r;
    public Integer s;
    public Integer t;
    public Integer u;
    public String w;
    public int v;
    public int x;
    public int y;
    public int z;
    public Boolean G;

    /**
     * The defaults set here apply only to this constructor; the int-taking constructor leaves
     * every field at zero or null.
     */
    public SettingsState() {
        this.v = 255;
        this.x = -2;
        this.y = -2;
        this.z = -2;
        this.G = Boolean.TRUE;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format. The creator must read the same fields in exactly this
        // order, including P before N and O.
        dest.writeInt(this.n);
        // writeSerializable keeps a null Integer as null, where writeInt would need a number; o =
        // null reads back as null, not 0.
        dest.writeSerializable(this.o);
        dest.writeSerializable(this.p);
        dest.writeSerializable(this.q);
        dest.writeSerializable(this.r);
        dest.writeSerializable(this.s);
        dest.writeSerializable(this.t);
        dest.writeSerializable(this.u);
        // v, x, y and z are plain ints and are always written as numbers; a state built with the
        // no-argument constructor writes 255, -2, -2 and -2.
        dest.writeInt(this.v);
        dest.writeString(this.w);
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.z);
        String text = this.B;
        // Null text is written as a null string, so the reader gets null back rather than an empty
        // string.
        dest.writeString(text != null ? text.toString() : null);
        // Only the characters of the CharSequence are written, so any styling is dropped and the
        // reader gets a String back.
        CharSequence charSequence = this.C;
        dest.writeString(charSequence != null ? charSequence.toString() : null);
        dest.writeInt(this.D);
        dest.writeSerializable(this.F);
        dest.writeSerializable(this.H);
        dest.writeSerializable(this.I);
        dest.writeSerializable(this.J);
        dest.writeSerializable(this.K);
        dest.writeSerializable(this.L);
        dest.writeSerializable(this.M);
        dest.writeSerializable(this.P);
        dest.writeSerializable(this.N);
        dest.writeSerializable(this.O);
        dest.writeSerializable(this.G);
        dest.writeSerializable(this.A);
        dest.writeSerializable(this.Q);
    }

    public SettingsState(int flags) {}
}
