/*
 * Callback that pops the navigation stack by one step, using the NavController found from the
 * given ComposeView. Both kinds run the same code, so the kind value does not change what happens.
 */
package app.cards;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUpAction implements Function0 {
    public final int kind;
    public final ComposeView view;

    public NavigateUpAction(ComposeView composeView, int i) {
        this.kind = i;
        this.view = composeView;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The view must sit inside a navigation host, or findNavController throws.
                Navigation.findNavController(this.view).navigateUp();
                return Unit.INSTANCE;
            default:
                Navigation.findNavController(this.view).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
