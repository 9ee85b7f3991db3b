/*
 * Implements a three-argument callback whose behavior depends on kind. Kind 0 turns a modifier
 * into a clickable one that calls content. Any other kind emits an ActionButton for content inside
 * an item scope. In both cases the third argument is read as an int.
 */
package app.couple;

import app.ui.compose2.ComposeUtils;

import l0.q_2;

import w6.C_2;

public final class ComposeLambda implements J6.o_2 {
    public final J6.a_2 content;
    public final int kind;

    public ComposeLambda(int kind, J6.a_2 callback) {
        this.kind = kind;
        this.content = callback;
    }

    @Override
    public final Object l(Object block, Object value, Object index) {
        switch (this.kind) {
            case 0: {
                q_2 composed = (q_2) block;
                Y.p_2 composer = (Y.p_2) value;
                ((Number) index).intValue();
                K6.k_2.f(composed, "$this$composed");
                composer.R(-1156886994);
                composer.R(1596134978);
                Object remembered = composer.G();
                // A new C.k_2 is created and handed to composer.b0 only when G returns the marker
                // Y.l_2.a.
                if (remembered == Y.l_2.a) {
                    remembered = new C.k_2();
                    composer.b0(remembered);
                }
                C.k_2 interactionSource = (C.k_2) remembered;
                composer.p(false);
                q_2 clickableModifier = androidx.compose.foundation.a_2.c(composed, interactionSource, null, true, null, this.content, 24);
                composer.p(false);
                return clickableModifier;
            }
            default: {
                F.k_2 itemScope = (F.k_2) block;
                Y.p_2 composer = (Y.p_2) value;
                int changed = ((Number) index).intValue();
                K6.k_2.f(itemScope, "$this$item");
                // When bit 0 of changed is clear, bit 4 is set (for example changed 16) and
                // composer.x() is true, L is called instead of emitting the button.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ComposeUtils.ActionButton(this.content, composer, 0);
                }
                return C_2.a;
            }
        }
    }
}
