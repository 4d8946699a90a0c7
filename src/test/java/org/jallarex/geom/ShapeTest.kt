/*
 * Checks each geometry's contains against the same points, showing where square, round and rounded
 * corners differ.
 */
package org.jallarex.geom

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ShapeTest {
    /**
     * Returns one Boolean per point, in the order given.
     */
    private fun holds(shape: Shape, vararg points: Pair<Double, Double>) =
        points.map { shape.contains(Point2D(it.first, it.second)) }

    @Test
    fun eachShapeHoldsThePointsInsideItsArea() {
        // Inside, then the top left corner of the frame, then outside the frame.
        val points = arrayOf(5.0 to 5.0, 0.5 to 0.5, 11.0 to 5.0)
        // (11, 5) lies past the right edge at 10, so every shape rejects it.
        assertEquals(listOf(true, true, false), holds(Rectangle(0, 0, 10, 10), *points))
        assertEquals(listOf(true, true, false), holds(Rectangle2D.Double(0.0, 0.0, 10.0, 10.0), *points))
        // (0.5, 0.5) is about 6.36 from the centre (5, 5), beyond the radius of 5.
        assertEquals(listOf(true, false, false), holds(Ellipse2D.Double(0.0, 0.0, 10.0, 10.0), *points))
        assertEquals(listOf(true, false, false),
            holds(RoundRectangle2D.Double(0.0, 0.0, 10.0, 10.0, 4.0, 4.0), *points))
        // A rounded rectangle still holds the middle of its edges, which the ellipse does not.
        assertEquals(listOf(true, false), listOf(
            RoundRectangle2D.Double(0.0, 0.0, 10.0, 10.0, 4.0, 4.0), Ellipse2D.Double(0.0, 0.0, 10.0, 10.0)
        ).map { it.contains(Point2D(0.5, 9.0)) })
    }
}
