/*
 * Produces ShopsUseCase by forwarding four dependencies (an Executor, an ExceptionFactory, a
 * SharedStorage and a ShopsRepository) to MapModule.provideShopsUseCase. The constructor and
 * create() only store providers, and the work happens in get(), which asks each provider once per
 * call and then invokes the module. Because the factory keeps no instance, two get() calls give
 * two module invocations. Each invocation draws a new value from every provider unless those
 * providers cache.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideShopsUseCaseFactory implements Factory<ShopsUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  public MapModule_ProvideShopsUseCaseFactory(MapModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<ShopsRepository> shopsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
  }

  @Override
  public ShopsUseCase get() {
    // Provider order here matches the module signature: executor, exception factory, shared
    // storage, repository. If any provider throws, the module is never reached. If the module
    // returns null, checkNotNull raises a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(
        module.provideShopsUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            sharedStorageProvider.get(),
            shopsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, through a static entry point that takes the module
   * and the four providers in the same order.
   */
  public static Factory<ShopsUseCase> create(MapModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<ShopsRepository> shopsRepositoryProvider) {
    return new MapModule_ProvideShopsUseCaseFactory(
        module,
        executorProvider,
        exceptionFactoryProvider,
        sharedStorageProvider,
        shopsRepositoryProvider);
  }

  /** Proxies {@link MapModule#provideShopsUseCase(Executor, ExceptionFactory, SharedStorage, ShopsRepository)}. */
  public static ShopsUseCase proxyProvideShopsUseCase(MapModule instance, Executor executor,
      ExceptionFactory exceptionFactory, SharedStorage sharedStorage,
      ShopsRepository shopsRepository) {
    return instance.provideShopsUseCase(executor, exceptionFactory, sharedStorage, shopsRepository);
  }
}
