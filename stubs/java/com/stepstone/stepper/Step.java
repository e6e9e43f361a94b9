// Stand-in for com.stepstone.stepper.Step (Android Material Stepper library): one page of a
// StepperLayout.
package com.stepstone.stepper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface Step {

    /** Null when the step may be left, else the reason it may not. */
    @Nullable
    VerificationError verifyStep();

    /** Called each time the stepper shows this step. */
    void onSelected();

    /** Called when verifyStep() returned an error. */
    void onError(@NonNull VerificationError error);
}
