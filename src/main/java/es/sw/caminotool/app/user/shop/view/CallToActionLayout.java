/*
 * A compound view that inflates one call-to-action button and turns a clicked button into one call
 * on the host's OnCallToActionCallback. The call it makes depends on an int action type, and it
 * passes a string parameter either as text or parsed as an int. The host must call
 * setOnCallToActionCallback before setData, because setData attaches the click handler only when a
 * callback is already set. The button text is set either way.
 */
package es.sw.caminotool.app.user.shop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;

public class CallToActionLayout extends LinearLayout {

    private static final String TAG = CallToActionLayout.class.getSimpleName();

    /**
     * Each method matches one ctaType value in setData. Types 5 and 6 both end in
     * onPredefinedSearchAction and differ only in the request flag.
     */
    public interface OnCallToActionCallback {
        void onUrlAction(String URL);
        void onShopIdAction(int shopId);
        void onSearchAction(String searchText);
        void onPhoneAction(String phone);
        void onWhatsAppAction(String phone);
        void onPredefinedSearchAction(int requestId, boolean request, Integer sourceShopId);
    }

    @BindView(R.id.bt_cta_text) Button mBtCta;

    private OnCallToActionCallback mCallback;

    public CallToActionLayout(Context context) {
        super(context);
        init();
    }

    public CallToActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnCallToActionCallback(OnCallToActionCallback callback) {
        mCallback = callback;
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attach set to true makes the layout's children children of this
        // LinearLayout, and binding then fills mBtCta, so mBtCta is ready after either
        // constructor.
        ButterKnife.bind(this, layoutInflater.inflate(R.layout.view_cta, this, true));
    }

    public void setData(String text, final String param, final int ctaType, final Integer sourceShopId) {
        mBtCta.setText(text);

        // With no callback here, no click listener is attached and the button does nothing when
        // clicked; calling setData again after the callback is set attaches it.
        if (mCallback == null) {
            Log.e(TAG, TAG + " must be set");
            return;
        }


        mBtCta.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {

                // For types 1, 5 and 6, param must be a decimal integer, because Integer.parseInt
                // throws on click otherwise; for example type 6 with "12" calls
                // onPredefinedSearchAction(12, true, sourceShopId). A type outside 0 to 6 does
                // nothing.
                switch (ctaType) {
                    case 0:
                        mCallback.onUrlAction(param);
                        break;
                    case 1:
                        mCallback.onShopIdAction(Integer.parseInt(param));
                        break;
                    case 2:
                        mCallback.onSearchAction(param);
                        break;
                    case 3:
                        mCallback.onPhoneAction(param);
                        break;
                    case 4:
                        mCallback.onWhatsAppAction(param);
                        break;
                    case 5:
                        mCallback.onPredefinedSearchAction(Integer.parseInt(param), false, sourceShopId);
                        break;
                    case 6:
                        mCallback.onPredefinedSearchAction(Integer.parseInt(param), true, sourceShopId);
                        break;

                }
            }
        });
    }
}
