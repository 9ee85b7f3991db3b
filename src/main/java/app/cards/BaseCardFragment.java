package app.cards;

import app.carddata.CardKind;
import app.cards2.CardIndexViewModel;
import app.couple.tests.StateValueProvider;
import app.couple.tests.SwitchLambda;
import app.di.AppComponents;
import app.dialogs.DeleteCardListener;
import app.onboarding.model.SpecialDay;
import app.onboarding.model.SpecialDayType;
import app.producers.ProducerLambda;
import app.timeline.DialogButtonClickListener;
import app.ui.compose.ComposeHelpersKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.n0_2;

import p.G0_2;
import W1.s_2;

import xyz.ixretra.R;
import xyz.ixretra.data.db.entity.Card;
import xyz.ixretra.data.db.entity.CardWithTimelineEvent;
import xyz.ixretra.data.db.entity.TimelineEvent;
import xyz.ixretra.ui.cards.CardsFragment;
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet;

/**
 * Abstract base for themed card viewers. Subclasses supply the root layout and the setters that
 * bindCard calls.
 */
public abstract class BaseCardFragment extends s_2 implements G0_2, L5.b_2 {

    public J5.h_2 componentManager;
    public boolean hasParentContext;

    /** The card's database ID. */
    public final int cardId;

    /** Lock for creating the component manager. */
    public final Object componentLock = new Object();

    /** Cached generated component; lazily created. Volatile for the double-checked lock. */
    public volatile J5.f_2 generatedComponent;

    /** Whether the card has been faded in. */
    public boolean alphaAnimated;

    public boolean injected = false;

    @Override
    public final void C(@NonNull Activity activity) {
        Q_3 = true;
        J5.h_2 manager = componentManager;
        // A null manager means this is the first attach, so any activity passes. After that, the
        // manager's context must be this same activity.
        ComposeHelpersKt.checkState(
                manager == null
                        || J5.f_2.c(manager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        injectOnce();
        // The injected flag keeps the CardComponent cast to one run, even when both C and D are
        // called.
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked.
            ((CardComponent) b()).getClass();
        }
    }

    public final CardWithTimelineEvent cardWithEvent;
    public final boolean timelineMode;
    public final Y8.n_2 viewModel;
    public CardsFragment callback;

    /**
     * cardWithEvent may be null. It is only read in timeline mode.
     */
    public BaseCardFragment(
            int cardId,
            @Nullable CardWithTimelineEvent cardWithEvent,
            boolean timelineMode) {
        super();
        this.cardId = cardId;
        this.cardWithEvent = cardWithEvent;
        this.timelineMode = timelineMode;
        // Resolves the card view model lazily on first use.
        ProducerLambda ownerProducer = new ProducerLambda(6, this);
        w6.i_2 owner = x6.A_2.j(w6.j.NONE, new ProducerLambda(7, ownerProducer));
        viewModel = android.support.v4.media.session.a_2.p(this, K6.y_2.a.b(CardIndexViewModel.class),
                new SwitchLambda(owner, 18), new SwitchLambda(owner, 19),
                new StateValueProvider(28, this, owner));
    }

    @Override
    public View F(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Timeline mode binds and fades in at once from the snapshot. Without a snapshot or event,
        // nothing is bound and the alpha is left untouched.
        if (timelineMode) {
            // Timeline mode: read data directly from the passed snapshot
            if (cardWithEvent != null && cardWithEvent.timelineEvent != null) {
                Card card = cardWithEvent.card;
                TimelineEvent event = cardWithEvent.timelineEvent;
                bindCard(card, event);
                animateCardIn();
            }
        } else { // Otherwise start transparent
            // Starting at alpha 0 lets animateCardIn fade the card in later. If the layout cannot
            // be reached, the error is logged and the card keeps its alpha.
            try {
                getCardLayout().setAlpha(0f);
                alphaAnimated = false;
            } catch (Exception e) {
                N3.e_2.C(new Object[0]);
            }

            d8.A_2.v(f0_2.j(u()), null, null, new TestType(this, null), 3);
        }

        // This launch runs in both modes.
        d8.A_2.v(f0_2.j(u()), null, null, new QuestionItemsContent(this, null), 3);

        return null;
    }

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
        // The custom title is passed only when showCustomTitle is set; otherwise setLabel gets
        // null.
        setLabel(
                event.specialDayType, card.showCustomTitle ? card.customTitle : null);
        setSpecialDay(
                SpecialDay.Companion
                .fromEpochMillis(event.date, event.useCustomTime));
        setTitle(card.image);
        getCardViewModel().setIndex(card.displayFormatIndex);

        CardKind primaryColorType = card.primaryColorType;
        Integer primaryColor = card.primaryColor;
        // Branches follow CardKind ordinal order, so reordering its constants changes which branch
        // runs. Any ordinal beyond 2 throws.
        switch (primaryColorType.ordinal()) {
            case 0:
                setSingleValue(AppComponents.getComponents().getDefaultColor());
                break;
            case 1:
                setSingleValue(primaryColor);
                break;
            case 2:
                setRangeValues(card.gradientStartColor, card.gradientEndColor);
                break;
            default:
                throw new P0.f_2(0);
        }

        switch (card.textColorType.ordinal()) {
            case 0:
                // With the default text color type, text uses the primary color only over a SOLID
                // background, and the app default color otherwise. Both cases pass fallback true.
                if (primaryColorType != CardKind.SOLID) {
                    setValue(AppComponents.getComponents().getDefaultColor(), true);
                    break;
                }
                setValue(primaryColor, true);
                break;
            case 1:
                // Only the card's own text color passes fallback false.
                setValue(card.textColor, false);
                break;
            case 2:
                setPairValue(card.textGradientStartColor, card.textGradientEndColor);
                break;
            default:
                throw new P0.f_2(0);
        }
    }

