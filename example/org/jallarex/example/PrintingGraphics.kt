/*
 * Implements AbstractIGraphics by sending one line of text for each primitive call to out, which
 * defaults to println. Tests pass a lambda that collects the lines, so they can compare the exact
 * order of calls. Measurement ignores the font: every character is 10 wide and 10 high, so each
 * size follows from text length alone. lineWidth and color are only stored, and no line is printed
 * when they change.
 */
package org.jallarex.example

import java.awt.Color
import java.awt.Font

import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.Shape
import org.jallarex.graphics.AbstractIGraphics

/**
 * A caller's graphics: it reports each call that reaches it instead of painting. Every character
 * measures 10 by 10, so the steps of drawCircularString are easy to follow.
 */
class PrintingGraphics(private val out: (String) -> Unit = ::println) : AbstractIGraphics() {
    override var lineWidth: Double = 1.0
    override var color: Color = Color.BLACK

    /**
     * Shapes print through their toString, so data classes show each field, such as "draw
     * Rectangle(x=1, y=2, width=3, height=4)".
     */
    override fun draw(geometry: Shape) = out("draw ${describe(geometry)}")
    override fun fill(geometry: Shape) = out("fill ${describe(geometry)}")
    override fun translate(x: Int, y: Int) = out("translate $x $y")
    override fun rotate(theta: Double) = out("rotate $theta")
    override fun drawString(text: String, x: Float, y: Float) = out("drawString $text $x $y")
    /**
     * A null font prints as "setFont null".
     */
    override fun setFont(font: Font?) = out("setFont ${font?.name}")

    /**
     * For example, "abc" measures 30 and the empty string measures 0.
     */
    override fun getStringWidth(text: String): Float = 10.0f * text.length
    override fun getStringHeight(text: String): Float = 10.0f
    /**
     * The top is at -10, so the box lies above the baseline at y 0; "abc" gives (0, -10, 30, 10).
     */
    override fun getStringBounds(text: String): Rectangle2D =
        Rectangle2D.Double(0.0, -10.0, 10.0 * text.length, 10.0)

    // A nested Double prints as plain "Double", so its outer class is put before it.
    private fun describe(shape: Shape): String =
        (shape.javaClass.enclosingClass?.simpleName?.plus(".") ?: "") + shape

    // Not used by the example: a real graphics paints with these.
    override fun setGlobalAlpha(alpha: Double) {}
    override fun drawLine(x1: Int, y1: Int, x2: Int, y2: Int) {}
    override fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double) {}
    override fun beginPath() {}
    override fun moveTo(x: Double, y: Double) {}
    override fun lineTo(x: Double, y: Double) {}
    override fun closePath() {}
    override fun stroke() {}
    override fun fill() {}
}
