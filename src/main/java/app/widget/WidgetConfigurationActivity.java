package app.widget;

import app.background.BackgroundType;
import app.background.Gradient;
import app.cards.query.BindingHost;
import app.couple.tests.CompatibilityLambda;
import app.di.AppComponent;
import app.di.ComponentHolder;
import app.timeline.ClickDispatcher;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.n0_2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import xyz.ixretra.data.db.entity.TimelineEvent;

/**
 * Shared base for the widget configuration screens. Subclasses supply onImagePicked. Saving writes
 * settings keyed by widget id, then returns that id to the caller.
 */
public abstract class WidgetConfigurationActivity extends i.l_2 implements L5.b_2 {
    public static final int DEFAULT_ZERO;
    public int appWidgetId;
    public BindingHost binding;
    public volatile J5.b_2 component;
    public O2.l_2 componentHolder;
    public ComponentHolder database;
    public final Object lock = new Object();
    public boolean injected = false;
    public WidgetConfigViewModel viewModel;

    static {
        DEFAULT_ZERO = 0;
    }

    public WidgetConfigurationActivity() {
        k(new ContextAvailableListener(this, 0));
    }

    public final WidgetConfigViewModel getViewModel() {
        WidgetConfigViewModel widgetConfigViewModel = this.viewModel;
        if (widgetConfigViewModel != null) {
            return widgetConfigViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Runs super.onCreate. The holder's n is filled only when empty and is cleared again in
     * onDestroy.
     */
    public final void initialize(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof L5.b_2) {
            O2.l_2 b3 = getComponent().d();
            this.componentHolder = b3;
            if (b3.n == null) {
                b3.n = e();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        O2.l_2 holder = this.componentHolder;
        if (holder != null) {
            holder.n = null;
        }
    }

    public abstract void onImagePicked(String str);

    public final void saveWidgetConfig(WidgetStyle widgetStyle, Q6.c_2 appWidgetProvider) {
        Intrinsics.checkNotNullParameter(appWidgetProvider, "appWidgetProvider");

        WidgetConfigViewModel viewModel = getViewModel();
        WidgetConfigurationState state = (WidgetConfigurationState) ((g8.c0_2) viewModel.uiState.m).getValue();
        TimelineEvent entity = state.entity;

        // -1 is stored when no event is chosen.
        int appDaySelectedId = entity == null ? -1 : entity.id;
        O2.m_2 store = viewModel.configStore;
        SharedPreferences.Editor editor = ((SharedPreferences) store.c).edit();
        int widgetId = viewModel.appWidgetId;
        // Every key ends with the widget id, so each placed widget keeps its own settings. Each
        // apply writes asynchronously.
        editor.putInt("special_day_id_appwidget_" + widgetId, appDaySelectedId).apply();

        SharedPreferences prefs = (SharedPreferences) store.c;
        BackgroundType backgroundType = state.backgroundType;
        // Only these two styles store the heart flag. For example, a gradient below API 31 stores
        // false whatever was picked.
        if (widgetStyle == WidgetStyle.COUNTDOWN || widgetStyle == WidgetStyle.TOGETHER_FOR) {
            // Below API 31 the heart background is only kept for color and default backgrounds
            boolean showHeart = Build.VERSION.SDK_INT >= 31 || backgroundType == BackgroundType.COLOR || backgroundType == BackgroundType.DEFAULT ? state.heartBackground : false;
            prefs.edit().putBoolean("heart_background_appwidget_" + widgetId, showHeart).apply();
        }

        // The ordinal is what gets stored, so reordering BackgroundType changes how saved widgets
        // are read.
        prefs.edit().putInt("bg_type_appwidget_" + widgetId, backgroundType.ordinal()).apply();

        prefs.edit().putInt("font_color_appwidget_" + widgetId, state.textColor).apply();

        // The heart icon color is saved only for this style.
        if (widgetStyle == WidgetStyle.TOGETHER_SINCE) {
            prefs.edit().putInt("heart_icon_color_appwidget_" + widgetId, state.heartIconColor).apply();
        }

        // Ordinals 0 and 1 share the COLOR key. Any other unknown ordinal throws after the keys
        // above are written but before anything is broadcast.
        switch (backgroundType.ordinal()) {
            case 0:
            case 1:
                prefs.edit().putInt(com.bumptech.glide.d_2.O(widgetId, BackgroundType.COLOR), state.primaryColor).apply();
                break;
            case 2:
                Gradient gradient = state.gradient;
                // The gradient is stored as a JSON string built with its serializer.
                String json = l7.a_2.E(new CompatibilityLambda(9))
                        .b(Gradient.Companion.serializer(), gradient);
                prefs.edit().putString(com.bumptech.glide.d_2.O(widgetId, BackgroundType.GRADIENT), json).apply();
                break;
            case 3:
                prefs.edit().putFloat("brightness_appwidget_" + widgetId, state.brightness).apply();
                String image = state.image;
                // A null image is saved as an empty string. Brightness is saved only for this
                // background.
                String imageUri = image == null ? "" : image;
                prefs.edit().putString(com.bumptech.glide.d_2.O(widgetId, BackgroundType.IMAGE), imageUri).apply();
                break;
            default:
                throw new P0.f_2(0);
        }

        // An explicit update broadcast to the provider class carrying only this widget id, so that
        // widget redraws with the new settings.
        Intent intent = new Intent(getApplicationContext(), M6.a_2.J(appWidgetProvider));
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        int[] appWidgetIds = new int[]{this.appWidgetId};
        intent.putExtra("appWidgetIds", appWidgetIds);
        sendBroadcast(intent);

        Intent resultValue = new Intent().putExtra("appWidgetId", this.appWidgetId);
        // -1 is RESULT_OK. The result must carry the appWidgetId extra for the placed widget to be
        // kept.
        setResult(-1, resultValue);
        finish();
    }

    @Override
    public final Object b() {
        return getComponent().b();
    }

    public final BindingHost getBinding() {
        BindingHost bindingHost = this.binding;
        if (bindingHost != null) {
            return bindingHost;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Double-checked creation: the volatile field and the lock give one J5.b_2 per activity, even
     * with concurrent callers.
     */
    public final J5.b_2 getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                try {
                    if (this.component == null) {
                        this.component = new J5.b_2(this);
                    }
                } finally {
                }
            }
        }
        return this.component;
    }

    @Override
    public final n0_2 d() {
        n0_2 factorySuper = super.d();
        O2.s_2 factoryFactory = ((AppComponent) (I5.a_2) Q6.F_2.y(this, I5.a_2.class)).createSettingsRepository();
        O2.e_2 o = (O2.e_2) factoryFactory.o;
        M5.b_2 n = (M5.b_2) factoryFactory.n;
        return new I5.e_2(n, factorySuper, o);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle bundle2;
        initialize(bundle);
        c.o_2.a(this);
        Intent bundle3 = getIntent();
        // A missing intent, missing extras or missing key all give 0. finish() only schedules
        // closing, so the rest of onCreate still runs for id 0.
        this.appWidgetId = bundle3 != null && (bundle2 = bundle3.getExtras()) != null ? bundle2.getInt("appWidgetId", DEFAULT_ZERO) : DEFAULT_ZERO;
        if (this.appWidgetId == 0) {
            finish();
        }

        View viewView = getLayoutInflater()
                .inflate(xyz.ixretra.R.layout.activity_widget_configuration, null, false);
        // missingIdResId always holds the id currently being looked up, so the exception names the
        // first view not found.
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
                            this.binding = new BindingHost(
                                    (ConstraintLayout) viewView,
                                    composeView,
                                    materialCardView,
                                    appCompatButton,
                                    materialToolbar,
                                    3
                            );
                            setContentView((ConstraintLayout) getBinding().root);
                            // The day selection result goes to kind 0 and the image pick result
                            // below goes to kind 1.
                            q().Z(
                                    "special_day_selection_request",
                                    this,
                                    new ResultListener(this, 0)
                            );
                            ComposeView bindingComposeView = (ComposeView) getBinding().composeView;
                            bindingComposeView.setViewCompositionStrategy(L0.y0_2.o);
                            bindingComposeView.setContent(
                                    new g0.b_2(
                                            404759238,
                                            new ConfigScreenContent(this, bindingComposeView, 1),
                                            true
                                    )
                            );
                            AppWidgetManager.getInstance(this);
                            BindingHost bindingHost = getBinding();
                            ((MaterialToolbar) bindingHost.toolbar).setNavigationOnClickListener(
                                    new ClickDispatcher(5, this)
                            );
                            q().Z(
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
        throw new NullPointerException("Missing required view with ID: ".concat(viewView.getResources().getResourceName(missingIdResId)));
    }
}
