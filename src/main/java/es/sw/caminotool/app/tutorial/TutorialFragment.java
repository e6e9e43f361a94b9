/*
 * Shows one tutorial slide. newInstance stores a TutorialViewModel in the arguments in parcelable
 * form, and onCreateView reads it back to set the image, the background colour and a tap handler
 * on the image. A tap goes to the model's listener, which TutorialActivity's buildData sets to the
 * activity, where it moves to the next page or finishes.
 */
package es.sw.caminotool.app.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.sw.caminotool.R;
import es.sw.caminotool.app.tutorial.adapter.TutorialViewModel;

import org.parceler.Parcels;

public final class TutorialFragment extends Fragment {

  /**
   * Argument key shared by newInstance and onCreateView.
   */
  private static String ARG_TUTORIAL_VIEW_MODEL = "view_model";

  @BindView(R.id.root_view) RelativeLayout mRootView;
  @BindView(R.id.iv_tutorial_image) ImageView mIvImage;

  public static TutorialFragment newInstance(TutorialViewModel tutorialViewModel) {
    TutorialFragment fragment = new TutorialFragment();
    Bundle args = new Bundle();

    // Parcels.wrap turns the model into a Parcelable so it fits in the Bundle.
    args.putParcelable(ARG_TUTORIAL_VIEW_MODEL, Parcels.wrap(tutorialViewModel));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.fragment_tutorial_slide, container, false);
    ButterKnife.bind(this, view);
    final TutorialViewModel tutorialViewModel =
        Parcels.unwrap(getArguments().getParcelable(ARG_TUTORIAL_VIEW_MODEL));
    mIvImage.setImageResource(tutorialViewModel.getImage());
    // The model holds a colour resource id, which is resolved to a colour value with the view's
    // context.
    mRootView.setBackgroundColor(
        ContextCompat.getColor(view.getContext(), tutorialViewModel.getBackground()));
    mIvImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        tutorialViewModel.getListener().onClick();
      }
    });
    return view;
  }
}
