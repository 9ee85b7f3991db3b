package app.ui.lambda;

public final class NegatedToggleAction implements J6.a_2 {
    public final J6.k_2 callback;
    public final boolean value;

    public NegatedToggleAction(J6.k_2 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object e() {
        // Always sends the opposite of the captured value: true sends false.
        Boolean negated = Boolean.valueOf(!this.value);
        this.callback.o(negated);
        return w6.C_2.a;
    }
}
