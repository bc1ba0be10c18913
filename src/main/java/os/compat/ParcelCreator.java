package os.compat;

import android.os.Parcel;

/**
 * Interface to reduce boilerplate for Parcelable.Creator.  Implement this and call
 * {@link ParcelHelper#createCreator(ParcelCreator)}.
 */
@Deprecated
public interface ParcelCreator<T> {

    /**
     * Creates a Parcelable from Parcel.
     *
     * @param source Parcel to read from.
     * @param loader ClassLoader to use, or null to use the default.
     * @return value written to parcel
     */
    T createFromParcel(Parcel source, ClassLoader loader);

    /**
     * Allocates a new array of Parcelables.
     *
     * @param size The number of elements in the array
     * @return An array of this Parcelable object, with null elements.
     */
    T[] newArray(int size);
}
