/*
 * Supplies an OperationDAO by fetching SharedStorage from its provider and calling the module's
 * provideOperationDAO. get() turns a null from the module into a NullPointerException with a fixed
 * message. The proxy returns whatever the module returns.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class ProfilePendingVerificationModule_ProvideOperationDAOFactory implements Factory<OperationDAO> {
  private final ProfilePendingVerificationModule module;

  /**
   * The provider is kept rather than its value, so storage is resolved each time get() runs.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  public ProfilePendingVerificationModule_ProvideOperationDAOFactory(
      ProfilePendingVerificationModule module, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public OperationDAO get() {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the value
    // is null, and otherwise returns it unchanged.
    return Preconditions.checkNotNull(
        module.provideOperationDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationDAO> create(ProfilePendingVerificationModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new ProfilePendingVerificationModule_ProvideOperationDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link ProfilePendingVerificationModule#provideOperationDAO(SharedStorage)}. */
  public static OperationDAO proxyProvideOperationDAO(ProfilePendingVerificationModule instance,
      SharedStorage sharedStorage) {
    // Takes storage the caller has already built, with no provider lookup.
    return instance.provideOperationDAO(sharedStorage);
  }
}
