package app.timeline;

import android.graphics.drawable.Drawable;

import checks.Intrinsics;

import core.Unit;

import functions.ContentSlot;

import lambdas.EntryPoints;

import runtime.Composer;

import screens.ScreenLambda;

import state.StateCollector;

import app.cards.reorder.ThemeScreenHelpers;

import transitions.CrossFadeTransition;

import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment;

/**
 * kind 0 builds a Glide request, and any other value draws the theme-wrapped screen.
 */
public final class TimelinePhotoContent implements ContentSlot {
    public final int kind;
    public final TimelineEventDetailsFragment detailsFragment;

    public TimelinePhotoContent(TimelineEventDetailsFragment timelineEventDetailsFragment, int i) {
        this.kind = i;
        this.detailsFragment = timelineEventDetailsFragment;
    }

    @Override // functions.ContentSlot
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // Unlike the other branch, this one returns the transitioned Glide request builder
                // rather than Unit. Callers of kind 0 must use the result as that builder.
                xyz.ixretra.R(-651183858);
                com.bumptech.glide.k_2 requestBuilder = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.b(this.detailsFragment.n()).c(this.detailsFragment).l(Drawable.class).k(300, 300);
                com.bumptech.glide.k_2 transitioned = requestBuilder.G(CrossFadeTransition.withCrossFade());
                Intrinsics.e(transitioned, "transition(...)");
                composer.p(false);
                return transitioned;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    TimelineEventDetailsFragment timelineEventDetailsFragment = this.detailsFragment;
                    // selectingCover is collected as state here, so each change to it draws
                    // ScreenLambda again with the new value.
                    ThemeScreenHelpers.ProvideAppCompatTheme(null, false, false, null, EntryPoints.composableLambda(1135316099, new ScreenLambda(8, timelineEventDetailsFragment, StateCollector.collectAsState(timelineEventDetailsFragment.getEventViewModel().selectingCover, composer)), composer), composer, 24576);
                }
                return Unit.a;
        }
    }
}
