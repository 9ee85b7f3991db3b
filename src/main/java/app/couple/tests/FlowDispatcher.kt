package app.couple.tests

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveDataScope
import androidx.preference.Preference
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.Purchase
import com.google.android.material.button.MaterialButton
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.bucketlist.BucketListSelectionEvent
import app.cards.CardPagerAdapter
import app.couple.ColorRole2
import app.couple.Quintuple
import app.couple.UIColor
import app.di.PurchaseSuccess
import app.di.ThemeRepository
import app.di.TimelineViewModel
import app.onboarding.OnboardingState
import app.premium.BottomMargin
import app.premium.PremiumPlan
import app.premium.PremiumStatus
import app.quiz.NavigateAction
import app.timeline.DialogButtonClickListener
import app.widget.WidgetConfigurationState
import premium.BillingPremium
import timeline.NotificationSettingsState
import timeline.TimelineState
import timeline.TimelineSyncer
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.TimelineEvent
import xyz.ixretra.ui.bucket_list.BucketListSelectionFragment
import xyz.ixretra.ui.cards.CardsFragment
import xyz.ixretra.ui.cards.ReorderCardsBottomSheet
import xyz.ixretra.ui.onboarding.OnboardingDateSelectionFragment
import xyz.ixretra.ui.onboarding.data.SpecialDay
import app.onboarding.model.SpecialDayType
import xyz.ixretra.ui.premium.PremiumFragment
import xyz.ixretra.ui.settings.SettingsFragment
import xyz.ixretra.ui.tests.CompatibilityTestFragment
import xyz.ixretra.ui.tests.PartnerKnowledgeTestFragment
import xyz.ixretra.ui.timeline.TimelineEventDetailsFragment
import xyz.ixretra.widgets.widget_configuration.CountdownWidgetConfigurationActivity
import xyz.ixretra.widgets.widget_configuration.TogetherForWidgetConfigurationActivity
import xyz.ixretra.widgets.widget_configuration.TogetherSinceWidgetConfigurationActivity
import java.util.Locale
import java.util.Objects

/**
 * One collector class serves many flows: kind picks the branch, and target is cast to the type
 * that branch expects. A kind paired with the wrong target or value type fails with
 * ClassCastException on its first emission, not at construction.
 */
class FlowDispatcher(val kind: Int, val target: Any?) : FlowCollector<Any?> {

