/*
 * A one-argument lambda that takes an index, reads that element from the stored list and returns
 * null, whatever the kind.
 */
package app.couple.tests;

import java.util.List;

public final class ListIndexAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The list is only read, never changed.
     */
    public final List items;
    public final int kind;

    public ListIndexAccessor(int i, List list) {
        // super(1) declares one parameter, matching invoke.
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Every kind runs this same lookup, so an index outside 0 to size - 1 throws
                // IndexOutOfBoundsException, and a value that is found is discarded.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
