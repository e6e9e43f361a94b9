/*
 * Logs a user in with an id and a location, then turns the returned User into a UserSession that
 * is kept in SharedStorage. execute runs the steps in order: the remote login, setting the user's
 * configuration on the shared Configuration instance, ConfigurationDAO.insertConfigurations,
 * sorting both quick-search lists, and building and pushing the session. A DefaultException from
 * the login call ends execute before any local state changes.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.login.LoginWithIdentityParams;
import es.sw.caminotool.app.login.LoginWithIdentityRepository;
import es.sw.caminotool.app.login.LoginWithIdentityUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;

import java.util.Collections;
import java.util.List;

public class LoginWithIdentityUseCaseImpl extends UseCase<LoginWithIdentityParams, UserSession> implements LoginWithIdentityUseCase {

    private LoginWithIdentityRepository mLoginWithIdentityRepository;
    private ConfigurationDAO mConfigurationDAO;
    private SharedStorage mSharedStorage;

    public LoginWithIdentityUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                          LoginWithIdentityRepository LoginWithIdentityRepository,
                                          ConfigurationDAO configurationDAO,
                                          SharedStorage sharedStorage) {
        super(executor, exceptionFactory);
        this.mLoginWithIdentityRepository = LoginWithIdentityRepository;
        this.mConfigurationDAO = configurationDAO;
        this.mSharedStorage = sharedStorage;
    }

    @Override
    public void loginWithIdentity(String id, Location location, Callback<UserSession> callback) {
        // Only the id and location are supplied here. execute later reads a provider id, a
        // provider name and the location back out of this params object.
        run(new LoginWithIdentityParams(id, location), callback);
    }

    @Override
    protected UserSession execute(LoginWithIdentityParams loginWithIdentityParams) throws DefaultException {
        User user = this.mLoginWithIdentityRepository.loginWithIdentity(loginWithIdentityParams.getProviderId(),
                loginWithIdentityParams.getProviderName(),
                loginWithIdentityParams.getLocation());
        // The configuration returned with the user is set on the shared Configuration instance
        // before insertConfigurations is called, and that call takes no argument of its own.
        Configuration configuration = Configuration.getInstance();
        configuration.setConfiguration(user.getConfiguration());
        this.mConfigurationDAO.insertConfigurations();

        List<QuickSearch> leftQuickSearches = user.getLeftQuickSearches();
        // Collections.sort reorders the list in place and is stable, so quick searches that the
        // comparator ranks as equal keep their relative order. A null list would throw
        // NullPointerException here.
        Collections.sort(leftQuickSearches, new QuickSearchPositionComparator());

        List<QuickSearch> rightQuickSearches = user.getRightQuickSearches();
        // The right-hand list is sorted the same way, and the two sorted lists are the ones passed
        // into the UserSession below.
        Collections.sort(rightQuickSearches, new QuickSearchPositionComparator());

        // The session copies the user's fields one by one. The order of these 21 arguments has to
        // match the UserSession constructor's parameter order.
        UserSession userSession = new UserSession(user.getId(),
                user.getApiKey(),
                user.getLoginId(),
                user.getFirstName(),
                user.getLastName(),
                user.getAvatar(),
                user.getEmail(),
                user.isCertified(),
                user.isShowWelcomeCode(),
                user.getNumberOfValidatedOperations(),
                user.getUnreadAlarms(),
                user.getNumberOfFavorites(),
                user.getBalance(),
                user.getActiveKmlUrl(),
                user.isShouldOpenUnreadAlarmsUrlAfterLogin(),
                leftQuickSearches,
                rightQuickSearches,
                user.getKmlCenterLatitude(),
                user.getKmlCenterLongitude(),
                user.getKmlZoomLevel(),
                user.getActiveKmlUrlUpdatedAt());
        // The session is pushed only after every earlier step has succeeded, so a failure while
        // sorting or building leaves nothing saved by this method.
        this.mSharedStorage.push(userSession);

        return userSession;
    }
}
