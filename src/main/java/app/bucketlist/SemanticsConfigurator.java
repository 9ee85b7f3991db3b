package app.bucketlist;

// Sets a boolean semantics property to true on the receiver.
public final class SemanticsConfigurator implements J6.Function1 {
    /**
     * One shared, stateless instance that the grid cell stores in the composer.
     */
    public static final SemanticsConfigurator instance = new SemanticsConfigurator();

    @Override
    public final Object invoke(Object obj) {
        R0.j $this$semantics = (R0.j) obj;
        R0.r_2.a.a($this$semantics, Boolean.TRUE);
        return w6.Unit.INSTANCE;
    }
}
