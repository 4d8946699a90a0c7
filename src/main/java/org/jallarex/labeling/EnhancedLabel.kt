package org.jallarex.labeling

/**
 * A label that IGraphics.paintLabel and sizeLabel take; the subclass that provides them reads it.
 */
interface EnhancedLabel
