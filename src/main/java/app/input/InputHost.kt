/*
 * A host exposes one InputRepository; handleInput is a suspend function, so callers need a
 * coroutine, and its result is untyped and nullable.
 */
package app.input

import inputdata.InputSource

/**
 * Holds the repository that inputCoroutine hands its input to.
 */
interface InputHost {
    val inputRepository: InputRepository
}

interface InputRepository {
    suspend fun handleInput(inputSource: InputSource): Any?
}