    private fun updateSpecialDayPreferences(value: Any?) {
        val state = value as NotificationSettingsState
        val notificationEnabled = state.notificationEnabled
        val fragment = target as SettingsFragment
        val preference = fragment.findPreference<Preference>("notification_special_day")
        val stickyPreference = fragment.findPreference<Preference>("sticky_notification_special_day")
        // A preference missing from the screen is skipped rather than failing, and the other one
        // is still updated.
        if (preference != null) {
            preference.isEnabled = notificationEnabled
            fragment.updatePreferenceSummary(preference, state.notificationSummary)
        }
        if (stickyPreference != null) {
            stickyPreference.isEnabled = state.stickyEnabled
            fragment.updatePreferenceSummary(stickyPreference, state.stickySummary)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as NavigateAction
                val fragment = target as CompatibilityTestFragment
                // Back and Go are the only handled actions. Any other subtype throws
                // NoWhenBranchMatchedException on its first emission, so a new NavigateAction
                // needs a branch in both test fragments.
                if (action is NavigateAction.Back) {
                    F2.G_2.v(fragment).o()
                } else if (action is NavigateAction.Go) {
                    android.support.v4.media.session.a_2.P(fragment, action.direction)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val action = value as NavigateAction
                val fragment = target as PartnerKnowledgeTestFragment
                if (action is NavigateAction.Back) {
                    F2.G_2.v(fragment).o()
                } else if (action is NavigateAction.Go) {
                    android.support.v4.media.session.a_2.P(fragment, action.direction)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val isActive = value as Boolean
                val fragment = target as TimelineEventDetailsFragment
                val moreButton = fragment.binding.p as MaterialButton

                // Icon and content description change together so the spoken label always matches
                // the icon shown.
                if (isActive) {
                    moreButton.setIconResource(2131230964)
                    moreButton.contentDescription = fragment.getString(R.string.confirm_cover_selection)
                } else {
                    moreButton.setIconResource(R.drawable.ic_more_vert)
                    moreButton.contentDescription = fragment.getString(R.string.more_options)
                }
            }
            3 -> {
                val progress = (value as Number).toFloat()
                (target as L0.C0_2).m.g(progress)
            }
            4 -> {
                val host = target as N.t_2
                // The call runs only on API 34 and above; on older versions the emission is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    N.h_2.a.a(host.F0(), host.n as View)
                }
            }
            5 -> {
                val state = value as WidgetConfigurationState
                val activity = target as CountdownWidgetConfigurationActivity
                val binding = activity.widgetBinding

                (binding.p as ImageView).visibility =
                    if (M6.a_2.t0(state.heartBackground, state.backgroundType)) View.VISIBLE else View.GONE

                // Ordinals 0 and 1 share the tinted solid background, 2 gets the gradient and 3
                // the image. Any other ordinal throws, so a new background type needs a branch
                // here and in the other two widget activities.
                when (state.backgroundType.ordinal) {
                    // Clearing the image drawable keeps an image loaded earlier under type 3 from
                    // covering the colour when the user switches back.
                    0, 1 -> {
                        (binding.o as ImageView).background =
                            w1.i_2.a(activity.resources, R.drawable.background_countdown_widget, null)
                        (binding.o as ImageView).backgroundTintList = ColorStateList.valueOf(state.primaryColor)
                        (binding.o as ImageView).setImageDrawable(null)
                    }
                    // The tint is removed so a primary colour set by the solid branch does not
                    // recolour the gradient.
                    2 -> {
                        val drawable = w1.i_2.a(activity.resources, R.drawable.background_widget_gradient, null) as GradientDrawable
                        // GradientDrawable paints the first array entry at its start edge, so
                        // gradient.end is drawn on the start side and gradient.start on the far
                        // side.
                        drawable.colors = intArrayOf(state.gradient.end, state.gradient.start)
                        (binding.o as ImageView).background = drawable
                        (binding.o as ImageView).backgroundTintList = null
                        (binding.o as ImageView).setImageDrawable(null)
                    }
                    3 -> {
                        (binding.o as ImageView).run {
                            background = w1.i_2.a(activity.resources, R.drawable.background_widget_empty, null)
                            backgroundTintList = null
                            // CENTER_CROP fills the widget bounds with the image and cuts off what
                            // overflows, so the image's aspect ratio leaves no gaps.
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val request = com.bumptech.glide.b_2.b(activity).e(activity).p(Uri.parse(state.image)).b()
                            .m(O2.f_2.r(activity, R.drawable.img_background))
                        request.D(binding.o as ImageView)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                (binding.p as ImageView).visibility =
                    if (M6.a_2.t0(state.heartBackground, state.backgroundType)) View.VISIBLE else View.GONE
                M6.a_2.p0(binding.o as ImageView, state.brightness)

                val textColor = state.textColor
                (binding.s as TextView).setTextColor(textColor)
                (binding.r as TextView).setTextColor(textColor)
                (binding.u as TextView).setTextColor(textColor)

                // With no event chosen, the countdown is counted from the current time.
                val specialDay = state.timelineEvent?.date ?: System.currentTimeMillis()
                val days = SpecialDay.now(specialDay).daysUntilNextOccurrence()
                (binding.s as TextView).text = days.toString()
            }
            6 -> {
                val state = value as WidgetConfigurationState
                val activity = target as TogetherForWidgetConfigurationActivity
                val binding = activity.widgetBinding

                (binding.p as ImageView).visibility =
                    if (M6.a_2.t0(state.heartBackground, state.backgroundType)) View.VISIBLE else View.GONE

                when (state.backgroundType.ordinal) {
                    0, 1 -> {
                        (binding.o as ImageView).background =
                            w1.i_2.a(activity.resources, R.drawable.background_countdown_widget, null)
                        (binding.o as ImageView).backgroundTintList = ColorStateList.valueOf(state.primaryColor)
                        (binding.o as ImageView).setImageDrawable(null)
                    }
                    2 -> {
                        val drawable = w1.i_2.a(activity.resources, R.drawable.background_widget_gradient, null) as GradientDrawable
                        drawable.colors = intArrayOf(state.gradient.end, state.gradient.start)
                        (binding.o as ImageView).background = drawable
                        (binding.o as ImageView).backgroundTintList = null
                        (binding.o as ImageView).setImageDrawable(null)
                    }
                    3 -> {
                        (binding.o as ImageView).run {
                            background = w1.i_2.a(activity.resources, R.drawable.background_widget_empty, null)
                            backgroundTintList = null
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val request = com.bumptech.glide.b_2.b(activity).e(activity).p(Uri.parse(state.image)).b()
                            .m(O2.f_2.r(activity, R.drawable.img_background))
                        request.D(binding.o as ImageView)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                (binding.p as ImageView).visibility =
                    if (M6.a_2.t0(state.heartBackground, state.backgroundType)) View.VISIBLE else View.GONE
                M6.a_2.p0(binding.o as ImageView, state.brightness)

                val textColor = state.textColor
                (binding.w as TextView).setTextColor(textColor)
                (binding.x as TextView).setTextColor(textColor)
                (binding.u as TextView).setTextColor(textColor)
                (binding.r as TextView).setTextColor(textColor)
                (binding.y as TextView).setTextColor(textColor)
                (binding.v as TextView).setTextColor(textColor)
                (binding.s as TextView).setTextColor(textColor)

                val event = state.timelineEvent
                val useTime = event?.useCustomTime ?: false
                // With no event, fromDate gets a null date and useTime false.
                val duration = SpecialDay.fromDate(event?.date, useTime).elapsedTime()

                (binding.x as TextView).text = duration.years.toString()
                (binding.u as TextView).text = duration.months.toString()
                (binding.r as TextView).text = duration.days.toString()

                (binding.y as TextView).text = activity.resources.getQuantityString(R.plurals.home_years, duration.years)
                (binding.v as TextView).text = activity.resources.getQuantityString(R.plurals.home_months, duration.months)
                (binding.s as TextView).text = activity.resources.getQuantityString(R.plurals.home_days, duration.days)
            }
            7 -> {
                val state = value as WidgetConfigurationState
                val activity = target as TogetherSinceWidgetConfigurationActivity
                val binding = activity.widgetBinding

                when (state.backgroundType.ordinal) {
                    0, 1 -> {
                        (binding.o as ImageView).background =
                            w1.i_2.a(activity.resources, R.drawable.background_countdown_widget, null)
                        (binding.o as ImageView).backgroundTintList = ColorStateList.valueOf(state.primaryColor)
                        (binding.o as ImageView).setImageDrawable(null)
                    }
                    2 -> {
                        val drawable = w1.i_2.a(activity.resources, R.drawable.background_widget_gradient, null) as GradientDrawable
                        drawable.colors = intArrayOf(state.gradient.end, state.gradient.start)
                        (binding.o as ImageView).background = drawable
                        (binding.o as ImageView).backgroundTintList = null
                        (binding.o as ImageView).setImageDrawable(null)
                    }
                    3 -> {
                        (binding.o as ImageView).run {
                            background = w1.i_2.a(activity.resources, R.drawable.background_widget_empty, null)
                            backgroundTintList = null
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        val request = com.bumptech.glide.b_2.b(activity).e(activity).p(Uri.parse(state.image)).b()
                            .m(O2.f_2.r(activity, R.drawable.img_background))
                        request.D(binding.o as ImageView)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                val background = binding.o as ImageView
                // Darken below 1, lighten above 1
                val brightness = G2.x_2.s(state.brightness, 0f, 2f)
                // Alpha measures the distance from 1, so both halves use the same scale.
                // Brightness 0.6 gives (0.4 × 255).toInt() = 102 of black, 1.5 gives 127 of white,
                // and exactly 1 gives alpha 0, an invisible filter. Color.argb needs alpha in
                // 0..255, which holds only for brightness between 0 and 2.
                val alpha = if (brightness <= 1f) {
                    ((1f - brightness) * 255).toInt()
                } else {
                    ((brightness - 1f) * 255).toInt()
                }
                val colorFilterColor = if (brightness <= 1f) {
                    Color.argb(alpha, 0, 0, 0)
                } else {
                    Color.argb(alpha, 255, 255, 255)
                }
                // SRC_ATOP draws the filter colour only over pixels the view already draws, so
                // transparent areas of the background stay transparent.
                background.colorFilter =
                    PorterDuffColorFilter(colorFilterColor, PorterDuff.Mode.SRC_ATOP)

                val textColor = state.textColor
                (binding.s as TextView).setTextColor(textColor)
                (binding.t as TextView).setTextColor(textColor)
                (binding.u as TextView).setTextColor(textColor)
                (binding.p as ImageView).setColorFilter(state.heartIconColor)

                val event = state.timelineEvent
                val specialDay = SpecialDay.now(event?.date ?: System.currentTimeMillis())

                // Without an event, the label falls back to CUSTOM_DAY and the date to now, so the
                // preview always has text.
                val eventType = event?.specialDayType ?: SpecialDayType.CUSTOM_DAY
                val typeLabel = activity.getString(eventType.label())
                val dateLabel = specialDay.formatDate().uppercase(Locale.getDefault())
                (binding.u as TextView).text = "$typeLabel ${dateLabel.uppercase(Locale.getDefault())}"
            }
            8 -> {
                val success = value as PurchaseSuccess
                Objects.toString(success)
                N3.e_2.F()

                val activity = target as MainActivity
                // Only ordinals 6 and 7 lead to a thank-you dialog; any other product type shows
                // none.
                when (success.productType.ordinal) {
                    6 -> {
                        val message = activity.getString(R.string.premium_subscription_thank_you_dialog_message)
                        MainActivity.showPremiumThankYouDialog(activity, message)
                    }
                    7 -> {
                        val message = activity.getString(R.string.premium_lifetime_thank_you_dialog_message)
                        MainActivity.showPremiumThankYouDialog(activity, message)
                    }
                    else -> {
                        Objects.toString(success.productType)
                        N3.e_2.B()
                    }
                }
            }
            9 -> {
                val premium = value as BillingPremium?
                Objects.toString(premium)
                N3.e_2.F()
                // A null emission produces nothing. A non-null one is wrapped in PurchaseSuccess
                // and passed on to preferences.
                if (premium != null) {
                    val viewModel = target as TimelineViewModel
                    viewModel.preferences.emit(PurchaseSuccess(premium))
                }
            }
            10 -> {
                val items = value as List<*>
                val adapter = (target as LibsSupportFragment).k0
                val list = ArrayList<f5.a_2>()
                // Items are converted in order into a new list, and the adapter receives the whole
                // list in one call rather than item by item.
                for (item in items) {
                    list.add(adapter.d.o(item) as f5.a_2)
                }
                adapter.b(list, true)
            }
            11 -> {
                // LiveDataScope.emit suspends until the value has been set, so the next item is
                // not collected before then.
                @Suppress("UNCHECKED_CAST")
                (target as LiveDataScope<Any?>).emit(value)
            }
            12 -> {
                val item = value as i5.j
                (target as Y.V_2<i5.j>).value = item
            }
            13 -> {
                val event = value as BucketListSelectionEvent
                val fragment = target as BucketListSelectionFragment
                // Close and TooManyGoals are the only handled events; any other subtype throws.
                if (event is BucketListSelectionEvent.Close) {
                    F2.G_2.v(fragment).n()
                } else if (event is BucketListSelectionEvent.TooManyGoals) {
                    val builder = r4.b_2(fragment.V(), 0)
                    builder.r(R.string.bucket_list_too_many_goals_title)
                    builder.n(R.string.bucket_list_too_many_goals_message)
                    builder.p(R.string.upgrade, O5.h_2(3, fragment))
                    val cancelListener = DialogButtonClickListener(2)
                    val params = builder.o as i.f_2
                    params.i = params.a.getText(R.string.cancel)
                    params.j = cancelListener
                    builder.k()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            14 -> {
                val cards = value as List<*>
                val fragment = target as CardsFragment
                val binding = fragment.binding

                binding.emptyState.visibility =
                    if (cards.isEmpty()) View.VISIBLE else View.GONE

                ((fragment.binding.pager as ViewPager2).adapter as? CardPagerAdapter)?.differ?.submitList(cards, null)

                if (cards.isNotEmpty()) {
                    // On a later emission, a list longer than the last one jumps to the newest
                    // card; otherwise the saved index is restored. With count 3, flag set and 4
                    // cards, the pager goes to page 3. On the first emission flag is still false,
                    // so the saved index wins even if the list grew.
                    val targetIndex = if (cards.size > fragment.viewModel.count && fragment.viewModel.flag) {
                        cards.size - 1
                    } else {
                        fragment.viewModel.index
                    }
                    (fragment.binding.pager as ViewPager2).setCurrentItem(targetIndex, false)
                    if (!fragment.viewModel.flag) {
                        fragment.viewModel.flag = true
                    }
                }

                // Stored after the comparison and also for an empty list, so an empty emission
                // resets count to 0 and the next non-empty list counts as growth.
                fragment.viewModel.count = cards.size
            }
            15 -> {
                (target as ReorderCardsBottomSheet).dismiss()
            }
            16 -> {
                val state = value as OnboardingState
                val isNowSelected = state.specialDay.isNow
                val fragment = target as OnboardingDateSelectionFragment
                val binding = fragment.binding

                (binding.o as MaterialButton).visibility = if (isNowSelected) View.GONE else View.VISIBLE
                (binding.t as TextView).visibility = if (isNowSelected) View.VISIBLE else View.GONE
                (binding.q as MaterialButton).visibility = if (isNowSelected) View.VISIBLE else View.GONE

                val specialDay = state.specialDay
                // Pads single digits to two: hour 7 and minute 5 give "07:05", while 14 and 30
                // give "14:30".
                val hour = if (specialDay.hour < 10) "0${specialDay.hour}" else "${specialDay.hour}"
                val minute = if (specialDay.minute < 10) "0${specialDay.minute}" else "${specialDay.minute}"
                (binding.t as TextView).text = "$hour:$minute"
            }
            17 -> {
                val args = value as Quintuple<*, *, *, *, *>
                val premiumPlan = args.first as PremiumPlan
                val monthlyPriceText = args.second as String?
                val lifetimePriceText = args.third as String?
                val status = args.fourth as PremiumStatus
                @Suppress("UNCHECKED_CAST")
                val pendingPurchases = args.fifth as List<Purchase>
                val fragment = target as PremiumFragment

                // Ownership is checked before prices, so a user with premium sees their plan even
                // when prices are null offline. If several flags are set, subscription wins over
                // lifetime, and lifetime wins over free.
                if (status.hasSubscription || status.hasLifetime || status.hasFreePremium) {
                    // Has an active purchase
                    val binding = fragment.binding
                    binding.lifetimeCard.visibility = View.GONE
                    binding.monthlyCard.visibility = View.GONE
                    binding.activePremiumView.visibility = View.VISIBLE

                    if (status.hasSubscription) {
                        // Monthly premium
                        fragment.setBottomMargin(BottomMargin.ADD_MARGIN)
                        fragment.binding.freePremiumNote.visibility = View.GONE
                        fragment.binding.purchaseButton.text = fragment.getString(R.string.manage_subscription)
                        fragment.binding.activePlanLabel.text =
                            fragment.getString(R.string.premium_subscription_monthly)
                        fragment.binding.disclaimer.text = fragment.getString(
                            if (!monthlyPriceText.isNullOrEmpty()) {
                                R.string.premium_active_subscription_disclaimer
                            } else {
                                R.string.premium_active_subscription_disclaimer_without_price
                            },
                            monthlyPriceText
                        )
                    } else if (status.hasLifetime) {
                        // Lifetime premium
                        fragment.hidePremiumOptions()
                        fragment.binding.freePremiumNote.visibility = View.GONE
                        fragment.binding.activePlanLabel.text =
                            fragment.getString(R.string.premium_lifetime)
                    } else if (status.hasFreePremium) {
                        // Premium granted for free
                        fragment.hidePremiumOptions()
                        fragment.binding.freePremiumNote.visibility = View.VISIBLE
                        fragment.binding.activePlanLabel.text =
                            fragment.getString(R.string.premium_for_free)
                    }
                } else if (monthlyPriceText == null || lifetimePriceText == null) {
                    // No network connection
                    val binding = fragment.binding
                    binding.offlineView.visibility = View.VISIBLE
                    binding.purchaseButton.text = fragment.getString(R.string.no_connection)
                    binding.disclaimer.visibility = View.GONE
                    binding.lifetimeCard.visibility = View.GONE
                    binding.monthlyCard.visibility = View.GONE
                    binding.activePremiumView.visibility = View.GONE
                } else {
                    // Show purchase options
                    fragment.binding.offlineView.visibility = View.GONE
                    val binding = fragment.binding
                    binding.purchaseButton.visibility = View.VISIBLE
                    binding.planTitle.visibility = View.VISIBLE
                    binding.planContainer.visibility = View.VISIBLE
                    binding.disclaimer.visibility = View.VISIBLE

                    fragment.setBottomMargin(BottomMargin.ADD_MARGIN)
                    fragment.binding.purchaseButton.text =
                        fragment.getString(R.string.continue_text)
                    fragment.binding.freePremiumNote.visibility = View.GONE
                    fragment.binding.lifetimeCard.visibility = View.VISIBLE
                    fragment.binding.monthlyCard.visibility = View.VISIBLE
                    fragment.binding.activePremiumView.visibility = View.GONE

                    when (premiumPlan.ordinal) {
                        0 -> fragment.binding.disclaimer.text =
                            fragment.getString(R.string.premium_subscription_disclaimer, monthlyPriceText)
                        1 -> fragment.binding.disclaimer.text =
                            fragment.getString(R.string.premium_one_time_purchase_disclaimer, lifetimePriceText)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val uiColor = UIColor(ThemeRepository.get().colorTheme(), ThemeRepository.get().themeMode())
                    val activeBackground = fragment.createActiveBackground(uiColor)

                    // The selected card gets the active background, a primary-tinted icon at alpha
                    // 0.15 and the check mark. The other card gets the inactive drawable, a
                    // neutral icon at 0.1 and no check. Ordinal 0 is handled as monthly, 1 as
                    // lifetime, and anything else throws.
                    when (premiumPlan.ordinal) {
                        0 -> {
                            fragment.binding.monthlyCard.background = activeBackground
                            fragment.binding.lifetimeCard.background =
                                v1.a_2.b(fragment.V(), R.drawable.background_subscription_inactive)

                            fragment.binding.monthlyIcon.alpha = 0.15f
                            fragment.binding.monthlyIcon.imageTintList =
                                ColorStateList.valueOf(uiColor.resolveColor(ColorRole2.PRIMARY))
                            fragment.binding.lifetimeIcon.alpha = 0.1f
                            fragment.binding.lifetimeIcon.imageTintList =
                                ColorStateList.valueOf(l5.v_2.f(fragment.V(), R.color.blackRealWhite))
                            fragment.binding.monthlyCheck.visibility = View.VISIBLE
                            fragment.binding.lifetimeCheck.visibility = View.GONE
                            fragment.binding.disclaimer.text =
                                fragment.getString(R.string.premium_subscription_disclaimer, monthlyPriceText)
                        }
                        1 -> {
                            fragment.binding.lifetimeCard.background = activeBackground
                            fragment.binding.monthlyCard.background =
                                v1.a_2.b(fragment.V(), R.drawable.background_subscription_inactive)

                            fragment.binding.lifetimeIcon.alpha = 0.15f
                            fragment.binding.lifetimeIcon.imageTintList =
                                ColorStateList.valueOf(uiColor.resolveColor(ColorRole2.PRIMARY))
                            fragment.binding.monthlyIcon.alpha = 0.1f
                            fragment.binding.monthlyIcon.imageTintList =
                                ColorStateList.valueOf(l5.v_2.f(fragment.V(), R.color.blackRealWhite))
                            fragment.binding.lifetimeCheck.visibility = View.VISIBLE
                            fragment.binding.monthlyCheck.visibility = View.GONE
                            fragment.binding.disclaimer.text =
                                fragment.getString(R.string.premium_one_time_purchase_disclaimer, lifetimePriceText)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    fragment.binding.monthlyPriceText.text = monthlyPriceText
                    fragment.binding.lifetimePriceText.text = lifetimePriceText

                    // Check for pending purchases
                    for (purchase in pendingPurchases) {
                        val products = purchase.a()
                        for (product in products) {
                            if (product == "luvy_premium_v1") {
                                if (premiumPlan == PremiumPlan.MONTHLY_SUBSCRIPTION && purchase.b() == Purchase.PurchaseState.PENDING) {
                                    fragment.binding.purchaseButton.text =
                                        fragment.getString(R.string.purchase_pending)
                                    // Ends only the loop over this purchase's products. Later
                                    // purchases are still checked and can set the same text again.
                                    break
                                }
                            } else if (product == "luvy_premium_lifetime_v1") {
                                if (premiumPlan == PremiumPlan.LIFETIME_ACCESS && purchase.b() == Purchase.PurchaseState.PENDING) {
                                    fragment.binding.purchaseButton.text =
                                        fragment.getString(R.string.purchase_pending)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            18 -> updateSpecialDayPreferences(value)
            else -> {
                // Any kind other than 0 to 18 lands here and must carry a TimelineEvent list with
                // a TimelineState target.
                @Suppress("UNCHECKED_CAST")
                val events = value as List<TimelineEvent>
                val stateFlow = (target as TimelineState).uiState
                // update retries the copy until no concurrent write has intervened, and copy keeps
                // every field except specialDays.
                stateFlow.update { it.copy(specialDays = events) }
            }
        }
    }
}
