/*
 * Renders one of three composable bodies from a single stored payload. invoke switches on kind and
 * casts the three callback arguments to the receiver scope, composer and change flags that the
 * branch expects. It then draws header text, a column of a spacer and text, or a button label.
 * Kind 0 and the default branch can skip recomposition, while kind 2 always emits.
 */
package app.couple.tests;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import ui.tests.compose.ComposeHostBase;
import app.testlist.StateCollector;
import app.couple.ColorVariant;
import app.couple.UIColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import runtime.EffectUtils;
import xyz.ixretra.R;

/**
 * Three-argument callback whose kind picks what payload is used for. Kind 0 draws a header from a
 * string resource, kind 2 draws animated text, and other kinds draw the contact-us label. (Kind 1,
 * a scrollbar modifier, needs scrollbar classes that exist nowhere and has no caller.)
 */
public final class ItemContentRenderer implements Function3 {
    /**
     * The payload's type follows the kind: an Integer string resource id for kind 0, a String for
     * kind 2, and a UIColor for the default branch. Any other type throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    public ItemContentRenderer(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Recomposition is skipped only when the flags masked with 0x11 equal 16 and the
                // composer is skipping. For example, changed = 0x10 skips, while 0x11 or 0
                // redraws.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the first of the four padding values is nonzero, and a null payload
                    // fails when the resource id is unboxed.
                    StateCollector.collect(LayoutKit.padding(Modifier.Companion, 8, 0.0F, 0.0F, 0.0F),
                            StringResources_androidKt.stringResource((Integer) this.payload, composer, 0), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Modifier.Companion companion = Modifier.Companion;
                // Builds a Column node by hand, with top arrangement and start alignment, and the
                // node setters below must run between startReusableNode and endNode.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                // The key hash and the composition locals are read before the node starts, then
                // applied through the setters.
                int keyHash = composer3.getCompoundKeyHash();
                CompositionLocalMap map = composer3.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer3, companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer3.startReusableNode();
                // A fresh node is created only while inserting, and on recomposition the existing
                // node is reused.
                if (composer3.getInserting()) {
                    composer3.createNode(factory);
                } else {
                    composer3.useNode();
                }
                EffectUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, measurePolicy);
                EffectUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, map);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on insertion or when it differs from the remembered
                // value, which skips an identical write.
                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                    LayoutKit.setCompositeKeyHash(keyHash, composer3, setKeyHash);
                }
                EffectUtils.set(ComposeUiNode.Companion.getSetModifier(), composer3, modifier);
                // A spacer 12 high sits above the text inside the column.
                SpacerKt.Spacer(QuestionScreenParts.height(companion, 12), composer3, 0);
                long textColor = ComposeHostBase.getThemeColor(R.color.blackWhite, composer3);
                String str2 = (String) this.payload;
                QuestionScreenParts.styledText(str2, textColor, 0, null, null, 0, composer3, 0);
                // Closes the node opened by startReusableNode, and without it the composer's group
                // structure would stay open.
                composer3.endNode();
                return Unit.INSTANCE;
            }
            default: {
                RowScope $this$TextButton = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((changed4 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String str3 = StringResources_androidKt.stringResource(R.string.faq_contact_us, composer4, 0);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // The label is semibold and coloured with the payload's primary variant,
                    // converted through ColorKt.Color.
                    QuestionScreenParts.styledText(str3, ColorKt.Color(((UIColor) this.payload).resolveColor(ColorVariant.PRIMARY)), 0, fontWeight, null,
                            0, composer4, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
