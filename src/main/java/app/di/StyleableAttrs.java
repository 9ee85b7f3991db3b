/*
 * Holds a one-element int array of attribute ids as a static field.
 */
package app.di;

public abstract class StyleableAttrs {
   public static final int[] styleableIds = new int[]{2130969688};
}
