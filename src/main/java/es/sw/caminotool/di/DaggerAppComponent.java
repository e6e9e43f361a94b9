/*
 * Builds the app's object graph for dependency injection. A root component holds six app-wide
 * providers (executor, exception factory, application, network, Gson and shared storage), each
 * created once from the modules gathered by Builder. Two kinds of child component hang off it
 * through plus(). The access branch's Retrofit is built from Gson alone and serves the login,
 * splash and tutorial screens. The session branch's Retrofit also takes the network and a default
 * UserSession, and it serves the signed-in screens. Callers must build the root with an AppModule,
 * call plus() for a branch and then for a screen, and only then inject; each screen component
 * wires DoubleCheck providers in its constructor and ends in a MembersInjector that its inject()
 * delegates to.
 */
package es.sw.caminotool.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.login.LoginActivity_MembersInjector;
import es.sw.caminotool.app.login.LoginComponent;
import es.sw.caminotool.app.login.LoginModule;
import es.sw.caminotool.app.login.LoginModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideGpsClientFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideLocationUseCaseFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideLoginUseCaseFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideLoginWithIdentitiyRepositoryFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideLoginWithIdentityClientFactory;
import es.sw.caminotool.app.login.LoginModule_ProvidePresenterFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideRegistrationClientFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideRegistrationRepositoryFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideRegistrationUseCaseFactory;
import es.sw.caminotool.app.login.LoginModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.login.LoginWithIdentityRepository;
import es.sw.caminotool.app.login.LoginWithIdentityUseCase;
import es.sw.caminotool.app.login.RegistrationRepository;
import es.sw.caminotool.app.login.RegistrationUseCase;
import es.sw.caminotool.app.splash.LoginWithApiKeyRepository;
import es.sw.caminotool.app.splash.SplashActivity;
import es.sw.caminotool.app.splash.SplashActivity_MembersInjector;
import es.sw.caminotool.app.splash.SplashComponent;
import es.sw.caminotool.app.splash.SplashModule;
import es.sw.caminotool.app.splash.SplashModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideGpsClientFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideLocationUseCaseFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideLoginWithApiKeyClientFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideLoginWithApiKeyDAOFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideLoginWithApiKeyRepositoryFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvidePresenterFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.splash.SplashModule_ProvideSplashUseCaseFactory;
import es.sw.caminotool.app.splash.SplashUseCase;
import es.sw.caminotool.app.tutorial.TutorialActivity;
import es.sw.caminotool.app.tutorial.TutorialActivity_MembersInjector;
import es.sw.caminotool.app.tutorial.TutorialComponent;
import es.sw.caminotool.app.tutorial.TutorialModule;
import es.sw.caminotool.app.tutorial.TutorialModule_ProvideAddEventUseCaseFactory;
import es.sw.caminotool.app.tutorial.TutorialModule_ProvideEventsRepositoryFactory;
import es.sw.caminotool.app.tutorial.TutorialModule_ProvidePresenterFactory;
import es.sw.caminotool.app.tutorial.TutorialModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.about.AboutActivity;
import es.sw.caminotool.app.user.about.AboutActivity_MembersInjector;
import es.sw.caminotool.app.user.about.AboutComponent;
import es.sw.caminotool.app.user.about.AboutModule;
import es.sw.caminotool.app.user.home.CheckIfExistDownloadDataUseCase;
import es.sw.caminotool.app.user.home.DeleteUseCase;
import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;
import es.sw.caminotool.app.user.home.FiltersFamiliesUseCase;
import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.app.user.home.FiltersPropertiesUseCase;
import es.sw.caminotool.app.user.home.FiltersRoutesUseCase;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.home.HomeActivity_MembersInjector;
import es.sw.caminotool.app.user.home.HomeComponent;
import es.sw.caminotool.app.user.home.HomeModule;
import es.sw.caminotool.app.user.home.HomeModule_ProvideAddEventUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideAddEventsUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideCheckIfDownloadDataUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideDeleteDownloadDataUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideDeleteShopDAOFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideDeleteUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideEventsRepositoryFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersFamiliesClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersFamiliesDAOFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersFamiliesRepositoryFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersFamiliesUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersPropertiesClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersPropertiesDAOFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersPropertiesRepositoryFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersPropertiesUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideFiltersRoutesUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideGeneralDAOFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideGetAllShopsUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideLogoutUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideMustCloseBrowserClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideMustCloseBrowserUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideNullifyActionClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideNullifyActionUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideRegisterDeviceUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideShopsClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideShopsDAOFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideShopsRepositoryFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideUserClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideUserClientLogOutFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideUserUseCaseFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideWelcomeCodeClientFactory;
import es.sw.caminotool.app.user.home.HomeModule_ProvideWelcomeCodeUseCaseFactory;
import es.sw.caminotool.app.user.home.LogoutClient;
import es.sw.caminotool.app.user.home.LogoutUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.app.user.home.NullifyActionClient;
import es.sw.caminotool.app.user.home.NullifyActionUseCase;
import es.sw.caminotool.app.user.home.QuickSearchClient;
import es.sw.caminotool.app.user.home.QuickSearchUseCase;
import es.sw.caminotool.app.user.home.RegisterDeviceUseCase;
import es.sw.caminotool.app.user.home.SendEventsUseCase;
import es.sw.caminotool.app.user.home.WelcomeCodeClient;
import es.sw.caminotool.app.user.home.WelcomeCodeUseCase;
import es.sw.caminotool.app.user.home.map.DownloadAllShopsUseCase;
import es.sw.caminotool.app.user.home.map.MapComponent;
import es.sw.caminotool.app.user.home.map.MapFragment;
import es.sw.caminotool.app.user.home.map.MapFragment_MembersInjector;
import es.sw.caminotool.app.user.home.map.MapModule;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideAddEventUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideAddEventsUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideCheckIfDownloadDataUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideEventsRepositoryFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideEventsUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideGpsClientFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideLocationUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideMustCloseBrowserClientFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideMustCloseBrowserUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideShopDAOFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideShopsClientFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideShopsDAOFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideShopsRepositoryFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideShopsUseCaseFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideUserClientFactory;
import es.sw.caminotool.app.user.home.map.MapModule_ProvideUserUseCaseFactory;
import es.sw.caminotool.app.user.home.map.ShopsUseCase;
import es.sw.caminotool.app.user.home.map.filters.FiltersActivity;
import es.sw.caminotool.app.user.home.map.filters.FiltersActivity_MembersInjector;
import es.sw.caminotool.app.user.home.map.filters.FiltersComponent;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersFamiliesClientFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersFamiliesDAOFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersFamiliesRepositoryFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersFamiliesUseCaseFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersPropertiesClientFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersPropertiesDAOFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersPropertiesRepositoryFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersPropertiesUseCaseFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideFiltersRoutesUseCaseFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideGpsClientFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideLocationUseCaseFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideQuickSearchClientFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideQuickSearchUseCaseFactory;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationActivity;
import es.sw.caminotool.app.user.liquidation.LiquidationActivity_MembersInjector;
import es.sw.caminotool.app.user.liquidation.LiquidationComponent;
import es.sw.caminotool.app.user.liquidation.LiquidationModule;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvideUserClientFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvideUserDAOFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvideUserRepositoryFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationModule_ProvideUserUseCaseFactory;
import es.sw.caminotool.app.user.liquidation.LiquidationPresenter;
import es.sw.caminotool.app.user.liquidation.SettlementClient;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessComponent;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessModule;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessModule_ProvideLiquidationUseCaseFactory;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessModule_ProvideSettlementClientFactory;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessPresenter;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessfulActivity;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessfulActivity_MembersInjector;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationUseCase;
import es.sw.caminotool.app.user.pending.PendingOperationsActivity;
import es.sw.caminotool.app.user.pending.PendingOperationsActivity_MembersInjector;
import es.sw.caminotool.app.user.pending.PendingOperationsComponent;
import es.sw.caminotool.app.user.pending.PendingOperationsModule;
import es.sw.caminotool.app.user.pending.PendingOperationsModule_OperationsClientFactory;
import es.sw.caminotool.app.user.pending.PendingOperationsModule_ProvidePendingOperationsUseCaseFactory;
import es.sw.caminotool.app.user.pending.PendingOperationsModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.pending.PendingOperationsModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.pending.PendingOperationsUseCase;
import es.sw.caminotool.app.user.profile.MovementRepository;
import es.sw.caminotool.app.user.profile.MovementUseCase;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity_MembersInjector;
import es.sw.caminotool.app.user.profile.ProfileComponent;
import es.sw.caminotool.app.user.profile.ProfileModule;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideAddEventUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideAddEventsUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideEventsRepositoryFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideMovementClientFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideMovementRepositoryFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideMovementUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideMustCloseBrowserClientFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideMustCloseBrowserUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvidePendingVerificationsUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideUserClientFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideUserDAOFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideUserRepositoryFactory;
import es.sw.caminotool.app.user.profile.ProfileModule_ProvideUserUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationActivity;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationActivity_MembersInjector;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationComponent;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvideOperationClientFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvideOperationDAOFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvideOperationRepositoryFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvidePendingVerificationsUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule_ProvideVerificationSendDataUseCaseFactory;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationPresenter;
import es.sw.caminotool.app.user.profile.ProfilePresenter;
import es.sw.caminotool.app.user.rating.RatingActivity;
import es.sw.caminotool.app.user.rating.RatingActivity_MembersInjector;
import es.sw.caminotool.app.user.rating.RatingComponent;
import es.sw.caminotool.app.user.rating.RatingModule;
import es.sw.caminotool.app.user.rating.RatingPresenter;
import es.sw.caminotool.app.user.rating.RatingSuccessfulActivity;
import es.sw.caminotool.app.user.rating.RatingSuccessfulActivity_MembersInjector;
import es.sw.caminotool.app.user.rating.RatingSuccessfulComponent;
import es.sw.caminotool.app.user.rating.RatingSuccessfulModule;
import es.sw.caminotool.app.user.rating.RatingSuccessfulModule_OperationClientFactory;
import es.sw.caminotool.app.user.rating.RatingSuccessfulModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.rating.RatingSuccessfulModule_ProvideRatingUseCaseFactory;
import es.sw.caminotool.app.user.rating.RatingSuccessfulModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.rating.RatingUseCase;
import es.sw.caminotool.app.user.shop.CreateFavoriteUseCase;
import es.sw.caminotool.app.user.shop.DeleteFavoriteUseCase;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity_MembersInjector;
import es.sw.caminotool.app.user.shop.ShopDetailsComponent;
import es.sw.caminotool.app.user.shop.ShopDetailsModule;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideAddEventUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideAddEventsUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideCreateFavoritesUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideDeleteFavoritesUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideEventsRepositoryFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideGpsClientFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideLocationUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideMustCloseBrowserClientFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideMustCloseBrowserUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvidePendingVerificationsUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideShopClientFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideShopDAOFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideShopRepositoryFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideShopUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideUserClientFactory;
import es.sw.caminotool.app.user.shop.ShopDetailsModule_ProvideUserUseCaseFactory;
import es.sw.caminotool.app.user.shop.ShopRepository;
import es.sw.caminotool.app.user.shop.ShopUseCase;
import es.sw.caminotool.app.user.shop.picture.PictureComponent;
import es.sw.caminotool.app.user.shop.picture.PictureModule;
import es.sw.caminotool.app.user.shop.picture.PictureModule_ProvidePicturesClientFactory;
import es.sw.caminotool.app.user.shop.picture.PictureModule_ProvidePicturesUseCaseFactory;
import es.sw.caminotool.app.user.shop.picture.PictureModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.shop.picture.PictureModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.shop.picture.PicturesClient;
import es.sw.caminotool.app.user.shop.picture.PicturesUseCase;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGridActivity;
import es.sw.caminotool.app.user.shop.picture.ShopImagesGridActivity_MembersInjector;
import es.sw.caminotool.app.user.verification.OperationCompleteClient;
import es.sw.caminotool.app.user.verification.OperationRepository;
import es.sw.caminotool.app.user.verification.OperationsClient;
import es.sw.caminotool.app.user.verification.VerificationActivity;
import es.sw.caminotool.app.user.verification.VerificationActivity_MembersInjector;
import es.sw.caminotool.app.user.verification.VerificationComponent;
import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationModule;
import es.sw.caminotool.app.user.verification.VerificationModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveActivity;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveActivity_MembersInjector;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveComponent;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveModule;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveModule_ProvidePendingVerificationsUseCaseFactory;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.verification.VerificationOfflineSavePresenter;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.app.user.verification.VerificationSendDataUseCase;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulActivity;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulActivity_MembersInjector;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulComponent;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideGetUseCaseFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideGpsClientFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideLocationUseCaseFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideOperationClientFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideOperationDAOFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideOperationRepositoryFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule_ProvideSaveDataUseCaseFactory;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationComponent;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationFragment;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationFragment_MembersInjector;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationModule;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationModule_ProvideGetUseCaseFactory;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationModule_ProvideSavePinUseCaseFactory;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationPresenter;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewComponent;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewFragment;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewFragment_MembersInjector;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewModule;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewModule_ProvideGetUseCaseFactory;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewModule_ProvideSaveUseCaseFactory;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewPresenter;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentComponent;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentFragment;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentFragment_MembersInjector;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideConfigurationDAOFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideGetTicketUseCaseFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvidePresenterFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideResponseInterceptorFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideSaveUseCaseFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideUserClientFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideUserDAOFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideUserRepositoryFactory;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule_ProvideUserUseCaseFactory;
import es.sw.caminotool.data.ApiRestModule;
import es.sw.caminotool.data.ApiRestModule_ProvideGsonFactory;
import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.data.client.LoginWithApiKeyClient;
import es.sw.caminotool.data.client.LoginWithIdentityClient;
import es.sw.caminotool.data.client.MovementClient;
import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.data.client.RegistrationClient;
import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAO;
import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.data.dao.ShopsDAO;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory;
import es.sw.caminotool.data.module.NotSignedAbstractApiRestModule_ProvideRetrofitFactory;
import es.sw.caminotool.data.module.SignedAbstractApiRestModule;
import es.sw.caminotool.data.module.SignedAbstractApiRestModule_ProvideRetrofitFactory;
import es.sw.caminotool.di.access.AccessComponent;
import es.sw.caminotool.di.access.AccessModule;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.di.session.SessionModule;
import es.sw.caminotool.di.session.SessionModule_ProvidesDefaultSessionFactory;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Its provider fields are filled once in the constructor and only read after that.
 * Child components reach them through the implicit outer-instance reference, so one
 * DaggerAppComponent means one executor, one storage, one network object and one Gson for all
 * screens built from it. Instances can be created only through Builder.build().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Executor passed to the use case factories in the child components. DoubleCheck memoizes it, so
   * those use cases share one instance per root component.
   */
  private Provider<Executor> provideExecutorProvider;

  /**
   * Application object supplied by AppModule. It is read only while building the network and
   * shared storage providers below.
   */
  private Provider<CaminoToolApp> providesApplicationProvider;

  /**
   * Shared storage reached by DAOs, use cases, presenters, clients and event repositories in both
   * branches, with one instance per root component. Anything written through it by one screen is
   * visible to the others because they all hold this same provider.
   */
  private Provider<SharedStorage> provideSharedStorageProvider;

  /**
   * Exception factory that travels beside the executor into the use case factories.
   */
  private Provider<ExceptionFactory> provideExceptionFactoryProvider;

  /**
   * Network object built from the application. It is passed to repositories, to the signed
   * Retrofit and straight into several screens' member injectors, so all of these see the same
   * instance.
   */
  private Provider<Network> provideNetworkProvider;

  /**
   * Gson used by both the not-signed and the signed Retrofit factories, so both branches share one
   * cached Gson.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Private, so the graph can only be created by Builder.build(), which has already checked or
   * defaulted every module before wiring starts.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the root. The returned Builder must receive at least an AppModule
   * before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each module factory in DoubleCheck: the first get() asks the factory for the object and
   * caches it, and later calls return the cached object. Order matters for the application
   * provider only. Each create() receives the field's current value, so the application field must
   * be assigned before the network and storage factories are handed it; otherwise they would be
   * given null.
   */
  private void initialize(final Builder builder) {
    // Depends only on ConcurrencyModule, which Builder creates by default when none was set.
    this.provideExecutorProvider =
        DoubleCheck.provider(ConcurrencyModule_ProvideExecutorFactory.create(builder.concurrencyModule));
    // Exception factory and application both come from the single mandatory AppModule.
    this.provideExceptionFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideExceptionFactoryFactory.create(builder.appModule));
    // Must come before the network and storage providers, which are built from it.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    // Nothing is built yet. The network object is created on the first get(), from the cached
    // application.
    this.provideNetworkProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkFactory.create(builder.networkModule, providesApplicationProvider));
    // Gson comes from ApiRestModule. It is first built when a branch's Retrofit asks for it.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiRestModule_ProvideGsonFactory.create(builder.apiRestModule));
    // Shared storage is also built from the cached application, so network and storage are created
    // from the same Application object.
    this.provideSharedStorageProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSharedStorageFactory.create(
                builder.storageModule, providesApplicationProvider));
  }

  /**
   * Fulfils AppComponent's injection method for the Application.
   */
  @Override
  public void inject(Application application) {
    // The no-op injector leaves every field of the application untouched; calling this has no
    // effect on the object passed in.
    MembersInjectors.<Application>noOp().injectMembers(application);
  }

  /**
   * Each call builds a new access branch with its own not-signed Retrofit and API. Two calls give
   * two separate Retrofit instances, so a caller that wants them shared must keep the returned
   * component.
   */
  @Override
  public AccessComponent plus(AccessModule module) {
    return new AccessComponentImpl(module);
  }

  /**
   * Each call builds a new session branch with its own default UserSession and signed Retrofit.
   * Screen components must come from the same branch object to share that session.
   */
  @Override
  public SessionComponent plus(SessionModule module) {
    return new SessionComponentImpl(module);
  }

  /**
   * Access branch. It holds the not-signed Retrofit and the API built on it, and it creates the
   * login, splash and tutorial screen components. Those components read both this branch's
   * providers and the root's through the outer references.
   */
  private final class AccessComponentImpl implements AccessComponent {
    /**
     * Created here with its no-argument constructor rather than supplied by the caller, so every
     * access branch builds its Retrofit from the same kind of module.
     */
    private final NotSignedAbstractApiRestModule notSignedAbstractApiRestModule;

    private final AccessModule accessModule;

    /**
     * Retrofit built from the root's Gson only. The login and splash clients reach it through the
     * not-signed API, while the tutorial's events repository receives it directly.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Not-signed API built from the Retrofit above. It is shared by the identity, registration and
     * API-key clients of the screen components created from this branch.
     */
    private Provider<NotSignedApiRest> provideNotSignedApiRestProvider;

    /**
     * A null module fails at Preconditions.checkNotNull with a NullPointerException, before any
     * provider is wired.
     */
    private AccessComponentImpl(AccessModule module) {
      this.accessModule = Preconditions.checkNotNull(module);
      this.notSignedAbstractApiRestModule = new NotSignedAbstractApiRestModule();
      initialize();
    }

    /**
     * The Retrofit must be assigned before the API factory receives its provider. Swapping the two
     * statements would hand the API factory a null provider.
     */
    private void initialize() {
      // The not-signed module's Retrofit factory takes the root's Gson provider through the outer
      // reference.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              NotSignedAbstractApiRestModule_ProvideRetrofitFactory.create(
                  notSignedAbstractApiRestModule, provideGsonProvider));
      // Memoized here, so the API object is created once from the cached Retrofit on first use,
      // however many login or splash components ask for it.
      this.provideNotSignedApiRestProvider =
          DoubleCheck.provider(
              NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory.create(
                  notSignedAbstractApiRestModule, provideRetrofitProvider));
    }

    /**
     * Each call makes a fresh login component with its own presenter. The not-signed API stays
     * shared across the components of this branch.
     */
    @Override
    public LoginComponent plus(LoginModule module) {
      return new LoginComponentImpl(module);
    }

    /**
     * Fresh splash component per call, sharing this branch's not-signed API.
     */
    @Override
    public SplashComponent plus(SplashModule module) {
      return new SplashComponentImpl(module);
    }

    /**
     * Fresh tutorial component per call, sharing this branch's Retrofit.
     */
    @Override
    public TutorialComponent plus(TutorialModule module) {
      return new TutorialComponentImpl(module);
    }

    /**
     * Login screen graph. Two clients, identity login and registration, share one response
     * interceptor and the branch's not-signed API. Each client feeds a repository that also takes
     * the root's network object. Each repository then feeds a use case that adds the executor, the
     * exception factory, a configuration DAO and shared storage. A location use case over a GPS
     * client completes the presenter's inputs.
     */
    private final class LoginComponentImpl implements LoginComponent {
      private final LoginModule loginModule;

      private Provider<GpsClient> provideGpsClientProvider;

      private Provider<LocationUseCase> provideLocationUseCaseProvider;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<LoginWithIdentityClient> provideLoginWithIdentityClientProvider;

      private Provider<LoginWithIdentityRepository> provideLoginWithIdentitiyRepositoryProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<LoginWithIdentityUseCase> provideLoginUseCaseProvider;

      private Provider<RegistrationClient> provideRegistrationClientProvider;

      private Provider<RegistrationRepository> provideRegistrationRepositoryProvider;

      private Provider<RegistrationUseCase> provideRegistrationUseCaseProvider;

      /**
       * Raw Provider: the presenter's type is not named in this component, and get() returns
       * Object.
       */
      private Provider presenterProvider;

      /**
       * Assigned last in initialize(), from the presenter provider. inject() delegates to it.
       */
      private MembersInjector<LoginActivity> loginActivityMembersInjector;

      /**
       * A null module fails here, before any provider exists.
       */
      private LoginComponentImpl(LoginModule module) {
        this.loginModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * Statements follow dependency order: interceptor, then clients, then repositories, then use
       * cases, then presenter, then injector. Each create() takes the provider fields as they
       * stand, so a statement moved above the assignment of one of its inputs would pass null into
       * a factory.
       */
      private void initialize() {
        // One interceptor per login component. Both clients below are given this same memoized
        // instance.
        this.provideResponseInterceptorProvider =
            DoubleCheck.provider(LoginModule_ProvideResponseInterceptorFactory.create(loginModule));
        // The identity login client takes this screen's interceptor and the branch-level
        // not-signed API, reached through AccessComponentImpl.this.
        this.provideLoginWithIdentityClientProvider =
            DoubleCheck.provider(
                LoginModule_ProvideLoginWithIdentityClientFactory.create(
                    loginModule,
                    provideResponseInterceptorProvider,
                    AccessComponentImpl.this.provideNotSignedApiRestProvider));
        // Repository pairing the root's network object with the identity client.
        this.provideLoginWithIdentitiyRepositoryProvider =
            DoubleCheck.provider(
                LoginModule_ProvideLoginWithIdentitiyRepositoryFactory.create(
                    loginModule, provideNetworkProvider, provideLoginWithIdentityClientProvider));
        // Configuration DAO with no inputs besides the module. Its one memoized instance is shared
        // by the login and registration use cases below.
        this.provideConfigurationDAOProvider =
            DoubleCheck.provider(LoginModule_ProvideConfigurationDAOFactory.create(loginModule));
        // Login use case receives the executor, exception factory, identity repository,
        // configuration DAO and shared storage, all assigned above.
        this.provideLoginUseCaseProvider =
            DoubleCheck.provider(
                LoginModule_ProvideLoginUseCaseFactory.create(
                    loginModule,
                    provideExecutorProvider,
                    provideExceptionFactoryProvider,
                    provideLoginWithIdentitiyRepositoryProvider,
                    provideConfigurationDAOProvider,
                    provideSharedStorageProvider));
        // The registration client takes the same interceptor and the same not-signed API as the
        // identity client.
        this.provideRegistrationClientProvider =
            DoubleCheck.provider(
                LoginModule_ProvideRegistrationClientFactory.create(
                    loginModule,
                    provideResponseInterceptorProvider,
                    AccessComponentImpl.this.provideNotSignedApiRestProvider));
        // Repository pairing the network object with the registration client, the same shape as
        // the identity repository.
        this.provideRegistrationRepositoryProvider =
            DoubleCheck.provider(
                LoginModule_ProvideRegistrationRepositoryFactory.create(
                    loginModule, provideNetworkProvider, provideRegistrationClientProvider));
        // Receives the same executor, exception factory, configuration DAO and storage as the
        // login use case. Only the repository differs.
        this.provideRegistrationUseCaseProvider =
            DoubleCheck.provider(
                LoginModule_ProvideRegistrationUseCaseFactory.create(
                    loginModule,
                    provideExecutorProvider,
                    provideExceptionFactoryProvider,
                    provideRegistrationRepositoryProvider,
                    provideConfigurationDAOProvider,
                    provideSharedStorageProvider));
        // GPS client and location use case do not depend on the network chain. They only need to
        // be assigned before the presenter.
        this.provideGpsClientProvider =
            DoubleCheck.provider(LoginModule_ProvideGpsClientFactory.create(loginModule));
        // Location use case built from the executor, the exception factory and the GPS client just
        // assigned.
        this.provideLocationUseCaseProvider =
            DoubleCheck.provider(
                LoginModule_ProvideLocationUseCaseFactory.create(
                    loginModule,
                    provideExecutorProvider,
                    provideExceptionFactoryProvider,
                    provideGpsClientProvider));
        // Presenter built from the login, registration and location use cases plus shared storage.
        // DoubleCheck makes repeated injections through this component get one presenter. For
        // example, injecting two LoginActivity objects through the same component gives both the
        // same presenter, while a second plus(LoginModule) gives a new one.
        this.presenterProvider =
            DoubleCheck.provider(
                LoginModule_ProvidePresenterFactory.create(
                    loginModule, provideLoginUseCaseProvider, provideRegistrationUseCaseProvider, provideLocationUseCaseProvider,
                        provideSharedStorageProvider));
        // The injector reads the presenter provider on each injectMembers call, so the presenter
        // and its whole chain are built on the first injection, not here.
        this.loginActivityMembersInjector =
            LoginActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Sets the activity's injected members from the providers above. Calling it again on another
       * activity reuses the cached presenter.
       */
      @Override
      public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Splash screen graph. An API-key login client over the not-signed API, a DAO built from
     * shared storage and a configuration DAO, and a repository joining client, DAO and network
     * feed the splash use case. A location use case and shared storage complete the presenter's
     * inputs.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private final SplashModule splashModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<LoginWithApiKeyDAO> provideLoginWithApiKeyDAOProvider;

      private Provider<LoginWithApiKeyClient> provideLoginWithApiKeyClientProvider;

      private Provider<LoginWithApiKeyRepository> provideLoginWithApiKeyRepositoryProvider;

      private Provider<SplashUseCase> provideSplashUseCaseProvider;

      private Provider<GpsClient> provideGpsClientProvider;

      private Provider<LocationUseCase> provideLocationUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private SplashComponentImpl(SplashModule module) {
        this.splashModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * Same rule as in the login component: each provider is assigned before any factory that
       * takes it.
       */
      private void initialize() {
        // Interceptor with no inputs besides the module, shared by this component's one client.
        this.provideResponseInterceptorProvider =
            DoubleCheck.provider(SplashModule_ProvideResponseInterceptorFactory.create(splashModule));
        // The client is built from this screen's interceptor and the branch's not-signed API.
        this.provideLoginWithApiKeyClientProvider =
            DoubleCheck.provider(
                SplashModule_ProvideLoginWithApiKeyClientFactory.create(
                    splashModule,
                    provideResponseInterceptorProvider,
                    AccessComponentImpl.this.provideNotSignedApiRestProvider));
        // Must be assigned before the API-key DAO below, which takes this provider.
        this.provideConfigurationDAOProvider =
            DoubleCheck.provider(SplashModule_ProvideConfigurationDAOFactory.create(splashModule));
        // The API-key DAO takes shared storage and the configuration DAO's provider.
        this.provideLoginWithApiKeyDAOProvider =
            DoubleCheck.provider(
                SplashModule_ProvideLoginWithApiKeyDAOFactory.create(
                    splashModule, provideSharedStorageProvider, provideConfigurationDAOProvider));
        // Repository joining three inputs: network, API-key client and API-key DAO.
        this.provideLoginWithApiKeyRepositoryProvider =
            DoubleCheck.provider(
                SplashModule_ProvideLoginWithApiKeyRepositoryFactory.create(
                    splashModule,
                    provideNetworkProvider,
                    provideLoginWithApiKeyClientProvider,
                    provideLoginWithApiKeyDAOProvider));
        // The splash use case gets the same configuration DAO instance the API-key DAO was built
        // with, since both read the one memoized provider.
        this.provideSplashUseCaseProvider =
            DoubleCheck.provider(
                SplashModule_ProvideSplashUseCaseFactory.create(
                    splashModule,
                    provideExecutorProvider,
                    provideExceptionFactoryProvider,
                    provideLoginWithApiKeyRepositoryProvider,
                    provideConfigurationDAOProvider,
                        provideSharedStorageProvider));
        // GPS and location chain, independent of the API-key chain.
        this.provideGpsClientProvider =
            DoubleCheck.provider(SplashModule_ProvideGpsClientFactory.create(splashModule));
        // Location use case over the executor, exception factory and GPS client.
        this.provideLocationUseCaseProvider =
            DoubleCheck.provider(
                SplashModule_ProvideLocationUseCaseFactory.create(
                    splashModule,
                    provideExecutorProvider,
                    provideExceptionFactoryProvider,
                    provideGpsClientProvider));
        // Presenter combining the splash and location use cases with shared storage, one per
        // splash component.
        this.presenterProvider =
            DoubleCheck.provider(
                SplashModule_ProvidePresenterFactory.create(
                    splashModule, provideSplashUseCaseProvider, provideLocationUseCaseProvider, provideSharedStorageProvider));
        // The splash activity's injector is built from the presenter provider alone.
        this.splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Delegates to the injector. The presenter is created on the first call.
       */
      @Override
      public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
      }
    }

    /**
     * Tutorial screen graph: an events repository and an add-event use case behind the presenter.
     */
    private final class TutorialComponentImpl implements TutorialComponent {
      private final TutorialModule tutorialModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<EventsRepository> provideEventsRepositoryProvider;

      private Provider<AddEventUseCase> provideAddEventUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private TutorialComponentImpl(TutorialModule module) {
        this.tutorialModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The interceptor comes first, then the repository, then the use case and presenter that
       * depend on them.
       */
      private void initialize() {
        this.provideResponseInterceptorProvider =
            DoubleCheck.provider(TutorialModule_ProvideResponseInterceptorFactory.create(tutorialModule));
        // Unlike the login and splash clients, the events repository takes the branch's Retrofit
        // directly rather than the not-signed API. It also takes shared storage.
        this.provideEventsRepositoryProvider =
            DoubleCheck.provider(
                TutorialModule_ProvideEventsRepositoryFactory.create(
                    tutorialModule,
                    provideResponseInterceptorProvider,
                    AccessComponentImpl.this.provideRetrofitProvider,
                    provideSharedStorageProvider));
        // Add-event use case wrapping the events repository with the root's executor and exception
        // factory.
        this.provideAddEventUseCaseProvider =
            DoubleCheck.provider(
                TutorialModule_ProvideAddEventUseCaseFactory.create(
                    tutorialModule,
                    provideExecutorProvider,
                    provideExceptionFactoryProvider,
                    provideEventsRepositoryProvider));
        // The presenter depends only on the add-event use case.
        this.presenterProvider =
            DoubleCheck.provider(TutorialModule_ProvidePresenterFactory.create(tutorialModule, provideAddEventUseCaseProvider));
        // Injector over the presenter provider. Nothing is built until inject() runs.
        this.tutorialActivityMembersInjector =
            TutorialActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Sets the tutorial activity's presenter from the memoized provider.
       */
      @Override
      public void inject(TutorialActivity activity) {
        tutorialActivityMembersInjector.injectMembers(activity);
      }
    }
  }

  /**
   * Session branch. It holds a default UserSession and a signed Retrofit built from it, and it
   * creates the signed-in screen components. Those components reach these two providers, and the
   * root's, through the implicit outer references, so all screens made from one branch share one
   * session and one Retrofit.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private final SessionModule sessionModule;

    /**
     * Constructed here with no arguments, just as the access branch constructs its not-signed
     * module.
     */
    private final SignedAbstractApiRestModule signedAbstractApiRestModule;

    /**
     * UserSession from SessionModule. The same cached instance goes into the signed Retrofit and
     * into the member injectors of the home, profile, map, shop details, filters, payment,
     * confirmation, liquidation, pending operations and about screens.
     */
    private Provider<UserSession> providesDefaultSessionProvider;

    /**
     * Signed Retrofit, built once per branch from Gson, the network object and the default
     * session. The screen components' clients and event repositories are created from it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * A null module is rejected before the session provider exists.
     */
    private SessionComponentImpl(SessionModule module) {
      this.sessionModule = Preconditions.checkNotNull(module);
      this.signedAbstractApiRestModule = new SignedAbstractApiRestModule();
      initialize();
    }

    /**
     * The session provider must be assigned first because the Retrofit factory takes it. Nothing
     * is built yet; the session and the Retrofit are created when a client first calls get().
     */
    private void initialize() {
      // Memoized, so the Retrofit and every screen injector in this branch receive one
      // UserSession.
      this.providesDefaultSessionProvider =
          DoubleCheck.provider(SessionModule_ProvidesDefaultSessionFactory.create(sessionModule));
      // The signed module's Retrofit factory reads Gson and network from the root and the session
      // from this branch.
      this.provideRetrofitProvider =
          DoubleCheck.provider(
              SignedAbstractApiRestModule_ProvideRetrofitFactory.create(
                  signedAbstractApiRestModule,
                  provideGsonProvider,
                  provideNetworkProvider,
                  providesDefaultSessionProvider));
    }

    /**
     * Each plus() below creates a new screen component with fresh providers of its own. The
     * session, the signed Retrofit and the root providers stay shared with every other screen from
     * this branch.
     */
    @Override
    public HomeComponent plus(HomeModule module) {
      return new HomeComponentImpl(module);
    }

    /**
     * Fresh profile component per call.
     */
    @Override
    public ProfileComponent plus(ProfileModule module) {
      return new ProfileComponentImpl(module);
    }

    /**
     * Fresh map component per call. Its shops and events objects are separate from those of the
     * home component.
     */
    @Override
    public MapComponent plus(MapModule module) {
      return new MapComponentImpl(module);
    }

    @Override
    public ShopDetailsComponent plus(ShopDetailsModule module) {
      return new ShopDetailsComponentImpl(module);
    }

    @Override
    public FiltersComponent plus(FiltersModule module) {
      return new FiltersComponentImpl(module);
    }

    @Override
    public PictureComponent plus(PictureModule module) {
      return new PictureComponentImpl(module);
    }

    @Override
    public VerificationStepOverviewComponent plus(VerificationStepOverviewModule module) {
      return new VerificationStepOverviewComponentImpl(module);
    }

    @Override
    public VerificationStepConfirmationComponent plus(VerificationStepConfirmationModule module) {
      return new VerificationStepConfirmationComponentImpl(module);
    }

    @Override
    public VerificationStepPaymentComponent plus(VerificationStepPaymentModule module) {
      return new VerificationStepPaymentComponentImpl(module);
    }

    @Override
    public VerificationSuccessfulComponent plus(VerificationSuccessfulModule module) {
      return new VerificationSuccessfulComponentImpl(module);
    }

    @Override
    public LiquidationComponent plus(LiquidationModule module) {
      return new LiquidationComponentImpl(module);
    }

    @Override
    public LiquidationSuccessComponent plus(LiquidationSuccessModule module) {
      return new LiquidationSuccessComponentImpl(module);
    }

    @Override
    public RatingComponent plus(RatingModule module) {
      return new RatingComponentImpl(module);
    }

    @Override
    public RatingSuccessfulComponent plus(RatingSuccessfulModule module) {
      return new RatingSuccessfulComponentImpl(module);
    }

    @Override
    public PendingOperationsComponent plus(PendingOperationsModule module) {
      return new PendingOperationsComponentImpl(module);
    }

    @Override
    public VerificationOfflineSaveComponent plus(VerificationOfflineSaveModule module) {
      return new VerificationOfflineSaveComponentImpl(module);
    }

    @Override
    public VerificationComponent plus(VerificationModule module) {
      return new VerificationComponentImpl(module);
    }

    @Override
    public ProfilePendingVerificationComponent plus(ProfilePendingVerificationModule module) {
      return new ProfilePendingVerificationComponentImpl(module);
    }

    @Override
    public AboutComponent plus(AboutModule module) {
      return new AboutComponentImpl(module);
    }

    /**
     * Profile screen graph. User, movement, must-close-browser and event chains each start from a
     * client or repository on the signed Retrofit with this screen's interceptor. Each chain feeds
     * use cases on the root executor and exception factory, and all of them meet in one presenter.
     * A pending-verifications use case reads shared storage directly and has no client.
     */
    private final class ProfileComponentImpl implements ProfileComponent{
      private final ProfileModule profileModule;

      private Provider<UserClient> provideUserClientProvider;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<UserDAO> provideUserDAOProvider;

      private Provider<UserRepository> provideUserRepositoryProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<UserUseCase> provideUserUseCaseProvider;

      private Provider<MovementUseCase> provideMovementUseCaseProvider;

      private Provider<MovementRepository> provideMovementRepositoryProvider;

      private Provider<MovementClient> provideMovementClientProvider;

      private Provider<PendingVerificationsUseCase> providePendingVerificationsUseCaseProvider;

      private Provider<MustCloseBrowserClient> provideMustCloseBrowserClientProvider;

      private Provider<MustCloseBrowserUseCase> provideMustCloseBrowserUseCaseProvider;

      private Provider<EventsRepository> provideEventsRepositoryProvider;

      private Provider<AddEventUseCase> provideAddEventUseCaseProvider;

      private Provider<AddEventsUseCase> provideAddEventsUseCaseProvider;

      /**
       * Typed as ProfilePresenter, unlike the raw presenter providers of several other components.
       */
      private Provider<ProfilePresenter> providePresenterProvider;

      /**
       * Built last. It reads the presenter, session and network providers on each injection.
       */
      private MembersInjector<ProfileActivity> profileActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private ProfileComponentImpl(ProfileModule module) {
        this.profileModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The interceptor comes first, since the clients and the events repository below take it.
       * Each client comes before the repository or use case built from it.
       */
      private void initialize() {
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(ProfileModule_ProvideResponseInterceptorFactory.create(profileModule));
        // User client from this screen's interceptor and the branch's signed Retrofit.
        this.provideUserClientProvider =
                DoubleCheck.provider(
                        ProfileModule_ProvideUserClientFactory.create(
                        profileModule,
                        provideResponseInterceptorProvider,
                        SessionComponentImpl.this.provideRetrofitProvider));
        // User DAO built from shared storage and combined with the user client in the repository
        // below.
        this.provideUserDAOProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvideUserDAOFactory.create(
                                  profileModule, provideSharedStorageProvider));
        // Repository taking three providers, network, user client and user DAO, all assigned
        // above.
        this.provideUserRepositoryProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvideUserRepositoryFactory.create(
                                  profileModule,
                                  provideNetworkProvider,
                                  provideUserClientProvider,
                                  provideUserDAOProvider));

        // Configuration DAO with no inputs, used only by the user use case here.
        this.provideConfigurationDAOProvider =
                  DoubleCheck.provider(ProfileModule_ProvideConfigurationDAOFactory.create(profileModule));

        // The profile's user use case reads the repository. The home and map components instead
        // pass the user client itself to their user use case factories.
        this.provideUserUseCaseProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvideUserUseCaseFactory.create(
                                  profileModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideUserRepositoryProvider,
                                  provideConfigurationDAOProvider));

        // Movement client: the start of a second chain on the same interceptor and Retrofit.
        this.provideMovementClientProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvideMovementClientFactory.create(
                                  profileModule,
                                  provideResponseInterceptorProvider,
                                  SessionComponentImpl.this.provideRetrofitProvider));

        // The movement repository takes only the client, with no network or DAO input.
        this.provideMovementRepositoryProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvideMovementRepositoryFactory.create(
                                  profileModule,
                                  provideMovementClientProvider));

        // Movement use case over the executor, exception factory and movement repository.
        this.provideMovementUseCaseProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvideMovementUseCaseFactory.create(
                                  profileModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideMovementRepositoryProvider));

        // The pending-verifications use case needs no client. It is built from shared storage with
        // the executor and exception factory.
        this.providePendingVerificationsUseCaseProvider =
                  DoubleCheck.provider(
                          ProfileModule_ProvidePendingVerificationsUseCaseFactory.create(
                                  profileModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideSharedStorageProvider));

        // Must-close-browser client, the start of another independent chain.
        this.provideMustCloseBrowserClientProvider =
                  DoubleCheck.provider(                  ProfileModule_ProvideMustCloseBrowserClientFactory.create(
                                    profileModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));

        // Must-close-browser use case over its client.
        this.provideMustCloseBrowserUseCaseProvider =
                  DoubleCheck.provider(                  ProfileModule_ProvideMustCloseBrowserUseCaseFactory.create(
                                    profileModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideMustCloseBrowserClientProvider));

        // Events repository from interceptor, signed Retrofit and shared storage. Both add-event
        // use cases below are built on this one instance.
        this.provideEventsRepositoryProvider =
                      DoubleCheck.provider(ProfileModule_ProvideEventsRepositoryFactory.create(
                                      profileModule,
                                      provideResponseInterceptorProvider,
                                      SessionComponentImpl.this.provideRetrofitProvider,
                                      provideSharedStorageProvider));

        // Single-event use case over the shared events repository.
        this.provideAddEventUseCaseProvider =
                  DoubleCheck.provider(                  ProfileModule_ProvideAddEventUseCaseFactory.create(
                                    profileModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));

        // Multiple-event use case over the same events repository as the single-event one.
        this.provideAddEventsUseCaseProvider =
                  DoubleCheck.provider(                  ProfileModule_ProvideAddEventsUseCaseFactory.create(
                                    profileModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));

        // Presenter receiving shared storage and six use cases. Each input is memoized, so the
        // presenter holds the same use case objects that any other consumer in this component
        // would get.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        ProfileModule_ProvidePresenterFactory.create(
                                profileModule,
                                provideSharedStorageProvider,
                                provideUserUseCaseProvider,
                                provideMovementUseCaseProvider,
                                providePendingVerificationsUseCaseProvider,
                                provideMustCloseBrowserUseCaseProvider,
                                provideAddEventUseCaseProvider,
                                provideAddEventsUseCaseProvider));

        // The profile activity receives three members: presenter, default session and network. The
        // session comes from the enclosing session branch, not from this component.
        this.profileActivityMembersInjector =
                ProfileActivity_MembersInjector.create(
                        providePresenterProvider, providesDefaultSessionProvider, provideNetworkProvider);
      }

      /**
       * Delegates to the injector. The first call builds the presenter and all six chains.
       */
      @Override
      public void inject(ProfileActivity profileActivity) {
        profileActivityMembersInjector.injectMembers(profileActivity);
      }
    }

    /**
     * Home screen graph, the largest here. User, family filter, property filter, logout, welcome
     * code, shops, nullify action, events and must-close-browser chains sit beside download-data
     * use cases on a shop DAO and a device registration use case. All of them feed one presenter,
     * which also takes shared storage and the network object.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private final HomeModule homeModule;

      private Provider<UserClient> provideUserClientProvider;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<UserUseCase> provideUserUseCaseProvider;

      private Provider<FiltersFamiliesClient> provideFiltersFamiliesClientProvider;

      private Provider<FiltersFamiliesUseCase> provideFiltersFamiliesUseCaseProvider;

      private Provider<FiltersFamiliesRepository> provideFiltersFamiliesRepositoryProvider;

      private Provider<FiltersFamiliesDAO> provideFiltersFamiliesDAOProvider;

      private Provider<FiltersPropertiesClient> provideFiltersPropertiesClientProvider;

      private Provider<FiltersPropertiesRepository> provideFiltersPropertiesRepositoryProvider;

      private Provider<FiltersPropertiesDAO> provideFiltersPropertiesDAOProvider;

      private Provider<FiltersPropertiesUseCase> provideFiltersPropertiesUseCaseProvider;

      private Provider<FiltersRoutesUseCase> provideFiltersRoutesUseCaseProvider;

      private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

      private Provider<LogoutClient> provideUserClientLogOutProvider;

      private Provider<DeleteUseCase> provideDeleteUseCaseProvider;

      /**
       * Raw provider: the type of the delete-download-data use case is not named in the field.
       */
      private Provider provideDeleteDownloadDataUseCaseProvider;

      private Provider<CheckIfExistDownloadDataUseCase> provideCheckIfDownloadDataUseCaseProvider;

      /**
       * Shop DAO shared by the delete-download-data and check-download-data use cases.
       */
      private Provider<ShopDAO> provideDeleteShopDAOProvider;

      private Provider<WelcomeCodeUseCase> provideWelcomeCodeUseCaseProvider;

      private Provider<WelcomeCodeClient> provideWelcomeCodeClientProvider;

      private Provider<ShopsClient> provideShopsClientProvider;

      private Provider<DownloadAllShopsUseCase> provideGetAllShopsUseCaseProvider;

      private Provider<ShopsRepository> provideShopsRepositoryProvider;

      private Provider<ShopsDAO> provideShopsDAOProvider;

      private Provider<GeneralDAO> provideGeneralDAOProvider;

      private Provider<NullifyActionClient> provideNullifyActionClientProvider;

      private Provider<NullifyActionUseCase> provideNullifyActionUseCaseProvider;

      private Provider<EventsRepository> provideEventsRepositoryProvider;

      private Provider<AddEventUseCase> provideAddEventUseCaseProvider;

      private Provider<AddEventsUseCase> provideAddEventsUseCaseProvider;

      private Provider<MustCloseBrowserClient> provideMustCloseBrowserClientProvider;

      private Provider<MustCloseBrowserUseCase> provideMustCloseBrowserUseCaseProvider;

      private Provider<RegisterDeviceUseCase> provideRegisterDeviceUseCaseProvider;

      /**
       * Raw provider for the home presenter.
       */
      private Provider providePresenterProvider;

      private MembersInjector<HomeActivity> homeActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private HomeComponentImpl(HomeModule module) {
        this.homeModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The interceptor comes first. Each client below takes it together with the session branch's
       * signed Retrofit.
       */
      private void initialize() {
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(HomeModule_ProvideResponseInterceptorFactory.create(homeModule));
        // User client for the user use case below.
        this.provideUserClientProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideUserClientFactory.create(
                                homeModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Configuration DAO with no inputs, used by the user use case only.
        this.provideConfigurationDAOProvider =
                DoubleCheck.provider(HomeModule_ProvideConfigurationDAOFactory.create(homeModule));
        // Home's user use case takes the user client itself plus the configuration DAO. There is
        // no user repository in this component.
        this.provideUserUseCaseProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideUserUseCaseFactory.create(
                                homeModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideUserClientProvider,
                                provideConfigurationDAOProvider));
        // The family filter client also takes shared storage, as does the property filter client,
        // whereas most clients take only the interceptor and Retrofit.
        this.provideFiltersFamiliesClientProvider =
                DoubleCheck.provider(
                HomeModule_ProvideFiltersFamiliesClientFactory.create(
                                homeModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider,
                                provideSharedStorageProvider));
        // Family filter DAO built from shared storage and paired with the client in the repository
        // below.
        this.provideFiltersFamiliesDAOProvider =
                DoubleCheck.provider(HomeModule_ProvideFiltersFamiliesDAOFactory.create(homeModule, provideSharedStorageProvider));
        // Repository from network, client and DAO, the same shape as the property filter
        // repository further down.
        this.provideFiltersFamiliesRepositoryProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideFiltersFamiliesRepositoryFactory.create(
                                homeModule,
                                provideNetworkProvider,
                                provideFiltersFamiliesClientProvider,
                                provideFiltersFamiliesDAOProvider));
        // Family filter use case over its repository.
        this.provideFiltersFamiliesUseCaseProvider =
                DoubleCheck.provider(
                HomeModule_ProvideFiltersFamiliesUseCaseFactory.create(
                        homeModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideFiltersFamiliesRepositoryProvider));
        // The property filter client takes interceptor, Retrofit and shared storage, like the
        // family filter client.
        this.provideFiltersPropertiesClientProvider =
                DoubleCheck.provider(
                HomeModule_ProvideFiltersPropertiesClientFactory.create(
                                homeModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider,
                                provideSharedStorageProvider));
        // Property filter DAO built from shared storage.
        this.provideFiltersPropertiesDAOProvider =
                DoubleCheck.provider(HomeModule_ProvideFiltersPropertiesDAOFactory.create(
                        homeModule,
                                provideSharedStorageProvider));
        // The property filter repository feeds two use cases below.
        this.provideFiltersPropertiesRepositoryProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideFiltersPropertiesRepositoryFactory.create(
                                homeModule,
                                provideNetworkProvider,
                                provideFiltersPropertiesClientProvider,
                                provideFiltersPropertiesDAOProvider));
        // Property filter use case over the shared property repository.
        this.provideFiltersPropertiesUseCaseProvider =
                DoubleCheck.provider(
                HomeModule_ProvideFiltersPropertiesUseCaseFactory.create(
                        homeModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideFiltersPropertiesRepositoryProvider));
        // The routes filter use case is built on the property filter repository, so the routes and
        // properties use cases share that one repository instance.
        this.provideFiltersRoutesUseCaseProvider =
                DoubleCheck.provider(
                HomeModule_ProvideFiltersRoutesUseCaseFactory.create(
                        homeModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideFiltersPropertiesRepositoryProvider));
        // Logout client. Both the logout and delete use cases below are built on it.
        this.provideUserClientLogOutProvider =
                DoubleCheck.provider(
                        HomeModule_ProvideUserClientLogOutFactory.create(
                                homeModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Logout use case from the logout client and shared storage.
        this.provideLogoutUseCaseProvider =
                DoubleCheck.provider(               HomeModule_ProvideLogoutUseCaseFactory.create(
                        homeModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideUserClientLogOutProvider,
                                provideSharedStorageProvider));
        // The delete use case takes the same inputs as the logout use case: the logout client and
        // shared storage.
        this.provideDeleteUseCaseProvider =
                DoubleCheck.provider(               HomeModule_ProvideDeleteUseCaseFactory.create(
                        homeModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideUserClientLogOutProvider,
                                provideSharedStorageProvider));
        // Shop DAO with no inputs. One instance backs both download-data use cases.
        this.provideDeleteShopDAOProvider =
                  DoubleCheck.provider(HomeModule_ProvideDeleteShopDAOFactory.create(homeModule));
        // Delete-download-data use case built from the shop DAO above.
        this.provideDeleteDownloadDataUseCaseProvider =
                  DoubleCheck.provider(
                          HomeModule_ProvideDeleteDownloadDataUseCaseFactory.create(
                                  homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideDeleteShopDAOProvider));
        // Built from the same shop DAO instance as the delete-download-data use case.
        this.provideCheckIfDownloadDataUseCaseProvider =
                  DoubleCheck.provider(
                          HomeModule_ProvideCheckIfDownloadDataUseCaseFactory.create(
                                  homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideDeleteShopDAOProvider));

        // Welcome code client, the start of a self-contained chain.
        this.provideWelcomeCodeClientProvider =
                  DoubleCheck.provider(HomeModule_ProvideWelcomeCodeClientFactory.create(homeModule,
                          provideResponseInterceptorProvider,
                          SessionComponentImpl.this.provideRetrofitProvider));

        // Welcome code use case over its client.
        this.provideWelcomeCodeUseCaseProvider =
                  DoubleCheck.provider(
                          HomeModule_ProvideWelcomeCodeUseCaseFactory.create(
                          homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideWelcomeCodeClientProvider));

        // The shops client, shops DAO and repository feed the download-all-shops use case.
        this.provideShopsClientProvider =
                  DoubleCheck.provider(HomeModule_ProvideShopsClientFactory.create(homeModule,
                          provideResponseInterceptorProvider,
                          SessionComponentImpl.this.provideRetrofitProvider));

        // Shops DAO with no inputs besides the module.
        this.provideShopsDAOProvider =
                  DoubleCheck.provider(HomeModule_ProvideShopsDAOFactory.create(homeModule));

        // Shops repository from network, shops client and shops DAO.
        this.provideShopsRepositoryProvider =
                  DoubleCheck.provider(HomeModule_ProvideShopsRepositoryFactory.create(
                          homeModule,
                                  provideNetworkProvider,
                                  provideShopsClientProvider,
                                  provideShopsDAOProvider));

        // General DAO with no inputs. The download-all-shops use case is its only consumer in this
        // file.
        this.provideGeneralDAOProvider =
                  DoubleCheck.provider(          HomeModule_ProvideGeneralDAOFactory.create(
                          homeModule));

        // The download-all-shops use case takes the shops repository, shared storage and the
        // general DAO, in addition to the executor and exception factory.
        this.provideGetAllShopsUseCaseProvider =
                  DoubleCheck.provider(
                          HomeModule_ProvideGetAllShopsUseCaseFactory.create(
                          homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideShopsRepositoryProvider,
                                  provideSharedStorageProvider,
                                  provideGeneralDAOProvider));

        // The device registration use case takes nothing but the module: no executor, exception
        // factory or client.
        this.provideRegisterDeviceUseCaseProvider =
                  DoubleCheck.provider(HomeModule_ProvideRegisterDeviceUseCaseFactory.create(                          homeModule));
        // Nullify-action client, the start of another independent chain.
        this.provideNullifyActionClientProvider =
                  DoubleCheck.provider(                  HomeModule_ProvideNullifyActionClientFactory.create(
                                    homeModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));

        // Nullify-action use case over its client.
        this.provideNullifyActionUseCaseProvider =
                  DoubleCheck.provider(
                          HomeModule_ProvideNullifyActionUseCaseFactory.create(
                          homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideNullifyActionClientProvider));

        // Events repository shared by the single-event and multiple-event use cases.
        this.provideEventsRepositoryProvider =
                  DoubleCheck.provider(HomeModule_ProvideEventsRepositoryFactory.create(
                          homeModule,
                                  provideResponseInterceptorProvider,
                                  SessionComponentImpl.this.provideRetrofitProvider,
                                  provideSharedStorageProvider));
        // Single-event use case over the shared events repository.
        this.provideAddEventUseCaseProvider =
                  DoubleCheck.provider(                  HomeModule_ProvideAddEventUseCaseFactory.create(
                                    homeModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));

        // Multiple-event use case over the same repository.
        this.provideAddEventsUseCaseProvider =
                  DoubleCheck.provider(
                          HomeModule_ProvideAddEventsUseCaseFactory.create(                          homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideEventsRepositoryProvider));

        // Must-close-browser client with this screen's interceptor.
        this.provideMustCloseBrowserClientProvider =
                  DoubleCheck.provider(                  HomeModule_ProvideMustCloseBrowserClientFactory.create(
                                    homeModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));

        // Must-close-browser use case over its client.
        this.provideMustCloseBrowserUseCaseProvider =
                  DoubleCheck.provider(                  HomeModule_ProvideMustCloseBrowserUseCaseFactory.create(                          homeModule,
                                  provideExecutorProvider,
                                  provideExceptionFactoryProvider,
                                  provideMustCloseBrowserClientProvider));

        // Presenter receiving shared storage, fifteen use case providers and the network object,
        // in this argument order. Adding a use case means adding a field, assigning it above this
        // statement and passing it here in the position the factory expects.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        HomeModule_ProvidePresenterFactory.create(
                                homeModule,
                                provideSharedStorageProvider,
                                provideUserUseCaseProvider,
                                provideFiltersFamiliesUseCaseProvider,
                                provideFiltersPropertiesUseCaseProvider,
                                provideFiltersRoutesUseCaseProvider,
                                provideLogoutUseCaseProvider,
                                provideDeleteUseCaseProvider,
                                provideDeleteDownloadDataUseCaseProvider,
                                provideCheckIfDownloadDataUseCaseProvider,
                                provideWelcomeCodeUseCaseProvider,
                                provideGetAllShopsUseCaseProvider,
                                provideRegisterDeviceUseCaseProvider,
                                provideNullifyActionUseCaseProvider,
                                provideAddEventUseCaseProvider,
                                provideAddEventsUseCaseProvider,
                                provideMustCloseBrowserUseCaseProvider,
                                provideNetworkProvider));

        // HomeActivity receives the default session first, then the presenter and the network
        // object.
        this.homeActivityMembersInjector =
                HomeActivity_MembersInjector.create(
                        providesDefaultSessionProvider, providePresenterProvider, provideNetworkProvider);
      }

      /**
       * Delegates to the injector. The presenter and its fifteen use cases are built on the first
       * call and reused afterwards within this component.
       */
      @Override
      public void inject(HomeActivity homeActivity) {
        homeActivityMembersInjector.injectMembers(homeActivity);
      }
    }

    /**
     * Map fragment graph. Location, shops, events, download-data check, user and
     * must-close-browser chains meet in one presenter. The fragment also receives the network
     * object and the default session.
     */
    private final class MapComponentImpl implements MapComponent {
      private final MapModule mapModule;

      private Provider<GpsClient> provideGpsClientProvider;

      private Provider<LocationUseCase> provideLocationUseCaseProvider;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<ShopsClient> provideShopsClientProvider;

      private Provider<ShopsDAO> provideShopsDAOProvider;

      private Provider<ShopsRepository> provideShopsRepositoryProvider;

      private Provider<ShopsUseCase> provideShopsUseCaseProvider;

      private Provider<EventsRepository> provideEventsRepositoryProvider;

      private Provider<SendEventsUseCase> provideEventsUseCaseProvider;

      private Provider<CheckIfExistDownloadDataUseCase> provideCheckIfDownloadDataUseCaseProvider;

      private Provider<AddEventUseCase> provideAddEventUseCaseProvider;

      private Provider<AddEventsUseCase> provideAddEventsUseCaseProvider;

      private Provider<ShopDAO> provideShopDAOProvider;

      private Provider<UserClient> provideUserClientProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<UserUseCase> provideUserUseCaseProvider;

      private Provider<MustCloseBrowserClient> provideMustCloseBrowserClientProvider;

      private Provider<MustCloseBrowserUseCase> provideMustCloseBrowserUseCaseProvider;

      private Provider providePresenterProvider;

      private MembersInjector<MapFragment> mapFragmentMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private MapComponentImpl(MapModule module) {
        this.mapModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * GPS and location come first here. Order among independent chains is free; only each input
       * has to be assigned before the statement that consumes it.
       */
      private void initialize() {
        // GPS client with no inputs besides the module.
        this.provideGpsClientProvider =
                DoubleCheck.provider(MapModule_ProvideGpsClientFactory.create(mapModule));
        // Location use case over the executor, exception factory and GPS client.
        this.provideLocationUseCaseProvider =
                DoubleCheck.provider(
                        MapModule_ProvideLocationUseCaseFactory.create(
                                mapModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideGpsClientProvider));
        // Interceptor shared by this component's clients and events repository.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(MapModule_ProvideResponseInterceptorFactory.create(mapModule));
        // Shops client from the interceptor and the signed Retrofit.
        this.provideShopsClientProvider =
                DoubleCheck.provider(                  MapModule_ProvideShopsClientFactory.create(
                                    mapModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));
        // Shops DAO with no inputs besides the module.
        this.provideShopsDAOProvider =
                DoubleCheck.provider(                  MapModule_ProvideShopsDAOFactory.create(
                                    mapModule));

        // Shops repository from network, shops client and shops DAO.
        this.provideShopsRepositoryProvider =
                  DoubleCheck.provider(MapModule_ProvideShopsRepositoryFactory.create(
                                    mapModule,
                                    provideNetworkProvider,
                                    provideShopsClientProvider,
                                    provideShopsDAOProvider));

        // The shops use case takes shared storage before the shops repository, following the
        // factory's parameter order.
        this.provideShopsUseCaseProvider =
                  DoubleCheck.provider(MapModule_ProvideShopsUseCaseFactory.create(                          mapModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider,
                                    provideShopsRepositoryProvider));

        // Events repository from interceptor, signed Retrofit and shared storage.
        this.provideEventsRepositoryProvider =
                  DoubleCheck.provider(MapModule_ProvideEventsRepositoryFactory.create(
                                    mapModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider,
                                    provideSharedStorageProvider));

        // The send-events use case and both add-event use cases below are built on this one events
        // repository.
        this.provideEventsUseCaseProvider =
                  DoubleCheck.provider(MapModule_ProvideEventsUseCaseFactory.create(
                          mapModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));

        // Single-event use case over the shared events repository.
        this.provideAddEventUseCaseProvider =
                  DoubleCheck.provider(MapModule_ProvideAddEventUseCaseFactory.create(
                          mapModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));
        // Multiple-event use case over the same repository.
        this.provideAddEventsUseCaseProvider =
                  DoubleCheck.provider(MapModule_ProvideAddEventsUseCaseFactory.create(
                          mapModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));

        // A shop DAO separate from the shops DAO, used only by the download-data check below.
        this.provideShopDAOProvider =
                  DoubleCheck.provider(MapModule_ProvideShopDAOFactory.create(mapModule));

        // Download-data check over the shop DAO just assigned.
        this.provideCheckIfDownloadDataUseCaseProvider =
                  DoubleCheck.provider(MapModule_ProvideCheckIfDownloadDataUseCaseFactory.create(mapModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideShopDAOProvider));

        // User client for the user use case below.
        this.provideUserClientProvider =
                DoubleCheck.provider(                  MapModule_ProvideUserClientFactory.create(
                                mapModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));

        // Configuration DAO with no inputs.
        this.provideConfigurationDAOProvider =
                DoubleCheck.provider(MapModule_ProvideConfigurationDAOFactory.create(mapModule));

        // Map's user use case, like home's, takes the user client and the configuration DAO
        // directly.
        this.provideUserUseCaseProvider =
                DoubleCheck.provider(MapModule_ProvideUserUseCaseFactory.create(                          mapModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideUserClientProvider,
                                provideConfigurationDAOProvider));

        // Must-close-browser client with this screen's interceptor.
        this.provideMustCloseBrowserClientProvider =
                  DoubleCheck.provider(                  MapModule_ProvideMustCloseBrowserClientFactory.create(
                                    mapModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));

        // Must-close-browser use case over its client.
        this.provideMustCloseBrowserUseCaseProvider =
                  DoubleCheck.provider(                  MapModule_ProvideMustCloseBrowserUseCaseFactory.create(                          mapModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideMustCloseBrowserClientProvider));

        // Presenter taking nine providers of use cases and storage. Each is memoized, so the
        // presenter holds the same objects this component would hand any other consumer.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        MapModule_ProvidePresenterFactory.create(
                                mapModule,
                                provideLocationUseCaseProvider,
                                provideShopsUseCaseProvider,
                                provideEventsUseCaseProvider,
                                provideAddEventUseCaseProvider,
                                provideAddEventsUseCaseProvider,
                                provideCheckIfDownloadDataUseCaseProvider,
                                provideSharedStorageProvider,
                                provideUserUseCaseProvider,
                                provideMustCloseBrowserUseCaseProvider));

        // The fragment receives the presenter, network and default session in this order.
        this.mapFragmentMembersInjector =
                MapFragment_MembersInjector.create(
                        providePresenterProvider,
                        provideNetworkProvider,
                        providesDefaultSessionProvider);
      }

      /**
       * Delegates to the injector. A fragment injected again through the same component receives
       * the cached presenter.
       */
      @Override
      public void inject(MapFragment mapFragment) {
        mapFragmentMembersInjector.injectMembers(mapFragment);
      }
    }

    /**
     * Shop details graph. A shop client feeds both the shop repository and the favorite create and
     * delete use cases. Location, pending-verification, events, must-close-browser and user chains
     * complete the presenter's inputs.
     */
    private final class ShopDetailsComponentImpl implements ShopDetailsComponent {
      private final ShopDetailsModule shopDetailsModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<ShopClient> provideShopClientProvider;

      private Provider<ShopDAO> provideShopDAOProvider;

      private Provider<ShopRepository> provideShopRepositoryProvider;

      private Provider<ShopUseCase> provideShopUseCaseProvider;

      private Provider<GpsClient> provideGpsClientProvider;

      private Provider<LocationUseCase> provideLocationUseCaseProvider;

      private Provider<PendingVerificationsUseCase> providePendingVerificationsUseCaseProvider;

      private Provider<EventsRepository> provideEventsRepositoryProvider;

      private Provider<AddEventUseCase> provideAddEventUseCaseProvider;

      private Provider<AddEventsUseCase> provideAddEventsUseCaseProvider;

      private Provider<MustCloseBrowserClient> provideMustCloseBrowserClientProvider;

      private Provider<MustCloseBrowserUseCase> provideMustCloseBrowserUseCaseProvider;

      private Provider<CreateFavoriteUseCase> provideCreateFavoritesUseCaseProvider;

      private Provider<DeleteFavoriteUseCase> provideDeleteFavoritesUseCaseProvider;

      private Provider<UserClient> provideUserClientProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<UserUseCase> provideUserUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<ShopDetailsActivity> shopDetailsActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private ShopDetailsComponentImpl(ShopDetailsModule module) {
        this.shopDetailsModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor shared by the shop, must-close-browser and user clients and by the events
        // repository.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(ShopDetailsModule_ProvideResponseInterceptorFactory.create(shopDetailsModule));
        // The shop client has three consumers: the shop repository and the create- and
        // delete-favorite use cases.
        this.provideShopClientProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideShopClientFactory.create(
                                    shopDetailsModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));
        // Shop DAO with no inputs besides the module.
        this.provideShopDAOProvider =
                DoubleCheck.provider(ShopDetailsModule_ProvideShopDAOFactory.create(shopDetailsModule));
        // Shop repository from network, shop client and shop DAO.
        this.provideShopRepositoryProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideShopRepositoryFactory.create(
                                    shopDetailsModule,
                                    provideNetworkProvider,
                                    provideShopClientProvider,
                                    provideShopDAOProvider));
        // Shop use case over the shop repository.
        this.provideShopUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideShopUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideShopRepositoryProvider));
        // GPS client with no inputs besides the module.
        this.provideGpsClientProvider =
                DoubleCheck.provider(ShopDetailsModule_ProvideGpsClientFactory.create(shopDetailsModule));
        // Location use case over the executor, exception factory and GPS client.
        this.provideLocationUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideLocationUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideGpsClientProvider));
        // Pending verifications are built from shared storage only, as in the profile component.
        this.providePendingVerificationsUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvidePendingVerificationsUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // The favorite use cases take the shop client provider directly rather than the
        // repository.
        this.provideCreateFavoritesUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideCreateFavoritesUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideShopClientProvider));
        // The delete-favorite use case shares the one memoized shop client with the
        // create-favorite use case.
        this.provideDeleteFavoritesUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideDeleteFavoritesUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideShopClientProvider));
        // Events repository from interceptor, signed Retrofit and shared storage.
        this.provideEventsRepositoryProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideEventsRepositoryFactory.create(
                                    shopDetailsModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider,
                                    provideSharedStorageProvider));
        // Single-event use case over the shared events repository.
        this.provideAddEventUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideAddEventUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));
        // Multiple-event use case over the same repository.
        this.provideAddEventsUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideAddEventsUseCaseFactory.create(                          shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideEventsRepositoryProvider));
        // Must-close-browser client with this screen's interceptor.
        this.provideMustCloseBrowserClientProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideMustCloseBrowserClientFactory.create(
                                    shopDetailsModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));
        // Must-close-browser use case over its client.
        this.provideMustCloseBrowserUseCaseProvider =
                DoubleCheck.provider(                           ShopDetailsModule_ProvideMustCloseBrowserUseCaseFactory.create(
                                    shopDetailsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideMustCloseBrowserClientProvider));

        // User client, configuration DAO and user use case follow the same client-plus-DAO shape
        // as in the home and map components.
        this.provideUserClientProvider = DoubleCheck.provider(
                ShopDetailsModule_ProvideUserClientFactory.create(
                        shopDetailsModule,
                        provideResponseInterceptorProvider,
                        SessionComponentImpl.this.provideRetrofitProvider));

        // Configuration DAO with no inputs.
        this.provideConfigurationDAOProvider = DoubleCheck.provider(
                ShopDetailsModule_ProvideConfigurationDAOFactory.create(
                        shopDetailsModule));

        // User use case from the user client and configuration DAO.
        this.provideUserUseCaseProvider = DoubleCheck.provider(
                ShopDetailsModule_ProvideUserUseCaseFactory.create(
                        shopDetailsModule,
                        provideExecutorProvider,
                        provideExceptionFactoryProvider,
                        provideUserClientProvider,
                        provideConfigurationDAOProvider));

        // Presenter taking the shop use case, the network object, location, pending verifications,
        // both favorite use cases, both event use cases, must-close-browser, the user use case and
        // shared storage, in this order.
        this.presenterProvider =
                DoubleCheck.provider(ShopDetailsModule_ProvidePresenterFactory.create(                          shopDetailsModule,
                                    provideShopUseCaseProvider,
                                provideNetworkProvider,
                                    provideLocationUseCaseProvider,
                                    providePendingVerificationsUseCaseProvider,
                                    provideCreateFavoritesUseCaseProvider,
                                    provideDeleteFavoritesUseCaseProvider,
                                    provideAddEventUseCaseProvider,
                                    provideAddEventsUseCaseProvider,
                                    provideMustCloseBrowserUseCaseProvider,
                                    provideUserUseCaseProvider,
                                    provideSharedStorageProvider));

        // The shop details activity receives the network object first, then the presenter, then
        // the default session.
        this.shopDetailsActivityMembersInjector =
                ShopDetailsActivity_MembersInjector.create(
                        provideNetworkProvider, presenterProvider, providesDefaultSessionProvider);
      }

      /**
       * Delegates to the injector, which builds the presenter on the first call.
       */
      @Override
      public void inject(ShopDetailsActivity shopDetailsActivity) {
        shopDetailsActivityMembersInjector.injectMembers(shopDetailsActivity);
      }
    }

    /**
     * Filters screen graph. Location, family filter, property filter, route filter and quick
     * search use cases feed the presenter. The family and property chains have the same shape as
     * those in the home component, but each component holds its own instances.
     */
    private final class FiltersComponentImpl implements FiltersComponent {
      private final FiltersModule filtersModule;

      private Provider<GpsClient> provideGpsClientProvider;

      private Provider<LocationUseCase> provideLocationUseCaseProvider;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<FiltersFamiliesClient> provideFiltersFamiliesClientProvider;

      private Provider<FiltersFamiliesDAO> provideFiltersFamiliesDAOProvider;

      private Provider<FiltersFamiliesRepository> provideFiltersFamiliesRepositoryProvider;

      private Provider<FiltersFamiliesUseCase> provideFiltersFamiliesUseCaseProvider;

      private Provider<FiltersPropertiesClient> provideFiltersPropertiesClientProvider;

      private Provider<FiltersPropertiesDAO> provideFiltersPropertiesDAOProvider;

      private Provider<FiltersPropertiesRepository> provideFiltersPropertiesRepositoryProvider;

      private Provider<FiltersPropertiesUseCase> provideFiltersPropertiesUseCaseProvider;

      private Provider<FiltersRoutesUseCase> provideFiltersRoutesUseCaseProvider;

      private Provider<QuickSearchClient> provideQuickSearchClientProvider;

      private Provider<QuickSearchUseCase> provideQuickSearchUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<FiltersActivity> filtersActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private FiltersComponentImpl(FiltersModule module) {
        this.filtersModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // GPS client with no inputs besides the module.
        this.provideGpsClientProvider =
                DoubleCheck.provider(FiltersModule_ProvideGpsClientFactory.create(filtersModule));
        // Location use case over the executor, exception factory and GPS client.
        this.provideLocationUseCaseProvider =
                DoubleCheck.provider(                  FiltersModule_ProvideLocationUseCaseFactory.create(
                                    filtersModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideGpsClientProvider));
        // Interceptor shared by the filter and quick search clients.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(FiltersModule_ProvideResponseInterceptorFactory.create(filtersModule));
        // The family filter client takes shared storage as well as the interceptor and Retrofit,
        // as in the home component.
        this.provideFiltersFamiliesClientProvider =
                DoubleCheck.provider(
                FiltersModule_ProvideFiltersFamiliesClientFactory.create(
                                filtersModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider,
                                provideSharedStorageProvider));
        // Family filter DAO built from shared storage.
        this.provideFiltersFamiliesDAOProvider =
                DoubleCheck.provider(FiltersModule_ProvideFiltersFamiliesDAOFactory.create(
                        filtersModule,
                                provideSharedStorageProvider));
        // Family filter repository from network, client and DAO.
        this.provideFiltersFamiliesRepositoryProvider =
                DoubleCheck.provider(
                        FiltersModule_ProvideFiltersFamiliesRepositoryFactory.create(
                        filtersModule,
                                provideNetworkProvider,
                                provideFiltersFamiliesClientProvider,
                                provideFiltersFamiliesDAOProvider));
        // Family filter use case over its repository.
        this.provideFiltersFamiliesUseCaseProvider =
                DoubleCheck.provider(
                FiltersModule_ProvideFiltersFamiliesUseCaseFactory.create(
                        filtersModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideFiltersFamiliesRepositoryProvider));
        // The property filter client also takes shared storage.
        this.provideFiltersPropertiesClientProvider =
                DoubleCheck.provider(
                FiltersModule_ProvideFiltersPropertiesClientFactory.create(
                        filtersModule,
                                provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider,
                        provideSharedStorageProvider));
        // Property filter DAO built from shared storage.
        this.provideFiltersPropertiesDAOProvider =
                DoubleCheck.provider(FiltersModule_ProvideFiltersPropertiesDAOFactory.create(
                        filtersModule, provideSharedStorageProvider));
        // The property filter repository backs two use cases below.
        this.provideFiltersPropertiesRepositoryProvider =
                DoubleCheck.provider(                  FiltersModule_ProvideFiltersPropertiesRepositoryFactory.create(
                                    filtersModule,
                                    provideNetworkProvider,
                                    provideFiltersPropertiesClientProvider,
                                    provideFiltersPropertiesDAOProvider));

        // Property filter use case over the shared property repository.
        this.provideFiltersPropertiesUseCaseProvider =
                DoubleCheck.provider(
                  FiltersModule_ProvideFiltersPropertiesUseCaseFactory .create(
                                    filtersModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideFiltersPropertiesRepositoryProvider));
        // The routes use case is again built on the property filter repository, sharing it with
        // the properties use case.
        this.provideFiltersRoutesUseCaseProvider =
                DoubleCheck.provider(
                  FiltersModule_ProvideFiltersRoutesUseCaseFactory.create(
                        filtersModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideFiltersPropertiesRepositoryProvider));

        // The quick search client and use case appear only in this component.
        this.provideQuickSearchClientProvider =
                  DoubleCheck.provider(FiltersModule_ProvideQuickSearchClientFactory.create(filtersModule,
                                    provideResponseInterceptorProvider,
                                    SessionComponentImpl.this.provideRetrofitProvider));

        // Quick search use case over its client.
        this.provideQuickSearchUseCaseProvider =
                  DoubleCheck.provider(FiltersModule_ProvideQuickSearchUseCaseFactory.create(
                          filtersModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideQuickSearchClientProvider));

        // Presenter taking five use cases and shared storage.
        this.presenterProvider =
                DoubleCheck.provider(
                        FiltersModule_ProvidePresenterFactory.create(
                                filtersModule,
                                provideLocationUseCaseProvider,
                                provideFiltersFamiliesUseCaseProvider,
                                provideFiltersPropertiesUseCaseProvider,
                                provideFiltersRoutesUseCaseProvider,
                                provideQuickSearchUseCaseProvider,
                                provideSharedStorageProvider));

        // The filters activity receives the presenter and the default session, but not the network
        // object.
        this.filtersActivityMembersInjector =
                FiltersActivity_MembersInjector.create(
                        presenterProvider, providesDefaultSessionProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(FiltersActivity filtersActivity) {
        filtersActivityMembersInjector.injectMembers(filtersActivity);
      }
    }

    /**
     * Pictures screen graph: one client on the signed Retrofit, one use case and one presenter.
     */
    private final class PictureComponentImpl implements PictureComponent {
      private final PictureModule pictureModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<PicturesClient> providePicturesClientProvider;

      private Provider<PicturesUseCase> providePicturesUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<ShopImagesGridActivity> shopImagesGridActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private PictureComponentImpl(PictureModule module) {
        this.pictureModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor used by the pictures client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(PictureModule_ProvideResponseInterceptorFactory.create(pictureModule));
        // Pictures client from the interceptor and the signed Retrofit.
        this.providePicturesClientProvider =
                DoubleCheck.provider(                  PictureModule_ProvidePicturesClientFactory.create(
                                    pictureModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Pictures use case over the executor, exception factory and pictures client.
        this.providePicturesUseCaseProvider =
                DoubleCheck.provider(PictureModule_ProvidePicturesUseCaseFactory.create(pictureModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    providePicturesClientProvider));
        // The presenter depends only on the pictures use case.
        this.presenterProvider =
                DoubleCheck.provider(PictureModule_ProvidePresenterFactory.create(pictureModule, providePicturesUseCaseProvider));
        // Injector over the presenter provider alone.
        this.shopImagesGridActivityMembersInjector =
                ShopImagesGridActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(ShopImagesGridActivity shopImagesGridActivity) {
        shopImagesGridActivityMembersInjector.injectMembers(shopImagesGridActivity);
      }
    }

    /**
     * Verification overview step. The save and get use cases are both built from shared storage
     * with no network client. The fragment receives only the presenter.
     */
    private final class VerificationStepOverviewComponentImpl implements VerificationStepOverviewComponent {
      private final VerificationStepOverviewModule verificationStepOverviewModule;

      private Provider<VerificationSaveUseCase> provideSaveUseCaseProvider;

      private Provider<VerificationGetUseCase> provideGetUseCaseProvider;

      private Provider<VerificationStepOverviewPresenter> providePresenterProvider;

      private MembersInjector<VerificationStepOverviewFragment> verificationStepOverviewFragmentMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private VerificationStepOverviewComponentImpl(VerificationStepOverviewModule module) {
        this.verificationStepOverviewModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The save and get use cases do not depend on each other and can be built in either order,
       * but both must come before the presenter.
       */
      private void initialize() {
        // Save use case from the executor, exception factory and shared storage.
        this.provideSaveUseCaseProvider =
                  DoubleCheck.provider(                  VerificationStepOverviewModule_ProvideSaveUseCaseFactory.create(
                                    verificationStepOverviewModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Get use case with the same three inputs as the save use case.
        this.provideGetUseCaseProvider =
                  DoubleCheck.provider(VerificationStepOverviewModule_ProvideGetUseCaseFactory.create(verificationStepOverviewModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Typed presenter provider taking the save provider, then the get provider.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        VerificationStepOverviewModule_ProvidePresenterFactory.create(verificationStepOverviewModule,
                                provideSaveUseCaseProvider,
                                provideGetUseCaseProvider));
        // Injector over the presenter provider alone.
        this.verificationStepOverviewFragmentMembersInjector =
                VerificationStepOverviewFragment_MembersInjector.create(providePresenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(VerificationStepOverviewFragment verificationStepOverviewFragment) {
        verificationStepOverviewFragmentMembersInjector.injectMembers(verificationStepOverviewFragment);
      }
    }

    /**
     * Confirmation step. Get and save-pin use cases over shared storage feed the presenter. The
     * fragment also receives the default session.
     */
    private final class VerificationStepConfirmationComponentImpl implements VerificationStepConfirmationComponent {
      private final VerificationStepConfirmationModule verificationStepConfirmationModule;

      private Provider<VerificationGetUseCase> provideGetUseCaseProvider;

      private Provider<VerificationSaveUseCase> provideSavePinUseCaseProvider;

      private Provider<VerificationStepConfirmationPresenter> providePresenterProvider;

      private MembersInjector<VerificationStepConfirmationFragment> verificationStepConfirmationFragmentMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private VerificationStepConfirmationComponentImpl(VerificationStepConfirmationModule module) {
        this.verificationStepConfirmationModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Get use case from the executor, exception factory and shared storage.
        this.provideGetUseCaseProvider =
                  DoubleCheck.provider(VerificationStepConfirmationModule_ProvideGetUseCaseFactory.create(
                          verificationStepConfirmationModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // The save-pin provider has type VerificationSaveUseCase, the same type as the overview
        // step's save provider.
        this.provideSavePinUseCaseProvider =
                  DoubleCheck.provider(VerificationStepConfirmationModule_ProvideSavePinUseCaseFactory.create(
                          verificationStepConfirmationModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Presenter taking the get provider, then the save-pin provider.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        VerificationStepConfirmationModule_ProvidePresenterFactory.create(                          verificationStepConfirmationModule,
                                provideGetUseCaseProvider,
                                provideSavePinUseCaseProvider));
        // The fragment receives the presenter and the branch's default session.
        this.verificationStepConfirmationFragmentMembersInjector =
                VerificationStepConfirmationFragment_MembersInjector.create(
                        providePresenterProvider, providesDefaultSessionProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(VerificationStepConfirmationFragment verificationStepConfirmationFragment) {
        verificationStepConfirmationFragmentMembersInjector.injectMembers(verificationStepConfirmationFragment);
      }
    }

    /**
     * Payment step. A user chain of client, DAO, repository and use case on the signed Retrofit,
     * plus ticket-get and save use cases on shared storage, feeds the presenter.
     */
    private final class VerificationStepPaymentComponentImpl implements VerificationStepPaymentComponent {
      private final VerificationStepPaymentModule verificationStepPaymentModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<UserClient> provideUserClientProvider;

      private Provider<UserDAO> provideUserDAOProvider;

      private Provider<UserRepository> provideUserRepositoryProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<UserUseCase> provideUserUseCaseProvider;

      private Provider<VerificationGetUseCase> provideGetTicketUseCaseProvider;

      private Provider<VerificationSaveUseCase> provideSaveUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<VerificationStepPaymentFragment> verificationStepPaymentFragmentMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private VerificationStepPaymentComponentImpl(VerificationStepPaymentModule module) {
        this.verificationStepPaymentModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor used by the user client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(                  VerificationStepPaymentModule_ProvideResponseInterceptorFactory.create(
                                    verificationStepPaymentModule));
        // User client from the interceptor and the signed Retrofit.
        this.provideUserClientProvider =
                DoubleCheck.provider(                  VerificationStepPaymentModule_ProvideUserClientFactory.create(
                                    verificationStepPaymentModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // User DAO built from shared storage.
        this.provideUserDAOProvider =
                DoubleCheck.provider(                  VerificationStepPaymentModule_ProvideUserDAOFactory.create(
                                    verificationStepPaymentModule, provideSharedStorageProvider));
        // User repository from network, user client and user DAO.
        this.provideUserRepositoryProvider =
                DoubleCheck.provider(VerificationStepPaymentModule_ProvideUserRepositoryFactory.create(
                        verificationStepPaymentModule,
                                    provideNetworkProvider,
                                    provideUserClientProvider,
                                    provideUserDAOProvider));
        // Configuration DAO with no inputs.
        this.provideConfigurationDAOProvider =
                DoubleCheck.provider(VerificationStepPaymentModule_ProvideConfigurationDAOFactory.create(
                        verificationStepPaymentModule));
        // User use case from the repository and configuration DAO, the same shape as in the
        // profile component.
        this.provideUserUseCaseProvider =
                DoubleCheck.provider(VerificationStepPaymentModule_ProvideUserUseCaseFactory.create(
                        verificationStepPaymentModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideUserRepositoryProvider,
                                    provideConfigurationDAOProvider));
        // The ticket-get provider has the VerificationGetUseCase type used by the other
        // verification steps, and it is built from shared storage.
        this.provideGetTicketUseCaseProvider =
                  DoubleCheck.provider(                  VerificationStepPaymentModule_ProvideGetTicketUseCaseFactory.create(
                                    verificationStepPaymentModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Save use case from the executor, exception factory and shared storage.
        this.provideSaveUseCaseProvider =
                  DoubleCheck.provider(VerificationStepPaymentModule_ProvideSaveUseCaseFactory.create(
                          verificationStepPaymentModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Presenter taking the user, ticket-get and save use cases in this order.
        this.presenterProvider =
                DoubleCheck.provider(                  VerificationStepPaymentModule_ProvidePresenterFactory.create(
                                    verificationStepPaymentModule,
                                    provideUserUseCaseProvider,
                                    provideGetTicketUseCaseProvider,
                                    provideSaveUseCaseProvider));
        // The fragment receives the presenter, the default session and the network object.
        this.verificationStepPaymentFragmentMembersInjector =
                VerificationStepPaymentFragment_MembersInjector.create(
                        presenterProvider, providesDefaultSessionProvider, provideNetworkProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(VerificationStepPaymentFragment verificationStepPaymentFragment) {
        verificationStepPaymentFragmentMembersInjector.injectMembers(verificationStepPaymentFragment);
      }
    }

    /**
     * Verification success screen. An operation chain of client, DAO and repository feeds the
     * send-data use case. A get use case on shared storage and a location use case complete the
     * presenter's inputs.
     */
    private final class VerificationSuccessfulComponentImpl implements VerificationSuccessfulComponent {
      private final VerificationSuccessfulModule verificationSuccessfulModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<OperationClient> provideOperationClientProvider;

      private Provider<OperationDAO> provideOperationDAOProvider;

      private Provider<OperationRepository> provideOperationRepositoryProvider;

      private Provider<VerificationSendDataUseCase> provideSaveDataUseCaseProvider;

      private Provider<VerificationGetUseCase> provideGetUseCaseProvider;

      private Provider<GpsClient> provideGpsClientProvider;

      private Provider<LocationUseCase> provideLocationUseCaseProvider;

      private Provider presenterProvider;

      private MembersInjector<VerificationSuccessfulActivity> verificationSuccessfulActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private VerificationSuccessfulComponentImpl(VerificationSuccessfulModule module) {
        this.verificationSuccessfulModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The get use case comes first because it depends only on root providers. Nothing below
       * reads it until the presenter.
       */
      private void initialize() {
        this.provideGetUseCaseProvider =
                  DoubleCheck.provider(                  VerificationSuccessfulModule_ProvideGetUseCaseFactory.create(
                                    verificationSuccessfulModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Interceptor used by the operation client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(                  VerificationSuccessfulModule_ProvideResponseInterceptorFactory.create(
                                    verificationSuccessfulModule));
        // Operation client from the interceptor and the signed Retrofit.
        this.provideOperationClientProvider =
                DoubleCheck.provider(                  VerificationSuccessfulModule_ProvideOperationClientFactory.create(
                                    verificationSuccessfulModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Operation DAO built from shared storage.
        this.provideOperationDAOProvider =
                DoubleCheck.provider(VerificationSuccessfulModule_ProvideOperationDAOFactory.create(
                        verificationSuccessfulModule,
                                    provideSharedStorageProvider));
        // Repository joining network, operation client and operation DAO.
        this.provideOperationRepositoryProvider =
                DoubleCheck.provider(                  VerificationSuccessfulModule_ProvideOperationRepositoryFactory.create(
                                    verificationSuccessfulModule,
                                    provideNetworkProvider,
                                    provideOperationClientProvider,
                                    provideOperationDAOProvider));
        // Send-data use case over the operation repository.
        this.provideSaveDataUseCaseProvider =
                  DoubleCheck.provider(VerificationSuccessfulModule_ProvideSaveDataUseCaseFactory.create(
                          verificationSuccessfulModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideOperationRepositoryProvider));
        // GPS client with no inputs besides the module.
        this.provideGpsClientProvider =
                DoubleCheck.provider(VerificationSuccessfulModule_ProvideGpsClientFactory.create(verificationSuccessfulModule));
        // Not wrapped in DoubleCheck, so each get() on this provider asks the factory again and
        // receives whatever the module returns at that moment. Because the presenter is memoized,
        // it keeps the location use case it received when it was first built.
        this.provideLocationUseCaseProvider =
                VerificationSuccessfulModule_ProvideLocationUseCaseFactory.create(
                                verificationSuccessfulModule,
                                provideExecutorProvider,
                                provideExceptionFactoryProvider,
                                provideGpsClientProvider);
        // Presenter taking shared storage, the get and send-data use cases and the location
        // provider.
        this.presenterProvider =
                DoubleCheck.provider(                  VerificationSuccessfulModule_ProvidePresenterFactory.create(
                                    verificationSuccessfulModule,
                                    provideSharedStorageProvider,
                                    provideGetUseCaseProvider,
                                    provideSaveDataUseCaseProvider,
                                    provideLocationUseCaseProvider));
        // Injector over the presenter provider alone.
        this.verificationSuccessfulActivityMembersInjector =
                VerificationSuccessfulActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(VerificationSuccessfulActivity verificationSuccessfulActivity) {
        verificationSuccessfulActivityMembersInjector.injectMembers(verificationSuccessfulActivity);
      }
    }

    /**
     * Liquidation screen graph: the user chain of client, DAO, repository and use case feeds the
     * presenter together with shared storage.
     */
    private final class LiquidationComponentImpl implements LiquidationComponent {
      private final LiquidationModule liquidationModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<UserClient> provideUserClientProvider;

      private Provider<UserDAO> provideUserDAOProvider;

      private Provider<UserRepository> provideUserRepositoryProvider;

      private Provider<ConfigurationDAO> provideConfigurationDAOProvider;

      private Provider<UserUseCase> provideUserUseCaseProvider;

      private Provider<LiquidationPresenter> presenterProvider;

      private MembersInjector<LiquidationActivity> liquidationActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private LiquidationComponentImpl(LiquidationModule module) {
        this.liquidationModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor used by the user client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(LiquidationModule_ProvideResponseInterceptorFactory.create(liquidationModule));
        // User client from the interceptor and the signed Retrofit.
        this.provideUserClientProvider =
                DoubleCheck.provider(                  LiquidationModule_ProvideUserClientFactory.create(
                                    liquidationModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // User DAO built from shared storage.
        this.provideUserDAOProvider =
                DoubleCheck.provider(LiquidationModule_ProvideUserDAOFactory.create(liquidationModule, provideSharedStorageProvider));
        // User repository from network, user client and user DAO.
        this.provideUserRepositoryProvider =
                DoubleCheck.provider(                  LiquidationModule_ProvideUserRepositoryFactory.create(
                                    liquidationModule,
                                    provideNetworkProvider,
                                    provideUserClientProvider,
                                    provideUserDAOProvider));
        // Configuration DAO with no inputs.
        this.provideConfigurationDAOProvider =
                DoubleCheck.provider(LiquidationModule_ProvideConfigurationDAOFactory.create(liquidationModule));
        // User use case from the repository and configuration DAO.
        this.provideUserUseCaseProvider =
                DoubleCheck.provider(                  LiquidationModule_ProvideUserUseCaseFactory.create(
                                    liquidationModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideUserRepositoryProvider,
                                    provideConfigurationDAOProvider));
        // Typed LiquidationPresenter, built from shared storage and the user use case.
        this.presenterProvider =
                DoubleCheck.provider(LiquidationModule_ProvidePresenterFactory.create(                          liquidationModule,
                                provideSharedStorageProvider,
                                provideUserUseCaseProvider));
        // The activity receives the default session before the presenter.
        this.liquidationActivityMembersInjector =
                LiquidationActivity_MembersInjector.create(
                        providesDefaultSessionProvider, presenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(LiquidationActivity liquidationActivity) {
        liquidationActivityMembersInjector.injectMembers(liquidationActivity);
      }
    }

    /**
     * Liquidation success screen: a settlement client on the signed Retrofit feeds the liquidation
     * use case and then the presenter.
     */
    private final class LiquidationSuccessComponentImpl implements LiquidationSuccessComponent {
      private final LiquidationSuccessModule liquidationSuccessModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<SettlementClient> provideSettlementClientProvider;

      private Provider<LiquidationUseCase> provideLiquidationUseCaseProvider;

      private Provider<LiquidationSuccessPresenter> presenterProvider;

      private MembersInjector<LiquidationSuccessfulActivity> liquidationSuccessfulActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private LiquidationSuccessComponentImpl(LiquidationSuccessModule module) {
        this.liquidationSuccessModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor used by the settlement client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(LiquidationSuccessModule_ProvideResponseInterceptorFactory.create(
                        liquidationSuccessModule));
        // Settlement client from the interceptor and the signed Retrofit.
        this.provideSettlementClientProvider =
                DoubleCheck.provider(                  LiquidationSuccessModule_ProvideSettlementClientFactory.create(
                                    liquidationSuccessModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Liquidation use case over the executor, exception factory and settlement client.
        this.provideLiquidationUseCaseProvider =
                  DoubleCheck.provider(
                          LiquidationSuccessModule_ProvideLiquidationUseCaseFactory.create(
                                    liquidationSuccessModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSettlementClientProvider));
        // The presenter depends only on the liquidation use case.
        this.presenterProvider =
                DoubleCheck.provider(LiquidationSuccessModule_ProvidePresenterFactory.create(liquidationSuccessModule, provideLiquidationUseCaseProvider));
        // Injector over the presenter provider alone.
        this.liquidationSuccessfulActivityMembersInjector =
                LiquidationSuccessfulActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(LiquidationSuccessfulActivity liquidationSuccessfulActivity) {
        liquidationSuccessfulActivityMembersInjector.injectMembers(liquidationSuccessfulActivity);
      }
    }

    /**
     * Rating screen, with no presenter or client: the activity receives only the root's network
     * object.
     */
    private final class RatingComponentImpl implements RatingComponent {
      private final RatingModule ratingModule;

      private MembersInjector<RatingActivity> ratingActivityMembersInjector;

      /**
       * A null module fails before the injector is built.
       */
      private RatingComponentImpl(RatingModule module) {
        this.ratingModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The only wiring is the member injector over the root network provider.
       */
      private void initialize() {
        this.ratingActivityMembersInjector =
                RatingActivity_MembersInjector.create(provideNetworkProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(RatingActivity ratingActivity) {
        ratingActivityMembersInjector.injectMembers(ratingActivity);
      }
    }

    /**
     * Rating success screen: an operation-complete client feeds the rating use case and then the
     * presenter.
     */
    private final class RatingSuccessfulComponentImpl implements RatingSuccessfulComponent {
      private final RatingSuccessfulModule ratingSuccessfulModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<OperationCompleteClient> operationClientProvider;

      private Provider<RatingUseCase> provideRatingUseCaseProvider;

      private Provider<RatingPresenter> providePresenterProvider;

      private MembersInjector<RatingSuccessfulActivity> ratingSuccessfulActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private RatingSuccessfulComponentImpl(RatingSuccessfulModule module) {
        this.ratingSuccessfulModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor used by the operation-complete client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(                  RatingSuccessfulModule_ProvideResponseInterceptorFactory.create(
                                    ratingSuccessfulModule));
        // Client built from this screen's interceptor and the signed Retrofit.
        this.operationClientProvider =
                DoubleCheck.provider(                  RatingSuccessfulModule_OperationClientFactory.create(
                                    ratingSuccessfulModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Rating use case over the executor, exception factory and client.
        this.provideRatingUseCaseProvider =
                DoubleCheck.provider(                  RatingSuccessfulModule_ProvideRatingUseCaseFactory.create(
                                    ratingSuccessfulModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    operationClientProvider));
        // Typed RatingPresenter that depends only on the rating use case.
        this.providePresenterProvider =
                DoubleCheck.provider(RatingSuccessfulModule_ProvidePresenterFactory.create(
                        ratingSuccessfulModule, provideRatingUseCaseProvider));
        // Injector over the presenter provider alone.
        this.ratingSuccessfulActivityMembersInjector =
                RatingSuccessfulActivity_MembersInjector.create(providePresenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(RatingSuccessfulActivity ratingSuccessfulActivity) {
        ratingSuccessfulActivityMembersInjector.injectMembers(ratingSuccessfulActivity);
      }
    }

    /**
     * Pending operations screen: an operations client feeds the use case and then the presenter.
     * The activity also receives the default session and the network object.
     */
    private final class PendingOperationsComponentImpl implements PendingOperationsComponent {
      private final PendingOperationsModule pendingOperationsModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<OperationsClient> operationsClientProvider;

      private Provider<PendingOperationsUseCase> providePendingOperationsUseCaseProvider;

      private Provider providePresenterProvider;

      private MembersInjector<PendingOperationsActivity> pendingOperationsActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private PendingOperationsComponentImpl(PendingOperationsModule module) {
        this.pendingOperationsModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Interceptor used by the operations client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(PendingOperationsModule_ProvideResponseInterceptorFactory.create(
                        pendingOperationsModule));
        // Operations client from the interceptor and the signed Retrofit.
        this.operationsClientProvider =
                DoubleCheck.provider(PendingOperationsModule_OperationsClientFactory.create(
                                    pendingOperationsModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Pending operations use case over the executor, exception factory and operations client.
        this.providePendingOperationsUseCaseProvider =
                DoubleCheck.provider(                  PendingOperationsModule_ProvidePendingOperationsUseCaseFactory.create(
                                    pendingOperationsModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    operationsClientProvider));
        // The presenter depends only on the pending operations use case.
        this.providePresenterProvider =
                DoubleCheck.provider(PendingOperationsModule_ProvidePresenterFactory.create(
                        pendingOperationsModule, providePendingOperationsUseCaseProvider));
        // The activity receives the presenter, the default session and the network object, in this
        // order.
        this.pendingOperationsActivityMembersInjector =
                PendingOperationsActivity_MembersInjector.create(
                        providePresenterProvider,
                        providesDefaultSessionProvider,
                        provideNetworkProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(PendingOperationsActivity pendingOperationsActivity) {
        pendingOperationsActivityMembersInjector.injectMembers(pendingOperationsActivity);
      }
    }

    /**
     * Offline save screen: only a pending-verifications use case over shared storage and a
     * presenter, with no network client.
     */
    private final class VerificationOfflineSaveComponentImpl implements VerificationOfflineSaveComponent {
      private final VerificationOfflineSaveModule verificationOfflineSaveModule;

      private Provider<PendingVerificationsUseCase> providePendingVerificationsUseCaseProvider;

      private Provider<VerificationOfflineSavePresenter> presenterProvider;

      private MembersInjector<VerificationOfflineSaveActivity> verificationOfflineSaveActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private VerificationOfflineSaveComponentImpl(VerificationOfflineSaveModule module) {
        this.verificationOfflineSaveModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Pending-verifications use case from the executor, exception factory and shared storage.
        this.providePendingVerificationsUseCaseProvider =
                  DoubleCheck.provider(                  VerificationOfflineSaveModule_ProvidePendingVerificationsUseCaseFactory.create(
                                    verificationOfflineSaveModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Typed presenter built from shared storage and the pending-verifications use case.
        this.presenterProvider =
                DoubleCheck.provider(VerificationOfflineSaveModule_ProvidePresenterFactory.create(                          verificationOfflineSaveModule,
                                provideSharedStorageProvider,
                                providePendingVerificationsUseCaseProvider));
        // Injector over the presenter provider alone.
        this.verificationOfflineSaveActivityMembersInjector =
                VerificationOfflineSaveActivity_MembersInjector.create(
                        presenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(VerificationOfflineSaveActivity verificationOfflineSaveActivity) {
        verificationOfflineSaveActivityMembersInjector.injectMembers(verificationOfflineSaveActivity);
      }
    }

    /**
     * Verification container screen: one presenter built from shared storage alone.
     */
    private final class VerificationComponentImpl implements VerificationComponent {
      private final VerificationModule verificationModule;

      private Provider presenterProvider;

      private MembersInjector<VerificationActivity> verificationActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private VerificationComponentImpl(VerificationModule module) {
        this.verificationModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Raw presenter provider that needs only the module and shared storage.
        this.presenterProvider =
                DoubleCheck.provider(VerificationModule_ProvidePresenterFactory.create(verificationModule, provideSharedStorageProvider));
        // Injector over the presenter provider alone.
        this.verificationActivityMembersInjector =
                VerificationActivity_MembersInjector.create(presenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(VerificationActivity verificationActivity) {
        verificationActivityMembersInjector.injectMembers(verificationActivity);
      }
    }

    /**
     * Profile pending verification screen. The pending-verifications use case over shared storage
     * and an operation chain feeding the send-data use case meet in the presenter.
     */
    private final class ProfilePendingVerificationComponentImpl implements ProfilePendingVerificationComponent {
      private final ProfilePendingVerificationModule profilePendingVerificationModule;

      private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

      private Provider<OperationClient> provideOperationClientProvider;

      private Provider<OperationDAO> provideOperationDAOProvider;

      private Provider<OperationRepository> provideOperationRepositoryProvider;

      private Provider<VerificationSendDataUseCase> provideVerificationSendDataUseCaseProvider;

      private Provider<PendingVerificationsUseCase> providePendingVerificationsUseCaseProvider;

      private Provider<ProfilePendingVerificationPresenter> providePresenterProvider;

      private MembersInjector<ProfilePendingVerificationActivity> profilePendingVerificationActivityMembersInjector;

      /**
       * A null module fails before wiring starts.
       */
      private ProfilePendingVerificationComponentImpl(ProfilePendingVerificationModule module) {
        this.profilePendingVerificationModule = Preconditions.checkNotNull(module);
        initialize();
      }

      private void initialize() {
        // Built first, since it depends only on root providers.
        this.providePendingVerificationsUseCaseProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvidePendingVerificationsUseCaseFactory.create(
                                    profilePendingVerificationModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideSharedStorageProvider));
        // Interceptor used by the operation client only.
        this.provideResponseInterceptorProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvideResponseInterceptorFactory.create(
                                    profilePendingVerificationModule));
        // Operation client from the interceptor and the signed Retrofit.
        this.provideOperationClientProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvideOperationClientFactory.create(
                                    profilePendingVerificationModule,
                                    provideResponseInterceptorProvider,
                                SessionComponentImpl.this.provideRetrofitProvider));
        // Operation DAO built from shared storage.
        this.provideOperationDAOProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvideOperationDAOFactory.create(
                                    profilePendingVerificationModule,
                                    provideSharedStorageProvider));
        // Repository joining network, operation client and operation DAO.
        this.provideOperationRepositoryProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvideOperationRepositoryFactory.create(
                                    profilePendingVerificationModule,
                                    provideNetworkProvider,
                                    provideOperationClientProvider,
                                    provideOperationDAOProvider));
        // Send-data use case from the operation repository, the same shape as in the verification
        // success component but with separate instances.
        this.provideVerificationSendDataUseCaseProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvideVerificationSendDataUseCaseFactory.create(
                                    profilePendingVerificationModule,
                                    provideExecutorProvider,
                                    provideExceptionFactoryProvider,
                                    provideOperationRepositoryProvider));
        // Typed presenter taking shared storage, the pending-verifications use case and the
        // send-data use case.
        this.providePresenterProvider =
                DoubleCheck.provider(                  ProfilePendingVerificationModule_ProvidePresenterFactory.create(
                                    profilePendingVerificationModule,
                                    provideSharedStorageProvider,
                                    providePendingVerificationsUseCaseProvider,
                                    provideVerificationSendDataUseCaseProvider));
        // Injector over the presenter provider alone.
        this.profilePendingVerificationActivityMembersInjector =
                ProfilePendingVerificationActivity_MembersInjector.create(
                        providePresenterProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(ProfilePendingVerificationActivity profilePendingVerificationActivity) {
        profilePendingVerificationActivityMembersInjector.injectMembers(profilePendingVerificationActivity);
      }
    }

    /**
     * About screen: nothing but a member injector for the default session.
     */
    private final class AboutComponentImpl implements AboutComponent {
      private final AboutModule aboutModule;

      private MembersInjector<AboutActivity> aboutActivityMembersInjector;

      /**
       * A null module fails before the injector is built.
       */
      private AboutComponentImpl(AboutModule module) {
        this.aboutModule = Preconditions.checkNotNull(module);
        initialize();
      }

      /**
       * The activity receives the session branch's memoized default session.
       */
      private void initialize() {
        this.aboutActivityMembersInjector =
                AboutActivity_MembersInjector.create(providesDefaultSessionProvider);
      }

      /**
       * Delegates to the injector.
       */
      @Override
      public void inject(AboutActivity aboutActivity) {
        aboutActivityMembersInjector.injectMembers(aboutActivity);
      }
    }
  }

  /**
   * Collects the five root modules. AppModule has no default; the other four are created in
   * build() when left unset.
   */
  public static final class Builder {
    private ConcurrencyModule concurrencyModule;

    private AppModule appModule;

    private NetworkModule networkModule;

    private ApiRestModule apiRestModule;

    private StorageModule storageModule;

    /**
     * Private, so callers obtain a Builder only through DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Fills in missing modules and creates the component. For example,
     * builder().appModule(m).build() leaves the concurrency, network, API and storage modules null
     * until here, where each gets a new default instance. Calling builder().build() without an
     * AppModule throws IllegalStateException, whose message is AppModule's canonical class name
     * followed by " must be set".
     */
    public AppComponent build() {
      // A default ConcurrencyModule is used when none was set.
      if (concurrencyModule == null) {
        this.concurrencyModule = new ConcurrencyModule();
      }
      // AppModule supplies the application and the exception factory and has no default, so it is
      // the one mandatory setting.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A default NetworkModule is used when none was set.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A default ApiRestModule, the source of Gson, is used when none was set.
      if (apiRestModule == null) {
        this.apiRestModule = new ApiRestModule();
      }
      // A default StorageModule is used when none was set.
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // The builder itself is passed to the constructor, which reads its module fields while
      // wiring the root providers.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null with a NullPointerException. A second call replaces the module set earlier.
     * Returns this for chaining.
     */
    public Builder appModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional. When it is never called, build() supplies a default ConcurrencyModule.
     */
    public Builder concurrencyModule(ConcurrencyModule module) {
      this.concurrencyModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional. Null is rejected, and build() supplies a default ApiRestModule when this is never
     * called.
     */
    public Builder apiRestModule(ApiRestModule module) {
      this.apiRestModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional. Null is rejected, and build() supplies a default StorageModule when this is never
     * called.
     */
    public Builder storageModule(StorageModule module) {
      this.storageModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional. Null is rejected, and build() supplies a default NetworkModule when this is never
     * called.
     */
    public Builder networkModule(NetworkModule module) {
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
