/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

class EmptyMarker {
}
