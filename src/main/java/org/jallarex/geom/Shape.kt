/*
 * Common type of every geometry here; it asks only whether a point is held.
 */
package org.jallarex.geom

/**
 * A geometry that a graphics draws or fills; picking asks it whether it holds a point.
 */
interface Shape {
    fun contains(p: Point2D): Boolean
}
