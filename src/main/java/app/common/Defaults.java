/*
 * Declares NONE, a public int constant equal to zero.
 */
package app.common;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Defaults {

    public static final int NONE = 0;

    static {
        new ConcurrentHashMap<>();
    }
}
