/*
 * Dagger subcomponent for a signed-in session, combining SessionModule, which supplies the
 * UserSession, with SignedAbstractApiRestModule. It is a factory for child subcomponents: each
 * plus overload takes that child's module instance and returns a child that inherits all bindings
 * visible here. Bindings scoped with @SessionScope are created once per SessionComponent instance
 * and shared by every child built from it. Building a new SessionComponent with another
 * SessionModule therefore gives all later children the new session, while children already built
 * keep the one they were made from.
 */
package es.sw.caminotool.di.session;

import dagger.Subcomponent;

import es.sw.caminotool.app.user.about.AboutComponent;
import es.sw.caminotool.app.user.about.AboutModule;
import es.sw.caminotool.app.user.home.HomeComponent;
import es.sw.caminotool.app.user.home.HomeModule;
import es.sw.caminotool.app.user.home.map.MapComponent;
import es.sw.caminotool.app.user.home.map.MapModule;
import es.sw.caminotool.app.user.home.map.filters.FiltersComponent;
import es.sw.caminotool.app.user.home.map.filters.FiltersModule;
import es.sw.caminotool.app.user.liquidation.LiquidationComponent;
import es.sw.caminotool.app.user.liquidation.LiquidationModule;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessComponent;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessModule;
import es.sw.caminotool.app.user.pending.PendingOperationsComponent;
import es.sw.caminotool.app.user.pending.PendingOperationsModule;
import es.sw.caminotool.app.user.profile.ProfileComponent;
import es.sw.caminotool.app.user.profile.ProfileModule;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationComponent;
import es.sw.caminotool.app.user.profile.ProfilePendingVerificationModule;
import es.sw.caminotool.app.user.rating.RatingComponent;
import es.sw.caminotool.app.user.rating.RatingModule;
import es.sw.caminotool.app.user.rating.RatingSuccessfulComponent;
import es.sw.caminotool.app.user.rating.RatingSuccessfulModule;
import es.sw.caminotool.app.user.shop.ShopDetailsComponent;
import es.sw.caminotool.app.user.shop.ShopDetailsModule;
import es.sw.caminotool.app.user.shop.picture.PictureComponent;
import es.sw.caminotool.app.user.shop.picture.PictureModule;
import es.sw.caminotool.app.user.verification.VerificationComponent;
import es.sw.caminotool.app.user.verification.VerificationModule;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveComponent;
import es.sw.caminotool.app.user.verification.VerificationOfflineSaveModule;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulComponent;
import es.sw.caminotool.app.user.verification.VerificationSuccessfulModule;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationComponent;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationModule;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewComponent;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewModule;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentComponent;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentModule;
import es.sw.caminotool.data.module.SignedAbstractApiRestModule;

@SessionScope
@Subcomponent(modules = {SessionModule.class, SignedAbstractApiRestModule.class})
public interface SessionComponent {

    // User subcomponents
    HomeComponent plus(HomeModule module);
    // All overloads share the name plus, so Java tells them apart only by parameter type. A new
    // child needs its own module type; two methods taking the same module type would not compile.
    MapComponent plus(MapModule module);
    FiltersComponent plus(FiltersModule module);
    ShopDetailsComponent plus(ShopDetailsModule module);
    ProfileComponent plus(ProfileModule module);
    PictureComponent plus(PictureModule module);
    // The verification children are separate subcomponents, each built from its own module
    // instance. Two of them share bindings only through this component, such as the session-scoped
    // UserSession, not through each other.
    VerificationComponent plus(VerificationModule module);
    VerificationOfflineSaveComponent plus(VerificationOfflineSaveModule module);
    // The overview, payment and confirmation steps come from the verification package's
    // sub-packages, yet each is attached directly to this component rather than nested under
    // VerificationComponent.
    VerificationStepOverviewComponent plus(VerificationStepOverviewModule module);
    VerificationStepPaymentComponent plus(VerificationStepPaymentModule module);
    VerificationStepConfirmationComponent plus(VerificationStepConfirmationModule module);
    VerificationSuccessfulComponent plus(VerificationSuccessfulModule module);
    // Pending operations and the liquidation children see the same session bindings as the rest,
    // so they read the same UserSession.
    PendingOperationsComponent plus(PendingOperationsModule module);
    LiquidationComponent plus(LiquidationModule module);
    LiquidationSuccessComponent plus(LiquidationSuccessModule module);
    // The rating children are again two sibling subcomponents with separate modules.
    RatingComponent plus(RatingModule module);
    RatingSuccessfulComponent plus(RatingSuccessfulModule module);
    AboutComponent plus(AboutModule module);
    // ProfilePendingVerificationComponent sits beside ProfileComponent here and does not hang off
    // it.
    ProfilePendingVerificationComponent plus(ProfilePendingVerificationModule module);
}
