/*
 * Feeds a three-step verification flow to the stepper library. The overview, payment and
 * confirmation fragments are built on demand by position from the shop and fee values captured in
 * the constructor. The first and last steps receive different subsets of those values, and the
 * payment step receives none.
 */
package es.sw.caminotool.app.user.verification.adapter;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationFragment;
import es.sw.caminotool.app.user.verification.overview.VerificationStepOverviewFragment;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentFragment;

public class StepperAdapter extends AbstractFragmentStepAdapter {

    private int mShopId;
    private String mShopName;
    private String mShopFamily;
    private String mShopImage;
    /**
     * The fees go only to the overview step, while the id and expiration date go only to the
     * confirmation step.
     */
    private float mUserFee;
    private float mAppFee;
    private long mExpirationDate;

    public StepperAdapter(Context context, FragmentManager fragmentManager, int shopId, String shopName,
                          String shopFamily, String shopImage, float userFee, float appFee, long expirationDate) {

        super(fragmentManager, context);

        this.mShopId = shopId;
        this.mShopName = shopName;
        this.mShopFamily = shopFamily;
        this.mShopImage = shopImage;
        this.mUserFee = userFee;
        this.mAppFee = appFee;
        this.mExpirationDate = expirationDate;
    }

    @Override
    public Step createStep(final @IntRange(from = 0) int position) {

        switch (position) {
            case 0:
                return VerificationStepOverviewFragment.newInstance(mShopName, mShopFamily, mShopImage, mUserFee, mAppFee);
            case 1:
                return VerificationStepPaymentFragment.newInstance();
            case 2:
                return VerificationStepConfirmationFragment.newInstance(mShopId, mShopName, mShopFamily, mShopImage, mExpirationDate);
            default:
                // getCount returns 3, so only positions 0, 1 and 2 are expected; any other
                // position yields null.
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in createStep: raising it without adding a case makes the new
        // position return null.
        return 3;
    }
}
