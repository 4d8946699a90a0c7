/*
 * Immutable point with double coordinates, passed to Shape.contains.
 */
package org.jallarex.geom

data class Point2D(val x: Double, val y: Double)
