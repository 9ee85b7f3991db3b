package app.couple.tests;

import xyz.ixretra.R;

/**
 * Draws one of three layouts chosen by variant. Variants 0 and 1 pass a different fixed sheet
 * content to R6.b_2.k, and any other value builds the header row.
 */
public final class ManageSpecialDaysScreen implements J6.n_2 {
   public final int variant;
   public final J6.a_2 action;

   public ManageSpecialDaysScreen(int variant, J6.a_2 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0:
         {
            Y.p_2 composer = (Y.p_2)composerArg;
            // If the low two bits of the changed flags equal 2 (for example 2 or 6) and
            // composer.x() is true, composer.L() runs and nothing is drawn. Values such as 0, 1 or
            // 3 always draw.
            if((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               g0.b_2 content = CoupleTestsComposables.firstSheetContent;
               R6.b_2.k(this.action, null, null, null, null, content, composer, 805306368, 510);
            }

            return w6.C_2.a;
         }
      case 1:
         {
            Y.p_2 composer = (Y.p_2)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               g0.b_2 content = CoupleTestsComposables.secondSheetContent;
               R6.b_2.k(this.action, null, null, null, null, content, composer, 805306368, 510);
            }

            return w6.C_2.a;
         }
      default:
         {
            Y.p_2 composer = (Y.p_2)composerArg;
            if((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
               composer.L();
            } else {
               l0.n_2 modifier = l0.n_2.a;
               l0.q_2 rowModifier = D.o0_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a,
                     R6.b_2.u(R.color.background, composer), s0.L_2.a), V.w0_2.a(composer));
               // The same 18 feeds both padding calls below, so change them together.
               float padding = 18;
               l0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(rowModifier,
                     padding, 0.0F, 2), 0.0F, padding, 0.0F, 9, 5);
               D.e0_2 rowPolicy = D.c0_2.a(D.d_2.c, l0.b_2.w, composer, 54);
               int compositeKeyHash = composer.P;
               Y.b0_2 localMap = composer.m();
               l0.q_2 materializedModifier = l0.a_2.d(composer, paddedModifier);
               K0.j.a.getClass();
               K0.n_2 nodeConstructor = K0.i_2.b;
               // The row's children must stay between this call and the closing composer.p(true).
               composer.V();
               if(composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.e0();
               }

               Y.d_2.R(K0.i_2.e, composer, rowPolicy);
               Y.d_2.R(K0.i_2.d, composer, localMap);
               K0.h_2 setCompositeKeyHash = K0.i_2.f;
               // The key hash is written only when composer.O is true or the value from
               // composer.G() differs, so an unchanged hash skips the write.
               if(composer.O || !K6.k_2.a(composer.G(), compositeKeyHash)) {
                  w.a_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
               }

               Y.d_2.R(K0.i_2.c, composer, materializedModifier);
               // Header: button, title and a spacer as wide as the button
               V.G_2 buttonColors = V.Y_2.g(R6.b_2.u(R.color.secondaryBackground, composer), composer);
               y.u_2 border = m2.g_2.a(1, R6.b_2.u(R.color.primaryBorder, composer));
               // The button and the trailing spacer share this 46. Changing only one of them
               // breaks the equal widths noted above.
               float buttonSize = 46;
               l0.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(modifier, buttonSize);
               g0.b_2 buttonContent = app.specialday.nav.SpecialDayNavComposables.buttonContent;
               V.Y_2.e(this.action, buttonModifier, false, null, buttonColors, border, buttonContent, composer, 12582960);
               String title = a.a_2.G(R.string.manage_special_days_title, composer);
               long fontSize = com.bumptech.glide.d_2.N(18);
               Y0.x_2 fontWeight = Y0.x_2.z;
               V.q0_2.b(title, null, R6.b_2.u(R.color.blackRealWhite, composer), fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 199680, 0, 131026);
               // This is built from the bare modifier, not the row modifier, so none of the row's
               // background or padding calls apply to it.
               D.d_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, buttonSize));
               composer.p(true);
            }

            return w6.C_2.a;
         }
      }
   }
}
