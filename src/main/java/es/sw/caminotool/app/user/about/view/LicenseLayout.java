/*
 * Shows one license entry as a linear layout. The constructor stores a title resource id, an
 * authors resource id and a license selector, then init inflates the row into this view, binds its
 * three text views and fills them. The selector decides which license string goes into the text
 * view, and the nested annotation limits the selector to the three constants.
 */
package es.sw.caminotool.app.user.about.view;

import android.content.Context;
import android.support.annotation.IntDef;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LicenseLayout extends LinearLayout {

  /**
   * Librería Apache 2
   * Librería MIT
   * Librería de GLIDE
   */
  public static final int APACHE_2 = 0;
  public static final int MIT = 1;
  public static final int GLIDE = 2;

  private int mTitle;
  private int mAuthors;
  private int mLicense;

  @BindView(R.id.tv_license_title) TextView mTvTitle;
  @BindView(R.id.tv_license_authors) TextView mTvAuthors;
  @BindView(R.id.tv_license_text) TextView mTvText;

  /**
   * title and authors go straight to TextView.setText(int), so they must be string resource ids.
   * text should be APACHE_2, MIT or GLIDE.
   */
  public LicenseLayout(Context context, int title, int authors, int text) {
    super(context);

    mTitle = title;
    mAuthors = authors;
    mLicense = text;

    init();
  }

  private void init() {
    LayoutInflater inflate = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing true attaches the inflated row as a child of this layout. Binding must come after
    // inflation because it looks the views up by id.
    View view = inflate.inflate(R.layout.view_license_layout, this, true);
    ButterKnife.bind(this, view);

    mTvTitle.setText(mTitle);
    mTvAuthors.setText(mAuthors);

    switch (mLicense) {
      case APACHE_2:
        mTvText.setText(R.string.license_text_apache);
        break;

      case MIT:
        mTvText.setText(R.string.license_text_mit);
        break;

      case GLIDE:
        mTvText.setText(R.string.license_text_glide);
        break;

      // Any other selector leaves the license text view with whatever the inflated layout holds.
      default:
        break;
    }
  }

  /**
   * SOURCE retention makes this only a compile-time check on int values; nothing of it survives at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({APACHE_2, MIT, GLIDE})
  public @interface License {
  }

}
