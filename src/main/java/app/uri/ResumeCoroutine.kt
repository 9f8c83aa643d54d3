/*
 * Suspending helper that returns the API status reported by the host's measurementHelper.
 */
package app.uri

suspend fun MeasurementHost.resumeCoroutine(): Any? {
    return measurementHelper.getApiStatus()
}
