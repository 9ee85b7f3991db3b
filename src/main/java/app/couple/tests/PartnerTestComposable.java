package app.couple.tests;

import Q.y2_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import app.cards2.CardState;
import app.couple.AppColor;
import app.couple.TestDependencies;
import app.couple.UIColor;
import app.couple.test.PartnerTestState;
import app.couple.test.PartnerTestViewModel;
import app.couple.test.PartnerTestViewModelFactory;
import app.photos.PhotoListComposables;
import app.timeline2.TimelineEventState;
import app.ui.actions.CallbackAdapter;
import app.obnenor.ui.CloseButtonComposables;
import app.ui.legend.LegendComposables;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment;
import xyz.ixretra.ui.tests.PartnerKnowledgeTestResultFragment;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Composable content for the partner test screens and related editors; {@code caseIndex} selects the variant.
 */
public final class PartnerTestComposable implements J6.n_2 {
    /**
     * Field roles depend on caseIndex. For 0 and 1, first is the fragment and third the UIColor;
     * second is TestDependencies for 0 and a Y8.n_2 holding the state for 1. For 2, first is the
     * close callback and second the legend entry list. Cases 3, 4 and the default read first as
     * the edited state. Any value other than 0 to 4 falls through to the card title branch.
     */
    public final int caseIndex;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * The UIColor goes into third, not first: argument order differs from the other constructor,
     * so callers must not swap the two.
     */
    public PartnerTestComposable(UIColor uiColor, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.third = uiColor;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the arguments in declaration order.
     */
    public PartnerTestComposable(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object m(Object composerObject, Object changed) {
        Y.P_2 empty = Y.l_2.a;
        w6.C_2 unit = w6.C_2.a;
        switch (this.caseIndex) {
            case 0: {
                Y.p_2 composer = (Y.p_2) composerObject;
                // Only composer.L() runs when the low two bits of changed equal 2 and composer.x()
                // holds, so nothing below is emitted. For example, changed = 6 gives 6 & 3 = 2;
                // changed = 5 gives 1, which always composes.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    PartnerKnowledgeTestFragment fragment = (PartnerKnowledgeTestFragment) this.first;
                    Z2.m_2 args = fragment.args;
                    ObneNor test = ((PartnerKnowledgeTestFragmentArgs) args.getValue()).getObneNor();
                    K6.k_2.e(test, "getObneNor(...)");
                    int user = ((PartnerKnowledgeTestFragmentArgs) args.getValue()).getUser();
                    TestDependencies dependencies = (TestDependencies) this.second;
                    // User and test come from the navigation args, which fromBundle guarantees are
                    // both present and non-null.
                    PartnerTestViewModelFactory factory = new PartnerTestViewModelFactory(user, 1, test, dependencies);
                    composer.S(1729797275);
                    androidx.lifecycle.q0_2 owner = b2.b_2.a(composer);
                    // With no ViewModelStoreOwner in scope the screen fails fast here instead of
                    // creating an unowned view model.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    a2.c_2 extras = owner instanceof androidx.lifecycle.o_2 ? ((androidx.lifecycle.o_2) owner).e()
                            : a2.a_2.b;
                    androidx.lifecycle.l0_2 created = O2.f_2.E(K6.y_2.a.b(PartnerTestViewModel.class), owner, factory,
                            extras, composer);
                    composer.p(false);
                    PartnerTestViewModel viewModel = (PartnerTestViewModel) created;
                    Boolean effectKey = Boolean.TRUE;
                    xyz.ixretra.R(1347049033);
                    // The non-short-circuit | makes both composer.h calls run on every pass; a ||
                    // would skip the second call whenever the first returned true.
                    boolean changedInstances = composer.h(viewModel) | composer.h(fragment);
                    Object remembered = composer.G();
                    // The effect object is rebuilt only when the view model or fragment instance
                    // changed, or when nothing has been stored yet. Otherwise the stored one is
                    // reused.
                    if (changedInstances || remembered == empty) {
                        remembered = new PartnerKnowledgeTestEffect(viewModel, fragment, null);
                        composer.b0(remembered);
                    }
                    J6.n_2 effect = (J6.n_2) remembered;
                    composer.p(false);
                    // The key is the constant Boolean.TRUE, so it never changes between
                    // recompositions.
                    Y.d_2.f(effect, composer, effectKey);
                    long background = R6.b_2.u(R.color.background, composer);
                    UIColor colors = (UIColor) this.third;
                    V.e0_2.a(null, null, null, null, null, 0, background, 0L, null,
                            g0.c_2.d(-842156835, new PartnerTestScaffoldContent(fragment, viewModel, colors, 2), composer),
                            composer, 805306368, 447);
                }
                return unit;
            }
            case 1: {
                Y.p_2 composer = (Y.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // The state is read on every composition, so each new value recomposes this
                    // body.
                    PartnerTestState value = (PartnerTestState) ((Y8.n_2) this.second).getValue();
                    xyz.ixretra.R(-2097528822);
                    PartnerKnowledgeTestResultFragment fragment = (PartnerKnowledgeTestResultFragment) this.first;
                    boolean changedFragment = composer.h(fragment);
                    Object remembered = composer.G();
                    // The click action is rebuilt only when the fragment changed or nothing is
                    // stored yet.
                    if (changedFragment || remembered == empty) {
                        remembered = new ItemClickAction(5, fragment);
                        composer.b0(remembered);
                    }
                    J6.a_2 onClick = (J6.a_2) remembered;
                    composer.p(false);
                    ObneNor test = ((PartnerKnowledgeTestResultArgs) fragment.args.getValue()).getObneNor();
                    K6.k_2.e(test, "getObneNor(...)");
                    a.a_2.f(value, (UIColor) this.third, onClick, test, composer, 0);
                }
                return unit;
            }
            case 2: {
                Y.p_2 composer = (Y.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0.n_2 modifier = l0.n_2.a;
                    long background = R6.b_2.u(R.color.background, composer);
                    // The same 20 radius rounds the dialog and the header corners and pads the
                    // legend sides, so the header edge lines up with the dialog edge.
                    float radius = 20;
                    l0.q_2 dialogModifier = androidx.compose.foundation.a_2.b(modifier, background, K.e_2.c(radius));
                    D.c_2 top = D.k_2.c;
                    l0.g_2 start = l0.b_2.y;
                    D.z_2 dialogPolicy = D.x_2.a(top, start, composer, 0);
                    int dialogHash = composer.P;
                    Y.b0_2 dialogLocals = composer.m();
                    l0.q_2 dialogMaterialized = l0.a_2.d(composer, dialogModifier);
                    K0.j.a.getClass();
                    K0.n_2 nodeFactory = K0.i_2.b;
                    composer.V();
                    // When composer.O holds, a new node is created from nodeFactory; otherwise the
                    // existing node is reused via e0(). Every node in this file follows this
                    // pattern.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    K0.h_2 setMeasurePolicy = K0.i_2.e;
                    Y.d_2.R(setMeasurePolicy, composer, dialogPolicy);
                    K0.h_2 setLocals = K0.i_2.d;
                    Y.d_2.R(setLocals, composer, dialogLocals);
                    K0.h_2 setHash = K0.i_2.f;
                    // The hash is written only for a new node or when the stored value differs
                    // from dialogHash.
                    if (composer.O || !K6.k_2.a(composer.G(), dialogHash)) {
                        w.a_2.f(dialogHash, composer, dialogHash, setHash);
                    }
                    K0.h_2 setModifier = K0.i_2.c;
                    Y.d_2.R(setModifier, composer, dialogMaterialized);
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    UIColor colors = (UIColor) this.third;
                    l0.q_2 headerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                            fillMaxWidth, s0.L_2.c(colors.colorOf(AppColor.PRIMARY)),
                            K.e_2.d(radius, radius, 0.0F, 0.0F, 12)), 0.0F, 16, 1);
                    I0.F_2 headerPolicy = D.q_2.e(l0.b_2.q, false);
                    int headerHash = composer.P;
                    Y.b0_2 headerLocals = composer.m();
                    l0.q_2 headerMaterialized = l0.a_2.d(composer, headerModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Y.d_2.R(setMeasurePolicy, composer, headerPolicy);
                    Y.d_2.R(setLocals, composer, headerLocals);
                    if (composer.O || !K6.k_2.a(composer.G(), headerHash)) {
                        w.a_2.f(headerHash, composer, headerHash, setHash);
                    }
                    Y.d_2.R(setModifier, composer, headerMaterialized);
                    y2_2.b(a.a_2.G(R.string.couple_test_result_dialog_title, composer), null, s0.t_2.d,
                            com.bumptech.glide.d_2.N(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058);
                    // Closes the header node. The legend and items nodes opened next stay open
                    // until the p(true) calls after the loop and the button.
                    composer.p(true);
                    // The 6 spacing is shared by the legend bottom padding, the gap between items
                    // and the button top padding.
                    float spacing = 6;
                    l0.q_2 legendModifier = androidx.compose.foundation.layout.a_2.n(fillMaxWidth, 0.0F, radius, 0.0F,
                            spacing, 5);
                    D.z_2 legendPolicy = D.x_2.a(D.k_2.e, l0.b_2.z, composer, 54);
                    int legendHash = composer.P;
                    Y.b0_2 legendLocals = composer.m();
                    l0.q_2 legendMaterialized = l0.a_2.d(composer, legendModifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Y.d_2.R(setMeasurePolicy, composer, legendPolicy);
                    Y.d_2.R(setLocals, composer, legendLocals);
                    if (composer.O || !K6.k_2.a(composer.G(), legendHash)) {
                        w.a_2.f(legendHash, composer, legendHash, setHash);
                    }
                    Y.d_2.R(setModifier, composer, legendMaterialized);
                    D.z_2 itemsPolicy = D.x_2.a(D.k_2.g(spacing), start, composer, 6);
                    int itemsHash = composer.P;
                    Y.b0_2 itemsLocals = composer.m();
                    l0.q_2 itemsMaterialized = l0.a_2.d(composer, modifier);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    Y.d_2.R(setMeasurePolicy, composer, itemsPolicy);
                    Y.d_2.R(setLocals, composer, itemsLocals);
                    if (composer.O || !K6.k_2.a(composer.G(), itemsHash)) {
                        w.a_2.f(itemsHash, composer, itemsHash, setHash);
                    }
                    Y.d_2.R(setModifier, composer, itemsMaterialized);
                    xyz.ixretra.R(-1272322679);
                    // Each entry pairs a legend color with its label.
                    for (w6.l_2 entry : (List<w6.l_2>) this.second) {
                        // Entries must hold an s0.t_2 in m and a String in n. An empty list emits
                        // an empty items column.
                        LegendComposables.legendItem(((s0.t_2) entry.m).a, (String) entry.n, composer, 0);
                    }
                    composer.p(false);
                    // Closes only the items column. The close button below is therefore still
                    // inside the legend column, and the last two p(true) calls close the legend
                    // and the dialog.
                    composer.p(true);
                    l0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.n(
                            modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 12, 0.0F, 2)
                            .a(androidx.compose.foundation.layout.c_2.a);
                    D.X_2 defaultPadding = Q.D_2.a;
                    Q.Q_2 buttonColors = Q.D_2.a(s0.t_2.g, s0.L_2.c(colors.colorOf(AppColor.PRIMARY_TEXT)), composer,
                            6, 12);
                    K.d_2 buttonShape = K.e_2.c(8);
                    xyz.ixretra.R(-2097939018);
                    J6.k_2 onClose = (J6.k_2) this.first;
                    boolean changedCallback = composer.f(onClose);
                    Object remembered = composer.G();
                    // The wrapper is rebuilt only when the close callback changed or nothing is
                    // stored yet.
                    if (changedCallback || remembered == empty) {
                        remembered = new WrappedCallback(onClose, 3);
                        composer.b0(remembered);
                    }
                    J6.a_2 onClick = (J6.a_2) remembered;
                    composer.p(false);
                    R6.b_2.k(onClick, buttonModifier, buttonShape, buttonColors, null, CloseButtonComposables.content,
                            composer, 805306416, 348);
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                Y.p_2 composer = (Y.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // An id above 0 shows the edit title. Zero or a negative id is treated as a
                    // new event and shows the add title.
                    F2.G_2.b(((TimelineEventState) this.first).id > 0 ? R.string.timeline_edit_timeline_event
                            : R.string.timeline_add_event, (J6.a_2) this.second, (J6.a_2) this.third, null, null, null,
                            0, 0, 0, 0, composer, 0);
                }
                return unit;
            }
            case 4: {
                Y.p_2 composer = (Y.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    l0.n_2 modifier = l0.n_2.a;
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    TimelineEventState event = (TimelineEventState) this.first;
                    K.d_2 shape;
                    // With no photos, all four corners are 12. With photos, only the first two are
                    // rounded, because the photo row below continues the card.
                    if (event.photos.isEmpty()) {
                        shape = K.e_2.c(12);
                    } else {
                        float corner = 12;
                        shape = K.e_2.d(corner, corner, 0.0F, 0.0F, 12);
                    }
                    l0.q_2 clickableModifier = androidx.compose.foundation.a_2.d(m7.d_2.f(fillMaxWidth, shape), false,
                            null, (J6.a_2) this.second, 7);
                    float padding = 16;
                    l0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(clickableModifier, padding);
                    D.h_2 rowArrangement = D.k_2.g(8);
                    l0.h_2 centerVertically = l0.b_2.w;
                    D.e0_2 rowPolicy = D.c0_2.a(rowArrangement, centerVertically, composer, 54);
                    int rowHash = composer.P;
                    Y.b0_2 rowLocals = composer.m();
                    l0.q_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
                    K0.j.a.getClass();
                    K0.n_2 nodeFactory = K0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    K0.h_2 setMeasurePolicy = K0.i_2.e;
                    Y.d_2.R(setMeasurePolicy, composer, rowPolicy);
                    K0.h_2 setLocals = K0.i_2.d;
                    Y.d_2.R(setLocals, composer, rowLocals);
                    K0.h_2 setHash = K0.i_2.f;
                    if (composer.O || !K6.k_2.a(composer.G(), rowHash)) {
                        w.a_2.f(rowHash, composer, rowHash, setHash);
                    }
                    K0.h_2 setModifier = K0.i_2.c;
                    Y.d_2.R(setModifier, composer, rowMaterialized);
                    // The icon vector is built once and cached.
                    y0.f_2 icon = F2.G_2.i;
                    // F2.G_2.i is filled on first use and then reused by every later composition.
                    // The path is built only while it is still null.
                    if (icon == null) {
                        // The viewport is 24 by 24, and the path coordinates below are in that
                        // space.
                        y0.e_2 builder = new y0.e_2("Outlined.PhotoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = y0.G_2.a;
                        long black = s0.t_2.b;
                        s0.T fill = new s0.T(black);
                        J8.c_2 path = new J8.c_2(12, false);
                        path.p(20.0F, 4.0F);
                        path.u(12.0F);
                        path.n(8.0F, 16.0F);
                        path.n(8.0F, 4.0F);
                        path.m(12.0F);
                        ArrayList nodes = path.m;
                        nodes.add(new y0.v_2(0.0F, -2.0F));
                        path.n(8.0F, 2.0F);
                        path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.u(12.0F);
                        path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.m(12.0F);
                        path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.n(22.0F, 4.0F);
                        path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.f();
                        path.p(11.5F, 11.67F);
                        path.o(1.69F, 2.26F);
                        path.o(2.48F, -3.1F);
                        path.n(19.0F, 15.0F);
                        path.n(9.0F, 15.0F);
                        path.f();
                        path.p(2.0F, 6.0F);
                        path.u(14.0F);
                        path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.m(14.0F);
                        path.u(-2.0F);
                        path.n(4.0F, 20.0F);
                        path.n(4.0F, 6.0F);
                        path.n(2.0F, 6.0F);
                        path.f();
                        // The path is filled black here; the visible colour comes from the tint
                        // passed when the icon is drawn.
                        y0.e_2.a(builder, nodes, fill);
                        icon = builder.b();
                        F2.G_2.i = icon;
                    }
                    V.K_2.b(icon, "", androidx.compose.foundation.layout.c_2.h(modifier, 18),
                            R6.b_2.u(R.color.blackRealWhite, composer), composer, 432, 0);
                    String label = a.a_2.G(R.string.add_photos, composer);
                    long fontSize = com.bumptech.glide.d_2.N(18);
                    V.q0_2.b(label, null, R6.b_2.u(R.color.blackRealWhite, composer), fontSize, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 131058);
                    composer.p(true);
                    List photos = event.photos;
                    // The photo row exists only for a non-empty list, matching the squared lower
                    // corners chosen above.
                    if (!photos.isEmpty()) {
                        O2.f_2.d(0, composer);
                        l0.q_2 photosModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, padding);
                        D.e0_2 photosPolicy = D.c0_2.a(D.k_2.g, centerVertically, composer, 54);
                        int photosHash = composer.P;
                        Y.b0_2 photosLocals = composer.m();
                        l0.q_2 photosMaterialized = l0.a_2.d(composer, photosModifier);
                        composer.V();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.e0();
                        }
                        Y.d_2.R(setMeasurePolicy, composer, photosPolicy);
                        Y.d_2.R(setLocals, composer, photosLocals);
                        if (composer.O || !K6.k_2.a(composer.G(), photosHash)) {
                            w.a_2.f(photosHash, composer, photosHash, setHash);
                        }
                        Y.d_2.R(setModifier, composer, photosMaterialized);
                        l0.q_2 listModifier = androidx.compose.foundation.layout.a_2.n(D.f0_2.a.a(modifier, true),
                                0.0F, 0.0F, padding, 0.0F, 11);
                        xyz.ixretra.R(355122557);
                        J6.k_2 onPhotoClick = (J6.k_2) this.third;
                        boolean changedCallback = composer.f(onPhotoClick);
                        Object remembered = composer.G();
                        if (changedCallback || remembered == empty) {
                            // The adapter is rebuilt only when the photo callback changed or
                            // nothing is stored yet.
                            remembered = new CallbackAdapter(onPhotoClick, 1);
                            composer.b0(remembered);
                        }
                        J6.k_2 onItemClick = (J6.k_2) remembered;
                        composer.p(false);
                        PhotoListComposables.photoRow(listModifier, photos, onItemClick, composer, 0);
                        composer.p(true);
                    }
                }
                return unit;
            }
            default: {
                Y.p_2 composer = (Y.p_2) composerObject;
                // The inverted form of the test in the other branches gives the same rule: compose
                // unless the low bits are 2 and composer.x() holds.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    // An id above 0 shows the edit title; zero or negative shows the add title.
                    F2.G_2.b(((CardState) this.first).id > 0 ? R.string.edit_card : R.string.add_card,
                            (J6.a_2) this.second, (J6.a_2) this.third, null, null, null, 0, 0, 0, 0, composer, 0);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
