/*
 * Callback receiving a rotation angle and its pivot coordinates.
 */
package cn.tellerex.shipper.view;

public interface OnRotateListener {
    void onRotate(float degrees, float pivotX, float pivotY);
}
