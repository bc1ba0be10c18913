package app.executor;

import androidx.arch.core.executor.DefaultTaskExecutor;

/**
 * The dispatcher TaskExecutor starts with: disk IO runs on a small thread pool, main-thread work is
 * posted to the main looper (androidx's DefaultTaskExecutor does both).
 */
public class DefaultTaskDispatcher extends TaskDispatcher {

    public final DefaultTaskExecutor executor = new DefaultTaskExecutor();

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return executor.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        executor.postToMainThread(runnable);
    }
}
