package app.specialday.nav;

import androidx.lifecycle.q0_2;

/**
 * Even variants return h() of the owner. Odd variants return the owner's e() when the owner is
 * also an o_2, and a2.a_2.b otherwise.
 */
public final class ViewModelStoreSupplier extends K6.m_2 implements J6.a_2 {
    // Selects which value this instance supplies
    public final int variant;
    public final Object lazyOwner;

    public ViewModelStoreSupplier(w6.i_2 ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.lazyOwner = ownerLazy;
    }

    @Override
    public final Object e() {
        // The owner is read from ownerLazy on every call. It is never captured at construction.
        androidx.lifecycle.o_2 factoryOwner;
        switch (this.variant) {
            case 0:
                return ((q0_2) ((w6.i_2) this.lazyOwner).getValue()).h();
            case 1:
                q0_2 owner = (q0_2) ((w6.i_2) this.lazyOwner).getValue();
                // An owner that is not an o_2 leaves factoryOwner null, so the fallback a2.a_2.b
                // is returned.
                if (owner instanceof androidx.lifecycle.o_2) {
                    factoryOwner = (androidx.lifecycle.o_2) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.e();
                }
                return a2.a_2.b;
            case 2:
                return ((q0_2) ((w6.i_2) this.lazyOwner).getValue()).h();
            case 3:
                q0_2 owner2 = (q0_2) ((w6.i_2) this.lazyOwner).getValue();
                if (owner2 instanceof androidx.lifecycle.o_2) {
                    factoryOwner = (androidx.lifecycle.o_2) owner2;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.e();
                }
                return a2.a_2.b;
            case 4:
                return ((q0_2) ((w6.i_2) this.lazyOwner).getValue()).h();
            case 5:
                q0_2 owner3 = (q0_2) ((w6.i_2) this.lazyOwner).getValue();
                if (owner3 instanceof androidx.lifecycle.o_2) {
                    factoryOwner = (androidx.lifecycle.o_2) owner3;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.e();
                }
                return a2.a_2.b;
            case 6:
                return ((q0_2) ((w6.i_2) this.lazyOwner).getValue()).h();
            // Any variant above 6 lands here and acts like the odd variants.
            default:
                q0_2 owner4 = (q0_2) ((w6.i_2) this.lazyOwner).getValue();
                if (owner4 instanceof androidx.lifecycle.o_2) {
                    factoryOwner = (androidx.lifecycle.o_2) owner4;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.e();
                }
                return a2.a_2.b;
        }
    }
}
