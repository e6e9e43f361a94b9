/*
 * Supplies RegisterDeviceUseCase from HomeModule.provideRegisterDeviceUseCase, which takes no
 * arguments, so the factory holds only the module and no providers.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideRegisterDeviceUseCaseFactory implements Factory<RegisterDeviceUseCase> {
  private final HomeModule module;

  public HomeModule_ProvideRegisterDeviceUseCaseFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request. Throws NullPointerException with the message below if the
   * module returns null.
   */
  @Override
  public RegisterDeviceUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRegisterDeviceUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterDeviceUseCase> create(HomeModule module) {
    return new HomeModule_ProvideRegisterDeviceUseCaseFactory(module);
  }

  /**
   * Proxies {@link HomeModule#provideRegisterDeviceUseCase()}.
   */
  public static RegisterDeviceUseCase proxyProvideRegisterDeviceUseCase(HomeModule instance) {
    // Same module call as get() but without the null check.
    return instance.provideRegisterDeviceUseCase();
  }
}
