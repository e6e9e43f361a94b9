/*
 * Shows one pending verification with its expiry time and shop name, and reports clicks on its
 * button to the listener together with the row's index and shop name. The constructor stores all
 * state before init reads it.
 */
package es.sw.caminotool.app.user.profile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.profile.listener.OnPendingVerificationSendClick;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.utils.Utils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class PendingVerificationLayout extends LinearLayout {

    @BindView(R.id.tv_pending_verification)
    TextView mTvPendingVerification;

    private Verification mVerification;
    private OnPendingVerificationSendClick mListener;
    private int mIndex;

    public PendingVerificationLayout(Context context, Verification verification, int index, OnPendingVerificationSendClick listener) {
        super(context);
        mVerification = verification;
        mIndex = index;
        mListener = listener;
        init();
    }

    @OnClick(R.id.bt_pending_verification)
    void onClickPendingVerification(){
        // Sends mIndex as the listener's first argument. A null listener given to the constructor
        // makes this throw on click.
        mListener.onPendingVerificationSendClick(mIndex, mVerification.getShopName());
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_pending_operation, this, true);
        ButterKnife.bind(this, view);
        // getExpirationDate is read as milliseconds and cut to whole days, so 172800000 gives 2
        // and any leftover hours are dropped.
        int daysFromExpiration = (int) TimeUnit.MILLISECONDS.toDays(mVerification.getExpirationDate());
        Calendar expirationDate = Utils.getDate(mVerification.getCreatedAt());
        // Adds those days to the creation date. A lenient calendar rolls over the year end, so day
        // 364 plus 3 lands in January.
        expirationDate.set(Calendar.DAY_OF_YEAR, expirationDate.get(Calendar.DAY_OF_YEAR) + daysFromExpiration);
        mTvPendingVerification.setText(getContext().getString(R.string.profile_pending_verification, Utils.getFormattedDate(expirationDate), Utils.getFormattedHour(expirationDate), mVerification.getShopName()));
    }
}
