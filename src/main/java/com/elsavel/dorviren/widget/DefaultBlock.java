/*
 * A callback that takes one int and does nothing. The generic invoke unboxes the Number, calls the
 * int overload and returns Unit. HomepagePopuWindow uses the shared INSTANCE as its default block.
 */
package com.elsavel.dorviren.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultBlock extends Lambda implements Function1 {
    public static final DefaultBlock INSTANCE;

    public Object invoke(Object value) {
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
    }

    DefaultBlock() {
        super(1);
    }

    static {
        INSTANCE = new DefaultBlock();
    }
}
