/*
 * Factory that builds a PicturesClient by calling PictureModule.providePicturesClient with a
 * ResponseInterceptor and a Retrofit taken from their providers. It keeps no instance of its own,
 * so each get calls the module again. A null result is rejected with a NullPointerException, while
 * the static proxy calls the module directly with values the caller already holds.
 */
package es.sw.caminotool.app.user.shop.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PictureModule_ProvidePicturesClientFactory implements Factory<PicturesClient> {
  private final PictureModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PictureModule_ProvidePicturesClientFactory(
      PictureModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PicturesClient get() {
    // Both dependencies are pulled from their providers first, in argument order, and then the
    // module method runs. A null return throws with the given message instead of being handed on.
    return Preconditions.checkNotNull(
        module.providePicturesClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PicturesClient> create(
      PictureModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new PictureModule_ProvidePicturesClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Skips the providers and the null check, so a caller with ready values gets the module's result
   * as is.
   */
  public static PicturesClient proxyProvidePicturesClient(
      PictureModule instance,
      ResponseInterceptor responseInterceptor,
      Retrofit retrofit) {
    return instance.providePicturesClient(responseInterceptor, retrofit);
  }
}
