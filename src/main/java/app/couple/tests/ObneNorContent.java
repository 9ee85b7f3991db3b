/*
 * Builds the body of a test detail screen as a Compose content lambda that Compose calls with a
 * BoxWithConstraints scope, a composer and change flags. It sizes a cover image from the available
 * width, then emits a root column. The column holds an image box with a top bar of back and
 * settings buttons drawn over it, followed by a details column with the question count, title, a
 * scrolling description and an action area. The action area depends on the constructor flags. It
 * shows a start button when the test is not finished and TestComponents.isLocked reports true.
 * Otherwise it shows a loading-error view with retry, or two partner answer buttons plus, on wide
 * layouts, a submit button. Every value comes from the constructor fields, and a few click and
 * image lambdas are kept in the composer so they are rebuilt only when their input changes.
 */
package app.couple.tests;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import app.couple.ColorVariant;
import app.couple.UIColor;
import app.quiz.ResultChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.tests.compose.ComposeHostBase;

import java.util.List;

import components.TestComponents;
import app.quiz.ObneNorResult;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Holds every input the content reads; each call of invoke rebuilds the layout from these fields
 * and returns Unit.
 */
public final class ObneNorContent implements Function3 {
    /**
     * Supplies the question list, title, description and, through ObneNorValueGetter, the cover
     * image model.
     */
    public final ObneNor $test;
    public final UIColor $palette;
    public final Function0 $onBackClick;
    public final Function0 $onSettingsClick;
    public final boolean $testIsFinished;
    public final boolean $wasLoadingError;
    public final Function0 $onRetry;
    public final Function0 $onSubmit;
    public final Function0 $onNext;
    /**
     * Read only at indices 0 and 1, and only in the branch with no loading error; a null entry
     * falls back to a string resource.
     */
    public final List $names;
    /**
     * Passed to ResultChecks with user index 1 or 2 to decide whether each partner button shows as
     * answered.
     */
    public final ObneNorResult $testResult;
    /**
     * Wrapped in ValueSetterAction with value 0 for the first partner button and 1 for the second.
     */
    public final Function1 $onAnswerChanged;
    /** The MoreVert icon, built on first use. */
    private static ImageVector moreVert;

