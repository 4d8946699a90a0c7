/*
 * Runs one pass through PrintingGraphics, which prints every call it receives instead of painting,
 * so the output shows the order of those calls. It draws with the shape helpers, runs a pick
 * series, draws a circular string and measures text.
 */
package org.jallarex.example

import java.awt.Font

import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle
import org.jallarex.geom.Rectangle2D
import org.jallarex.graphics.CPHeadless
import org.jallarex.graphics.ICallback

fun main() {
    val g = PrintingGraphics()

    // Each shape helper hands its geometry to the subclass's draw or fill.
    g.fillCircle(Rectangle2D.Double(0.0, 0.0, 20.0, 20.0))
    g.drawRectange(10, 10, 30, 20)
    g.fillRoundRect(0.0, 0.0, 40.0, 20.0, 8.0, 8.0)

    // The last geometry drawn that holds the point calls back, once, at endPick.
    val point = Point2D(15.0, 15.0)
    // The picked value arrives here only when endPick runs, not during pickDraw or pickFill.
    val report = ICallback<String> { println("picked $it") }
    g.beginPick()
    g.pickDraw(Rectangle(0, 0, 30, 30), point, "square", report)
    // The point (15, 15) lies in the 0 to 30 square and at the centre of this ellipse's 10 to 20
    // frame, and the ellipse is the later hit, so "picked dot" prints.
    g.pickFill(Ellipse2D.Double(10.0, 10.0, 10.0, 10.0), point, "dot", report)
    g.endPick()

    // Rotations and the translation are undone at the end.
    g.drawCircularString("Hi", 100.0f, 100.0f, 60.0f, 90.0f, 360.0f)

    // Without a graphics, CPHeadless measures with AWT fonts.
    val font = Font(Font.SANS_SERIF, Font.PLAIN, 12)
    // A null graphics makes CPHeadless measure with the AWT font alone.
    println("bounds of Hello: ${CPHeadless.getStringBounds(null, font, "Hello")}")
    println("width of Hello: ${CPHeadless.getStringWidth(null, font, "Hello")}")
    println("line height: ${CPHeadless.getStringHeight(null, font, "Hello")}")
}
