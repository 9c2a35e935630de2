package app.core;

/**
 * The party that TypedHolder(ListenerRegistry, Registrant) registers for, kept as its target.
 */
public class Registrant {
}
