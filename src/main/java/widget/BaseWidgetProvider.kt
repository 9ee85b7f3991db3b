/*
 * Fills each app widget's RemoteViews from per-widget settings in the "widget_preferences" store,
 * older user settings in "USER_PREFS", and a timeline event read from the injected AppStore.
 * onReceive injects that store once, before the base class dispatches the broadcast. onUpdate and
 * onAppWidgetOptionsChanged then run updateWidget in a coroutine through
 * ComposeUtils.launchAsyncReceiver. updateWidget gets the views from the subclass and picks the
 * event and date. It passes them to the subclass's updateViews, then paints the overlay tint and
 * the color, gradient or image background, and pushes the result to the manager. onDeleted removes
 * the per-widget keys, which all end in the widget id.
 */
package widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import android.content.res.Resources

import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.createBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

import app.couple.tests2.AppStore

import app.di.ApplicationComponent

import timber.log.Timber

import app.ui.compose2.ComposeUtils

import xyz.ixretra.MainActivity
import xyz.ixretra.R
import xyz.ixretra.data.db.entity.TimelineEvent
import app.onboarding.model.SpecialDay
import app.onboarding.model.SpecialDayType
import xyz.ixretra.widgets.data.BackgroundType
import xyz.ixretra.widgets.data.WidgetAppearance
import xyz.ixretra.widgets.data.WidgetGradient

/** Must be extended by ALL WidgetProvider */
abstract class BaseWidgetProvider : AppWidgetProvider() {
  /**
   * Monitor that guards the one-time injection in onReceive.
   */
  private val lock = Any()
  /**
   * Volatile so that a thread reading the unlocked first check sees the flag written inside the
   * synchronized block.
   */
  @Volatile private var injected = false

