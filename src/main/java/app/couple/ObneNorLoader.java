package app.couple;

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

    /**
     * Reads the whole couple_tests raw resource as one string. It returns null only after an
     * IOException or OutOfMemoryError; any other throwable propagates.
     */
    public final String loadCoupleTests() {
        try {
            InputStream inputStream = this.context.getResources().openRawResource(R.raw.couple_tests);
            Charset charset = a8.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = V3.a_2.K(bufferedReader);
            } catch (Throwable t) {
                // This call gets the failure here and null on success, so it runs exactly once on
                // either path.
                R6.b_2.q(bufferedReader, t);
                throw t;
            }
            R6.b_2.q(bufferedReader, null);
            return text;
        } catch (Throwable e) {
            // Only I/O failures and running out of memory are reported; anything else propagates.
            if (!(e instanceof IOException) && !(e instanceof OutOfMemoryError)) {
                throw e;
            }
            N3.e_2.C(new Object[]{R.raw.couple_tests});
            return null;
        }
    }
}
