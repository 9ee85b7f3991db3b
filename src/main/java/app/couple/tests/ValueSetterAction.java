package app.couple.tests;

public final class ValueSetterAction implements J6.a_2 {
    public final int kind;
    public final J6.k_2 action;

    public ValueSetterAction(J6.k_2 oneArgAction, int i) {
        this.kind = i;
        this.action = oneArgAction;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                this.action.o(0);
                return w6.C_2.a;
            case 1:
                this.action.o(1);
                return w6.C_2.a;
            case 2:
                this.action.o(Boolean.FALSE);
                return w6.C_2.a;
            case 3:
                this.action.o(Boolean.FALSE);
                return w6.C_2.a;
            case 4:
                this.action.o(0);
                return w6.C_2.a;
            default:
                this.action.o(1);
                return w6.C_2.a;
        }
    }
}
