/*
 * A ripple indication that keeps its current RippleInstance in snapshot state and draws it from e.
 * The constructor also builds a ripple object from the alpha state, and e passes it a target
 * radius and the color on every draw. c and d release the instance identically: they clear the
 * state, dispose the instance, remove its store entries and return it to the owner's pool. a does
 * nothing.
 */
package ui.ripple;

import K0.H_2;

import L0.W_2;

import Y.P_2;
import Y.V_2;
import Y.n0_2;

import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.couple.tests2.AppStore;

import java.util.LinkedHashMap;

import ui.scroll.Y_2;

public final class RippleIndication implements n0_2, RippleHandle, Y_2 {
    public final boolean bounded;
    public final V_2 color;
    /**
     * Holds the radius in pixels computed by the last e call; -1 before the first draw.
     */
    public int drawnAlpha;
    public final W_2 invalidateCallback;
    public final ParcelableSnapshotMutableState isAttached;
    public WidgetStyle owner;
    public final V_2 rippleAlpha;
    public final ParcelableSnapshotMutableState rippleState;
    public final float radius;
    public final E0.w_2 ripple;
    public final boolean hasBounds;
    public final ViewGroup view;
    /**
     * Size of the draw context captured at the start of each e call; 0 before the first.
     */
    public long sizeVersion;

    public RippleIndication(boolean z, float f, V_2 mutableState, V_2 mutableState2, ViewGroup viewGroup) {
        this.bounded = z;
        // z is also stored in bounded and hasBounds, so all three uses see the same value.
        this.ripple = new E0.w_2(new E.n_2(mutableState2, 6), z);
        this.hasBounds = z;
        this.radius = f;
        this.color = mutableState;
        this.rippleAlpha = mutableState2;
        this.view = viewGroup;
        P_2 policy = P_2.r;
        // Starts with no ripple; e draws only while this holds an instance.
        this.rippleState = Y.d_2.K(null, policy);
        this.isAttached = Y.d_2.K(Boolean.TRUE, policy);
        this.sizeVersion = 0L;
        this.drawnAlpha = -1;
        this.invalidateCallback = new W_2(11, this);
    }

    @Override
    public final void clearRipple() {
        this.rippleState.setValue(null);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
        WidgetStyle widgetStyle = this.owner;
        if (widgetStyle != null) {
            clearRipple();
            AppStore appStore = widgetStyle.store;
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
    public final void d() {
        // Identical to c. A second release finds no primary entry for this and only clears the
        // state again.
        WidgetStyle widgetStyle = this.owner;
        if (widgetStyle != null) {
            clearRipple();
            AppStore appStore = widgetStyle.store;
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
    public final void e(H_2 scope) {
        u0.b_2 drawScope = scope.m;
        this.sizeVersion = drawScope.n.y();
        float f = this.radius;
        int radiusPx;
        // A NaN radius means the size is derived from the draw size by RippleSizes.radius with
        // hasBounds. Otherwise the fixed radius goes through scope.J.
        if (Float.isNaN(f)) {
            long size = drawScope.n.y();
            radiusPx = M6.a_2.l0(RippleSizes.radius(scope, this.hasBounds, size));
        } else {
            radiusPx = scope.J(f);
        }
        this.drawnAlpha = radiusPx;
        long rippleColor = ((s0.t_2) this.color.getValue()).a;
        float alpha = ((RippleAlphaValue) this.rippleAlpha.getValue()).alpha;
        scope.b();
        // The target radius follows the same NaN rule but uses bounded, scope.d() and scope.u, so
        // it is computed separately from radiusPx.
        float targetRadius = Float.isNaN(f) ? RippleSizes.radius(scope, this.bounded, scope.d()) : scope.u(f);
        this.ripple.b(scope, targetRadius, rippleColor);
        s0.q_2 canvas = drawScope.n.l();
        ((Boolean) this.isAttached.getValue()).booleanValue();
        RippleInstance rippleInstance = (RippleInstance) this.rippleState.getValue();
        if (rippleInstance != null) {
            // The instance gets the alpha and color read above and the current size before it
            // draws.
            rippleInstance.update(alpha, drawScope.n.y(), rippleColor);
            rippleInstance.draw(s0.d_2.a(canvas));
        }
    }
}
