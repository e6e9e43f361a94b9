/*
 * Sends a shop rating for an operation after a fixed delay and reports the outcome back to
 * RatingSuccessfulActivity. rate posts a Runnable on a Handler. When it runs, the Runnable calls
 * RatingUseCase.rate, whose callback either passes the earned amount and the new balance to
 * onSuccess, or logs the error and calls onError. cancel removes the pending Runnable and cancels
 * the use case, which is why the activity calls it from onDestroy.
 */
package es.sw.caminotool.app.user.rating;

import android.os.Handler;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.OperationComplete;
import es.sw.caminotool.data.model.ShopRating;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.utils.Configuration;

public class RatingPresenter implements Presenter {

    private static final String TAG = RatingPresenter.class.getSimpleName();

    private RatingSuccessfulActivity mActivity;
    private RatingUseCase mRatingUseCase;

    private boolean isTimerFinish;

    private Handler mHandler;
    private Runnable mPendingRate;

    RatingPresenter(RatingSuccessfulActivity activity, RatingUseCase ratingUseCase) {
        mActivity = activity;
        mRatingUseCase = ratingUseCase;

    }

    @Override
    public void cancel() {
        // Both fields stay null until rate has run, so a cancel before rate only cancels the use
        // case.
        if (mHandler != null && mPendingRate != null) {
            mHandler.removeCallbacks(mPendingRate);
        }
        mRatingUseCase.cancel();
    }

    /**
     * Sends the shop rating of an operation after the default loading delay
     *
     * @param operationId operation key
     */
    void rate(final int operationId, final ShopRating shopRating) {
        // A Handler built without a Looper attaches to the calling thread's Looper; rate is called
        // from onCreate, so the send starts on the main thread.
        mHandler = new Handler();
        mPendingRate = new Runnable() {
            @Override
            public void run() {
                mRatingUseCase.rate(new RatingParams(operationId, shopRating), new Callback<OperationComplete>() {
                    @Override
                    public void success(OperationComplete operationComplete) {
                        // The amount shown is the fee times the price; for example, a fee of 0.5
                        // and a price of 12 give 6.0.
                        mActivity.onSuccess(operationComplete.getOperation().getUserFee() * operationComplete.getOperation().getPrice(), operationComplete.getBalance());
                    }

                    @Override
                    public void error(String code, String message) {
                        mActivity.logError(TAG, code, message);
                        mActivity.onError();
                    }
                });
            }
        };
        // Handler.postDelayed takes the delay in milliseconds.
        mHandler.postDelayed(mPendingRate, Configuration.DEFAULT_TIME_LOADING_REQUEST);
    }

}
