/*
 * Registers a user through the registration repository and turns the returned User into a stored
 * UserSession. register wraps its arguments in RegistrationParams and hands them to run. execute
 * then calls the repository, replaces the global Configuration and calls ConfigurationDAO, fills
 * in a missing avatar and sorts both quick-search lists. Finally it builds the session, pushes it
 * to SharedStorage and returns it.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.login.RegistrationRepository;
import es.sw.caminotool.app.login.RegistrationUseCase;
import es.sw.caminotool.app.splash.RegistrationParams;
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
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;

import java.util.Collections;
import java.util.List;

public class RegistrationUseCaseImpl extends UseCase<RegistrationParams, UserSession> implements RegistrationUseCase {

    private RegistrationRepository mRegistrationRepository;
    private ConfigurationDAO       mConfigurationDAO;
    private SharedStorage          mSharedStorage;

    public RegistrationUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, RegistrationRepository registrationRepository, ConfigurationDAO configurationDAO, SharedStorage sharedStorage) {
        super(executor, exceptionFactory);
        mRegistrationRepository = registrationRepository;
        mConfigurationDAO = configurationDAO;
        mSharedStorage = sharedStorage;
    }

    @Override
    public void register(String firstName, String lastName, String email, String avatarUrl, String providerId, String providerName, Location location, Callback<UserSession> callback) {
        run(new RegistrationParams(firstName, lastName, email, avatarUrl, providerId, providerName, location), callback);
    }

    @Override
    protected UserSession execute(RegistrationParams params) throws DefaultException {

        User user = mRegistrationRepository.register(params.getFistName(), params.getLastName(), params.getEmail(),
                params.getAvatarUrl(), params.getProviderId(), params.getProviderName(), params.getProviderToken(),
                params.getLocation());

        // Replaces the global Configuration with the one on the returned user, with no null or
        // empty check, before ConfigurationDAO.insertConfigurations is called.
        Configuration.getInstance().setConfiguration(user.getConfiguration());
        mConfigurationDAO.insertConfigurations();

        // When Utils.isEmpty reports no avatar from the server, the avatar URL supplied at
        // registration is used instead. For example, an empty server value plus a given URL leaves
        // that URL on the user, and from there on the session.
        if (Utils.isEmpty(user.getAvatar())) {
            user.setAvatar(params.getAvatarUrl());
        }

        // Both lists are sorted in place with QuickSearchPositionComparator before the session is
        // built, so the session receives them in comparator order.
        List<QuickSearch> leftQuickSearch = user.getLeftQuickSearches();
        Collections.sort(leftQuickSearch, new QuickSearchPositionComparator());
        List<QuickSearch> rightQuickSearch = user.getRightQuickSearches();
        Collections.sort(rightQuickSearch, new QuickSearchPositionComparator());

        UserSession session = new UserSession(user.getId(), user.getApiKey(), user.getLoginId(), user.getFirstName(), user.getLastName(),
                user.getAvatar(), user.getEmail(), user.isCertified(), user.isShowWelcomeCode(), user.getNumberOfValidatedOperations(),
                user.getUnreadAlarms(), user.getNumberOfFavorites(), user.getBalance(), user.getActiveKmlUrl(), user.isShouldOpenUnreadAlarmsUrlAfterLogin(),
                leftQuickSearch, rightQuickSearch , user.getKmlCenterLatitude(), user.getKmlCenterLongitude(), user.getKmlZoomLevel(), user.getActiveKmlUrlUpdatedAt());

        // The session is written to SharedStorage before it is returned, so it is already
        // persisted by the time execute produces its result.
        mSharedStorage.push(session);
        return session;
    }
}
