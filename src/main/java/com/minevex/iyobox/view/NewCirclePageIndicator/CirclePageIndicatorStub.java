/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.minevex.iyobox.view.NewCirclePageIndicator;

class CirclePageIndicatorStub {
}
