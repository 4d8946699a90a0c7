// Stand-in for the outside math functions of the same names, which can't be had here: only the two
// that the library calls.
package com.macrofocus.common.math

fun convertDegreesToRadians(degrees: Double): Double = Math.toRadians(degrees)

fun Double.isNaN(): Boolean = java.lang.Double.isNaN(this)