    /**
     * Stores each argument as given, with no null checks; the names list is kept by reference.
     */
    public ObneNorContent(ObneNor test, UIColor palette, Function0 onBackClick, Function0 onSettingsClick, boolean testIsFinished, boolean wasLoadingError, Function0 onRetry, Function0 onSubmit, Function0 onNext, List names, ObneNorResult testResult, Function1 onAnswerChanged) {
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

    /**
     * Emits the whole screen into the composer, or skips it when the flags and composer allow it;
     * node starts and group starts must be matched by endNode and endGroup calls in reverse order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When bits 2 and 4 are both clear, the scope's change state is unknown, so it is recorded
        // as 4 if the scope changed and 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // Skipping is possible only when flags masked with 19 equal 18 (bits 2 and 16 set, bit 1
        // clear) and the composer is skipping. For example, flags 18 can skip, while flags 22 or
        // 19 always recompose.
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            boolean boundedWidth = TestComponents.hasBoundedWidth(scope);
            // With unbounded width, maxWidth is infinite, so the image size below becomes infinite
            // and the wide-layout submit button is shown.
            float maxWidth = boundedWidth ? TestComponents.maxWidth(scope) : Float.POSITIVE_INFINITY;
            // Image width: a third of narrow screens, two fifths of wider ones, never below 170.
            float imageWidth = Float.compare(maxWidth, 650) < 0 ? maxWidth / 3 : (maxWidth / 5) * 2;
            float minImageWidth = 170;
            // Worked values: a maxWidth of 400 gives 133.3, which is raised to 170; 600 gives 200;
            // 649 gives 216.3; 650 jumps to 260; 1000 gives 400.
            if (Float.compare(imageWidth, minImageWidth) < 0) {
                imageWidth = minImageWidth;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = TestComponents.FillMaxSize;
            // The root column fills the box and is padded by the navigation bar insets so its
            // bottom content stays clear of that bar.
            Modifier rootModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6));
            Arrangement.Vertical topArrangement = TestComponents.Top;
            Alignment.Horizontal startAlignment = TestComponents.Start;
            // Each layout node below follows the same steps: start a reusable node, create it on
            // first insert or reuse it, then set the measure policy, composition locals, key hash
            // and materialized modifier on it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int key = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = TestComponents.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = TestComponents.SetMeasurePolicy;
            LayoutKit.setNode(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = TestComponents.SetResolvedCompositionLocals;
            LayoutKit.setNode(setLocals, composer, locals);
            Function2 setKey = TestComponents.SetCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged node is not updated again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(key))) {
                TestComponents.setCompositeKeyHash(key, composer, key, setKey);
            }
            Function2 setModifier = TestComponents.SetModifier;
            LayoutKit.setNode(setModifier, composer, materialized);
            // The image box height is the computed imageWidth, so the cover area grows with screen
            // width and is never shorter than 170.
            Modifier imageBoxModifier = TestComponents.height(companion, imageWidth);
            // Top-start alignment stacks the box's children at the same corner, so the top bar row
            // is drawn over the cover image.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, imageBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(setMeasurePolicy, composer, boxPolicy);
            LayoutKit.setNode(setLocals, composer, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKey))) {
                TestComponents.setCompositeKeyHash(boxKey, composer, boxKey, setKey);
            }
            LayoutKit.setNode(setModifier, composer, boxMaterialized);
            ContentScale fit = TestComponents.Fit;
            // The replace group scopes the remembered image lambda; it is closed by the endGroup
            // call after the cast.
            composer.startReplaceGroup(1805742806);
            ObneNor test = this.$test;
            boolean changed = composer.changed(test);
            Object cached = composer.rememberedValue();
            Object empty = TestComponents.Empty;
            // The getter is rebuilt only when the test object changed or the slot still holds the
            // empty marker on first composition.
            if (changed || cached == empty) {
                cached = new ObneNorValueGetter(0, test);
                composer.updateRememberedValue(cached);
            }
            Function0 imageModel = (Function0) cached;
            TestComponents.endGroup(composer);
            // The image fills the box and scales to fit inside it.
            TestComponents.CoverImage(imageModel, fillMaxSize, fit, composer, 48);
            Modifier fillMaxWidth = TestComponents.FillMaxWidth;
            // The top bar row spans the width and is inset by the top app bar window insets, then
            // padded by 16 through two padding calls before it is measured.
            Modifier topBarModifier = WindowInsetsPaddingKt.windowInsetsPadding(fillMaxWidth, TopAppBarDefaults.INSTANCE.getWindowInsets(composer, 6));
            float padding16 = 16;
            Modifier topBarPadded = TestComponents.padding(TestComponents.padding(topBarModifier, padding16, 0.0F, 2), 0.0F, padding16, 0.0F, 0.0F, 13);
            Arrangement.Horizontal startArrangement = TestComponents.StartArrangement;
            Alignment.Vertical centerVertically = TestComponents.CenterVertically;
            // The row lays out its children from the start and centres them vertically.
            MeasurePolicy topBarPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 0);
            int topBarKey = composer.getCompoundKeyHash();
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, topBarPadded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(setMeasurePolicy, composer, topBarPolicy);
            LayoutKit.setNode(setLocals, composer, topBarLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(topBarKey))) {
                TestComponents.setCompositeKeyHash(topBarKey, composer, topBarKey, setKey);
            }
            LayoutKit.setNode(setModifier, composer, topBarMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            UIColor palette = this.$palette;
            ColorVariant primary = ColorVariant.PRIMARY;
            // The back button has a fully rounded (100 percent corner) background in the palette's
            // primary colour, an 18-size icon and a white tint.
            Modifier backBackground = LayoutKit.background(companion, LayoutKit.color(palette.resolveColor(primary)), RoundedCornerShapeKt.RoundedCornerShape(100));
            float size18 = 18;
            Modifier backIconModifier = LayoutKit.size(companion, size18);
            ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long tint = TestComponents.White;
            TestComponents.CircleIconButton(backBackground, backIconModifier, backIcon, tint, this.$onBackClick, "Back", composer, 199728);
            // The weighted spacer takes all free width, which pushes the settings button to the
            // far end of the row.
            SpacerKt.Spacer(TestComponents.weight(companion, true), composer, 0);
            // The settings button reverses the scheme: a white rounded background with a black
            // icon.
            Modifier settingsBackground = LayoutKit.background(companion, tint, RoundedCornerShapeKt.RoundedCornerShape(100));
            Modifier settingsIconModifier = LayoutKit.size(companion, size18);
            // Built once and cached, like the other material icons.
            ImageVector imageVector = moreVert;
            // The static field is shared by all instances, so the vector is built only while the
            // field is still null.
            if (imageVector == null) {
                ImageVector.Builder builder = TestScreenBridges.vectorBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F);
                int fillType = TestComponents.DefaultFillType;
                SolidColor solidColor = TestScreenBridges.solidColor(LayoutKit.color(-16777216));
                PathBuilder path = new PathBuilder();
                // The path draws three closed circles of radius 2, centred at x 12 and y 6, 12 and
                // 18 in the 24 by 24 viewport, forming three stacked dots.
                path.moveTo(12.0F, 8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 16.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                TestScreenBridges.addPath(builder, path.getNodes(), solidColor);
                imageVector = builder.build();
                moreVert = imageVector;
            }
            TestComponents.CircleIconButton(settingsBackground, settingsIconModifier, imageVector, TestComponents.Black, this.$onSettingsClick, "Settings", composer, 199728);
            // The first endNode closes the top bar row and the second closes the image box,
            // returning to the root column.
            TestComponents.endNode(composer);
            TestComponents.endNode(composer);
            // The details column uses the theme background colour with a rectangular shape, is
            // padded 24, 24, 24 and 12, and places its children 8 apart.
            Modifier detailsBackground = LayoutKit.background(fillMaxWidth, ComposeHostBase.getThemeColor(R.color.background, composer), TestComponents.Rectangle);
            float padding24 = 24;
            float padding12 = 12;
            Modifier detailsModifier = LayoutKit.padding(detailsBackground, padding24, padding24, padding24, padding12);
            float spacing8 = 8;
            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(TestScreenBridges.spacedBy(spacing8), startAlignment, composer, 6);
            int detailsKey = composer.getCompoundKeyHash();
            CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(setMeasurePolicy, composer, detailsPolicy);
            LayoutKit.setNode(setLocals, composer, detailsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(detailsKey))) {
                TestComponents.setCompositeKeyHash(detailsKey, composer, detailsKey, setKey);
            }
            LayoutKit.setNode(setModifier, composer, detailsMaterialized);
            List questions = test.questions;
            // The plural form and the number shown both come from questions.size(), so zero
            // questions still picks the resource's own form for zero.
            TestComponents.Text(TestComponents.resources(composer).getQuantityString(R.plurals.couple_test_details_questions, questions.size(), new Object[]{Integer.valueOf(questions.size())}), null, ComposeHostBase.getThemeColor(R.color.blackWhite, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            // The title is 22sp bold in the blackRealWhite theme colour.
            TestComponents.Text(test.title, null, ComposeHostBase.getThemeColor(R.color.blackRealWhite, composer), TextUnitKt.getSp(22), TestComponents.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // The description gets the remaining height through a weight and scrolls vertically,
            // starting at offset 0, so long text scrolls instead of pushing the action area off
            // screen.
            Modifier descriptionModifier = TestComponents.verticalScroll(TestComponents.scrollAware(TestComponents.weight(), scrollState), scrollState);
            TestComponents.Text(test.description, descriptionModifier, ComposeHostBase.getThemeColor(R.color.blackWhite, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
            Alignment.Horizontal centerHorizontally = TestComponents.CenterHorizontally;
            // The start button is shown only for an unfinished test that TestComponents.isLocked
            // reports as locked; every other case goes to the error or answers branch.
            if (!this.$testIsFinished && TestComponents.isLocked(test)) {
                composer.startReplaceGroup(146310092);
                // The full-width column centres the start button both ways.
                Modifier buttonModifier = TestComponents.padding(fillMaxWidth, 0.0F, spacing8, 1);
                MeasurePolicy buttonPolicy = ColumnKt.columnMeasurePolicy(TestComponents.Center, centerHorizontally, composer, 54);
                int buttonKey = composer.getCompoundKeyHash();
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                LayoutKit.setNode(setMeasurePolicy, composer, buttonPolicy);
                LayoutKit.setNode(setLocals, composer, buttonLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonKey))) {
                    TestComponents.setCompositeKeyHash(buttonKey, composer, buttonKey, setKey);
                }
                LayoutKit.setNode(setModifier, composer, buttonMaterialized);
                ButtonElevation elevation = TestComponents.elevation(0, 0.0F, 0.0F, 0.0F, 0.0F, composer, 6, 30);
                // The button background uses the palette's primary colour and its content uses the
                // OPPOSITE variant, with no elevation and fully rounded corners.
                ButtonColors colors = TestComponents.buttonColors(ColorKt.Color(palette.resolveColor(primary)), ColorKt.Color(palette.resolveColor(ColorVariant.OPPOSITE)), composer, 0, 12);
                RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(100);
                PaddingValues contentPadding = LayoutKit.paddingValues(size18, padding12, size18, padding12);
                Function3 startContent = ObneNorLambdas.startButtonContent;
                // A click calls onNext; onSubmit is used only by the wide-layout text button in
                // the other branch.
                ButtonKt.Button(this.$onNext, fillMaxWidth, false, null, elevation, shape, null, colors, contentPadding, startContent, composer, 0, 76);
                TestComponents.endNode(composer);
                TestComponents.endGroup(composer);
            } else {
                composer.startReplaceGroup(147566863);
                // A loading error replaces the whole answers area with the error view and its
                // retry callback.
                if (!this.$wasLoadingError) {
                    composer.startReplaceGroup(147696040);
                    // The answers row places the two partner buttons 12 apart and centres them
                    // vertically.
                    MeasurePolicy answersPolicy = RowKt.rowMeasurePolicy(TestScreenBridges.spacedBy(padding12), centerVertically, composer, 6);
                    int answersKey = composer.getCompoundKeyHash();
                    CompositionLocalMap answersLocals = composer.getCurrentCompositionLocalMap();
                    Modifier answersMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    LayoutKit.setNode(setMeasurePolicy, composer, answersPolicy);
                    LayoutKit.setNode(setLocals, composer, answersLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(answersKey))) {
                        TestComponents.setCompositeKeyHash(answersKey, composer, answersKey, setKey);
                    }
                    LayoutKit.setNode(setModifier, composer, answersMaterialized);
                    Modifier weighted = TestComponents.weight(companion, true);
                    List names = this.$names;
                    // Reading get(0) here and get(1) below needs a list of at least two entries,
                    // or the call throws IndexOutOfBoundsException.
                    String firstName = (String) names.get(0);
                    composer.startReplaceGroup(1625451242);
                    // A null first name shows the "you" string resource instead.
                    String firstLabel = firstName == null ? TestComponents.stringResource(R.string.you, composer) : firstName;
                    TestComponents.endGroup(composer);
                    int questionCount = questions.size();
                    ObneNorResult testResult = this.$testResult;
                    // The first partner counts as answered when ResultChecks reports user 1's
                    // results positive across all questions in the test.
                    boolean firstAnswered = ResultChecks.hasAllUsersResultPositive(testResult, 1, questionCount);
                    composer.startReplaceGroup(1625463321);
                    Function1 onAnswerChanged = this.$onAnswerChanged;
                    boolean changedFirst = composer.changed(onAnswerChanged);
                    Object firstCached = composer.rememberedValue();
                    // The click action is rebuilt only when onAnswerChanged changes, so an
                    // unchanged callback keeps the same remembered lambda across recompositions.
                    if (changedFirst || firstCached == empty) {
                        firstCached = new ValueSetterAction(onAnswerChanged, 0);
                        composer.updateRememberedValue(firstCached);
                    }
                    Function0 onFirstClick = (Function0) firstCached;
                    TestComponents.endGroup(composer);
                    // Both partner buttons use the same weighted modifier, so they share the row
                    // width equally.
                    TestComponents.PartnerButton(palette, firstLabel, firstAnswered, weighted, onFirstClick, composer, 0);
                    String secondName = (String) names.get(1);
                    composer.startReplaceGroup(1625469331);
                    // A null second name shows the "your_partner" string resource instead.
                    String secondLabel = secondName == null ? TestComponents.stringResource(R.string.your_partner, composer) : secondName;
                    TestComponents.endGroup(composer);
                    // The result check uses user index 2 while the click action below passes 1, so
                    // the result indices start at 1 and the answer values start at 0.
                    boolean secondAnswered = ResultChecks.hasAllUsersResultPositive(testResult, 2, questions.size());
                    composer.startReplaceGroup(1625481721);
                    boolean changedSecond = composer.changed(onAnswerChanged);
                    Object secondCached = composer.rememberedValue();
                    if (changedSecond || secondCached == empty) {
                        secondCached = new ValueSetterAction(onAnswerChanged, 1);
                        composer.updateRememberedValue(secondCached);
                    }
                    Function0 onSecondClick = (Function0) secondCached;
                    TestComponents.endGroup(composer);
                    TestComponents.PartnerButton(palette, secondLabel, secondAnswered, weighted, onSecondClick, composer, 0);
                    TestComponents.endNode(composer);
                    // The submit text button appears only when maxWidth is strictly above 700; a
                    // width of exactly 700 hides it, and unbounded width shows it.
                    if (Float.compare(maxWidth, 700) > 0) {
                        HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                        Function3 submitContent = ObneNorLambdas.submitButtonContent;
                        ButtonKt.TextButton(this.$onSubmit, element, false, null, null, null, null, null, null, submitContent, composer, 0, 508);
                    }
                    // This closes the answers group; the next endGroup after the if/else closes
                    // the outer group of the else branch.
                    TestComponents.endGroup(composer);
                } else {
                    composer.startReplaceGroup(147539552);
                    TestComponents.LoadingError(palette, this.$onRetry, composer, 0);
                    TestComponents.endGroup(composer);
                }
                TestComponents.endGroup(composer);
            }
            // The two endNode calls close the details column and then the root column.
            TestComponents.endNode(composer);
            TestComponents.endNode(composer);
        } else {
            // When the flags allow skipping, the composer keeps the previous output of this whole
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
