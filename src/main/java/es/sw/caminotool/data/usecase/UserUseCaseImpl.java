/*
 * Loads a user by id from the user repository. When that user carries a non-empty configuration,
 * it becomes the global Configuration and ConfigurationDAO.insertConfigurations is called. show
 * wraps the id in UserParams and hands it to run, and execute returns the repository's User
 * whether or not its configuration was applied.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.UserParams;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.utils.Configuration;

public class UserUseCaseImpl extends UseCase<UserParams, User> implements UserUseCase {

    private UserRepository mUserRepository;
    private ConfigurationDAO mConfigurationDAO;

    public UserUseCaseImpl(Executor executor, ExceptionFactory factory, UserRepository userRepository,ConfigurationDAO configurationDAO) {
        super(executor, factory);
        this.mUserRepository = userRepository;
        this.mConfigurationDAO = configurationDAO;
    }

    @Override
    public void show(int idUser, Callback<User> callback) {
        run(new UserParams(idUser), callback);
    }

    @Override
    protected User execute(UserParams params) throws DefaultException {
        User user =  mUserRepository.show(params.getUserId());
        // A null or empty configuration is skipped, leaving the current global Configuration in
        // place; the user is still returned.
        if (user.getConfiguration() != null && !user.getConfiguration().isEmpty()) {
            Configuration.getInstance().setConfiguration(user.getConfiguration());
            mConfigurationDAO.insertConfigurations();
        }
        return user;
    }
}
