/*
 * Rebuilds the signed-in user from the session saved on the device, without any network call.
 * loginWithApiKey fills an empty UserSession from SharedStorage, then copies its fields into a
 * User along with the configurations read through ConfigurationDAO. When no session is stored, it
 * returns null.
 */
package es.sw.caminotool.data.dao;

import android.content.Context;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

public class LoginWithApiKeyDAOImpl extends GeneralDAO implements LoginWithApiKeyDAO {
    private ConfigurationDAO mConfigurationDAO;
    private SharedStorage mSharedStorage;

    public LoginWithApiKeyDAOImpl(Context context, ConfigurationDAO configurationDAO,
                                  SharedStorage sharedStorage) {
        super(context);

        mConfigurationDAO = configurationDAO;
        mSharedStorage = sharedStorage;
    }

    @Override
    public User loginWithApiKey() throws DefaultException {

        // The session object starts empty and pull fills it, so every value read below comes from
        // shared storage.
        UserSession userSession = new UserSession();
        try {
            mSharedStorage.pull(userSession);
        } catch (EmptyStorageException e) {
            e.printStackTrace();
            // No stored session means no saved login, so callers get null rather than an exception
            // and must check for it.
            return null;
        }

        // Configurations are the only value not taken from the session and are fetched again on
        // each call; the last two arguments are fixed to null and false.
        return new User(
            userSession.getId(),
            userSession.getApiKey(),
            userSession.getLoginId(),
            userSession.getFirstName(),
            userSession.getLastName(),
            userSession.getAvatarUrl(),
            userSession.isCertified(),
            userSession.getNumberOfValidatedOperations(),
            userSession.getBalance(),
            // config
            mConfigurationDAO.getConfigurations(),
            userSession.getActiveKmlUrl(),
            userSession.isShouldOpenUnreadAlarmsUrlAfterLogin(),
            userSession.getLeftQuickSearches(),
            userSession.getRightQuickSearches(),
            userSession.getKmlCenterLatitude(),
            userSession.getKmlCenterLongitude(),
            userSession.getKmlZoomLevel(),
            userSession.getActiveKmlUrlUpdatedAt(),
            null,
            false
        );
    }
}
