package app.couple.tests;

import android.net.Uri;

import java.util.List;

import app.testlist.StateCollector;
import app.couple.UIColor;
import app.timeline.EventClickAction;
import xyz.ixretra.ui.tests.data.ObneNor;
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * Draws one lazy-list row for the given index. Kind 0 draws a couple test from a list, and kind 1
 * draws an image preview from a list of URI strings.
 */
public final class TestListItemContent extends K6.m_2 implements J6.p_2 {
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
            J6.k_2 oneArgAction, UIColor uIColor) {
        super(4);
        kind = 0;
        this.items = testList;
        this.isLocked = z;
        this.target = oneArgAction;
        this.extra = uIColor;
    }

    /**
     * In kind 1, target is the fragment and extra is the string that each row's string is compared
     * with.
     */
    public TestListItemContent(j0.p_2 images,
            TimelineEventDetailsFragment fragment, boolean z, String str) {
        super(4);
        kind = 1;
        this.items = images;
        this.target = fragment;
        this.isLocked = z;
        this.extra = str;
    }

    @Override
    public final Object r(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                E.c_2 item = (E.c_2) obj;
                int index = ((Number) obj2).intValue();
                Y.p_2 composer = (Y.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Bit group 6 describes the item and 0x30 the index. The composer is asked about
                // either one only when the caller left its bits at 0.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Rows skip only when (dirty & 0x93) is 146, that is 2 | 16 | 128: the unchanged
                // codes for item and index plus bit 128.
                if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.x()) {
                    composer.L();
                } else {
                    ObneNor test = (ObneNor) items.get(index);
                    xyz.ixretra.R(-999978076);
                    // enabled is the inverse of isLocked, and test.iap is passed in the selected
                    // position.
                    int size = test.questions.size();
                    boolean enabled = !this.isLocked;
                    UIColor colors = (UIColor) this.extra;
                    StateCollector.renderObneNorItem(test, size, (J6.k_2) this.target, enabled, test.iap, colors, composer, 0);
                    composer.p(false);
                }
                return w6.C_2.a;
            }
            default: {
                E.c_2 item = (E.c_2) obj;
                int index = ((Number) obj2).intValue();
                Y.p_2 composer3 = (Y.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer3.f(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer3.d(index) ? 32 : 16;
                }
                if ((dirty & 0x93) == 146 && composer3.x()) {
                    composer3.L();
                } else {
                    // In this kind items must hold Strings, and each one is parsed as a URI.
                    String str = (String) ((j0.p_2) items).get(index);
                    xyz.ixretra.R(785026862);
                    Uri uri = Uri.parse(str);
                    xyz.ixretra.R(2103535900);
                    boolean locked = this.isLocked;
                    boolean changedLocked = composer3.g(locked);
                    TimelineEventDetailsFragment detailsFragment = (TimelineEventDetailsFragment) target;
                    boolean changedInputs = changedLocked | composer3.h(detailsFragment) | composer3.f(str);
                    // Besides locked, fragment and str, a changed index also rebuilds the action.
                    // Index bits equal to 32 force a rebuild, and other undecided bit values defer
                    // to composer3.d(index).
                    boolean invalid = (((dirty & 0x70) ^ 0x30) > 32 && composer3.d(index) || (dirty & 0x30) == 32) | changedInputs;
                    Object action = composer3.G();
                    if (invalid || action == Y.l_2.a) {
                        action = new EventClickAction(locked, detailsFragment, index, str);
                        composer3.b0(action);
                    }
                    J6.a_2 onClick = (J6.a_2) action;
                    composer3.p(false);
                    // extra must be a non-null String. The row is marked only when extra equals
                    // the row's string.
                    boolean equals = ((String) extra).equals(str);
                    boolean locked2 = this.isLocked;
                    ((TimelineEventDetailsFragment) target).ImagePreview(uri, onClick, equals, locked2, composer3, 0);
                    composer3.p(false);
                }
                return w6.C_2.a;
            }
        }
    }
}
