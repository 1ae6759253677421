/*
 * Runs one view-model action chosen by kind. Kinds 3 and 4 step the view model's tapStep counter
 * through a fixed order, and kind 2 signals subscriptionPrompts when not subscribed. Every other
 * kind resets tapStep to 0.
 */
package app.preferences;

import ac.e1_2;

import androidx.lifecycle.u0_2;

import app.tasks.UnlockTask;

public final class TabStateAction implements lb.a_2 {
    public final int kind;
    public final PreferencesViewModel owner;

    public TabStateAction(PreferencesViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        xa.b0_2 unitValue;
        switch (this.kind) {
            case 0: {
                this.owner.tapStep = 0;
                return xa.b0_2.a;
            }
            case 1: {
                this.owner.tapStep = 0;
                return xa.b0_2.a;
            }
            case 2: {
                PreferencesViewModel viewModel = this.owner;
                unitValue = xa.b0_2.a;
                // Reads the latest PreferencesUiState from uiState and passes unit to
                // subscriptionPrompts only when isSubscribed is false.
                if (!((PreferencesUiState)viewModel.uiState.e.getValue()).isSubscribed) {
                    viewModel.subscriptionPrompts.p(unitValue);
                }
                return unitValue;
            }
            case 3: {
                // Kind 3 advances only from 3 to 4 and from 4 to 5; any other step, including 6
                // after unlocking, drops back to 0.
                int next;
                PreferencesViewModel viewModel = this.owner;
                int step = viewModel.tapStep;
                if (step == 3) {
                    next = 4;
                } else if (step == 4) {
                    next = 5;
                } else {
                    next = 0;
                    viewModel.tapStep = 0;
                }
                viewModel.tapStep = next;
                return xa.b0_2.a;
            }
            case 4: {
                // Kind 4 moves 0 to 1, 1 to 2 and 2 to 3. The full order is therefore kind 4 three
                // times, kind 3 twice, then kind 4 once more, going from 5 to 6.
                int next;
                PreferencesViewModel viewModel = this.owner;
                int step = viewModel.tapStep;
                if (step == 0 || step == 1) {
                    next = step + 1;
                } else if (step == 2) {
                    next = 3;
                } else if (step == 5) {
                    // Sequence completed: start the unlock job and publish the unlocked flag
                    xb.a0_2.u(u0_2.i(viewModel), null, null, new UnlockTask(3, null, viewModel), 3);
                    e1_2 unlocked = viewModel.unlocked;
                    unlocked.m(null, Boolean.TRUE);
                    next = 6;
                } else {
                    // A kind 4 tap made out of order, at step 3, 4 or 6, counts as a new first tap
                    // and sets step 1.
                    viewModel.tapStep = 1;
                    next = 1;
                }
                viewModel.tapStep = next;
                return xa.b0_2.a;
            }
            case 5: {
                this.owner.tapStep = 0;
                return xa.b0_2.a;
            }
            default: {
                this.owner.tapStep = 0;
                return xa.b0_2.a;
            }
        }
    }
}
