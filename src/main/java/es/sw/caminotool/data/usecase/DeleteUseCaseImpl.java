/*
 * Deletes the user's account on the server through LogoutClient.delete, then clears the locally
 * stored session keys and calls Injector.upAccess. The steps run in a fixed order inside execute,
 * which takes no input and yields null.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.DeleteUseCase;
import es.sw.caminotool.app.user.home.LogoutClient;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class DeleteUseCaseImpl extends UseCase<Void, Void> implements DeleteUseCase
{
    private LogoutClient mLogoutClient;
    private SharedStorage mSharedStorage;
    public DeleteUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                             LogoutClient logoutClient, SharedStorage sharedStorage)
    {
        super(executor, exceptionFactory);
        this.mLogoutClient = logoutClient;
        this.mSharedStorage = sharedStorage;
    }

    @Override
    public void delete(Callback<Void> callback)
    {
        // There is no input, so null is passed as the Void parameter.
        run(null, callback);
    }

    @Override
    protected Void execute(Void param) throws DefaultException
    {
        // This call comes first and is not wrapped in a try block. If it throws a
        // DefaultException, execute stops here: none of the stored keys are destroyed and upAccess
        // is not called.
        this.mLogoutClient.delete();

        /** We destroy user access data */
        this.mSharedStorage.destroy("Verification");
        this.mSharedStorage.destroy("PendingVerifications");
        this.mSharedStorage.destroy("UserSession");
        this.mSharedStorage.destroy("Id_properties_list");
        this.mSharedStorage.destroy("Id_families_list");
        this.mSharedStorage.destroy("location_and_zoom");

        // Reached only after all six keys above have been destroyed.
        Injector.upAccess();

        return null;
    }
}
