package app.cards;

import androidx.compose.ui.platform.ComposeView;

public final class NavigateUpAction implements J6.Function0 {
    public final int kind;
    public final ComposeView view;

    public NavigateUpAction(ComposeView composeView, int i) {
        this.kind = i;
        this.view = composeView;
    }

    @Override // J6.Function0
    public final Object invoke() {
        // Both kinds run the same call on the view, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                O2.f_2.p(this.view).n();
                return w6.Unit.a;
            default:
                O2.f_2.p(this.view).n();
                return w6.Unit.a;
        }
    }
}
