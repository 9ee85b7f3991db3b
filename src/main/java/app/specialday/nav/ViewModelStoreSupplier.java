/*
 * Supplies what a view model lookup needs from an owner that is resolved lazily: its
 * ViewModelStore or its default CreationExtras. Each branch calls getValue on the stored Lazy
 * first, so the owner is only resolved when a value is actually requested. Variants 0, 2, 4 and 6
 * run the same store lookup. Variants 1, 3 and 5 and the default run the same extras lookup.
 */
package app.specialday.nav;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Even variants return the owner's view model store. Odd variants return the owner's default
 * creation extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    // Selects which value this instance supplies
    public final int variant;
    /**
     * Held as Object but cast back to Lazy in every branch. The constructor only accepts a Lazy.
     */
    public final Object lazyOwner;

    /**
     * The Lazy's value must be a ViewModelStoreOwner, or the casts in invoke throw
     * ClassCastException on first use.
     */
    public ViewModelStoreSupplier(Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.lazyOwner = ownerLazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        switch (this.variant) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                // An owner without a default factory leaves factoryOwner null, so the fallback CreationExtras.Empty
                // is returned.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    // For example, an androidx ComponentActivity or Fragment implements the
                    // factory interface and yields its own extras here.
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                // The shared empty instance is returned, so the lookup goes ahead with no extras
                // instead of failing.
                return CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                // Same check and fallback as variant 1.
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner2;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner3;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // The default catches 7 and every value outside 0 to 6, even ones included, so all of
            // them get creation extras.
            default:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner4;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
