/*
 * Supplies the Compose body of the image picker bottom sheet as a two-argument composable lambda
 * whose behaviour depends on kind. Any kind other than 0 wraps the content in the AppCompat theme
 * provider and passes it a remembered lambda of kind 0. That lambda reads the sheet's title from
 * its view model and draws ImagePickerSheet with three ImagePickerLauncher callbacks: dismiss,
 * take a photo and pick from the gallery. Both kinds work on the same sheet reference.
 */
package app.specialday;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.ui.shared.ImagePickerBottomSheet;

import app.cards.reorder.ThemeScreenHelpers;

public final class ImagePickerContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 renders the sheet content, and any other value wraps that
     * content in the theme.
     */
    public final int kind;
    public final ImagePickerBottomSheet sheet;

    public ImagePickerContent(ImagePickerBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is the Compose changed-flags int. When its low two bits
                // equal 2 and the composer reports skipping, the inputs are unchanged, so the
                // whole group is skipped instead of recomposed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ImagePickerBottomSheet imagePickerBottomSheet = this.sheet;
                    String title = imagePickerBottomSheet.getViewModel().getTitle();
                    // Throws if the view model returns a null title, so a null fails here rather
                    // than inside ImagePickerSheet.
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    composer.startReplaceGroup(-1192913107);
                    boolean changedInstance = composer.changedInstance(imagePickerBottomSheet);
                    Object rememberedValue = composer.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    // A callback is rebuilt only on first composition, when the slot holds the
                    // empty sentinel, or when the sheet instance has changed. Otherwise the
                    // remembered callback is reused, so the lambda passed down keeps its identity
                    // across recompositions.
                    if (changedInstance || rememberedValue == composerEmpty) {
                        rememberedValue = new ImagePickerLauncher(imagePickerBottomSheet, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1192911246);
                    boolean changedInstance2 = composer.changedInstance(imagePickerBottomSheet);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ImagePickerLauncher(imagePickerBottomSheet, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 callback2 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1192908973);
                    boolean changedInstance3 = composer.changedInstance(imagePickerBottomSheet);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new ImagePickerLauncher(imagePickerBottomSheet, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 callback3 = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    // The three callbacks go in the order dismiss, camera, gallery, matching
                    // launcher kinds 0, 1 and 2.
                    ImagePickerSheetKt.ImagePickerSheet(title, callback, callback2, callback3, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner content is a new kind-0 instance around the same sheet. The
                    // composer remembers it, so it is not rebuilt on each recomposition of this
                    // wrapper.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, ComposableLambdaKt.rememberComposableLambda(1262426591, true, new ImagePickerContent(this.sheet, 0), composer2, 54), composer2, 24576);
                }
                return Unit.INSTANCE;
        }
    }
}
