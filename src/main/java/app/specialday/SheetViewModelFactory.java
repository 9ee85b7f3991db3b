/*
 * Builds a TimelineEventViewModel from the repository reached through the injected binding and the
 * event id held here.
 */
package app.specialday;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.DelegateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SheetViewModelFactory implements ViewModelProvider.Factory {
    public final DelegateBinding assistedFactory;
    public final Integer id;

    public SheetViewModelFactory(DelegateBinding delegateFactoryB, Integer num) {
        this.assistedFactory = delegateFactoryB;
        this.id = num;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // A TimelineEventViewModel is returned whatever class is requested; the class argument is
        // only checked for null.
        return new TimelineEventViewModel(this.assistedFactory.delegate.componentImpl.getRepository(), this.id);
    }

    // The KClass and CreationExtras overloads are the interface's defaults, which end in create(Class).
}
