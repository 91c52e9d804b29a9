/*
 * Abstract base type that adds no members to ServiceComponent.
 */
package app.ads2;

public abstract class AbstractNotifier extends ServiceComponent {
}
