/*
 * Dagger factory that builds VerificationPresenter by passing the SharedStorage from its provider
 * to VerificationModule.providePresenter. Every get call invokes the module method again, so a
 * single shared instance can come only from the component's scope, not from this class.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class VerificationModule_ProvidePresenterFactory implements Factory<VerificationPresenter> {
  private final VerificationModule module;
  private final Provider<SharedStorage> sharedStorageProvider;

  public VerificationModule_ProvidePresenterFactory(VerificationModule module, Provider<SharedStorage> sharedStorageProvider) {  
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public VerificationPresenter get() {  
    // A null from providePresenter becomes a NullPointerException with this message, because the
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePresenter(sharedStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationPresenter> create(VerificationModule module, Provider<SharedStorage> sharedStorageProvider) {  
    return new VerificationModule_ProvidePresenterFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link VerificationModule#providePresenter(SharedStorage)}. */
  public static VerificationPresenter proxyProvidePresenter(VerificationModule instance, SharedStorage sharedStorage) {
    // Calls the module method directly, without the null check that get applies.
    return instance.providePresenter(sharedStorage);
  }
}
