/*
 * Collects static view helpers: gradient fills for text and views, image loading into ImageViews
 * through Glide, a date-time adjustment and a luminance test. applyDefaultVectorGradient resolves
 * default gradient points and calls applyVectorGradientBackground. That method loads and sizes a
 * drawable and passes it to applyGradientBackground, which rasterizes it, masks the gradient with
 * it and sets the result on the view. loadUriIfPersisted decides whether a saved uri string may be
 * loaded, then calls loadImagesInto for the given views.
 */
package app.couple;

import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;

import android.content.Context;
import android.content.UriPermission;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.InputStream;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class ViewUtils {
    public static void applyGradientText(TextView textView, int startColor, int endColor) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Posting defers the gradient to the view's message queue, so the text is measured when
        // run executes rather than now.
        textView.post(new GradientTextRunnable(textView, startColor, endColor));
    }

    public static void applyVectorGradientBackground(Context context, int drawableResId, int color1, int color2, View targetView, float startX, float startY, float endX, float endY) {
        Intrinsics.checkNotNullParameter(targetView, "view");
        Drawable d = ContextCompat.getDrawable(context, drawableResId);
        if (d == null) {
            // An id that resolves to no drawable throws here instead of being caught, unlike
            // failures inside applyGradientBackground.
            throw new IllegalArgumentException("Vector drawable resource not found");
        }
        float density = context.getResources().getDisplayMetrics().density;
        int targetSizePx = (int) (200 * density);
        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();
        // Scale the longer side up to about 200dp, never down
        float scaleFactor = width > height ? Math.max((float) targetSizePx / width, 1.0f) : Math.max((float) targetSizePx / height, 1.0f);
        // For density 2.0 the target is 400 px. A 24 x 24 drawable scales by 400/24 to 400 x 400,
        // while a 600 x 300 one keeps scale 1.
        applyGradientBackground(context, d, color1, color2, targetView, (int) (width * scaleFactor), (int) (height * scaleFactor), startX, startY, endX, endY);
    }

    /**
     * Draws the drawable into a width x height bitmap and fills it with a linear gradient masked
     * by the drawable's pixels. The result is then set on the view. Any exception inside is caught
     * and logged, leaving the view unchanged.
     */
    public static void applyGradientBackground(Context context, Drawable drawable, int color1, int color2, View targetView, Integer width, Integer height, float startX, float startY, float endX, float endY) {
        Intrinsics.checkNotNullParameter(targetView, "view");
        try {
            // A null width or height falls back to the view's current size. A view not yet laid
            // out reports 0, Bitmap.createBitmap then throws, and the catch below logs it.
            int h = height != null ? height.intValue() : targetView.getHeight();
            int w = width != null ? width.intValue() : targetView.getWidth();
            Timber.Forest errorReporter = Timber.Forest;
            Object[] objArr = new Object[0];
            errorReporter.getClass();
            errorReporter.d("applyGradientBackground", objArr);
            Bitmap originalBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas originalCanvas = new Canvas(originalBitmap);
            // The drawable is stretched over the whole bitmap.
            drawable.setBounds(0, 0, originalCanvas.getWidth(), originalCanvas.getHeight());
            drawable.draw(originalCanvas);
            // Points are fractions of the bitmap size, clamped to 0 .. 1.
            // For example, startX 0.25 on a 400 px wide bitmap gives x = 100.
            float startX2 = originalBitmap.getWidth() * MathUtils.clamp(startX, 0.0f, 1.0f);
            float startY2 = originalBitmap.getHeight() * MathUtils.clamp(startY, 0.0f, 1.0f);
            float endX2 = originalBitmap.getWidth() * MathUtils.clamp(endX, 0.0f, 1.0f);
            float endY2 = originalBitmap.getHeight() * MathUtils.clamp(endY, 0.0f, 1.0f);
            Shader gradientShader = new LinearGradient(startX2, startY2, endX2, endY2, color1, color2, Shader.TileMode.CLAMP);
            // SRC_IN keeps the gradient only where the drawable is opaque
            Paint paint = new Paint();
            paint.setShader(gradientShader);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            Bitmap gradientBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas gradientCanvas = new Canvas(gradientBitmap);
            // The drawable is copied first so SRC_IN has an alpha to mask against; drawing the
            // rect on an empty bitmap would leave nothing.
            gradientCanvas.drawBitmap(originalBitmap, 0.0f, 0.0f, (Paint) null);
            gradientCanvas.drawRect(0.0f, 0.0f, originalBitmap.getWidth(), originalBitmap.getHeight(), paint);
            Timber.Forest.d("isImageView");
            boolean isImageView = targetView instanceof ImageView;
            Timber.Forest.d("isTextView");
            boolean isTextView = targetView instanceof TextView;
            Timber.Forest.d("isFloatingActionButton");
            boolean isFloatingActionButton = targetView instanceof FloatingActionButton;
            Timber.Forest.d("isImageButton");
            boolean isImageButton = targetView instanceof ImageButton;
            // ImageButton is tested before ImageView because it is a subclass. Buttons,
            // FloatingActionButton included, get the bitmap as background, with their tint cleared
            // so the bitmap is not recolored. Plain ImageViews get it as their image, and
            // TextViews and all other views get it as background.
            if (isImageButton) {
                ((ImageButton) targetView).setBackgroundTintList(null);
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                ((ImageButton) targetView).setBackground(new BitmapDrawable(resources, gradientBitmap));
                return;
            } else if (targetView instanceof ImageView) {
                ((ImageView) targetView).setImageBitmap(gradientBitmap);
                return;
            } else if (targetView instanceof TextView) {
                Resources resources2 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                ((TextView) targetView).setBackground(new BitmapDrawable(resources2, gradientBitmap));
                return;
            } else {
                Resources resources3 = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                targetView.setBackground(new BitmapDrawable(resources3, gradientBitmap));
                return;
            }
        } catch (Exception e) {
            Timber.Forest errorReporter2 = Timber.Forest;
            String message = e.getMessage();
            Object[] objArr2 = new Object[0];
            errorReporter2.getClass();
            // Only the message is logged, not the stack trace.
            errorReporter2.e("applyGradientBackground failed: " + message, objArr2);
        }
    }

    /**
     * The mask 480 sets bits 32, 64, 128 and 256. The gradient therefore runs from the top-left
     * corner (0, 0) to the bottom-right (1, 1), and the f of 1.0 passed here is replaced anyway.
     */
    public static void applyDefaultVectorGradient(Context context, int i, int i2, int i3, View view) {
        applyDefaultVectorGradient(context, i, i2, i3, view, 1.0f, 480);
    }

    public static void applyDefaultVectorGradient(Context context, int i, int i2, int i3, View view, float f, int i4) {
        // Each bit in i4 selects a default. Bit 32 gives startX 0 instead of 0.25, bit 64 gives
        // startY 0 instead of 0.25, bit 128 gives endX 1 instead of 0.7, and bit 256 replaces f,
        // the endY, with 1. For example, i4 0 gives points (0.25, 0.25) to (0.7, f).
        float f2 = (i4 & 32) != 0 ? 0.0f : 0.25f;
        float f3 = (i4 & 64) != 0 ? 0.0f : 0.25f;
        float f4 = (i4 & 128) != 0 ? 1.0f : 0.7f;
        if ((i4 & 256) != 0) {
            f = 1.0f;
        }
        applyVectorGradientBackground(context, i, i2, i3, view, f2, f3, f4, f);
    }

    public static long withCurrentTimeOfDay(long j) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j);
        // Switching calendar2 to UTC after setting the millis makes its date fields those of j in
        // UTC. Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, copied from the
        // current local time. So j at 00:00 UTC with a local clock of 14:30:05.250 returns
        // 14:30:05.250 UTC on the same UTC day.
        calendar2.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar2.set(11, calendar.get(11));
        calendar2.set(12, calendar.get(12));
        calendar2.set(13, calendar.get(13));
        calendar2.set(14, calendar.get(14));
        return calendar2.getTimeInMillis();
    }

    /**
     * The threshold comes first and the color second; the result is true only when the luminance
     * of the color is strictly below d.
     */
    public static boolean isLuminanceBelow(double d, int i) {
        return ColorUtils.calculateLuminance(i) < d;
    }

    public static void loadImagesInto(Context context, Uri uri, List imageViews, int placeholderResId) {
        // Each ImageView gets its own request with cross-fade and center crop, showing
        // placeholderResId while loading and on error; an empty list loads nothing.
        for (ImageView imageView : (List<ImageView>) imageViews) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide
                    .with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).placeholder(placeholderResId)).centerCrop()).error(placeholderResId)).into(imageView);
        }
    }

    public static void loadUriIfPersisted(String str, Context context, List imageViews, int i) {
        // A null or empty string loads nothing.
        if (str == null || str.length() == 0) {
            return;
        }
        Uri parse = Uri.parse(str);
        Iterable persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        Intrinsics.checkNotNullExpressionValue(persistedUriPermissions, "getPersistedUriPermissions(...)");
        Iterable<UriPermission> iterable = persistedUriPermissions;
        // Each persisted permission maps to whether its uri equals the parsed one; any true loads
        // at once.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UriPermission uriPermission : iterable) {
            arrayList.add(Boolean.valueOf(Intrinsics.areEqual(uriPermission.getUri(), parse)));
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Boolean) it.next()).booleanValue()) {
                    loadImagesInto(context, parse, imageViews, i);
                    return;
                }
            }
        }
        // Without a persisted permission for this uri, it loads only if it can be opened.
        if (isUriReadable(context, parse.toString())) {
            loadImagesInto(context, parse, imageViews, i);
        }
    }

    private static boolean isUriReadable(Context context, String uriString) {
        // try-with-resources closes the stream; a null stream or any exception yields false.
        try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uriString))) {
            return stream != null;
        } catch (Exception e) {
            return false;
        }
    }
}
