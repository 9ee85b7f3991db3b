/*
 * Shows how long ago a special day was, as a years/months/days summary and a live per-unit count.
 * onCreateView inflates the binding, hides or sets up the edit controls depending on readOnly, and
 * shows the two partner names read from shared preferences. setSpecialDay stores the day, writes
 * the date and summary, and starts a main-looper Handler that runs tickRunnable once a second to
 * refresh the counts. onDestroyView stops that chain and then drops the binding. The other
 * overrides apply colours, gradients, the background image and the layout variant, and all of them
 * except setRangeValues expect the view to exist.
 */
package app.theme

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.lifecycle.viewModelScope
import app.cards.BaseCardFragment
import app.couple.AppColor
import app.couple.ColorRole
import app.couple.ViewUtils
import app.di.AppComponents
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.CardWithTimelineEvent
import androidx.core.content.ContextCompat
import app.cards2.CardReorderer
import timber.log.Timber
import xyz.ixretra.databinding.FragmentTheme10Binding

/**
 * readOnly is passed to BaseCardFragment and also kept here, because it decides whether the edit
 * controls are hidden and whether onPause does any work.
 */
class TogetherTimeFragment(
    cardId: Int = -1,
    cardWithTimelineEvent: CardWithTimelineEvent? = null,
    private val readOnly: Boolean = false
) : BaseCardFragment(cardId, cardWithTimelineEvent, readOnly) {

    /**
     * Non-null only from onCreateView until the end of onDestroyView.
     */
    private var _binding: FragmentTheme10Binding? = null
    /**
     * Null until setSpecialDay runs; while it is null, both tickRunnable and updateUnitLabels do
     * nothing.
     */
    private var card: SpecialDay? = null

    /**
     * Created in setSpecialDay. The runnable reposts itself through this field, so setting it to
     * null ends the one-second chain.
     */
    private var handler: Handler? = null
    /**
     * Same body as updateUnitLabels; keep the two in step when a unit is added or renamed. Runs
     * again every second while the handler lives, so the seconds count on.
     */
    private val tickRunnable: Runnable = object : Runnable { override fun run() {
        card?.let { val u = it.timeSince(); binding.textViewYears.text = u.years.toString(); binding.textViewMonths.text = u.months.toString(); binding.textViewWeeks.text = u.weeks.toString(); binding.textViewDays.text = u.days.toString(); binding.textViewHours.text = u.hours.toString(); binding.textViewMinutes.text = u.minutes.toString(); binding.textViewSeconds.text = u.seconds.toString(); binding.textViewYearsLabel.text = resources.getQuantityString(R.plurals.years, u.years); binding.textViewMonthsLabel.text = resources.getQuantityString(R.plurals.months, u.months); binding.textViewWeeksLabel.text = resources.getQuantityString(R.plurals.weeks, u.weeks); binding.textViewDaysLabel.text = resources.getQuantityString(R.plurals.days, u.days); binding.textViewHoursLabel.text = resources.getQuantityString(R.plurals.hours, u.hours); binding.textViewMinutesLabel.text = resources.getQuantityString(R.plurals.minutes, u.minutes); binding.textViewSecondsLabel.text = resources.getQuantityString(R.plurals.seconds, u.seconds) }
        handler?.postDelayed(this, 1000L)
    } }

    /**
     * Throws a NullPointerException if read outside the view lifetime, for example by a call that
     * arrives after onDestroyView.
     */
    val binding get() = _binding!!
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated before super.onCreateView, so it is already set if the base call
        // reaches overrides such as getCardLayout, which read it.
        _binding = FragmentTheme10Binding.inflate(inflater, container, false)

        super.onCreateView(inflater, container, savedInstanceState)

        // In read-only mode the edit FAB and nav toggle are disabled and removed, and the bottom
        // margin is 18 dp converted to pixels. For example, a density of 2.75 gives 49.5, which is
        // truncated to 49 px.
        if(readOnly) {
            (activity as MainActivity).hideBottomNav()
            binding.fabEditTheme.fab.isEnabled = false
            binding.fabEditTheme.root.isGone = true
            binding.buttonToggleNavBar.isEnabled = false
            binding.buttonToggleNavBar.isGone = true

            val layoutParams = binding.linearLayoutSeconds.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = (18 * resources.displayMetrics.density).toInt()
            binding.linearLayoutSeconds.layoutParams = layoutParams
        } else {
            // The toggle's arrow shows the current nav state: rotation 0 when the bottom nav is
            // visible, 180 when it is hidden.
            if(AppComponents.getComponents().isBottomNavVisible) {
                binding.buttonToggleNavBar.rotation = 0f
            } else {
                binding.buttonToggleNavBar.rotation = 180f
            }
            val layoutParams = binding.linearLayoutSeconds.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.theme_10_margin_bottom)
            binding.linearLayoutSeconds.layoutParams = layoutParams

        }

        // All three click targets share one listener type and are told apart by the index 0, 1 or
        // 2.
        binding.fabEditTheme.fab.setOnClickListener(HomeFabClickListener(this, 0))
        binding.buttonToggleNavBar.setOnClickListener(HomeFabClickListener(this, 1))
        binding.clickInterceptView.setOnClickListener(HomeFabClickListener(this, 2))

        // A missing name becomes an empty string, so with neither name stored the text reads " &
        // ".
        val sharedPreferences = AppComponents.getComponents().prefs as SharedPreferences
        val name1 = sharedPreferences.getString("firstName", "") ?: ""
        val name2 = sharedPreferences.getString("secondName", "") ?: ""
        val combinedNames = "$name1 & $name2"

        binding.textViewNames.text = combinedNames
        binding.textViewNames.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)

        return binding.root
    }

    /**
     * Pending ticks are removed and the handler dropped before the binding is cleared. Otherwise a
     * queued tick would read binding after it became null and throw.
     */
    override fun onDestroyView() {
        handler?.removeCallbacks(tickRunnable)
        handler = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Does nothing in read-only mode. Otherwise the reorder work runs in the view model's scope,
     * so it can outlive this fragment's pause.
     */
    override fun onPause() {
        super.onPause()
        if (!readOnly) {
            val viewModel = getCardViewModel()
            val cardId = this.cardId
            // Stores the display format the user switched to; skipped in read-only mode, and
            // cardId is copied before launch so the coroutine does not read the fragment.
            viewModel.viewModelScope.launch { CardReorderer(viewModel, cardId).reorder() }
        }
    }

    /**
     * Returns the inflated root, so it is only valid while the binding exists.
     */
    override fun getCardLayout(): ConstraintLayout {
        return binding.root
    }

    /**
     * Type 1 caps the image at 600 dp of height, and every other type caps it at 400 dp.
     */
    override fun onItemChanged(selectedCardType: Int, skipBinding: Boolean) {
        val layoutParams = binding.imageView2.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintMaxHeight = resources.getDimensionPixelSize(when (selectedCardType) {
            1 -> R.dimen.image_height_600dp
            else -> R.dimen.image_height_400dp
        })
        binding.imageView2.layoutParams = layoutParams


        // These locals are bound, in order, to the seconds, minutes, hours, days, weeks, months
        // and years rows.
        val fav = binding.linearLayoutSeconds
        val tnm = binding.linearLayoutMinutes
        val off = binding.linearLayoutHours
        val gift = binding.linearLayoutDays
        val bou = binding.linearLayoutWeeks
        val mes = binding.linearLayoutMonths
        val sched = binding.linearLayoutYears

        // Type 0 shows all seven rows. Type 1 shows only days, weeks and months; hours is
        // INVISIBLE, so it keeps its space, while the other three are GONE. Any other type leaves
        // visibility as it was.
        when(selectedCardType) {
            0 -> {
                fav.visibility = View.VISIBLE
                tnm.visibility = View.VISIBLE
                off.visibility = View.VISIBLE

                gift.visibility = View.VISIBLE
                bou.visibility = View.VISIBLE

                mes.visibility = View.VISIBLE
                sched.visibility = View.VISIBLE
            }
            1 -> {
                fav.visibility = View.GONE
                tnm.visibility = View.GONE
                off.visibility = View.INVISIBLE

                gift.visibility = View.VISIBLE
                bou.visibility = View.VISIBLE

                mes.visibility = View.VISIBLE
                sched.visibility = View.GONE
            }
        }

        // When skipBinding is true, the explicit relayout of the whole root is skipped.
        if(!skipBinding) {
            binding.root.requestLayout()
        }
    }

    override fun setSpecialDay(specialDay: SpecialDay) {

        Timber.d(specialDay.toString())
        this.card = specialDay
        val formattedDate = specialDay.formatDate()
        binding.textViewDate.text = formattedDate

        // One label per non-zero unit; days are always shown when there are no years or months.
        val timeSince = specialDay.periodSince()
        // requireContext throws if the fragment is not attached when the day is set.
        val context = requireContext()
        val resources = context.resources

        val years = timeSince.years
        val months = timeSince.months
        val days = timeSince.days

        // Worked examples: 2 years, 0 months, 5 days gives "2 years, 5 days". 1 year, 2 months, 0
        // days gives "1 year, 2 months". 0, 3, 4 gives "3 months & 4 days". All zero gives "0
        // days". The unit words come from the plural resources.
        val sb = StringBuilder()
        if (years > 0) {
            val yearsQuantity = resources.getQuantityString(R.plurals.years, years)
            sb.append(years).append(" ").append(yearsQuantity)
            if (months > 0 || days > 0) sb.append(", ")
        }
        if (months > 0) {
            val monthsQuantity = resources.getQuantityString(R.plurals.months, months)
            sb.append(months).append(" ").append(monthsQuantity)
            if (days > 0) sb.append(" & ")
        }
        if (days > 0 || (years == 0 && months == 0)) {
            val daysQuantity = resources.getQuantityString(R.plurals.days, days)
            sb.append(days).append(" ").append(daysQuantity)
        }
        binding.specialDayTimeTogether.text = sb.toString()

        // Fills in the counts at once rather than waiting for the posted tick.
        updateUnitLabels()

        // The old handler's callbacks are cleared before it is replaced, so calling this method
        // repeatedly never leaves two tick chains running. The post runs the first tick soon, and
        // each later tick follows 1000 ms after the previous one.
        handler?.removeCallbacks(tickRunnable)
        handler = Handler(Looper.getMainLooper()).also { it.post(tickRunnable) }
    }

    /**
     * Fills all seven counts and their plural labels from card.timeSince(), and does nothing while
     * card is null.
     */
    fun updateUnitLabels() {
        val card = this.card
        if (card != null) {
            val timeSince = card.timeSince()
            binding.textViewYears.text = timeSince.years.toString()
            binding.textViewMonths.text = timeSince.months.toString()
            binding.textViewWeeks.text = timeSince.weeks.toString()
            binding.textViewDays.text = timeSince.days.toString()
            binding.textViewHours.text = timeSince.hours.toString()
            binding.textViewMinutes.text = timeSince.minutes.toString()
            binding.textViewSeconds.text = timeSince.seconds.toString()
            binding.textViewYearsLabel.text = resources.getQuantityString(R.plurals.years, timeSince.years)
            binding.textViewMonthsLabel.text = resources.getQuantityString(R.plurals.months, timeSince.months)
            binding.textViewWeeksLabel.text = resources.getQuantityString(R.plurals.weeks, timeSince.weeks)
            binding.textViewDaysLabel.text = resources.getQuantityString(R.plurals.days, timeSince.days)
            binding.textViewHoursLabel.text = resources.getQuantityString(R.plurals.hours, timeSince.hours)
            binding.textViewMinutesLabel.text = resources.getQuantityString(R.plurals.minutes, timeSince.minutes)
            binding.textViewSecondsLabel.text = resources.getQuantityString(R.plurals.seconds, timeSince.seconds)
        }
    }

    /**
     * The only colour setter that checks the binding first, so it is a no-op once the view is
     * gone. A null colour falls back to a fixed default.
     */
    override fun setRangeValues(gradientStart: Int?, gradientEnd: Int?) {
        if (_binding == null) return
        val start = gradientStart ?: "#F08D7C".toColorInt()
        val end = gradientEnd ?: "#F63D61".toColorInt()

        // Edit and nav-toggle buttons get neutral tints
        val onSurface = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blackRealWhite))
        val onAccent = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.whiteBlack))

        binding.buttonToggleNavBar.apply {
            backgroundTintList = onSurface
            imageTintList = onAccent
        }
        binding.fabEditTheme.fab.apply {
            backgroundTintList = onSurface
            imageTintList = onAccent
        }

        // The posted block reads _binding again when it runs, so it does nothing if the view was
        // destroyed in the meantime.
        binding.textViewNames.post {
            _binding?.textViewNames?.invalidate()
        }

        // The gradient is applied only when the names view already has a background drawable.
        binding.textViewNames.background?.let { adhesiveBg ->
            ViewUtils.applyGradientBackground(requireContext(), adhesiveBg, start, end, binding.textViewNames, null, null, 0f, 0f, 1f, 1f)
        }
    }

    /**
     * The title is treated as an image URI; a null title leaves the current image in place. A
     * failed Glide load shows img_background through error(), and exceptions thrown while starting
     * the request fall back to the same drawable.
     */
    override fun setTitle(title: String?) {
        if (title == null) {
            return
        }

        try {
            Glide.with(this)
                .load(Uri.parse(title))
                .error(R.drawable.img_background)
                .into(binding.imageView2)
        } catch (e: SecurityException) {
            Timber.e("SecurityException while setting image URI with Glide: $title")
            binding.imageView2.setImageResource(R.drawable.img_background)
        } catch (e: Exception) {
            Timber.e("Exception while setting image URI with Glide: $title")
            binding.imageView2.setImageResource(R.drawable.img_background)
        }
    }

    /**
     * A null colour falls back to colorPrimaryOld. The palette's primary tints the names
     * background, accent tints the FAB and toggle backgrounds, and secondary tints their icons.
     * These button tints replace those set by setRangeValues, so whichever of the two runs last
     * wins.
     */
    override fun setSingleValue(singleValue: Int?) {
        val color = singleValue ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val palette = AppColor(color, AppComponents.getComponents().isDarkMode)
        val primary = palette.colorFor(ColorRole.PRIMARY)
        val secondary = palette.colorFor(ColorRole.SECONDARY)
        val accent = palette.colorFor(ColorRole.ACCENT)

        val primaryCsl = ColorStateList.valueOf(primary)
        val secondaryCsl = ColorStateList.valueOf(secondary)
        val accentCsl = ColorStateList.valueOf(accent)

        binding.textViewNames.backgroundTintList = primaryCsl

        binding.fabEditTheme.fab.apply {
            backgroundTintList = ColorStateList.valueOf(accent)
            imageTintList = ColorStateList.valueOf(secondary)
        }
        binding.buttonToggleNavBar.apply {
            backgroundTintList = accentCsl
            imageTintList = secondaryCsl
        }
    }

    /**
     * Colours the summary and the seven count views with the palette's primary role. The unit
     * label views keep their own colour.
     */
    override fun setValue(singleValue: Int?, nightMode: Boolean) {
        val color = singleValue ?: ContextCompat.getColor(requireContext(), R.color.colorPrimaryOld)
        val palette = AppColor(color, AppComponents.getComponents().isDarkMode)
        val onSurface = palette.colorFor(ColorRole.PRIMARY)

        binding.specialDayTimeTogether.setTextColor(onSurface)
        binding.textViewYears.setTextColor(onSurface)
        binding.textViewMonths.setTextColor(onSurface)
        binding.textViewWeeks.setTextColor(onSurface)
        binding.textViewDays.setTextColor(onSurface)
        binding.textViewHours.setTextColor(onSurface)
        binding.textViewMinutes.setTextColor(onSurface)
        binding.textViewSeconds.setTextColor(onSurface)
    }

    /**
     * Null ends fall back to the same two defaults used by setRangeValues, and the gradient goes
     * on the same eight views that setValue colours.
     */
    override fun setPairValue(colorStart: Int?, colorEnd: Int?) {
        val start = colorStart ?: "#F08D7C".toColorInt()
        val end = colorEnd ?: "#F63D61".toColorInt()
        ViewUtils.applyGradientText(binding.specialDayTimeTogether, start, end)
        ViewUtils.applyGradientText(binding.textViewYears, start, end)
        ViewUtils.applyGradientText(binding.textViewMonths, start, end)
        ViewUtils.applyGradientText(binding.textViewWeeks, start, end)
        ViewUtils.applyGradientText(binding.textViewDays, start, end)
        ViewUtils.applyGradientText(binding.textViewHours, start, end)
        ViewUtils.applyGradientText(binding.textViewMinutes, start, end)
        ViewUtils.applyGradientText(binding.textViewSeconds, start, end)
    }

    /**
     * The title text comes only from the type's string resource.
     */
    override fun setLabel(type: SpecialDayType, customName: String?) {
        binding.textViewTitle.text = getString(type.titleRes)
    }
}
