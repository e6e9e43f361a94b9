/*
 * Builds a single-line text chip with fixed styling for showing a filter name. Both constructors
 * run the same setup, so chips made in code and chips inflated from XML look the same.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import es.sw.caminotool.R;

public class ChipView
    extends AppCompatTextView
{

  /**
   * Top and bottom padding in pixels; the side padding of 20 is written directly in init.
   */
  private static final int PADDING = 10;

  public ChipView( Context context )
  {
    super( context );

    init();
  }

  public ChipView( Context context,
      AttributeSet attrs )
  {
    super( context,
        attrs );

    init();
  }

  private void init()
  {
    // A single line with an end ellipsis keeps a long name from making the chip taller; text past
    // the width ends in "…".
    setMaxLines( 1 );

    setEllipsize( TextUtils.TruncateAt.END );

    setPadding( 20,
        PADDING,
        20,
        PADDING );
    setTextSize( TypedValue.COMPLEX_UNIT_SP,
        12.0f );
    setTextColor( ContextCompat.getColor( getContext(),
        android.R.color.white ) );
    setBackground( ContextCompat.getDrawable( getContext(),
        R.drawable.background_chip ) );
  }
}
