/*
 * Loads the current Verification, completes it with the chosen shop and PIN, and saves it back,
 * reporting failures to the fragment through logError. getVerification must succeed before savePin
 * is called, because the object it stores in mVerification is the one savePin fills in and hands
 * to the save use case. cancel stops both use cases.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.data.model.Pin;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;

import java.util.Calendar;

public class VerificationStepConfirmationPresenter implements Presenter {
    private static final String TAG = "VerificationStepConfirmationPresenter";

    private VerificationStepConfirmationFragment mFragment;
    private VerificationGetUseCase mGetUseCase;
    private VerificationSaveUseCase mSaveUseCase;
    /**
     * Stays null until the get use case's success callback runs; savePin depends on it being set.
     */
    private Verification mVerification;

    VerificationStepConfirmationPresenter(VerificationStepConfirmationFragment fragment,
                                          VerificationGetUseCase getUseCase,
                                          VerificationSaveUseCase saveUseCase) {
        this.mFragment = fragment;
        this.mGetUseCase = getUseCase;
        this.mSaveUseCase = saveUseCase;
    }

    void getVerification() {
        mGetUseCase.getVerification(new Callback<Verification>() {
            @Override
            public void success(Verification verification) {
                mVerification = verification;
                mFragment.setVerification(verification);
            }

            @Override
            public void error(String code, String message) {
                mFragment.logError(TAG, code, message);
            }
        });
    }

    /**
     * Overwrites shop id, PIN, shop name and expiration date on the loaded verification and stamps
     * createdAt with the current time in milliseconds; calling it before getVerification has
     * succeeded throws a NullPointerException.
     */
    void savePin(int shopId, String shopName, long shopExpDate, Pin pin) {
        mVerification.setShopId(shopId);
        mVerification.setPin(pin);
        mVerification.setShopName(shopName);
        mVerification.setExpirationDate(shopExpDate);
        mVerification.setCreatedAt(Calendar.getInstance().getTimeInMillis());

        mSaveUseCase.save(mVerification, new Callback<Verification>() {
            // A successful save leaves the fragment untouched; only errors are reported back to
            // it.
            @Override
            public void success(Verification verification) {
            }

            @Override
            public void error(String code, String message) {
                mFragment.logError(TAG, code, message);
            }
        });
    }

    @Override
    public void cancel() {
        mGetUseCase.cancel();
        mSaveUseCase.cancel();
    }
}
