package inputdata

/**
 * The input that InputHost's repository handles.
 */
interface InputSource
