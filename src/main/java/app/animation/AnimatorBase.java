package app.animation;

import android.animation.Animator;

import app.controller.AnimationController.UpdateListener;

/**
 * Base of the animators: the set they build, the duration its children are built from, and the
 * listener that gets every frame.
 */
public abstract class AnimatorBase<T extends Animator> {
    public T animatorSet;
    public long duration;
    public UpdateListener updateListener;

    public AnimatorBase(UpdateListener listener) {
        updateListener = listener;
    }

    public abstract T createAnimator();

    /**
     * Only stores the duration. The set's own duration is not set, so each child keeps the one
     * it is built with.
     */
    public AnimatorBase<T> applyDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Places the animation at the given fraction, 0 to 1, of the duration.
     */
    public abstract AnimatorBase<T> setProgress(float progress);
}
