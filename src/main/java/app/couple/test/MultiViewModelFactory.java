package app.couple.test;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Kind 0 builds ShareViewModel for the test in owner. (The other kinds R8 merged in here were
 * Hilt's and lifecycle's own factories; those libraries do that work.)
 */
public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    // Selects which factory behaviour applies
    public final int kind;
    public final Object owner;

    public MultiViewModelFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Classes not assignable from ShareViewModel are rejected.
                if (!modelClass.isAssignableFrom(ShareViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                return new ShareViewModel((ObneNor) this.owner);
            default:
                return ViewModelProvider.Factory.super.create(modelClass);
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        int currentKind = this.kind;
        return ViewModelProvider.Factory.super.create(kClass, creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}
