package app.executor;

/**
 * Contract the executor forwards to: run disk IO work, test for the main thread, and post work to
 * the main thread.
 */
public abstract class TaskDispatcher {


    /**
     * Executes the given task on the IO thread.

     * @param runnable task to execute.
     */
    public abstract void executeOnDiskIO(Runnable runnable);

    /**
     * Checks whether the code is currently on the Main thread.
     *
     * @return true if the current code being executed on the Main thread.
     */
    public abstract boolean isMainThread();

    /**
     * Posts a task to the main thread.

     * @param runnable task to post to main thread.
     */
    public abstract void postToMainThread(Runnable runnable);
}
