/*
 * Abstract base activity for configuring one app widget. The constructor registers injection.
 * onCreate reads the widget id, binds the layout, registers two fragment result listeners and sets
 * the Compose screen. A subclass finishes the flow by calling saveWidgetConfig with its style and
 * provider class, which reads the view model's current state and writes it to SharedPreferences
 * under keys suffixed with the widget id. It then asks the provider to update that widget and
 * closes with RESULT_OK. getViewModel throws unless the view model has been assigned.
 */
package app.widget;

import app.di.ComponentHolder;
import app.timeline.ClickDispatcher;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import kotlinx.serialization.json.Json;

import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.databinding.ActivityWidgetConfigurationBinding;
import xyz.ixretra.widgets.data.BackgroundType;
import xyz.ixretra.widgets.data.WidgetGradient;

public abstract class WidgetConfigurationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Default widget id when the launch intent carries none; onCreate treats 0 as no widget.
     */
    public static final int DEFAULT_ZERO;
    public int appWidgetId;
    public ActivityWidgetConfigurationBinding binding;
    public volatile ActivityComponentManager component;
    public SavedStateHandleHolder componentHolder;
    /**
     * Filled once by ContextAvailableListener kind 0 from the component's lazyPreferences
     * provider.
     */
    public ComponentHolder viewModelAssistedFactory;
    public final Object lock = new Object();
    /**
     * Set by ContextAvailableListener before its field lookup, so injection runs once per
     * instance.
     */
    public boolean injected = false;
    public WidgetConfigViewModel viewModel;

    static {
        DEFAULT_ZERO = 0;
    }

    public WidgetConfigurationActivity() {
        // Registered in the constructor so it exists before onCreate; ComponentActivity dispatches
        // context-available listeners inside super.onCreate, which initialize calls first.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    public final WidgetConfigViewModel getViewModel() {
        WidgetConfigViewModel widgetConfigViewModel = this.viewModel;
        if (widgetConfigViewModel != null) {
            return widgetConfigViewModel;
        }
        // Always throws, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Runs super.onCreate. The holder's extras are set only when it is invalid and are cleared
     * again in onDestroy.
     */
    public final void initialize(Bundle bundle) {
        // super.onCreate comes first, which runs the injection listener before the component
        // manager is used.
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b3 = componentManager().getSavedStateHandleHolder();
            this.componentHolder = b3;
            if (b3.isInvalid()) {
                b3.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        if (holder != null) {
            // Null when the application is not a GeneratedComponentManager, since initialize then
            // never assigns the holder.
            holder.clear();
        }
    }

    public abstract void onImagePicked(String str);

    public final void saveWidgetConfig(WidgetStyle widgetStyle, KClass appWidgetProvider) {
        Intrinsics.checkNotNullParameter(appWidgetProvider, "appWidgetProvider");

        WidgetConfigViewModel viewModel = getViewModel();
        // A single snapshot of the state; every value written below comes from it, so changes made
        // after this read are not saved.
        WidgetConfigurationState state = (WidgetConfigurationState) viewModel.uiState.getValue();
        TimelineEvent entity = state.timelineEvent;

        // -1 stands for no selected event, the same value ResultListener kind 0 treats as no
        // selection.
        int appDaySelectedId = entity == null ? -1 : entity.id;
        app.couple.tests2.WidgetPrefsHolder store = viewModel.configStore;
        // Each write opens its own editor and calls apply, which updates the in-memory preferences
        // at once and writes to disk in the background.
        SharedPreferences.Editor editor = ((SharedPreferences) store.widgetPreferences).edit();
        int widgetId = viewModel.appWidgetId;
        // Keys end in the widget id; for example, widget 42 stores its day under
        // special_day_id_appwidget_42. This id comes from the view model, while the broadcast
        // below uses the activity's own field.
        editor.putInt("special_day_id_appwidget_" + widgetId, appDaySelectedId).apply();

        SharedPreferences prefs = (SharedPreferences) store.widgetPreferences;
        BackgroundType backgroundType = state.backgroundType;
        if (widgetStyle == WidgetStyle.COUNTDOWN || widgetStyle == WidgetStyle.TOGETHER_FOR) {
            // Below API 31 the heart background is only kept for color and default backgrounds
            boolean showHeart = Build.VERSION.SDK_INT >= 31 || backgroundType == BackgroundType.COLOR || backgroundType == BackgroundType.DEFAULT ? state.heartBackground : false;
            prefs.edit().putBoolean("heart_background_appwidget_" + widgetId, showHeart).apply();
        }

        // The ordinal is stored, so reordering BackgroundType constants changes what saved values
        // mean.
        prefs.edit().putInt("bg_type_appwidget_" + widgetId, backgroundType.ordinal()).apply();

        prefs.edit().putInt("font_color_appwidget_" + widgetId, state.textColor).apply();

        if (widgetStyle == WidgetStyle.TOGETHER_SINCE) {
            prefs.edit().putInt("heart_icon_color_appwidget_" + widgetId, state.heartIconColor).apply();
        }

        // Ordinals 0 and 1 both save the primary color under the COLOR key, 2 saves the gradient
        // as JSON, 3 saves brightness and the image URI (a null image is stored as an empty
        // string), and any other ordinal throws.
        switch (backgroundType.ordinal()) {
            case 0:
            case 1:
                prefs.edit().putInt(BackgroundType.key(widgetId, BackgroundType.COLOR), state.primaryColor).apply();
                break;
            case 2:
                WidgetGradient gradient = state.gradient;
                String json = Json.Default
                        .encodeToString(WidgetGradient.Companion.serializer(), gradient);
                prefs.edit().putString(BackgroundType.key(widgetId, BackgroundType.GRADIENT), json).apply();
                break;
            case 3:
                prefs.edit().putFloat("brightness_appwidget_" + widgetId, state.brightness).apply();
                String image = state.image;
                String imageUri = image == null ? "" : image;
                prefs.edit().putString(BackgroundType.key(widgetId, BackgroundType.IMAGE), imageUri).apply();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // An explicit intent to the provider class with one id in appWidgetIds, so only that
        // widget is asked to refresh.
        Intent intent = new Intent(getApplicationContext(), JvmClassMappingKt.getJavaClass(appWidgetProvider));
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        int[] appWidgetIds = new int[]{this.appWidgetId};
        intent.putExtra("appWidgetIds", appWidgetIds);
        sendBroadcast(intent);

        Intent resultValue = new Intent().putExtra("appWidgetId", this.appWidgetId);
        // -1 is RESULT_OK; the result intent carries appWidgetId, as the widget host expects
        // before it places the widget.
        setResult(-1, resultValue);
        finish();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityWidgetConfigurationBinding getBinding() {
        ActivityWidgetConfigurationBinding bindingHost = this.binding;
        if (bindingHost != null) {
            return bindingHost;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Double-checked creation: the volatile field and the lock give one ActivityComponentManager
     * per activity, even with concurrent callers.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                try {
                    if (this.component == null) {
                        this.component = new ActivityComponentManager(this);
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factorySuper = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory wraps the default one so that injected view models can be
        // created.
        return DefaultViewModelFactories.getActivityFactory(this, factorySuper);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle bundle2;
        initialize(bundle);
        EdgeToEdge.enable(this);
        Intent bundle3 = getIntent();
        // If the intent or its extras is null, the id falls back to DEFAULT_ZERO.
        this.appWidgetId = bundle3 != null && (bundle2 = bundle3.getExtras()) != null ? bundle2.getInt("appWidgetId", DEFAULT_ZERO) : DEFAULT_ZERO;
        if (this.appWidgetId == 0) {
            // finish does not stop this method; the layout is still inflated and the content set
            // below.
            finish();
        }

        View viewView = getLayoutInflater()
                .inflate(xyz.ixretra.R.layout.activity_widget_configuration, null, false);
        // Holds the id of the view being looked up, so the exception at the end names the first
        // one missing; for example, with no save button it holds save_button's id.
        int missingIdResId = xyz.ixretra.R.id.appBarLayout;
        if (((AppBarLayout) ViewBindings.findChildViewById(viewView, xyz.ixretra.R.id.appBarLayout)) != null) {
            missingIdResId = xyz.ixretra.R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(viewView, xyz.ixretra.R.id.compose_view);
            if (composeView != null) {
                missingIdResId = xyz.ixretra.R.id.frameLayout;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewView, xyz.ixretra.R.id.frameLayout);
                if (materialCardView != null) {
                    missingIdResId = xyz.ixretra.R.id.save_button;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(viewView, xyz.ixretra.R.id.save_button);
                    if (appCompatButton != null) {
                        missingIdResId = xyz.ixretra.R.id.toolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewView, xyz.ixretra.R.id.toolbar);
                        if (materialToolbar != null) {
                            this.binding = new ActivityWidgetConfigurationBinding(
                                    (ConstraintLayout) viewView,
                                    composeView,
                                    materialCardView,
                                    appCompatButton,
                                    materialToolbar
                            );
                            setContentView((ConstraintLayout) getBinding().getRoot());
                            // Request key matched by ResultListener kind 0, which loads the chosen
                            // special day.
                            getSupportFragmentManager().setFragmentResultListener(
                                    "special_day_selection_request",
                                    this,
                                    new ResultListener(this, 0)
                            );
                            ComposeView bindingComposeView = (ComposeView) getBinding().composeView;
                            // The composition is disposed when the view tree's lifecycle owner is
                            // destroyed, not when the view is detached.
                            bindingComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                            // Kind 1 wraps the kind 0 screen in MaterialTheme, using this same
                            // activity and view.
                            bindingComposeView.setContent(
                                    (Function2) ComposableLambdaKt.composableLambdaInstance(
                                            404759238,
                                            true,
                                            new ConfigScreenContent(this, bindingComposeView, 1)
                                    )
                            );
                            AppWidgetManager.getInstance(this);
                            ActivityWidgetConfigurationBinding bindingHost = getBinding();
                            ((MaterialToolbar) bindingHost.toolbar).setNavigationOnClickListener(
                                    new ClickDispatcher(5, this)
                            );
                            // Kind 1 passes the first picked URI to onImagePicked only when the
                            // result's identifier is widget_image_identifier.
                            getSupportFragmentManager().setFragmentResultListener(
                                    "PICK_IMAGE_RESULT_REQUEST_KEY",
                                    this,
                                    new ResultListener(this, 1)
                            );
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById call returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewView.getResources().getResourceName(missingIdResId)));
    }
}
