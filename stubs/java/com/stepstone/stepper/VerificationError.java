// Stand-in for com.stepstone.stepper.VerificationError (Android Material Stepper library): the
// error a step returns from verifyStep() when it can't be left yet.
package com.stepstone.stepper;

public class VerificationError {

    private final String mErrorMessage;

    public VerificationError(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
