package os.compat;

import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.os.OperationCanceledException;

/**
 * Helper class for implementing cancellation signals.
 */
public final class CancellationHelper {

    /**
     * inProgress is true only while cancel() runs its callbacks outside the lock. Waiters block on
     * this object's monitor until it clears.
     */
    public boolean inProgress;
    public boolean canceled;
    public OnCancelListener onCancelListener;
    public Object cancellationSignal;

    /**
     * Registers a listener that is called when {@link #cancel()} is invoked.
     */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Blocks until a running cancel() has finished its callbacks, so swapping the listener
            // never overlaps an onCancel call.
            waitForPendingCancel();
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        // A listener set after cancel() is called at once, outside the lock, because cancel() will
        // not run its callbacks again.
        listener.onCancel();
    }

    /**
     * Returns {@code true} if cancellation has been requested or signal has been canceled.
     */
    public boolean isCanceled() {
        synchronized (this) {
            return canceled;
        }
    }

    /**
     * Throws {@link OperationCanceledException} if this operation has been canceled.
     *
     * @throws OperationCanceledException if this operation has been canceled.
     */
    public void throwIfCanceled() {
        if (isCanceled()) {
            throw new OperationCanceledException();
        }
    }

    /**
     * Cancels the operation and signals the cancellation listener. If the operation has not started,
     * then it will be canceled as soon as it does.
     */
    public void cancel() {
        OnCancelListener listener;
        Object signal;
        synchronized (this) {
            // Only the first call runs the callbacks. Later calls return without effect.
            if (canceled) {
                return;
            }
            canceled = true;
            inProgress = true;
            listener = onCancelListener;
            signal = cancellationSignal;
        }
        // Callbacks run without the lock, so other threads can still call isCanceled() meanwhile.
        try {
            if (listener != null) {
                listener.onCancel();
            }
            // CancellationSignal exists only from API 16 (JELLY_BEAN), so the cast is reached only
            // there.
            if (signal != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((CancellationSignal)signal).cancel();
            }
        } finally {
            // Runs even if a callback throws, so threads waiting in waitForPendingCancel() are
            // always woken.
            synchronized (this) {
                inProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Returns the framework cancellation signal, created on first use; {@code null} below API 16.
     */
    public Object getCancellationSignal() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return null;
        }
        synchronized (this) {
            // Created on first use. If cancel() already ran, the new signal is canceled at once so
            // it matches this object's state.
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                if (canceled) {
                    ((CancellationSignal)cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }

    /**
     * The caller must hold this object's monitor, or wait() throws IllegalMonitorStateException.
     * Interrupts are swallowed and the loop keeps waiting.
     */
    public final void waitForPendingCancel() {
        while (inProgress) {
            try {
                wait();
            } catch (InterruptedException ignored) {}
        }
    }

    /**
     * Listens for cancellation.
     */
    public interface OnCancelListener {
        /**
         * Called when {@link CancellationHelper#cancel()} is invoked.
         */
        void onCancel();
    }
}
