/*
 * Suspending helper that passes a URI and an input event, both nullable, to
 * measurementHelper.registerSource.
 */
package app.uri

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementHost.uriEventCoroutine(uri: Uri?, inputEvent: InputEvent?) {
    measurementHelper.registerSource(uri, inputEvent)
}
