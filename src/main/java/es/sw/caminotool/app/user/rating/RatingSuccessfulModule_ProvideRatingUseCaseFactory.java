/*
 * Builds a RatingUseCase for Dagger by resolving an Executor, an ExceptionFactory and an
 * OperationCompleteClient from three providers and passing them to
 * RatingSuccessfulModule.provideRatingUseCase. The factory keeps none of the built objects: each
 * get call resolves all three dependencies and calls the module again.
 */
package es.sw.caminotool.app.user.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.OperationCompleteClient;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class RatingSuccessfulModule_ProvideRatingUseCaseFactory implements Factory<RatingUseCase> {
  private final RatingSuccessfulModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<OperationCompleteClient> operationCompleteClientProvider;

  public RatingSuccessfulModule_ProvideRatingUseCaseFactory(RatingSuccessfulModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<OperationCompleteClient> operationCompleteClientProvider) {  
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.operationCompleteClientProvider = operationCompleteClientProvider;
  }

  @Override
  public RatingUseCase get() {  
    // The providers are read in parameter order: executor, exception factory, then
    // operation-complete client. If the module returns null, checkNotNull throws with the given
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(module.provideRatingUseCase(executorProvider.get(), exceptionFactoryProvider.get(), operationCompleteClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module and the three providers; nothing is resolved until get is called.
   */
  public static Factory<RatingUseCase> create(RatingSuccessfulModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<OperationCompleteClient> operationCompleteClientProvider) {  
    return new RatingSuccessfulModule_ProvideRatingUseCaseFactory(module, executorProvider, exceptionFactoryProvider, operationCompleteClientProvider);
  }

  /** This method is used to mirror the factory methods. */
  public static RatingUseCase proxyProvideRatingUseCase(RatingSuccessfulModule instance, Executor executor, ExceptionFactory exceptionFactory, OperationCompleteClient operationCompleteClient) {
    // Calls the module directly with dependencies that are already resolved, and skips the null
    // check that get applies.
    return instance.provideRatingUseCase(executor, exceptionFactory, operationCompleteClient);
  }
}
