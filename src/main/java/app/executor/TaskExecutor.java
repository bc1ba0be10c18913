/*
 * A process-wide TaskDispatcher that forwards each of its three calls to a swappable delegate,
 * which starts as a DefaultTaskDispatcher. Assigning delegate redirects disk-IO work, main-thread
 * checks and main-thread posts for every caller of getInstance at once. fallback still holds the
 * first dispatcher after such a swap. getInstance creates the single instance lazily, and the
 * volatile field makes a fully built instance visible to other threads.
 */
package app.executor;

import java.util.concurrent.Executor;

public class TaskExecutor extends TaskDispatcher {

    public volatile static TaskExecutor INSTANCE = null;

    public TaskDispatcher fallback;
    public TaskDispatcher delegate;
    public TaskExecutor() {
        fallback = new DefaultTaskDispatcher();
        delegate = fallback;
    }

    public static TaskExecutor getInstance() {
        // This is the lock-free fast path once the instance exists. The second null check inside
        // the lock stops two racing threads from each creating an instance.
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (TaskExecutor.class) {
            if (INSTANCE == null) {
                INSTANCE = new TaskExecutor();
            }
        }
        return INSTANCE;
    }

    /*
     * Executors for the main thread and for disk IO, built when the class loads;
     * their references are not kept.
     */
    static {
        new Executor() {
            @Override
            public void execute(Runnable command) {
                TaskExecutor.getInstance().postToMainThread(command);
            }
        };
        new Executor() {
            @Override
            public void execute(Runnable command) {
                TaskExecutor.getInstance().executeOnDiskIO(command);
            }
        };
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
