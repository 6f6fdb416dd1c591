/*
 * Turns flings into one of four swipe directions: onFling measures the angle from the first to the
 * last touch point, Direction.get maps it to a sector, and onSwipe (false unless overridden)
 * decides whether the fling is consumed.
 */
package com.meltavex.events.feature.camera.presentation;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {
  /**
   * e1 can be null for some flings on some platforms; such flings are not handled.
   */
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    if (e1 == null) {
      return false;
    }
    return this.onSwipe(this.getDirection(e1.getX(), e1.getY(), e2.getX(), e2.getY()));
  }

  public Direction getDirection(float x1, float y1, float x2, float y2) {
    double angle = this.getAngle(x1, y1, x2, y2);
    return Direction.get(angle);
  }

  public double getAngle(float x1, float y1, float x2, float y2) {
    // Screen y grows downward, so y1 - y2 makes upward motion positive; the result lies in [0,
    // 360), e.g. 100 px right gives 0, up gives 90, down gives -90 + 360 = 270.
    double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
    return (rad * 180.0D / Math.PI + 180.0D) % 360.0D;
  }

  public boolean onSwipe(Direction direction) {
    return false;
  }

  public static enum Direction {
    up,
    down,
    left,
    right;

    private Direction() {
    }

    public static Direction get(double angle) {
      // Starts are inclusive and ends exclusive: [45,135) is up, [225,315) is down, [135,225) is
      // left, the rest is right, so exactly 45 counts as up.
      return inRange(angle, 45.0F, 135.0F)?up:(!inRange(angle, 0.0F, 45.0F) && !inRange(angle, 315.0F, 360.0F)?(inRange(angle, 225.0F, 315.0F)?down:left):right);
    }

    private static boolean inRange(double angle, float init, float end) {
      return angle >= init && angle < end;
    }
  }
}
