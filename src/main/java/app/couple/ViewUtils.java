package app.couple;

import G2.x_2;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import j$.util.DesugarTimeZone;

import v1.a_2;

import x6.p_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers for gradient fills, time-of-day merging, a color threshold test and image loading
 * into ImageViews.
 */
public final class ViewUtils {
    public static void applyGradientText(TextView textView, int startColor, int endColor) {
        K6.k_2.f(textView, "textView");
        // Deferred with post, so the gradient width is taken from the text the view holds when the
        // runnable runs on its UI thread.
        textView.post(new GradientTextRunnable(textView, startColor, endColor));
    }

    public static void applyVectorGradientBackground(Context context, int drawableResId, int color1, int color2, View targetView, float startX, float startY, float endX, float endY) {
        K6.k_2.f(targetView, "view");
        Drawable d = a_2.b(context, drawableResId);
        if (d == null) {
            throw new IllegalArgumentException("Vector drawable resource not found");
        }
        float density = context.getResources().getDisplayMetrics().density;
        // 200dp in pixels; for example, density 2.75 gives 550 px.
        int targetSizePx = (int) (200 * density);
        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();
        // Scale the longer side up to about 200dp, never down
        float scaleFactor = width > height ? Math.max((float) targetSizePx / width, 1.0f) : Math.max((float) targetSizePx / height, 1.0f);
        // A 24x48 drawable at density 2 scales by 400/48 ≈ 8.33 to 200x400 px; a drawable already
        // larger than 400 px on its long side keeps its size.
        applyGradientBackground(context, d, color1, color2, targetView, (int) (width * scaleFactor), (int) (height * scaleFactor), startX, startY, endX, endY);
    }

    /**
     * Draws the drawable into a width x height bitmap and fills it with a linear gradient masked
     * by the drawable's pixels. The result is then set on the view. Any exception inside is caught
     * and passed to N3.e_2.B, leaving the view unchanged.
     */
    public static void applyGradientBackground(Context context, Drawable drawable, int color1, int color2, View targetView, Integer width, Integer height, float startX, float startY, float endX, float endY) {
        K6.k_2.f(targetView, "view");
        try {
            // With null sizes the view must already be laid out, because createBitmap throws for a
            // width or height of 0. The catch below handles that.
            int h = height != null ? height.intValue() : targetView.getHeight();
            int w = width != null ? width.intValue() : targetView.getWidth();
            N3.e_2 errorReporter = S8.a_2.a;
            Object[] objArr = new Object[0];
            errorReporter.getClass();
            N3.e_2.x(objArr);
            Bitmap originalBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas originalCanvas = new Canvas(originalBitmap);
            drawable.setBounds(0, 0, originalCanvas.getWidth(), originalCanvas.getHeight());
            drawable.draw(originalCanvas);
            // Points are fractions of the bitmap size, passed through x_2.s with bounds 0 and 1.
            // For example, startX 0.25 on a 400 px wide bitmap gives x = 100.
            float startX2 = originalBitmap.getWidth() * x_2.s(startX, 0.0f, 1.0f);
            float startY2 = originalBitmap.getHeight() * x_2.s(startY, 0.0f, 1.0f);
            float endX2 = originalBitmap.getWidth() * x_2.s(endX, 0.0f, 1.0f);
            float endY2 = originalBitmap.getHeight() * x_2.s(endY, 0.0f, 1.0f);
            // CLAMP keeps color1 before the start point and color2 past the end point.
            Shader gradientShader = new LinearGradient(startX2, startY2, endX2, endY2, color1, color2, Shader.TileMode.CLAMP);
            // SRC_IN keeps the gradient only where the drawable is opaque
            Paint paint = new Paint();
            paint.setShader(gradientShader);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            Bitmap gradientBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas gradientCanvas = new Canvas(gradientBitmap);
            // The drawable pixels must be copied in before the rectangle is drawn, or the masked
            // paint has no alpha to keep.
            gradientCanvas.drawBitmap(originalBitmap, 0.0f, 0.0f, (Paint) null);
            gradientCanvas.drawRect(0.0f, 0.0f, originalBitmap.getWidth(), originalBitmap.getHeight(), paint);
            N3.e_2.x();
            boolean isImageView = targetView instanceof ImageView;
            N3.e_2.x();
            boolean isTextView = targetView instanceof TextView;
            N3.e_2.x();
            boolean isFloatingActionButton = targetView instanceof FloatingActionButton;
            N3.e_2.x();
            boolean isImageButton = targetView instanceof ImageButton;
            // ImageButton is tested before ImageView because it is a subclass. Its background tint
            // is cleared so the gradient bitmap shows untinted.
            if (isImageButton) {
                ((ImageButton) targetView).setBackgroundTintList(null);
                Resources resources = context.getResources();
                K6.k_2.e(resources, "getResources(...)");
                ((ImageButton) targetView).setBackground(new BitmapDrawable(resources, gradientBitmap));
                return;
            } else if (targetView instanceof ImageView) {
                ((ImageView) targetView).setImageBitmap(gradientBitmap);
                return;
            } else if (targetView instanceof TextView) {
                Resources resources2 = context.getResources();
                K6.k_2.e(resources2, "getResources(...)");
                ((TextView) targetView).setBackground(new BitmapDrawable(resources2, gradientBitmap));
                return;
            } else {
                Resources resources3 = context.getResources();
                K6.k_2.e(resources3, "getResources(...)");
                targetView.setBackground(new BitmapDrawable(resources3, gradientBitmap));
                return;
            }
        } catch (Exception e) {
            N3.e_2 errorReporter2 = S8.a_2.a;
            e.getMessage();
            Object[] objArr2 = new Object[0];
            errorReporter2.getClass();
            N3.e_2.B(objArr2);
        }
    }

