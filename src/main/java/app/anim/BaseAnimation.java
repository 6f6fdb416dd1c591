/*
 * Abstract base type that adds nothing to the platform Animation class.
 */
package app.anim;

import android.view.animation.Animation;

public abstract class BaseAnimation extends Animation {}
