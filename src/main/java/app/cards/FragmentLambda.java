/*
 * Zero-argument callback whose behavior is chosen by kind, with receiver and owner holding
 * different objects in each kind. Kinds 0, 1, 5, 6, 7 and 8 resolve an n0_2 value. Each of these
 * unwraps the owner LazyHolder and prefers the d() result of the resolved object when that object
 * is an o_2 and the result is non-null. Otherwise it falls back to d() on the receiver, cast to
 * that kind's fragment type. The remaining kinds detach an observer, copy a state record or a
 * composition-local value into an ObjectHolder, build a digit-count message, or complete a
 * PendingTask.
 */
package app.cards;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.q0_2;

import composeruntime.CompositionLocal;
import compositionlocals.CompositionLocals;
import coroutinetasks.PendingTask;
import formatparsing.DigitSpan;
import functions.Callback;
import jvminternal.IntHolder;
import jvminternal.LambdaBase;
import jvminternal.ObjectHolder;
import langcore.LazyHolder;
import langcore.Unit;
import modifiernodes.NodeLocals;
import nodes.ModifierNode;
import observers.Observer;
import observers.ObserverHost;
import snapshots.StateHolder;
import snapshots.StateRecord;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;
import xyz.ixretra.ui.cards.ThemeSelectionFragment;
import xyz.ixretra.ui.premium.PremiumFragment;
import xyz.ixretra.ui.settings.ManageSpecialDaysFragment;
import xyz.ixretra.ui.settings.NameSelectionFragment;
import xyz.ixretra.ui.settings.SettingsFragment;

public final class FragmentLambda extends LambdaBase implements Callback {
    /**
     * Selects the branch in invoke, and any value other than 0 to 9 runs the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a fragment for the lookup kinds, an ObserverHost for kind 2, an
     * ObjectHolder for kind 3 and the default, an IntHolder for kind 4 and a PendingTask for kind
     * 9.
     */
    public final Object receiver;
    /**
     * Its type also depends on kind: a LazyHolder for the lookup kinds, then an Observer, a
     * StateHolder, a DigitSpan, the completion value or a ModifierNode.
     */
    public final Object owner;

    public FragmentLambda(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.owner = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Takes the owner's d() result only if the owner implements o_2 and that result is
                // non-null. An owner that is not an o_2, or a null result, falls through to the
                // ReorderCardsBottomSheet's own d().
                q0_2 lifecycleOwner = (q0_2) ((LazyHolder) this.owner).getValue();
                o_2 factoryOwner = null;
                if (lifecycleOwner instanceof o_2) {
                    factoryOwner = (o_2) lifecycleOwner;
                }
                if (factoryOwner != null) {
                    n0_2 ownerFactory = factoryOwner.d();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                n0_2 factory = ((ReorderCardsBottomSheet) this.receiver).d();
                return factory;
            }
            case 1: {
                // Same owner-first lookup as kind 0, with the ThemeSelectionFragment's d() as the
                // fallback.
                q0_2 lifecycleOwner = (q0_2) ((LazyHolder) this.owner).getValue();
                o_2 factoryOwner = null;
                if (lifecycleOwner instanceof o_2) {
                    factoryOwner = (o_2) lifecycleOwner;
                }
                if (factoryOwner != null) {
                    n0_2 ownerFactory = factoryOwner.d();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                n0_2 factory = ((ThemeSelectionFragment) this.receiver).d();
                return factory;
            }
            case 2: {
                ObserverHost host = (ObserverHost) this.receiver;
                // Detaches the owner Observer from the host's observers collection and returns
                // Unit.
                host.observers.remove((Observer) this.owner);
                return Unit.INSTANCE;
            }
            case 3: {
                // Publishes the StateHolder's current record through the ObjectHolder, so the
                // caller reads the result from the holder and not from the return value.
                StateRecord record = ((StateHolder) this.owner).current();
                ((ObjectHolder) this.receiver).value = record;
                return Unit.INSTANCE;
            }
            case 4: {
                DigitSpan parserContext = (DigitSpan) this.owner;
                // The text is built only when invoked. For example, a count of 3 yields "Only
                // found 3 digits in a row, but need to parse " followed by the DigitSpan's
                // describe() text.
                return "Only found " + ((IntHolder) this.receiver).value + " digits in a row, but need to parse " + parserContext.describe();
            }
            case 5: {
                // Same owner-first lookup as kind 0, with PremiumFragment as the fallback.
                q0_2 lifecycleOwner = (q0_2) ((LazyHolder) this.owner).getValue();
                o_2 factoryOwner = null;
                if (lifecycleOwner instanceof o_2) {
                    factoryOwner = (o_2) lifecycleOwner;
                }
                if (factoryOwner != null) {
                    n0_2 ownerFactory = factoryOwner.d();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                n0_2 factory = ((PremiumFragment) this.receiver).d();
                return factory;
            }
            case 6: {
                // Same owner-first lookup as kind 0, with ManageSpecialDaysFragment as the
                // fallback.
                q0_2 lifecycleOwner = (q0_2) ((LazyHolder) this.owner).getValue();
                o_2 factoryOwner = null;
                if (lifecycleOwner instanceof o_2) {
                    factoryOwner = (o_2) lifecycleOwner;
                }
                if (factoryOwner != null) {
                    n0_2 ownerFactory = factoryOwner.d();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                n0_2 factory = ((ManageSpecialDaysFragment) this.receiver).d();
                return factory;
            }
            case 7: {
                // Same owner-first lookup as kind 0, with NameSelectionFragment as the fallback.
                q0_2 lifecycleOwner = (q0_2) ((LazyHolder) this.owner).getValue();
                o_2 factoryOwner = null;
                if (lifecycleOwner instanceof o_2) {
                    factoryOwner = (o_2) lifecycleOwner;
                }
                if (factoryOwner != null) {
                    n0_2 ownerFactory = factoryOwner.d();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                n0_2 factory = ((NameSelectionFragment) this.receiver).d();
                return factory;
            }
            case 8: {
                // Same owner-first lookup as kind 0, with SettingsFragment as the fallback.
                q0_2 lifecycleOwner = (q0_2) ((LazyHolder) this.owner).getValue();
                o_2 factoryOwner = null;
                if (lifecycleOwner instanceof o_2) {
                    factoryOwner = (o_2) lifecycleOwner;
                }
                if (factoryOwner != null) {
                    n0_2 ownerFactory = factoryOwner.d();
                    if (ownerFactory != null) {
                        return ownerFactory;
                    }
                }
                n0_2 factory = ((SettingsFragment) this.receiver).d();
                return factory;
            }
            case 9: {
                Object value = this.owner;
                PendingTask task = (PendingTask) this.receiver;
                // Completes the task with the owner object as its value. The callback returns Unit
                // whatever complete does.
                task.complete(value);
                return Unit.INSTANCE;
            }
            default: {
                // Reads CompositionLocals.current as seen from the owner ModifierNode and stores
                // it in the ObjectHolder. Kind 10 and any unlisted kind reach this branch.
                CompositionLocal local = CompositionLocals.current;
                Object currentValue = NodeLocals.currentValueOf((ModifierNode) this.owner, local);
                ((ObjectHolder) this.receiver).value = currentValue;
                return Unit.INSTANCE;
            }
        }
    }
}
