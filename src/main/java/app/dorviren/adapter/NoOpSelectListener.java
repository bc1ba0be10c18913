/*
 * Supplies one shared do-nothing callback taking a Boolean: invoke unboxes the value into
 * onSelectChanged, whose body is empty, and returns Unit. ShopAdapter uses INSTANCE as its default
 * select listener.
 */
package app.dorviren.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpSelectListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpSelectListener INSTANCE;

    @Override
    public Unit invoke(Boolean it) {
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
