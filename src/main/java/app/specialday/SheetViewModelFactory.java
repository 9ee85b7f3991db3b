package app.specialday;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.n0_2;

import app.di.DelegateFactoryB;

import app.ui.compose.KotlinClass;

import extras.ViewModelCreationExtras;
import extras.ViewModelExtras;

import formatting.StringFormatter;

import jvmsupport.Intrinsics;

/**
 * Builds the sheet's view model with the id given at construction.
 */
public final class SheetViewModelFactory implements n0_2 {
    public final DelegateFactoryB assistedFactory;
    public final Integer id;

    public SheetViewModelFactory(DelegateFactoryB delegateFactoryB, Integer num) {
        this.assistedFactory = delegateFactoryB;
        this.id = num;
    }

    @Override
    public final l0_2 a(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is only null-checked. Every request yields a TimelineEventViewModel
        // for this id.
        return new TimelineEventViewModel(this.assistedFactory.delegate.component.repository(), this.id);
    }

    @Override
    public final l0_2 b(KotlinClass kotlinClass, ViewModelCreationExtras extras) {
        // Both overloads go through StringFormatter helpers, passing this factory.
        return StringFormatter.createForKClass(this, kotlinClass, extras);
    }

    @Override
    public final l0_2 c(Class cls, ViewModelExtras extras) {
        return StringFormatter.createForClass(this, cls, extras);
    }
}
