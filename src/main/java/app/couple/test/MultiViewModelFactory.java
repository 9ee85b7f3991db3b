package app.couple.test;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.couple.tests2.ExtrasHolder;
import app.couple.tests2.HiltComponentsFactory;
import app.couple.tests2.NumberUtils;
import app.di.AppComponent2;
import app.di.AppEntryPoint;
import app.di.ApplicationComponent;
import app.di.ModuleFactory;
import app.di.RetainedComponentViewModel;
import app.di.ViewModelProviderImpl;

import common.StringFormatter;
import events.UiEvent;
import initializers.DefaultInitializer;
import app.ui.compose.ComposeHelpersKt;
import maps.ProviderMapBuilder;
import tags.TagStore;

import app.couple.test.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import j$.util.DesugarCollections;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import xyz.ixretra.ui.tests.data.ObneNor;

/**
 * Kind 0 builds ShareViewModel for the test in owner. Kind 1 resolves Hilt view model providers,
 * kind 2 builds the retained component, and any other kind searches an initializer array.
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
            case 1:
                // Plain create never returns for kinds 1 to 3: either the helper or throw null
                // ends it. These kinds need the CreationExtras overload.
                StringFormatter.createUnsupported(modelClass);
                throw null;
            case 2:
                StringFormatter.createUnsupported(modelClass);
                throw null;
            default:
                StringFormatter.createUnsupported(modelClass);
                throw null;
        }
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass kClass, MutableCreationExtras creationExtras) {
        int currentKind = this.kind;
        return StringFormatter.createForKClass(this, kClass, creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // The search index, used only by the initializer branch.
        int i = 0;
        switch (this.kind) {
            case 0:
                return StringFormatter.createWithExtras(this, cls, creationExtras);
            case 1: {
                // Each created view model gets its own retained lifecycle, and that lifecycle's
                // cleared event is tied to the view model below.
                RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
                HiltComponentsFactory factory = (HiltComponentsFactory) this.owner;
                ViewModelKt.createSavedStateHandle(creationExtras);
                AppComponent2 generatedComponent = new AppComponent2((ApplicationComponent) factory.applicationComponent, (ModuleFactory) factory.moduleFactory);
                AppComponent2 factories = (AppComponent2) (HiltViewModelFactory.ViewModelFactoriesEntryPoint) ComposeHelpersKt.unwrapComponent(generatedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class);
                factories.getClass();
                ProviderMapBuilder mapBuilder = new ProviderMapBuilder(2);
                ViewModelProviderImpl firstProvider = factories.provider1;
                // Keys are the view model class names the providers create
                Map map = mapBuilder.map;
                map.put("r9.c", firstProvider);
                map.put("m9.f", factories.provider2);
                map.put("m9.j", factories.provider3);
                map.put("r9.e", factories.provider4);
                map.put("G9.m", factories.provider5);
                map.put("T8.H", factories.provider6);
                map.put("y9.c", factories.provider7);
                map.put("w9.q", factories.provider8);
                map.put("u9.c", factories.provider9);
                map.put("v9.o", factories.provider10);
                map.put("n9.S", factories.provider11);
                map.put("y9.m", factories.provider12);
                map.put("r9.g", factories.provider13);
                map.put("r9.k", factories.provider14);
                map.put("K9.e", factories.provider15);
                map.put("K9.g", factories.provider16);
                map.put("K9.k", factories.provider17);
                Map builtMap = mapBuilder.map;
                // Lookup uses the runtime class name, so a key must match getName exactly. A
                // renamed view model class without a matching key ends in the "none was found"
                // exception.
                Provider provider = (Provider) (builtMap.isEmpty() ? Collections.emptyMap() : DesugarCollections.unmodifiableMap(builtMap)).get(cls.getName());
                Function1 creationCallback = (Function1) creationExtras.get(HiltViewModelFactory.CREATION_CALLBACK_KEY);
                ((AppComponent2) (HiltViewModelFactory.ViewModelFactoriesEntryPoint) ComposeHelpersKt.unwrapComponent(generatedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint.class)).getClass();
                // The assisted map here is always empty, so obj is always null. Only the provider
                // path can succeed, and a creation callback in the extras always throws.
                Object obj = Collections.emptyMap().get(cls);
                ViewModel viewModel;
                if (obj == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider != null) {
                        viewModel = (ViewModel) provider.get();
                    } else {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback != null) {
                        viewModel = (ViewModel) creationCallback.invoke(obj);
                    } else {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                }
                // Registered on the view model's tag store, this closeable fires dispatchOnCleared
                // when the view model is cleared. If the store is already cleared, it is closed at
                // once.
                Closeable closeable = lifecycle::dispatchOnCleared;
                viewModel.getClass();
                TagStore tagStore = viewModel.impl;
                if (tagStore != null) {
                    if (tagStore.isCleared) {
                        TagStore.closeWithRuntimeException(closeable);
                    } else {
                        // The closeables list is guarded by the store's own lock.
                        synchronized (tagStore.lock) {
                            tagStore.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            case 2: {
                ExtrasHolder callerCreationExtras = new ExtrasHolder(21, false);
                callerCreationExtras.extras = creationExtras;
                // The application is found from the activity's application context, and its
                // component is then unwrapped through AppEntryPoint.
                ApplicationComponent applicationComponent = ((ApplicationComponent) (AppEntryPoint) ComposeHelpersKt.unwrapComponent(NumberUtils.findApplication(((ComponentActivity) this.owner).getApplicationContext()), AppEntryPoint.class)).applicationComponent;
                ModuleFactory moduleFactory = new ModuleFactory(applicationComponent);
                return new RetainedComponentViewModel(moduleFactory, callerCreationExtras);
            }
            default: {
                Intrinsics.checkNotNullParameter(creationExtras, "extras");
                KClass kClass = UiEvent.toViewModelKey(cls);
                // The search takes the first initializer whose clazz equals the requested KClass,
                // working on a copy of the array.
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.owner;
                ViewModelInitializer[] viewModelInitializerArr = Arrays.copyOf(initializers, initializers.length);
                Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
                int length = viewModelInitializerArr.length;
                ViewModel viewModel;
                ViewModelInitializer viewModelInitializer;
                while (true) {
                    viewModel = null;
                    if (i >= length) {
                        viewModelInitializer = null;
                        break;
                    }
                    viewModelInitializer = viewModelInitializerArr[i];
                    if (viewModelInitializer.clazz.equals(kClass)) {
                        break;
                    }
                    i++;
                }
                if (viewModelInitializer != null) {
                    viewModel = (ViewModel) DefaultInitializer.INSTANCE.invoke(creationExtras);
                }
                // When no initializer matches, IllegalArgumentException names the class.
                if (viewModel == null) {
                    String message = "No initializer set for given class " + kClass.getQualifiedName();
                    throw new IllegalArgumentException(message.toString());
                }
                return viewModel;
            }
        }
    }

    /**
     * This constructor fixes kind 3, which falls through to the default branch.
     */
    public MultiViewModelFactory(ViewModelInitializer[] viewModelInitializerArr) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.owner = viewModelInitializerArr;
    }
}
