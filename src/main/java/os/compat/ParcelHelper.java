package os.compat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper methods for writing and reading custom parcels.
 */
@Deprecated
public final class ParcelHelper {

    /**
     * Creates a Parcelable.Creator from a ParcelCreator callback.
     * When no ClassLoader is given, the ParcelCreator receives null.
     */
    @Deprecated
    public static <T> Parcelable.Creator<T> createCreator(ParcelCreator<T> callbackInterface) {
        return new ParcelCreatorWrapper<T>(callbackInterface);
    }

    /**
     * Implements ClassLoaderCreator so Parcel can pass a class loader. Both overloads forward to
     * the same delegate.
     */
    public static class ParcelCreatorWrapper<T> implements Parcelable.ClassLoaderCreator<T> {
        public final ParcelCreator<T> delegate;

        public ParcelCreatorWrapper(ParcelCreator<T> callbackInterface) {
            delegate = callbackInterface;
        }

        @Override
        public T createFromParcel(Parcel source) {
            // This overload passes null, which ParcelCreator treats as "use the default loader".
            return delegate.createFromParcel(source, null);
        }

        @Override
        public T[] newArray(int size) {
            return delegate.newArray(size);
        }

        @Override
        public T createFromParcel(Parcel in, ClassLoader loader) {
            return delegate.createFromParcel(in, loader);
        }
    }
}
