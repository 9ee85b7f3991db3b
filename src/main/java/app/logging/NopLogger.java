/*
 * Shared, stateless O8.a_2 whose a and b discard their arguments; getName returns NOP, and
 * toString gives the class name followed by (NOP).
 */
package app.logging;

import java.io.Serializable;

public final class NopLogger implements O8.a_2, Serializable {
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public void a() {
    }

    @Override
    public void b(String data) {
    }

    @Override
    public String getName() {
        return "NOP";
    }

    @Override
    public String toString() {
        String name = getClass().getName();
        return name + "(" + "NOP" + ")";
    }
}
