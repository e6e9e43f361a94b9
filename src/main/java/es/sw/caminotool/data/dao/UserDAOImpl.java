/*
 * Serves the current user from the session saved on the device. show fills a UserSession from
 * SharedStorage and copies its fields into a User, returning null when no session is stored. The
 * id argument is not read, so every call returns the same stored user.
 */
package es.sw.caminotool.data.dao;

import android.content.Context;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

/**
 * None of the inherited database methods are called here; all data comes from SharedStorage.
 */
public class UserDAOImpl extends AbstractShopDAOImpl implements UserDAO {

    private SharedStorage mSharedStorage;

    public UserDAOImpl(Context context, SharedStorage sharedStorage) {
        super(context);

        mSharedStorage = sharedStorage;
    }

    @Override
    public User show(int id) throws DefaultException {
        UserSession userSession = new UserSession();
        try {
            mSharedStorage.pull(userSession);
        } catch (EmptyStorageException e) {
            e.printStackTrace();
            // A missing session yields null instead of an exception, so callers must handle a null
            // user.
            return null;
        }
        // Unlike loginWithApiKey, this passes no configuration list to the User constructor. The
        // last two arguments are fixed at null and false.
        return new User(userSession.getId(),
                userSession.getApiKey(),
                userSession.getLoginId(),
                userSession.getFirstName(),
                userSession.getLastName(),
                userSession.getAvatarUrl(),
                userSession.isCertified(),
                userSession.getNumberOfValidatedOperations(),
                userSession.getBalance(),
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