  /**
   * Set in onReceive before any update runs; reading it before the first broadcast throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var timelineRepository: AppStore

  override fun onReceive(context: Context, intent: Intent) {
    // Hilt injection with double-checked locking to ensure thread safety
    if (!injected) {
      synchronized(lock) {
        // The second check stops two broadcasts that both passed the first check from injecting
        // twice.
        if (!injected) {
          val appEntry = BroadcastReceiverComponentManager.generatedComponent(context) as ApplicationComponent
          timelineRepository = appEntry.getRepository()
          injected = true
        }
      }
    }
    // Injection must come first, because super.onReceive dispatches to onUpdate, onDeleted and
    // onAppWidgetOptionsChanged, and the update path reads timelineRepository.
    super.onReceive(context, intent)
  }

  /** Creates RemoteViews specific to the widget subclass. */
  abstract fun createRemoteViews(context: Context): RemoteViews

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray
  ) {
    super.onUpdate(context, appWidgetManager, appWidgetIds)
    // The widget ids are updated one after another inside a single launched block on the IO
    // dispatcher.
    ComposeUtils.launchAsyncReceiver(this, Dispatchers.IO + SupervisorJob()) {
      appWidgetIds.forEach { appWidgetId ->
        updateWidget(context, appWidgetManager, appWidgetId)
      }
    }
  }

  override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
    super.onDeleted(context, appWidgetIds)
    // The parameters are nullable in this override, so the cleanup is skipped when either is
    // missing.
    if (context == null || appWidgetIds == null) return

    // Clear preferences for deleted widgets
    val widgetPrefs = context.getSharedPreferences("widget_preferences", Context.MODE_PRIVATE)
    // Each widget id gets its own edit, which removes the background type, color, gradient, image,
    // font color and chosen event keys that updateWidget reads.
    appWidgetIds.forEach { appWidgetId ->
      widgetPrefs.edit {
        remove("bg_type_appwidget_" + appWidgetId)
        remove(BackgroundType.key(appWidgetId, BackgroundType.COLOR))
        remove(BackgroundType.key(appWidgetId, BackgroundType.GRADIENT))
        remove(BackgroundType.key(appWidgetId, BackgroundType.IMAGE))
        remove("font_color_appwidget_" + appWidgetId)
        remove("special_day_id_appwidget_" + appWidgetId)
      }
    }
  }

  override fun onAppWidgetOptionsChanged(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int,
    newOptions: Bundle?
  ) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    if (context != null && appWidgetManager != null) {
      // No dispatcher is given here; updateWidget moves to Dispatchers.IO itself for the
      // repository call.
      ComposeUtils.launchAsyncReceiver(this, EmptyCoroutineContext) {
        updateWidget(context, appWidgetManager, appWidgetId)
      }
    }
  }

  private suspend fun updateWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
  ) {
    val views = createRemoteViews(context)
    val sharedPreferences = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE)

    // Tap anywhere to open app
    val pendingIntent =
      Intent(context, MainActivity::class.java)
        .let { intent ->
          val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
              // FLAG_IMMUTABLE exists from API 23. Every widget uses request code 0 and the same
              // intent, so they share one PendingIntent, and FLAG_UPDATE_CURRENT refreshes it in
              // place.
              PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
          PendingIntent.getActivity(context, 0, intent, flag)
        }
    views.setOnClickPendingIntent(R.id.background, pendingIntent)

    // Widget preferences logic
    val widgetPrefs = context.getSharedPreferences("widget_preferences", Context.MODE_PRIVATE)
    // The stored value is an index into BackgroundType.entries; with no saved value the first
    // entry is used.
    val bgTypeIndex = widgetPrefs.getInt("bg_type_appwidget_" + appWidgetId, 0)
    // The per-widget color below falls back to this user-wide primary color.
    val primaryColor = sharedPreferences.getInt("primary_color", 0xFFF63E62.toInt())

    val bgColor = widgetPrefs.getInt(BackgroundType.key(appWidgetId, BackgroundType.COLOR), primaryColor)
    val bgImage = widgetPrefs.getString(BackgroundType.key(appWidgetId, BackgroundType.IMAGE), "")

    val contentColor = widgetPrefs.getInt("font_color_appwidget_" + appWidgetId, Color.WHITE)
    val heartColor = widgetPrefs.getInt("heart_icon_color_appwidget_" + appWidgetId, 0xFFF63E62.toInt())

    // ignoreUnknownKeys lets a stored gradient that has extra fields still decode.
    val json = Json { ignoreUnknownKeys = true }
    val gradientDef =
      json.encodeToString(
          WidgetGradient.serializer(),
          WidgetGradient(
            startColor = 0xFFF63E62.toInt(),
            endColor = 0xFFFF4342.toInt(),
          ),
        )
    // The default is kept in encoded form so a missing key goes through the same decode step as a
    // saved one.
    val gradientEnc = widgetPrefs.getString(BackgroundType.key(appWidgetId, BackgroundType.GRADIENT), gradientDef)
    val gradientDec =
      json.decodeFromString(WidgetGradient.serializer(), gradientEnc ?: gradientDef)

    // -1 means no event has been chosen for this widget.
    val specialDayId: Int = widgetPrefs.getInt("special_day_id_appwidget_" + appWidgetId, -1)
    val oldSpecialDay: Long = sharedPreferences.getLong("date", 0)
    val oldSpecialDayName = sharedPreferences.getString("specialDay", "")
    val timelineEvent =
      withContext(Dispatchers.IO) {
        val selectedEvent =
          if (specialDayId != -1) timelineRepository.getTimelineEvent(specialDayId) as TimelineEvent?
          else null
        if (selectedEvent != null) return@withContext selectedEvent
        // Fall back to another event; remember it only when none was chosen yet
        val fallbackEvent = timelineRepository.getSpecialDay() as TimelineEvent?
        if (fallbackEvent != null && specialDayId == -1) {
          widgetPrefs.edit { putInt("special_day_id_appwidget_" + appWidgetId, fallbackEvent.id) }
        }
        fallbackEvent
      }
    // Order of choice: the resolved event; else, with no saved "specialDay" text, the saved "date"
    // millis, or now if that is 0; otherwise the "specialDay" text parsed.
    val specialDayDate: SpecialDay =
      if (timelineEvent != null) {
        SpecialDay.fromEpochMillis(
          timelineEvent.date,
          timelineEvent.useCustomTime
        )
      } else if (oldSpecialDayName.isNullOrEmpty()) {
        if (oldSpecialDay != 0L) {
          SpecialDay.fromEpochMillis(oldSpecialDay, true)
        } else {
          // Default to today if nothing is set
          SpecialDay.fromEpochMillis(System.currentTimeMillis(), false)
        }
      } else {
        SpecialDay.parse(
          sharedPreferences.getString("specialDay", "") ?: "",
        )
      }

    val bgType = BackgroundType.entries[bgTypeIndex]
    val appearance = WidgetAppearance(bgType, bgColor, gradientDec, contentColor, heartColor, bgImage)
    // With no timeline event, the subclass treats the date as a custom day.
    val specialDayType = timelineEvent?.specialDayType ?: SpecialDayType.CUSTOM_DAY
    // The subclass fills its content before the tint and background are set, and before the single
    // updateAppWidget call at the end.
    updateViews(views, context, specialDayDate, appWidgetId, widgetPrefs, sharedPreferences, appearance, specialDayType)

    // Brightness 1 is neutral. Values from 0 to 1 darken an image background, and values above 1
    // up to 2 lighten it.
    val brightness = widgetPrefs.getFloat("brightness_appwidget_" + appWidgetId, 1f)
    val bgDrawableId =
      when (bgType) {
        BackgroundType.IMAGE -> {
          // Brightness from 0 to 1 gives black, from above 1 up to 2 gives white, and anything
          // outside 0 to 2 gives black. Exactly 1.0 falls in the first range.
          if (brightness in 0.0..1.0 || brightness !in 1.0..2.0) Color.BLACK else Color.WHITE
        }
        else -> 0
      }
    val alpha =
      when (bgType) {
        BackgroundType.IMAGE -> {
          // Example: 0.6 gives (1 - 0.6) * 255 = 102 black alpha, 1.5 gives 127 white alpha, and
          // 1.0 or anything outside 0 to 2 gives 0, which means no tint.
          if (brightness in 0.0..1.0) {
            ((1 - brightness) * 255).toInt()
          } else if (brightness in 1.0..2.0) {
            ((brightness - 1) * 255).toInt()
          } else {
            0
          }
        }
        else -> 0
      }
    // A filter color of 0 is fully transparent. Non-image types get it here, and the COLOR branch
    // then replaces it with bgColor.
    val finalBgColor = if (bgType == BackgroundType.IMAGE) ColorUtils.setAlphaComponent(bgDrawableId, alpha) else 0
    views.setInt(R.id.image_view_background, "setColorFilter", finalBgColor)

    val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
    val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
    val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
    val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
    val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

    Timber.d("Widget $appWidgetId: $minWidth-$maxWidth x $minHeight-$maxHeight dp")
    // Sizes are converted with the system density. The pair takes the minimum width and the
    // maximum height.
    val minWidthPx: Int = minWidth.dpToPx()
    val maxHeightPx: Int = maxHeight.dpToPx()
    val windowSizePx =
      minWidthPx to maxHeightPx

    // Set background
    when (bgType) {
      BackgroundType.COLOR -> {
        views.setImageViewResource(
          R.id.image_view_background,
          R.drawable.background_countdown_widget
        )
        views.setInt(R.id.image_view_background, "setColorFilter", bgColor)
      }
      BackgroundType.GRADIENT -> {
        // drawsOwnBackground returns false, so every subclass gets the gradient bitmap drawn here.
        if (
          !this::class.drawsOwnBackground(appearance)
        ) {
          val wH = windowSizePx.resolveWidgetSize(context)
          val width = wH.first
          val height = wH.second
          val gradientBackground =
            LinearGradient(
              0f,
              0f,
              width.toFloat(),
              height.toFloat(),
              gradientDec.startColor,
              gradientDec.endColor,
              Shader.TileMode.CLAMP,
            )
          // The gradient runs diagonally from the top-left corner to the bottom-right corner,
          // filling a bitmap that matches the resolved widget size.
          val bitmap = createBitmap(width, height)
          val canvas = Canvas(bitmap)
          val paint = Paint().also { it.shader = gradientBackground }
          canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
          val appWidgetTarget = AppWidgetTarget(context, R.id.image_view_background, views, appWidgetId)
          val options3 =
            RequestOptions()
              .placeholder(R.drawable.background_widget_gradient)
              .error(R.drawable.background_widget_gradient)
              .fallback(R.drawable.background_widget_gradient)
              .centerCrop()
              .override(width, height)
          // Below Android 12, a 16 dp corner radius is applied to the bitmap.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            options3.transform(RoundedCorners(16.dpToPx()))
          }
          val request =
            Glide.with(context)
              .asBitmap()
              .load(bitmap)
              .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
              .apply(options3)
          // Glide loads the bitmap asynchronously, and AppWidgetTarget pushes it to the widget
          // when it is ready, separately from the updateAppWidget call at the end.
          request.into(appWidgetTarget)
        }
      }
      BackgroundType.IMAGE -> {
        val wH = windowSizePx.resolveWidgetSize(context)
        val width = wH.first
        val height = wH.second
        val appWidgetTarget = AppWidgetTarget(context, R.id.image_view_background, views, appWidgetId)
        val options3 =
          RequestOptions()
            .placeholder(R.drawable.img_background)
            .error(R.drawable.img_background)
            .fallback(R.drawable.img_background)
            .centerCrop()
            .override(width, height)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
          options3.transform(MultiTransformation(CenterCrop(), RoundedCorners(16.dpToPx())))
        }
        // The catch covers Uri.parse and building the request. Load failures after that show the
        // error drawable set in options3.
        try {
          val inputStream: RequestBuilder<Bitmap> =
            if (bgImage.isNullOrEmpty()) {
              val request = Glide.with(context).asBitmap()
              request.load(R.drawable.img_background)
            } else {
              val request = Glide.with(context).asBitmap()
              val fileUri = Uri.parse(bgImage)
              request.load(fileUri)
            }
          val request = inputStream.apply(options3)
          request.into(appWidgetTarget)
        } catch (e: Exception) {
          Timber.e(e)
          views.setImageViewResource(R.id.image_view_background, R.drawable.img_background)
        }
      }
      else -> {}
    }

    // Pushes the text, tint and color background now; image and gradient backgrounds arrive later
    // through their Glide targets.
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  /**
   * Implemented by each subclass to fill its own views from the chosen date, the event type, the
   * appearance and both preference stores.
   */
  abstract fun updateViews(
    views: RemoteViews,
    context: Context,
    specialDay: SpecialDay,
    appWidgetId: Int,
    widgetPrefs: SharedPreferences,
    sharedPreferences: SharedPreferences,
    appearance: WidgetAppearance,
    specialDayType: SpecialDayType,
  )
}

/**
 * Uses the system display density rather than the density of a particular context's resources.
 */
private fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** No widget draws its own gradient: the provider always renders it as a bitmap. */
private fun KClass<out BaseWidgetProvider>.drawsOwnBackground(appearance: WidgetAppearance): Boolean = false

/** The size from the widget options; hosts that report none (0) get 110 x 110 dp. */
private fun Pair<Int, Int>.resolveWidgetSize(context: Context): Pair<Int, Int> =
  if (first > 0 && second > 0) this else 110.dpToPx() to 110.dpToPx()
