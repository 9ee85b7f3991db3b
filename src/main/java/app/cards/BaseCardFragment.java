/*
 * Shows one card page: binds a card and its timeline event to UI supplied by subclasses through
 * abstract setters, handles the card's popup menu, and connects the fragment to Hilt's fragment
 * component. In timeline mode onCreateView binds the snapshot passed to the constructor right
 * away. Otherwise it makes the layout transparent and starts a CardBindingJob. In both modes it
 * then starts a CardFormatJob on the view lifecycle scope. The context wrapper built by injectOnce
 * is shared by getContext and both onAttach overloads. The generated component is created once
 * under double-checked locking, and the card view model is resolved lazily through Hilt's default
 * factory.
 */
package app.cards;

import app.cards2.CardIndexViewModel;
import app.couple.tests.StateValueProvider;
import app.di.AppComponents;
import app.dialogs.DeleteCardListener;
import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;
import app.timeline.DialogButtonClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;
import xyz.ixretra.data.db.entity.ColorType;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;

/**
 * Implements the popup listener so showCardMenu can register this fragment itself, and the
 * component holder so Hilt can reach the fragment's generated component.
 */
public abstract class BaseCardFragment extends Fragment implements PopupMenu.OnMenuItemClickListener, GeneratedComponentManagerHolder {

    /**
     * Context wrapper returned by getContext. injectOnce builds it on its first call and keeps
     * reusing it after that.
     */
    public ContextWrapper componentManager;
    /**
     * Read from the FragmentGetContextFix flag when the wrapper is built. When it is true,
     * getContext still returns the wrapper even if the base context is gone.
     */
    public boolean hasParentContext;

    /** The card's database ID. */
    public final int cardId;

    /** Lock for creating the component manager. */
    public final Object componentLock = new Object();

    /** Cached generated component; lazily created. Volatile for the double-checked lock. */
    public volatile FragmentComponentManager generatedComponent;

    /** Whether the card has been faded in. */
    public boolean alphaAnimated;

    /**
     * Shared by both onAttach overloads, so the component check runs only on the first attach.
     */
    public boolean injected = false;

    /**
     * The precondition rejects attaching to a different activity, because componentManager keeps
     * wrapping the first context and is never rebuilt.
     */
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper manager = componentManager;
        Preconditions.checkState(
                manager == null
                        || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // The wrapper must exist before the component is touched below.
        injectOnce();
        // The injected flag keeps the FragmentComponent cast to one run, even when both
        // onAttach methods are called.
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked.
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Snapshot used only in timeline mode. It may be null, and then nothing is bound in
     * onCreateView.
     */
    public final CardWithTimelineEvent cardWithEvent;
    public final boolean timelineMode;
    public final Lazy viewModel;
    /**
     * Set by the pager adapter after construction. While it is null, edit, add, reorder and
     * pickImage do nothing, but the menu clicks are still reported as handled.
     */
    public CardsFragment callback;

    public BaseCardFragment(
            int cardId,
            @Nullable CardWithTimelineEvent cardWithEvent,
            boolean timelineMode) {
        super();
        this.cardId = cardId;
        this.cardWithEvent = cardWithEvent;
        this.timelineMode = timelineMode;
        // Resolves the card view model lazily on first use.
        Function0 ownerProducer = () -> this;
        // A NONE-mode lazy is not synchronized, so the owner is meant to be produced on one
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        // Store and extras come from the owner (StateValueProvider even/odd variants); the
        // factory is the owner's default (Hilt) factory, as in SwitchLambda case 28.
        Function0 factoryProducer = this::getDefaultViewModelProviderFactory;
        // Nothing is created here. The view model is built on the first getCardViewModel call,
        // using the Hilt factory from getDefaultViewModelProviderFactory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardIndexViewModel.class),
                new StateValueProvider(owner, 18), new StateValueProvider(owner, 19),
                factoryProducer);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Timeline mode binds only when both the snapshot and its event are non-null. Otherwise
        // the view is left as inflated and is not faded in here.
        if (timelineMode) {
            // Timeline mode: read data directly from the passed snapshot
            if (cardWithEvent != null && cardWithEvent.getTimelineEvent() != null) {
                Card card = cardWithEvent.getCard();
                TimelineEvent event = cardWithEvent.getTimelineEvent();
                bindCard(card, event);
                animateCardIn();
            }
        } else { // Otherwise start transparent
            try {
                // Starting at alpha 0 lets animateCardIn fade the card in later. Clearing
                // alphaAnimated lets a recreated view fade in again. Failures from getCardLayout
                // are logged, not rethrown.
                getCardLayout().setAlpha(0f);
                alphaAnimated = false;
            } catch (Exception e) {
                Timber.e(e);
            }

            // Non-timeline binding runs in a coroutine on the view lifecycle scope, so it is
            // cancelled when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardBindingJob(this));
        }

        // Runs in both modes, after the mode-specific setup above.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardFormatJob(this));

        return null;
    }

