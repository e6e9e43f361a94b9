/*
 * Builds the OperationDAO from shared storage. Each get takes the storage from its provider, calls
 * the module's provideOperationDAO and refuses a null result.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class VerificationSuccessfulModule_ProvideOperationDAOFactory implements Factory<OperationDAO> {
  private final VerificationSuccessfulModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Keeps the module and the storage provider. The storage itself is not fetched until get runs.
   */
  public VerificationSuccessfulModule_ProvideOperationDAOFactory(VerificationSuccessfulModule module, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public OperationDAO get() {
    return Preconditions.checkNotNull(
        module.provideOperationDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationDAO> create(VerificationSuccessfulModule module, Provider<SharedStorage> sharedStorageProvider) {
    return new VerificationSuccessfulModule_ProvideOperationDAOFactory(module, sharedStorageProvider);
  }

  /**
   * Direct module call for callers that already have the storage. No null check is applied.
   */
  public static OperationDAO proxyProvideOperationDAO(VerificationSuccessfulModule instance, SharedStorage sharedStorage) {
    return instance.provideOperationDAO(sharedStorage);
  }
}
