/*
 * Suspending helper that hands the input source to the host's inputRepository and returns its
 * result.
 */
package app.input

import inputdata.InputSource

suspend fun InputHost.inputCoroutine(inputSource: InputSource): Any? {
    return inputRepository.handleInput(inputSource)
}
