package app.controller;

import app.values.CrossedIntPair;

/**
 * Holds the callback through which the animators report their state.
 */
public class AnimationController {

    /**
     * Called on every frame with the animator's state object.
     */
    public interface UpdateListener {
        void onUpdate(CrossedIntPair value);
    }
}
