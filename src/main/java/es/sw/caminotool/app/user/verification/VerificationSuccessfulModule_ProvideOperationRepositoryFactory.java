/*
 * Supplies the OperationRepository through Dagger. get pulls a network, an OperationClient and an
 * OperationDAO from their providers and hands them to the module's provideOperationRepository,
 * which wraps them in an OperationRepositoryImpl. Each get asks all three providers again, in
 * argument order, so any work they do runs network first, then client, then DAO.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class VerificationSuccessfulModule_ProvideOperationRepositoryFactory implements Factory<OperationRepository> {
  private final VerificationSuccessfulModule module;

  private final Provider<Network> networkProvider;

  private final Provider<OperationClient> operationClientProvider;

  private final Provider<OperationDAO> operationDAOProvider;

  public VerificationSuccessfulModule_ProvideOperationRepositoryFactory(VerificationSuccessfulModule module, Provider<Network> networkProvider, Provider<OperationClient> operationClientProvider, Provider<OperationDAO> operationDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.operationClientProvider = operationClientProvider;
    this.operationDAOProvider = operationDAOProvider;
  }

  @Override
  public OperationRepository get() {
    // A null from the module ends in a NullPointerException with the message below, because the
    // provider method is not declared nullable.
    return Preconditions.checkNotNull(
        module.provideOperationRepository(networkProvider.get(), operationClientProvider.get(), operationDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationRepository> create(VerificationSuccessfulModule module, Provider<Network> networkProvider, Provider<OperationClient> operationClientProvider, Provider<OperationDAO> operationDAOProvider) {
    return new VerificationSuccessfulModule_ProvideOperationRepositoryFactory(module, networkProvider, operationClientProvider, operationDAOProvider);
  }

  /**
   * Skips the providers and the null check; the caller supplies all three parts.
   */
  public static OperationRepository proxyProvideOperationRepository(VerificationSuccessfulModule instance, Network network, OperationClient client, OperationDAO dao) {
    return instance.provideOperationRepository(network, client, dao);
  }
}
