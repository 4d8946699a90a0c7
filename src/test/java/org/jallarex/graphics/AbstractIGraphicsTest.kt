/*
 * Drives AbstractIGraphics through PrintingGraphics and records both the printed calls and the
 * values picked. The tests cover the shape helpers, pick series, the steps of drawCircularString
 * and angle normalisation. JUnit creates a new instance for each test, so both lists start empty
 * every time.
 */
package org.jallarex.graphics

import org.jallarex.example.PrintingGraphics
import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle
import org.jallarex.geom.Rectangle2D
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AbstractIGraphicsTest {
    private val calls = mutableListOf<String>()
    private val g = PrintingGraphics { calls.add(it) }
    private val picked = mutableListOf<String?>()
    /**
     * The value type is nullable, so the callback must accept a null value.
     */
    private val record = ICallback<String?> { picked.add(it) }

    @Test
    fun shapeHelpersHandTheirGeometryToDrawOrFill() {
        g.drawShape(Rectangle(1, 2, 3, 4))
        g.fillShape(Rectangle(5, 6, 7, 8))
        g.fillCircle(Rectangle2D.Double(1.0, 2.0, 3.0, 4.0))
        g.fillRectangle2D(Rectangle2D.Double(5.0, 6.0, 7.0, 8.0))
        g.fillRectangle(1, 2, 3, 4)
        g.drawRectange(5, 6, 7, 8)
        g.strokeRoundRect(1.0, 2.0, 3.0, 4.0, 5.0, 6.0)
        g.fillRoundRect(6.0, 5.0, 4.0, 3.0, 2.0, 1.0)
        // fillCircle turns the rectangle's frame into an Ellipse2D with the same numbers.
        // fillRectangle and drawRectange build an integer Rectangle.
        assertEquals(listOf(
            "draw Rectangle(x=1, y=2, width=3, height=4)",
            "fill Rectangle(x=5, y=6, width=7, height=8)",
            "fill Ellipse2D.Double(x=1.0, y=2.0, width=3.0, height=4.0)",
            "fill Rectangle2D.Double(x=5.0, y=6.0, width=7.0, height=8.0)",
            "fill Rectangle(x=1, y=2, width=3, height=4)",
            "draw Rectangle(x=5, y=6, width=7, height=8)",
            "draw RoundRectangle2D.Double(x=1.0, y=2.0, width=3.0, height=4.0, arcWidth=5.0, arcHeight=6.0)",
            "fill RoundRectangle2D.Double(x=6.0, y=5.0, width=4.0, height=3.0, arcWidth=2.0, arcHeight=1.0)"
        ), calls)
    }

    @Test
    fun pickCallsBackTheLastGeometryDrawnThatHoldsThePoint() {
        val point = Point2D(5.0, 5.0)
        g.beginPick()
        g.pickDraw(Rectangle(0, 0, 10, 10), point, "first", record)
        g.pickFill(Ellipse2D.Double(0.0, 0.0, 10.0, 10.0), point, "second", record)
        g.pickDraw(Rectangle(20, 20, 10, 10), point, "missed", record)
        g.endPick()
        // "first" is replaced by the later hit "second", and "missed" does not hold (5, 5), so it
        // leaves the hit unchanged.
        assertEquals(listOf<String?>("second"), picked)
        // Picking still draws every geometry, giving one printed call each, hit or not.
        assertEquals(3, calls.size)
    }

    @Test
    fun pickCallsNothingWithoutAHitAndForgetsTheLastSeries() {
        g.beginPick()
        g.pickDraw(Rectangle(0, 0, 10, 10), Point2D(5.0, 5.0), "hit", record)
        g.endPick()
        g.beginPick()
        g.pickDraw(Rectangle(0, 0, 10, 10), null, "null point", record)
        g.pickDraw(Rectangle(0, 0, 10, 10), Point2D(50.0, 5.0), "outside", record)
        g.endPick()
        // The second series has no hit, because a null point and (50, 5) both miss, and the first
        // hit is not reported again.
        assertEquals(listOf<String?>("hit"), picked)
    }

    @Test
    fun aLastHitWithoutCallbackCallsNothing() {
        val point = Point2D(5.0, 5.0)
        g.beginPick()
        g.pickDraw(Rectangle(0, 0, 10, 10), point, "a", record)
        g.pickDraw(Rectangle(0, 0, 10, 10), point, "c", null)
        g.endPick()
        // The last hit, "c", carries no callback, so nothing is called, and the earlier hit "a" is
        // not used instead.
        assertEquals(emptyList<String?>(), picked)
    }

    @Test
    fun drawCircularStringUndoesEveryRotationAndTheTranslation() {
        // Characters are 10 by 10 and the radius 60: each half character turns 5 / 50 rad.
        g.drawCircularString("ab", 100.5f, 50.0f, 60.0f, 90.0f, 360.0f)
        // An x of 100.5 gives a translate of 100, because translate takes integers.
        assertEquals("translate 100 50", calls.first())
        // The start angle of 90 degrees is applied as pi / 2 radians.
        assertEquals(Math.PI / 2, calls[1].removePrefix("rotate ").toDouble(), 1e-12)
        // Each character is drawn at y -55 in its own rotated frame, so the x and y of each string
        // are the same.
        assertEquals(listOf("drawString a 0.0 -55.0", "drawString b 0.0 -55.0"),
            calls.filter { it.startsWith("drawString") })
        val rotations = calls.filter { it.startsWith("rotate") }.map { it.removePrefix("rotate ").toDouble() }
        // The first rotation is the start angle and the last brings the total back to zero;
        // rotations[1] is the first turn of 5 / 50 = 0.1 rad.
        assertEquals(6, rotations.size)
        assertEquals(0.1, rotations[1], 1e-6)
        assertEquals(0.0, rotations.sum(), 1e-12)
        assertEquals("translate -100 -50", calls.last())
    }

    @Test
    fun normalizeDegreesGivesTheSameAngleInTheHalfOpenRange() {
        // The range is (-180, 180]. For example, 190 becomes -170 and 600 becomes -120, while
        // -180, 540 and -900 all become 180.
        val expected = mapOf(
            0.0 to 0.0, 190.0 to -170.0, -180.0 to 180.0, 540.0 to 180.0, 600.0 to -120.0,
            -600.0 to 120.0, -800.0 to -80.0, -900.0 to 180.0
        )
        for ((angle, normalized) in expected) {
            assertEquals(normalized, AbstractIGraphics.normalizeDegrees(angle), "$angle")
        }
        // NaN cannot be normalised and comes back as NaN.
        assertTrue(AbstractIGraphics.normalizeDegrees(Double.NaN).isNaN())
    }
}
