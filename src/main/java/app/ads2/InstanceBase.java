package app.ads2;

/** The base of the SDK's shared stateless instances. */
public abstract class InstanceBase {
}
