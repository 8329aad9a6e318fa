/*
 * Drives the animators through setProgress with a 1000 ms duration and checks the state the
 * listener received last. The tests cover the order of the reveal's two halves, the reversed
 * reveal, the pulse's three values, and whether animateTo reuses a built set.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.animation.AnimatorSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.controller.AnimationController;
import app.values.CrossedIntPair;
import app.values.CrossedIntPairPlus;

/**
 * Robolectric supplies the android.animation classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimatorTest {
    private CrossedIntPair last;
    private final AnimationController.UpdateListener listener = new AnimationController.UpdateListener() {
        @Override
        public void onUpdate(CrossedIntPair value) {
            // Keeps the object itself, so later checks see whatever the animator last handed over.
            last = value;
        }
    };

    @Test
    public void revealPlaysItsHalvesOneAfterTheOther() {
        // Centre (100, 50), radius 20: the first half runs 80 to 30, the second 120 to 70.
        RevealAnimator animator = new RevealAnimator(listener).setDuration(1000);
        // At 0.25 the first half is midway from 80 to 30, giving 55, while the second has not
        // moved from 120.
        animator.animateTo(100, 50, 20, false).setProgress(0.25f);
        assertEquals(55, last.getFirst());
        assertEquals(120, last.getSecond());

        // At 0.75 the first half has ended at 30, and the second is midway from 120 to 70, giving
        // 95.
        animator.setProgress(0.75f);
        assertEquals(30, last.getFirst());
        assertEquals(95, last.getSecond());
    }

    @Test
    public void reversedRevealSwapsTheEdges() {
        RevealAnimator animator = new RevealAnimator(listener).setDuration(1000);
        // Reversed, the second edge moves first: at 0.25 it is at 95 while the first stays at 80.
        animator.animateTo(100, 50, 20, true).setProgress(0.25f);
        assertEquals(80, last.getFirst());
        assertEquals(95, last.getSecond());
    }

    @Test
    public void pulseMovesEdgesAndRadiusTogether() {
        PulseAnimator animator = new PulseAnimator(listener).setDuration(1000);
        animator.animateTo(100, 50, 20, false).setProgress(0.25f);
        CrossedIntPairPlus state = (CrossedIntPairPlus) last;
        assertEquals(69, state.getFirst());
        assertEquals(120, state.getSecond());
        // The outer phase is half way from 40 to 20; the inner phase, not yet due, is skipped.
        assertEquals(30, state.getExtra());

        // state is read again without fetching last, so the pulse updates the same object in
        // place.
        animator.setProgress(0.75f);
        assertEquals(30, state.getExtra());
    }

    @Test
    public void animateToWithUnchangedArgumentsKeepsTheBuiltSet() {
        RevealAnimator animator = new RevealAnimator(listener).setDuration(1000);
        AnimatorSet set = animator.animateTo(100, 50, 20, false).animatorSet;
        // Equal arguments return the same set, while a changed radius builds a new one.
        assertSame(set, animator.animateTo(100, 50, 20, false).animatorSet);
        assertNotSame(set, animator.animateTo(100, 50, 30, false).animatorSet);
    }
}
