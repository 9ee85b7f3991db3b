package app.couple.tests;

import Q.y2_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;
import java.util.WeakHashMap;

import components.TestComponents;
import modifiers.ScrollModifiers;
import app.quiz.ObneNorResult;
import theme.ColorRole;
import theme.Palette;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Content of a BoxWithConstraints. It holds every value the content reads, so each recomposition
 * draws from what was passed to the constructor.
 */
public final class ObneNorContent implements J6.o_2 {
    public final ObneNor $test;
    public final Palette $palette;
    public final J6.a_2 $onBackClick;
    public final J6.a_2 $onSettingsClick;
    public final boolean $testIsFinished;
    public final boolean $wasLoadingError;
    public final J6.a_2 $onRetry;
    public final J6.a_2 $onSubmit;
    public final J6.a_2 $onNext;
    /**
     * Read by index 0 and 1 below, so it must hold at least two entries. A null entry is allowed
     * and shows a localized fallback label.
     */
    public final List $names;
    public final ObneNorResult $testResult;
    public final J6.k_2 $onAnswerChanged;

    public ObneNorContent(ObneNor test, Palette palette, J6.a_2 onBackClick, J6.a_2 onSettingsClick, boolean testIsFinished, boolean wasLoadingError, J6.a_2 onRetry, J6.a_2 onSubmit, J6.a_2 onNext, List names, ObneNorResult testResult, J6.k_2 onAnswerChanged) {
        this.$test = test;
        this.$palette = palette;
        this.$onBackClick = onBackClick;
        this.$onSettingsClick = onSettingsClick;
        this.$testIsFinished = testIsFinished;
        this.$wasLoadingError = wasLoadingError;
        this.$onRetry = onRetry;
        this.$onSubmit = onSubmit;
        this.$onNext = onNext;
        this.$names = names;
        this.$testResult = testResult;
        this.$onAnswerChanged = onAnswerChanged;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        D.w_2 scope = (D.w_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int flags = ((Number) obj3).intValue();
        K6.k_2.f(scope, "$this$BoxWithConstraints");
        // When the caller passes no change state for the scope (bits 1 and 2 clear), the composer
        // is asked: 4 marks the scope changed, 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        // The body is skipped through L() only when the scope is reported unchanged (masked bits
        // equal 18) and composer.x() returns true.
        if ((flags & 19) != 18 || !composer.x()) {
            long constraints = scope.b;
            // If d() is false for the constraints, the width becomes infinite. The image width is
            // then infinite too, and the submit button check at 302 passes.
            float maxWidth = g1.a_2.d(constraints) ? scope.a.h0(g1.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
            // Image width: a third of narrow screens, two fifths of wider ones, never below 170.
            float imageWidth = Float.compare(maxWidth, 650) < 0 ? maxWidth / 3 : (maxWidth / 5) * 2;
            float minImageWidth = 170;
            // Worked values: 400 wide gives 133.3, which is raised to 170. 650 wide is not below
            // the threshold, so it gives 260. 800 wide gives 320.
            if (Float.compare(imageWidth, minImageWidth) < 0) {
                imageWidth = minImageWidth;
            }
            l0.n_2 companion = l0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap insetsHolders = D.m0_2.u;
            l0.q_2 rootModifier = D.o0_2.a(fillMaxSize, D.c_2.f(composer).e);
            D.c_2 topArrangement = D.k_2.c;
            l0.g_2 startAlignment = l0.b_2.y;
            D.z_2 columnPolicy = D.x_2.a(topArrangement, startAlignment, composer, 0);
            // Every layout below is emitted in the same order: read the key and locals,
            // materialize the modifier, then V(). A new node is built only while composer.O is
            // set, otherwise e0() reuses the current one. Then the measure policy, locals, key and
            // modifier are applied in that order.
            int key = composer.P;
            Y.b0_2 locals = composer.m();
            l0.q_2 materialized = l0.a_2.d(composer, rootModifier);
            K0.n_2 constructor = K0.i_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            K0.h_2 setMeasurePolicy = K0.i_2.e;
            Y.d_2.R(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocals = K0.i_2.d;
            Y.d_2.R(setLocals, composer, locals);
            K0.h_2 setKey = K0.i_2.f;
            // The key is written only while inserting, or when the stored slot differs from the
            // current key.
            if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(key))) {
                w.a_2.f(key, composer, key, setKey);
            }
            K0.h_2 setModifier = K0.i_2.c;
            Y.d_2.R(setModifier, composer, materialized);
            l0.q_2 imageBoxModifier = androidx.compose.foundation.layout.c_2.b(companion, imageWidth);
            I0.F_2 boxPolicy = D.q_2.e(l0.b_2.m, false);
            int boxKey = composer.P;
            Y.b0_2 boxLocals = composer.m();
            l0.q_2 boxMaterialized = l0.a_2.d(composer, imageBoxModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            Y.d_2.R(setMeasurePolicy, composer, boxPolicy);
            Y.d_2.R(setLocals, composer, boxLocals);
            if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(boxKey))) {
                w.a_2.f(boxKey, composer, boxKey, setKey);
            }
            Y.d_2.R(setModifier, composer, boxMaterialized);
            I0.I_2 fit = I0.i_2.a;
            i5.p_2 imageOptions = new i5.p_2(fit, 0L, 122);
            // Each numbered R(...) call below is closed by a composer.p(false) before its branch
            // ends. Keep the pairs together when moving code.
            xyz.ixretra.R(1805742806);
            ObneNor test = this.$test;
            boolean changed = composer.f(test);
            Object cached = composer.G();
            Y.P_2 empty = Y.l_2.a;
            // The getter is rebuilt only when the test changed or the slot holds the empty marker.
            // Otherwise the stored instance is reused as the image model.
            if (changed || cached == empty) {
                cached = new ObneNorValueGetter(0, test);
                composer.b0(cached);
            }
            J6.a_2 imageModel = (J6.a_2) cached;
            composer.p(false);
            com.bumptech.glide.c_2.c(imageModel, fillMaxSize, null, null, null, null, imageOptions, null, 0, null, composer, 48, 0, 16252);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            l0.q_2 topBarModifier = D.o0_2.a(fillMaxWidth, V.w0_2.a(composer));
            float padding16 = 16;
            l0.q_2 topBarPadded = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(topBarModifier, padding16, 0.0F, 2), 0.0F, padding16, 0.0F, 0.0F, 13);
            D.c_2 startArrangement = D.k_2.a;
            l0.h_2 centerVertically = l0.b_2.v;
            D.e0_2 topBarPolicy = D.c0_2.a(startArrangement, centerVertically, composer, 0);
            int topBarKey = composer.P;
            Y.b0_2 topBarLocals = composer.m();
            l0.q_2 topBarMaterialized = l0.a_2.d(composer, topBarPadded);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            Y.d_2.R(setMeasurePolicy, composer, topBarPolicy);
            Y.d_2.R(setLocals, composer, topBarLocals);
            if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(topBarKey))) {
                w.a_2.f(topBarKey, composer, topBarKey, setKey);
            }
            Y.d_2.R(setModifier, composer, topBarMaterialized);
            D.f0_2 rowScope = D.f0_2.a;
            Palette palette = this.$palette;
            ColorRole primary = ColorRole.PRIMARY;
            l0.q_2 backBackground = androidx.compose.foundation.a_2.b(companion, s0.L_2.c(palette.color(primary)), K.e_2.a(100));
            float size18 = 18;
            l0.q_2 backIconModifier = androidx.compose.foundation.layout.c_2.h(companion, size18);
            y0.f_2 backIcon = Q8.d_2.J();
            long tint = s0.t_2.d;
            TestComponents.CircleIconButton(backBackground, backIconModifier, backIcon, tint, this.$onBackClick, "Back", composer, 199728);
            D.d_2.b(composer, rowScope.a(companion, true));
            l0.q_2 settingsBackground = androidx.compose.foundation.a_2.b(companion, tint, K.e_2.a(100));
            l0.q_2 settingsIconModifier = androidx.compose.foundation.layout.c_2.h(companion, size18);
            // Built once and cached, like the other material icons.
            y0.f_2 imageVector = M6.a_2.m;
            if (imageVector == null) {
                y0.e_2 builder = new y0.e_2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = y0.G_2.a;
                s0.T solidColor = new s0.T(s0.t_2.b);
                J8.c_2 path = new J8.c_2(12, false);
                path.p(12.0F, 8.0F);
                path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.q(-0.9F, -2.0F, -2.0F, -2.0F);
                path.q(-2.0F, 0.9F, -2.0F, 2.0F);
                path.q(0.9F, 2.0F, 2.0F, 2.0F);
                path.f();
                path.p(12.0F, 10.0F);
                path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.q(0.9F, 2.0F, 2.0F, 2.0F);
                path.q(2.0F, -0.9F, 2.0F, -2.0F);
                path.q(-0.9F, -2.0F, -2.0F, -2.0F);
                path.f();
                path.p(12.0F, 16.0F);
                path.h(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.q(0.9F, 2.0F, 2.0F, 2.0F);
                path.q(2.0F, -0.9F, 2.0F, -2.0F);
                path.q(-0.9F, -2.0F, -2.0F, -2.0F);
                path.f();
                y0.e_2.a(builder, path.m, solidColor);
                imageVector = builder.b();
                M6.a_2.m = imageVector;
            }
            TestComponents.CircleIconButton(settingsBackground, settingsIconModifier, imageVector, s0.t_2.b, this.$onSettingsClick, "Settings", composer, 199728);
            // Closes the top-bar row first, then the image box. The top bar is laid out inside the
            // image box, over the image.
            composer.p(true);
            composer.p(true);
            l0.q_2 detailsBackground = androidx.compose.foundation.a_2.b(fillMaxWidth, R6.b_2.u(R.color.background, composer), s0.L_2.a);
            float padding24 = 24;
            float padding12 = 12;
            l0.q_2 detailsModifier = androidx.compose.foundation.layout.a_2.m(detailsBackground, padding24, padding24, padding24, padding12);
            float spacing8 = 8;
            // Children of the details column are spaced 8 apart.
            D.z_2 detailsPolicy = D.x_2.a(D.k_2.g(spacing8), startAlignment, composer, 6);
            int detailsKey = composer.P;
            Y.b0_2 detailsLocals = composer.m();
            l0.q_2 detailsMaterialized = l0.a_2.d(composer, detailsModifier);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.e0();
            }
            Y.d_2.R(setMeasurePolicy, composer, detailsPolicy);
            Y.d_2.R(setLocals, composer, detailsLocals);
            if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(detailsKey))) {
                w.a_2.f(detailsKey, composer, detailsKey, setKey);
            }
            Y.d_2.R(setModifier, composer, detailsMaterialized);
            List questions = test.questions;
            // The question count is passed both as the plural quantity and as the format argument,
            // so the form and the number shown always agree.
            y2_2.b(V3.a_2.L(composer).getQuantityString(R.plurals.couple_test_details_questions, questions.size(), new Object[]{Integer.valueOf(questions.size())}), null, R6.b_2.u(R.color.blackWhite, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            y2_2.b(test.title, null, R6.b_2.u(R.color.blackRealWhite, composer), com.bumptech.glide.d_2.N(22), Y0.x_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            ui.scroll.A0_2 scrollState = m5.a_2.p(6, 0, composer);
            l0.q_2 descriptionModifier = m5.a_2.r(ScrollModifiers.scrollAware(A.j.J(), scrollState), scrollState);
            y2_2.b(test.description, descriptionModifier, R6.b_2.u(R.color.blackWhite, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            l0.g_2 centerHorizontally = l0.b_2.z;
            // The start button is shown only for a test that is unfinished and can be started.
            // Every other case shows either the loading error or the two partner buttons.
            if (!this.$testIsFinished && test.canBeStarted) {
                xyz.ixretra.R(146310092);
                l0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 0.0F, spacing8, 1);
                D.z_2 buttonPolicy = D.x_2.a(D.k_2.e, centerHorizontally, composer, 54);
                int buttonKey = composer.P;
                Y.b0_2 buttonLocals = composer.m();
                l0.q_2 buttonMaterialized = l0.a_2.d(composer, buttonModifier);
                composer.V();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.e0();
                }
                Y.d_2.R(setMeasurePolicy, composer, buttonPolicy);
                Y.d_2.R(setLocals, composer, buttonLocals);
                if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(buttonKey))) {
                    w.a_2.f(buttonKey, composer, buttonKey, setKey);
                }
                Y.d_2.R(setModifier, composer, buttonMaterialized);
                Q.V_2 elevation = Q.D_2.b(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
                Q.Q_2 colors = Q.D_2.a(s0.L_2.c(palette.color(primary)), s0.L_2.c(palette.color(ColorRole.OPPOSITE)), composer, 0, 12);
                K.d_2 shape = K.e_2.a(100);
                D.X_2 contentPadding = new D.X_2(size18, padding12, size18, padding12);
                g0.b_2 startContent = ObneNorLambdas.startButtonContent;
                // Starting the test calls $onNext, not $onSubmit.
                R6.b_2.b(this.$onNext, fillMaxWidth, false, elevation, shape, null, colors, contentPadding, startContent, composer, 905969712, 76);
                composer.p(true);
                composer.p(false);
            } else {
                xyz.ixretra.R(147566863);
                // $wasLoadingError is consulted only when the start button is not shown.
                if (!this.$wasLoadingError) {
                    xyz.ixretra.R(147696040);
                    D.e0_2 answersPolicy = D.c0_2.a(D.k_2.g(padding12), centerVertically, composer, 6);
                    int answersKey = composer.P;
                    Y.b0_2 answersLocals = composer.m();
                    l0.q_2 answersMaterialized = l0.a_2.d(composer, companion);
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    Y.d_2.R(setMeasurePolicy, composer, answersPolicy);
                    Y.d_2.R(setLocals, composer, answersLocals);
                    if (composer.O || !K6.k_2.a(composer.G(), Integer.valueOf(answersKey))) {
                        w.a_2.f(answersKey, composer, answersKey, setKey);
                    }
                    Y.d_2.R(setModifier, composer, answersMaterialized);
                    // One weighted modifier is shared by both partner buttons, so they split the
                    // row width.
                    l0.q_2 weighted = rowScope.a(companion, true);
                    List names = this.$names;
                    // A null name falls back to the localized "you" string.
                    String firstName = (String) names.get(0);
                    xyz.ixretra.R(1625451242);
                    String firstLabel = firstName == null ? a.a_2.G(R.string.you, composer) : firstName;
                    composer.p(false);
                    int questionCount = questions.size();
                    ObneNorResult testResult = this.$testResult;
                    // The answered checks use partner numbers 1 and 2, while the click actions
                    // below are created with 0 and 1.
                    boolean firstAnswered = android.support.v4.media.session.a_2.L(testResult, 1, questionCount);
                    xyz.ixretra.R(1625463321);
                    J6.k_2 onAnswerChanged = this.$onAnswerChanged;
                    boolean changedFirst = composer.f(onAnswerChanged);
                    Object firstCached = composer.G();
                    // The click action is rebuilt only when the answer callback changed or the
                    // slot is empty.
                    if (changedFirst || firstCached == empty) {
                        firstCached = new AnswerClickAction(onAnswerChanged, 0);
                        composer.b0(firstCached);
                    }
                    J6.a_2 onFirstClick = (J6.a_2) firstCached;
                    composer.p(false);
                    TestComponents.PartnerButton(palette, firstLabel, firstAnswered, weighted, onFirstClick, composer, 0);
                    String secondName = (String) names.get(1);
                    xyz.ixretra.R(1625469331);
                    // A null name falls back to the localized "your partner" string.
                    String secondLabel = secondName == null ? a.a_2.G(R.string.your_partner, composer) : secondName;
                    composer.p(false);
                    boolean secondAnswered = android.support.v4.media.session.a_2.L(testResult, 2, questions.size());
                    xyz.ixretra.R(1625481721);
                    boolean changedSecond = composer.f(onAnswerChanged);
                    Object secondCached = composer.G();
                    if (changedSecond || secondCached == empty) {
                        secondCached = new AnswerClickAction(onAnswerChanged, 1);
                        composer.b0(secondCached);
                    }
                    J6.a_2 onSecondClick = (J6.a_2) secondCached;
                    composer.p(false);
                    TestComponents.PartnerButton(palette, secondLabel, secondAnswered, weighted, onSecondClick, composer, 0);
                    // Closes the row that holds the partner buttons.
                    composer.p(true);
                    // The submit button appears only above 700. A width of exactly 700 has no
                    // button, and from 650 up to 700 the wide image size is used without a submit
                    // button.
                    if (Float.compare(maxWidth, 700) > 0) {
                        HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                        g0.b_2 submitContent = ObneNorLambdas.submitButtonContent;
                        R6.b_2.k(this.$onSubmit, element, null, null, null, submitContent, composer, 805306368, 508);
                    }
                    composer.p(false);
                } else {
                    xyz.ixretra.R(147539552);
                    TestComponents.LoadingError(palette, this.$onRetry, composer, 0);
                    composer.p(false);
                }
                composer.p(false);
            }
            // Closes the details column, then the root column, matching the order they were
            // opened.
            composer.p(true);
            composer.p(true);
        } else {
            composer.L();
        }
        return w6.C_2.a;
    }
}
