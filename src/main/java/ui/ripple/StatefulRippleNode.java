/*
 * A ripple node that can show several ripples at once. It keeps one ClickFragment per interaction
 * in a map whose slots are tracked by a long array of 8-byte metadata groups. startRipple first
 * asks every existing ripple to finish, then stores a new one under the interaction and hands a
 * RippleCoroutine for it to d8.A_2.v. stopRipple asks only the named interaction's ripple to
 * finish. drawContent walks the map each frame and paints every ripple as a circle whose radius,
 * center and color come from its animatables.
 */
package ui.ripple;

import K0.H_2;

import p.F0_2;

public final class StatefulRippleNode extends QuestionItemsContent {
    public final u.y_2 ripples = new u.y_2();

    public StatefulRippleNode(C.k_2 k_2Var, boolean z, float f, s0.u_2 u_2Var, J6.a_2 callback) {
        super(k_2Var, z, f, u_2Var, callback);
    }

    @Override
    public final void p0() {
        this.ripples.a();
    }

    @Override
    public final void startRipple(C.m_2 interaction, long j, float f) {
        u.y_2 rippleMap = this.ripples;
        Object[] keys = rippleMap.b;
        Object[] values = rippleMap.c;
        long[] metadata = rippleMap.a;
        // last is the index of the final group scanned; a metadata array shorter than 2 means
        // there is nothing to visit.
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups holding at least one occupied slot are visited
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for every group before last and 7 for last, because ~(group -
                    // last) is negative only when group equals last. Example: metadata of length 3
                    // gives last 1, so slots 0 to 7 and then 8 to 14 are checked.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int index = 0; index < count; index++) {
                        // A low byte below 128 marks an occupied slot; shifting right by 8 moves
                        // to the next slot's byte.
                        if ((0xffL & slots) < 128L) {
                            int slot = (group << 3) + index;
                            Object key = keys[slot];
                            ClickFragment rippleAnimation = (ClickFragment) values[slot];
                            C.m_2 previous = (C.m_2) key;
                            // Every ripple already in the map, whatever its interaction, is marked
                            // finishRequested, and its resumeContinuation gets w6.C_2.a.
                            rippleAnimation.finishRequested.setValue(Boolean.TRUE);
                            rippleAnimation.resumeContinuation.Z(w6.C_2.a);
                        }
                        slots >>= 8;
                    }
                    // Only the last group is short, so the scan ends after it.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        boolean bounded = this.bounded;
        r0.c_2 origin;
        // Only a bounded ripple receives the interaction's position as origin; an unbounded one
        // gets null.
        if (bounded) {
            origin = new r0.c_2(interaction.a);
        } else {
            origin = null;
        }
        ClickFragment rippleAnimation = new ClickFragment(origin, f, bounded);
        // The new ripple is stored with the interaction as key. This happens after the finish
        // loop, so it is not finished along with the others.
        rippleMap.i(interaction, rippleAnimation);
        d8.A_2.v(k0(), null, null, new RippleCoroutine(rippleAnimation, this, interaction, null), 3);
        K0.f_2.m(this);
    }

