package app.couple.tests;

import ui.tests.compose.ComposeHostBase;
import app.scrollbar.ScrollChannelConnection;
import app.scrollbar.ScrollEffect;
import app.scrollbar.ScrollbarDrawer;
import app.scrollbar.ScrollbarState;
import app.testlist.StateCollector;
import app.couple.ColorRole2;
import app.couple.UIColor;
import xyz.ixretra.R;

/**
 * Three-argument callback whose kind picks what payload is used for. Kind 0 draws a header from a
 * string resource, kind 1 builds a scrollbar modifier, kind 2 draws animated text, and other kinds
 * draw the contact-us label.
 */
public final class ItemContentRenderer implements J6.o_2 {
    public final Object payload;
    public final int kind;

    public ItemContentRenderer(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                E.c_2 item = (E.c_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                K6.k_2.f(item, "$this$item");
                // Only the pattern with bit 16 set and bit 1 clear may skip. Every other value of
                // the changed bits draws the header.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    StateCollector.collect(androidx.compose.foundation.layout.a_2.n(l0.n_2.a, 8, 0.0F, 0.0F, 0.0F, 14),
                            a.a_2.G((Integer) this.payload, composer), composer, 6);
                }
                return w6.C_2.a;
            }
            case 1: {
                l0.q_2 composed = (l0.q_2) obj;
                Y.p_2 composer2 = (Y.p_2) obj2;
                ((Number) obj3).intValue();
                K6.k_2.f(composed, "$this$composed");
                xyz.ixretra.R(-784365955);
                xyz.ixretra.R(-1252392739);
                // Each remembered value is read back with G() and created only when the slot holds
                // the empty marker, so the channel is kept across recompositions.
                Object channelValue = composer2.G();
                Y.P_2 empty = Y.l_2.a;
                if (channelValue == empty) {
                    // With DROP_OLDEST, a full buffer discards its oldest pending value instead of
                    // making the sender wait.
                    channelValue = g8.S.a(1, 1, f8.a_2.DROP_OLDEST);
                    composer2.b0(channelValue);
                }
                g8.J_2 channel = (g8.J_2) channelValue;
                composer2.p(false);
                xyz.ixretra.R(-1252386408);
                // The connection is rebuilt whenever the orientation or the channel changes, so it
                // never holds an outdated channel.
                boolean connectionChanged = composer2.f(A.k0_2.Vertical) | composer2.f(channel);
                Object connectionValue = composer2.G();
                if (connectionChanged || connectionValue == empty) {
                    connectionValue = new ScrollChannelConnection(channel);
                    composer2.b0(connectionValue);
                }
                ScrollChannelConnection connection = (ScrollChannelConnection) connectionValue;
                composer2.p(false);
                xyz.ixretra.R(-1252371266);
                Object animatableValue = composer2.G();
                if (animatableValue == empty) {
                    // The animatable starts at 0, and ScrollEffect and ScrollbarDrawer share this
                    // one instance.
                    animatableValue = x.e_2.a(0.0F);
                    composer2.b0(animatableValue);
                }
                x.d_2 animatable = (x.d_2) animatableValue;
                composer2.p(false);
                xyz.ixretra.R(-1252369026);
                boolean effectChanged = composer2.h(channel) | composer2.h(animatable);
                Object effectValue = composer2.G();
                if (effectChanged || effectValue == empty) {
                    effectValue = new ScrollEffect(channel, animatable, null);
                    composer2.b0(effectValue);
                }
                J6.n_2 effect = (J6.n_2) effectValue;
                composer2.p(false);
                Y.d_2.g(channel, animatable, effect, composer2);
                boolean z2;
                // z2 is true only for a left-to-right layout direction.
                if (composer2.k(L0.n0_2.l) == g1.k_2.Ltr) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                xyz.ixretra.R(388581212);
                long scrollbarColor = ComposeHostBase.getThemeColor(R.color.scrollbar, composer2);
                composer2.p(false);
                l0.q_2 scrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(l0.n_2.a, connection);
                xyz.ixretra.R(-1252348919);
                ScrollbarState state = (ScrollbarState) this.payload;
                // Every ScrollbarDrawer argument is checked, including the constant false. A
                // change in state, direction, colour or animatable therefore rebuilds the drawer.
                boolean drawerChanged = composer2.f(state) | composer2.g(false) | composer2.g(z2)
                        | composer2.e(scrollbarColor) | composer2.h(animatable);
                Object drawerValue = composer2.G();
                if (drawerChanged || drawerValue == empty) {
                    drawerValue = new ScrollbarDrawer(state, false, z2, scrollbarColor, animatable);
                    composer2.b0(drawerValue);
                }
                J6.k_2 drawer = (J6.k_2) drawerValue;
                composer2.p(false);
                l0.q_2 modifier2 = androidx.compose.ui.draw.a_2.c(scrollModifier, drawer);
                // Each R call is matched in order by one p(false), and this last one matches the
                // first R call. Adding or removing either side breaks the pairing.
                composer2.p(false);
                return modifier2;
            }
            case 2: {
                w.i_2 $this$AnimatedVisibility = (w.i_2) obj;
                Y.p_2 composer3 = (Y.p_2) obj2;
                ((Number) obj3).intValue();
                K6.k_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
                l0.n_2 companion = l0.n_2.a;
                D.z_2 measurePolicy = D.x_2.a(D.k_2.c, l0.b_2.y, composer3, 0);
                int keyHash = composer3.P;
                Y.b0_2 map = composer3.m();
                l0.q_2 modifier = l0.a_2.d(composer3, companion);
                K0.n_2 factory = K0.i_2.b;
                composer3.V();
                if (composer3.O) {
                    composer3.l(factory);
                } else {
                    composer3.e0();
                }
                Y.d_2.R(K0.i_2.e, composer3, measurePolicy);
                Y.d_2.R(K0.i_2.d, composer3, map);
                K0.h_2 setKeyHash = K0.i_2.f;
                // The key hash is written only for a new node or when the stored value differs
                // from keyHash.
                if (composer3.O || !K6.k_2.a(composer3.G(), keyHash)) {
                    w.a_2.f(keyHash, composer3, keyHash, setKeyHash);
                }
                Y.d_2.R(K0.i_2.c, composer3, modifier);
                D.d_2.b(composer3, androidx.compose.foundation.layout.c_2.b(companion, 12));
                long textColor = ComposeHostBase.getThemeColor(R.color.blackWhite, composer3);
                // In this kind, payload must be a String.
                String str2 = (String) this.payload;
                Q.y2_2.b(str2, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                composer3.p(true);
                return w6.C_2.a;
            }
            // In this kind, payload must be a UIColor, and its PRIMARY role colours the label.
            default: {
                D.f0_2 $this$TextButton = (D.f0_2) obj;
                Y.p_2 composer4 = (Y.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                K6.k_2.f($this$TextButton, "$this$TextButton");
                if ((changed4 & 0x11) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    String str3 = a.a_2.G(R.string.faq_contact_us, composer4);
                    Y0.x_2 fontWeight = Y0.x_2.z;
                    Q.y2_2.b(str3, null, s0.L_2.c(((UIColor) this.payload).resolveColor(ColorRole2.PRIMARY)), 0L, fontWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer4, 196608, 0, 131034);
                }
                return w6.C_2.a;
            }
        }
    }
}
