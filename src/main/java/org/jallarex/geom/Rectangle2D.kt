/*
 * Subclasses supply only the four bounds and inherit contains. That method builds an AWT
 * Rectangle2D.Double on each call, so x must satisfy x0 <= x < x0 + width, and the same holds for
 * y. A zero or negative width or height therefore holds no point.
 */
package org.jallarex.geom

/**
 * Inside the class, Double names the nested class, so the number type is spelled kotlin.Double.
 */
abstract class Rectangle2D : Shape {
    abstract val x: kotlin.Double
    abstract val y: kotlin.Double
    abstract val width: kotlin.Double
    abstract val height: kotlin.Double

    override fun contains(p: Point2D): Boolean =
        java.awt.geom.Rectangle2D.Double(x, y, width, height).contains(p.x, p.y)

    /**
     * As a data class, two rectangles with the same bounds are equal, which lets CPHeadlessTest
     * compare them directly.
     */
    data class Double(
        override val x: kotlin.Double,
        override val y: kotlin.Double,
        override val width: kotlin.Double,
        override val height: kotlin.Double
    ) : Rectangle2D()
}
