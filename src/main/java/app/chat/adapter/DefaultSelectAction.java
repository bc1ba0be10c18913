/*
 * Shared no-op callback that takes a selected string and returns Unit, used as the template
 * adapter's listener until a real one is set.
 */
package app.chat.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DefaultSelectAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final DefaultSelectAction INSTANCE = new DefaultSelectAction();

    public DefaultSelectAction() {
        super(1);
    }

    @Override
    public Unit invoke(String item) {
        // 默认的选择回调不做任何处理
        return Unit.INSTANCE;
    }
}
