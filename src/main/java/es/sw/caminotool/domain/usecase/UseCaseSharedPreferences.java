/*
 * Variant of UseCase whose run skips the not-running guard, so every call replaces the callback
 * and starts another background execution.
 */
package es.sw.caminotool.domain.usecase;

import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public abstract class UseCaseSharedPreferences<Params, Success> extends UseCase<Params, Success> {

    protected UseCaseSharedPreferences(Executor executor, ExceptionFactory exceptionFactory) {
        super(executor, exceptionFactory);
    }

    @Override
    protected void run(final Params params, Callback callback) {
        setCallback(callback);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    Success response = execute(params);
                    // These overloads read mCallback only when execute finishes, so a result goes
                    // to whichever callback is current then, possibly a later run's.
                    notifySuccess(response);
                } catch (DefaultException e) {
                    notifyError(e);
                }
            }
        });
    }

}
