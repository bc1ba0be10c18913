/*
 * Singleton list interceptor that calls EventNotifier.notifyArea on every isEmpty callback,
 * ignoring the flag, so both empty and non-empty results notify.
 */
package app.gardazo;

import com.elsavel.dorviren.base.refreshview.data.IDataDelegate;
import com.elsavel.dorviren.util.EventNotifier;

/**
 * 数据列表空回调
 */
public final class EmptyNotifyInterceptor implements IDataDelegate.dataListInterceptor {
    public static final EmptyNotifyInterceptor INSTANCE = new EmptyNotifyInterceptor();

    private EmptyNotifyInterceptor() {

    }

    @Override
    public final void isEmpty(boolean empty) {
        EventNotifier.getInstance().notifyArea();
    }

}
