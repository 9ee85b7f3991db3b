/*
 * Holds one error report's id, title, description and exception text, serialized through
 * ErrorReportSerializer.
 */
package xyz.ixretra.utilities

import app.couple.ErrorReportSerializer
import kotlinx.serialization.KSerializer

data class ErrorReport(val reportId: String, val title: String, val desc: String, val exception: String) {
    companion object {
        fun serializer(): KSerializer<ErrorReport> = ErrorReportSerializer
    }
}
