/*
 * Checks both paths of CPHeadless. With a graphics, it sets the font and then asks that graphics,
 * so the results match PrintingGraphics' fixed 10 by 10 characters. With null, it measures through
 * AWT, and only the relations between results are checked.
 */
package org.jallarex.graphics

import java.awt.Font

import org.jallarex.example.PrintingGraphics
import org.jallarex.geom.Rectangle2D
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class CPHeadlessTest {
    private val font = Font(Font.SANS_SERIF, Font.PLAIN, 12)

    @Test
    fun measuresThroughTheGraphicsAfterSettingTheFont() {
        val calls = mutableListOf<String>()
        val g = PrintingGraphics { calls.add(it) }
        assertEquals(Rectangle2D.Double(0.0, -10.0, 30.0, 10.0), CPHeadless.getStringBounds(g, font, "abc"))
        assertEquals(30.0f, CPHeadless.getStringWidth(g, font, "abc"))
        assertEquals(10.0f, CPHeadless.getStringHeight(g, font, "abc"))
        // Each of the three calls sets the font again, with no memory of the last one.
        assertEquals(List(3) { "setFont ${font.name}" }, calls)
    }

    @Test
    fun measuresWithAwtFontsWithoutAGraphics() {
        val bounds = CPHeadless.getStringBounds(null, font, "Hello")
        assertTrue(bounds.width > CPHeadless.getStringBounds(null, font, "H").width)
        // The bounds start above the baseline, so y is negative while the height is positive.
        assertTrue(bounds.y < 0.0 && bounds.height > 0.0, "$bounds")
        assertEquals(bounds.width.toFloat(), CPHeadless.getStringWidth(null, font, "Hello"))
        // Empty text has a width of zero.
        assertEquals(0.0f, CPHeadless.getStringWidth(null, font, ""))
        val height = CPHeadless.getStringHeight(null, font, "Hello")
        assertTrue(height >= bounds.height)
        // "Hello" and "." give the same height, so the height depends on the font, not on the
        // text.
        assertEquals(height, CPHeadless.getStringHeight(null, font, "."))
    }
}
