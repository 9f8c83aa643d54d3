/*
 * Suspending helper that passes a possibly null URI to measurementHelper.registerTrigger.
 */
package app.uri

import android.net.Uri

suspend fun MeasurementHost.uriCoroutine(uri: Uri?) {
    measurementHelper.registerTrigger(uri)
}
