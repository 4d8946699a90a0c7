/*
 * Text measurement with an optional graphics. CPHeadlessTest shows that CPHeadless, given a
 * graphics, sets the font and asks it, and otherwise measures through AWT.
 */
package org.jallarex.graphics

import java.awt.Font

import org.jallarex.geom.Rectangle2D

/**
 * Text measurement; with a null graphics it measures without one.
 */
interface IHeadless {
    fun getStringBounds(g: IGraphics?, font: Font?, text: String): Rectangle2D

    fun getStringWidth(g: IGraphics?, font: Font?, text: String): Float

    fun getStringHeight(g: IGraphics?, font: Font?, text: String): Float
}
