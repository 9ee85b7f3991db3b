/*
 * Keeps a colour and a message and, each time m runs, passes them with the composer to V3.a_2.g;
 * the constructor's changed value is dropped.
 */
package app.obnenor.ui;

public final class ScreenEffectFunction implements J6.n_2 {
    public final long color;
    public final String message;

    public ScreenEffectFunction(int changed, long color, String message) {
        this.color = color;
        this.message = message;
    }

    @Override
    public final Object m(Object composerObj, Object changedObj) {
        Y.p_2 composer = (Y.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int flags = Y.d_2.V(1);
        V3.a_2.g(color, message, composer, flags);
        return w6.C_2.a;
    }
}
