/*
 * Compound view that inflates view_ticket_overview into itself and fills its text fields from a
 * Ticket and a fee value. Both constructors run init, which inflates the layout and binds the
 * TextViews, so setData can be called at any time after construction.
 */
package es.sw.caminotool.app.user.verification.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.data.model.Ticket;
import es.sw.caminotool.utils.Utils;

public class TicketOverviewLayout extends LinearLayout {

    @BindView(R.id.tv_verification_date)
    TextView mTvDate;
    @BindView(R.id.tv_verification_hour)
    TextView mTvHour;
    @BindView(R.id.tv_verification_ticket)
    TextView mTvTicket;
    @BindView(R.id.tv_verification_persons)
    TextView mTvPersons;
    @BindView(R.id.tv_verification_price)
    TextView mTvPrice;
    @BindView(R.id.tv_verification_discount_header)
    TextView mTvDiscountHeader;
    @BindView(R.id.tv_verification_discount)
    TextView mTvDiscount;

    public TicketOverviewLayout(Context context) {
        super(context);
        init();
    }

    public TicketOverviewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated children are added to this LinearLayout and
        // inflate returns this layout. Binding against view is therefore binding against this
        // layout.
        View view = inflater.inflate(R.layout.view_ticket_overview, this, true);

        // Bind views with ButterKnife
        ButterKnife.bind(this, view);
    }

    /**
     * The ticket number falls back to "-" when Utils.isNotEmpty rejects it, and persons falls back
     * to "-" when null. Date, hour, price and earnings are set with no fallback. The discount
     * header fills the verification_overview_discount string with Utils.getUserFee(fee), formatted
     * by Utils.formatFloat.
     */
    public void setData(Ticket ticket, float fee) {
        mTvDate.setText(ticket.getDate());
        mTvHour.setText(ticket.getHour());
        mTvTicket.setText(Utils.isNotEmpty(ticket.getNumber())
                ? ticket.getNumber() : "-");
        mTvPersons.setText(ticket.getPersons() != null ? String.valueOf(ticket.getPersons()) : "-");
        mTvPrice.setText(Utils.formatFloat(ticket.getPrice()));
        mTvDiscountHeader.setText(getContext().getString(R.string.verification_overview_discount,
                Utils.formatFloat(Utils.getUserFee(fee))));
        mTvDiscount.setText(Utils.formatFloat(ticket.getEarnings()));
    }
}
