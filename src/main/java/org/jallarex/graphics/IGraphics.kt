package org.jallarex.graphics

import com.macrofocus.common.geom.PreferredSize

import java.awt.Color
import java.awt.Font

import org.jallarex.font.CPFontMetrics
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.Shape
import org.jallarex.labeling.EnhancedLabel

interface IGraphics {
    fun paintLabel(l: EnhancedLabel, x: Int, y: Int, w: Int, h: Int)
    fun sizeLabel(l: EnhancedLabel, w: Int, h: Int): PreferredSize

    /**
     *  If `true`, the graphics implementation supports thread safe drawing operations (draw in different threads).
     *  Otherwise, only synchronous drawing is possible.
     */
    val isThreadSafe: Boolean

    /**
     * Called exactly once before each series of [pickDraw] calls.
     */
    fun beginPick()

    var lineWidth: Double

    fun setLineDash(dashPatern: FloatArray?)

    fun setGlobalAlpha(alpha: Double)
    var color: Color

    fun drawShape(shape: Shape)

    fun drawPoint(point: Point2D?)

    fun drawLine(x1: Int, y1: Int, x2: Int, y2: Int)

    fun drawLine(x1: Double, y1: Double, x2: Double, y2: Double)

    fun fillCircle(rectangle: Rectangle2D)

    fun fillRectangle2D(rectangle: Rectangle2D)

    /**
     * AbstractIGraphics reads the last two arguments as width and height, not as a second corner.
     */
    fun fillRectangle(x1: Int, y1: Int, x2: Int, y2: Int)

    /**
     * AbstractIGraphics reads the last two arguments as width and height, not as a second corner.
     */
    fun drawRectange(x1: Int, y1: Int, x2: Int, y2: Int)


    fun strokeRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double, arcHeight: Double)

    fun fillRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double, arcHeight: Double)


    fun fillShape(shape: Shape)


    /**
     * Picks and draws a geometry during picking (i.e., data item selection).
     *
     * @param geometry The geometry to pick or pick and draw.
     * @param point A point that is possibly contained in the `geometry`.
     * @param value An arbitrary value to be passed to `callback`. Possibly `null`.
     * @param callback A callback called within [endPick] if [point] is contained in [geometry].
     */
    fun <T> pickDraw(geometry: Shape, point: Point2D?, value: T, callback: ICallback<T>?)

    /**
     * Called exactly once after each series of [pickDraw] calls.
     */
    fun endPick()

    /**
     * AbstractIGraphics ignores this.
     */
    fun setTextBaseline(baseline: TextBaseline?)

    /**
     * CPHeadless calls this before every measurement through a graphics, leaving that font in
     * place.
     */
    fun setFont(font: Font?)

   fun getStringBounds(text: String): Rectangle2D

    fun getStringWidth(text: String): Float
    /**
     * Multiline strings not supported. Use only with one line text strings.
     */
    fun getStringHeight(text: String): Float

    /**
     * AbstractIGraphics returns 0.0 for both.
     */
    val ascent: Double
    val descent: Double

    fun getFontMetrics(): CPFontMetrics?

    fun drawString(text: String, x: Float, y: Float)

    /**
     * AbstractIGraphics uses the fourth argument as the radius of the circle.
     */
    fun drawCircularString(text: String, centerX: Float, centerY: Float, diameter: Float, startAngle: Float, extent: Float)

    /**
     * drawCircularString translates by the center and then by its negation, so offsets must add
     * up.
     */
    fun translate(x: Int, y: Int)

    /**
     * Radians. drawCircularString relies on rotations adding up, so that rotating by the negated
     * sum restores the start.
     */
    fun rotate(theta: Double)

    fun beginPath()

    fun moveTo(x: Double, y: Double)

    fun lineTo(x: Double, y: Double)

    fun closePath()

    fun stroke()

    fun fill()

    enum class TextBaseline {
         Top, Bottom, Middle, Alphabetic, Ideographic, Hanging
    }
}
