package callbacks

/** Marks the game screen, which its fragments and dialogs call back into. */
interface GameCallback
