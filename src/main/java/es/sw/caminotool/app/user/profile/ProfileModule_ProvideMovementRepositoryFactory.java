/*
 * Dagger factory for MovementRepository. On each get it resolves a MovementClient and has
 * ProfileModule wrap it in a MovementRepositoryImpl. The static proxy does the same with a client
 * already in hand, without the null check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.MovementClient;

import javax.inject.Provider;

public final class ProfileModule_ProvideMovementRepositoryFactory implements Factory<MovementRepository> {
  private final ProfileModule module;

  private final Provider<MovementClient> movementClientProvider;

  public ProfileModule_ProvideMovementRepositoryFactory(ProfileModule module,
      Provider<MovementClient> movementClientProvider) {
    this.module = module;
    this.movementClientProvider = movementClientProvider;
  }

  @Override
  public MovementRepository get() {  
    // Resolving movementClientProvider here may build a whole new client; the factory itself
    // reuses nothing between calls.
    return Preconditions.checkNotNull(
        module.provideMovementRepository(movementClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovementRepository> create(ProfileModule module,
      Provider<MovementClient> movementClientProvider) {
    return new ProfileModule_ProvideMovementRepositoryFactory(module, movementClientProvider);
  }

  /** Proxies {@link ProfileModule#provideMovementRepository(MovementClient)}. */
  public static MovementRepository proxyProvideMovementRepository(ProfileModule instance,
      MovementClient movementClient) {
    return instance.provideMovementRepository(movementClient);
  }
}
