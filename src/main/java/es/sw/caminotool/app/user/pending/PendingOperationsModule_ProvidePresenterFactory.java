/*
 * Supplies the screen's presenter by calling module.providePresenter with a use case from the
 * provider on each get. A null result is rejected with a NullPointerException. The presenter is
 * tied to the activity that the module was built with.
 */
package es.sw.caminotool.app.user.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingOperationsModule_ProvidePresenterFactory
    implements Factory<PendingOperationsPresenter> {
  private final PendingOperationsModule module;

  private final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  public PendingOperationsModule_ProvidePresenterFactory(
      PendingOperationsModule module,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider) {  
    this.module = module;
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
  }

  @Override
  public PendingOperationsPresenter get() {  
    // A new use case is fetched on each get before the presenter is built.
    return Preconditions.checkNotNull(
        module.providePresenter(pendingOperationsUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PendingOperationsPresenter> create(
      PendingOperationsModule module,
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider) {  
    return new PendingOperationsModule_ProvidePresenterFactory(module, pendingOperationsUseCaseProvider);
  }

  public static PendingOperationsPresenter proxyProvidePresenter(
      PendingOperationsModule instance, PendingOperationsUseCase pouc) {
    // Direct delegation with a given use case and no null check.
    return instance.providePresenter(pouc);  
  }
}
