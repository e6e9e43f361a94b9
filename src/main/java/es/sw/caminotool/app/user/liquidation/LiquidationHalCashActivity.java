/*
 * Payout form for a HalCash transfer, taking an amount and a phone number. Once the balance is
 * known, the amount is pre-filled with the largest multiple of 20 not above it. The minus and plus
 * controls step the amount by 20 within 20 and the balance. getSettlement checks both fields,
 * marks each bad one, and builds a "halcash" Settlement only when both pass.
 */
package es.sw.caminotool.app.user.liquidation;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.utils.Utils;

public class LiquidationHalCashActivity
    extends LiquidationActivity
{

  @BindView(R.id.tv_liquidation_amount_minus)
  TextView mTvMinus;

  @BindView(R.id.tv_liquidation_amount_plus)
  TextView mTvPlus;

  @BindView(R.id.til_liquidation_amount)
  TextInputLayout mTilAmount;

  @BindView(R.id.til_liquidation_halcash_phone)
  TextInputLayout mTilPhone;

  public static Intent newIntent( Context context )
  {
    return new Intent( context,
        LiquidationHalCashActivity.class );
  }

  @Override
  protected Settlement getSettlement()
  {
    // Both fields are checked before returning, so one tap shows the errors on every bad field at
    // once.
    boolean error = false;

    final String amount = mTilAmount.getEditText().getText().toString();
    final String phoneNumber = mTilPhone.getEditText().getText().toString();

    if ( Utils.isEmpty( amount ) )
    {
      mTilAmount.setError( getString( R.string.liquidation_error_empty_field ) );
      error = true;
    }
    else if ( !Utils.validateFloat( amount ) )
    {
      mTilAmount.setError( getString( R.string.liquidation_error_amount_format ) );
      error = true;
    }
    else if ( Float.parseFloat( amount ) > mClientBalance )
    {
      mTilAmount.setError( getString( R.string.liquidation_error_amount_max ) );
      error = true;
    }
    else
    {
      // Clearing the error removes a message left from an earlier failed attempt.
      mTilAmount.setError( null );
    }

    if ( Utils.isEmpty( phoneNumber ) )
    {
      mTilPhone.setError( getString( R.string.liquidation_error_empty_field ) );
      error = true;
    }
    else
    {
      mTilPhone.setError( null );
    }

    if ( error )
    {
      return null;
    }

    // The phone number is read from the field again; it matches phoneNumber because nothing
    // changes the field in between.
    return new Settlement( Float.parseFloat( amount ),
        mTilPhone.getEditText().getText().toString(),
        "halcash",
        mClientBalance );
  }

  @Override
  protected void initLayout()
  {
    // The cast to int rounds down. A balance of 57.3 gives 2, so the field starts at "40.0", and a
    // balance under 20 starts it at "0.0".
    final int minLiquidation = (int) ( mClientBalance / 20 );

    mTilAmount.getEditText().setText( String.valueOf( minLiquidation * 20.0f ) );
  }

  @OnClick(R.id.tv_liquidation_amount_minus)
  void onAmountMinusClick()
  {
    final EditText editText = mTilAmount.getEditText();

    // An empty field, or text that getSettlement would refuse, is left as it is. Decimals are cut,
    // so "45.7" becomes 45.
    if ( Utils.isEmpty( editText.getText().toString() )
        || !Utils.validateFloat( editText.getText().toString() ) )
    {
      return;
    }
    final int editAmount = Float.valueOf( editText.getText().toString() ).intValue();
    final float minus = editAmount - 20.0f;

    // Minus stays enabled only while the new amount is above 20: from 60 the field goes to 40 and
    // minus stays on, and from 40 it goes to 20 and minus turns off.
    mTvMinus.setEnabled( minus > 20.0f );
    mTvPlus.setEnabled( editAmount < mClientBalance );

    // The step is applied only if the result is at least 20, so 35 stays as it is while 40 becomes
    // 20.
    if ( minus >= 20 )
    {
      editText.setText( String.valueOf( (int) minus ) );
    }
  }

  @OnClick(R.id.tv_liquidation_amount_plus)
  void onAmountPlusClick()
  {
    final EditText editText = mTilAmount.getEditText();

    // As with minus, only a number in the field is stepped.
    if ( Utils.isEmpty( editText.getText().toString() )
        || !Utils.validateFloat( editText.getText().toString() ) )
    {
      return;
    }
    final int editAmount = Float.valueOf( editText.getText().toString() ).intValue();
    final float plus = editAmount + 20.0f;

    // Plus stays enabled only while the new amount is below the balance. With a balance of 100, 60
    // becomes 80 and plus stays on, and 80 becomes 100 and plus turns off.
    mTvMinus.setEnabled( editAmount > 20.0f );
    mTvPlus.setEnabled( plus < mClientBalance );

    // Reaching exactly the balance is allowed: 80 goes to 100, but from 90 the step to 110 is
    // refused.
    if ( plus <= mClientBalance )
    {
      editText.setText( String.valueOf( (int) plus ) );
    }
  }

  @Override
  protected int getActivityTitle()
  {
    return R.string.movement_operation_hal_cash;
  }

  @Override
  protected String getAnalyticsName()
  {
    return "Liquidation: HalCash";
  }

  @Override
  protected int getLayout()
  {
    return R.layout.activity_liquidation_halcash;
  }
}