    /**
     * The first call creates the view model through the lazy, and later calls return the same
     * instance.
     */
    public final CardIndexViewModel getCardViewModel() {
        return (CardIndexViewModel) viewModel.getValue();
    }

    /** Hook for subclasses; does nothing by default. */
    public void onItemChanged(int size, boolean shouldAnimate) {
    }

    /** Returns the card root layout for alpha animations. */
    public abstract ConstraintLayout getCardLayout();

    /** Binds the card and event data to the theme-specific UI. */
    public final void bindCard(@NonNull Card card, @NonNull TimelineEvent event) {
        // The custom title is passed only when showCustomTitle is set; otherwise the subclass
        // receives null.
        setLabel(
                event.specialDayType, card.showCustomTitle ? card.customTitle : null);
        // The event's epoch millis and its useCustomTime flag are combined into one SpecialDay
        // value.
        setSpecialDay(
                SpecialDay
                .fromEpochMillis(event.date, event.useCustomTime));
        setTitle(card.image);
        getCardViewModel().setIndex(card.displayFormatIndex);

        ColorType primaryColorType = card.primaryColorType;
        Integer primaryColor = card.primaryColor;
        // Picks the primary color by ordinal. Ordinal 0 uses the app-wide primary color from
        // AppComponents, 1 uses the card's own primaryColor, and 2 uses the card's two gradient
        // colors. Any other ordinal throws NoWhenBranchMatchedException.
        switch (primaryColorType.ordinal()) {
            case 0:
                setSingleValue(AppComponents.getComponents().getPrimaryColor());
                break;
            case 1:
                setSingleValue(primaryColor);
                break;
            case 2:
                setRangeValues(card.gradientStartColor, card.gradientEndColor);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // Ordinal 0 makes the text follow the primary color. For example, with a gradient primary
        // type, ordinal 0 calls setValue with the app primary color and true. Ordinal 1 uses the
        // card's textColor with false, and 2 uses the text gradient.
        switch (card.textColorType.ordinal()) {
            case 0:
                // The card's primaryColor only holds a single color when the primary type is
                // SOLID, so any other type falls back to the app color.
                if (primaryColorType != ColorType.SOLID) {
                    setValue(AppComponents.getComponents().getPrimaryColor(), true);
                    break;
                }
                setValue(primaryColor, true);
                break;
            case 1:
                setValue(card.textColor, false);
                break;
            case 2:
                setPairValue(card.textGradientStartColor, card.textGradientEndColor);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** Animates the card view in from alpha 0 to 1. */
    public final void animateCardIn() {
        // alphaAnimated is set only after a successful start. If starting fails, alpha is forced
        // to 1 without setting the flag, so a later call tries the fade again.
        if (alphaAnimated) return;
        try {
            // Each call re-reads the layout, so a failure from getCardLayout here is caught like
            // any other.
            getCardLayout().animate()
                    .alpha(1.0f)
                    .setDuration(200L)
                    .start();
            alphaAnimated = true;
        } catch (Exception e) {
            Timber.e(e);
            try {
                getCardLayout().setAlpha(1.0f);
            } catch (Exception ignored) {
                Timber.e(ignored);
            }
        }
    }

    /** Sets the card's title text. */
    public abstract void setTitle(String dateString);

    /** Updates the special day value. */
    public abstract void setSpecialDay(SpecialDay specialDay);

    /** Sets the label text with the special day type. */
    public abstract void setLabel(SpecialDayType type, @Nullable String customTitle);

    /** Applies a single primary color. */
    public abstract void setSingleValue(@Nullable Integer color);

    /** Applies a primary gradient between two colors. */
    public abstract void setRangeValues(@Nullable Integer startColor, @Nullable Integer endColor);

    /** Sets the text color; {@code fallback} is true when it is not the card's own text color. */
    public abstract void setValue(@Nullable Integer color, boolean fallback);

    /** Sets text gradient colors. */
    public abstract void setPairValue(@Nullable Integer startColor, @Nullable Integer endColor);

    @Override
    public final boolean onMenuItemClick(@NonNull MenuItem item) {
        int menuItemId = item.getItemId();
        // Each recognised id returns true even when nothing was done; only unknown ids return
        // false.
        if (menuItemId == R.id.action_edit) {
            CardsFragment fragment = callback;
            if (fragment != null) {
                int cardId = this.cardId;
                ActionCardsToAddEditArgs action = new ActionCardsToAddEditArgs();
                // Edit navigates through the hosting CardsFragment's nav controller with this
                // card's id.
                action.arguments.put("cardId", cardId);

                NavHostFragment.findNavController(fragment).navigate(action);
            }

            return true;
        } else if (menuItemId == R.id.action_delete) {
            // Deletion happens only from the positive button, whose listener receives this
            // fragment.
            MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(requireContext(), 0);
            dialog.setTitle(R.string.delete_card_title);
            dialog.setMessage(R.string.delete_card_confirmation);
            DialogButtonClickListener cancelListener = new DialogButtonClickListener(4);
            dialog.setNegativeButton(R.string.cancel, cancelListener);
            dialog.setPositiveButton(R.string.delete, new DeleteCardListener(4, this));
            dialog.show();
            return true;
        } else if (menuItemId == R.id.action_add) {
            CardsFragment fragment = callback;
            if (fragment != null) {
                // Add reuses the edit destination, passing -1 in place of a card id.
                int cardId = -1;
                ActionCardsToAddEditArgs action = new ActionCardsToAddEditArgs();
                action.arguments.put("cardId", cardId);

                NavHostFragment.findNavController(fragment).navigate(action);
            }

            return true;
        } else if (menuItemId == R.id.action_change_order) {
            if (callback != null) {
                Fragment fragment = callback;
                ReorderCardsBottomSheet bottomSheet = new ReorderCardsBottomSheet();
                // The sheet is shown on the host's child fragment manager, so it belongs to
                // CardsFragment and not to this page.
                bottomSheet.show(fragment.getChildFragmentManager(), "ReorderCardsBottomSheet");
            }

            return true;
        } else {
            return false;
        }
    }

    /** Shows popup menu for the card. */
    public final void showCardMenu(@NonNull View view) {
        Context wrapper = requireContext();
        // A new PopupMenu is built on every call, anchored to the tapped view, with this fragment
        // as its click listener.
        PopupMenu popup = new PopupMenu(wrapper, view);
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.card_menu, popup.getMenu());
        // Show the popup unless it is already showing.
        popup.show();
    }

    /** Opens the image picker for the given widget style. */
    public final void pickImage(@NonNull PersonSlot style) {
        Fragment fragment = callback;
        if (fragment != null) {
            String string = fragment.getString(R.string.settings_title_choose_picture);
            ActionCardsToImagePickerArgs action = new ActionCardsToImagePickerArgs(string);
            String styleName = style.name();
            // The slot's enum name is passed as the identifier, and the selection is limited to
            // one image.
            action.arguments.put("identifier", styleName);
            int max = 1;
            action.arguments.put("maxSelectionCount", max);

            NavHostFragment.findNavController(fragment).navigate(action);
        }
    }

    /**
     * Builds the wrapper only once, around whatever base context exists at the first call, and
     * reads the context-fix flag at the same moment.
     */
    public final void injectOnce() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only when detached and the flag is off; otherwise it makes sure the wrapper
     * exists and returns it.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        injectOnce();
        return componentManager;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // super.onAttach runs first so the base context exists before injectOnce reads it.
        super.onAttach(context);
        // Runs after super.onAttach, so the base context is already set when the wrapper is built
        // around it.
        injectOnce();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked.
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned around a new context wrapper built from this fragment, not
        // around the cached componentManager.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked creation on the volatile field. This method and generatedComponent share the
     * field, so whichever runs first creates the single manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent;
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the component held by the manager, not the manager itself.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, and the viewModel lazy uses it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
