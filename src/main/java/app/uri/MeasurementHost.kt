/*
 * Gives implementers a single MeasurementHelper and no other state.
 */
package app.uri

import measurement.MeasurementHelper

/**
 * Holds the MeasurementHelper that the coroutines in this package call.
 */
interface MeasurementHost {
    val measurementHelper: MeasurementHelper
}
