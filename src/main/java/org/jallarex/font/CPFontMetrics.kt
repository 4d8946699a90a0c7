package org.jallarex.font

/**
 * What IGraphics.getFontMetrics returns; the subclass that provides that call says what it holds.
 */
interface CPFontMetrics
