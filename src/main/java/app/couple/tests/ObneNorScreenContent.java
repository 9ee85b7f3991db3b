/*
 * Renders the body of the test screen inside the padding it receives. A Box holds a Column with
 * the question LazyColumn and, aligned at the bottom over a fading gradient, a Row with a selector
 * between the first and last entries of testState.names. Each layout node is emitted by hand with
 * the same steps: start a reusable node, create or reuse it, set its measure policy, composition
 * locals, key hash and modifier, and later close it with endNode. The list content and the
 * selector's callback are remembered in composer slots, so later passes reuse them until their
 * keys change.
 */
package app.couple.tests;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.tests.compose.ComposeHostBase;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import app.couple.UIColor;
import app.couple.shared.StateUpdateLambda;
import app.couple.test.Result2ViewModel;
import xyz.ixretra.R;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.tests.data.ResultText;

public final class ObneNorScreenContent implements Function3 {
    public final Result2ViewModel testState;
    public final int index;
    public final ObneNor obneNor;
    public final ResultText resultText;
    public final UIColor resultsState;
    public final MutableState ownerState;
    public final MutableIntState selectedIndex;
    public final MutableState dialogState;

    public ObneNorScreenContent(Result2ViewModel m, int n1, ObneNor o1, ResultText p, UIColor q, MutableState r, MutableIntState s, MutableState t) {
        this.testState = m;
        this.index = n1;
        this.obneNor = o1;
        this.resultText = p;
        this.resultsState = q;
        this.ownerState = r;
        this.selectedIndex = s;
        this.dialogState = t;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        PaddingValues paddingValues = (PaddingValues) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // If paddingValues has no flag yet, composer.changed adds 4 when it differs and 2 when it
        // does not. Example: flags 16 with unchanged padding give 18, which skips the body if the
        // composer is skipping. Changed padding gives 20, and the body runs.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(paddingValues) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            // paddingValues is applied before fillMaxSize, so the box fills the space left inside
            // the padding.
            Modifier boxModifier = PaddingKt.padding(modifierCompanion, paddingValues).then(fillMaxSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Box node. Its endNode is the last one in the body, after those of the Column and the
            // Row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            LayoutKit.setNode(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            LayoutKit.setNode(setLocals, composer, boxLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when the hash remembered for it
            // differs, and is skipped otherwise.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                LayoutKit.setCompositeKeyHash(boxHash, composer, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            LayoutKit.setNode(setModifier, composer, boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnTop, columnStart, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // Column node, the Box's first child. It holds only the LazyColumn and closes right
            // after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(setMeasurePolicy, composer, columnPolicy);
            LayoutKit.setNode(setLocals, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                LayoutKit.setCompositeKeyHash(columnHash, composer, setKeyHash);
            }
            LayoutKit.setNode(setModifier, composer, columnMaterialized);
            float padding = 16;
            // The list's content padding is built from 0, 16, 0 and 82, and the arrangement below
            // spaces rows 16 apart.
            PaddingValues contentPadding = LayoutKit.paddingValues(0.0f, padding, 0.0f, 82);
            Arrangement.HorizontalOrVertical arrangement = TestScreenBridges.spacedBy(padding);
            composer.startReplaceGroup(1089117894);
            Result2ViewModel testState = this.testState;
            boolean changed = composer.changedInstance(testState);
            int index = this.index;
            // Bitwise | instead of || makes every changed call run on each pass, so the composer
            // reads its slots in the same order every time.
            boolean changedIndex = changed | composer.changed(index);
            ObneNor obneNor = this.obneNor;
            boolean changedTest = changedIndex | composer.changed(obneNor);
            ResultText resultText = this.resultText;
            boolean changedText = changedTest | composer.changed(resultText);
            UIColor resultsState = this.resultsState;
            boolean changedAny = changedText | composer.changed(resultsState);
            Object listContent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableIntState selectedIndex = this.selectedIndex;
            // ObneNorListContent is rebuilt on first composition or when testState, index,
            // obneNor, resultText or resultsState changed. ownerState and selectedIndex are not
            // keys.
            if (changedAny || listContent == empty) {
                listContent = new ObneNorListContent(obneNor, testState, index, resultText, resultsState, this.ownerState, selectedIndex);
                composer.updateRememberedValue(listContent);
            }
            Function1 content = (Function1) listContent;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(null, null, contentPadding, false, arrangement, null, null, false, null, content, composer, 0, 491);
            // Closes the Column. The Row that follows becomes the Box's second child and is drawn
            // over the list.
            composer.endNode();

            // Fade from transparent into the background color behind the bottom buttons
            long transparent = 0L;
            long startColor = transparent;
            long endColor = ComposeHostBase.getThemeColor(R.color.whiteBlack, composer);
            List colors = CollectionsKt.listOf(new Long[]{startColor, endColor});
            long start = LayoutKit.offset(0.0F, 0.0F);
            // An end y of infinity makes the gradient run over the full height of the area it is
            // applied to.
            long end = LayoutKit.offset(0.0F, Float.POSITIVE_INFINITY);
            Modifier gradient = LayoutKit.linearGradient(modifierCompanion, colors, start, end);
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The gradient comes first in the chain, so it covers the whole area. The LayoutKit
            // paddings and the navigation bar inset that follow only shrink the space for the
            // Row's content.
            Modifier buttonsModifier = LayoutKit.paddingHV(LayoutKit.padding(boxScope.align(gradient
                    .then(fillWidth), Alignment.Companion.getBottomCenter()), 0.0F, 32, 0.0F, padding), 20, 0.0F);
            WindowInsets insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6);
            // windowInsetsPadding applies last, adding the navigation bar inset inside the other
            // paddings.
            Modifier rowModifier = WindowInsetsPaddingKt.windowInsetsPadding(buttonsModifier, insets);
            Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowTop = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, rowTop, composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            LayoutKit.setNode(setMeasurePolicy, composer, rowPolicy);
            LayoutKit.setNode(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                LayoutKit.setCompositeKeyHash(rowHash, composer, setKeyHash);
            }
            LayoutKit.setNode(setModifier, composer, rowMaterialized);
            Object[] names = new String[2];
            // first and last throw NoSuchElementException on an empty names list. With one name,
            // both entries are that name.
            names[0] = CollectionsKt.first(testState.names);
            names[1] = CollectionsKt.last(testState.names);
            List nameList = CollectionsKt.listOf(names);
            // The stored value is shifted down by one for the selector. Example: 1 selects entry
            // 0, 2 selects entry 1, and 0 gives -1.
            int selected = selectedIndex.getIntValue() - 1;
            composer.startReplaceGroup(1089271897);
            Object onSelect = composer.rememberedValue();
            // Unlike the list content, this callback has no keys. It is created once and keeps the
            // dialogState and selectedIndex it was built with.
            if (onSelect == empty) {
                onSelect = new StateUpdateLambda(2, this.dialogState, selectedIndex);
                composer.updateRememberedValue(onSelect);
            }
            Function1 onSelectAction = (Function1) onSelect;
            composer.endReplaceGroup();
            ComposeHostBase.PartnerSelector(resultsState, nameList, selected, onSelectAction, null, composer, 3072, 16);
            // Closes the Row, then the Box opened at the start of the body.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
