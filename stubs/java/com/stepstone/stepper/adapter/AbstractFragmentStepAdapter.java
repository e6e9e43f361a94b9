// Stand-in for com.stepstone.stepper.adapter.AbstractFragmentStepAdapter (Android Material Stepper
// library): makes the step fragments that a StepperLayout hosts through the given FragmentManager.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;

public abstract class AbstractFragmentStepAdapter {

    private final FragmentManager mFragmentManager;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        mFragmentManager = fm;
    }

    /** A new step (a support Fragment implementing Step) for the position. */
    public abstract Step createStep(int position);

    public abstract int getCount();

    /** The manager the StepperLayout adds the step fragments to. */
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
}
