/*
 * Refreshes an existing login at startup, using the API key kept in SharedStorage. execute pulls
 * the stored UserSession and logs in with its API key and the location from the params. It then
 * may replace the global Configuration, sorts both quick-search lists and updates the session from
 * the returned User. The session is pushed back to storage and passed to Injector.upSession. No
 * data is returned, and a failed login surfaces as a DefaultException.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.splash.LoginWithApiKeyParams;
import es.sw.caminotool.app.splash.LoginWithApiKeyRepository;
import es.sw.caminotool.app.splash.SplashUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;

import java.util.Collections;
import java.util.List;

public class SplashUseCaseImpl extends UseCase<LoginWithApiKeyParams, Void> implements SplashUseCase {

    private LoginWithApiKeyRepository mLoginWithIdentityRepository;
    private ConfigurationDAO          mConfigurationDAO;
    private SharedStorage             mSharedStorage;

    public SplashUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, LoginWithApiKeyRepository loginWithIdentityRepository, ConfigurationDAO configurationDAO, SharedStorage sharedStorage) {
        super(executor, exceptionFactory);
        this.mLoginWithIdentityRepository = loginWithIdentityRepository;
        this.mConfigurationDAO = configurationDAO;
        this.mSharedStorage = sharedStorage;

    }

    @Override
    public void isUserLogged(LoginWithApiKeyParams params, Callback<Void> callback) {
        run(params, callback);
    }

    @Override
    protected Void execute(LoginWithApiKeyParams loginWithApiKeyParams) throws DefaultException {

        // The session starts empty and is filled by pull, so its API key is whatever was last
        // pushed to storage.
        UserSession session = new UserSession();
        mSharedStorage.pull(session);

        User user = mLoginWithIdentityRepository.loginWithApiKey(session.getApiKey(), loginWithApiKeyParams.getLocation());
        // A null user becomes a DefaultException, so none of the later steps run and the stored
        // session is left as it was.
        if (user == null) {
            throw DefaultException.getInstance();
        }

        // The configuration is replaced only when the server sent a non-null, non-empty one;
        // otherwise the current global Configuration stays in place.
        if(user.getConfiguration() != null && !user.getConfiguration().isEmpty()) {
            Configuration.getInstance().setConfiguration(user.getConfiguration());
            mConfigurationDAO.insertConfigurations();
        }

        List<QuickSearch> leftQuickSearch = user.getLeftQuickSearches();
        Collections.sort(leftQuickSearch, new QuickSearchPositionComparator());
        List<QuickSearch> rightQuickSearch = user.getRightQuickSearches();
        Collections.sort(rightQuickSearch, new QuickSearchPositionComparator());
        session.update(user.getFirstName(), user.getLastName(),  user.getAvatar(),
                user.isCertified(), user.getNumberOfValidatedOperations(), user.getUnreadAlarms(), user.getNumberOfFavorites(),
                user.getBalance(), user.getActiveKmlUrl(), user.isShouldOpenUnreadAlarmsUrlAfterLogin(), leftQuickSearch, rightQuickSearch
                , user.getKmlCenterLatitude(), user.getKmlCenterLongitude(), user.getKmlZoomLevel(), user.getActiveKmlUrlUpdatedAt());

        // Email and login id are overwritten only when non-empty, so a blank value from the server
        // keeps the one already in the session. For example, an empty email leaves the old email
        // in place.
        if (Utils.isNotEmpty(user.getEmail())) {
            session.updateEmail(user.getEmail());
        }

        if (Utils.isNotEmpty(user.getLoginId())) {
            session.updateLoginId(user.getLoginId());
        }

        // Storage is written before Injector.upSession, and both receive the same updated session
        // object.
        mSharedStorage.push(session);
        Injector.upSession(session);
        return null;
    }
}
