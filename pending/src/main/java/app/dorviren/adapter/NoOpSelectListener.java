package app.dorviren.adapter;

import fc.Lambda;
import ec.Function1;
import wb.Unit;

/**
 * Shared stateless default for ShopAdapter.selectListener. It ignores the reported all-selected
 * flag.
 */
public final class NoOpSelectListener extends Lambda implements Function1<Boolean, Unit> {
    public static final NoOpSelectListener INSTANCE;

    @Override
    public Unit invoke(Boolean it) {
        // Unboxing here means a null Boolean throws NullPointerException.
        onSelectChanged(it);
        return Unit.INSTANCE;
    }

    public void onSelectChanged(boolean it) {
    }

    public NoOpSelectListener() {
        super(1);
    }

    static {
        NoOpSelectListener listener = new NoOpSelectListener();
        INSTANCE = listener;
    }
}
