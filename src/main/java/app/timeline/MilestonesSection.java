package app.timeline;

import D.c0_2;
import D.e0_2;

import Y.b0_2;

import app.compose.TimelineAddEditScreenKt;
import app.timeline2.TimelineEventState;

import xyz.ixretra.R;

/**
 * Composable block for the milestone switches: the main toggle first, then the sub-options only
 * while milestones are shown.
 */
public final class MilestonesSection implements J6.n_2 {
    public final TimelineEventState state;
    public final J6.k_2 onMilestoneToggle;
    public final J6.k_2 onMilestoneDescriptionChange;
    public final J6.k_2 onCustomMilestoneChange;
    public final J6.n_2 onMilestoneContent;

    public MilestonesSection(TimelineEventState state, J6.k_2 onMilestoneToggle, J6.k_2 onMilestoneDescriptionChange, J6.k_2 onCustomMilestoneChange, J6.n_2 onMilestoneContent) {
        this.state = state;
        this.onMilestoneToggle = onMilestoneToggle;
        this.onMilestoneDescriptionChange = onMilestoneDescriptionChange;
        this.onCustomMilestoneChange = onCustomMilestoneChange;
        this.onMilestoneContent = onMilestoneContent;
    }

    @Override
    public final Object m(Object c, Object changed) {
        Y.p_2 composer = (Y.p_2) c;
        // When changed & 3 equals 2 and composer.x() is true, the whole body is skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            String title = a.a_2.G(R.string.show_milestones, composer);
            TimelineEventState state = this.state;
            boolean checked = state.showMilestones;
            K.d_2 shape;
            // Round only the top corners while the sub-options are shown below
            if (checked) {
                float radius = 12;
                shape = K.e_2.d(radius, radius, 0.0F, 0.0F, 12);
            } else {
                shape = K.e_2.c(12);
            }
            android.support.v4.media.session.a_2.e(title, checked, onMilestoneToggle, null, shape, 0L, false, false, composer, 0, 232);
            // This group is closed by the composer.p(false) below whether or not its block runs.
            // Add or remove both together.
            xyz.ixretra.R(-1056387341);
            // Both flags are read once so the three blocks below agree on a single snapshot.
            boolean showCustomText = state.showCustomMilestoneText;
            boolean showLocal = state.showMilestones;
            // The description switch is hidden while custom text is on, so the two act as
            // alternatives.
            if (showLocal && !showCustomText) {
                O2.f_2.d(0, composer);
                String title2 = a.a_2.G(R.string.show_milestone_description, composer);
                boolean showDescription = state.showMilestoneDescription;
                android.support.v4.media.session.a_2.e(title2, showDescription, onMilestoneDescriptionChange, null, null, 0L, false, !showDescription, composer, 0, 120);
            }
            composer.p(false);
            xyz.ixretra.R(-1056370845);
            if (showLocal) {
                O2.f_2.d(0, composer);
                String title3 = a.a_2.G(R.string.show_custom_milestone_text, composer);
                boolean customChecked = state.showCustomMilestoneText;
                android.support.v4.media.session.a_2.e(title3, customChecked, onCustomMilestoneChange, null, null, 0L, false, !customChecked, composer, 0, 120);
            }
            composer.p(false);
            // The text field appears only when milestones are on and custom text is chosen.
            if (showLocal && showCustomText) {
                O2.f_2.d(0, composer);
                l0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 16, 12);
                e0_2 measurePolicy = c0_2.a(D.k_2.g, l0.b_2.w, composer, 54);
                int compositeKeyHash = composer.P;
                b0_2 localMap = composer.m();
                l0.q_2 materialized = l0.a_2.d(composer, modifier);
                K0.j.a.getClass();
                K0.n_2 constructor = K0.i_2.b;
                composer.V();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.e0();
                }
                Y.d_2.R(K0.i_2.e, composer, measurePolicy);
                Y.d_2.R(K0.i_2.d, composer, localMap);
                K0.h_2 setCompositeKeyHash = K0.i_2.f;
                // The composite key hash is written only on insert or when it differs from the
                // stored one.
                if (composer.O || !K6.k_2.a(composer.G(), compositeKeyHash)) {
                    w.a_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                Y.d_2.R(K0.i_2.c, composer, materialized);
                TimelineAddEditScreenKt.CustomMilestoneTextField(onMilestoneContent, state.customMilestoneText, composer, 0);
                // Closes the node started above.
                composer.p(true);
            }
        }
        return w6.C_2.a;
    }
}
