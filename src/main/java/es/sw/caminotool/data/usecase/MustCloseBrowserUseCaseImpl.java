/*
 * Asks MustCloseBrowserClient whether a browser should be closed for a given Integer value and
 * passes the Boolean answer on. mustCloseBrowser hands the value and callback to the inherited
 * run, and execute forwards the value unchanged to the client.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class MustCloseBrowserUseCaseImpl extends UseCase<Integer, Boolean> implements MustCloseBrowserUseCase {

    private MustCloseBrowserClient mMustCloseBrowserClient;

    public MustCloseBrowserUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                       MustCloseBrowserClient mustCloseBrowserClient) {
        super(executor, exceptionFactory);
        this.mMustCloseBrowserClient = mustCloseBrowserClient;
    }

    @Override
    public void mustCloseBrowser(Integer url, Callback<Boolean> callback) {
        run(url, callback);
    }

    @Override
    protected Boolean execute(Integer url) throws DefaultException {
        // The Boolean is returned exactly as the client gives it. A null Integer is forwarded with
        // no check in this class.
        return this.mMustCloseBrowserClient.mustCloseBrowser(url);
    }
}
