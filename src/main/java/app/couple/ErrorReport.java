/*
 * Holds one error report as a serializable value: two error messages, device details, an optional
 * file path and two string-to-string maps, with field-wise equals, hashCode and toString. The
 * six-argument constructor always sets errorType to FileProviderUriCreation and apiKey to its
 * default. ErrorReportSerializer uses the nine-argument constructor when decoding; that
 * constructor checks which fields were present.
 */
package app.couple;

import java.util.Map;

import L0.h0_2;

import x8.F_2;
import x8.c0_2;
import x8.q0_2;

import xyz.ixretra.utilities.ErrorReport$Companion;

@t8.g_2
public final class ErrorReport {
    public static final ErrorReport$Companion Companion;
    public static final t8.a_2[] childSerializers;
    public final String apiKey;
    public final String deviceInfo;
    public final String errorType;
    public final String filePath;
    public final String firstError;
    public final String secondError;
    public final Map storageState;
    public final Map volumesInfo;

    static {
        q0_2 stringSerializer;
        Companion = new ErrorReport$Companion();
        // Slots 5 and 6, storageState and volumesInfo, get map serializers built from the string
        // serializer for both keys and values. The other slots stay null, and
        // ErrorReportSerializer.b uses the string serializer for them instead.
        childSerializers = new t8.a_2[]{null, null, null, null, null, new F_2(stringSerializer = q0_2.a, stringSerializer, 1), new F_2(stringSerializer, stringSerializer, 1), null};
    }

    public ErrorReport(String deviceInfo, String firstError, String secondError, String str, Map map, Map map2) {
        // Only deviceInfo is null-checked; filePath may be null, and the maps are stored as given.
        K6.k_2.f(deviceInfo, "deviceInfo");
        String errorType = "FileProviderUriCreation";
        this.errorType = errorType;
        this.deviceInfo = deviceInfo;
        this.firstError = firstError;
        this.secondError = secondError;
        this.filePath = str;
        this.storageState = map;
        this.volumesInfo = map2;
        this.apiKey = "YOUR_API_KEY";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorReport)) {
            return false;
        }
        ErrorReport errorReport = (ErrorReport) obj;
        return K6.k_2.a(this.errorType, errorReport.errorType) && K6.k_2.a(this.deviceInfo, errorReport.deviceInfo) && K6.k_2.a(this.firstError, errorReport.firstError) && K6.k_2.a(this.secondError, errorReport.secondError) && K6.k_2.a(this.filePath, errorReport.filePath) && K6.k_2.a(this.storageState, errorReport.storageState) && K6.k_2.a(this.volumesInfo, errorReport.volumesInfo) && K6.k_2.a(this.apiKey, errorReport.apiKey);
    }

    public final int hashCode() {
        int g = h0_2.g(h0_2.g(h0_2.g(this.errorType.hashCode() * 31, 31, this.deviceInfo), 31, this.firstError), 31, this.secondError);
        String str = this.filePath;
        // A null filePath contributes 0; the other fields are combined in the usual multiply-by-31
        // chain.
        return this.apiKey.hashCode() + ((this.volumesInfo.hashCode() + ((this.storageState.hashCode() + ((g + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return c.b_2.D(new StringBuilder("ErrorReport(errorType=").append(this.errorType).append(", deviceInfo=").append(this.deviceInfo)
                .append(", firstError=").append(this.firstError).append(", secondError=").append(this.secondError).append(", filePath=").append(this.filePath)
                .append(", storageState=").append(this.storageState).append(", volumesInfo=").append(this.volumesInfo).append(", apiKey="), this.apiKey, ")");
    }

    public ErrorReport(int seen0, String errorType, String deviceInfo, String firstError, String secondError, String filePath, Map map, Map map2, String apiKey) {
        // 111 is 1+2+4+8+32+64, the bits for fields 0 to 3, 5 and 6; filePath (16) and apiKey
        // (128) may be absent. For example, a seen0 of 127 passes and leaves apiKey at its
        // default, while 95 lacks bit 32 and fails.
        if (111 != (seen0 & 111)) {
            c0_2.j(seen0, 111, ErrorReportSerializer.INSTANCE.a());
            // This line is reached only if c0_2.j returns; throw null then raises a
            // NullPointerException.
            throw null;
        }
        this.errorType = errorType;
        this.deviceInfo = deviceInfo;
        this.firstError = firstError;
        this.secondError = secondError;
        if ((seen0 & 16) == 0) {
            this.filePath = null;
        } else {
            this.filePath = filePath;
        }
        this.storageState = map;
        this.volumesInfo = map2;
        if ((seen0 & 128) == 0) {
            this.apiKey = "YOUR_API_KEY";
        } else {
            this.apiKey = apiKey;
        }
    }
}
