package app.couple.tests;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import app.testlist.StateCollector;
import app.couple.UIColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Draws one lazy-list row for the given index. Kind 0 draws a couple test from a list, and kind 1
 * drew an image preview of the timeline event details (its row, TimelineEventsRow, is outside the
 * build; that screen draws its previews itself), so only kind 0 stands here.
 */
public final class TestListItemContent extends Lambda implements Function4 {
    public final List items;
    public final int kind;
    public final boolean isLocked;
    public final Object target;
    public final Object extra;

    /**
     * In kind 0, target is a one-argument callback and extra is a UIColor. The fields are shared
     * by both kinds, so every cast depends on kind.
     */
    public TestListItemContent(List testList, boolean z,
            Function1 oneArgAction, UIColor uIColor) {
        super(4);
        kind = 0;
        this.items = testList;
        this.isLocked = z;
        this.target = oneArgAction;
        this.extra = uIColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bit group 6 describes the item and 0x30 the index. The composer is asked about
                // either one only when the caller left its bits at 0.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Rows skip only when (dirty & 0x93) is 146, that is 2 | 16 | 128: the unchanged
                // codes for item and index plus bit 128.
                if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ObneNor test = (ObneNor) items.get(index);
                    composer.startReplaceGroup(-999978076);
                    // isLocked holds the premium state: a row is marked locked while the user has
                    // not paid (enabled) and the test is a purchase (test.iap).
                    int size = test.questions.size();
                    boolean enabled = !this.isLocked;
                    UIColor colors = (UIColor) this.extra;
                    StateCollector.renderObneNorItem(test, size, (Function1) this.target, enabled, test.iap, colors, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
