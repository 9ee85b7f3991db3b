package app.switchmap;

import builtins.ClickFragment;

import names.ClassId;
import names.FqName;
import names.format;

public abstract class SuspendNames {
    /**
     * Created once at class initialization and shared by every reader.
     */
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        // The id is built but not kept.
        new ClassId(ClickFragment.basePackage, format.of("suspend"));
    }
}
