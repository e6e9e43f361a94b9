/*
 * Supplies a RatingPresenter to Dagger by calling RatingSuccessfulModule.providePresenter with a
 * RatingUseCase taken from the given provider.
 */
package es.sw.caminotool.app.user.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingSuccessfulModule_ProvidePresenterFactory implements Factory<RatingPresenter> {
  private final RatingSuccessfulModule module;

  private final Provider<RatingUseCase> ratingUseCaseProvider;

  public RatingSuccessfulModule_ProvidePresenterFactory(RatingSuccessfulModule module,
      Provider<RatingUseCase> ratingUseCaseProvider) {  
    this.module = module;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
  }

  @Override
  public RatingPresenter get() {  
    // Each call takes a use case from the provider again and calls the module anew, so this
    // factory keeps no instance. A null result throws here instead of reaching the injection site.
    return Preconditions.checkNotNull(module.providePresenter(ratingUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingPresenter> create(RatingSuccessfulModule module, Provider<RatingUseCase> ratingUseCaseProvider) {  
    return new RatingSuccessfulModule_ProvidePresenterFactory(module, ratingUseCaseProvider);
  }

  /** This method is used to mirror the factory methods. */
  public static RatingPresenter proxyProvidePresenter(RatingSuccessfulModule instance, RatingUseCase ratingUseCase) {
    // Calls the module with an already resolved use case, without the null check that get applies.
    return instance.providePresenter(ratingUseCase);
  }
}
