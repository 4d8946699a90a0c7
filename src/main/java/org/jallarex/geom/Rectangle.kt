/*
 * Integer rectangle that tests points through java.awt.Rectangle: the left and top edges count as
 * inside, the right and bottom as outside.
 */
package org.jallarex.geom

/**
 * Integer rectangle; AbstractIGraphics builds it from x, y, width and height.
 */
data class Rectangle(val x: Int, val y: Int, val width: Int, val height: Int) : Shape {
    override fun contains(p: Point2D): Boolean =
        java.awt.Rectangle(x, y, width, height).contains(p.x, p.y)
}
