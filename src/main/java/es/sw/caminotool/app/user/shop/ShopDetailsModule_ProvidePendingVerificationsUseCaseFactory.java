/*
 * Supplies a PendingVerificationsUseCase by pulling an Executor, an ExceptionFactory and a
 * SharedStorage from their providers and passing them to
 * ShopDetailsModule.providePendingVerificationsUseCase. No instance is kept, so each get call
 * reads all three providers and calls the module again. Whether the same SharedStorage comes back
 * each time depends on that provider, not on this class.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvidePendingVerificationsUseCaseFactory implements Factory<PendingVerificationsUseCase> {
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ShopDetailsModule_ProvidePendingVerificationsUseCaseFactory(ShopDetailsModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public PendingVerificationsUseCase get() {
    // The three providers are read left to right before the module runs, so if any of them throws,
    // the module is never called. A null from the module becomes a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.providePendingVerificationsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PendingVerificationsUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new ShopDetailsModule_ProvidePendingVerificationsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /**
   * Same module call without the null check, for callers that already hold the three values.
   */
  public static PendingVerificationsUseCase proxyProvidePendingVerificationsUseCase(
      ShopDetailsModule instance, Executor executor, ExceptionFactory exceptionFactory,
      SharedStorage sharedStorage) {
    return instance.providePendingVerificationsUseCase(executor, exceptionFactory, sharedStorage);
  }
}
