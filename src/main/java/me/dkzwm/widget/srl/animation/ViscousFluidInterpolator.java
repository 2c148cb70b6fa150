/*
 * Maps animation progress through an exponential curve that starts slow, then eases out, scaled so
 * input 1 lands at about 1.
 */
package me.dkzwm.widget.srl.animation;

import android.view.animation.Interpolator;

/**
 * Interpolator following a viscous fluid curve.
 */
public class ViscousFluidInterpolator implements Interpolator {

  private static final float VISCOUS_FLUID_SCALE = 6.0f;
  /**
   * viscousFluid(1) is about 0.9957, so this scale is about 1.0043, stretching the curve to end
   * near 1; the offset then absorbs float rounding.
   */
  private static final float VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
  private static final float VISCOUS_FLUID_OFFSET =
    (1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f));

  private static float viscousFluid(float x) {
    x *= VISCOUS_FLUID_SCALE;
    if (x < 1.0f) {
      x -= (1.0f - (float) Math.exp(-x));
    } else {
      float start = 0.36787944117f;   // 1/e == exp(-1)
      x = 1.0f - (float) Math.exp(1.0f - x);
      x = start + x * (1.0f - start);
    }
    return x;
  }

  @Override
  public float getInterpolation(float input) {
    final float interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
    if (interpolated > 0) {
      return interpolated + VISCOUS_FLUID_OFFSET;
    }
    return interpolated;
  }
}