    @Override
    public final void drawContent(H_2 scope) {
        float alpha = ((RippleAlphaValue) ((J6.a_2) this.radiusCallback).e()).alpha;
        // Zero alpha skips the whole pass, so no ripple is drawn and no lazy field is filled.
        if (alpha != 0.0F) {
            u.y_2 rippleMap = this.ripples;
            Object[] keys = rippleMap.b;
            Object[] values = rippleMap.c;
            long[] metadata = rippleMap.a;
            int last = metadata.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // Only groups holding at least one occupied slot are visited
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - last) >>> 31);
                        for (int index = 0; index < count; index++) {
                            if ((0xffL & slots) < 128L) {
                                int slot = (group << 3) + index;
                                Object key = keys[slot];
                                ClickFragment clickFragment = (ClickFragment) values[slot];
                                C.m_2 interaction = (C.m_2) key;
                                long alphaColor = s0.t_2.b(alpha, this.colorProducer.a());
                                // maxRadius is set on the first draw to 0.3 times the larger side
                                // and kept after that. For example, a 200 by 100 area gives 60,
                                // even if the size later changes.
                                if (clickFragment.maxRadius == null) {
                                    long size = scope.d();
                                    float defaultRadius = RippleSizes.defaultRadius;
                                    clickFragment.maxRadius = Math.max(r0.f_2.d(size), r0.f_2.b(size)) * 0.3F;
                                }
                                r0.c_2 startOffset = clickFragment.startOffset;
                                u0.b_2 drawScope = scope.m;
                                // A missing start offset is filled from drawScope.M() on the first
                                // draw. The end offset is the area's center, e.g. (100, 50) for
                                // 200 by 100. Both then stay fixed.
                                if (startOffset == null) {
                                    long position = drawScope.M();
                                    clickFragment.startOffset = new r0.c_2(position);
                                }
                                if (clickFragment.endOffset == null) {
                                    long center = l7.a_2.F(r0.f_2.d(scope.d()) / 2.0F, r0.f_2.b(scope.d()) / 2.0F);
                                    clickFragment.endOffset = new r0.c_2(center);
                                }
                                // fraction is 1 once finish is requested and pressed is false;
                                // otherwise it is the alphaAnimatable's current value. It scales
                                // the circle color at the end.
                                float fraction = ((Boolean) clickFragment.finishRequested.getValue()).booleanValue()
                                        && !((Boolean) clickFragment.pressed.getValue()).booleanValue() ? 1.0F
                                        : ((Number) clickFragment.alphaAnimatable.e()).floatValue();
                                Float maxRadius = clickFragment.maxRadius;
                                K6.k_2.c(maxRadius);
                                float maxRadiusValue = maxRadius;
                                float radiusProgress = ((Number) clickFragment.radiusAnimatable.e()).floatValue();
                                // Radius, center x and center y each come from c_2.I with a pair
                                // of values and an animatable's current value. The radius uses
                                // maxRadius and baseRadius with radiusAnimatable, and the center
                                // uses the start and end offsets with centerAnimatable.
                                float radius = com.bumptech.glide.c_2.I(maxRadiusValue, clickFragment.baseRadius, radiusProgress);
                                r0.c_2 start = clickFragment.startOffset;
                                K6.k_2.c(start);
                                float startX = r0.c_2.d(start.a);
                                r0.c_2 end = clickFragment.endOffset;
                                K6.k_2.c(end);
                                float endX = r0.c_2.d(end.a);
                                x.d_2 centerAnimatable = clickFragment.centerAnimatable;
                                float centerX = com.bumptech.glide.c_2.I(startX, endX, ((Number) centerAnimatable.e()).floatValue());
                                r0.c_2 start2 = clickFragment.startOffset;
                                K6.k_2.c(start2);
                                float startY = r0.c_2.e(start2.a);
                                r0.c_2 end2 = clickFragment.endOffset;
                                K6.k_2.c(end2);
                                long circleCenter = l7.a_2.F(centerX,
                                        com.bumptech.glide.c_2.I(startY, r0.c_2.e(end2.a), ((Number) centerAnimatable.e()).floatValue()));
                                long circleColor = s0.t_2.b(s0.t_2.d(alphaColor) * fraction, alphaColor);
                                // For a bounded ripple, the drawing sits between o() and a finally
                                // that calls w.a_2.h with the saved size, so that step runs even
                                // if the clip or the draw throws.
                                if (clickFragment.bounded) {
                                    float width = r0.f_2.d(scope.d());
                                    float height = r0.f_2.b(scope.d());
                                    Z2.m_2 drawContext = drawScope.n;
                                    long savedSize = drawContext.y();
                                    drawContext.l().o();
                                    try {
                                        ((Z2.m_2) ((F0_2) drawContext.n).n).l().i(0.0F, 0.0F, width, height, 1);
                                        c.b_2.m(scope, circleColor, radius, circleCenter, null, 120);
                                    } finally {
                                        w.a_2.h(drawContext, savedSize);
                                    }
                                } else {
                                    c.b_2.m(scope, circleColor, radius, circleCenter, null, 120);
                                }
                            }
                            slots >>= 8;
                        }
                        if (count != 8) {
                            return;
                        }
                    }
                    if (group == last) {
                        return;
                    }
                    group++;
                }
            }
        }
    }

    @Override
    public final void stopRipple(C.m_2 interaction) {
        // Unlike startRipple, only the ripple found for this interaction is finished; an
        // interaction with no ripple does nothing.
        ClickFragment clickFragment = (ClickFragment) this.ripples.e(interaction);
        if (clickFragment != null) {
            clickFragment.finishRequested.setValue(Boolean.TRUE);
            clickFragment.resumeContinuation.Z(w6.C_2.a);
        }
    }
}
