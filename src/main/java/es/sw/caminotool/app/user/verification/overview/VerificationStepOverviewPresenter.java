/*
 * Loads and saves the Verification behind its fragment's overview step. getTicket loads the stored
 * Verification through the get use case, keeps it in mVerification and passes its ticket to the
 * fragment. saveTicket writes the user fee, app fee and ticket onto that same object and hands it
 * to the save use case, advancing the stepper through the fragment only on success. Errors from
 * either use case go to the fragment's logError under this class's simple name. Calling getTicket
 * first lets the save update the loaded verification instead of a new one, and cancel stops both
 * use cases.
 */
package es.sw.caminotool.app.user.verification.overview;

import com.stepstone.stepper.StepperLayout;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.data.model.Ticket;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;

public class VerificationStepOverviewPresenter implements Presenter {

    private static final String TAG = VerificationStepOverviewPresenter.class.getSimpleName();

    private VerificationGetUseCase mGetUseCase;

    private VerificationSaveUseCase mSaveUseCase;

    private Verification mVerification;

    private VerificationStepOverviewFragment mFragment;


    VerificationStepOverviewPresenter(VerificationStepOverviewFragment fragment, VerificationSaveUseCase saveUseCase, VerificationGetUseCase getUseCase) {
        mFragment = fragment;
        mSaveUseCase = saveUseCase;
        mGetUseCase = getUseCase;
    }

    void getTicket() {
        mGetUseCase.getVerification(new Callback<Verification>() {
            @Override
            public void success(Verification verification) {
                // Stored even when null, so a later saveTicket then starts from a new
                // Verification.
                mVerification = verification;
                if (verification != null && verification.getTicket() != null) {
                    mFragment.setTicket(verification.getTicket());
                }
            }

            @Override
            public void error(String code, String message) {

                mFragment.logError(TAG, code, message);
            }
        });
    }


    void saveTicket(Ticket t, float userFee, float appFee, final StepperLayout.OnNextClickedCallback callback) {
        if (mVerification == null) {
            mVerification = new Verification();
        }

        mVerification.setUserFee(userFee);
        mVerification.setAppFee(appFee);

        mVerification.setTicket(t);
        mSaveUseCase.save(mVerification, new Callback<Verification>() {
            @Override
            public void success(Verification verification) {
                mFragment.onSuccess(callback);
            }

            @Override
            public void error(String code, String message) {

                // On failure the stepper callback is not invoked, so the step does not advance.
                mFragment.logError(TAG, code, message);
            }
        });
    }


    @Override
    public void cancel() {
        mSaveUseCase.cancel();
        mGetUseCase.cancel();
    }
}
