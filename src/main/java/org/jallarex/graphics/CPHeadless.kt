/*
 * Measures the width, height and bounds of text in a font. When a graphics is passed, it sets that
 * font on it and asks it to measure. Otherwise it computes the result through AWT text layout and
 * font metrics with one shared render context.
 */
package org.jallarex.graphics

import java.awt.Font
import java.awt.font.FontRenderContext
import java.awt.font.TextLayout

import org.jallarex.geom.Rectangle2D

/**
 * Text measurement, through the given graphics when present, otherwise without one.
 */
object CPHeadless : IHeadless {
    override fun getStringBounds(g: IGraphics?, font: Font?, text: String): Rectangle2D {
        return if (g != null) {
            // Sets the font on the caller's graphics and leaves it set after returning.
            g.setFont(font)
            g.getStringBounds(text)
        } else {
            val bounds = TextLayout(text, font, frc).bounds
            Rectangle2D.Double(bounds.x, bounds.y, bounds.width, bounds.height)
        }
    }

    override fun getStringWidth(g: IGraphics?, font: Font?, text: String): Float {
        return if (g != null) {
            g.setFont(font)
            g.getStringWidth(text)
        } else {
            // Empty text short-circuits to 0 because TextLayout rejects a zero-length string.
            if (text.length > 0) {
                val bounds = TextLayout(text, font, frc).bounds
                bounds.width.toFloat()
            } else {
                0.0f
            }
        }
    }

    override fun getStringHeight(g: IGraphics?, font: Font?, text: String): Float {
        return if (g != null) {
            g.setFont(font)
            g.getStringHeight(text)
        } else {
            // A null font throws here; the result is the font's line height for this text, not the
            // ink extent of its glyphs.
            font!!.getLineMetrics(text, frc).height
        }
    }

    /**
     * Identity transform (null), with antialiasing and fractional metrics on, shared by every
     * measurement made without a graphics.
     */
    private val frc: FontRenderContext = FontRenderContext(null, true, true)
}
