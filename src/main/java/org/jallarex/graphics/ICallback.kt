/*
 * A fun interface, so a lambda can be written as ICallback { ... }.
 */
package org.jallarex.graphics

/**
 * What endPick calls with the value of the geometry that was hit.
 */
fun interface ICallback<T> {
    fun callingBack(value: T)
}
