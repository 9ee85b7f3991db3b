/*
 * A ripple node that draws one borrowed RippleInstance at a time. The first startRipple finds a
 * container from the host view and caches it in owner. Every start obtains an instance from that
 * container and keeps it in activeRipple. drawContent updates and draws that instance each frame,
 * stopRipple asks it to finish, and p0 disposes it and returns it to the container's pool.
 */
package ui.ripple;

import K0.H_2;

import L0.S;
import L0.W_2;

import android.view.View;

import app.couple.tests2.AppStore;

import java.util.LinkedHashMap;

public final class CommonRippleNode extends QuestionItemsContent implements RippleHandle {
    public WidgetStyle owner;
    public RippleInstance activeRipple;

    public CommonRippleNode(C.k_2 k_2Var, boolean z, float f, s0.u_2 u_2Var, J6.a_2 callback) {
        super(k_2Var, z, f, u_2Var, callback);
    }

    @Override
    public final void clearRipple() {
        this.activeRipple = null;
        K0.f_2.m(this);
    }

    @Override
    public final void p0() {
        WidgetStyle widgetStyle = this.owner;
        // owner is set only in startRipple here, so a node that never started a ripple skips the
        // release.
        if (widgetStyle != null) {
            clearRipple();
            AppStore appStore = widgetStyle.store;
            // The store maps this node to its instance in primary, and that instance to a handle
            // in secondary. Both entries are removed before the instance goes back to ripplePool
            // for reuse.
            RippleInstance rippleInstance = (RippleInstance) ((LinkedHashMap) appStore.primary).get(this);
            if (rippleInstance != null) {
                rippleInstance.dispose();
                LinkedHashMap linkedHashMap = (LinkedHashMap) appStore.primary;
                RippleInstance rippleInstance2 = (RippleInstance) linkedHashMap.get(this);
                if (rippleInstance2 != null) {
                    RippleHandle rippleHandle = (RippleHandle) ((LinkedHashMap) appStore.secondary).remove(rippleInstance2);
                }
                linkedHashMap.remove(this);
                widgetStyle.ripplePool.add(rippleInstance);
            }
        }
    }

    @Override
    public final void startRipple(C.m_2 interaction, long j, float f) {
        WidgetStyle widgetStyle = this.owner;
        if (widgetStyle == null) {
            widgetStyle = RippleContainerLookup.containerFor(RippleContainerLookup.findHostView((View) K0.f_2.i(this, S.f)));
            this.owner = widgetStyle;
            K6.k_2.c(widgetStyle);
        }
        // A new instance is obtained on each start and simply replaces activeRipple.
        RippleInstance rippleInstance = widgetStyle.obtainRipple(this);
        int radiusPx = M6.a_2.l0(f);
        long rippleColor = this.colorProducer.a();
        float alpha = ((RippleAlphaValue) ((J6.a_2) this.radiusCallback).e()).alpha;
        W_2 onInvalidate = new W_2(12, this);
        rippleInstance.start(interaction, this.bounded, j, radiusPx, rippleColor, alpha, onInvalidate);
        this.activeRipple = rippleInstance;
        K0.f_2.m(this);
    }

    @Override
    public final void drawContent(H_2 scope) {
        s0.q_2 canvas = scope.m.n.l();
        RippleInstance rippleInstance = this.activeRipple;
        // Nothing is drawn before the first start or after clearRipple.
        if (rippleInstance != null) {
            long rippleSize = this.size;
            // Color and alpha are read again on every draw, so changes show on the next frame
            // without restarting the ripple.
            long rippleColor = this.colorProducer.a();
            rippleInstance.update(((RippleAlphaValue) ((J6.a_2) this.radiusCallback).e()).alpha, rippleSize, rippleColor);
            rippleInstance.draw(s0.d_2.a(canvas));
        }
    }

    @Override
    public final void stopRipple(C.m_2 interaction) {
        RippleInstance rippleInstance = this.activeRipple;
        if (rippleInstance != null) {
            // Any interaction finishes the single active ripple. activeRipple stays set, so
            // drawContent keeps calling draw on it.
            rippleInstance.finish();
        }
    }
}
