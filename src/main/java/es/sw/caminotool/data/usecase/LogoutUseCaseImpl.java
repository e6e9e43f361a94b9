/*
 * Ends the user's session. It first notifies the server through LogoutClient.logout, passing the
 * identifier that SystemUtils.getUniqueIdentifier derives from the stored Context. It then
 * destroys the locally stored session keys and calls Injector.upAccess. Unlike DeleteUseCaseImpl,
 * a failing server call does not stop the local cleanup. logout supplies null as the Void input to
 * the inherited run, and execute returns null.
 */
package es.sw.caminotool.data.usecase;

import android.content.Context;

import es.sw.caminotool.app.user.home.LogoutClient;
import es.sw.caminotool.app.user.home.LogoutUseCase;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.utils.SystemUtils;

public class LogoutUseCaseImpl extends UseCase<Void, Void> implements LogoutUseCase
{
    /**
     * The Context is used only to obtain the identifier sent with the logout request.
     */
    private Context mContext;
    private LogoutClient mLogoutClient;
    private SharedStorage mSharedStorage;
    public LogoutUseCaseImpl(Context context, Executor executor, ExceptionFactory exceptionFactory,
                                   LogoutClient logoutClient, SharedStorage sharedStorage)
    {
        super(executor, exceptionFactory);
        this.mContext = context;
        this.mLogoutClient = logoutClient;
        this.mSharedStorage = sharedStorage;
    }

    @Override
    public void logout(Callback<Void> callback)
    {
        run(null, callback);
    }

    @Override
    protected Void execute(Void v) throws DefaultException
    {
        // Only DefaultException is caught. Any other exception from logout or getUniqueIdentifier
        // still leaves execute before the keys are destroyed.
        try {
            /** We notify the server that the session has been closed */
            this.mLogoutClient.logout(SystemUtils.getUniqueIdentifier(this.mContext));
        } catch (DefaultException e) {
            // Local session data is cleared even if the server call fails
        }

        /** We destroy user access data */
        this.mSharedStorage.destroy("Verification");
        this.mSharedStorage.destroy("PendingVerifications");
        this.mSharedStorage.destroy("UserSession");
        this.mSharedStorage.destroy("Id_properties_list");
        this.mSharedStorage.destroy("Id_families_list");
        this.mSharedStorage.destroy("location_and_zoom");

        // upAccess runs after all six keys are gone, whether the server call succeeded or threw a
        // DefaultException.
        Injector.upAccess();

        return null;
    }
}
