/*
 * Supplies shared behaviour for IGraphics back ends that only need to implement draw and fill of a
 * Shape. The rectangle, round-rectangle, circle and shape helpers each build a geometry and route
 * it to one of those two. Picking keeps one value and callback pair as state: beginPick clears it,
 * each pickDraw or pickFill whose geometry contains the point overwrites it, and endPick hands the
 * last hit's value to its callback. These calls must therefore come in that order. Circular text
 * is laid out with translate, rotate and the string-measuring methods, and start angles are first
 * brought into (-180, 180] by the companion's normalizer.
 */
package org.jallarex.graphics

import com.macrofocus.common.geom.PreferredSize
import com.macrofocus.common.math.convertDegreesToRadians
import com.macrofocus.common.math.isNaN

import java.awt.Font

import org.jallarex.font.CPFontMetrics
import org.jallarex.geom.Ellipse2D
import org.jallarex.geom.Point2D
import org.jallarex.geom.Rectangle
import org.jallarex.geom.Rectangle2D
import org.jallarex.geom.RoundRectangle2D
import org.jallarex.geom.Shape
import org.jallarex.labeling.EnhancedLabel

abstract class AbstractIGraphics : IGraphics {
    /**
     * Value and callback of the latest geometry that contained the pick point; both stay null
     * until a hit, so endPick does nothing when nothing was hit.
     */
    protected var value: Any? = null
    protected var callback: ICallback<Any?>? = null

    override val isThreadSafe: Boolean
        get() = false

    override fun paintLabel(l: EnhancedLabel, x: Int, y: Int, w: Int, h: Int) {
        TODO("Not yet implemented")
    }

    override fun sizeLabel(l: EnhancedLabel, w: Int, h: Int): PreferredSize {
        TODO("Not yet implemented")
    }

    override fun setLineDash(dashPatern: FloatArray?) {
        throw UnsupportedOperationException()
    }

    override fun drawShape(shape: Shape) {
        draw(shape)
    }

    override fun drawPoint(point: Point2D?) {}

    /**
     * Fills the ellipse inscribed in the rectangle, which is a circle only when width equals
     * height.
     */
    override fun fillCircle(rectangle: Rectangle2D) {
        fill(Ellipse2D.Double(rectangle.x, rectangle.y, rectangle.width, rectangle.height))
    }

    override fun fillRectangle2D(rectangle: Rectangle2D) {
        fill(rectangle)
    }

    override fun fillRectangle(x: Int, y: Int, width: Int, height: Int) {
        fill(Rectangle(x, y, width, height))
    }

    override fun drawRectange(x: Int, y: Int, width: Int, height: Int) {
        draw(Rectangle(x, y, width, height))
    }

    override fun fillShape(shape: Shape) {
        fill(shape)
    }

