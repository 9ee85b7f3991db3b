package app.couple.tests;

import core.Unit;
import design.BarColors;
import design.BarDefaults;
import design.Palette;
import design.Palettes;
import design.TitleText;
import design.TopBars;
import font.TextWeight;
import functions.ContentSlot;
import graphics.ColorValues;
import icons.AppIcons;
import lambdas.ComposableLambda;
import material.IconButton;
import material.TextInput;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import painters.PainterResources;
import resources.ColorResources;
import runtime.Composer;
import strings.StringResources;
import tokens.BarTokens;
import xyz.ixretra.R;

/**
 * Shared content slots for the couple-test screens, one static instance per variant. A slot holds
 * no state besides its variant, so the instances can be shared. Variant 7 and any unknown variant
 * fall to the default branch, which draws the same decorative icon as variant 0.
 */
public final class ObneNorSingletons implements ContentSlot {
    public static final ObneNorSingletons spacer = new ObneNorSingletons(0);
    public static final ObneNorSingletons closeIcon = new ObneNorSingletons(1);
    public static final ObneNorSingletons closeButton = new ObneNorSingletons(2);
    public static final ObneNorSingletons enterCodeLabel = new ObneNorSingletons(3);
    public static final ObneNorSingletons enterCodePlaceholder = new ObneNorSingletons(4);
    public static final ObneNorSingletons titleBar = new ObneNorSingletons(5);
    public static final ObneNorSingletons themedSurface = new ObneNorSingletons(6);
    public static final ObneNorSingletons bottomSpacer = new ObneNorSingletons(7);
    public final int variant;

    public ObneNorSingletons(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object render(Object composerArg, Object changedArg) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Every branch skips only when the two low bits of changedArg equal 2 (binary
                    // 10) and the composer allows skipping. Any other value redraws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier2 modifier = androidx.compose.foundation.layout.c_2.h(companion, 20);
                        IconButton.vectorIcon(AppIcons.decorativeIcon(), "", modifier,
                                ColorResources.colorResource(R.color.blackRealWhite, composer), composer, 432, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier2 modifier = androidx.compose.foundation.layout.c_2.h(companion, 14);
                        IconButton.painterIcon(PainterResources.painterResource(R.drawable.ic_close, 6, composer),
                                StringResources.stringResource(R.string.close, composer), modifier,
                                ColorResources.colorResource(R.color.blackRealWhite, composer), composer, 384, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike variant 1, this close icon uses a vector image and the fixed
                        // closeIconTint instead of the blackRealWhite colour resource.
                        IconButton.vectorIcon(com.bumptech.glide.c_2.x(), StringResources.stringResource(R.string.close, composer),
                                null, ColorValues.closeIconTint, composer, 3072, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 3 and 4 differ only in the string shown: the label or the
                        // placeholder for the code entry field.
                        TextInput.text(StringResources.stringResource(R.string.couple_test_details_enter_code, composer), null,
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
                        TextInput.text(StringResources.stringResource(R.string.couple_test_details_enter_code_placeholder, composer),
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
                        String title = StringResources.stringResource(R.string.couple_test_title, composer);
                        long fontSize = com.bumptech.glide.d_2.N(20);
                        TextWeight weight = TextWeight.titleWeight;
                        TitleText.text(title, null, ColorResources.colorResource(R.color.blackRealWhite, composer), fontSize,
                                weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposableLambda content = ObneNorComposables.content;
                        float barHeight = BarDefaults.height;
                        long background = ColorResources.colorResource(R.color.background, composer);
                        long contentColor = ColorValues.barContentColor;
                        // Bar colours derived from the palette are built on first use and stored
                        // back on the palette. Later renders with the same palette reuse them
                        // instead of rebuilding them.
                        Palette palette = (Palette) composer.consume(Palettes.LocalPalette);
                        BarColors defaults = palette.barColors;
                        if (defaults == null) {
                            float containerHeight = BarTokens.containerHeight;
                            long container = Palettes.colorFor(palette, 35);
                            long scrolledContainer = Palettes.colorFor(palette, BarTokens.scrolledContainerRole);
                            long navigationIcon = Palettes.colorFor(palette, BarTokens.navigationIconRole);
                            long titleColor = Palettes.colorFor(palette, BarTokens.titleRole);
                            long actionIcon = Palettes.colorFor(palette, BarTokens.actionIconRole);
                            defaults = new BarColors(container, scrolledContainer, navigationIcon, titleColor, actionIcon);
                            palette.barColors = defaults;
                        }
                        // a color value of 16L falls back to the cached default
                        long containerColor = background == 16L ? defaults.containerColor : background;
                        // The container follows the background resource. The other four colours
                        // all take contentColor, and each uses its own cached default only when
                        // contentColor is 16L.
                        long scrolledContainerColor = contentColor != 16L ? contentColor : defaults.scrolledContainerColor;
                        long navigationIconColor = contentColor != 16L ? contentColor : defaults.navigationIconColor;
                        long titleColor = contentColor != 16L ? contentColor : defaults.titleColor;
                        long actionIconColor = contentColor == 16L ? defaults.actionIconColor : contentColor;
                        TopBars.topBar(null, null, null, 0.0F, null, new BarColors(containerColor, scrolledContainerColor,
                                navigationIconColor, titleColor, actionIconColor), composer, 6);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier2 modifier = androidx.compose.foundation.layout.c_2.h(companion, 20);
                        IconButton.vectorIcon(AppIcons.decorativeIcon(), "", modifier,
                                ColorResources.colorResource(R.color.blackRealWhite, composer), composer, 432, 0);
                    }
                    return unit;
                }
        }
    }
}
