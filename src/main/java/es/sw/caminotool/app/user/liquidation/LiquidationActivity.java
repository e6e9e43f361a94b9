/*
 * Base screen for paying out a user's balance. Subclasses supply the layout, the title, the form
 * setup and the Settlement to send. onCreate sets the layout and the toolbar and asks the injected
 * presenter to show the session user. showUserInfo fills the header, stores the balance and only
 * then calls initLayout. The floating button asks the subclass for a Settlement and opens the
 * result screen with it, and the result code decides between posting update events and closing, or
 * showing an error.
 */
package es.sw.caminotool.app.user.liquidation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessfulActivity;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.error.ErrorCodes;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.ErrorLiquidationPendindLiquidationEvent;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.bus.MovementUpdatedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class LiquidationActivity
    extends BaseSessionActivity
{

  private static final String TAG = "LiquidationActivity";

  /**
   * Links the result screen's answer back to onActivityResult.
   */
  private static final int REQUEST_SUCCESS_CODE = 10;

  @Inject
  UserSession mUserSession;

  @Inject
  LiquidationPresenter mPresenter;

  @BindView(R.id.progress_bar)
  ProgressBar mPb;

  @BindView(R.id.content_layout)
  View mContent;

  @BindView(R.id.iv_liquidation_user_avatar)
  CircleImageView mIvAvatar;

  @BindView(R.id.iv_liquidation_user_name)
  TextView mTvName;

  @BindView(R.id.tv_liquidation_user_balance)
  TextView mTvBalance;

  /**
   * Set from the user in showUserInfo. Subclasses use it as the upper limit for an amount, and it
   * stays 0 until showUserInfo runs.
   */
  protected float mClientBalance;

  @Override
  protected void onCreate( Bundle savedInstanceState )
  {
    super.onCreate(savedInstanceState);

    setContentView(getLayout());

    initToolBar();

    mPresenter.showUser(mUserSession);
  }

  @Override
  public void makeInjection( SessionComponent sessionComponent )
  {
    sessionComponent.plus(new LiquidationModule(this))
        .inject(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // A successful payout posts events telling other screens that movements and home user data
    // changed, then closes this screen.
    if (requestCode == REQUEST_SUCCESS_CODE && resultCode == RESULT_OK)
    {
      EventBus.getDefault().post(new MovementUpdatedEvent());
      EventBus.getDefault().post(new HomeUpdatedDataUserEvent());

      finish();

      return;
    } else if (requestCode == REQUEST_SUCCESS_CODE && String.valueOf(resultCode).equals(ErrorCodes.LIQUIDATION_ERROR_PENDING_LIQUIDATION)){
        EventBus.getDefault().post(new ErrorLiquidationPendindLiquidationEvent());

        finish();

        return;
      } else if (requestCode == REQUEST_SUCCESS_CODE && resultCode == RESULT_CANCELED)
    {
      onError();
    }

    // Every result that does not return early, including other request codes, also reaches the
    // base class.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public boolean onOptionsItemSelected( MenuItem item )
  {
    switch ( item.getItemId() )
    {
      case android.R.id.home:
        onBackPressed();
        return true;

      default:
        return super.onOptionsItemSelected( item );
    }
  }

  @Override
  protected void onDestroy()
  {
    mPresenter.cancel();

    super.onDestroy();
  }

  @OnClick(R.id.fab)
  void onFabClick()
  {
    final Settlement settlement = getSettlement();
    // A null Settlement means the input failed the subclass checks, so the result screen is not
    // opened.
    if ( settlement == null )
    {
      return;
    }

    startActivityForResult(LiquidationSuccessfulActivity.newIntent(this, settlement),
        REQUEST_SUCCESS_CODE);
  }

  protected abstract int getLayout();

  protected abstract void initLayout();

  protected abstract Settlement getSettlement();

  protected abstract int getActivityTitle();

  void showUserInfo( User user )
  {
    mTvName.setText( user.getFullName() );
    mTvBalance.setText( getString( R.string.euros,
        Utils.formatFloat( user.getBalance() ) ) );
    Glide.with( this )
        .load( user.getAvatar() )
        .error( R.drawable.ic_face_black )
        .into( mIvAvatar );

    // Stored before initLayout, so a subclass can set up its form from the balance.
    mClientBalance = user.getBalance();

    initLayout();
  }

  /**
   * Swaps the loading bar for the content once the data is shown.
   */
  void hideProgress()
  {
    mPb.setVisibility( View.GONE );
    mContent.setVisibility( View.VISIBLE );
  }

  void showDialog()
  {
    mDialog.progress(R.string.app_name,
        R.string.liquidation_action_sending);
  }

  void hideDialog()
  {
    mDialog.hide();
  }

  void onError()
  {
    Toast.makeText( this,
        R.string.operation_fail,
        Toast.LENGTH_LONG )
        .show();
  }

  /**
   * Shows the up arrow, which onOptionsItemSelected turns into a back press, and the title the
   * subclass provides.
   */
  private void initToolBar()
  {
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(getActivityTitle());
  }
}
