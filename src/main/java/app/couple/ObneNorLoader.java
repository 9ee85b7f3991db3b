/*
 * Reads the raw resource couple_tests as UTF-8 text and returns it. If reading fails with an I/O
 * error or runs out of memory, it logs the failure and returns null.
 */
package app.couple;

import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import timber.log.Timber;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import xyz.ixretra.R;

public final class ObneNorLoader {
    public final Context context;

    public ObneNorLoader(Context context) {
        this.context = context;
    }

    public final String loadCoupleTests() {
        try {
            // The stream is wrapped in a buffered UTF-8 reader, which closeFinally closes on both
            // the success and failure paths.
            InputStream inputStream = this.context.getResources().openRawResource(R.raw.couple_tests);
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable t) {
                // closeFinally closes the reader and attaches any close failure to t as suppressed
                // before t is rethrown.
                CloseableKt.closeFinally(bufferedReader, t);
                throw t;
            }
            CloseableKt.closeFinally(bufferedReader, null);
            return text;
        } catch (Throwable e) {
            // Only I/O failures and running out of memory are reported; anything else propagates.
            if (!(e instanceof IOException) && !(e instanceof OutOfMemoryError)) {
                throw e;
            }
            // Only the resource id is logged.
            Timber.Forest.e("couple_tests %d", R.raw.couple_tests);
            return null;
        }
    }
}
