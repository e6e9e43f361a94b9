/*
 * Runs the payment step of user verification. It loads the current Verification and shows its
 * ticket, refreshes user data, and saves the chosen Payment back into that same Verification.
 * Results arrive through Callback objects and go to the fragment, and every error goes to the
 * fragment's logError under TAG. getTicket must succeed before savePayment, because mVerification
 * is set only in its success callback. cancel stops all three use cases.
 */
package es.sw.caminotool.app.user.verification.payment;

import com.stepstone.stepper.StepperLayout;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.data.model.Payment;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;

import org.greenrobot.eventbus.EventBus;

class VerificationStepPaymentPresenter implements Presenter {
    private static final String TAG = "VerificationStepPaymentPresenter";

    private UserUseCase mUserUseCase;
    private VerificationGetUseCase mGetUseCase;
    private VerificationSaveUseCase mSaveUseCase;
    private VerificationStepPaymentFragment mFragment;
    /**
     * Verification from the last successful getTicket. savePayment changes it and sends it again,
     * so the two calls share it.
     */
    private Verification mVerification;

    VerificationStepPaymentPresenter(VerificationStepPaymentFragment fragment, UserUseCase userUseCase, VerificationGetUseCase getVerificationUseCase, VerificationSaveUseCase saveVerificationUseCase) {
        mFragment = fragment;
        mUserUseCase = userUseCase;
        mGetUseCase = getVerificationUseCase;
        mSaveUseCase = saveVerificationUseCase;
    }

    void getTicket() {
        mGetUseCase.getVerification(new Callback<Verification>() {
            @Override
            public void success(Verification verification) {
                // Kept so savePayment can attach the payment to this same object instead of
                // fetching it again.
                mVerification = verification;
                mFragment.setTicket(verification.getTicket());
            }

            @Override
            public void error(String code, String message) {
                mFragment.logError(TAG, code, message);
            }
        });
    }

    void showUser(int userId) {
        // On success, posts HomeUpdatedDataUserEvent on the default EventBus before giving the
        // user to the fragment, so Home subscribers refresh as well.
        mUserUseCase.show(userId, new Callback<User>() {
            @Override
            public void success(User user) {
                // Actualizo los datos de usuario en la pantalla de Home
                EventBus.getDefault().post(new HomeUpdatedDataUserEvent());

                // Mostramos los datos del usuario en el Fragment
                mFragment.setUser(user);
            }

            @Override
            public void error(String code, String message) {
                mFragment.logError(TAG, code, message);
            }
        });
    }

    /**
     * The stepper callback is not called here. It goes to the fragment's onSuccess only after the
     * save succeeds, and on error it is never passed on, so the stepper cannot advance after a
     * failed save.
     */
    void savePayment(Payment payment, final StepperLayout.OnNextClickedCallback callback) {
        mVerification.setPayment(payment);
        mSaveUseCase.save(mVerification, new Callback<Verification>() {
            @Override
            public void success(Verification verification) {
                mFragment.onSuccess(callback);
            }

            @Override
            public void error(String code, String message) {
                mFragment.logError(TAG, code, message);
            }
        });
    }

    @Override
    public void cancel() {
        mUserUseCase.cancel();
        mGetUseCase.cancel();
        mSaveUseCase.cancel();
    }
}
