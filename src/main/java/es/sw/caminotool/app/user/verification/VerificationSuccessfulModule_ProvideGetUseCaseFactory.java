/*
 * Builds a VerificationGetUseCase by pulling an executor, an exception factory and shared storage
 * from their providers and passing them to the module's provideGetUseCase. Each get call asks
 * every provider again and calls the module method again, so any reuse of the result comes from
 * whatever wraps this factory. create is the static way to build the factory.
 * proxyProvideGetUseCase calls the module method directly with ready values.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationSuccessfulModule_ProvideGetUseCaseFactory implements Factory<VerificationGetUseCase> {
  private final VerificationSuccessfulModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public VerificationSuccessfulModule_ProvideGetUseCaseFactory(VerificationSuccessfulModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public VerificationGetUseCase get() {
    // A null return from the module is rejected with a NullPointerException carrying the message
    // below, because the module method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideGetUseCase(executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationGetUseCase> create(VerificationSuccessfulModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new VerificationSuccessfulModule_ProvideGetUseCaseFactory(module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  public static VerificationGetUseCase proxyProvideGetUseCase(VerificationSuccessfulModule instance, Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
    return instance.provideGetUseCase(executor, exceptionFactory, sharedStorage);
  }
}
