/*
 * Moves the two ends of a span, held in a shared pair, and reports each frame to an update
 * listener. animateTo builds a new AnimatorSet only when the center, radius or direction has
 * changed. It takes start and end points from computeBounds and plays two int animators in
 * sequence, each lasting half the duration. Each frame goes through applyFrame, which uses the
 * direction and the animator's role to pick which end of the pair to write. setProgress seeks the
 * children by hand; duration, animatorSet and updateListener come from the base class.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.controller.AnimationController.UpdateListener;
import app.values.CrossedIntPair;

public class RevealAnimator extends AnimatorBase<AnimatorSet> {
    /**
     * Center, radius and direction from the last rebuild. hasChanged compares against them, and
     * applyFrame reads reversed on every frame.
     */
    public int centerX;
    public int centerY;
    public int radius;
    public boolean reversed;
    /**
     * centerX minus radius and centerX plus radius; these are also the pair's values before the
     * first frame.
     */
    public int startValue;
    public int endValue;
    /**
     * A single pair shared by both child animators and mutated on every frame.
     */
    public CrossedIntPair slideState = new CrossedIntPair();

    @Override
    public AnimatorSet createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        return animatorSet;
    }

    /**
     * Center (100, 50) with radius 20 gives start (80, 30) and end (120, 70). Reverse swaps them,
     * so it starts at (120, 70) and ends at (80, 30).
     */
    public Bounds computeBounds(boolean reverse) {
        int startX, startY, endX, endY;
        if (reverse) {
            startX = this.centerX + this.radius;
            startY = this.centerY + this.radius;
            endX = this.centerX - this.radius;
            endY = this.centerY - this.radius;
        } else {
            startX = this.centerX - this.radius;
            startY = this.centerY - this.radius;
            endX = this.centerX + this.radius;
            endY = this.centerY + this.radius;
        }
        return new Bounds(startX, startY, endX, endY);
    }

    /**
     * The listener captures slide and isEnd, so this animator always writes to the same pair in
     * the same role.
     */
    public ValueAnimator createIntAnimator(int startValue, int endValue, long duration, final boolean isEnd, final CrossedIntPair slide) {
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyFrame(slide, animation, isEnd);
            }
        });
        return animator;
    }

    public RevealAnimator setDuration(long duration) {
        super.applyDuration(duration);
        return this;
    }

    /**
     * The fields start at 0, 0, 0 and false, so a first call with exactly those values returns
     * false and no set is built.
     */
    public boolean hasChanged(int centerX, int centerY, int radius, boolean reversed) {
        if (this.centerX != centerX) {
            return true;
        }
        if (this.centerY != centerY) {
            return true;
        }
        if (this.radius != radius) {
            return true;
        }
        return this.reversed != reversed;
    }

    public RevealAnimator(UpdateListener listener) {
        super(listener);
    }

    /**
     * When not reversed, the start animator writes first and the end animator writes second;
     * reversed swaps these roles.
     */
    public final void applyFrame(CrossedIntPair slide, ValueAnimator animator, boolean isEnd) {
        int animatedValue = (int) animator.getAnimatedValue();
        if (reversed) {
            if (!isEnd) {
                slide.setSecond(animatedValue);
            } else {
                slide.setFirst(animatedValue);
            }
        } else {
            if (!isEnd) {
                slide.setFirst(animatedValue);
            } else {
                slide.setSecond(animatedValue);
            }
        }
        if (updateListener != null) {
            updateListener.onUpdate(slide);
        }
    }

    @Override
    public RevealAnimator setProgress(float progress) {
        if (animatorSet == null) {
            return this;
        }
        // The time fills the children in order. With duration 1000 and progress 0.75, the wanted
        // 750 sets the first 500-long child to its end and the second child to 250.
        long desiredPlayTime = (long) (progress * duration);
        for (Animator a : animatorSet.getChildAnimations()) {
            ValueAnimator animator = (ValueAnimator) a;
            if (desiredPlayTime > animator.getDuration()) {
                animator.setCurrentPlayTime(animator.getDuration());
                desiredPlayTime = desiredPlayTime - animator.getDuration();
            } else {
                animator.setCurrentPlayTime(desiredPlayTime);
                desiredPlayTime = 0;
            }
        }
        return this;
    }

    public RevealAnimator animateTo(int centerX, int centerY, int radius, boolean reversed) {
        if (hasChanged(centerX, centerY, radius, reversed)) {
            animatorSet = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
            this.reversed = reversed;
            startValue = centerX - radius;
            endValue = centerX + radius;
            slideState.setFirst(startValue);
            slideState.setSecond(endValue);
            Bounds bounds = computeBounds(reversed);
            // Integer division means duration 1001 gives 500 to each child.
            ValueAnimator firstAnim = createIntAnimator(bounds.startX, bounds.startY, duration / 2, false, slideState);
            ValueAnimator secondAnim = createIntAnimator(bounds.endX, bounds.endY, duration / 2, true, slideState);
            // The second child starts only after the first ends, and setProgress above relies on
            // this order.
            animatorSet.playSequentially(firstAnim, secondAnim);
        }
        return this;
    }

    /**
     * Start and end corners from computeBounds. The class is inner, so each instance holds a
     * reference to its RevealAnimator.
     */
    public class Bounds {
        public final int startX;
        public final int startY;
        public final int endX;
        public final int endY;

        public Bounds(int startX, int startY, int endX, int endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }
    }
}
