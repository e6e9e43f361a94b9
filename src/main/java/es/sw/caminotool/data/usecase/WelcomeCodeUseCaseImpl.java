/*
 * Sends a welcome code string to the welcome code client through the UseCase base class.
 * sendWelcomeCode passes the code and callback to the inherited run, and execute forwards the
 * string and yields no value, matching Callback<Void>.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.WelcomeCodeClient;
import es.sw.caminotool.app.user.home.WelcomeCodeUseCase;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class WelcomeCodeUseCaseImpl extends UseCase<String, Void> implements WelcomeCodeUseCase {
    private WelcomeCodeClient mWelcomeCodeClient;

    public WelcomeCodeUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, WelcomeCodeClient welcomeCodeClient) {
        super(executor, exceptionFactory);
        mWelcomeCodeClient = welcomeCodeClient;
    }

    @Override
    public void sendWelcomeCode(String code, Callback<Void> callback) {
        run(code, callback);
    }

    @Override
    protected Void execute(String qr) throws DefaultException {
        mWelcomeCodeClient.sendCode(qr);
        return null;
    }
}
