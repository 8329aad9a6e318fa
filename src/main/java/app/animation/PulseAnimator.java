/*
 * Builds a four-part pulse on top of the reveal animation. Two edge animators move the first and
 * second values of one shared state object, while two radius animators take its extra value from
 * twice the radius down to the radius and back. animateTo rebuilds the set only when the center,
 * radius or direction changes, then plays all four children together, staggered by start delays.
 * Every frame writes into the same state and passes it to the update listener. setProgress seeks
 * each child itself, subtracting that child's delay from the wanted time.
 */
package app.animation;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.controller.AnimationController.UpdateListener;
import app.values.CrossedIntPairPlus;

public class PulseAnimator extends RevealAnimator {
    /**
     * Every child animator mutates this one instance and passes it on each frame, so a listener
     * that keeps values must copy them.
     */
    public CrossedIntPairPlus state = new CrossedIntPairPlus();

    public PulseAnimator(UpdateListener listener) {
        super(listener);
    }

    @Override
    public RevealAnimator animateTo(int centerX, int centerY, int radius, boolean reversed) {
        if (hasChanged(centerX, centerY, radius, reversed)) {
            animatorSet = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reversed = reversed;
            int outerRadius = radius;
            // With radius 40, outerRadius is 40 and innerRadius is 80, so the extra value starts
            // at 80.
            int innerRadius = radius * 2;
            startValue = centerX - outerRadius;
            endValue = centerX + outerRadius;
            state.setFirst(startValue);
            state.setSecond(endValue);
            state.setExtra(innerRadius);

            Bounds bounds = computeBounds(reversed);
            // For duration 1000, each edge runs for 800, with the second starting at 200. The two
            // radius animators run for 500 each, back to back, so every child ends by 1000.
            long revealDuration = (long) (duration * 0.8);
            long innerCircleExpandDuration = (long) (duration * 0.2);
            long outerCircleDuration = (long) (duration * 0.5);
            long innerCircleDuration = (long) (duration * 0.5);

            // Runs from bounds.startX to bounds.startY and writes the first value, or the second
            // when reversed, through applyFrame.
            ValueAnimator revealAnimator = createIntAnimator(bounds.startX, bounds.startY,
                    revealDuration,
                    false,
                    state);
            Animator revealAnimatorReverse = createIntAnimator(bounds.endX, bounds.endY,
                    revealDuration,
                    true,
                    state);
            revealAnimatorReverse.setStartDelay(innerCircleExpandDuration);

            // With radius 40, the extra value goes from 80 to 40 over the first half. Because of
            // the delay below, it then goes from 40 back to 80 in the second half.
            ValueAnimator outerCircleAnimator = createRadiusAnimator(innerRadius, outerRadius, outerCircleDuration);
            ValueAnimator innerCircleAnimator = createRadiusAnimator(outerRadius, innerRadius, innerCircleDuration);
            innerCircleAnimator.setStartDelay(outerCircleDuration);

            animatorSet.playTogether(revealAnimator, revealAnimatorReverse, outerCircleAnimator, innerCircleAnimator);
        }
        return this;
    }

    public final ValueAnimator createRadiusAnimator(int startValue, int endValue, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyRadiusFrame(animation);
            }
        });
        return animator;
    }

    @Override
    public PulseAnimator setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    /**
     * Writes only the extra value; first and second keep whatever the edge animators last set.
     */
    public final void applyRadiusFrame(ValueAnimator animator) {
        int animatedValue = (int) animator.getAnimatedValue();
        state.setExtra(animatedValue);
        if (updateListener != null) {
            updateListener.onUpdate(state);
        }
    }

    @Override
    public PulseAnimator setProgress(float progress) {
        if (animatorSet != null) {
            // With duration 1000 and progress 0.6, the wanted time is 600. A child with delay 500
            // and length 500 is set to 100, and a child with no delay and length 500 is clamped to
            // 500.
            long desiredPlayTime = (long) (progress * duration);
            int childAnimationsCount = animatorSet.getChildAnimations().size();
            for (int i = 0; i < childAnimationsCount; i++) {
                ValueAnimator childAnimation = (ValueAnimator) animatorSet.getChildAnimations().get(i);
                long delay = childAnimation.getStartDelay();
                long playTime = desiredPlayTime - delay;
                long childAnimationDuration = childAnimation.getDuration();
                if (playTime > childAnimationDuration) {
                    playTime = childAnimationDuration;
                } else if (playTime < 0) {
                    playTime = 0;
                }
                // While the last child in getChildAnimations is still before its delay (play time
                // 0), it is not seeked, so it sends no frame.
                if (i != childAnimationsCount - 1 || playTime > 0) {
                    PropertyValuesHolder[] values = childAnimation.getValues();
                    if (values != null && values.length > 0) {
                        childAnimation.setCurrentPlayTime(playTime);
                    }
                }
            }
        }
        return this;
    }
}
