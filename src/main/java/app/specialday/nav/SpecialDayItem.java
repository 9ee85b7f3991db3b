package app.specialday.nav;

import components.EventClickHandler;

import D.c0_2;
import D.e0_2;
import D.f0_2;

import V.K_2;
import V.Y_2;
import V.q0_2;

import Y.b0_2;

import java.util.List;

import timeline.SpecialDaysState;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.onboarding.data.SpecialDay;

/**
 * Draws the event at one index: title, date text, a trailing icon and a divider. The divider is
 * left out after the last event.
 */
public final class SpecialDayItem extends K6.m_2 implements J6.p_2 {
    public final List events;
    public final J6.k_2 onEditClick;
    public final SpecialDaysState state;

    public SpecialDayItem(List events, J6.k_2 onEditClick, SpecialDaysState state) {
        super(4);
        this.events = events;
        this.onEditClick = onEditClick;
        this.state = state;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        E.c_2 items = (E.c_2) obj;
        int index = ((Number) obj2).intValue();
        Y.p_2 composer = (Y.p_2) obj3;
        int changedLocal = ((Number) obj4).intValue();
        // When the caller has not reported whether items changed, ask the composer. Record 4 for
        // changed or 2 for unchanged.
        int itemsBits = changedLocal & 6;
        int changedLocal2 = changedLocal;
        if (itemsBits == 0) {
            changedLocal2 = changedLocal | (composer.f(items) ? 4 : 2);
        }
        // Same for index, using 32 for changed and 16 for unchanged.
        if ((changedLocal2 & 48) == 0) {
            changed = changedLocal2 | (composer.d(index) ? 32 : 16);
        } else {
            changed = changedLocal2;
        }
        // Skip this item when its inputs are unchanged
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            TimelineEvent event = (TimelineEvent) this.events.get(index);
            xyz.ixretra.R(-469406634);
            l0.h_2 centerVertically = l0.b_2.w;
            l0.n_2 modifier = l0.n_2.a;
            xyz.ixretra.R(-1539159952);
            J6.k_2 onEditClick = this.onEditClick;
            // The click handler is rebuilt only when the callback or the event changes. Otherwise
            // the remembered instance is reused.
            boolean inputsChanged = composer.f(onEditClick) | composer.h(event);
            Object remembered = composer.G();
            if (inputsChanged || remembered == Y.l_2.a) {
                remembered = new EventClickHandler(onEditClick, event, 1);
                composer.b0(remembered);
            }
            J6.a_2 onClick = (J6.a_2) remembered;
            composer.p(false);
            l0.q_2 clickable = androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7);
            l0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(clickable, 0.0f, 18, 1), 0.0f, 0.0f, 18, 0.0f, 11);
            e0_2 rowPolicy = c0_2.a(D.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            b0_2 rowLocals = composer.m();
            l0.q_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            K0.j.a.getClass();
            K0.n_2 nodeFactory = K0.i_2.b;
            composer.V();
            // A new node comes from the factory only while O is set. Otherwise the existing node
            // is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            Y.d_2.R(K0.i_2.e, composer, rowPolicy);
            Y.d_2.R(K0.i_2.d, composer, rowLocals);
            K0.h_2 setCompositeKeyHash = K0.i_2.f;
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
                w.a_2.f(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            K0.h_2 setModifier = K0.i_2.c;
            Y.d_2.R(setModifier, composer, rowMaterialized);
            l0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.l(f0_2.a.a(modifier, true), 18, 0.0f, 2);
            D.z_2 columnPolicy = D.x_2.a(D.k_2.g(4), l0.b_2.y, composer, 6);
            int columnKeyHash = composer.P;
            b0_2 columnLocals = composer.m();
            l0.q_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            Y.d_2.R(K0.i_2.e, composer, columnPolicy);
            Y.d_2.R(K0.i_2.d, composer, columnLocals);
            if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
                w.a_2.f(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Y.d_2.R(setModifier, composer, columnMaterialized);
            String title = event.title;
            // A null title is drawn as empty text instead of failing.
            if (title == null) {
                title = "";
            }
            q0_2.b(title, null, R6.b_2.u(R.color.blackRealWhite, composer), com.bumptech.glide.d_2.N(18), null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120818);
            // The date goes through SpecialDay's display text and uses the title colour at half
            // alpha.
            q0_2.b(SpecialDay.Companion.fromDate(t9.c_2.Companion, event.date).getDisplayText(), null, s0.t_2.b(0.5f, R6.b_2.u(R.color.blackRealWhite, composer)), 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122874);
            composer.p(true);
            K_2.b(U2.a_2.D(), null, androidx.compose.foundation.layout.c_2.h(m5.a_2.a(m7.w_2.i(modifier, 180.0f), 0.3f), 18), R6.b_2.u(R.color.blackRealWhite, composer), composer, 432, 0);
            composer.p(true);
            xyz.ixretra.R(-1539112583);
            // Divider between items, not after the last one
            if (index < this.state.events.size() - 1) {
                // state.events is the same list passed in as events. With 3 events, dividers
                // follow indices 0 and 1 only.
                Y_2.c(androidx.compose.foundation.layout.a_2.n(modifier, 18, 0.0f, 0.0f, 0.0f, 14), 1, R6.b_2.u(R.color.primaryBorder, composer), composer, 54);
            }
            composer.p(false);
            composer.p(false);
        }
        return w6.C_2.a;
    }
}
