/*
 * Factory for PicturesUseCase that, on each get, pulls an Executor, an ExceptionFactory and a
 * PicturesClient from their providers and hands them to PictureModule.providePicturesUseCase. The
 * factory caches nothing, so repeated calls reach the module each time. A null result becomes a
 * NullPointerException, and the static proxy offers the same module call without providers or
 * check.
 */
package es.sw.caminotool.app.user.shop.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class PictureModule_ProvidePicturesUseCaseFactory implements Factory<PicturesUseCase> {
  private final PictureModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<PicturesClient> picturesClientProvider;

  public PictureModule_ProvidePicturesUseCaseFactory(
      PictureModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<PicturesClient> picturesClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.picturesClientProvider = picturesClientProvider;
  }

  @Override
  public PicturesUseCase get() {
    // All three dependencies are resolved before the module method runs. A null from the module is
    // turned into a NullPointerException carrying the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.providePicturesUseCase(executorProvider.get(), exceptionFactoryProvider.get(), picturesClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PicturesUseCase> create(
      PictureModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<PicturesClient> picturesClientProvider) {
    return new PictureModule_ProvidePicturesUseCaseFactory(module, executorProvider, exceptionFactoryProvider, picturesClientProvider);
  }

  /**
   * Bypasses the providers and the null check: callers that already hold the three values get the
   * module's result unchanged.
   */
  public static PicturesUseCase proxyProvidePicturesUseCase(
      PictureModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      PicturesClient picturesClient) {
    return instance.providePicturesUseCase(executor, exceptionFactory, picturesClient);
  }
}
