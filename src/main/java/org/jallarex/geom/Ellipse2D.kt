/*
 * Ellipse shape whose contains builds a new AWT Ellipse2D.Double from the same frame on each call
 * and asks it about the point.
 */
package org.jallarex.geom

/**
 * The ellipse inscribed in the frame x, y, width, height. Only the Double form is built.
 */
abstract class Ellipse2D : Shape {
    data class Double(
        val x: kotlin.Double,
        val y: kotlin.Double,
        val width: kotlin.Double,
        val height: kotlin.Double
    ) : Ellipse2D() {
        override fun contains(p: Point2D): Boolean =
            java.awt.geom.Ellipse2D.Double(x, y, width, height).contains(p.x, p.y)
    }
}