    /**
     * Each flag bit restores a default: bits 32, 64 and 128 give startX 0, startY 0 and endX 1,
     * otherwise 0.25, 0.25 and 0.7. Bit 256 forces endY to 1.
     */
    public static void applyDefaultVectorGradient$default(Context context, int i, int i2, int i3, View view, float f, int i4) {
        float f2 = (i4 & 32) != 0 ? 0.0f : 0.25f;
        float f3 = (i4 & 64) != 0 ? 0.0f : 0.25f;
        float f4 = (i4 & 128) != 0 ? 1.0f : 0.7f;
        if ((i4 & 256) != 0) {
            f = 1.0f;
        }
        applyVectorGradientBackground(context, i, i2, i3, view, f2, f3, f4, f);
    }

    /**
     * Keeps the date of j as read in UTC and replaces the hour, minute, second and millisecond
     * with the current local wall-clock time. For example, midnight UTC on a day with local time
     * 14:05:30.250 gives 14:05:30.250 UTC on that day.
     */
    public static long withCurrentTimeOfDay(long j) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j);
        // The zone is set after the instant, so the date fields are recomputed in UTC for the same
        // instant.
        calendar2.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
        calendar2.set(11, calendar.get(11));
        calendar2.set(12, calendar.get(12));
        calendar2.set(13, calendar.get(13));
        calendar2.set(14, calendar.get(14));
        return calendar2.getTimeInMillis();
    }

    /**
     * The threshold comes first and the color second; the result is true only when x1.a_2.d of the
     * color is strictly below d.
     */
    public static boolean isLuminanceBelow(double d, int i) {
        return x1.a_2.d(i) < d;
    }

    /**
     * Starts a separate request for the same uri per view. Every element must be an ImageView, or
     * the cast throws ClassCastException.
     */
    public static void loadImagesInto(Context context, Uri uri, List imageViews, int placeholderResId) {
        for (ImageView imageView : (List<ImageView>) imageViews) {
            ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.b(context)
                    .d(context).p(uri).G(i3.b_2.b()).f(placeholderResId)).b()).g(placeholderResId)).D(imageView);
        }
    }

    public static void loadUriIfPersisted(String str, Context context, List imageViews, int i) {
        // A null or empty string loads nothing.
        if (str == null || str.length() == 0) {
            return;
        }
        Uri parse = Uri.parse(str);
        Iterable persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
        K6.k_2.e(persistedUriPermissions, "getPersistedUriPermissions(...)");
        Iterable<UriPermission> iterable = persistedUriPermissions;
        ArrayList arrayList = new ArrayList(p_2.H(iterable, 10));
        for (UriPermission uriPermission : iterable) {
            arrayList.add(Boolean.valueOf(K6.k_2.a(uriPermission.getUri(), parse)));
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                it.next();
                loadImagesInto(context, parse, imageViews, i);
                return;
            }
            return;
        }
        // With no persisted URI permissions at all, loading depends on com.bumptech.glide.c_2.k
        // for the uri string.
        if (com.bumptech.glide.c_2.k(context, parse.toString())) {
            loadImagesInto(context, parse, imageViews, i);
        }
    }
}
