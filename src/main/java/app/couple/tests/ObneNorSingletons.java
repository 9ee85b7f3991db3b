/*
 * Provides eight shared composable lambdas for the couple-test screens; each is a static instance
 * whose variant picks one switch case in invoke. Each case draws one fixed piece of UI from
 * resources: a decorative icon, close icons, the enter-code label and placeholder, a bold title,
 * or a top app bar whose title content comes from PartnerTestLambdas.titleContent. All cases use
 * the same skip test on the changed bits, so a call that reports no change while the composer can
 * skip draws nothing anew.
 */
package app.couple.tests;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import design.TitleText;
import design.TopBars;
import icons.AppIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconButton;
import material.TextInput;
import xyz.ixretra.R;

public final class ObneNorSingletons implements Function2 {
    /**
     * Go by the variant, not the field name: spacer (0) and bottomSpacer (7) both draw the 20-size
     * decorative icon, and themedSurface (6) draws the top bar.
     */
    public static final ObneNorSingletons spacer = new ObneNorSingletons(0);
    public static final ObneNorSingletons closeIcon = new ObneNorSingletons(1);
    public static final ObneNorSingletons closeButton = new ObneNorSingletons(2);
    public static final ObneNorSingletons enterCodeLabel = new ObneNorSingletons(3);
    public static final ObneNorSingletons enterCodePlaceholder = new ObneNorSingletons(4);
    public static final ObneNorSingletons titleBar = new ObneNorSingletons(5);
    public static final ObneNorSingletons themedSurface = new ObneNorSingletons(6);
    public static final ObneNorSingletons bottomSpacer = new ObneNorSingletons(7);
    /**
     * Fixed at construction and read on every invoke. Values 7 and above, and any negative value,
     * all reach the default case.
     */
    public final int variant;

    public ObneNorSingletons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Built once before the switch and used only by the cases that size an icon or return a
        // result.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Only the lowest two bits matter here. A value of 2 means the caller reports
                    // no change, and the content is skipped only if the composer also allows
                    // skipping.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Size 20, an empty string as description, and the blackRealWhite colour
                        // resource.
                        Modifier modifier = LayoutKit.size(companion, 20);
                        IconButton.vectorIcon(AppIcons.decorativeIcon(), "", modifier,
                                ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), composer, 432, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The close drawable at size 14, described by the close string and
                        // coloured with blackRealWhite.
                        Modifier modifier = LayoutKit.size(companion, 14);
                        IconButton.painterIcon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 6),
                                StringResources_androidKt.stringResource(R.string.close, composer, 0), modifier,
                                ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), composer, 384, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A vector close icon with no modifier. Its tint is read from AppIcons
                        // instead of from a colour resource, unlike the other icon cases.
                        IconButton.vectorIcon(AppIcons.closeIcon(), StringResources_androidKt.stringResource(R.string.close, composer, 0),
                                null, AppIcons.closeIconTint, composer, 3072, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label and placeholder cases differ only in the string resource. The
                        // remaining arguments are zeros, nulls and false, with 131070 (0x1FFFE,
                        // bits 1 to 16 set) as the final flag.
                        TextInput.text(StringResources_androidKt.stringResource(R.string.couple_test_details_enter_code, composer, 0), null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same call as the label case, with the placeholder string in place of the
                        // label.
                        TextInput.text(StringResources_androidKt.stringResource(R.string.couple_test_details_enter_code_placeholder, composer, 0),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A title at 20 sp and bold weight, coloured with blackRealWhite.
                        String title = StringResources_androidKt.stringResource(R.string.couple_test_title, composer, 0);
                        long fontSize = TextUnitKt.getSp(20);
                        FontWeight weight = FontWeight.Companion.getBold();
                        TitleText.text(title, null, ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), fontSize,
                                weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The bar's title content is taken from PartnerTestLambdas, so changing
                        // that lambda changes this bar.
                        Function2 content = PartnerTestLambdas.titleContent;
                        float barHeight = TopBars.barHeight();
                        long background = ColorResources_androidKt.colorResource(R.color.background, composer, 0);
                        // The container colour follows the background resource, while the content
                        // colour is a value held in AppIcons.
                        long contentColor = AppIcons.barContentColor;
                        // topAppBarColors: the container follows the background resource, the
                        // other four colours take contentColor (unspecified keeps the defaults).
                        TopAppBarColors colors = TopBars.barColors(background, contentColor, composer, 0);
                        // Only the content, height and colours are given; the null arguments are
                        // left to topBar.
                        TopBars.topBar(content, null, null, barHeight, null, colors, composer, 6);
                    }
                    return unit;
                }
            // Covers variant 7 and any other value, drawing the same 20-size decorative icon as
            // case 0.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = LayoutKit.size(companion, 20);
                        IconButton.vectorIcon(AppIcons.decorativeIcon(), "", modifier,
                                ColorResources_androidKt.colorResource(R.color.blackRealWhite, composer, 0), composer, 432, 0);
                    }
                    return unit;
                }
        }
    }
}
