/*
 * Shows one account movement as a row with an icon, a label, an hour, a date and a signed euro
 * amount. Construction inflates the row layout into this view and binds its children and two
 * colors. setData then picks the icon and label from the movement's kind and fills every view.
 * PayPal and HalCash movements are checked before the type string, so they keep their own icon
 * whatever their type is.
 */
package es.sw.caminotool.app.user.profile.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.utils.Utils;

public class MovementLayout extends RelativeLayout {

    @BindView(R.id.iv_operation_icon)
    ImageView mIcon;

    @BindView(R.id.tv_operation_name)
    TextView mName;

    @BindView(R.id.tv_operation_hour)
    TextView mHour;

    @BindView(R.id.tv_operation_date)
    TextView mDate;

    @BindView(R.id.tv_operation_amount)
    TextView mAmount;

    @BindColor(R.color.red_cash)
    int mRedCash;

    @BindColor(R.color.colorPrimary)
    int mPrimary;

    public MovementLayout(Context context) {
        super(context);
        init();
    }

    public MovementLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * attachToRoot is true, so the inflated children become children of this layout before they
     * are bound. Both constructors run this, so setData can follow either one.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_movement_layout, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(Movement movement) {
        // Zero or positive amounts take the primary color and negative ones the red color.
        // getAmount must not return null.
        int amountColor = movement.getAmount().floatValue() >= 0.0F ? mPrimary : mRedCash;
        int drawable;
        String text;
        if (movement.isPayPal()) {
            drawable = R.drawable.pay_pal;
            text = movement.getMovementDescription();
        } else if (movement.isHalCash()) {
            drawable = R.drawable.hal_cash_2;
            text = movement.getMovementDescription();
        }else{
            //Other cases
            text = movement.getMovementDescription();
            // validar_2 stays only for full and partial shop payments. Every other type, including
            // unknown or null ones, gets a different icon below.
            drawable = R.drawable.validar_2; //Default
            if (movement.getMovementType() != null) {
                switch (movement.getMovementType()) {
                    case "ticket_validation":
                        drawable = R.drawable.ic_validation;
                        // Shop-based labels use the generic shop string when Utils.isEmpty reports
                        // the shop name empty. For example, a validation without a shop name is
                        // built around that string.
                        text = getContext().getString(R.string.movement_operation_validation, Utils.isEmpty(movement.getShopName()) ? getContext().getString(R.string.shop) : movement.getShopName());
                        break;
                    case "ticket_completion":
                        drawable = R.drawable.camino_tool_valoracion_menu;
                        text = getContext().getString(R.string.movement_operation, Utils.isEmpty(movement.getShopName()) ? getContext().getString(R.string.shop) : movement.getShopName());
                        break;
                    case "full_shop_payment":
                        text = getContext().getString(R.string.movement_operation_full_shop_payment, Utils.isEmpty(movement.getShopName()) ? getContext().getString(R.string.shop) : movement.getShopName());
                        break;
                    case "partial_shop_payment":
                        text = getContext().getString(R.string.movement_operation_partial_shop_payment, Utils.isEmpty(movement.getShopName()) ? getContext().getString(R.string.shop) : movement.getShopName());
                        break;
                    case "settlement_denied_return":
                    // Denied and failed settlement returns share one icon and a fixed return label
                    // with no shop name.
                    case "settlement_failed_return":
                        drawable = R.drawable.price_save;
                        text = getContext().getString(R.string.movement_operation_return);
                        break;
                    default:
                        drawable = R.drawable.movimiento_general; //Default
                        break;
                }
            } else
                drawable = R.drawable.movimiento_general; //Default
        }

        mName.setText(text);
        mIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
        mHour.setText(Utils.getFormattedHour(movement.getDate()));
        mDate.setText(Utils.formatDate(movement.getDate()));
        // A zero amount shows a dash. Any other amount is formatted into the euros string, so -5
        // is shown in red and 12.5 in the primary color.
        mAmount.setText(movement.getAmount().floatValue() == 0.0F ? "-" : getContext().getString(R.string.euros, Utils.formatFloat(movement.getAmount().floatValue())));
        mAmount.setTextColor(amountColor);
    }

}
