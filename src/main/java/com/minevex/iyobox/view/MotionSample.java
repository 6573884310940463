/*
 * Plain mutable record of one touch sample: action, pressure, pointer id and position.
 */
package com.minevex.iyobox.view;

class MotionSample
{
    public int action;
    public float pressure;
    public int pointerId;
    public float x;
    public float y;
}