    /** Animates the card view in from alpha 0 to 1. */
    public final void animateCardIn() {
        // The fade runs at most once per reset. alphaAnimated is set back to false only in F's
        // non-timeline path.
        if (alphaAnimated) return;
        try {
            getCardLayout().animate()
                    .alpha(1.0f)
                    .setDuration(200L)
                    .start();
            alphaAnimated = true;
        } catch (Exception e) {
            N3.e_2.C(new Object[0]);
            try {
                getCardLayout().setAlpha(1.0f);
            } catch (Exception ignored) {
                N3.e_2.A();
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
        // Every handled item returns true even when callback is null, so the click is consumed
        // with no navigation.
        int menuItemId = item.getItemId();
        if (menuItemId == R.id.action_edit) {
            CardsFragment fragment = callback;
            if (fragment != null) {
                int cardId = this.cardId;
                ActionCardsToAddEditArgs action = new ActionCardsToAddEditArgs();
                action.arguments.put("cardId", cardId);

                android.support.v4.media.session.a_2.P(fragment, action);
            }

            return true;
        } else if (menuItemId == R.id.action_delete) {
            r4.b_2 dialog = new r4.b_2(V(), 0);
            dialog.r(R.string.delete_card_title);
            dialog.n(R.string.delete_card_confirmation);
            DialogButtonClickListener cancelListener = new DialogButtonClickListener(4);
            i.f_2 params = (i.f_2) dialog.o;
            params.i = params.a.getText(R.string.cancel);
            params.j = cancelListener;
            // Only the delete button acts on this card, through DeleteCardListener with this
            // fragment.
            dialog.p(R.string.delete, new DeleteCardListener(4, this));
            dialog.k();
            return true;
        } else if (menuItemId == R.id.action_add) {
            CardsFragment fragment = callback;
            if (fragment != null) {
                // Add reuses the add/edit action, with cardId -1 in place of an existing id.
                int cardId = -1;
                ActionCardsToAddEditArgs action = new ActionCardsToAddEditArgs();
                action.arguments.put("cardId", cardId);

                android.support.v4.media.session.a_2.P(fragment, action);
            }

            return true;
        } else if (menuItemId == R.id.action_change_order) {
            if (callback != null) {
                s_2 fragment = callback;
                ReorderCardsBottomSheet bottomSheet = new ReorderCardsBottomSheet();
                bottomSheet.h0(fragment.p(), "ReorderCardsBottomSheet");
            }

            return true;
        } else {
            return false;
        }
    }

    /** Shows popup menu for the card. */
    public final void showCardMenu(@NonNull View view) {
        Context wrapper = V();
        Z2.m_2 popup = new Z2.m_2(wrapper, view);
        popup.p_3 = this;
        new n.g_2(wrapper).inflate(R.menu.card_menu, (o.l_2) popup.n);
        o.v_2 helper = (o.v_2) popup.o;
        // Show the popup unless it is already showing.
        if (!helper.b()) {
            if (helper.e == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            helper.d(0, 0, false, false);
        }
    }

    /** Opens the image picker for the given widget style. */
    public final void pickImage(@NonNull WidgetStyle style) {
        s_2 fragment = callback;
        if (fragment != null) {
            String string = fragment.r(R.string.settings_title_choose_picture);
            ActionCardsToImagePickerArgs action = new ActionCardsToImagePickerArgs(string);
            String styleName = style.name();
            action.arguments.put("identifier", styleName);
            // The picker gets the style's enum name as its identifier and a limit of one image.
            int max = 1;
            action.arguments.put("maxSelectionCount", max);

            android.support.v4.media.session.a_2.P(fragment, action);
        }
    }

    /**
     * The manager is built only on the first call. Later calls keep the context captured then.
     */
    public final void injectOnce() {
        if (componentManager == null) {
            Context context = super.n();
            componentManager = new J5.h_2(context, this);
            hasParentContext =
                    android.support.v4.media.session.a_2.J(super.n());
        }
    }

    @Override
    public final Context n() {
        // Returns null before attach unless hasParentContext was set when the manager was built.
        // Otherwise callers receive componentManager, not the base context.
        if (super.n() == null && !hasParentContext) {
            return null;
        }
        injectOnce();
        return componentManager;
    }

    @Override
    public final void D(@NonNull Context context) {
        // super.D runs first so the base context exists before injectOnce reads it.
        super.D(context);
        injectOnce();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked.
            ((CardComponent) b()).getClass();
        }
    }

    @Override
    public final LayoutInflater J(@Nullable Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Each inflater is cloned around a new J5.h_2 built from this fragment, not around the
        // cached componentManager.
        return inflater.cloneInContext(
                new J5.h_2(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The lock keeps creation to one instance, and the volatile field
        // makes it visible to other threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new J5.f_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final n0_2 d() {
        return G2.x_2.C(
                this, super.d());
    }
}