    override fun strokeRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double, arcHeight: Double) {
        draw(RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight))
    }

    override fun fillRoundRect(x: Double, y: Double, width: Double, height: Double, arcWidth: Double, arcHeight: Double) {
        fill(RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight))
    }

    /**
     * Records the hit before drawing; the geometry is drawn whether or not the point is inside it.
     */
    override fun <T> pickDraw(geometry: Shape, point: Point2D?, value: T, callback: ICallback<T>?) {
        pick(geometry, point, value, callback)
        draw(geometry)
    }

    fun <T> pickFill(geometry: Shape, point: Point2D?, value: T, callback: ICallback<T>) {
        pick(geometry, point, value, callback)
        fill(geometry)
    }

    /**
     * Later hits replace earlier ones, so where geometries overlap the one picked last wins, and a
     * null point never hits. The value is stored with its own callback, so endPick passes each
     * callback a value of its own T.
     */
    private fun <T> pick(geometry: Shape, point: Point2D?, value: T, callback: ICallback<T>?) {
        if (point != null && geometry.contains(point)) {
            this.value = value
            this.callback = callback as ICallback<Any?>?
        }
    }

    /**
     * Every shape helper above ends in one of these two, so a subclass only has to render a Shape.
     */
    protected abstract fun draw(geometry: Shape)
    protected abstract fun fill(geometry: Shape)

    override fun beginPick() {
        value = null
        callback = null
    }

    override fun endPick() {
        callback?.callingBack(value)
    }

    override fun setTextBaseline(baseline: IGraphics.TextBaseline?) {}
    override fun setFont(font: Font?) {
        throw UnsupportedOperationException("Not implemented")
    }

    override fun getStringBounds(text: String): Rectangle2D {
        throw UnsupportedOperationException("Not implemented")
    }

    override fun getStringWidth(text: String): Float {
        throw UnsupportedOperationException("Not implemented")
    }

    override fun getStringHeight(text: String): Float {
        throw UnsupportedOperationException("Not implemented")
    }

    override fun drawString(text: String, x: Float, y: Float) {
        throw UnsupportedOperationException("Not implemented")
    }

    /**
     * Walks the characters along an arc around the centre. The origin moves to the centre and
     * turns to the start angle, then each glyph is drawn at radius minus half the text height from
     * the centre, with half its width of turn before it and half after. For charWidth 10, radius
     * 100 and textHeight 20, each half turn is 5 / 80 = 0.0625 radians and the glyph sits at y =
     * -90.
     */
    override fun drawCircularString(text: String, centerX: Float, centerY: Float, radius: Float, startAngle: Float, extent: Float) {
        val angleMultiplier: Int = 1
        val kerning: Int = 0

        // The centre is truncated to whole pixels here and again when translating back.
        translate(centerX.toInt(), centerY.toInt())
        // currentAngle sums every rotation applied from here on, so all of them can be undone in
        // one step at the end.
        var currentAngle = convertDegreesToRadians(normalizeDegrees(startAngle.toDouble())) // define starting angle position

        rotate(currentAngle)

        val textHeight: Float = getStringHeight(text)

        for (character in text) {
            val string = character.toString()
            val charWidth: Float = getStringWidth(string)

            // rotate by half the character width before drawing it
            val theta: Float = (charWidth / 2) / (radius - textHeight) * angleMultiplier
            rotate(theta.toDouble())
            currentAngle += theta.toDouble()

            drawString(string, 0.0f, angleMultiplier * (-radius + textHeight / 2))

            // rotate by the remaining half plus kerning
            val theta2: Float = ((charWidth / 2) + kerning) / (radius - textHeight) * angleMultiplier
            rotate(theta2.toDouble())
            currentAngle += theta2.toDouble()
        }
        // Reverses the total rotation, then the translation, so the graphics state returns to what
        // it was before the call.
        rotate(-currentAngle)

        translate(-centerX.toInt(), -centerY.toInt())
    }

    override val ascent: Double
        get() = 0.0

    override val descent: Double
        get() = 0.0

    override fun getFontMetrics(): CPFontMetrics? = TODO("Not yet implemented")


    companion object {
        // Maps an angle in degrees into (-180, 180]: 200 gives -160, -180 gives 180, and values
        // beyond ±540 use the remainder, so 700 gives -20. Comparisons with NaN fail, so NaN comes
        // back unchanged.
        fun normalizeDegrees(angle: Double): Double {
            var angle: Double = angle
            if (angle > 180.0) {
                if (angle <= 540.0) {
                    angle -= 360.0
                } else {
                    angle = IEEEremainder(angle, 360.0)
                    // IEEEremainder can return -180 here for some input values.
                    if (angle == -180.0) angle = 180.0
                }
            } else if (angle <= -180.0) {
                if (angle > -540.0) {
                    angle += 360.0
                } else {
                    angle = IEEEremainder(angle, 360.0)
                    // IEEEremainder can return -180 here for some input values.
                    if (angle == -180.0) angle = 180.0
                }
            }
            return angle
        }

        // Expects a positive f2. Example: (600, 360) has remainder 240, above 180, so it returns
        // 240 - 360 = -120. Either way the result takes the sign of f1, so -800 gives -80, not 80.
        fun IEEEremainder(f1: Double, f2: Double): Double {
            val r = Math.abs(f1 % f2)
            return Math.signum(f1) * if (r.isNaN() || r == f2 || r <= Math.abs(f2) / 2.0) r else r - f2
        }
    }
}
