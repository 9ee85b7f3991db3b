/*
 * Composable content that looks up the localized close string and passes the stored icon, that
 * string, the stored modifier and the tint to Q.r0_2.b, unless the changed bits and composer.x()
 * lead to composer.L() instead.
 */
package app.couple.tests;

import xyz.ixretra.R;

public final class CloseButtonContent implements J6.n_2 {
   public final l0.q_2 modifier;
   public final y0.f_2 icon;
   public final long tint;

   public CloseButtonContent(l0.q_2 modifier, y0.f_2 icon, long tint) {
      this.modifier = modifier;
      this.icon = icon;
      this.tint = tint;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      Y.p_2 composer = (Y.p_2)composerArg;
      if((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         String description = a.a_2.G(R.string.close, composer);
         Q.r0_2.b(this.icon, description, this.modifier, this.tint, composer, 0, 0);
      }

      return w6.C_2.a;
   }
}
