/*
 * Runs a subclass's execute step on a background thread through the Executor and reports the
 * result or error back on the main thread through a Callback. The stored callback doubles as the
 * busy flag: run only starts when none is held, and each delivered notification clears it. A
 * result is delivered only if the callback captured when the run started is still the current one,
 * so cancel, which clears it, makes later results vanish. Errors pass through the ExceptionFactory
 * to become a CustomError before delivery.
 */
package es.sw.caminotool.domain.usecase;

import es.sw.caminotool.infraesctructure.errors.CustomError;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public abstract class UseCase<Params, Success> {

    private Executor mExecutor;
    private ExceptionFactory mExceptionFactory;
    /**
     * Non-null while a run is pending; it serves both as the running flag and as the identity
     * checked before delivering.
     */
    private Callback<Success> mCallback;

    protected UseCase(Executor executor, ExceptionFactory exceptionFactory) {
        mExecutor = executor;
        mExceptionFactory = exceptionFactory;
    }

    protected void run(Callback callback) {
        // Passes null params, so execute must accept null.
        run(null, callback);
    }

    /**
     * Method in charge of
     * - Run the use case in background thread
     * @param params
     * @param callback
     */
    protected void run(final Params params, Callback callback) {
        // A call made while a run is pending is ignored and its callback never hears back.
        if (isNotRunning()) {
            setCallback(callback);
            // Captured so the background task checks against this run's callback, not one set
            // later.
            final Callback<Success> runCallback = mCallback;
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        Success response = execute(params);
                        notifySuccess(response, runCallback);
                    } catch (DefaultException e) {
                        notifyError(e, runCallback);
                    }
                }
            });
        }
    }

    protected abstract Success execute(Params params) throws DefaultException;

    public void cancel() {
        clearCallback();
    }

    void notifySuccess(final Success response) {
        notifySuccess(response, mCallback);
    }

    private void notifySuccess(final Success response, final Callback<Success> callback) {
        mExecutor.runInMainThread(new Runnable() {
            @Override
            public void run() {
                // Identity check: after cancel, or once another callback replaces this one, the
                // response is silently dropped.
                if (callback != null && mCallback == callback) {
                    // Cleared before calling success, so the callback may start a new run from
                    // inside success.
                    clearCallback();
                    callback.success(response);
                }
            }
        });
    }

    /**
     * Method in charge of to notify the use case when some error has ben triggered
     *
     * @param defaultException
     */
    void notifyError(final DefaultException defaultException) {
        notifyError(defaultException, mCallback);
    }

    private void notifyError(final DefaultException defaultException, final Callback<Success> callback) {
        // Processed on the calling thread; if no delegate matches, process throws and no error
        // reaches the callback.
        final CustomError error = mExceptionFactory.process(defaultException);
        mExecutor.runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null && mCallback == callback) {
                    defaultException.printStackTrace();
                    clearCallback();
                    callback.error(error.getCode(), error.getMessage());
                }
            }
        });
    }

    boolean isNotRunning() {
        return mCallback == null;
    }

    boolean isRunning() {
        return mCallback != null;
    }

    void setCallback(Callback callback) {
        mCallback = callback;
    }

    void clearCallback() {
        mCallback = null;
    }

    /**
     * Delegate the execution to an executor
     * @param runnable
     */
    void runInBackground(Runnable runnable) {
        mExecutor.runInBackgroundThread(runnable);
    }

    boolean hasCallback() {
        return this.mCallback != null;
    }
}
