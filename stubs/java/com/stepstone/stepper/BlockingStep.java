// Stand-in for com.stepstone.stepper.BlockingStep (Android Material Stepper library): a step that
// decides itself when the stepper moves on or back, through the callback it is handed.
package com.stepstone.stepper;

public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
