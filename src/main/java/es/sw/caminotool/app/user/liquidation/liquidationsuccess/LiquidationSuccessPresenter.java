/*
 * Presenter that sends a settlement after a fixed delay and reports the outcome back to its
 * activity. createSettlement schedules the use case call on a Handler. On success the activity
 * switches to its result view and the returned status is logged; on error the code and message are
 * logged and the activity closes with a result. cancel clears anything still waiting on the
 * Handler and cancels the use case.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import android.os.Handler;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.IdStatus;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.utils.Configuration;

public class LiquidationSuccessPresenter implements Presenter {

    private static final String TAG = LiquidationSuccessPresenter.class.getSimpleName();
    private LiquidationSuccessfulActivity mActivity;
    private LiquidationUseCase mLiquidationUseCase;
    /**
     * Created on each createSettlement call and null until then, which is why cancel checks it.
     */
    private Handler mHandler;

    LiquidationSuccessPresenter(LiquidationSuccessfulActivity activity, LiquidationUseCase luc) {

        this.mActivity = activity;
        this.mLiquidationUseCase = luc;

    }

    void createSettlement(final Settlement settlement) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread where onCreate calls it. The delayed runnable then runs
        // on that same thread.
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLiquidationUseCase.createSettlement(settlement, new Callback<IdStatus>() {
                    @Override
                    public void success(IdStatus idStatus) {
                        mActivity.onSuccess();
                        mActivity.logDebug(TAG, idStatus.toString());
                    }

                    @Override
                    public void error(String code, String msg) {
                        mActivity.logError(TAG, code, msg);
                        mActivity.onError(code);
                    }
                });

            }
        }, Configuration.DEFAULT_TIME_LOADING_REQUEST);

    }


    @Override
    public void cancel() {

        // Drops a request that has not started yet and forwards cancellation to the use case.
        if (mHandler != null) {
            // A null token removes every pending callback and message on this Handler, so a
            // request still inside its delay never reaches the use case.
            mHandler.removeCallbacksAndMessages(null);
        }
        mLiquidationUseCase.cancel();

    }
}
