// Stand-in for the outside class of the same name, which can't be had here. The library only names
// it as the return type of sizeLabel, so it is bare.
package com.macrofocus.common.geom

class PreferredSize
