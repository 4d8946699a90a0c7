/*
 * Rounded rectangle whose contains delegates to a new AWT RoundRectangle2D.Double. Near a corner,
 * a point is inside only within the quarter ellipse. For 10 by 10 with 4 by 4 arcs, the corner
 * circle is centred at (2, 2) with radius 2, so (0.5, 0.5) is outside and (0.5, 9.0) is inside.
 */
package org.jallarex.geom

/**
 * A rectangle whose corners are quarter ellipses of arcWidth by arcHeight. Only the Double form is
 * built.
 */
abstract class RoundRectangle2D : Shape {
    data class Double(
        val x: kotlin.Double,
        val y: kotlin.Double,
        val width: kotlin.Double,
        val height: kotlin.Double,
        val arcWidth: kotlin.Double,
        val arcHeight: kotlin.Double
    ) : RoundRectangle2D() {
        override fun contains(p: Point2D): Boolean =
            java.awt.geom.RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight).contains(p.x, p.y)
    }
}
