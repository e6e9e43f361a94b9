/*
 * Supplies an OperationRepository by drawing a Network, an OperationClient and an OperationDAO
 * from three providers and passing them, in that order, to the module's
 * provideOperationRepository. Each provider is called inside get(), so a failure while building
 * the client or the DAO surfaces from this get(). The static proxy takes ready-made arguments and
 * skips the null check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.OperationRepository;
import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ProfilePendingVerificationModule_ProvideOperationRepositoryFactory implements Factory<OperationRepository> {
  private final ProfilePendingVerificationModule module;

  /**
   * Each field holds a provider, not a value, so nothing is built until get() is called.
   */
  private final Provider<Network> networkProvider;

  private final Provider<OperationClient> operationClientProvider;

  private final Provider<OperationDAO> operationDAOProvider;

  public ProfilePendingVerificationModule_ProvideOperationRepositoryFactory(
      ProfilePendingVerificationModule module, Provider<Network> networkProvider,
      Provider<OperationClient> operationClientProvider,
      Provider<OperationDAO> operationDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.operationClientProvider = operationClientProvider;
    this.operationDAOProvider = operationDAOProvider;
  }

  @Override
  public OperationRepository get() {
    // Java evaluates the arguments left to right: network first, then client, then DAO. If an
    // earlier provider throws, the later ones are never called and the module method is not
    // reached.
    return Preconditions.checkNotNull(
        module.provideOperationRepository(networkProvider.get(), operationClientProvider.get(), operationDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static Factory<OperationRepository> create(ProfilePendingVerificationModule module,
      Provider<Network> networkProvider, Provider<OperationClient> operationClientProvider,
      Provider<OperationDAO> operationDAOProvider) {
    return new ProfilePendingVerificationModule_ProvideOperationRepositoryFactory(module, networkProvider, operationClientProvider, operationDAOProvider);
  }

  /** Proxies {@link ProfilePendingVerificationModule#provideOperationRepository(Network, OperationClient, OperationDAO)}. */
  public static OperationRepository proxyProvideOperationRepository(
      ProfilePendingVerificationModule instance, Network network, OperationClient operationClient,
      OperationDAO operationDAO) {
    // Bypasses the providers and the null check, so callers must supply dependencies that are
    // already built.
    return instance.provideOperationRepository(network, operationClient, operationDAO);
  }
}
